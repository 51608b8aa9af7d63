// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): a progressive (MP4 and
// similar) stream, built by media3's ProgressiveMediaSource.Factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;

public final class ProgressiveMediaSource implements MediaSource {
    private final androidx.media3.exoplayer.source.MediaSource media3;

    private ProgressiveMediaSource(androidx.media3.exoplayer.source.MediaSource media3) {
        this.media3 = media3;
    }

    @Override
    public androidx.media3.exoplayer.source.MediaSource getMedia3MediaSource() {
        return media3;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private Object tag;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** Tag kept on the media item of every source this factory creates. */
        public Factory setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            MediaItem item = new MediaItem.Builder().setUri(uri).setTag(tag).build();
            return new ProgressiveMediaSource(
                    new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item));
        }
    }
}
