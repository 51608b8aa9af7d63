package com.rennotec.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose tabs share its whole width whenever they fit in it, and which scrolls
 * otherwise. Which of the two applies is decided again at every measure, so it follows the tab
 * titles, the screen width and the orientation.
 */
public class CustomFullWidthTabLayout extends TabLayout {

    public CustomFullWidthTabLayout(Context context) {
        super(context);
    }

    public CustomFullWidthTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFullWidthTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getTabCount() == 0 || getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) return;
        ViewGroup strip = (ViewGroup) getChildAt(0);
        int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0) return;

        // The width each tab needs for its own content.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int needed = strip.getPaddingLeft() + strip.getPaddingRight();
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            if (tab.getVisibility() == GONE) continue;
            tab.measure(unspecified, unspecified);
            needed += tab.getMeasuredWidth();
            if (tab.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) tab.getLayoutParams();
                needed += lp.leftMargin + lp.rightMargin;
            }
        }

        // Fixed tabs are never wider than scrollable ones, so this settles after one switch.
        int wanted = needed <= available ? MODE_FIXED : MODE_SCROLLABLE;
        if (getTabMode() != wanted) {
            setTabMode(wanted);
            if (wanted == MODE_FIXED) setTabGravity(GRAVITY_FILL);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
