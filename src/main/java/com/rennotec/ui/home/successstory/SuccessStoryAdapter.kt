/*
 * Holds paged success stories and winners in one Groupie adapter, and mirrors each page into a
 * backing list whose size tells how many entries have loaded. Stories become
 * DiscoverSuccessStoryItem groups and winners become WinnerItem groups, both in list mode. A
 * single lazily built LoadingItem marks a page in progress.
 */
package com.rennotec.ui.home.successstory

import android.content.Context

import com.rennotec.pojo.Feed
import com.rennotec.pojo.homeClubs.WinnerDtoItem
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.sections.clubs.items.WinnerItem
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverSuccessStoryItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class SuccessStoryAdapter(val context: Context, val callback: CallBack) :
    GroupAdapter<GroupieViewHolder>() {
    interface CallBack : DiscoverSuccessStoryItem.CallBackItem, WinnerItem.CallBackItem
    private val loadingItem by lazy { LoadingItem() }
    private val storyData: MutableList<Feed> = mutableListOf()
    private val winnersData: MutableList<WinnerDtoItem> = mutableListOf()
    /**
     * Any exception from remove is printed and swallowed instead of propagating.
     */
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
     * Page 1 calls clear(), which drops every group, winners included, yet winnersData keeps its
     * size. The same holds the other way round in addWinnersItems.
     */
    fun addSuccessStoryItems(story: List<Feed>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            storyData.clear()
        }
        story?.let { storyData.addAll(it) }
        story?.forEach {
            add(DiscoverSuccessStoryItem(it, context, callback, "TYPE_LIST"))
        }
    }

    fun addWinnersItems(winners: List<WinnerDtoItem>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            winnersData.clear()
        }
        winners?.let { winnersData.addAll(it) }
        winners?.forEach { data ->
            add(WinnerItem(context, data, callback, "TYPE_LIST"))
        }
    }

    fun getSuccessCount() = storyData.size
    fun getWinnerCount() = winnersData.size
}
