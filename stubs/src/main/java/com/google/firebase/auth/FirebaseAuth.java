/*
 * Stand-in for firebase-auth (com.google.firebase.auth, not served by the registry): a plain local
 * sign-in service. It keeps the codes issued by PhoneAuthProvider; signInWithCredential succeeds
 * only with the code issued for that verification id, otherwise it fails with
 * FirebaseAuthInvalidCredentialsException. Federated (OAuth) providers are not available here.
 */
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAuth {

    private static FirebaseAuth instance;

    private final SecureRandom random = new SecureRandom();
    /** verification id -> code and number it was issued for. */
    private final Map<String, IssuedCode> issuedCodes = new HashMap<>();

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        IssuedCode issued;
        synchronized (issuedCodes) {
            // A null credential or verification id gives a failed task with
            // ERROR_INVALID_VERIFICATION_ID here, whereas firebase-auth throws on a null
            // credential.
            issued = credential == null || credential.getVerificationId() == null
                    ? null : issuedCodes.get(credential.getVerificationId());
        }
        if (issued == null) {
            source.setException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."));
        } else if (credential.getSmsCode() == null || !issued.code.equals(credential.getSmsCode().trim())) {
            source.setException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "The verification code used to create the phone auth credential is invalid."
                            + " Please resend the verification code and use the code sent to you."));
        } else {
            synchronized (issuedCodes) {
                // A code signs in once.
                issuedCodes.remove(credential.getVerificationId());
            }
            source.setResult(new AuthResult(new FirebaseUser(uidFor(issued.phoneNumber), issued.phoneNumber)));
        }
        return source.getTask();
    }

    /**
     * This stub always returns a failed task, whereas firebase-auth starts the provider's web
     * sign-in flow.
     */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        String providerId = provider == null ? "?" : provider.getProviderId();
        return Tasks.forException(new FirebaseException(
                "Sign-in with " + providerId + " is not available: no identity provider is set up here."));
    }

    IssuedCode issueCode(String phoneNumber) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        IssuedCode issued = new IssuedCode(verificationId, phoneNumber, code);
        synchronized (issuedCodes) {
            issuedCodes.put(verificationId, issued);
        }
        return issued;
    }

    /** A stable user id for a phone number. */
    private static String uidFor(String phoneNumber) {
        // Here the uid comes from the phone number, so one number always gets the same
        // 32-hex-digit uid; firebase-auth uses the uid its backend assigns.
        return UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
    }

    static final class IssuedCode {
        final String verificationId;
        final String phoneNumber;
        final String code;

        IssuedCode(String verificationId, String phoneNumber, String code) {
            this.verificationId = verificationId;
            this.phoneNumber = phoneNumber;
            this.code = code;
        }
    }
}
