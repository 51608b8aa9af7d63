/*
 * Gson envelope holding a DataItem list plus the server's message and statusCode, each null when
 * its key is absent.
 */
package com.rennotec.pojo.promotions

import com.google.gson.annotations.SerializedName

data class PromotionsResponse(

	@SerializedName("data")
	val data: List<DataItem>? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("statusCode")
	val statusCode: Int? = null
)
