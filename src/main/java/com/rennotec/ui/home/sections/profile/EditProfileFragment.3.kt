package com.rennotec.ui.home.sections.profile

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.utils.GeneralClass
import java.io.File
import java.util.Timer

class EditProfileFragment : Fragment(), View.OnClickListener {
    var profileBinding: FragmentEditProfileNewBinding? = null
    private lateinit var pojo: Register_Pojo
    private var imageFile: File? = null
    private val framesOrder = ArrayList<String>()
    private var gender: String? = null
    private var image = 0
    private var timer: Timer? = null

    companion object {
    }

    private fun setListeners() {
        profileBinding?.tvDone?.setOnClickListener(this)
        profileBinding?.etNationality?.setOnClickListener(this)
        profileBinding?.tvPrimary?.setOnClickListener(this)
        profileBinding?.tvSecondary?.setOnClickListener(this)
        profileBinding?.tvDone?.setOnClickListener(this)
        profileBinding?.ivUser?.setOnClickListener(this)
        profileBinding?.clMain?.setOnClickListener(this)
        profileBinding?.rlUpdatePic?.setOnClickListener(this)
        profileBinding?.ivIdProof?.setOnClickListener(this)
        profileBinding?.ivIqamaCard?.setOnClickListener(this)
        profileBinding?.ivBirthCertificate?.setOnClickListener(this)
        profileBinding?.ivPassport?.setOnClickListener(this)
        profileBinding?.ivBlurUser?.setOnClickListener(this)
        profileBinding?.ivEditCoverPic?.setOnClickListener(this)
        profileBinding?.etCity?.setOnClickListener(this)
        profileBinding?.etCountry?.setOnClickListener(this)
        profileBinding?.etDob?.setOnClickListener(this)

        profileBinding?.apply {
            // Mobile number length depends on the selected country code
            ccp.setOnCountryChangeListener {
                // For this country code the mobile field is capped at 9 characters, and every
                // other code at 12. Assigning a new array replaces any filters already set on the
                // field.
                if (profileBinding?.ccp?.selectedCountryCodeWithPlus == "+966") {
                    profileBinding?.etMobileNo?.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                } else {
                    profileBinding?.etMobileNo?.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                }
            }

            // Avatar and shield are re-rendered on gender change only for non-Plus accounts. Plus
            // accounts keep what is shown.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                if (!pojo.data.grintafyPlus) {
                    var thumbNailImageUrl = pojo.data.profilePicURL.thumbnail
                    // A newly picked local file (image == 1) overrides the server thumbnail, so
                    // the stale URL is cleared.
                    if (image == 1) {
                        if (imageFile != null) {
                            thumbNailImageUrl = ""
                        }
                    }
                    // Any checked id other than rbMale is treated as female.
                    gender = if (checkedId == R.id.rbMale) {
                        "male"
                    } else {
                        "female"
                    }
                    // Source priority is the server thumbnail, then the local file, then an empty
                    // path with only the gender.
                    if (GeneralClass.isValidString(thumbNailImageUrl)) {
                        GeneralClass.shieldImageGlide(
                            activity, thumbNailImageUrl, profileBinding!!.ivUser, gender
                        )
                    } else if (imageFile != null) {
                        GeneralClass.shieldImageGlide(
                            activity,
                            imageFile?.absolutePath ?: "",
                            profileBinding?.ivUser,
                            gender
                        )
                    } else {
                        GeneralClass.shieldImageGlide(
                            activity, "", profileBinding!!.ivUser, gender
                        )
                    }
                    // The last argument is always false here, because this branch runs only when
                    // grintafyPlus is false.
                    GeneralClass.updateShieldBorderColour(
                        requireContext(),
                        gender,
                        profileBinding?.frame,
                        R.drawable.drawable_profile_shield,
                        "dynamic",
                        false,
                        pojo.data.grintafyPlus
                    )
                }
            }

            // Debounce: the username check runs 500 ms after typing stops
            etUsername.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Each keystroke cancels the pending check, so only the last edit survives.
                    if (timer != null) {
                        timer?.cancel()
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    // Clearing the field schedules nothing, and the earlier task was already
                    // cancelled.
                    if (s.isNotEmpty()) {
                        // A cancelled Timer cannot schedule again, so a fresh one is needed. The
                        // task runs on the Timer's background thread.
                        timer = Timer()
                        timer?.schedule(UsernameCheckTask(this@EditProfileFragment), 500)
                    }
                }
            })
        }

        if (GeneralClass.checkForClubAccountAndOtherSpecialAccounts(
                context
            )
        ) {
            profileBinding?.tvChangeCard?.visibility = View.GONE
        } else {
            profileBinding?.tvChangeCard?.setOnClickListener {

                // The tap is logged to all three analytics services even when no dialog follows.
                GeneralClass.addEventToFirebase(context, "profile_edit_card")
                AppsFlyerLib.getInstance()
                    .logEvent(context, "profile_edit_card", null)
                AppEventsLogger.newLogger(requireContext())
                    .logEvent("profile_edit_card")

                // Plus status is read from DiscoverSingleton, not from pojo. The dialog opens only
                // if framesOrder has entries.
                if (DiscoverSingleton.getInstance().grintafyPlus) {
                    if (framesOrder.isNotEmpty()) {
                        showChangeCardDialog(true)
                    }
                } else {
                    if (framesOrder.isNotEmpty()) {
                        showChangeCardDialog(false)
                    }
                }
            }
        }

    }}
