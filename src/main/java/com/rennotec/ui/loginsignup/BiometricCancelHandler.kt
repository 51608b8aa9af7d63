/*
 * A lambda that makes the fragment call encryptAndStoreServerToken1.
 */
package com.rennotec.ui.loginsignup

internal class BiometricCancelHandler(private val fragment: LoginSignupFragment) : () -> Unit {

    override fun invoke() {
        fragment.encryptAndStoreServerToken1()
    }
}
