/*
 * Holds one media entry that Gson maps from JSON, with the original and the thumbnail kept as
 * separate strings.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName

class ActivityImageItem (

	@SerializedName("_id") val _id : String,
	@SerializedName("type") val type : String,
	@SerializedName("original") val original : String,
	@SerializedName("mediaType") val mediaType : String,
	@SerializedName("thumbnail") val thumbnail : String
)
