/*
 * Top-level reply parsed by Gson. It wraps the SummerCampDto payload with a message and a
 * statusCode, and all of them can be null.
 */
package com.rennotec.pojo.summercamps

import com.google.gson.annotations.SerializedName

data class SummerCampResponse(

    @SerializedName("data")
	val data: SummerCampDto? = null,

    @SerializedName("message")
	val message: String? = null,

    @SerializedName("statusCode")
	val statusCode: Int? = null
)
