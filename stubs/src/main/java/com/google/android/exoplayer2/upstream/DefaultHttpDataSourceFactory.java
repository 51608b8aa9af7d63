// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): HTTP data sources with a
// user agent; it is a media3 DataSource.Factory backed by DefaultHttpDataSource.
package com.google.android.exoplayer2.upstream;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    private final DefaultHttpDataSource.Factory media3;

    public DefaultHttpDataSourceFactory(String userAgent) {
        media3 = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return media3.createDataSource();
    }
}
