package com.rennotec.ui.home.sections.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.pojo.ClubAccountData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.UploadData
import com.rennotec.simplecropimage.CropImage
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.MediaPickerFragment
import java.io.File

class EditProfileFragment : Fragment(), View.OnClickListener {
    private var gender: String? = null
    private var image: Int = 0
    private var nationalityCountryCode = ""
    private var iqamaProofData: UploadData? = null
    private var idProofData: UploadData? = null
    private var birthCertificateData: UploadData? = null
    private var passportData: UploadData? = null
    var profileBinding: FragmentEditProfileNewBinding? = null
    private val REQUEST_CODE_CROP_IMAGE = 0
    private var selectedClub: ClubAccountData? = null
    private var imageFile: File? = null
    private lateinit var pojo: Register_Pojo

    companion object {
        /**
         * Upload kinds held in image. The value 1 is the profile picture, which is shown in
         * ivUser.
         */
        private var COVER_PIC: Int = 2;
        private var ID_PROOF = 3
        private var IQAMA_PROOF = 4
        private var BIRTH_CERTIFICATE = 5
        private var PASSPORT_PROOF = 6
    }

    /**
     * With no club selected there is nothing to check and this passes. Otherwise rules run in a
     * fixed order, and only the first failure shows a snack and returns false.
     */
    private fun checkTryOutValidations(): Boolean {
        if (selectedClub == null) {
            return true
        }
        if (profileBinding?.etParentsMobileNo?.text.toString().length == 0) {
            view?.showSnack(getString(R.string.error_number))
            return false
        } else if (!profileBinding?.etParentsMobileNo?.text.toString().trim()
                .matches(Regex("[0]*[1-9][0-9]*"))
        ) {
            view?.showSnack(
                getString(R.string.eror_valid_number)
            )
            return false
        } else if (profileBinding?.etParentsMobileNo?.text.toString().startsWith("0")) {
            view?.showSnack(
                getString(R.string.eror_valid_number_0)
            )
            return false
        } else if (profileBinding?.etParentsMobileNo?.text.toString().trim().length < 8) {
            view?.showSnack(
                getString(R.string.length_msg)
            )
            return false
        } else if (profileBinding?.etSchoolName?.text.toString().length == 0) {
            view?.showSnack(
                getString(R.string.error_school_name)
            )
            return false
        } else if (nationalityCountryCode == "SA" && idProofData == null && !(pojo.data.tryOut != null && GeneralClass.isValidString(
                pojo.data.tryOut.idCard
            ))
        ) {
            view?.showSnack(
                getString(R.string.error_id_proof)
            )
            return false
        } else if (nationalityCountryCode != "SA" && (iqamaProofData == null) && !(pojo.data.tryOut != null && GeneralClass.isValidString(
                pojo.data.tryOut.iqamaCard
            ))
        ) {
            view?.showSnack(
                getString(R.string.error_iqama_proof)
            )
            return false
        } else if (nationalityCountryCode != "SA" && (birthCertificateData == null) && !(pojo.data.tryOut != null && GeneralClass.isValidString(
                pojo.data.tryOut.birthCard
            ))
        ) {
            view?.showSnack(
                getString(R.string.error_birth_proof)
            )
            return false
        } else if (nationalityCountryCode != "SA" && (passportData == null) && !(pojo.data.tryOut != null && GeneralClass.isValidString(
                pojo.data.tryOut.passportCard
            ))
        ) {
            view?.showSnack(
                getString(R.string.error_passport)
            )
            return false
        } else if (nationalityCountryCode == "SA" && profileBinding?.etIdNumber?.text.toString().length == 0) {
            view?.showSnack(
                getString(R.string.error_id_number)
            )
            return false
        } else if (nationalityCountryCode != "SA" && profileBinding?.etIqamaNumber?.text.toString().length == 0) {
            view?.showSnack(
                getString(R.string.error_iqama_number)
            )
            return false
        } else if (profileBinding?.etAddress?.text.toString().length == 0) {
            view?.showSnack(
                getString(R.string.error_address)
            )
            return false
        } else if (!GeneralClass.isValidString(profileBinding?.etMobileNo?.text.toString().trim())) {
            view?.showSnack(
                getString(R.string.error_number)
            )
            return false
        }
        return true
    }

    /**
     * The picker's result depends on image, so image must be set before this is called.
     */
    private fun checkPermissionStatus() {
        val mediaPickerFragment = MediaPickerFragment.newInstance(
            "OPTION_IMAGE", true
        )
        mediaPickerFragment.setListener(object : MediaPickerFragment.CallBack {
            override fun onRemoveClick() {
                onGeneralClick()
            }

            override fun onImageCapture(imageFile: File?) {
                if (imageFile != null) {
                    this@EditProfileFragment.imageFile = imageFile
                    // Proof images skip cropping: they are uploaded and previewed right away. Any
                    // other kind goes through the crop screen first.
                    if (this@EditProfileFragment.image==ID_PROOF){
                        apiUploadImage(this@EditProfileFragment.image, imageFile)
                        var filepath=imageFile .absolutePath
                        profileBinding?.tvTapupload?.visibility=View.GONE
                        Glide.with(getContext()!!).load(filepath).into(profileBinding?.ivIdProof!!)

                    }else if(this@EditProfileFragment.image==IQAMA_PROOF){
                        apiUploadImage(this@EditProfileFragment.image, imageFile)
                        var filepath=imageFile .absolutePath
                        profileBinding?.tvIqamaCard?.visibility=View.GONE
                        Glide.with(getContext()!!).load(filepath).into(profileBinding?.ivIqamaCard!!)

                    } else if(this@EditProfileFragment.image==BIRTH_CERTIFICATE){
                        apiUploadImage(this@EditProfileFragment.image, imageFile)
                        var filepath=imageFile .absolutePath
                        profileBinding?.tvBirthCertificate?.visibility=View.GONE
                        Glide.with(getContext()!!).load(filepath).into(profileBinding?.ivBirthCertificate!!)

                    }
                    else if(this@EditProfileFragment.image==PASSPORT_PROOF){
                        apiUploadImage(this@EditProfileFragment.image, imageFile)
                        var filepath=imageFile .absolutePath
                        profileBinding?.tvPassport?.visibility=View.GONE
                        Glide.with(getContext()!!).load(filepath).into(profileBinding?.ivPassport!!)

                    }
                    else{
                        startCropImage()
                    }
                }
            }

            override fun onVideoCapture(videoUri: Uri?) { // not required for image
            }
        })
        mediaPickerFragment.show(parentFragmentManager, "MediaOptionsFragment")
    }

    private fun startCropImage() {
        val cropIntent = Intent(activity, CropImage::class.java)
        cropIntent.putExtra("image-path", imageFile!!.path)
        cropIntent.putExtra("scale", true)
        // The profile picture is cropped square (1:1); any other kind is cropped at 1:2.
        if (image == 1) {
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
        } else {
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 2)
        }
        // This is started from the activity with request code 3, so the result goes to the
        // activity's onActivityResult.
        requireActivity().startActivityForResult(cropIntent, 3)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reapplies the app locale when returning from the other screen.
        GeneralClass.setLocale(activity)
        if (resultCode == Activity.RESULT_OK) {
            try {
                // The returned path is only checked for presence; the image that is shown and
                // uploaded is still imageFile.
                if (requestCode == REQUEST_CODE_CROP_IMAGE && data != null && data.getStringExtra("image-path") != null) {
                    if (image == 1) {
                        var path = imageFile!!.absolutePath
                        GeneralClass.shieldImageGlide(
                            activity,
                            imageFile?.absolutePath,
                            profileBinding?.ivUser,
                            gender
                        )
                        // A custom shield is checked only for grintafyPlus accounts whose frame is
                        // not one of the basic frames.
                        if (pojo.data.grintafyPlus) {
                            if (!GeneralClass.checkForBasicFrames(pojo.data.frame)) {
                                checkForCustomShield(imageFile!!.absolutePath)
                            }
                        }
                        apiUploadImage(image,imageFile!!)
                   }else if (image==COVER_PIC){
                        apiUploadImage(image,imageFile!!)
                        val  file=imageFile!!.absolutePath
                        Glide.with(requireContext()).load(file).into(profileBinding?.ivBlurUser!!)


                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
