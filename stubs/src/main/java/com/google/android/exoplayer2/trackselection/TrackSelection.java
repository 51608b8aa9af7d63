// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): a track selection; its
// Factory is a media3 ExoTrackSelection.Factory.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory extends androidx.media3.exoplayer.trackselection.ExoTrackSelection.Factory {
    }
}
