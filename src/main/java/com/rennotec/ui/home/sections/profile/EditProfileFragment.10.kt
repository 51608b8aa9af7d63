package com.rennotec.ui.home.sections.profile

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.network.RestClient
import com.rennotec.network.RetrofitUtils
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.UploadData
import com.rennotec.pojo.UploadImageVideoPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import java.io.File
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each UploadData field holds the server's result for one picture slot and stays null until that
 * slot's upload succeeds.
 */
class EditProfileFragment : Fragment(), View.OnClickListener {

    private lateinit var pojo: Register_Pojo
    var profileBinding: FragmentEditProfileNewBinding? = null
    // Picture slot ids passed to apiUploadImage; 1 is the profile picture
    companion object {
        private var COVER_PIC = 2
        private var ID_PROOF = 3
        private var IQAMA_PROOF = 4
        private var BIRTH_CERTIFICATE = 5
        private var PASSPORT_PROOF = 6

    }
    private var profilePicData: UploadData? = null
    private var coverPicData: UploadData? = null
    private var idProofData: UploadData? = null
    private var iqamaProofData: UploadData? = null
    private var birthCertificateData: UploadData? = null
    private var passportData: UploadData? = null
    private var imageFile: File? = null
    private var gender: String? = null

    /**
     * Draws the picked image into the shield frame whose view tag equals pojo.data.frame. A frame
     * value outside the listed names leaves circularImage null, so nothing is drawn. A listed name
     * needs profileBinding set and a view with that tag, or the non-null cast throws.
     */
    private fun checkForCustomShield(absolutePath: String) {
        var circularImage: ImageView? = null
        when (pojo.data.frame) {
            "al_ahly_sc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ahly_sc") as ImageView
            }
            "zamalek_sc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("zamalek_sc") as ImageView
            }
            "fc_bayern_munich" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("fc_bayern_munich") as ImageView
            }
            "manchester_united_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("manchester_united_fc") as ImageView
            }
            "real_madrid" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("real_madrid") as ImageView
            }
            "paris_saint_germain" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("paris_saint_germain") as ImageView
            }
            "liverpool" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("liverpool") as ImageView
            }
            "juventus_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("juventus_fc") as ImageView
            }
            "ac_milan" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("ac_milan") as ImageView
            }
            "fcb" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("fcb") as ImageView
            }
            "al_shabab_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_shabab_fc") as ImageView
            }
            "al_hilal_sfc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_hilal_sfc") as ImageView
            }
            "al_nassr_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_nassr_fc") as ImageView
            }
            "al_ahli_saudi_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ahli_saudi_fc") as ImageView
            }
            "al_ittihad" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ittihad") as ImageView
            }
        }
        // The image always comes from imageFile, which must be non-null by this point or the !!
        // throws.
        if (circularImage != null)
            GeneralClass.shieldImageGlide(
                context,
                imageFile!!.absolutePath,
                circularImage,
                gender
            )
    }

    /**
     * Uses the same tag lookup as checkForCustomShield, but hands shieldImageGlide an empty path
     * instead of a file.
     */
    private fun checkForCustomShieldImageRemove() {
        var circularImage: ImageView? = null
        when (pojo.data.frame) {
            "al_ahly_sc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ahly_sc") as ImageView
            }
            "zamalek_sc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("zamalek_sc") as ImageView
            }
            "fc_bayern_munich" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("fc_bayern_munich") as ImageView
            }
            "manchester_united_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("manchester_united_fc") as ImageView
            }
            "real_madrid" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("real_madrid") as ImageView
            }
            "paris_saint_germain" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("paris_saint_germain") as ImageView
            }
            "liverpool" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("liverpool") as ImageView
            }
            "juventus_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("juventus_fc") as ImageView
            }
            "ac_milan" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("ac_milan") as ImageView
            }
            "fcb" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("fcb") as ImageView
            }
            "al_shabab_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_shabab_fc") as ImageView
            }
            "al_hilal_sfc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_hilal_sfc") as ImageView
            }
            "al_nassr_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_nassr_fc") as ImageView
            }
            "al_ahli_saudi_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ahli_saudi_fc") as ImageView
            }
            "al_ittihad" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ittihad") as ImageView
            }
        }
        if (circularImage != null)
            GeneralClass.shieldImageGlide(context, "", circularImage, gender)
    }

    /**
     * Uploads one file for the slot given by type: 1 for the profile picture, or a companion
     * constant. The loading dialog shown here is dismissed on every path, success, error or
     * failure.
     */
    private fun apiUploadImage(type: Int, file: File) {
        LoadingBox.showLoadingDialog(context)
        val map: MutableMap<String, RequestBody> = HashMap()
        // The part key is "imageToUpload" plus the file name, so each call sends a single file
        // part.
        map["imageToUpload" + RetrofitUtils.CreateFileName(file)] =
            RetrofitUtils.ImagetoRequestBody(file)
        // Missing tokens fall back to empty strings and are still sent.
        val call: Call<UploadImageVideoPojo> = RestClient.getClient().uploadImage(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        )
        call.enqueue(object : Callback<UploadImageVideoPojo> {
            override fun onResponse(
                call: Call<UploadImageVideoPojo>,
                response: Response<UploadImageVideoPojo>
            ) {
                // The result is stored only when the response succeeded and the fragment is still
                // attached to an activity. Every other response goes to validateResponse.
                if (response.isSuccessful && activity != null) {
                    // A type outside 1 to 6 matches no slot, so a successful upload stores
                    // nothing. A successful response with no body throws at !!.
                    if (type == 1) {
                        profilePicData = response.body()!!.data
                    } else if (type == COVER_PIC) {
                        coverPicData = response.body()!!.data
                    }else if (type == ID_PROOF) {
                        idProofData = response.body()!!.data
                    }else if (type == IQAMA_PROOF) {
                        iqamaProofData = response.body()!!.data
                    }else if (type == BIRTH_CERTIFICATE) {
                        birthCertificateData = response.body()!!.data
                    }else if (type == PASSPORT_PROOF) {
                        passportData = response.body()!!.data
                    }
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), profileBinding?.root)
                }
                // This runs after either branch, so the dialog closes whether or not the result
                // was stored.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<UploadImageVideoPojo>, t: Throwable) {
                // The dialog closes before the error message is shown, so the message is not left
                // behind it.
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(profileBinding?.root)
            }
        })
    }
}
