// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): adaptive track selection,
// handed on to media3's.
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static class Factory extends androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory
            implements TrackSelection.Factory {
        public Factory() {
            super();
        }
    }
}
