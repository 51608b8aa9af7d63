package com.rennotec.utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Card carousel effect for a ViewPager that shows its neighbours through side padding
 * (clipToPadding off): the centred page is full size and a page shrinks the further it sits
 * from the centre, down to 80 % one page away; the side pages are also slightly faded.
 */
public class CustomPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.6f;

    private final Context context;

    public CustomPageTransformer(Context context) {
        this.context = context;
    }

    @Override
    public void transformPage(View page, float position) {
        // With side padding the position ViewPager reports is shifted by padding/width, so the
        // offset is measured from the padded content start instead.
        float offset = position;
        if (page.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) page.getParent();
            int pageWidth = page.getWidth();
            if (pageWidth > 0) {
                int contentStart = pager.getScrollX() + pager.getPaddingLeft();
                offset = (page.getLeft() - contentStart) / (float) pageWidth;
            }
        }
        float distance = Math.min(1f, Math.abs(offset));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
