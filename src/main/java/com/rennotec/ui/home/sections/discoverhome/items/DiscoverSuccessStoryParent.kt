/*
 * Builds a titled row that scrolls success-story cards horizontally through an adapter the caller
 * supplies, and it shares the item_tryouts_parent layout with the players row. Each bind resets
 * the layout manager, padding, title and adapter, shows the see-all label and hides the next
 * arrow. It also sends see-all taps to onSuccessStoryItemClick.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemTryoutsParentBinding
import com.rennotec.extensions.orZero
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverSuccessStoryParent(
    val title: String?,
    val context: Context?,
    val battleAdapter: GroupAdapter<GroupieViewHolder>?, val callBack: CallBackItem
) : BindableItem<ItemTryoutsParentBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_tryouts_parent
    }

    override fun bind(viewBinding: ItemTryoutsParentBinding, position: Int) {
        viewBinding.rvItems.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The padding is relative, so in right-to-left layouts the two 16dp sides swap places. A
        // null context gives 0 on every side.
        viewBinding.rvItems.setPaddingRelative(
            (if (context != null) context?.dpToPx(16) else null).orZero(),
            (if (context != null) context?.dpToPx(8) else null).orZero(),
            (if (context != null) context?.dpToPx(16) else null).orZero(),
            (if (context != null) context?.dpToPx(8) else null).orZero()
        )
        viewBinding.rvItems.clipToPadding = false
        viewBinding.tvTitle.text = title
        viewBinding.rvItems.adapter = battleAdapter

        viewBinding.txtSeeAll.visibility = View.VISIBLE
        viewBinding.imgNext.visibility = View.GONE

        // Every bind sets this listener again and replaces the previous one, so taps always reach
        // the callBack held by the item bound last.
        viewBinding.txtSeeAll.setOnClickListener {
            callBack.onSuccessStoryItemClick()
        }

    }

    override fun initializeViewBinding(view: View) = ItemTryoutsParentBinding.bind(view)

    interface CallBackItem {
        fun onSuccessStoryItemClick()
    }
}
