package com.rennotec.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * A scrollable TabLayout whose first and last tabs can also stand in the middle: the row of tabs
 * gets room before the first tab and after the last one, half the layout's width less half that
 * tab's width. TabLayout already scrolls the selected tab to the centre, so every selected tab,
 * including the first and the last, is shown centred.
 */
public class CenteringTabLayout extends TabLayout {

    public CenteringTabLayout(Context context) {
        super(context);
    }

    public CenteringTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteringTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getTabMode() == MODE_FIXED || getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) return;
        ViewGroup strip = (ViewGroup) getChildAt(0);
        View first = null;
        View last = null;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            if (tab.getVisibility() == GONE) continue;
            if (first == null) first = tab;
            last = tab;
        }
        if (first == null) return;
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int start = Math.max(0, (width - first.getMeasuredWidth()) / 2);
        int end = Math.max(0, (width - last.getMeasuredWidth()) / 2);
        if (strip.getPaddingStart() != start || strip.getPaddingEnd() != end) {
            strip.setPaddingRelative(start, strip.getPaddingTop(), end, strip.getPaddingBottom());
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
