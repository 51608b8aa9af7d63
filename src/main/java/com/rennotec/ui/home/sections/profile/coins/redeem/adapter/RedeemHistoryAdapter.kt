/*
 * Redeem history uses the same paging pattern. addRedeemHistory maps RedeemItems to
 * RedeemHistoryItem rows, page 1 clears the rows and the backing list first, and setLoading
 * toggles a single loading row.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem.adapter

import android.content.Context
import com.rennotec.pojo.redeemhistory.RedeemItem
import com.rennotec.ui.discover.items.LoadingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class RedeemHistoryAdapter(
    val context: Context
) : GroupAdapter<GroupieViewHolder>() {
    private val loadingItem by lazy {
        LoadingItem()
    }
    private val redeemData = ArrayList<RedeemItem>()

    fun setLoading(isLoading: Boolean) {
        if (isLoading) this.add(loadingItem)
        else try {
            remove(loadingItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null list adds nothing, but on page 1 everything is still cleared first.
     */
    fun addRedeemHistory(redeems: List<RedeemItem>?, pageNo: Int) {
        if (pageNo == 1) {
            clear()
            this.redeemData.clear()
        }
        redeems?.let { this.redeemData.addAll(it) }
        redeems?.forEach { item ->
            this@RedeemHistoryAdapter.add(RedeemHistoryItem(context, item))
        }
    }

    /**
     * Size of the kept RedeemItem list, not counting the loading row.
     */
    fun getRedeemHistoryItemCount(): Int {
        return redeemData.size
    }
}
