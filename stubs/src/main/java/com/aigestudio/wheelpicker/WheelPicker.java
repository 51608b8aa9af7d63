// Stand-in for WheelPicker (cn.aigestudio.wheelpicker, not served by the registry): a vertical
// wheel of text items. It draws the visible items around the centre (the selected one in its own
// colour, the others fading when "atmospheric" is on), scrolls by dragging, snaps to an item, and
// can wrap round (cyclic).
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private List<?> data = new ArrayList<>();
    private float scroll; // position (in items) of the item at the centre
    private int visibleItemCount = 7;
    private boolean cyclic;
    private boolean atmospheric;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private ValueAnimator snapAnimator;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
    }

    public List<?> getData() {
        return data;
    }

    /** Replaces the items; the selection stays at the same position where possible. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        scroll = getCurrentItemPosition();
        requestLayout();
        invalidate();
    }

    /** Index of the item at the centre of the wheel. */
    public int getCurrentItemPosition() {
        int n = data.size();
        if (n == 0) return 0;
        int p = Math.round(scroll);
        return cyclic ? ((p % n) + n) % n : Math.max(0, Math.min(n - 1, p));
    }

    public int getSelectedItemPosition() {
        return getCurrentItemPosition();
    }

    public void setSelectedItemPosition(int position) {
        if (snapAnimator != null) snapAnimator.cancel();
        scroll = Math.max(0, Math.min(Math.max(0, data.size() - 1), position));
        invalidate();
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /** Rows shown at once; an even count is raised to the next odd one so one row is centred. */
    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    /** When set, the wheel wraps from the last item back to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        scroll = getCurrentItemPosition();
        invalidate();
    }

    public boolean isAtmospheric() {
        return atmospheric;
    }

    /** When set, rows fade out towards the top and bottom edges. */
    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    /** Called when the wheel settles on an item after a drag. */
    protected void onItemSelected(int position) {
    }

    private float itemHeight() {
        return getHeight() > 0 ? (float) getHeight() / visibleItemCount : paint.getFontSpacing() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0f;
        for (Object item : data) width = Math.max(width, paint.measureText(String.valueOf(item)));
        int w = (int) (width + paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (paint.getFontSpacing() * 1.6f * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.size();
        if (n == 0) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int half = visibleItemCount / 2;
        int current = Math.round(scroll);
        for (int i = current - half - 1; i <= current + half + 1; i++) {
            if (!cyclic && (i < 0 || i >= n)) continue;
            int index = ((i % n) + n) % n;
            float distance = i - scroll;
            float y = centerY + distance * itemHeight;
            paint.setColor(i == current ? selectedItemTextColor : itemTextColor);
            if (atmospheric) {
                float fade = 1f - Math.min(1f, Math.abs(distance) / (half + 1f));
                paint.setAlpha(Math.round(Color.alpha(paint.getColor()) * fade));
            }
            canvas.drawText(String.valueOf(data.get(index)), centerX, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) snapAnimator.cancel();
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scroll -= (event.getY() - lastY) / itemHeight();
                if (!cyclic) scroll = Math.max(0f, Math.min(data.size() - 1f, scroll));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snap();
                return true;
            default:
                return true;
        }
    }

    private void snap() {
        snapAnimator = ValueAnimator.ofFloat(scroll, Math.round(scroll)).setDuration(150);
        snapAnimator.addUpdateListener(a -> {
            scroll = (float) a.getAnimatedValue();
            invalidate();
        });
        snapAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) return;
                scroll = getCurrentItemPosition();
                onItemSelected(getCurrentItemPosition());
            }
        });
        snapAnimator.start();
    }
}
