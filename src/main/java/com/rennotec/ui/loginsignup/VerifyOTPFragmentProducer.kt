/*
 * Always hands back the fragment given at construction.
 */
package com.rennotec.ui.loginsignup

import androidx.fragment.app.Fragment

class VerifyOTPFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
