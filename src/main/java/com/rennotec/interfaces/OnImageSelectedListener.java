/*
 * Single callback fired when an image is selected.
 */
package com.rennotec.interfaces;

public interface OnImageSelectedListener {
    void onImageSelected();
}
