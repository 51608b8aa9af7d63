package com.rennotec.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that follows the layout direction: in a right-to-left layout the first page is on
 * the right and the next page comes in from the left. Positions stay the adapter's positions, so
 * getCurrentItem, setCurrentItem and the page change listeners work with the same indexes in both
 * directions.
 *
 * <p>It mirrors itself horizontally and mirrors each page back, so the pages' content reads
 * normally while their order and the swipe direction are reversed. Touches are mapped through the
 * mirror by the view system.
 */
public class RtlViewPager extends ViewPager {

    private boolean mirrored;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        setMirrored(layoutDirection == LAYOUT_DIRECTION_RTL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setScaleX(mirrored ? -1f : 1f);
    }

    private void setMirrored(boolean mirrored) {
        if (this.mirrored == mirrored) return;
        this.mirrored = mirrored;
        float scale = mirrored ? -1f : 1f;
        setScaleX(scale);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleX(scale);
        }
    }
}
