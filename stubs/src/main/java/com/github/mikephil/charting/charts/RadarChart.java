// Stand-in for MPAndroidChart v3.0.x (not served by the registry): a radar (spider) chart. It draws
// the web (spokes and inner rings at the y-axis label values), one filled/outlined polygon per data
// set, the value labels at the vertices and the x-axis labels around the web.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    /**
     * Inner-ring colour and web alpha are fixed in this stub, while MPAndroidChart's RadarChart
     * can change them with setWebColorInner and setWebAlpha.
     */
    private final int webColorInner = Color.rgb(122, 122, 122);
    private final int webAlpha = 150;
    private float centerX;
    private float centerY;
    private float factor;
    private float yMin;
    private final Path path = new Path();

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    /** Width (dp) of the spokes. */
    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    /** Width (dp) of the inner rings. */
    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    private int maxEntryCount() {
        int max = 0;
        for (IRadarDataSet set : getData().getDataSets()) max = Math.max(max, set.getEntryCount());
        return max;
    }

    private float pointX(float r, float angle) {
        return centerX + r * (float) Math.cos(Math.toRadians(angle));
    }

    private float pointY(float r, float angle) {
        return centerY + r * (float) Math.sin(Math.toRadians(angle));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int count = maxEntryCount();
        if (count == 0) return;
        RectF c = viewPortHandler.getContentRect();
        setTextStyle(textPaint, xAxis.getTypeface(), xAxis.getTextSize(), xAxis.getTextColor());
        float labelSpace = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                ? textPaint.getFontSpacing() * 1.5f + dp(xAxis.getXOffset()) : 0f;
        float radius = Math.min(c.width(), c.height()) / 2f - labelSpace;
        if (radius <= 0f) return;
        centerX = c.centerX();
        centerY = c.centerY();
        yMin = yAxis.isAxisMinCustom() ? yAxis.getAxisMinimum() : Math.min(0f, getData().getYMin());
        float yMax = yAxis.isAxisMaxCustom() ? yAxis.getAxisMaximum() : getData().getYMax();
        if (yMax <= yMin) yMax = yMin + 1f;
        factor = radius / (yMax - yMin);
        float slice = 360f / count;
        float start = getRotationAngle();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(webLineWidth));
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        for (int i = 0; i < count; i++) {
            float a = start + i * slice;
            canvas.drawLine(centerX, centerY, pointX(radius, a), pointY(radius, a), paint);
        }
        List<Float> rings = yAxis.computeLabelValues(yMin, yMax);
        paint.setStrokeWidth(dp(webLineWidthInner));
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        for (float value : rings) {
            float r = (value - yMin) * factor;
            if (r <= 0f) continue;
            path.reset();
            for (int i = 0; i < count; i++) {
                float a = start + i * slice;
                if (i == 0) path.moveTo(pointX(r, a), pointY(r, a));
                else path.lineTo(pointX(r, a), pointY(r, a));
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        List<IRadarDataSet> sets = getData().getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IRadarDataSet set = sets.get(s);
            if (set.getEntryCount() == 0) continue;
            path.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                // The value is scaled by phaseY before yMin is subtracted, while MPAndroidChart
                // scales the distance from the minimum, so the two place vertices differently when
                // phaseY is below 1 and yMin is not 0.
                float r = (set.getEntryForIndex(i).getY() * phaseY - yMin) * factor;
                float a = start + i * slice;
                if (i == 0) path.moveTo(pointX(r, a), pointY(r, a));
                else path.lineTo(pointX(r, a), pointY(r, a));
            }
            path.close();
            if (set.isDrawFilled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            if (set.getLineWidth() > 0f) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getLineWidth()));
                paint.setColor(set.getColor());
                canvas.drawPath(path, paint);
            }
        }
        for (int s = 0; s < sets.size(); s++) {
            IRadarDataSet set = sets.get(s);
            if (!set.isDrawValuesEnabled()) continue;
            setTextStyle(textPaint, set.getValueTypeface(), set.getValueTextSize(), set.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                float r = (e.getY() * phaseY - yMin) * factor;
                float a = start + i * slice;
                canvas.drawText(formatValue(set, e.getY(), e, s), pointX(r, a), pointY(r, a) - dp(5f), textPaint);
            }
        }
        if (labelSpace > 0f) {
            setTextStyle(textPaint, xAxis.getTypeface(), xAxis.getTextSize(), xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float r = radius + labelSpace / 2f;
            for (int i = 0; i < count; i++) {
                float a = start + i * slice;
                float y = pointY(r, a) - (textPaint.ascent() + textPaint.descent()) / 2f;
                canvas.drawText(xAxis.getFormattedLabel(i), pointX(r, a), y, textPaint);
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            setTextStyle(textPaint, yAxis.getTypeface(), yAxis.getTextSize(), yAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (float value : rings) {
                float r = (value - yMin) * factor;
                canvas.drawText(yAxis.getFormattedLabel(value), pointX(r, start) + dp(2f), pointY(r, start), textPaint);
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight h) {
        IRadarDataSet set = getData().getDataSetByIndex(h.getDataSetIndex());
        int count = maxEntryCount();
        int index = (int) h.getX();
        if (set == null || count == 0 || index < 0 || index >= set.getEntryCount()) return;
        float a = getRotationAngle() + index * 360f / count;
        float r = (set.getEntryForIndex(index).getY() * phaseY - yMin) * factor;
        h.setDraw(pointX(r, a), pointY(r, a));
        // Only the optional circle is drawn here, while MPAndroidChart also draws the set's
        // highlight lines through the point.
        if (set.isDrawHighlightCircleEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(2f));
            paint.setColor(set.getColor());
            canvas.drawCircle(h.getDrawX(), h.getDrawY(), dp(4f), paint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        int count = maxEntryCount();
        if (count == 0) return null;
        float slice = 360f / count;
        float rel = ((angleOf(centerX, centerY, x, y) - getRotationAngle()) % 360f + 360f + slice / 2f) % 360f;
        int index = (int) (rel / slice) % count;
        List<IRadarDataSet> sets = getData().getDataSets();
        // The last set with an entry at the index wins, while MPAndroidChart's radar highlighter
        // picks the set whose vertex lies closest to the touch.
        for (int s = sets.size() - 1; s >= 0; s--) {
            if (index < sets.get(s).getEntryCount() && sets.get(s).isHighlightEnabled()) {
                return new Highlight(index, sets.get(s).getEntryForIndex(index).getY(), s);
            }
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry getEntryForHighlight(Highlight h) {
        IRadarDataSet set = getData().getDataSetByIndex(h.getDataSetIndex());
        int index = (int) h.getX();
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
