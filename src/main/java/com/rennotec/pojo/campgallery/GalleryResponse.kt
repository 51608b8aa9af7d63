package com.rennotec.pojo.campgallery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response of the camp gallery: one page of gallery entries and the total count for paging.
 */
@Keep
data class GalleryResponse(

	@field:SerializedName("data")
	val data: GalleryData? = null
) {
	@Keep
	data class GalleryData(

		@field:SerializedName("gallery")
		val gallery: List<GalleryItem>? = null,

		/** Total number of entries over all pages. */
		@field:SerializedName("count")
		val count: Int? = null
	)
}
