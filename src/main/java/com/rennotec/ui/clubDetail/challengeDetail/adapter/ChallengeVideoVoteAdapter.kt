/*
 * Pages two kinds of cells into one grid: vote cards from displayItems and ranked participants
 * from displayWinnerItems, each with its own Feed list. On page 1, either method calls clear(),
 * which drops every group whatever its kind, but it only resets its own list. The two counts
 * therefore cover only their own data. getSelectedVideoId reads the selection from the vote list.
 */
package com.rennotec.ui.clubDetail.challengeDetail.adapter

import android.content.Context
import com.rennotec.pojo.Feed
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ChallengeVideoVoteAdapter(
    val context: Context?,
    val callback: CallBack,
) : GroupAdapter<GroupieViewHolder>() {

    private val clubVideoData = mutableListOf<Feed>()
    private val challengeUserVideoData = mutableListOf<Feed>()

    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    private val loadingItem: LoadingItem by lazy { LoadingItem() }

    /**
     * The footer instance is shared, and calling remove when it is absent only logs.
     */
    fun setLoading(isLoading: Boolean) {

        if (isLoading)
            add(loadingItem)
        else
            try {
                remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    fun displayItems(pageNo: Int, postData: List<Feed>?) {
        if (pageNo == 1) {
            clear()
            clubVideoData.clear()
        }

        if (postData!=null) {
            clubVideoData.addAll(postData)
        }

        postData?.forEach { t ->
            add(
                ChallengeVideoVoteSmallItem(
                    context = context!!,
                    postItem = t,
                    callback
                )
            )
        }
    }

    fun displayWinnerItems(pageNo: Int, postData: List<Feed>?) {
        if (pageNo == 1) {
            clear()
            challengeUserVideoData.clear()
        }

        if (postData!=null) {
            challengeUserVideoData.addAll(postData)
        }

        // Each winner cell gets only a context and a Feed, so no callback is passed; those cells
        // handle their own clicks.
        postData?.forEach { t ->
            add(
                ChallengeUserSmallItem(context!!,t)
            )
        }
    }

    fun getCount() = clubVideoData.size

    fun getUserCount() = challengeUserVideoData.size

    /**
     * Returns the id of the first Feed in the vote list whose isSelected is true, or "" if none
     * is. These are the same Feed objects passed to the vote cells.
     */
    fun getSelectedVideoId() : String {
        clubVideoData.indices.forEach { i ->
            if (clubVideoData[i].isSelected)
                return clubVideoData[i]._id
        }
        return ""
    }

    interface CallBack : ChallengeVideoVoteSmallItem.CallBackItem
}
