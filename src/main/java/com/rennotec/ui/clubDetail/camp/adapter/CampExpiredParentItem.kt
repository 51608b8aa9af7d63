/*
 * Shows one titled row of expired camps: a header text, a horizontal strip of child items taken
 * from an adapter the caller supplies, and a next arrow that sends the title back through
 * CallBackItem. CampsMainAdapter creates this row only when the past list gave at least one child
 * item.
 */
package com.rennotec.ui.clubDetail.camp.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennotec.R
import com.rennotec.databinding.ItemCampParentBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class CampExpiredParentItem(
    val title: String?, val context: Context?, val gamesAdapter: GroupAdapter<GroupieViewHolder>,
    val callBack: CallBackItem
) : BindableItem<ItemCampParentBinding>() {

    /**
     * Runs on every rebind, so a new layout manager is made and the same child adapter is attached
     * again each time the row comes back into view.
     */
    override fun bind(viewBinding: ItemCampParentBinding, position: Int) {
        viewBinding.tvTitle.text = title
        viewBinding.rvItems.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvItems.adapter = gamesAdapter
        viewBinding.imgNext.setOnClickListener {
            // The title can be null, and the listener gets exactly the value that was shown.
            callBack.onCampItemClick(title)
        }
    }

    /**
     * Uses the same layout as the upcoming row, so Groupie gives both rows one view type.
     */
    override fun getLayout(): Int {
        return R.layout.item_camp_parent
    }

    override fun initializeViewBinding(view: View): ItemCampParentBinding {
        return ItemCampParentBinding.bind(view)
    }

    interface CallBackItem {
        fun onCampItemClick(title: String?)
    }

}
