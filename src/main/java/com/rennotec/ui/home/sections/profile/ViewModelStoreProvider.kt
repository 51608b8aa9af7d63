/*
 * Returns the ViewModel store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package com.rennotec.ui.home.sections.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
