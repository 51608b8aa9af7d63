// Stand-in for MPAndroidChart v3.0.x (not served by the registry): one value on a radar axis (its x is the axis index in the set).
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
