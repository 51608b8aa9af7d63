/*
 * Pages challenge submissions into ChallengeVideoSmallItem cells and keeps a matching list of
 * their Feed data. Page 1 clears both the groups and the list, and any other page number appends
 * to them. setLoading adds or removes a shared footer item. Because add appends at the end, the
 * footer should be removed before displayItems runs, or the new cells land after it.
 */
package com.rennotec.ui.clubDetail.challengeDetail.adapter

import android.content.Context
import com.rennotec.pojo.Feed
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ChallengeVideoAdapter(
    val context: Context?,
    val callback: CallBack,
    val screenType: String?
) : GroupAdapter<GroupieViewHolder>() {

    private val clubVideoData = mutableListOf<Feed>()

    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    private val loadingItem: LoadingItem by lazy { LoadingItem() }

    /**
     * The same LoadingItem instance is reused, so removing it later finds the exact object that
     * was added.
     */
    fun setLoading(isLoading: Boolean) {

        if (isLoading)
            add(loadingItem)
        else
            try {
                // Calling this when the footer is not present only logs the exception.
                remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * A null postData still clears the items on page 1 but adds nothing, which leaves the grid
     * empty.
     */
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
                    ChallengeVideoSmallItem(
                        context = context,
                        postItem = t,
                        callBack = callback,
                        screenType=screenType
                    )
                )
        }
    }

    /**
     * This counts Feed records, not adapter items, so the loading footer is never included.
     */
    fun getCount() = clubVideoData.size

    /**
     * Because CallBack extends the cell callback, one host object can be passed straight to every
     * cell.
     */
    interface CallBack : ChallengeVideoSmallItem.CallBackItem
}
