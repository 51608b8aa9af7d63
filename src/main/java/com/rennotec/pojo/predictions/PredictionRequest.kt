/*
 * Gson request body that pairs a match with two teams and a round number.
 */
package com.rennotec.pojo.predictions

import com.google.gson.annotations.SerializedName

/**
 * Unlike MatchDto, this class is not Parcelable.
 */
data class PredictionRequest (

	@SerializedName("match") val match : MatchDto? = null,
	@SerializedName("teamOne") val teamOne : TeamOne? = null,
	@SerializedName("teamTwo") val teamTwo : TeamOne? = null,
	@SerializedName("round") val round : Int? = null
)
