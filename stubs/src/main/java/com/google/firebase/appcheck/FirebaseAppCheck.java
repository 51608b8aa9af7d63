/*
 * Stand-in for Firebase App Check (com.google.firebase.appcheck, not served by the registry): the
 * attestation token that the app sends in the "x-firebase-appcheck" header. No attestation service
 * is asked: the token is issued locally, a random opaque string that stays valid for an hour and is
 * handed out again until it expires or a refresh is forced.
 */
package com.google.firebase.appcheck;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseAppCheck {

    /** How long an issued token is handed out before a new one is made. */
    static final long TOKEN_LIFETIME_MILLIS = 60L * 60L * 1000L;

    private static FirebaseAppCheck instance;

    private final SecureRandom random = new SecureRandom();
    private String token;
    private long expiresAtMillis;

    private FirebaseAppCheck() {
    }

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    /**
     * The current token, or a new one when there is none yet, it has expired or forceRefresh is
     * true. The task is already complete when returned.
     */
    public synchronized Task<AppCheckTokenResult> getAppCheckToken(boolean forceRefresh) {
        long now = System.currentTimeMillis();
        if (forceRefresh || token == null || now >= expiresAtMillis) {
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            expiresAtMillis = now + TOKEN_LIFETIME_MILLIS;
        }
        return Tasks.forResult(new AppCheckTokenResult(token));
    }
}
