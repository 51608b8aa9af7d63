package com.rennotec.interfaces;

public interface OnTapListener {
    void onSingleTap();
    void onDoubleTap();
}
