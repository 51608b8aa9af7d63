package com.rennotec.ui.home.sections.profile

import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.utils.GeneralClass

/**
 * Edit screen for the profile held in pojo; validateOk checks the edited fields against the loaded
 * profile data.
 */
class EditProfileFragment : Fragment(), View.OnClickListener {

    private lateinit var pojo: Register_Pojo
    var profileBinding: FragmentEditProfileNewBinding? = null

    /**
     * Stops at the first failing check and shows only its message, so the order of checks decides
     * which error the user sees.
     */
    private fun validateOk(): Boolean {
        // A mobile number already on the profile cannot be cleared; an empty field is accepted
        // only when none was stored.
        if (GeneralClass.isValidString(pojo.data.mobileNo)) {
            if (profileBinding?.etMobileNo?.text.toString().isEmpty()) {
                view?.showSnack(getString(R.string.error_number))
                return false
            }
        }

        if (profileBinding?.etMobileNo?.text.toString().isNotEmpty()) {
            // Digits only, with at least one non-zero digit, so "0000" fails. Leading zeros still
            // pass here and are rejected by the next check, e.g. "0501234567".
            val pattern = "[0]*[1-9][0-9]*".toRegex()
            val matches = pattern.matches(profileBinding?.etMobileNo?.text.toString().trim())
            if (!matches) {
                view?.showSnack(getString(R.string.eror_valid_number))
                return false
            }
        }

        if (profileBinding?.etMobileNo?.text.toString().isNotEmpty()) {
            if (profileBinding?.etMobileNo?.text.toString().startsWith("0")) {
                view?.showSnack(getString(R.string.eror_valid_number_0))
                return false
            }
        }
        if (profileBinding?.etMobileNo?.text.toString().isNotEmpty()) {
            if (profileBinding?.etMobileNo?.text.toString().trim().length < 8) {
                view?.showSnack(getString(R.string.length_msg))
                return false
            }
        }

        // The second number is optional and gets the same three checks only when filled in.
        if (profileBinding?.etMobileNoStc?.text.toString().isNotEmpty()) {
            val pattern = "[0]*[1-9][0-9]*".toRegex()
            val matches = pattern.matches(profileBinding?.etMobileNoStc?.text.toString().trim())
            if (!matches) {
                view?.showSnack(getString(R.string.eror_valid_number))
                return false
            }
        }

        if (profileBinding?.etMobileNoStc?.text.toString().isNotEmpty()) {
            if (profileBinding?.etMobileNoStc?.text.toString().startsWith("0")) {
                view?.showSnack(getString(R.string.eror_valid_number_0))
                return false
            }
        }
        if (profileBinding?.etMobileNoStc?.text.toString().isNotEmpty()) {
            if (profileBinding?.etMobileNoStc?.text.toString().trim().length < 8) {
                view?.showSnack(getString(R.string.length_msg))
                return false
            }
        }

        if (profileBinding?.etFullName?.text.toString().isEmpty()) {
            view?.showSnack(getString(R.string.error_fullname))
            return false
        }
        if (checkNumberOfDigits(profileBinding?.etFullName?.text.toString())) {
            view?.showSnack(getString(R.string.you_can_not_enter_more_than_3_numbers_in_fullname))
            profileBinding?.etFullName?.requestFocus()
            return false
        }
        if (profileBinding?.etUsername?.text.toString().isEmpty()) {
            view?.showSnack(getString(R.string.error_username))
            profileBinding?.etUsername?.requestFocus()
            return false
        }
        if (checkNumberOfDigits(profileBinding?.etUsername?.text.toString())) {
            // it has more than 3 digits.
            view?.showSnack(getString(R.string.you_can_not_enter_more_than_3_numbers_in_username))
            profileBinding?.etUsername?.requestFocus()
            return false
        }

        // Same rule as the mobile number: a stored email cannot be cleared.
        if (GeneralClass.isValidString(pojo.data.email)) {
            if (profileBinding?.etEmail?.text.toString().isEmpty()) {
                view?.showSnack(getString(R.string.error_email_address))
                return false
            }
        }
        if (profileBinding?.etEmail?.text.toString().trim().isNotEmpty()) {
            val matcher = Patterns.EMAIL_ADDRESS.matcher(
                profileBinding?.etEmail?.text.toString().trim()
            )
            if (!matcher.matches()) {
                // This error is set on the field itself rather than shown as a snackbar.
                profileBinding?.etEmail?.error = getString(R.string.error_valid_email)
                profileBinding?.etEmail?.requestFocus()
                return false
            }
        }
        // Bio is not trimmed, so whitespace-only text passes, unlike country and city.
        if (profileBinding?.etBio?.text.toString().isEmpty()) {
            view?.showSnack(getString(R.string.error_bio))
            return false
        }
        if (profileBinding?.etCountry?.text.toString().trim().isEmpty()) {
            view?.showSnack(getString(R.string.error_nationality))
            return false
        }

        if (profileBinding?.etCity?.text.toString().trim().isEmpty()) {
            view?.showSnack(getString(R.string.error_city))
            return false
        }

        // Reached only when every field above passes.
        return checkTryOutValidations()
    }

    /**
     * True when the text has more than three digit characters, e.g. "ali1234" has 4 and returns
     * true, "ali123" returns false.
     */
    private fun checkNumberOfDigits(text: String): Boolean {
        var countOfDigits = 0
        for (i in 0 until text.length) {
            val myChar: Char = text[i]
            if (myChar.isDigit()) {
                countOfDigits += 1
            }
        }
        if (countOfDigits > 3)
            return true
        return false
    }


}
