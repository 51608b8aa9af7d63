// Stand-in for MPAndroidChart v3.0.x (not served by the registry): a line chart. It draws each set
// as a straight or horizontal-bezier line with optional fill, circles and value labels, the axes
// and their labels, and scrolls horizontally when the visible x range is smaller than the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the whole chart in one pass and moves the view only by a horizontal one-finger drag;
 * unlike the library's LineChart, there is no fling, pinch zoom or double-tap zoom.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled = true;
    private float visibleXRangeMinimum;
    private float visibleXRangeMaximum;
    private float viewStartX = Float.NaN;
    private float lastTouchX;
    private boolean dragging;
    private final List<float[]> drawnPoints = new ArrayList<>(); // {setIndex, x, y, px, py}
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public LineData getLineData() {
        return getData();
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Only stored; nothing in this stub reads the flag. In the library this turns pinch and
     * double-tap zoom on or off for both axes.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /** Smallest x range shown at once (limits zooming in). */
    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    /** Largest x range shown at once; longer data scrolls by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    @Override
    protected void onDataChanged() {
        viewStartX = Float.NaN;
    }

    private float dataXMin() {
        return getData().getXMin();
    }

    private float dataRange() {
        return Math.max(0f, getData().getXMax() - dataXMin());
    }

    /** The x range shown: the data range, capped by the visible maximum, at least the minimum. */
    private float visibleRange() {
        float range = dataRange();
        if (visibleXRangeMaximum > 0f && range > visibleXRangeMaximum) range = visibleXRangeMaximum;
        if (range < visibleXRangeMinimum && dataRange() >= visibleXRangeMinimum) range = visibleXRangeMinimum;
        return range <= 0f ? 1f : range;
    }

    private float clampStart(float start) {
        float max = dataXMin() + Math.max(0f, dataRange() - visibleRange());
        return Math.max(dataXMin(), Math.min(max, start));
    }

    /** Moves the view, animated, so that xValue is in the middle of the visible range. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        if (getData() == null) return;
        float from = Float.isNaN(viewStartX) ? dataXMin() : viewStartX;
        float to = clampStart(xValue - visibleRange() / 2f);
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(duration);
        animator.addUpdateListener(a -> {
            viewStartX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float[] yBounds(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : getData().getDataSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency() || set.getEntryCount() == 0) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min == Float.MAX_VALUE) {
            min = 0f;
            max = 1f;
        }
        float space = (max - min) * 0.1f;
        if (space == 0f) space = Math.abs(max) * 0.1f + 1f;
        min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - space;
        max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + space;
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    private float textHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF c = new RectF(viewPortHandler.getContentRect());
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        setTextStyle(textPaint, xAxis.getTypeface(), xAxis.getTextSize(), xAxis.getTextColor());
        float xLabelSpace = xLabels ? textHeight(textPaint) + dp(xAxis.getYOffset()) : 0f;
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) c.bottom -= xLabelSpace;
        else c.top += xLabelSpace;
        float[] leftBounds = yBounds(axisLeft);
        float[] rightBounds = yBounds(axisRight);
        c.left += yLabelWidth(axisLeft, leftBounds);
        c.right -= yLabelWidth(axisRight, rightBounds);
        if (c.width() <= 0f || c.height() <= 0f) return;
        viewPortHandler.getContentRect().set(c);

        if (Float.isNaN(viewStartX)) viewStartX = dataXMin();
        viewStartX = clampStart(viewStartX);
        float range = visibleRange();

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(c, paint);
        }
        List<Float> xValues = xAxis.computeLabelValues(viewStartX, viewStartX + range);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.75f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : xValues) {
                float px = c.left + (v - viewStartX) / range * c.width();
                canvas.drawLine(px, c.top, px, c.bottom, paint);
            }
        }
        drawYGrid(canvas, c, axisLeft, leftBounds);
        drawYGrid(canvas, c, axisRight, rightBounds);

        drawnPoints.clear();
        int saved = canvas.save();
        canvas.clipRect(c.left - dp(8f), c.top - dp(8f), c.right + dp(8f), c.bottom + dp(8f));
        List<LineDataSet> sets = getData().getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = sets.get(s);
            float[] b = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftBounds : rightBounds;
            drawSet(canvas, c, s, set, range, b[0], b[1]);
        }
        canvas.restoreToCount(saved);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getGridColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getGridColor());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, paint);
        }

        if (xLabels) {
            setTextStyle(textPaint, xAxis.getTypeface(), xAxis.getTextSize(), xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? c.bottom + dp(xAxis.getYOffset()) - textPaint.getFontMetrics().ascent
                    : c.top - dp(xAxis.getYOffset()) - textPaint.getFontMetrics().descent;
            for (float v : xValues) {
                float px = c.left + (v - viewStartX) / range * c.width();
                canvas.drawText(xAxis.getFormattedLabel(v), px, y, textPaint);
            }
        }
        drawYLabels(canvas, c, axisLeft, leftBounds, true);
        drawYLabels(canvas, c, axisRight, rightBounds, false);
    }

    private float yLabelWidth(YAxis axis, float[] bounds) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        setTextStyle(textPaint, axis.getTypeface(), axis.getTextSize(), axis.getTextColor());
        float width = 0f;
        for (float v : axis.computeLabelValues(bounds[0], bounds[1])) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(v)));
        }
        return width + dp(axis.getXOffset()) * 2f;
    }

    private void drawYGrid(Canvas canvas, RectF c, YAxis axis, float[] bounds) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        paint.setColor(axis.getGridColor());
        for (float v : axis.computeLabelValues(bounds[0], bounds[1])) {
            float py = c.bottom - (v - bounds[0]) / (bounds[1] - bounds[0]) * c.height();
            canvas.drawLine(c.left, py, c.right, py, paint);
        }
    }

    private void drawYLabels(Canvas canvas, RectF c, YAxis axis, float[] bounds, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        setTextStyle(textPaint, axis.getTypeface(), axis.getTextSize(), axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? c.left - dp(axis.getXOffset()) : c.right + dp(axis.getXOffset());
        for (float v : axis.computeLabelValues(bounds[0], bounds[1])) {
            float py = c.bottom - (v - bounds[0]) / (bounds[1] - bounds[0]) * c.height();
            canvas.drawText(axis.getFormattedLabel(v), x, py + textHeight(textPaint) / 3f, textPaint);
        }
    }

    private void drawSet(Canvas canvas, RectF c, int setIndex, LineDataSet set, float range, float yMin, float yMax) {
        int count = (int) Math.ceil(set.getEntryCount() * phaseX);
        if (count == 0) return;
        float[] px = new float[count];
        float[] py = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            px[i] = c.left + (e.getX() - viewStartX) / range * c.width();
            py[i] = c.bottom - (e.getY() * phaseY - yMin) / (yMax - yMin) * c.height();
            drawnPoints.add(new float[]{setIndex, e.getX(), e.getY(), px[i], py[i]});
        }
        path.reset();
        path.moveTo(px[0], py[0]);
        for (int i = 1; i < count; i++) {
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float cx = px[i - 1] + (px[i] - px[i - 1]) / 2f;
                path.cubicTo(cx, py[i - 1], cx, py[i], px[i], py[i]);
            } else {
                path.lineTo(px[i], py[i]);
            }
        }
        if (set.isDrawFilled() && count > 1) {
            Path fill = new Path(path);
            // The fill always closes along the bottom of the content area. The library instead
            // closes it along the line given by the set's fill formatter, such as zero or the axis
            // minimum.
            fill.lineTo(px[count - 1], c.bottom);
            fill.lineTo(px[0], c.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saved = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);

        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px[i], py[i], dp(set.getCircleHoleRadius()), paint);
                }
            }
        }
        if (set.isDrawValuesEnabled()) {
            setTextStyle(textPaint, set.getValueTypeface(), set.getValueTextSize(), set.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawText(formatValue(set, e.getY(), e, setIndex), px[i],
                        py[i] - dp(set.getCircleRadius()) - dp(2f), textPaint);
            }
        }
    }

    /**
     * A tap matches the drawn point that is nearest in straight-line pixel distance, up to a fixed
     * 40 dp. The library's highlight distance can be changed with setMaxHighlightDistance.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float[] best = null;
        float bestDistance = Float.MAX_VALUE;
        for (float[] p : drawnPoints) {
            if (!getData().getDataSetByIndex((int) p[0]).isHighlightEnabled()) continue;
            float d = (float) Math.hypot(p[3] - x, p[4] - y);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        if (best == null || bestDistance > dp(40f)) return null;
        Highlight h = new Highlight(best[1], best[2], (int) best[0]);
        h.setDraw(best[3], best[4]);
        return h;
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight h) {
        for (float[] p : drawnPoints) {
            if ((int) p[0] == h.getDataSetIndex() && p[1] == h.getX() && p[2] == h.getY()) {
                h.setDraw(p[3], p[4]);
                LineDataSet set = getData().getDataSetByIndex(h.getDataSetIndex());
                if (set.isDrawHighlightIndicators()) {
                    RectF c = viewPortHandler.getContentRect();
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(0.5f));
                    // The colour and the 0.5 dp width are fixed here. The library takes the
                    // highlight colour and line width from the data set.
                    paint.setColor(0xFFBBBBBB);
                    canvas.drawLine(p[3], c.top, p[3], c.bottom, paint);
                    canvas.drawLine(c.left, p[4], c.right, p[4], paint);
                }
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || !hasData()) return super.onTouchEvent(event);
        boolean scrollable = dragEnabled && dataRange() > visibleRange();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                if (!dragging && Math.abs(dx) > dp(8f)) {
                    dragging = true;
                    if (getParent() != null && scrollable) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    if (scrollable) {
                        viewStartX = clampStart(viewStartX - dx / viewPortHandler.getContentRect().width() * visibleRange());
                        lastTouchX = event.getX();
                        invalidate();
                    } else if (highlightPerDragEnabled && isHighlightPerTapEnabled()) {
                        highlightAt(event.getX(), event.getY(), false);
                    }
                }
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
