package com.rennotec.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asked before every server call: a screen without a connection shows its network-error message
 * instead of sending the request.
 */
public class CheckNetworkConnection {

    private CheckNetworkConnection() {
    }

    /**
     * True when the device has a connected active network. A null context (a fragment that is no
     * longer attached) counts as offline.
     */
    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
