/*
 * Lets the user name a group and pick a cover image, in create mode or, when the arguments hold an
 * "isEdit" key, in edit mode. An image goes from a media picker sheet to a crop activity started
 * for result, and the path it returns is kept in picPath and previewed with Glide. In create mode
 * the next button pushes AddPeopleFragment with the name and optional cover path. In edit mode it
 * sends a multipart update holding groupId plus only what changed, then goes back on success. The
 * binding exists only between onCreateView and onDestroyView, so handlers and callbacks reach
 * views through safe calls.
 */
package com.rennotec.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentCreateGroupBinding
import com.rennotec.network.RestClient
import com.rennotec.network.RetrofitUtils
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.simplecropimage.CropImage
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.MediaPickerFragment
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import androidx.fragment.app.Fragment

class CreateGroupFragment : Fragment() {

    private val MY_PERMISSIONS_REQUEST_STORAGE = 20
    /**
     * Set in onCreateView and cleared in onDestroyView; a network callback that arrives after that
     * finds null and its safe calls do nothing.
     */
    private var createGroupBinding: FragmentCreateGroupBinding? = null
    /**
     * Holds the photo returned by the picker until startCropImage passes its path to the crop
     * activity.
     */
    private var file: File? = null

    /**
     * Matched in onActivityResult to tell a crop result from any other result.
     */
    private val REQUEST_CODE_CROP_IMAGE = 3
    /**
     * An empty value means no new image was chosen; the edit-change check, the edit upload and the
     * create bundle all test for emptiness.
     */
    private var picPath: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        createGroupBinding = FragmentCreateGroupBinding.inflate(inflater, container, false)
        return createGroupBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets(true, true)
        setClickEvents()
        setToolbar()
        // Only the presence of "isEdit" is checked; its value is never read.
        if (arguments != null && requireArguments().containsKey("isEdit")) {
            createGroupBinding?.tvTitle?.text = getString(R.string.edit_groupp)
            createGroupBinding?.tvNext?.text = getString(R.string.update_group)
            // The stored image is loaded only for a non-empty URL, and the placeholder llImage is
            // hidden so the preview shows.
            if (requireArguments().getString("groupImage")?.isNotEmpty() == true) {
                Glide.with(requireContext())
                    .load(requireArguments().getString("groupImage"))
                    .into(createGroupBinding?.ivGroup!!)
                createGroupBinding?.llImage?.visibility = View.GONE
            }
            createGroupBinding?.etGroupname?.setText(requireArguments().getString("groupName"))
        }
    }

    private fun setToolbar() {
        // Picks a back arrow that points the right way for the current layout direction.
        if (GeneralClass.isLTRMode(context)) {
            createGroupBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            createGroupBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        createGroupBinding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setClickEvents() {
        createGroupBinding?.rlImage?.setOnClickListener {
            checkPermissionStatus()
        }
        createGroupBinding?.tvNext?.setOnClickListener {
            if (arguments != null && requireArguments().containsKey("isEdit")) {
                if (CheckNetworkConnection.isOnline(context)) {
                    if (createGroupBinding?.etGroupname?.text.toString().trim().isEmpty()) {
                        view?.let { it1 ->
                            it1.showSnack(
                                getString(R.string.error_group)
                            )
                        }
                    } else {
                        // With no new image and an unchanged name there is nothing to send, so a
                        // message is shown and no request is made. For example, stored "Team" and
                        // typed " Team " trims to equal, so error_edit_info appears.
                        if (picPath.isEmpty() && requireArguments().getString("groupName") == createGroupBinding?.etGroupname?.text.toString()
                                .trim()
                        ) {
                            view?.let { it1 ->
                                it1.showSnack(
                                    getString(R.string.error_edit_info)
                                )
                            }
                        } else {
                            apiEditInfo()
                        }
                    }
                } else {
                    view?.let { it1 -> it1.showSnack(R.string.network_error) }
                }
            } else {
                if (createGroupBinding?.etGroupname?.text.toString().trim().isEmpty()) {
                    view?.let { it1 ->
                        it1.showSnack(
                            getString(R.string.error_group)
                        )
                    }
                } else {
                    val fragment = AddPeopleFragment()
                    val bundle = Bundle()
                    // The trimmed name is always passed, while "coverpic" is only present when an
                    // image was cropped.
                    bundle.putString("groupName", createGroupBinding?.etGroupname?.text.toString().trim())
                    if (picPath.isNotEmpty()) {
                        bundle.putString("coverpic", picPath)
                    }
                    fragment.arguments = bundle
                    // Uses add with a back stack entry, so pressing back returns to this screen
                    // with its input still in place.
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                        ?.addToBackStack(null)
                        ?.add(R.id.containerLayout, fragment)
                        ?.commit()
                }
            }
        }
    }

    private fun apiEditInfo() {
        // Maps multipart part names to bodies for apiUpdateGroupInfo.
        val mapParam = java.util.HashMap<String, RequestBody>()
        LoadingBox.showLoadingDialog(context)
        if (!picPath.isEmpty()) {
            // picPath is URI-decoded before it is used as a file path.
            val file = File(Uri.decode(picPath))
            // The part name is "groupImage" followed by whatever CreateFileName gives for this
            // file.
            mapParam["groupImage" + RetrofitUtils.CreateFileName(file)] = RetrofitUtils.ImagetoRequestBody(file)
        }
        // The name is sent only when the trimmed input differs from the name passed in.
        if (requireArguments().getString("groupName") != createGroupBinding?.etGroupname?.text.toString().trim()) {
            mapParam["groupName"] = RetrofitUtils.StringtoRequestBody(createGroupBinding?.etGroupname?.text.toString().trim())
        }
        // groupId is always sent, so the server knows which group to update even when only one
        // other field is present.
        mapParam["groupId"] = RetrofitUtils.StringtoRequestBody(requireArguments().getString("groupId"))
        // Both tokens come from preferences and default to empty strings when they are missing.
        val call: Call<Register_Pojo> = RestClient.getClient().apiUpdateGroupInfo(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            mapParam
        )
        call.enqueue(object : Callback<Register_Pojo> {
            // A failed call closes the dialog and shows a message. The user stays on this screen
            // with the entered values kept.
            override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                view?.showSnack(R.string.network_error)
            }

            override fun onResponse(
                call: Call<Register_Pojo>,
                response: Response<Register_Pojo>
            ) {
                if (response.isSuccessful) {
                    // On success the screen pops back to the previous one.
                    activity?.onBackPressed()
                } else {
                    // A non-success body is passed to validateResponse together with the view so
                    // it can report the error.
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                // Dismissed after either branch, so the dialog closes on both success and error
                // responses.
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    private fun checkPermissionStatus() {
        // Opens the picker for images only; the remove and video callbacks are left empty.
        val fragment = MediaPickerFragment.newInstance("OPTION_IMAGE", false)
        fragment.setListener(object : MediaPickerFragment.CallBack {
            override fun onRemoveClick() {

            }

            override fun onImageCapture(file: File?) {
                // A null file leaves the current image and picPath unchanged.
                if (file != null) {
                    // The qualified this is needed because the callback parameter named file
                    // shadows the field.
                    this@CreateGroupFragment.file = file
                    startCropImage()
                }
            }

            override fun onVideoCapture(uri: Uri?) {

            }
        })
        fragment.show(parentFragmentManager, "MediaOptionsFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The locale is reapplied on every result, before the result code is checked.
        GeneralClass.setLocale(requireActivity())
        if (resultCode == Activity.RESULT_OK) {
            try {
                // Only a crop result updates picPath, but the preview below runs for any OK result
                // and loads whatever picPath holds.
                if (requestCode == REQUEST_CODE_CROP_IMAGE) {
                    picPath = data?.getStringExtra("image-path") ?: " "
                }
                createGroupBinding?.llImage?.visibility = View.GONE
                createGroupBinding?.ivGroup?.let { imageview ->
                    Glide.with(requireContext())
                        .load(picPath)
                        .into(imageview)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Asks for a scaled 1:1 crop of the captured file, sent under "image-path", the same key read
     * back in onActivityResult.
     */
    private fun startCropImage() {
        val intent = Intent(requireContext(), CropImage::class.java)
        intent.putExtra("image-path", file?.path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views that have been destroyed.
        createGroupBinding = null
    }
}
