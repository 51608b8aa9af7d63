package com.rennotec.ui.home.sections.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.ClubAccountData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.TryOutData
import com.rennotec.pojo.UploadData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileFragment : Fragment(), View.OnClickListener {

    private var iqamaProofData: UploadData? = null
    private var idProofData: UploadData? = null
    private var passportData: UploadData? = null
    private var birthCertificateData: UploadData? = null
    private var coverPicData: UploadData? = null
    private var profilePicData: UploadData? = null
    var profileBinding: FragmentEditProfileNewBinding? = null
    private lateinit var pojo: Register_Pojo
    private var selectedClub: ClubAccountData? = null
    private var isProfilePicRemoved = false
    private var isCoverPicRemoved = false
    private var isForTryoutRequirements = false
    private var countyId = ""
    private var stateID = ""
    private var cityId = ""
    private var primId = ""
    private var secId = ""
    private var nationalityCode = ""
    private var nationalityCountryCode = ""



    /**
     * True when there was no stored email and one is now entered, or when the stored one differs
     * from the trimmed input.
     */
    private fun isEmailChanged(): Boolean {
        val email = profileBinding?.etEmail?.text.toString().trim()
        return if (!GeneralClass.isValidString(pojo.data.email)
            && GeneralClass.isValidString(email)
        )
            true
        else if (GeneralClass.isValidString(pojo.data.email)) pojo.data.email != email
        else false
    }


    private fun apiEditProfile() {
        val map = HashMap<String, String>()
        map["email"] = profileBinding?.etEmail?.text.toString().trim()
        map["fullName"] = profileBinding?.etFullName?.text.toString().trim()
        // Removes every "@", not only a leading one.
        map["userName"] = profileBinding?.etUsername?.text.toString().trim().replace("@","")
        map["city"] = cityId
        map["state"] = stateID
        map["nationality"] = countyId
        map["description"] = profileBinding?.etBio?.text.toString().trim()

        // Primary and secondary are sent only when chosen, while city, state and nationality are
        // always sent, even when empty.
        if (primId.isNotEmpty())
            map["primary"] = primId
        if (secId.isNotEmpty())
            map["secondary"] = secId
        map["nationalityCode"] = nationalityCode
        map["nationalityCountryCode"] = nationalityCountryCode
        // Converts the displayed date to the API form, e.g. "05,Mar 2010" becomes "2010-03-05".
        map["dob"] = GeneralClass.getFormatFromDate(
            GeneralClass.parseDate(
                profileBinding?.etDob?.text.toString()
                    .trim(), "dd,MMM yyyy"
            ),
            "yyyy-MM-dd", context
        )
        // If there is no new upload and no removal, the key is omitted and the current picture
        // stays. A removal sends an UploadData with null original and thumbnail; Gson's defaults
        // leave null fields out of the JSON.
        profilePicData?.let {
            map["profilePicURL"] = Gson().toJson(it)
        } ?: run {
            //here handle remove pic
            if (isProfilePicRemoved) {
                val pic = UploadData()
                pic.original = null
                pic.thumbnail = null
                map["profilePicURL"] = Gson().toJson(pic)
            }
        }
        coverPicData?.let {
            map["coverPic"] = Gson().toJson(it)
        } ?: run {
            if (isCoverPicRemoved) {
                val pic = UploadData()
                pic.original = null
                pic.thumbnail = null
                map["coverPic"] = Gson().toJson(pic)
            }
        }
        // Edits the stored try-out request in place when one exists. Fields below change only when
        // their input is non-blank, so blank inputs keep the stored values.
        val tryOut = if (pojo.data.tryOut == null) TryOutData()
        else pojo.data.tryOut.tryOutRequestData!!

        // Only one document set is written: ID number and card for "SA", otherwise iqama, birth
        // certificate and passport. The other set keeps its previous values.
        if (nationalityCountryCode == "SA") {
            if (GeneralClass.isValidString(profileBinding?.etIdNumber?.text.toString().trim()))
                tryOut.idNo = profileBinding?.etIdNumber?.text.toString().trim()
            idProofData?.let {
                tryOut.idCard = it.original
            }
        } else {
            if (GeneralClass.isValidString(profileBinding?.etIqamaNumber?.text.toString().trim()))
                tryOut.iqamaNumber = profileBinding?.etIqamaNumber?.text.toString().trim()
            iqamaProofData?.let {
                tryOut.iqamaCard = it.original
            }
            birthCertificateData?.let {
                tryOut.birthCard = it.original
            }
            passportData?.let {
                tryOut.passportCard = it.original
            }
        }

        if (GeneralClass.isValidString(profileBinding?.ccp2?.selectedCountryCodeWithPlus))
            tryOut.parentCountryCode = profileBinding?.ccp2?.selectedCountryCodeWithPlus
        if (GeneralClass.isValidString(profileBinding?.etParentsMobileNo?.text.toString().trim()))
            tryOut.parentMobileNo = profileBinding?.etParentsMobileNo?.text.toString().trim()
        if (GeneralClass.isValidString(profileBinding?.etSchoolName?.text.toString().trim()))
            tryOut.schoolName = profileBinding?.etSchoolName?.text.toString().trim()
        // Unlike the fields above, club is always written, and null clears it.
        if (selectedClub != null) {
            tryOut.club = selectedClub!!._id
        } else {
            tryOut.club = null
        }
        if (GeneralClass.isValidString(profileBinding?.etAddress?.text.toString().trim()))
            tryOut.address = profileBinding?.etAddress?.text.toString().trim()
        map["tryOut"] = Gson().toJson(tryOut)
        // Prefixes the picker code, e.g. "+966" and "501234567" give "+966501234567".
        if (GeneralClass.isValidString(profileBinding?.etMobileNoStc?.text.toString().trim())) {
            val stcCode = profileBinding?.ccpStc?.selectedCountryCodeWithPlus
            map["stcPayNo"] =
                stcCode + profileBinding?.etMobileNoStc?.text.toString().trim()
        }
        // Gender is "male" unless female is checked.
        if (profileBinding?.rbFemale?.isChecked == true) {
            map["gender"] = "female"
        } else {
            map["gender"] = "male"
        }


        LoadingBox.showLoadingDialog(activity)

        RestClient.getClient().apiEditProfile(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<Register_Pojo> {
            override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                // The response can arrive after the fragment is detached. The activity check keeps
                // requireContext() from throwing.
                if (response.isSuccessful && activity != null) {
                    AppsFlyerLib.getInstance().logEvent(context, "EditedProfile", null)
                    DiscoverSingleton.getInstance().gPlusForCashGame =
                        response.body()?.data?.gPlusForCashGame ?: false
                    GeneralClass.sendEventFaceBook(activity, "EditedProfile", null)
                    Toast.makeText(context, R.string.profile_update, Toast.LENGTH_SHORT).show()
                    // The new user response is saved before the broadcasts, so receivers that
                    // reload from Prefs see the updated profile.
                    Prefs.with(context).save(Constant.USER_RESPONSE, response.body())
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(Intent("elite_tab"))
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(Intent("refreshGenderShield"))

                    // In the try-out flow the caller gets RESULT_OK with "profileUploaded" and the
                    // activity closes. Otherwise the feed is told to refresh and navigation goes
                    // back.
                    if (isForTryoutRequirements) {
                        activity?.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("profileUploaded", true)
                        )
                        activity?.finish()
                    } else {
                        LocalBroadcastManager.getInstance(requireContext())
                            .sendBroadcast(Intent("refreshFeed"))
                        activity?.onBackPressed()
                    }
                } else {
                    GeneralClass.validateResponse(
                        activity,
                        response.errorBody(),
                        view
                    )
                }
                // Runs after both success and error handling, so the dialog from showLoadingDialog
                // is always closed.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

}
