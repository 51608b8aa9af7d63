/*
 * Shows an image or video file named by the "path" argument, lets the user crop an image or play a
 * video, and hands the result and a typed caption back to the host activity. The host must
 * implement UpdateFrag, which receives the trimmed caption, the current path and a video flag when
 * send is tapped. The path starts as the argument and is replaced by the cropped file's path once
 * a crop succeeds, so send reports the latest crop. Whether an "isVideo" argument key is present,
 * not its value, switches the screen between crop mode and play mode.
 */
package com.rennotec.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.rennotec.R
import com.rennotec.base.applySystemInsetsForParentBottomViews
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentImagePreviewBinding
import com.rennotec.exoplayer.IntentUtil
import com.rennotec.exoplayer.PlayerActivity
import com.rennotec.interfaces.UpdateFrag
import com.rennotec.utils.GeneralClass
import java.io.File

class ImagePreviewFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView; every access uses safe calls, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var imagePreviewBinding: FragmentImagePreviewBinding? = null
    private lateinit var replaceFragmentListener: UpdateFrag
    /**
     * Set only when send is tapped with an "isVideo" key present; once true it stays true for this
     * instance.
     */
    private var video: Boolean = false
    private val REQUEST_CODE_CROP_IMAGE = 3
    private var path = ""
    /**
     * Registered in a field initializer because a result launcher must be registered before the
     * fragment is created. On success the preview shows the cropped image and path points at the
     * cropped file; on failure the error text is shown as a snackbar.
     */
    private val cropImage: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                val uriContent = result.uriContent
                val uriFilePath = result.getUriFilePath(requireContext())
                imagePreviewBinding?.ivImagePreview?.let {
                    Glide.with(requireContext()).load(uriContent).into(it)
                }
                // A null file path from the crop result leaves path as an empty string.
                path = uriFilePath.orEmpty()
            } else {
                // an error occurred
                val exception = result.error
                view?.showSnack(exception?.localizedMessage)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement UpdateFrag.
        replaceFragmentListener = activity as UpdateFrag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        imagePreviewBinding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return imagePreviewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsetsForParentBottomViews(true, false)
        imagePreviewBinding?.rlBottom?.applySystemInsetsForParentBottomViews(false, true)
        setToolbar()
        setData()


        // Runs on every view creation, so a recreated view starts again from the argument path
        // rather than from an earlier crop.
        path = arguments?.getString("path", "").toString()
        imagePreviewBinding?.ivCropImage?.setOnClickListener {
            startCropImage()
        }


        imagePreviewBinding?.ivImagePreview?.setOnClickListener {
            if (arguments?.containsKey("isVideo") == true) {
                // The video is passed to the player as a FileProvider content URI under the
                // "com.rennotec.provider" authority, which must match a provider declared for the
                // app; the title is left empty.
                val item = MediaItem.Builder().setUri(
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.rennotec.provider",
                        File(arguments?.getString("path", ""))
                    )
                ).setMediaMetadata(
                    MediaMetadata.Builder().setTitle(
                        ""
                    ).build()
                ).build()

                Intent(context, PlayerActivity::class.java)
                    .apply {
                        // Packs the single media item into the intent that PlayerActivity reads.
                        IntentUtil.addToIntent(listOf(item), this)
                    }
                    .also {
                        startActivity(it)
                    }
            }
        }
    }

    private fun startCropImage() {
        // Always crops the original argument file, even after an earlier crop, and asks for PNG
        // output with guidelines shown.
        cropImage.launch(
            CropImageContractOptions(
                Uri.fromFile(File(arguments?.getString("path", ""))),
                cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    outputCompressFormat = Bitmap.CompressFormat.PNG
                )
            )
        )
    }

    private fun setData() {
        imagePreviewBinding?.ivImagePreview?.let {
            Glide.with(requireContext()).load(arguments?.getString("path")).into(it)
        }
        // Images get the crop button and videos get the play overlay, so only one of the two is
        // ever made visible.
        if (arguments?.containsKey("isVideo") != true) {
            imagePreviewBinding?.ivCropImage?.visibility = View.VISIBLE
        } else {
            imagePreviewBinding?.ivPlay?.visibility = View.VISIBLE
        }
        imagePreviewBinding?.ivSend?.setOnClickListener {
            if (arguments?.containsKey("isVideo") == true) {
                video = true
            }
            // path is the cropped file if a crop succeeded, otherwise the argument path.
            replaceFragmentListener.updatefrag(
                imagePreviewBinding?.etMsg?.text.toString().trim(), path, video
            )
            // Closes the preview right after the result is handed to the host.
            activity?.onBackPressed()
        }

    }

    private fun setToolbar() {
        // In right-to-left layouts the mirrored back icon is used and the send icon is turned 180
        // degrees so that it points the other way.
        if (GeneralClass.isLTRMode(context)) {
            imagePreviewBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)

        } else {
            imagePreviewBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
            imagePreviewBinding?.ivSend?.rotation = 180f
        }
        imagePreviewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that no views are held after the view is destroyed.
        imagePreviewBinding = null
    }
}
