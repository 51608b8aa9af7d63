/*
 * Shows a dialog that lets the user take or pick an image or a video, as chosen by the OPTION
 * argument, and reports the result through a CallBack. Camera capture writes to a cacheDir file
 * whose Uri is kept in imageUri or videoUri until its result launcher fires, while gallery picks
 * arrive as a Uri from the picker. Images are copied to a file, then downsampled and EXIF-rotated
 * by getBitMap, then re-encoded by saveFileToCacheDir, and the callback gets the resulting File.
 * Videos are passed on as a Uri. setListener must be called before a result arrives, or the result
 * is dropped.
 */
package com.rennotec.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.rennotec.R
import com.rennotec.base.getFileUri
import com.rennotec.base.getScreenWidth
import com.rennotec.base.toFile
import com.rennotec.databinding.FragmentMediaOptionsBottomBinding
import com.rennotec.ui.extensitions.visible
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaPickerFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through a
     * null-safe call.
     */
    private var _mediaBinding: FragmentMediaOptionsBottomBinding? = null
    private val mediaBinding get() = _mediaBinding
    /**
     * These hold the capture target between launch and result, because the camera result callbacks
     * report only success and read the Uri from here.
     */
    private var imageUri: Uri? = null
    private var videoUri: Uri? = null
    /**
     * Read lazily from the arguments written by newInstance. Every branch tests only for
     * OPTION_IMAGE, so any other value, including null, takes the video path.
     */
    private val option by lazy { arguments?.getString(OPTION) }
    private val showRemove by lazy { arguments?.getBoolean(SHOW_REMOVE, false) }
    /**
     * When this is null, results are still consumed and the dialog still dismisses, but nothing is
     * reported.
     */
    internal var onImageCapture: CallBack? = null

    /**
     * The launchers are registered in field initializers because the Activity Result API requires
     * registration before the fragment is started. A failed or cancelled shot does nothing and
     * leaves the dialog open.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) imageUri?.let { compressFile(it) }
        }
    /**
     * A recorded video is not processed: videoUri is handed on as-is.
     */
    private val takeVideo = registerForActivityResult(CustomCaptureVideo()) { success ->
        if (success) {
            onImageCapture?.onVideoCapture(videoUri)
            dismiss()
        }
    }

    /**
     * This single picker serves both pickImage and pickVideo. A null Uri, when the user backs out,
     * is ignored, and the branch follows option rather than the type of the picked media.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                if (option == OPTION_IMAGE) {
                    compressFile(it)
                } else {
                    onImageCapture?.onVideoCapture(it)
                    dismiss()
                }
            }
        }

    fun setListener(onImageCapture: CallBack) {
        this.onImageCapture = onImageCapture
    }

    override fun onStart() {
        super.onStart()
        // Sizes the dialog to 80% of the screen width, for example 1080 px gives 864. Without a
        // context the width falls to 0.
        dialog?.window?.setLayout((context?.getScreenWidth()?.times(0.8))?.toInt() ?: 0, WRAP_CONTENT)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background lets the inflated layout supply its own background and
        // shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }

    companion object {
        const val OPTION = "OPTION"
        const val OPTION_IMAGE = "OPTION_IMAGE"
        const val OPTION_VIDEO = "OPTION_VIDEO"
        const val SHOW_REMOVE = "SHOW_REMOVE"

        /**
         * The choices are stored in the arguments Bundle so they survive fragment recreation, and
         * the lazy fields read them from there.
         */
        fun newInstance(option: String?, showRemove: Boolean = false): MediaPickerFragment {
            val fragment = MediaPickerFragment()
            val bundle = Bundle()
            bundle.putString(OPTION, option)
            bundle.putBoolean(SHOW_REMOVE, showRemove)
            fragment.arguments = bundle
            return fragment
        }

        const val TAG = "MediaOptionsFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _mediaBinding = FragmentMediaOptionsBottomBinding.inflate(inflater, container, false)
        return mediaBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // showRemove is a nullable Boolean, so it is compared with true.
        if (showRemove == true) mediaBinding?.remove?.visible()
        if (option == OPTION_VIDEO)
            mediaBinding?.camera?.text = getString(R.string.camera)

        setListeners()
    }

    private fun setListeners() {
        mediaBinding?.camera?.setOnClickListener {
            if (option == OPTION_IMAGE)
                captureImage()
            else
                captureVideo()
        }
        mediaBinding?.gallery?.setOnClickListener {
            if (option == OPTION_IMAGE)
                pickImage()
            else
                pickVideo()
        }
        mediaBinding?.remove?.setOnClickListener {
            // This callback fires only through the remove button, which is shown only when
            // SHOW_REMOVE was true.
            onImageCapture?.onRemoveClick()
            dismiss()
        }
        mediaBinding?.cancel?.setOnClickListener { dismiss() }
    }

    /**
     * Adds a 60-second recording limit and an EXTRA_VIDEO_QUALITY value of 1, which that extra
     * defines as high quality, to the standard capture intent; the focus extra is passed as given.
     */
    inner class CustomCaptureVideo : ActivityResultContracts.CaptureVideo() {
        override fun createIntent(context: Context, input: Uri): Intent {
            return super.createIntent(
                context,
                input
            ).putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
                .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                .putExtra(MediaStore.EXTRA_MEDIA_FOCUS, 1)
        }
    }

    private fun captureVideo() {
        // The file name comes from the current millisecond. The Uri is stored before launch so the
        // result callback can report it.
        videoUri = requireContext().getFileUri(
            File(
                requireContext().cacheDir, "${System.currentTimeMillis()}.mp4"
            )
        )
        takeVideo.launch(videoUri)
    }

    private fun captureImage() {
        imageUri = requireContext().getFileUri(
            File(
                requireContext().cacheDir, "${System.currentTimeMillis()}.jpeg"
            )
        )
        takePicture.launch(imageUri)
    }

    private fun pickImage() {
        pickMedia.launch(PickVisualMediaRequest(ImageOnly))
    }

    private fun pickVideo() {
        pickMedia.launch(PickVisualMediaRequest(VideoOnly))
    }

    /**
     * lifecycleScope runs on the main dispatcher and is cancelled with the fragment, so decoding
     * and writing happen on the main thread. If toFile returns null, nothing is reported and the
     * dialog stays open.
     */
    private fun compressFile(uri: Uri) = lifecycleScope.launch {
        uri.toFile(requireContext(), "${System.currentTimeMillis()}.jpeg")?.let {
            // getBitMap may return null. saveFileToCacheDir then returns null, and the callback
            // receives a null File.
            val selectedImage = getBitMap(it.absolutePath)
            onImageCapture?.onImageCapture(
                saveFileToCacheDir(
                    selectedImage
                )
            )
            dismiss()
        }
    }

    /**
     * Writes at JPEG quality 100 into cacheDir. Write errors are logged, and the File is
     * returned in every case except a failed mkdirs, a missing bitmap or a failed write.
     */
    private fun saveFileToCacheDir(finalBitmap: Bitmap?): File? {
        // root and myDir both point at cacheDir, so the existence check and mkdirs act on the same
        // directory.
        val root: File? = context?.cacheDir?.path?.let { File(it) }

        val myDir = root?.path?.let { File(it) }
        if (myDir?.exists() == false) {
            if (root?.mkdirs()?.not() == true) return null
        }
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name has one-second resolution, so two saves within the same second target the same
        // IMG_yyyyMMdd_HHmmss.jpg and the second overwrites the first.
        val profilePicName = "IMG_" + timeStamp + "." + "jpg"
        val file = File(myDir?.path + File.separator + profilePicName)
        try {
            val out = FileOutputStream(file)
            // written is false when the bitmap is null or compress fails, and the partial file is
            // then deleted.
            val written = finalBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out) == true
            out.flush()
            out.close()
            if (!written) {
                file.delete()
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            return null
        }

        return file
    }

    private fun getBitMap(imgPath: String?): Bitmap? {
        if (imgPath == null) return null
        try {
            // Orientation is read from the original file's EXIF data, because the decoded Bitmap
            // carries no orientation.
            val ei = ExifInterface(imgPath)
            val orientation: Int = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth
            // and outHeight, which calculateInSampleSize then reads.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imgPath, options)

            options.inSampleSize = calculateInSampleSize(options, 400, 400)
            options.inJustDecodeBounds = false

            // If decoding fails, this is null, and the later width access throws into the generic
            // catch, which returns null.
            val unscaledBitmap = BitmapFactory.decodeFile(imgPath, options)

            var rotatedBitmap: Bitmap? = null
            // Only the three pure rotations are applied. Flipped or transposed orientations fall
            // to else and stay as decoded, and an OutOfMemoryError while rotating yields null.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = 90f.let {
                    try {
                        val matrix = Matrix()
                        matrix.postRotate(it)
                        Bitmap.createBitmap(
                            unscaledBitmap, 0, 0, unscaledBitmap.width, unscaledBitmap.height,
                            matrix, true
                        )
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                        null
                    }
                }

                ExifInterface.ORIENTATION_ROTATE_180 ->
                    rotatedBitmap = 180f.let {
                        try {
                            val matrix = Matrix()
                            matrix.postRotate(it)
                            Bitmap.createBitmap(
                                unscaledBitmap, 0, 0, unscaledBitmap.width, unscaledBitmap.height,
                                matrix, true
                            )
                        } catch (e: OutOfMemoryError) {
                            e.printStackTrace()
                            null
                        }
                    }

                ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = 270f.let {
                    try {
                        val matrix = Matrix()
                        matrix.postRotate(it)
                        Bitmap.createBitmap(
                            unscaledBitmap, 0, 0, unscaledBitmap.width, unscaledBitmap.height,
                            matrix, true
                        )
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                        null
                    }
                }

                else -> rotatedBitmap = unscaledBitmap
            }
            return rotatedBitmap
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Picks the largest power of two that keeps both halves above the request. For example,
     * 4000x3000 gives halves 2000x1500. At 1 both exceed 400, so it becomes 2. At 2 (1000x750)
     * both still exceed 400, so it becomes 4. At 4, 375 is not above 400, so it stops at 4 and
     * decodes about 1000x750. An image of at most 400x400 keeps 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * onImageCapture gets the re-encoded file or null, and onVideoCapture gets the recorded or
     * picked Uri.
     */
    interface CallBack {
        fun onImageCapture(file: File?)
        fun onRemoveClick()
        fun onVideoCapture(videoUri: Uri?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _mediaBinding = null
    }
}
