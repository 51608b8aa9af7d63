/*
 * Returns the same captured fragment on every call.
 */
package com.rennotec.ui.loginsignup

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
