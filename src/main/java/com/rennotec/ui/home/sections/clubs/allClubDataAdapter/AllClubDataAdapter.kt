/*
 * Shows clubs as a flat, paginated list with one AllClubSmallItem per club as a top-level item,
 * rather than inside a nested row as on the home screen. clubData keeps the models of all loaded
 * pages, and page 1 resets both the list and the models. updateFollowStatus edits those models and
 * redraws the list.
 */
package com.rennotec.ui.home.sections.clubs.allClubDataAdapter

import android.content.Context
import com.rennotec.pojo.clubs.RefreshClubData
import com.rennotec.pojo.homeClubs.ClubsItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class AllClubDataAdapter(
    val context: Context?,
    val callback: CallBack
) : GroupAdapter<GroupieViewHolder>() {

    interface CallBack : AllClubSmallItem.CallBackItem

    private val clubData = mutableListOf<ClubsItem>()

    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    private val loadingItem by lazy {
        LoadingItem()
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) add(loadingItem)
        else try {
            remove(loadingItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun displayItems(pageNo: Int, clubs: List<ClubsItem>?) {
        if (pageNo == 1) {
            clear()
            clubData.clear()
        }
        // clubData and the new items receive the same ClubsItem objects, so changing a model in
        // clubData is visible to its card on the next bind.
        clubs?.let { clubData.addAll(it) }
        clubs?.forEach()
        {
            add(AllClubSmallItem(context = context, clubsItem = it, callBcak = callback))
        }
    }

    /**
     * With null data the search compares ids against null. After a match, notifyDataSetChanged
     * rebinds every item, not only the changed card.
     */
    fun updateFollowStatus(data: RefreshClubData?) {
        val openItem = clubData.firstOrNull { it.id == data?.clubId }
        openItem?.let {
            openItem.isFollowing = data?.status
            notifyDataSetChanged()
        }
    }
}
