/*
 * Stand-in for firebase-auth (com.google.firebase.auth, not served by the registry): the user
 * signed in by the stand-in, identified by the verified phone number.
 */
package com.google.firebase.auth;

public final class FirebaseUser {

    private final String uid;
    private final String phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        return "FirebaseUser{uid=" + uid + ", phoneNumber=" + phoneNumber + "}";
    }
}
