// Stand-in for MPAndroidChart v3.0.x (not served by the registry): what the radar chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
    int getFillColor();

    int getFillAlpha();

    boolean isDrawFilled();

    float getLineWidth();

    boolean isDrawHighlightCircleEnabled();
}
