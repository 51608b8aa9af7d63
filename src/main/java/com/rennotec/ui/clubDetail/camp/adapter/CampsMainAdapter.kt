/*
 * Builds the camp screen's outer list from a ClubCampResponse. Upcoming and past entries each go
 * into their own child GroupAdapter, and each child adapter is wrapped in a parent row only if it
 * ends up non-empty. displayItems replaces everything shown, so each call rebuilds from scratch.
 * The single callBack is passed to both parent rows, which is why CallBack extends both row
 * interfaces.
 */
package com.rennotec.ui.clubDetail.camp.adapter

import android.content.Context
import com.rennotec.R
import com.rennotec.pojo.clubDetail.ClubCampResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CampsMainAdapter(val context: Context?, val callBack: CallBack) :
    GroupAdapter<GroupieViewHolder>() {

    /**
     * Read once on first use and then cached, so later changes to the stored user data do not
     * reach this adapter.
     */
    private val languageId: String? by lazy {
        Prefs.with(context).getObject("userData", UserData::class.java)?.languageID
    }

    fun displayItems(data: ClubCampResponse?) {
        // Clearing first means a null response leaves the list empty instead of keeping old rows.
        clear()
        addAll(getAdapterItems(data))
    }

    private fun getAdapterItems(data: ClubCampResponse?): MutableList<Group> {

        val list = mutableListOf<Group>()

        // Each call makes new child adapters, so items from an earlier response never carry over.
        val adapter1 = GroupAdapter<GroupieViewHolder>()
        data?.upcoming?.forEach { fevVenue ->
            adapter1.add(
                CampSmallSection(
                    fevVenue,

                    context,
                    languageId,
                    false,
                    "club_details"
                )
            )
        }

        // Example: two upcoming camps and no past ones give a list with only the upcoming row.
        if (adapter1.itemCount > 0) {
            list.add(
                CampUpcomingParentItem(
                    context?.getString(R.string.upcoming_camps), context, adapter1,
                    callBack
                )
            )
        }

        val adapter2 = GroupAdapter<GroupieViewHolder>()
        // Past entries pass true where upcoming ones pass false, and both pass the same
        // "club_details" tag.
        data?.past?.forEach { fevTeam ->
            adapter2.add(
                CampSmallSection(
                    fevTeam,
                    context,
                    languageId,
                    true,
                    "club_details"
                )
            )
        }

        if (adapter2.itemCount > 0) {
            list.add(
                CampExpiredParentItem(
                    context?.getString(R.string.expired_camps), context, adapter2,
                    callBack
                )
            )
        }

        return list
    }

    interface CallBack : CampUpcomingParentItem.CallBackItem, CampExpiredParentItem.CallBackItem

}
