/*
 * Keeps the club grid's rows in step with the pages of results. Each page is added as FDLClubItem
 * rows, and one shared loading item sits at the end while more pages are expected. A separate list
 * holds only the club data, so the count ignores the loading row.
 */
package com.rennotec.ui.fdl

import android.content.Context
import com.rennotec.pojo.DiscoverShieldData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.fdl.items.FDLClubItem
import com.rennotec.utils.GeneralClass
import com.hendraanggrian.appcompat.countrypicker.Country
import com.xwray.groupie.GroupieAdapter

class ClubsAdapter(val context: Context?) : GroupieAdapter() {
    private val loadingItem by lazy { LoadingItem() }
    private val clubsData: ArrayList<DiscoverShieldData> = ArrayList()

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

    /**
     * Page 1 replaces the grid and its data; later pages append. The loading row is removed before
     * the new rows are added, so it never ends up between two pages, and the caller adds it back
     * at the end if needed.
     */
    fun addItems(clubs: List<DiscoverShieldData>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            clubsData.clear()
        }
        setLoading(false)
        clubsData.addAll(clubs ?: ArrayList())
        clubs?.forEach {
            add(
                FDLClubItem(
                    context!!, it, Prefs.with(context).getObject(
                        "userData", UserData::class.java
                    ), GeneralClass.setCountryList() as ArrayList<Country>
                )
            )
        }
    }

    /**
     * Counts data entries, not adapter items, so the loading row cannot inflate the number
     * compared with the server total.
     */
    fun getClubsCount(): Int {
        return clubsData.size
    }
}
