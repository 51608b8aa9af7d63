/*
 * Media references for a camp: one cover, a list of covers, and a sample video.
 */
package com.rennotec.pojo.summercamps

import com.google.gson.annotations.SerializedName

data class Images(
	@SerializedName("coverPic") val coverPic: String? = null,
	@SerializedName("coverPics") val coverPics: List<String>? = null,
	@SerializedName("sample") val sample: CampSampleVideo? = null
)
