/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is produced on the first call, not
 * at construction.
 */
package com.rennotec.ui.loginsignup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
