/*
 * Single-tap callback; onDoubleTap does nothing by default, so implementers may leave it out.
 */
package com.rennotec.interfaces;

public interface OnTapListener {
    void onSingleTap();
    default void onDoubleTap() {
    }
}
