/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the push service is a server that can't
 * be had here, so the device's registration token is made on the device, once per app process.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "local-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The registration token the app sends to its backend as the device token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
