// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): data sources that read
// through a cache and fill it from upstream; a media3 DataSource.Factory backed by CacheDataSource.
package com.google.android.exoplayer2.upstream.cache;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final CacheDataSource.Factory media3;

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
        media3 = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory);
    }

    @Override
    public DataSource createDataSource() {
        return media3.createDataSource();
    }
}
