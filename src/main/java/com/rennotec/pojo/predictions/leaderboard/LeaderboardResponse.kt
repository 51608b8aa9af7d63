package com.rennotec.pojo.predictions.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * One page of the predictions leaderboard, with the current player's own rank and progress.
 * forTopPage is not sent by the server: the view model sets it to tell a load of the top page
 * from a regular page.
 */
data class LeaderboardResponse(

	@SerializedName("rankings")
	val rankings: List<RankingsItem>? = null,

	@SerializedName("myRank")
	val myRank: MyRank? = null,

	@SerializedName("userData")
	val userData: UserData? = null,

	@SerializedName("pageSize")
	val pageSize: Int? = null,

	/** Total number of ranked players. */
	@SerializedName("count")
	val count: Int? = null,

	@Transient
	var forTopPage: Boolean = false
)
