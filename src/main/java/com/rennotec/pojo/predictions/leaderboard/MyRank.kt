package com.rennotec.pojo.predictions.leaderboard

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.PlayerId

/**
 * The current player's row of the leaderboard, shown in the sticky view; same shape as a
 * RankingsItem.
 */
data class MyRank(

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
