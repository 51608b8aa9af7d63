// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): a media source, backed by a
// media3 MediaSource.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    /** The media3 media source that does the work. */
    androidx.media3.exoplayer.source.MediaSource getMedia3MediaSource();
}
