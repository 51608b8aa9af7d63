package com.rennotec.ui.loginsignup.biometric

import android.app.KeyguardManager
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

/**
 * Builds the system biometric prompt used to switch on and to use fingerprint login. The screens
 * check beforehand that a weak biometric or a secure lock screen is available.
 */
object BiometricPromptUtils {
    private const val TAG = "BiometricPromptUtils"

    /**
     * A prompt that calls [processSuccess] when the user is recognised and [processCancel] when
     * the prompt closes without success (cancelled, too many tries, no hardware...). A single
     * failed try keeps the prompt open and only logs.
     */
    fun createBiometricPrompt(
        activity: AppCompatActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        processCancel: () -> Unit
    ): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(activity)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Log.d(TAG, "Authentication error $errorCode: $errString")
                processCancel()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.d(TAG, "Authentication failed, the prompt stays open")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                processSuccess(result)
            }
        }
        return BiometricPrompt(activity, executor, callback)
    }

    /**
     * The prompt is titled with the app's name. With a secure lock screen the PIN, pattern or
     * password may stand in for the biometric, and the system shows its own way out; otherwise
     * only a weak biometric is asked for and [title] is the text of the button that closes it.
     */
    fun createPromptInfo(activity: AppCompatActivity, title: String): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.applicationInfo.loadLabel(activity.packageManager))
            .setConfirmationRequired(false)
        val keyguardManager =
            activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        if (keyguardManager?.isDeviceSecure == true) {
            builder.setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
        } else {
            builder.setAllowedAuthenticators(BIOMETRIC_WEAK)
                .setNegativeButtonText(title)
        }
        return builder.build()
    }
}
