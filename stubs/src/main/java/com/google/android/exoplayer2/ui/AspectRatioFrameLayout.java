// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): the resize-mode constants
// (media3's AspectRatioFrameLayout, which is final, does the resizing inside PlayerView).
package com.google.android.exoplayer2.ui;

public final class AspectRatioFrameLayout {
    public static final int RESIZE_MODE_FIT = androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;
    public static final int RESIZE_MODE_FILL = androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL;
    public static final int RESIZE_MODE_ZOOM = androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM;

    private AspectRatioFrameLayout() {
    }
}
