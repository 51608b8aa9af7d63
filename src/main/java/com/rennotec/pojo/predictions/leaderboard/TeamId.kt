package com.rennotec.pojo.predictions.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * The favourite league team a player supports; only its logo is shown.
 */
data class TeamId(

	@SerializedName("image")
	val image: String? = null
)
