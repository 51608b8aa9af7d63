package com.rennotec.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A touch listener that tells single taps from double taps on a view (the home tab bar uses it:
 * a tap opens the tab, a double tap also scrolls it to the top). Subclasses override
 * {@link #onSingleTap(MotionEvent)} and {@link #onDoubleTap(MotionEvent)}. A single tap is only
 * reported once it is clear no second tap follows, i.e. after the double-tap timeout. The
 * listener takes the view's touches, so the view's own click listener is not called.
 */
public class OnDoubleTapListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnDoubleTapListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                onSingleTap(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                OnDoubleTapListener.this.onDoubleTap(e);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /** Called for a tap that was not followed by a second one. */
    public void onSingleTap(MotionEvent e) {
    }

    /** Called on the second tap of a double tap. */
    public void onDoubleTap(MotionEvent e) {
    }
}
