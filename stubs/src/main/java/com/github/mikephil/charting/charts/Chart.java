// Stand-in for MPAndroidChart v3.0.x (not served by the registry): the base chart view. It holds the
// data and the shared settings, animates, handles taps (selection + marker) and draws the no-data
// text; subclasses draw their data with Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private final String noDataText = "No chart data available.";
    private final float[] extraOffsets = new float[4];
    private Highlight[] highlighted;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat defaultValueFormat = new DecimalFormat("###,###,##0.0");
    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public T getData() {
        return data;
    }

    /** Replaces the data and clears the selection; call invalidate() to redraw. */
    public void setData(T data) {
        this.data = data;
        highlighted = null;
        onDataChanged();
    }

    /** Hook for subclasses when new data arrives. */
    protected void onDataChanged() {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    /** Extra space (dp) around the drawn chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Selects the given values (null clears the selection) without notifying the listener. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Animates both axes from 0 to their values over the given durations (ms). */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animX = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        animX.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animY = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        animY.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        phaseY = 0f;
        animX.start();
        animY.start();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float extraOffset(int side) {
        return dp(extraOffsets[side]);
    }

    protected void setTextStyle(Paint p, Typeface typeface, float sizeDp, int color) {
        p.setTypeface(typeface);
        p.setTextSize(dp(sizeDp));
        p.setColor(color);
    }

    /** Text of a value label, through the set's formatter or the default one-decimal format. */
    protected String formatValue(IDataSet<? extends Entry> set, float value, Entry entry, int dataSetIndex) {
        IValueFormatter formatter = set.getValueFormatter();
        if (formatter != null) return formatter.getFormattedValue(value, entry, dataSetIndex, viewPortHandler);
        // When a set has no formatter, this stub always prints one decimal with grouping, so
        // 1234.56 gives 1,234.6 in an English locale. MPAndroidChart's default formatter instead
        // picks the number of decimals from the size of the chart's values.
        return defaultValueFormat.format(value);
    }

    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            setTextStyle(textPaint, null, 12f, noDataTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        viewPortHandler.restrainViewPort(getWidth(), getHeight(),
                extraOffset(0), extraOffset(1), extraOffset(2), extraOffset(3));
        drawChart(canvas);
        if (highlighted != null) {
            for (Highlight h : highlighted) {
                drawHighlight(canvas, h);
                Entry e = getEntryForHighlight(h);
                // Markers stay hidden until the X animation finishes. MPAndroidChart instead skips
                // only the markers of entries beyond the part that the X animation has revealed so
                // far.
                if (marker != null && e != null && phaseX >= 1f) {
                    marker.refreshContent(e, h);
                    marker.draw(canvas, h.getDrawX(), h.getDrawY());
                }
            }
        }
    }

    /** The entry a highlight points at, or null. */
    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    /** Draws the data, axes and labels inside the view port. */
    protected abstract void drawChart(Canvas canvas);

    /** Draws the selection marks of one highlight and sets its drawing position. */
    protected void drawHighlight(Canvas canvas, Highlight highlight) {
    }

    /** The value under a touch point, or null. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    protected Highlight[] getHighlighted() {
        return highlighted;
    }

    /** Selects the value at a point (a second tap on it clears) and tells the listener. */
    protected void highlightAt(float x, float y, boolean toggle) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || toggle && highlighted != null && highlighted[0].equals(h)) {
            highlighted = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlighted = new Highlight[]{h};
            if (selectionListener != null) selectionListener.onValueSelected(getEntryForHighlight(h), h);
        }
        invalidate();
    }

    protected boolean isTouchEnabled() {
        return touchEnabled && isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled: a press released within 8 dp of where it went down selects or
        // clears a value. MPAndroidChart's chart touch listeners also drag, zoom or spin charts
        // and fling them using the drag deceleration coefficient, which nothing in this class
        // reads.
        if (!isTouchEnabled() || !hasData()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = dp(8f);
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    if (highlightPerTapEnabled) highlightAt(event.getX(), event.getY(), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
