package com.rennotec.pojo.campgallery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One gallery post of a camp: its images and when it was posted.
 */
@Keep
data class GalleryItem(

	@field:SerializedName("media")
	val media: List<MediaItem>? = null,

	@field:SerializedName("createdOn")
	val createdOn: String? = null
)
