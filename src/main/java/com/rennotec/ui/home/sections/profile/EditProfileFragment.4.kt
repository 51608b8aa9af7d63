package com.rennotec.ui.home.sections.profile

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.PrimaryDatum
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.hanggrian.countrypicker.Country
import java.util.Calendar
import java.util.Locale

class EditProfileFragment : Fragment(), View.OnClickListener {

    var profileBinding: FragmentEditProfileNewBinding? = null

    private lateinit var pojo: Register_Pojo

    private var cityId: String = ""
    private var primId: String = ""
    private var secId: String = ""

    private var userData: UserData? = null

    private var primary: PrimaryDatum? = null
    private var secondry: PrimaryDatum? = null

    // Selected nationality code
    private var nationalityCode = ""

    // Nationality name
    private var nationalityName = ""

    // Nationality Country Code
    private var nationalityCountryCode = ""

    private var isForTryoutRequirements = false
    private var isStcNumberEditingAllowed = false

    private var myCalender: Calendar? = null

    private var gender: String? = null

    private var countyId = ""

    // Fills the profile screen from the stored user record.
    private fun setData() {
        myCalender = Calendar.getInstance()
        // pojo is first assigned here; members that read it before setData runs will throw.
        pojo = Prefs.with(context).getObject(
            Constant.USER_RESPONSE,
            Register_Pojo::class.java
        )

        // The tryout flag keeps its false default when no arguments were passed.
        if (arguments != null) {
            isForTryoutRequirements =
                requireArguments().getBoolean("isForTryoutRequirements", false)
        }

        // isStcNumberEditingAllowed starts false and nothing here changes it, so the field is
        // disabled unless it is set before this call.
        profileBinding?.etMobileNoStc?.isEnabled = isStcNumberEditingAllowed

        profileBinding?.etFullName?.setText(pojo.data.fullName)
        profileBinding?.tvPeopleName?.text = pojo.data.fullName
        profileBinding?.etUsername?.setText("@" + pojo.data.userName)
        profileBinding?.etEmail?.setText(pojo.data.email)
        profileBinding?.etBio?.setText(pojo.data.description)
        profileBinding?.etDob?.setText(
            GeneralClass.getFormatFromDate(
                GeneralClass.parseDate(pojo.data.dob, "yyyy-MM-dd"),
                "dd,MMM yyyy", context
            )
        )

        // The organizer rating replaces the player rating only for Grintafy Plus users on the
        // "organizer" or "thegoat" package with a non-zero organizer rating. Scores are stars
        // times 20, so 4.5 stars shows "90". Locale.ENGLISH keeps Western digits whatever the
        // device locale.
        if ((pojo.data.grintafyPlus) && (pojo.data.packageName == "organizer" || pojo.data.packageName == "thegoat") && pojo.data.orgAvgRating != 0f) {
            profileBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small_gold_12px)
            profileBinding?.tvAvgRating?.text =
                String.format(Locale.ENGLISH, "%.0f", calculateAvgForOrg(pojo.data) * 20)
            profileBinding?.tvBarValue?.text =
                profileBinding?.tvAvgRating?.text.toString()
            profileBinding?.rating?.rating = calculateAvgForOrg(pojo.data)
        } else {
            profileBinding?.tvAvgRating?.text =
                String.format(Locale.ENGLISH, "%.0f", pojo.data.avgRating * 20)
            profileBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small)
            profileBinding?.tvBarValue?.text =
                profileBinding?.tvAvgRating?.text.toString()
            profileBinding?.rating?.rating = pojo.data.avgRating
        }


        val calendar = Calendar.getInstance()
        calendar.time = GeneralClass.parseDate(pojo.data.dob)
        if (pojo.data.city != null) {
            // userData must be set before setData runs; the !! here and in the language check
            // further down throw otherwise.
            if (userData!!.languageID.equals(
                    "EN",
                    ignoreCase = true
                ) || userData!!.languageID.equals(
                    "ES",
                    ignoreCase = true
                )
            ) {
                profileBinding?.tvUname?.text =
                    "@" + pojo.data.userName + " \u00b7 \u202a" + GeneralClass.getAge(calendar) + "\u202c " + requireActivity().getString(
                        R.string.age_yrs
                    ) + "\u202c" + " \u00b7 " + pojo.data.city.en
            } else {
                profileBinding?.tvUname?.text =
                    "@" + pojo.data.userName + " \u00b7 \u202a" + GeneralClass.getAge(calendar) + "\u202c " + requireActivity().getString(
                        R.string.age_yrs
                    ) + "\u202c" + " \u00b7 \u202a" + pojo.data.city.ar
            }
        } else {
            // With no city, the age is shown only when a date of birth exists; otherwise the line
            // is just the username.
            if (pojo.data.dob == null) {
                profileBinding?.tvUname?.text = "@" + pojo.data.userName
            } else {
                profileBinding?.tvUname?.text =
                    "@" + pojo.data.userName + " \u00b7 \u202a" + GeneralClass.getAge(calendar) + "\u202c " + requireActivity().getString(
                        R.string.age_yrs
                    )
            }
        }

        setStats(pojo.data)

        profileBinding?.ivBlurUser?.let { ivBlurUser ->
            val requestOptions =
                RequestOptions().centerCrop()
            Glide.with(requireContext())
                .load(pojo.data.coverPic.original).apply(requestOptions)
                .into(ivBlurUser)
        }

        if (pojo.data.city != null) {
            cityId = pojo.data.city._id
        }
        if (pojo.data.nationality != null) {
            countyId = pojo.data.nationality._id
        }

        if (pojo.data.mobileNo != null) {
            profileBinding?.etMobileNo?.setText(pojo.data.mobileNo)
        }

        if (pojo.data.countryCode != null) {
            // A stored code such as "+966" becomes 966. toInt throws if anything other than digits
            // is left after the "+" is removed.
            profileBinding?.ccp?.setCountryForPhoneCode(
                pojo.data.countryCode.replace(
                    "+",
                    ""
                ).toInt()
            )
        } else {
            checkLocationPermission()
        }


        val list: List<Country> =
            GeneralClass.setCountryList()

        // Nationality is matched by ISO code and the first hit wins. With no match,
        // nationalityCountryCode stays empty, so the ID sections below take the non-SA branch.
        for (i in list.indices) {
            if (list[i].isoCode == pojo.data.nationalityCountryCode) {
                profileBinding?.tvFlag?.text = list[i].flagSymbols
                nationalityCode = list[i].dialCode.replace("+", "")
                nationalityName = list[i].getName(requireContext())
                nationalityCountryCode = list[i].isoCode
                profileBinding?.etNationality?.setText(list[i].flagSymbols)
                profileBinding?.etNationality?.append(" ")
                profileBinding?.etNationality?.append(list[i].getName(requireContext()))
                break
            }
        }

        if (pojo.data.position.primary != null) {
            primId = pojo.data.position.primary._id
            primary = pojo.data.position.primary

            if (userData?.languageID.equals(
                    "EN",
                    ignoreCase = true
                ) || userData?.languageID.equals(
                    "ES",
                    ignoreCase = true
                )
            ) {
                profileBinding?.tvPosition?.setText(primary?.codeEn)
            } else {
                profileBinding?.tvPosition?.setText(primary?.codeAr)
            }
        }

        if (pojo.data.position.secondary != null) {
            secId = pojo.data.position.secondary._id
            secondry = pojo.data.position.secondary
        }
        if (!userData!!.languageID.equals(
                "EN",
                ignoreCase = true
            ) && !userData!!.languageID.equals("ES", ignoreCase = true)
        ) {
            if (pojo.data.nationality != null) {
                profileBinding?.etCountry?.setText(pojo.data.nationality.ar)
            }
            if (pojo.data.city != null) {
                profileBinding?.etCity?.setText(pojo.data.city.ar)
            }
            // Secondary position text is only set when a primary exists. A missing secondary sets
            // null text.
            if (pojo.data.position.primary != null) {
                profileBinding?.tvPrimary?.setText(pojo.data.position.primary.ar)
                profileBinding?.tvSecondary?.setText(pojo.data.position.secondary?.ar)
            }
        } else {
            if (pojo.data.nationality != null) {
                profileBinding?.etCountry?.setText(pojo.data.nationality.en)
            }
            if (pojo.data.city != null) {
                profileBinding?.etCity?.setText(pojo.data.city.en)
            }
            if (pojo.data.position.primary != null) {
                profileBinding?.tvPrimary?.setText(pojo.data.position.primary.en)
                profileBinding?.tvSecondary?.setText(pojo.data.position.secondary?.en)
            }
        }

        gender = pojo.data.gender
        GeneralClass.updateShieldBorderColour(
            requireContext(),
            gender,
            profileBinding?.frame,
            R.drawable.drawable_profile_shield,
            "dynamic",
            false,
            pojo.data.grintafyPlus
        )

        GeneralClass.shieldImageGlide(
            activity,
            pojo.data.profilePicURL.original,
            profileBinding!!.ivUser,
            gender
        )

        // A custom shield frame is shown only for Grintafy Plus users whose frame is not a basic
        // one; otherwise the plain layout clMain is used.
        if (pojo.data.grintafyPlus && !GeneralClass.checkForBasicFrames(pojo.data.frame)) {
            profileBinding?.frameLayout?.visibility = View.VISIBLE
            profileBinding?.clMain?.visibility = View.GONE


            // The lambda below runs later, so it keeps the record read here rather than whatever
            // pojo holds by then.
            val dataUser = pojo.data

            // Deferred to a later main-thread pass, after frameLayout has just been made visible.
            profileBinding?.frameLayout?.post {

                GeneralClass.addMainShieldAccordingToFrame(
                    activity,
                    dataUser.frame,
                    profileBinding?.frameLayout,
                    dataUser.fullName,
                    dataUser.userName,
                    dataUser._id,
                    dataUser.profilePicURL.thumbnail,
                    dataUser.gender,
                    dataUser.nationalityCountryCode,
                    dataUser.speed.toFloatOrNull().orZero(),
                    dataUser.shooting.toFloatOrNull().orZero(),
                    dataUser.stamina.toFloatOrNull().orZero(),
                    dataUser.dribbling.toFloatOrNull().orZero(),
                    dataUser.passing.toFloatOrNull().orZero(),
                    dataUser.attitude.toFloatOrNull().orZero(),
                    dataUser.goalKeeping.toFloatOrNull().orZero(),
                    dataUser.defense.toFloatOrNull().orZero(),
                    dataUser.position,
                    dataUser.avgRating,
                    dataUser.packageName,
                    true,
                    EditProfileSetDataShieldCallBack(this)

                )

            }
        } else {
            profileBinding?.frameLayout?.visibility = View.GONE
            profileBinding?.clMain?.visibility = View.VISIBLE
        }

        setListNationality()

        // The city list is only fetched when online. countyId is empty if the user has no
        // nationality.
        if (CheckNetworkConnection.isOnline(activity)) {
            setListCity(countyId)
        }


        if (pojo.data.tryOut != null) {
            // This depends on nationalityCountryCode from the lookup loop above, so that loop must
            // run first. Saudi nationals show the national ID; everyone else shows iqama, birth
            // certificate and passport.
            if (nationalityCountryCode == "SA") {
                if (GeneralClass.isValidString(pojo.data.tryOut.idCard)) {
                    Glide.with(requireActivity())
                        .load(pojo.data.tryOut.idCard)
                        .into(profileBinding?.ivIdProof!!)
                    // Each "tap to upload" hint is hidden only when an image URL exists for that
                    // document.
                    profileBinding?.tvTapupload?.visibility = View.GONE
                }
                profileBinding?.etIdNumber?.setText(pojo.data.tryOut.idNo)
            } else {
                if (GeneralClass.isValidString(pojo.data.tryOut.iqamaCard)) {
                    Glide.with(requireActivity())
                        .load(pojo.data.tryOut.iqamaCard)
                        .into(profileBinding?.ivIqamaCard!!)
                    profileBinding?.tvIqamaCard?.visibility = View.GONE
                }
                if (GeneralClass.isValidString(pojo.data.tryOut.birthCard)) {
                    Glide.with(requireActivity())
                        .load(pojo.data.tryOut.birthCard)
                        .into(profileBinding?.ivBirthCertificate!!)
                    profileBinding?.tvBirthCertificate?.visibility = View.GONE
                }
                if (GeneralClass.isValidString(pojo.data.tryOut.passportCard)) {
                    Glide.with(requireActivity())
                        .load(pojo.data.tryOut.passportCard)
                        .into(profileBinding?.ivPassport!!)
                    profileBinding?.tvPassport?.visibility = View.GONE
                }
                profileBinding?.etIqamaNumber?.setText(pojo.data.tryOut.iqamaNumber)

            }

            if (GeneralClass.isValidString(pojo.data.tryOut.parentCountryCode)) {
                profileBinding?.ccp2?.setCountryForPhoneCode(
                    pojo.data.tryOut.parentCountryCode.replace(
                        "+",
                        ""
                    ).toInt()
                )
            } else {
                // This can run a second time in one call, when both the phone country code and the
                // parent country code are missing.
                checkLocationPermission()
            }


            profileBinding?.etParentsMobileNo?.setText(pojo.data.tryOut.parentMobileNo)
            profileBinding?.etAddress?.setText(pojo.data.tryOut.address)
            profileBinding?.etSchoolName?.setText(pojo.data.tryOut.schoolName)

        }

        // Visibility depends on nationality alone, so these sections switch even when there is no
        // tryOut record.
        if (nationalityCountryCode == "SA") {
            profileBinding?.lytIdNumber?.visibility = View.VISIBLE
            profileBinding?.rlIdProof?.visibility = View.VISIBLE
            profileBinding?.tvIdProof?.visibility = View.VISIBLE
            profileBinding?.lytOtherProofs?.visibility = View.GONE
            profileBinding?.lytIqamaNumber?.visibility = View.GONE
        } else {
            profileBinding?.lytIdNumber?.visibility = View.GONE
            profileBinding?.rlIdProof?.visibility = View.GONE
            profileBinding?.tvIdProof?.visibility = View.GONE
            profileBinding?.lytOtherProofs?.visibility = View.VISIBLE
            profileBinding?.lytIqamaNumber?.visibility = View.VISIBLE
        }

        if (GeneralClass.isValidString(pojo.data.stcPayNo)) {
            // The +966 prefix is removed wherever it appears, so "+966501234567" becomes
            // "501234567". Any other number is shown unchanged.
            if (pojo.data.stcPayNo.contains("+966")) {
                profileBinding?.etMobileNoStc?.setText(
                    pojo.data.stcPayNo.replace(
                        "+966",
                        ""
                    )
                )
            } else {
                profileBinding?.etMobileNoStc?.setText(pojo.data.stcPayNo)
            }
        }


        // Any gender other than "female", including a missing one, selects male.
        if (GeneralClass.isValidString(pojo.data.gender)) {
            if (pojo.data.gender == "female") {
                profileBinding?.rbFemale?.isChecked = true
            } else {
                profileBinding?.rbMale?.isChecked = true
            }
        } else {
            profileBinding?.rbMale?.isChecked = true
        }
    }

}
