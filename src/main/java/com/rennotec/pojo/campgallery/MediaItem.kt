package com.rennotec.pojo.campgallery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One image of a camp gallery post.
 */
@Keep
data class MediaItem(

	@field:SerializedName("image")
	val image: String? = null
)
