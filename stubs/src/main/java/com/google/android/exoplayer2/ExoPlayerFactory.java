// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): creates the player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /** A media3-backed player on the calling thread's looper (the main looper if it has none). */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        return new SimpleExoPlayer(context, trackSelector.getMedia3TrackSelector(), loadControl);
    }
}
