package com.rennotec.ui.loginsignup

import androidx.biometric.BiometricPrompt

// Forwards a successful biometric authentication to the fragment.
internal class BiometricResultHandler(private val fragment: LoginSignupFragment) :
    (BiometricPrompt.AuthenticationResult) -> Unit {

    /**
     * Only a successful authentication reaches here; the fragment receives the whole result.
     */
    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        fragment.encryptAndStoreServerToken(result)
    }
}
