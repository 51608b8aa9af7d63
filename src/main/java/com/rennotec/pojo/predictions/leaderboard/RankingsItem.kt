package com.rennotec.pojo.predictions.leaderboard

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.PlayerId

/**
 * One row of the leaderboard: the player, the favourite team they play for, their rank and coins.
 */
data class RankingsItem(

	@SerializedName("playerId")
	val playerId: PlayerId? = null,

	@SerializedName("teamId")
	val teamId: TeamId? = null,

	/** 1-based position in the ranking. */
	@SerializedName("rank")
	val rank: Int? = null,

	@SerializedName("coins")
	val coins: Int? = null,

	@SerializedName("level")
	val level: Int? = null,

	@SerializedName("levelName")
	val levelName: String? = null
)
