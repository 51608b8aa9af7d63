// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): a track selector, backed by a
// media3 one.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelector {
    /** The media3 track selector that does the work. */
    androidx.media3.exoplayer.trackselection.TrackSelector getMedia3TrackSelector();
}
