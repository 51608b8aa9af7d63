/*
 * Shows the titled row of upcoming camps: a header text, a horizontal strip of child items from
 * the supplied adapter, and a next arrow that passes the title to onCampUpcomingItemClick. It
 * works like the expired row, except that it turns off padding clipping and uses its own callback
 * method, so one listener can tell which row was tapped.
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

class CampUpcomingParentItem(
    val title: String?, val context: Context?, val gamesAdapter: GroupAdapter<GroupieViewHolder>,
    val callBack: CallBackItem
) : BindableItem<ItemCampParentBinding>() {

    override fun bind(viewBinding: ItemCampParentBinding, position: Int) {
        viewBinding.tvTitle.text = title
        viewBinding.rvItems.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Only this row sets clipToPadding; the expired row never touches it.
        viewBinding.rvItems.clipToPadding = false
        viewBinding.rvItems.adapter = gamesAdapter
        viewBinding.imgNext.setOnClickListener {
            callBack.onCampUpcomingItemClick(title)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_camp_parent
    }

    override fun initializeViewBinding(view: View): ItemCampParentBinding {
        return ItemCampParentBinding.bind(view)
    }

    /**
     * Kept apart from the expired row's interface, with a different method name, so
     * CampsMainAdapter.CallBack can extend both without a clash.
     */
    interface CallBackItem {
        fun onCampUpcomingItemClick(title: String?)
    }

}
