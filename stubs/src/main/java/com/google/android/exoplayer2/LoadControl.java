// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): the buffering policy; it is
// a media3 LoadControl.
package com.google.android.exoplayer2;

public interface LoadControl extends androidx.media3.exoplayer.LoadControl {
}
