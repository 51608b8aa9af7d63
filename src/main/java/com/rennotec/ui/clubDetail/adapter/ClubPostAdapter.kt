/*
 * A Groupie adapter that lists a club's feed posts page by page, appending one ClubPostSmallItem
 * per Feed. It keeps a parallel list of the feeds it has shown. A separate loading item can be
 * added at the end and removed again while the next page is being fetched.
 */
package com.rennotec.ui.clubDetail.adapter

import android.content.Context

import com.rennotec.pojo.Feed
import com.rennotec.pojo.summercamps.CampsItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ClubPostAdapter(
    val context: Context?,
    val callback: CallBack,
) :
    GroupAdapter<GroupieViewHolder>() {

    interface CallBack : ClubPostSmallItem.CallBackItem

    private val languageId by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    private val loadingItem by lazy {
        LoadingItem()
    }

    private val clubVideoData = mutableListOf<Feed>()
    private val clubCampsData = mutableListOf<CampsItem>()

    /**
     * The loading item is created once, so each call adds or removes that same instance. Removing
     * it while it is absent is caught and only logged.
     */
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


    fun displayItems(
        pageNo: Int,
        postData: List<Feed>?,
    ) {

        // Page 1 resets both the adapter and the feed list. Any other page number appends to what
        // is already there.
        if (pageNo == 1) {
            clear()
            clubVideoData.clear()
        }

        if (postData != null)
            clubVideoData.addAll(postData)

        postData?.forEach {
            add(ClubPostSmallItem(context, it, callback))
        }
    }

    /**
     * Counts only the feeds received so far, not adapter rows, so the loading item is never
     * included.
     */
    fun getCount() = clubVideoData.size
}
