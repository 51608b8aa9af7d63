// Stand-in for MPAndroidChart v3.0.x (not served by the registry): a plain x/y point.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
