/*
 * Casts the producer's result to ViewModelStoreOwner, throwing ClassCastException when it is not
 * one.
 */
package com.rennotec.ui.loginsignup

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerSupplier(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
