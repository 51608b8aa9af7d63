package com.rennotec.pojo.uploadmultipleimages

import com.rennotec.pojo.UploadData

/**
 * Response of a multi-image upload: one entry (original and thumbnail URL) per uploaded image,
 * in upload order.
 */
class UploadMultipleImage {
    var data: List<UploadData>? = null
}
