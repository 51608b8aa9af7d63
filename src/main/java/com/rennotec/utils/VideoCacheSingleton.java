package com.rennotec.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * The one video cache of the process. Every player and pre-cacher puts it into a
 * CacheDataSource.Factory, so a clip fetched once (or pre-cached by CacheWriter in the feed) is
 * played from disk afterwards. A SimpleCache folder may be opened by only one instance at a time,
 * which is why it must be shared.
 *
 * The cache lives in the app's cache directory under "media", and the least recently used spans
 * are evicted once it grows past 100 MB.
 */
public final class VideoCacheSingleton {

    private static final long MAX_CACHE_BYTES = 100L * 1024L * 1024L;
    private static final String CACHE_FOLDER = "media";

    private static SimpleCache instance;

    private VideoCacheSingleton() {
    }

    /**
     * The first call needs a context to find the cache folder and to open the index database; the
     * application context is used, so no Activity is held. Later calls return the same cache and
     * may pass any context.
     */
    @NonNull
    public static synchronized SimpleCache getInstance(Context context) {
        if (instance == null) {
            Context appContext = context != null ? context.getApplicationContext() : Grintafy.context;
            if (appContext == null) {
                appContext = context;
            }
            if (appContext == null) {
                throw new IllegalStateException("VideoCacheSingleton needs a context on first use");
            }
            File folder = new File(appContext.getCacheDir(), CACHE_FOLDER);
            instance = new SimpleCache(folder,
                    new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                    new StandaloneDatabaseProvider(appContext));
        }
        return instance;
    }
}
