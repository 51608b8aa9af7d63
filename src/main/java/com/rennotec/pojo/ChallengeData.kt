/*
 * Carries a challenge's feed, category, count and user coins; the voting, coin-split, winner and
 * comment fields start null, empty or zero and can be set after construction.
 */
package com.rennotec.pojo

import java.io.Serializable

/**
 * feed, challenge, category, count and userCoins have no defaults, so every construction must pass
 * them, with userCoins last or by name.
 */
data class ChallengeData(
    val feed: ArrayList<Feed>,
    val challenge: DiscoverChallengeData,
    val category: CategoryData,
    val count: Int,
    var stats: StatsQualified? = null,
    var qualified: Qualified? = null,
    var votes: Qualified? = null,
    var winners: Qualified? = null,
    var challengerVotes: String? = "",
    var challengerPercentage: String? = "",
    var receipientVotes: String? = "",
    var receipientPercentage: String? = "",
    var challengerCoins:Int = 0,
    var receipientCoins:Int = 0,
    var challengeCoinsPercentage:String? = "",
    var receipientCoinsPercentage:String? = "",
    var winner:String? = "",
    var voteTime:String? = "",
    var comments: ArrayList<CommentList>? = null,
    val userCoins: String
):Serializable
