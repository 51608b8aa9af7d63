/*
 * Stand-in for firebase-auth (com.google.firebase.auth, not served by the registry): phone sign-in.
 * No SMS is sent: verifyPhoneNumber issues a random 6-digit code for the number, keeps it in
 * FirebaseAuth and reports onCodeSent(verificationId, token) on the main looper. The code can be
 * read with getLastIssuedCode() (tests, start command) and is also written to the log.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthProvider";
    /** E.164: a plus, a non-zero first digit and 7 to 15 digits in all. */
    private static final Pattern E164 = Pattern.compile("\\+[1-9][0-9]{6,14}");

    private static volatile String lastIssuedCode;

    private final FirebaseAuth auth;

    private PhoneAuthProvider(FirebaseAuth auth) {
        this.auth = auth;
    }

    public static PhoneAuthProvider getInstance() {
        return new PhoneAuthProvider(FirebaseAuth.getInstance());
    }

    /** The code issued by the latest verifyPhoneNumber call, or null before any. */
    public static String getLastIssuedCode() {
        return lastIssuedCode;
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        sendCode(options.auth, options.phoneNumber, options.activity, options.callbacks);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        sendCode(auth, phoneNumber, activity, callbacks);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks,
                                  ForceResendingToken forceResendingToken) {
        // A resend issues a fresh code for the number; the earlier one stays valid until used.
        sendCode(auth, phoneNumber, activity, callbacks);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    private static void sendCode(FirebaseAuth auth, String phoneNumber, final Activity activity,
                                 final OnVerificationStateChangedCallbacks callbacks) {
        if (callbacks == null) {
            throw new NullPointerException("callbacks must not be null");
        }
        final String normalized = normalize(phoneNumber);
        Handler main = new Handler(Looper.getMainLooper());
        if (normalized == null) {
            final FirebaseException error = new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect. Enter the number in"
                            + " E.164 format: [+][country code][subscriber number].");
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (isAlive(activity)) {
                        callbacks.onVerificationFailed(error);
                    }
                }
            });
            return;
        }
        final FirebaseAuth.IssuedCode issued = auth.issueCode(normalized);
        lastIssuedCode = issued.code;
        Log.i(TAG, "Verification code for " + normalized + ": " + issued.code);
        final ForceResendingToken token = new ForceResendingToken();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (isAlive(activity)) {
                    callbacks.onCodeSent(issued.verificationId, token);
                }
            }
        });
    }

    /** Drops spaces, dashes, dots and brackets; null when the rest is not an E.164 number. */
    private static String normalize(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        String compact = phoneNumber.replaceAll("[\\s\\-().]", "");
        return E164.matcher(compact).matches() ? compact : null;
    }

    /** Callbacks bound to an activity are dropped once it is finishing or destroyed. */
    private static boolean isAlive(Activity activity) {
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }
    }

    /** Opaque token handed to onCodeSent, to be passed back when asking for a resend. */
    public static final class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
