/*
 * Builds a titled section row that shows a supplied adapter in a nested RecyclerView and offers a
 * see-all control. The type string picks the list arrangement and which of the two controls is
 * shown. Both controls send the title to CallBackItem.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemTryoutsParentBinding
import com.rennotec.extensions.orZero
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class TryoutsParentItem(
    val title: String?,
    val context: Context?,
    val gamesAdapter: GroupAdapter<GroupieViewHolder>?,
    val callBack: CallBackItem,
    val type: String? = null
) : BindableItem<ItemTryoutsParentBinding>() {

    companion object {
        const val TYPE_CLUB_DETAIL = "club_details"
    }

    override fun bind(viewBinding: ItemTryoutsParentBinding, position: Int) {
        // Only these two types get a horizontal layout manager with equal 8dp padding on every
        // side. For any other type, the list keeps whatever layout manager the inflated view
        // already has. Setting clipToPadding to false lets items scroll through the padding.
        if ( type == TYPE_CLUB_DETAIL || type == "clubHomeTab") {
            viewBinding.rvItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val padding = context?.dpToPx(8).orZero()
            viewBinding.rvItems.setPadding(padding, padding, padding, padding)
            viewBinding.rvItems.clipToPadding = false
        }
        viewBinding.tvTitle.text = title
        // For example, club_details shows the next arrow and hides see-all, while clubHomeTab or a
        // null type shows see-all and hides the arrow.
        if (type == TYPE_CLUB_DETAIL){
            viewBinding.imgNext.visibility = View.VISIBLE
            viewBinding.txtSeeAll.visibility = View.GONE
        }else {
            viewBinding.txtSeeAll.visibility = View.VISIBLE
            viewBinding.imgNext.visibility = View.GONE
        }
        // A null gamesAdapter leaves the nested list with no adapter.
        viewBinding.rvItems.adapter = gamesAdapter
        viewBinding.txtSeeAll.setOnClickListener {
            callBack.onTryOutItemClick(title)
        }
        viewBinding.imgNext.setOnClickListener {
            callBack.onTryOutItemClick(title)
        }
    }
    override fun getLayout(): Int {
        return R.layout.item_tryouts_parent
    }

    override fun initializeViewBinding(view: View): ItemTryoutsParentBinding {
        return ItemTryoutsParentBinding.bind(view)
    }

    interface CallBackItem{
        fun onTryOutItemClick(title: String?)
    }
}
