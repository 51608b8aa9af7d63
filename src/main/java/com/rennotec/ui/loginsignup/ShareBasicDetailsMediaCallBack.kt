/*
 * Handles media picker results for the basic details screen. A captured image file goes to the
 * fragment for cropping, and removal and video events are ignored.
 */
package com.rennotec.ui.loginsignup

import android.net.Uri

import com.rennotec.utils.MediaPickerFragment

import java.io.File

class ShareBasicDetailsMediaCallBack(
    val fragment: ShareBasicDetailsFragment
) : MediaPickerFragment.CallBack {
    override fun onRemoveClick() {
    }

    override fun onImageCapture(file: File?) {
        // A null file is dropped without cropping.
        file?.let {
            fragment.startCropImage(it)
        }
    }

    override fun onVideoCapture(uri: Uri?) {

    }

}
