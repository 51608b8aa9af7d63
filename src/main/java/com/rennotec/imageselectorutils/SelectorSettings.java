package com.rennotec.imageselectorutils;

/**
 * Settings of the media selector, shared by every selector screen of the process. The screen
 * sets them from its arguments ("selector_max_image_number", "selector_show_camera",
 * "selector_min_image_size") and resets the limit to the default when it is left.
 */
public final class SelectorSettings {

    /** How many items may be picked when the caller sets no limit. */
    public static final int mDefaultImageNumber = 10;

    /** How many items may be picked now. */
    public static int mMaxImageNumber = mDefaultImageNumber;

    /** Whether the grid starts with a camera tile. */
    public static boolean isShowCamera = false;

    /** Pictures smaller than this many bytes (icons, stickers) are left out of the grid. */
    public static int mMinImageSize = 10 * 1024;

    private SelectorSettings() {
    }
}
