// Stand-in for MPAndroidChart v3.0.x (not served by the registry): line, grid and label settings of an axis, and where its labels go.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private float axisMinimum;
    private float axisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private IAxisValueFormatter valueFormatter;
    private final int gridColor = Color.GRAY;
    private final DecimalFormat defaultFormat = new DecimalFormat("#.#");

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** Count kept between 2 and 25; labels are placed at a readable step. */
    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = false;
    }

    /** With force set, exactly count labels are spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public float getGranularity() {
        return granularity;
    }

    /** Smallest step between labels; also turns granularity on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customMinimum = true;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
        customMaximum = true;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** Label text for a value, through the formatter when one is set. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        return defaultFormat.format(value);
    }

    /** The values that get a label between min and max. */
    public List<Float> computeLabelValues(float min, float max) {
        List<Float> result = new ArrayList<>();
        float range = max - min;
        // An empty or inverted range still yields one value, min, while MPAndroidChart leaves the
        // axis with no entries.
        if (range <= 0f) {
            result.add(min);
            return result;
        }
        if (forceLabels) {
            float step = range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) result.add(min + i * step);
            return result;
        }
        float step = range / labelCount;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(step)));
        float normalized = step / magnitude;
        // The step snaps to 1, 2, 5 or 10 times a power of ten; for 0 to 70 with 6 labels, 11.67
        // has magnitude 10 and normalized 1.167, so the step becomes 20 and the labels are 0, 20,
        // 40, 60, where MPAndroidChart would keep a step of about 12.
        step = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        if (granularityEnabled && step < granularity) step = granularity;
        float first = (float) Math.ceil(min / step) * step;
        for (float v = first; v <= max + step * 0.001f; v += step) {
            result.add(v);
            if (centerAxisLabels) result.set(result.size() - 1, v + step / 2f);
        }
        return result;
    }
}
