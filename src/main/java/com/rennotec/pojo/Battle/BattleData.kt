/*
 * Holds one battle's data: the feed, challenge and category, vote, percentage and coin figures for
 * both sides, the winner, vote time and comments. Because it is Serializable, every field it holds
 * must also serialize.
 */
package com.rennotec.pojo.Battle

import com.rennotec.pojo.CategoryData
import com.rennotec.pojo.CommentList
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.pojo.Feed

import java.io.Serializable

/**
 * Vote and percentage values are nullable strings that default to empty, and coin counts default
 * to zero. userCoins and playerCoins have no default, so callers must always supply them.
 */
data class BattleData(
    val feed: Feed,
    val challenge: DiscoverChallengeData,
    val category: CategoryData,
    val count: Int,
    var challengerVotes: String? = "",
    var challengerPercentage: String? = "",
    var receipientVotes: String? = "",
    var receipientPercentage: String? = "",
    var challengerCoins: Int = 0,
    var receipientCoins: Int = 0,
    var challengeCoinsPercentage: String? = "",
    var receipientCoinsPercentage:  String? = "",
    var winner:  String? = "",
    var voteTime:  String? = "",
    var comments: ArrayList<CommentList>? = null,
    val userCoins: String,
    val playerCoins: String

) : Serializable
