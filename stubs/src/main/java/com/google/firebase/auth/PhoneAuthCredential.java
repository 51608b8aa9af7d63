/*
 * Stand-in for firebase-auth (com.google.firebase.auth, not served by the registry): a verification
 * id paired with the code the user typed; FirebaseAuth.signInWithCredential checks the pair.
 */
package com.google.firebase.auth;

public final class PhoneAuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
