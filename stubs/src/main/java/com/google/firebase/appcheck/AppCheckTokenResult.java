/*
 * Stand-in for Firebase App Check (com.google.firebase.appcheck, not served by the registry): the
 * result of FirebaseAppCheck.getAppCheckToken, holding the token string.
 */
package com.google.firebase.appcheck;

public class AppCheckTokenResult {

    private final String token;

    AppCheckTokenResult(String token) {
        this.token = token;
    }

    /** The token to send in the "x-firebase-appcheck" header. */
    public String getToken() {
        return token;
    }
}
