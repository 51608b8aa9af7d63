/*
 * Returns the view model store of the lazily resolved owner. The first call to value creates that
 * owner.
 */
package com.rennotec.ui.loginsignup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ShareBasicDetailsStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
