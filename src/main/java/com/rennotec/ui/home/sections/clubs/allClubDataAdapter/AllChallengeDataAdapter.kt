/*
 * Shows challenges page by page, with all challenges of one page wrapped in a single
 * AllChallengeParentItem row backed by its own nested adapter. Page 1 clears the list and later
 * pages append further rows. A shared loading item is added and removed around fetches through
 * setLoading.
 */
package com.rennotec.ui.home.sections.clubs.allClubDataAdapter

import android.content.Context
import com.rennotec.R
import com.rennotec.pojo.homeClubs.ChallengeListItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.sections.clubs.items.ChallengeItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class AllChallengeDataAdapter(
    val context: Context?,
    val callback: CallBack
) : GroupAdapter<GroupieViewHolder>() {

    interface CallBack : ChallengeItem.CallBackItem

    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    private val loadingItem by lazy {
        LoadingItem()
    }

    private val challengeData = mutableListOf<ChallengeListItem>()

    /**
     * The loading item is one lazily created instance, so remove targets the same object that add
     * inserted; any exception from remove is printed and ignored.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) add(loadingItem)
        else try {
            remove(loadingItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rows are appended after whatever is already present, so call setLoading(false) first or the
     * new rows land below the loading item.
     */
    fun displayItems(pageNo: Int, clubs: List<ChallengeListItem>?) {
        if (pageNo == 1) {
            clear()
            challengeData.clear()
            clubs?.let { challengeData.addAll(it) }
        }
        addAll(getAdapterItems(clubs))
    }

    /**
     * Returns an empty collection when the page has no challenges, so an empty page adds no row.
     */
    private fun getAdapterItems(data: List<ChallengeListItem>?): Collection<Group> {
        val items = mutableListOf<Group>()
        val challengesAdapter = GroupAdapter<GroupieViewHolder>()

        data?.let {
            it.forEach { post ->
                challengesAdapter.add(ChallengeItem(challengeData = post,context = context, callback = callback))
            }
        }
        if (challengesAdapter.itemCount > 0) {
            items.add(
                AllChallengeParentItem(
                    title = context?.getString(R.string.challenges_title),
                    context = context,
                    gamesAdapter = challengesAdapter
                )
            )
        }

        return items
    }

    fun getChallengeCount() = challengeData.size
}
