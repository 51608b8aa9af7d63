package com.gowtham.library.utils;

import android.util.Log;

/**
 * Verbose log lines of the video trimmer, under the tag "TrimVideo".
 */
public final class LogMessage {

    private static final String TAG = "TrimVideo";

    private LogMessage() {
    }

    public static void v(String message) {
        Log.v(TAG, String.valueOf(message));
    }
}
