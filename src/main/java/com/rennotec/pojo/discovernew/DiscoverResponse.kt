/*
 * Response envelope wrapping a DiscoverDto under data, with message and statusCode; absent keys
 * stay null.
 */
package com.rennotec.pojo.discovernew

import com.google.gson.annotations.SerializedName

data class DiscoverResponse(

	@field:SerializedName("data")
	val data: DiscoverDto? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("statusCode")
	val statusCode: Int? = null
)
