// Stand-in for timelineview (vipulasri, not served by the registry): a timeline row marker, a dot
// with a start line before it and an end line after it (horizontal when the view is wider than
// tall). The first row has no start line, the last no end line, a lone row neither.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class TimelineView extends View {
    private static final int NORMAL = 0;
    private static final int START = 1;
    private static final int END = 2;
    private static final int ONLY_ONE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startLineColor = Color.GRAY;
    private int endLineColor = Color.GRAY;
    private final int markerColor = Color.GRAY;
    private boolean showStartLine = true;
    private boolean showEndLine = true;

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The line type of a row: start for the first, end for the last, only-one for a single row. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLY_ONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    /** Shows or hides the two lines for the row's line type. */
    public void initLine(int viewType) {
        showStartLine = viewType != START && viewType != ONLY_ONE;
        showEndLine = viewType != END && viewType != ONLY_ONE;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        boolean horizontal = w >= h;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.min(Math.min(w, h) / 2f, dp(10f));
        paint.setStrokeWidth(dp(2f));
        if (showStartLine) {
            paint.setColor(startLineColor);
            if (horizontal) canvas.drawLine(getPaddingLeft(), cy, cx - radius, cy, paint);
            else canvas.drawLine(cx, getPaddingTop(), cx, cy - radius, paint);
        }
        if (showEndLine) {
            paint.setColor(endLineColor);
            if (horizontal) canvas.drawLine(cx + radius, cy, getPaddingLeft() + w, cy, paint);
            else canvas.drawLine(cx, cy + radius, cx, getPaddingTop() + h, paint);
        }
        paint.setColor(markerColor);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
