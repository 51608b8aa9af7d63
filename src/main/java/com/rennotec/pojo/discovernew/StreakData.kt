/*
 * Carries one streak record parsed by Gson, with every value kept as a nullable String.
 */
package com.rennotec.pojo.discovernew

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys leave fields null, and the JSON key dailyStreax must keep that exact spelling
 * to be read.
 */
data class StreakData(

	@SerializedName("_id") val _id: String? = null,
		@SerializedName("type") val type: String? = null,
		@SerializedName("coinsValue") val coinsValue: String? = null,
		@SerializedName("dailyStreax") val dailyStreax: String? = null,
		@SerializedName("createOn") val createOn: String? = null,
		@SerializedName("playerId") val playerId: String? = null,
		@SerializedName("spend") val spend: String? = null

)
