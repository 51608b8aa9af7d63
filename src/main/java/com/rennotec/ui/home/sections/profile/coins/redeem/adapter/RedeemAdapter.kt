/*
 * Groupie adapter for a paged list of redeem types. displayItems turns each DataItem into a
 * RedeemTypeItem wired to the shared callback, page 1 resets the list first, and setLoading adds
 * or removes one loading row at the end.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem.adapter

import android.content.Context
import com.rennotec.pojo.rewards.DataItem
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.home.sections.profile.coins.redeem.item.RedeemTypeItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class RedeemAdapter(
    val context: Context?,
    val callback: CallBack
) : GroupAdapter<GroupieViewHolder>() {
    /**
     * One lazy instance, so remove() finds the exact item that add() inserted.
     */
    private val loadingItem by lazy {
        LoadingItem()
    }
    private val redeemTypes = ArrayList<DataItem>()

    fun setLoading(isLoading: Boolean) {
        if (isLoading) this.add(loadingItem)
        else try {
            remove(loadingItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun displayItems(pageNo: Int, types: List<DataItem>?) {
        if (pageNo == 1) {
            clear()
            this.redeemTypes.clear()
        }
        types?.let { this.redeemTypes.addAll(it) }
        types?.forEach { item ->
            this@RedeemAdapter.add(RedeemTypeItem(context, item, callback))
        }
    }

    interface CallBack : RedeemTypeItem.Callback {
    }

    /**
     * Counts the DataItems received so far, leaving out the loading row that the adapter's own
     * item count includes.
     */
    fun getCount(): Int {
        return redeemTypes.size
    }
}
