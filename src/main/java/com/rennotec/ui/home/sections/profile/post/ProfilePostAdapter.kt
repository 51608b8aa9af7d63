/*
 * Builds a paged list of profile posts. Each page of Feed entries is both kept in feedData and
 * turned into a PlayerPostItem group, and a shared LoadingItem can be appended or removed around
 * page loads.
 */
package com.rennotec.ui.home.sections.profile.post

import android.content.Context

import com.rennotec.pojo.Feed
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ProfilePostAdapter(val context: Context?, val callBack: CallBack) :
    GroupAdapter<GroupieViewHolder>() {
    interface CallBack : PlayerPostItem.CallBack
    private val feedData: MutableList<Feed> = mutableListOf()
    private val languageId by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }
    private val loadingItem by lazy { LoadingItem() }
    fun setLoading(isLoading: Boolean) {
        if (isLoading)
            add(loadingItem)
        else {
            try {
                remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Page 1 wipes all groups and the stored feed, while other pages append. If the loading item
     * is still present, new posts land after it.
     */
    fun displayItems(pageNo: Int, postData: List<Feed>?) {
        if (pageNo == 1) {
            clear()
            feedData.clear()
        }
        postData?.let { feedData.addAll(it) }
        postData?.forEach { item ->
            add(PlayerPostItem(context, item, callBack))
        }
    }
    fun getFeedCount() = feedData.size
}
