// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): the player constants
// (same values as androidx.media3) and the old EventListener.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = androidx.media3.common.Player.STATE_IDLE;
    int STATE_BUFFERING = androidx.media3.common.Player.STATE_BUFFERING;
    int STATE_READY = androidx.media3.common.Player.STATE_READY;
    int STATE_ENDED = androidx.media3.common.Player.STATE_ENDED;
    int REPEAT_MODE_ALL = androidx.media3.common.Player.REPEAT_MODE_ALL;

    /** Player events, passed on from the media3 player by SimpleExoPlayer.addListener. */
    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }
    }
}
