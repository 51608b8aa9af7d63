package com.rennotec.pojo.campgallery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One image or video of a camp gallery post; type is "video" for a video, whose address is video
 * (image then holds its thumbnail).
 */
@Keep
data class MediaItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("video")
	val video: String? = null
)
