/*
 * Stand-in for firebase-auth (com.google.firebase.auth, not served by the registry): the error of
 * a malformed phone number or a wrong / unknown verification code.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    /** For example ERROR_INVALID_VERIFICATION_CODE or ERROR_INVALID_PHONE_NUMBER. */
    public String getErrorCode() {
        return errorCode;
    }
}
