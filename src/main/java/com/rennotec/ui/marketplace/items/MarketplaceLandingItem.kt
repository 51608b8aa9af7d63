/*
 * Groupie row that shows one ChallengeStatData entry as title, subtitle and icon, and passes taps
 * to the supplied OnItemClickListener. Inactive entries are drawn at half opacity and ignore taps,
 * so the listener only receives active entries.
 */
package com.rennotec.ui.marketplace.items

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemMarketplaceLandingBinding
import com.rennotec.pojo.ChallengeStatData
import com.xwray.groupie.viewbinding.BindableItem

class MarketplaceLandingItem(
    val context: Context,
    val challengeStatData: ChallengeStatData,
    val listener: OnItemClickListener
) :
    BindableItem<ItemMarketplaceLandingBinding>() {

    override fun bind(viewHolder: ItemMarketplaceLandingBinding, position: Int) {

        viewHolder.tvTitle.text = challengeStatData.title
        viewHolder.tvSubTitle.text = challengeStatData.subTitle
        viewHolder.ivIcon.setImageResource(challengeStatData.drawable)

        // Alpha is set in both branches because a recycled view may still carry the value left by
        // a previous entry.
        if (!challengeStatData.isActive) {
            viewHolder.cvMain.alpha = 0.5f
        } else {
            viewHolder.cvMain.alpha = 1f
        }

        viewHolder.cvMain.setOnClickListener {
            if (challengeStatData.isActive) {
                listener.onItemClick(challengeStatData)
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_marketplace_landing

    override fun initializeViewBinding(view: View): ItemMarketplaceLandingBinding {
        return ItemMarketplaceLandingBinding.bind(view)
    }

    /**
     * Implemented by the host screen; it is called only for entries whose isActive is true.
     */
    interface OnItemClickListener {
        fun onItemClick(categoryData: ChallengeStatData)
    }
}
