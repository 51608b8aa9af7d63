// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): an HLS stream, built by
// media3's HlsMediaSource.Factory.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;

import com.google.android.exoplayer2.source.MediaSource;

public final class HlsMediaSource implements MediaSource {
    private final androidx.media3.exoplayer.source.MediaSource media3;

    private HlsMediaSource(androidx.media3.exoplayer.source.MediaSource media3) {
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

        public HlsMediaSource createMediaSource(Uri uri) {
            MediaItem item = new MediaItem.Builder().setUri(uri).setTag(tag).build();
            return new HlsMediaSource(
                    new androidx.media3.exoplayer.hls.HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item));
        }
    }
}
