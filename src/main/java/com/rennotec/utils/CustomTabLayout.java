package com.rennotec.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

/**
 * The chat screen's TabLayout: it can show a small dot beside the title of the groups tab (the
 * second tab) to say that something there is unread.
 */
public class CustomTabLayout extends TabLayout {

    /** The tab that carries the dot. */
    private static final int GAMES_TAB = 1;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotRadius;
    private boolean gamesDot;

    public CustomTabLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        dotRadius = 4 * context.getResources().getDisplayMetrics().density;
        dotPaint.setColor(ContextCompat.getColor(context, R.color.green_unread));
        dotPaint.setStyle(Paint.Style.FILL);
    }

    /** Shows or hides the dot on the groups tab. */
    public void setGamesDot(boolean show) {
        if (gamesDot == show) return;
        gamesDot = show;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!gamesDot || getTabCount() <= GAMES_TAB) return;
        Tab tab = getTabAt(GAMES_TAB);
        if (tab == null || tab.view == null || !(tab.view.getParent() instanceof View)) return;
        View tabView = tab.view;
        View strip = (View) tabView.getParent();
        // The canvas is in content coordinates, so the scroll offset needs no correction.
        float left = strip.getLeft() + tabView.getLeft();
        float top = strip.getTop() + tabView.getTop();
        TextView title = findTitle(tabView);
        float x;
        float y;
        if (title != null && title.getVisibility() == VISIBLE) {
            // Just past the end of the title text, level with its top.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float textWidth = Math.min(title.getPaint().measureText(String.valueOf(title.getText())),
                    title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
            float textCentre = left + title.getLeft() + title.getWidth() / 2f;
            x = rtl ? textCentre - textWidth / 2f - 2 * dotRadius : textCentre + textWidth / 2f + 2 * dotRadius;
            y = top + title.getTop() + title.getTotalPaddingTop() + dotRadius;
        } else {
            x = left + tabView.getWidth() - tabView.getPaddingRight() - dotRadius;
            y = top + tabView.getPaddingTop() + dotRadius;
        }
        canvas.drawCircle(x, y, dotRadius, dotPaint);
    }

    private static TextView findTitle(View tabView) {
        if (!(tabView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) tabView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == VISIBLE) return (TextView) child;
        }
        return null;
    }
}
