/*
 * Shows a club's challenges as Groupie rows, each either an expired row (ExpireChallengeItem) or
 * an active row (ChallengeItem), with a loading row that can be added and removed during paging.
 * Two fill paths exist: the detail page replaces everything and picks the row type per item, while
 * the paged list appends pages and picks the row type from challengeType. Only the paged path
 * updates challengeData, so getChallengeCount reflects that path alone.
 */
package com.rennotec.ui.clubDetail.challenge.adapter

import android.content.Context
import com.rennotec.R
import com.rennotec.pojo.homeClubs.ChallengeListItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.sections.clubs.items.ChallengeItem
import com.rennotec.ui.home.sections.clubs.items.ExpireChallengeItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ClubChallengeAdapter(
    val context: Context?,
    val challengeType: String?,
    val callBack: CallBack
) : GroupAdapter<GroupieViewHolder>() {

    private val loadingItem: LoadingItem by lazy { LoadingItem() }
    private val languageId: String? by lazy { Prefs.with(context).getObject("userData", UserData::class.java)?.languageID }

    /**
     * Challenges received since the last page-1 load, kept apart from the rows so the count
     * excludes the loading row.
     */
    private val challengeData: ArrayList<ChallengeListItem> = ArrayList()

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            add(loadingItem)
            return
        }
        // Any exception from removing the loading row is only printed, so hiding the loader never
        // crashes the list.
        try {
            remove(loadingItem)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Clears every row, including the loading row, but leaves challengeData untouched. Items whose
     * screen is "winner" become expired rows and all others become active rows; a null list leaves
     * the adapter empty.
     */
    fun addChallengesItemForDetailPage(challenge: List<ChallengeListItem>?) {
        clear()
        challenge?.let {
            for (item in it) {
                if (item.screen == "winner") {
                    add(ExpireChallengeItem(item, context, callBack, context?.getString(R.string.expired_challenge)))
                } else {
                    add(ChallengeItem(item, context, callBack, "", challengeType))
                }
            }
        }
    }

    fun addChallengeItems(challenge: List<ChallengeListItem>?, pageNo: Int) {
        // Page 1 resets both rows and stored data, and later pages append. For example, 10 items
        // on page 1 and 10 on page 2 give a count of 20.
        if (pageNo == 1) {
            clear()
            challengeData.clear()
        }

        if (challenge != null) {
            challengeData.addAll(challenge)
        }

        if (challenge != null) {
            for (item in challenge) {
                // Past challenges are shown as expired
                if (challengeType == "past") {
                    add(ExpireChallengeItem(item, context, callBack, context?.getString(R.string.expired_challenge)))
                } else {
                    add(ChallengeItem(item, context, callBack, "", challengeType))
                }
            }
        }
    }

    fun getChallengeCount(): Int {
        return challengeData.size
    }

    interface CallBack: ChallengeItem.CallBackItem, ExpireChallengeItem.CallBackItem
}
