package com.rennotec.ui.home.sections.profile

import android.view.View
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.StcNumberStatusResponse
import com.rennotec.pojo.UploadData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.updateError
import com.rennotec.utils.GeneralClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileFragment : Fragment(), View.OnClickListener {
    private lateinit var pojo: Register_Pojo
    private var image = 0
    private var isProfilePicRemoved = false
    private var isCoverPicRemoved = false
    var profileBinding: FragmentEditProfileNewBinding? = null
    private var gender: String? = null
    private val framesOrder = ArrayList<String>()
    private var isStcNumberEditingAllowed = false

    private var profilePicData: UploadData? = null
    private var coverPicData: UploadData? = null

    companion object {
        private var COVER_PIC = 2
    }

    fun uniqueNameApi(username: String) {
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        val map = HashMap<String, String>()
        map["language"] = userData.languageID
        map["userId"] = pojo.data._id
        // Every "@" is stripped, so "@ali" is checked as "ali".
        map["userName"] = username.replace("@", "")
        RestClient.getClient().checkUnqueUsername(Prefs.with(context).getString("appCheckToken", ""), map)
            .enqueue(object : Callback<Register_Pojo> {
                override fun onResponse(
                    call: Call<Register_Pojo>,
                    response: Response<Register_Pojo>
                ) {
                    // The reply can arrive after the fragment is detached, and getString needs an
                    // attached fragment, so the whole update is skipped then.
                    if (isAdded) {
                        // Any unsuccessful response, whatever its cause, is shown as the name
                        // being taken; a successful one clears the error.
                        if (!response.isSuccessful) {
                            profileBinding?.tilUserName?.updateError(
                                getString(R.string.this_user_name_is_already_taken)
                            )
                        } else {
                            profileBinding?.tilUserName?.updateError(null)
                        }
                    }
                }

                override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    // Clears the picture selected by [image]: 1 is the profile picture, COVER_PIC the cover picture.
    fun onGeneralClick() {
        if (image == 1) {
            isProfilePicRemoved = true
            // The picked profile file is dropped together with setting the removal flag.
            profilePicData = null
            GeneralClass.shieldImageGlide(activity, "", profileBinding!!.ivUser, gender)
            checkForCustomShieldImageRemove()
        } else if (image == COVER_PIC) {
            isCoverPicRemoved = true
            coverPicData = null
            // Resource id 0 leaves the ImageView with no image.
            profileBinding?.ivBlurUser?.setImageResource(0)
        }
    }

    private fun getStcNumberStatus() {
        RestClient.getClient().getStcNumberStatus(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", "")
        ).enqueue(object : Callback<StcNumberStatusResponse> {
            override fun onResponse(
                call: Call<StcNumberStatusResponse>, response: Response<StcNumberStatusResponse>
            ) {
                // A successful response is expected to carry a body with data; the fields are read
                // without a null check.
                if (response.isSuccessful && activity != null) {
                    isStcNumberEditingAllowed = response.body()!!.data.editNumber
                    // The field follows the server's editNumber flag, so it is disabled whenever
                    // the server disallows edits.
                    profileBinding?.etMobileNoStc?.isEnabled = isStcNumberEditingAllowed
                    // Clearing first makes each call replace the frame list instead of appending
                    // to it.
                    framesOrder.clear()
                    framesOrder.addAll(response.body()!!.data.frames)
                } else {
                    GeneralClass.validateResponse(
                        activity, response.errorBody(), view
                    )
                }
            }

            override fun onFailure(call: Call<StcNumberStatusResponse>, t: Throwable) {
                GeneralClass.showSomeWWerror(profileBinding?.root)
            }
        })
    }

    private fun updateTryOutSection() {
    }

}
