/*
 * Callbacks for swipes in four directions and for a single tap.
 */
package com.rennotec.interfaces;

public interface OnSwipeListener {
    void onSwipeLeft();

    void onSwipeRight();

    void onSwipeUp();

    void onSwipeDown();

    void onSingleTap();
}
