package com.rennotec.imageselectorutils.utilities;

import android.net.Uri;

import androidx.annotation.DrawableRes;

import com.facebook.common.util.UriUtil;

/**
 * File helpers of the image selector.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * A Fresco Uri for a drawable of the app ("res:///<id>"), shown in place of a gallery file
     * that no longer exists.
     */
    public static Uri getUriByResId(@DrawableRes int resId) {
        return new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(String.valueOf(resId))
                .build();
    }
}
