/*
 * Builds a titled winners section that shows a supplied adapter as a horizontal nested list,
 * reusing the challenge parent layout. Only see-all taps are sent to CallBackItem, with no
 * arguments.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemChallengeParentBinding
import com.rennotec.extensions.orZero
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class WinnersParentItem(
    val title: String?,
    val context: Context?,
    val winnersAdapter: GroupAdapter<GroupieViewHolder>,
    val callBack: CallBackItem): BindableItem<ItemChallengeParentBinding>() {

    override fun bind(viewBinding: ItemChallengeParentBinding, position: Int) {
        // A new horizontal layout manager is created on each bind, replacing the previous one.
        viewBinding.rvItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The relative order is start, top, end and bottom, so 16dp goes to the start and end
        // sides and 8dp above and below. Start and end follow the layout direction.
        viewBinding.rvItems.setPaddingRelative(
            context?.dpToPx(16).orZero(),
            context?.dpToPx(8).orZero(),
            context?.dpToPx(16).orZero(),
            context?.dpToPx(8).orZero()
        )
        // This lets the first and last cards scroll into the padding instead of being clipped at
        // it.
        viewBinding.rvItems.clipToPadding = false
        viewBinding.tvTitle.text = title
        viewBinding.rvItems.adapter = winnersAdapter
        viewBinding.txtSeeAll.setOnClickListener {
            callBack.onImgNextItemClickForWinners()
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_challenge_parent
    }

    override fun initializeViewBinding(view: View): ItemChallengeParentBinding {
        return ItemChallengeParentBinding.bind(view)
    }

    interface CallBackItem{
        fun onImgNextItemClickForWinners()
    }
}
