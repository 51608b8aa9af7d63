/*
 * Displays one winner card with its title and a shield-styled player picture, and reports taps by
 * winner id through CallBackItem. The type argument adjusts the card's layout once, when its view
 * holder is created. getSpanSize makes each card take half of a grid row.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemWinnerBinding
import com.rennotec.pojo.homeClubs.WinnerDtoItem
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class WinnerItem(
    val context: Context?,
    val winnerData: WinnerDtoItem?,
    val callback: CallBackItem,
    val type: String = TYPE_CLUBS_PAGE) : BindableItem<ItemWinnerBinding>() {

    companion object {
        const val TYPE_CLUBS_PAGE = "TYPE_CLUBS_PAGE"
        const val TYPE_LIST = "TYPE_LIST"
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemWinnerBinding> {
        // This runs only when a holder is created, not on every bind, so the full width and 12dp
        // top and bottom margins stay on that holder. rlMain's layout params must be
        // MarginLayoutParams or the cast throws. Assigning them back makes the view lay out again.
        if (type == TYPE_LIST){
            itemView.findViewById<View>(R.id.rlMain).apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.topMargin = itemView.context.dpToPx(12)
                params.bottomMargin = itemView.context.dpToPx(12)
                layoutParams = params
            }
        }
        return super.createViewHolder(itemView)
    }

    override fun getLayout(): Int {
        return R.layout.item_winner
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // This uses integer division: 4 spans give 2, so two cards share a row, and 3 spans give
        // 1.
        return spanCount / 2
    }

    override fun initializeViewBinding(view: View): ItemWinnerBinding {
        return ItemWinnerBinding.bind(view)
    }

    override fun bind(viewBinding: ItemWinnerBinding, position: Int) {
        viewBinding.apply {
            tvName.text = winnerData?.title
            val imageUrl = winnerData?.winner?.profilePicURL?.original

            // A missing grintafyPlus value is passed as false.
            GeneralClass.shieldImage(context, imageUrl, ivPlayer, winnerData?.winner?.gender, viewShield, winnerData?.winner?.shield, false, winnerData?.winner?.grintafyPlus ?: false)
            rlWinner.setOnClickListener {
                // The id is null when winnerData is null.
                callback.onWinnerItemClick(winnerData?.id)
            }
        }
    }

    interface CallBackItem{
        fun onWinnerItemClick(id: String?)
    }
}
