package com.rennotec.pojo.predictions.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * The current player's progress: coins earned, coins needed for the next level, the level and
 * how far along it they are (percent, 0 to 100).
 */
data class UserData(

	@SerializedName("coins")
	val coins: Int? = null,

	@SerializedName("nextLevelCoins")
	val nextLevelCoins: Int? = null,

	@SerializedName("level")
	val level: Int? = null,

	@SerializedName("levelName")
	val levelName: String? = null,

	@SerializedName("percent")
	val percent: Int? = null
)
