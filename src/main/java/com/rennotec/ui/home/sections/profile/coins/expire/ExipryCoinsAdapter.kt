/*
 * Shows expiring-coin rows in a Groupie list one page at a time. It keeps a separate list of the
 * raw items so callers can count the loaded rows. On request it appends or removes one loading row
 * at the end.
 */
package com.rennotec.ui.home.sections.profile.coins.expire

import android.content.Context
import com.rennotec.pojo.expirycoins.CoinsItem
import com.rennotec.ui.discover.items.LoadingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ExipryCoinsAdapter(val context: Context?) :
    GroupAdapter<GroupieViewHolder>() {

    /**
     * A single shared instance, so the row that setLoading removes is the same one it added.
     */
    private val loadingItem by lazy { LoadingItem() }
    private val coinsListData = ArrayList<CoinsItem>()

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            add(loadingItem)
        } else {
            // Any exception thrown by the removal is printed and swallowed rather than crashing
            // the list.
            try {
                remove(loadingItem)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun addItems(listData: List<CoinsItem>?, pageNo: Int) {
        // Page 1 clears both the shown groups and the raw list before adding, so later pages
        // append; a null list on page 1 still clears.
        if (pageNo == 1) {
            clear()
            coinsListData.clear()
        }
        listData?.let {
            coinsListData.addAll(it)
        }

        listData?.forEach {
            add(
                ExpireCoinsItem(
                    data = it,
                    context = context
                )
            )
        }

    }

    /**
     * Counts only coin items, not the loading row, so the fragment can compare it with the server
     * total.
     */
    fun getExpiryCoinsCount(): Int {
        return coinsListData.size
    }

}
