/*
 * Stand-in for firebase-auth (com.google.firebase.auth, not served by the registry): the result of
 * a successful sign-in.
 */
package com.google.firebase.auth;

public final class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
