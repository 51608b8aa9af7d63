// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): the user-agent helper, handed
// on to media3's Util.
package com.google.android.exoplayer2.util;

import android.content.Context;

public final class Util {
    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        return androidx.media3.common.util.Util.getUserAgent(context, applicationName);
    }
}
