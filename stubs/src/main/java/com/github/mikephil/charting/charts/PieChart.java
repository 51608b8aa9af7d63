// Stand-in for MPAndroidChart v3.0.x (not served by the registry): a pie/donut chart. It draws the
// slices (with gaps, the hole and the transparent ring), the value and entry labels inside or
// outside the slices with their value lines, the centre text, and pushes out a tapped slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends PieRadarChartBase<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private Typeface centerTextTypeface;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;
    private float[] sliceStart = new float[0];
    private float[] sliceSweep = new float[0];
    private float centerX;
    private float centerY;
    private float radius;
    private final Path path = new Path();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isUsePercentValues() {
        return usePercentValues;
    }

    /** Shows each slice's share of the total (in percent) instead of its raw value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    /** Radius (percent of the pie radius) of the see-through ring drawn around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    /** Size in dp, kept between 6 and 24. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = Math.max(6f, Math.min(24f, size));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = getData().getDataSet();
        RectF c = viewPortHandler.getContentRect();
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        radius = Math.min(c.width(), c.height()) / 2f;
        if (outside) radius /= 1f + set.getValueLinePart1Length() + 0.15f;
        radius -= dp(set.getSelectionShift());
        if (radius <= 0f) return;
        centerX = c.centerX();
        centerY = c.centerY();

        int count = set.getEntryCount();
        float total = 0f;
        for (int i = 0; i < count; i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        sliceStart = new float[count];
        sliceSweep = new float[count];
        float angle = getRotationAngle();
        for (int i = 0; i < count; i++) {
            float sweep = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * phaseY;
            sliceStart[i] = angle;
            sliceSweep[i] = sweep;
            angle += sweep;
        }

        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float gap = set.getSliceSpace() > 0f ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        int selected = selectedIndex();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            if (sliceSweep[i] <= gap) continue;
            float mid = (float) Math.toRadians(sliceStart[i] + sliceSweep[i] / 2f);
            float shift = i == selected ? dp(set.getSelectionShift()) : 0f;
            float cx = centerX + (float) Math.cos(mid) * shift;
            float cy = centerY + (float) Math.sin(mid) * shift;
            float start = sliceStart[i] + gap / 2f;
            float sweep = sliceSweep[i] - gap;
            path.reset();
            RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            if (sweep >= 359.99f && inner == 0f) {
                path.addCircle(cx, cy, radius, Path.Direction.CW);
            } else if (inner > 0f) {
                RectF in = new RectF(cx - inner, cy - inner, cx + inner, cy + inner);
                path.arcTo(outer, start, sweep, true);
                path.arcTo(in, start + sweep, -sweep, false);
                path.close();
            } else {
                path.moveTo(cx, cy);
                path.arcTo(outer, start, sweep, false);
                path.close();
            }
            paint.setColor(set.getColor(i));
            canvas.drawPath(path, paint);
        }

        if (drawHole) {
            if (transparentCircleRadius > holeRadius && Color.alpha(transparentCircleColor) > 0) {
                float ring = radius * transparentCircleRadius / 100f;
                path.reset();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addCircle(centerX, centerY, ring, Path.Direction.CW);
                path.addCircle(centerX, centerY, inner, Path.Direction.CW);
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawPath(path, paint);
                path.setFillType(Path.FillType.WINDING);
            }
            if (Color.alpha(holeColor) > 0) {
                paint.setColor(holeColor);
                canvas.drawCircle(centerX, centerY, inner, paint);
            }
        }
        drawLabels(canvas, set, total, inner);
        if (drawCenterText && centerText.length() > 0) {
            // The centre text always uses size 12 and black with no setter to change them, and it
            // is drawn with a single drawText call. Line breaks are therefore not honoured and the
            // text is not wrapped to fit the hole, unlike the library, which lays the centre text
            // out in a StaticLayout.
            setTextStyle(textPaint, centerTextTypeface, 12f, Color.BLACK);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), centerX, centerY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }

    private void drawLabels(Canvas canvas, PieDataSet set, float total, float inner) {
        Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setTextStyle(valuePaint, set.getValueTypeface(), set.getValueTextSize(), set.getValueTextColor());
        setTextStyle(textPaint, entryLabelTypeface, entryLabelTextSize, entryLabelColor);
        float lineHeight = valuePaint.getFontSpacing();
        for (int i = 0; i < sliceSweep.length; i++) {
            if (sliceSweep[i] <= 0f) continue;
            PieEntry e = set.getEntryForIndex(i);
            float value = usePercentValues && total != 0f ? Math.abs(e.getValue()) / total * 100f : e.getValue();
            String valueText = set.isDrawValuesEnabled() ? formatValue(set, value, e, 0) : null;
            String label = e.getLabel();
            double mid = Math.toRadians(sliceStart[i] + sliceSweep[i] / 2f);
            float dx = (float) Math.cos(mid);
            float dy = (float) Math.sin(mid);
            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            if ((valueOutside && valueText != null) || (labelOutside && label != null)) {
                float x1 = centerX + dx * radius;
                float y1 = centerY + dy * radius;
                float x2 = centerX + dx * radius * (1f + set.getValueLinePart1Length());
                float y2 = centerY + dy * radius * (1f + set.getValueLinePart1Length());
                float x3 = x2 + (dx >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(set.getValueLineColor());
                canvas.drawLine(x1, y1, x2, y2, paint);
                canvas.drawLine(x2, y2, x3, y2, paint);
                paint.setStyle(Paint.Style.FILL);
                Paint.Align align = dx >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = x3 + (dx >= 0 ? 1 : -1) * dp(3f);
                float ty = y2 + lineHeight / 3f;
                if (labelOutside && label != null) {
                    textPaint.setTextAlign(align);
                    canvas.drawText(label, tx, valueOutside && valueText != null ? ty - lineHeight / 2f : ty, textPaint);
                }
                if (valueOutside && valueText != null) {
                    valuePaint.setTextAlign(align);
                    drawMultiline(canvas, valueText, tx, labelOutside && label != null ? ty + lineHeight / 2f : ty, valuePaint);
                }
            }
            float r = inner > 0f ? (radius + inner) / 2f : radius * 0.65f;
            float ix = centerX + dx * r;
            float iy = centerY + dy * r;
            if (!labelOutside && label != null) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, ix, iy, textPaint);
                iy += lineHeight;
            }
            if (!valueOutside && valueText != null) {
                valuePaint.setTextAlign(Paint.Align.CENTER);
                drawMultiline(canvas, valueText, ix, iy, valuePaint);
            }
        }
    }

    private void drawMultiline(Canvas canvas, String text, float x, float y, Paint p) {
        for (String line : text.split("\n")) {
            canvas.drawText(line, x, y, p);
            y += p.getFontSpacing();
        }
    }

    @Override
    protected com.github.mikephil.charting.data.Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = getData().getDataSet();
        int index = (int) h.getX();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    private int selectedIndex() {
        Highlight[] highs = getHighlighted();
        return highs == null ? -1 : (int) highs[0].getX();
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float distance = (float) Math.hypot(x - centerX, y - centerY);
        if (distance > radius + dp(getData().getDataSet().getSelectionShift())) return null;
        float angle = angleOf(centerX, centerY, x, y);
        for (int i = 0; i < sliceSweep.length; i++) {
            float from = sliceStart[i] % 360f;
            float rel = ((angle - from) % 360f + 360f) % 360f;
            if (rel < sliceSweep[i]) {
                Highlight h = new Highlight(i, getData().getDataSet().getEntryForIndex(i).getY(), 0);
                float mid = (float) Math.toRadians(sliceStart[i] + sliceSweep[i] / 2f);
                h.setDraw(centerX + (float) Math.cos(mid) * radius, centerY + (float) Math.sin(mid) * radius);
                return h;
            }
        }
        return null;
    }
}
