// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): media3's default
// buffering policy.
package com.google.android.exoplayer2;

public class DefaultLoadControl extends androidx.media3.exoplayer.DefaultLoadControl implements LoadControl {
    public DefaultLoadControl() {
        super();
    }
}
