/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer; the cast throws if the result is
 * not one.
 */
package com.rennotec.ui.home.sections.profile

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
