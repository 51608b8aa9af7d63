/*
 * Binds a titled horizontal row that shows a battles adapter and reports see-all taps through
 * CallBackItem, passing the row title.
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

class DiscoverBattlesParent(
    val title:String?,
    val context: Context?,
    val battleAdapter: GroupAdapter<GroupieViewHolder>?,
    val callBack: CallBackItem
): BindableItem<ItemTryoutsParentBinding>() {

    override fun initializeViewBinding(view: View): ItemTryoutsParentBinding {
        return ItemTryoutsParentBinding.bind(view)
    }

    override fun getLayout(): Int {
        return  R.layout.item_tryouts_parent
    }

    override fun bind(viewBinding: ItemTryoutsParentBinding, position: Int) {
        viewBinding.rvItems.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        val itemContext = this.context
        viewBinding.rvItems.apply {
            // Pads 16 dp at start and end and 8 dp at top and bottom, and each value becomes zero
            // when context is null. With clipToPadding false, cards scroll under the padding
            // instead of being cut off at it.
            setPaddingRelative(itemContext?.dpToPx(16).orZero(),itemContext?.dpToPx(8).orZero(),itemContext?.dpToPx(16).orZero(),itemContext?.dpToPx(8).orZero())
            clipToPadding = false
        }
        viewBinding.tvTitle.text = title
        viewBinding.rvItems.adapter = battleAdapter
        // See-all is forced visible and the arrow hidden on every bind, overriding whatever the
        // shared layout declares.
        viewBinding.txtSeeAll.visibility = View.VISIBLE
        viewBinding.imgNext.visibility = View.GONE

        viewBinding.txtSeeAll.setOnClickListener {
            // The row's title, which may be null, is the only value passed to the handler.
            callBack.onBattleItemClick(title)
        }
    }

    interface CallBackItem{
        fun onBattleItemClick(title: String?)
    }

}
