package com.rennotec.utils;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A FrameLayout used as a card: its children are clipped to the shape of its background (for
 * example the rounded corners of a shape drawable), and an elevation shadow follows that shape.
 * Without a background, or with one that has no outline of its own, the outline is the layout's
 * rectangle, which leaves the children as a plain FrameLayout would draw them.
 */
public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context) {
        super(context);
        init();
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOutlineProvider(new BackgroundShapeOutline());
        setClipToOutline(true);
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        // The clip follows the new background's shape.
        invalidateOutline();
    }

    private static final class BackgroundShapeOutline extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.setBounds(0, 0, view.getWidth(), view.getHeight());
                background.getOutline(outline);
                if (!outline.isEmpty()) return;
            }
            outline.setRect(0, 0, view.getWidth(), view.getHeight());
        }
    }
}
