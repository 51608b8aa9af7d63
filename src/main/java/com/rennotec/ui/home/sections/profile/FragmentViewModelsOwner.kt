/*
 * Zero-argument function that always returns the fragment given at construction.
 */
package com.rennotec.ui.home.sections.profile

import androidx.fragment.app.Fragment

class FragmentViewModelsOwner(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
