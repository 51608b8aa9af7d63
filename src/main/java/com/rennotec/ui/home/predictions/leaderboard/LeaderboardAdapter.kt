/*
 * Builds a paged leaderboard list. Page 1 becomes one top item plus a row for each entry after the
 * first three, and later pages only append rows. rankingData keeps every ranking received, in
 * order, for index lookups and counts. leaderBoardTopItem keeps the top entries for the top-three
 * check. A loading item can be appended while a page loads and removed afterwards.
 */
package com.rennotec.ui.home.predictions.leaderboard

import android.content.Context
import com.rennotec.extensions.orZero
import com.rennotec.pojo.predictions.leaderboard.RankingsItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.predictions.leaderboard.items.LeaderBoardItem
import com.rennotec.ui.home.predictions.leaderboard.items.LeaderboardTopItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class LeaderboardAdapter(val context: Context?) : GroupAdapter<GroupieViewHolder>() {

    private val loadingItem by lazy { LoadingItem() }
    private val rankingData = mutableListOf<RankingsItem>()
    /**
     * Read from stored user data on first use only. It stays null when no user data is stored, and
     * every row gets this value.
     */
    private val languageId by lazy {
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        userData?.languageID
    }
    private var leaderBoardTopItem: LeaderboardTopItem? = null

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            add(loadingItem)
        } else {
            try {
                remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Page 1 resets the list and any other page number appends to it. Example: 5 rankings on page
     * 1 give a top item with entries 0–2 plus rows for entries 3 and 4. With 2 or fewer rankings,
     * or a null list, the top item holds them all and no rows are added.
     */
    fun addItems(rankings: List<RankingsItem>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            rankingData.clear()
            leaderBoardTopItem = null

            rankings?.let {
                rankingData.addAll(it)
            }

            if (rankings?.size.orZero() > 3) {
                leaderBoardTopItem =
                    LeaderboardTopItem(context, rankings?.subList(0, 3))
                add(leaderBoardTopItem!!)
                rankings?.subList(3, rankings.size)?.forEach {
                    add(LeaderBoardItem(context, it, languageId))
                }
            } else if (rankings?.size.orZero() <= 3) {
                leaderBoardTopItem = LeaderboardTopItem(context, rankings)
                add(leaderBoardTopItem!!)
            }
        } else {
            rankings?.let {
                rankingData.addAll(it)
            }
            rankings?.forEach {
                add(LeaderBoardItem(context, it, languageId))
            }
        }
    }

    fun getRankingItemCount(): Int {
        return rankingData.size
    }

    /**
     * Returns the 0-based index, counted across all loaded pages, of the first entry whose player
     * id matches, or -1 when none does.
     */
    fun checkCurrentPlayerPosition(currentPlayerId: String): Int {
        rankingData.forEachIndexed { index, rankingsItem ->
            if (rankingsItem.playerId?.id == currentPlayerId) {
                return index
            }
        }
        return -1
    }

    /**
     * Only looks at the top item built from page 1. It returns false after clearTopItem or before
     * any first page.
     */
    fun checkIfUserIsInTopThree(currentPlayerId: String): Boolean {

        leaderBoardTopItem?.subList?.forEach {
            if (it.playerId?.id == currentPlayerId) {
                return true
            }
        }

        return false
    }

    fun clearTopItem() {
        leaderBoardTopItem = null
    }

}
