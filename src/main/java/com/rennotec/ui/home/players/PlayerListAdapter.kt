/*
 * Feeds a paged list of players into a Groupie adapter. Page 1 wipes the list and may open it with
 * a top-three header, and later pages append one PlayerItem per player. A shared loading item can
 * be shown or hidden at the end, and player rows report taps through CallBack.
 */
package com.rennotec.ui.home.players

import android.content.Context
import com.rennotec.pojo.DiscoverPlayerData
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.players.items.PlayerItem
import com.rennotec.ui.home.players.items.TopThreePlayersItem
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.ArrayList
import java.util.Calendar

class PlayerListAdapter(val context: Context?, val callBack: CallBack) : GroupAdapter<GroupieViewHolder>() {

    private val loadingItem: LoadingItem by lazy { LoadingItem() }
    /**
     * Read from the stored userData on first use, then reused for every item this adapter builds;
     * it is null when no userData is stored.
     */
    private val languageId by lazy { Prefs.with(context).getObject("userData", UserData::class.java)?.languageID }
    /**
     * Holds only the players added as rows, so getUsersCount leaves out the header and the loading
     * item.
     */
    private val usersData: MutableList<SearchItem> = ArrayList()

    fun setLoading(isToLoad: Boolean) {
        if (isToLoad) {
            add(loadingItem)
        } else {
            // Any exception from remove is printed and dropped, so a call to hide the spinner
            // never fails the caller.
            try {
                remove(loadingItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addPlayerItems(users: List<SearchItem>?, discoverPlayerDataList: List<DiscoverPlayerData>?, pageNumber: Int) {
        // Page 1 resets both the shown groups and usersData, so the header can only appear first;
        // any other page number only appends.
        if (pageNumber == 1) {
            clear()
            usersData.clear()
            if (!discoverPlayerDataList.isNullOrEmpty()) add(TopThreePlayersItem(context!!, languageId, GeneralClass.setCountryList(), discoverPlayerDataList))
        }

        // One Calendar serves the whole batch; each PlayerItem sets its time in bind before
        // reading the age.
        val calendar = Calendar.getInstance()
        users?.let { usersData.addAll(it) }
        users?.forEach { add(PlayerItem(context, languageId, it, calendar, callBack)) }
    }

    fun getUsersCount() = usersData.size

    interface CallBack : PlayerItem.CallBackItem
}
