/*
 * Casts whatever the producer returns to ViewModelStoreOwner, and throws ClassCastException if the
 * cast fails.
 */
package com.rennotec.ui.loginsignup

import androidx.lifecycle.ViewModelStoreOwner

class VerifyOTPOwnerProducer(val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
