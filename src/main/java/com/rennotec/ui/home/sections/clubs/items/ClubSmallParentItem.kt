/*
 * Wraps a list of clubs in a section whose see-all action reports the fixed key "club" to the
 * CallBackItem. bind only sets the adapter and the click listener; the layout manager, title and
 * see-all visibility are whatever the item_club_small_parent layout gives.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemClubSmallParentBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class ClubSmallParentItem(
    val context: Context?,
    val adapter: GroupAdapter<GroupieViewHolder>,
    val callBack: CallBackItem
) : BindableItem<ItemClubSmallParentBinding>() {


    interface CallBackItem {
        fun onItemClick(type: String)
    }

    override fun getLayout(): Int {
        return R.layout.item_club_small_parent
    }

    override fun initializeViewBinding(view: View): ItemClubSmallParentBinding {
        return ItemClubSmallParentBinding.bind(view)
    }

    override fun bind(viewBinding: ItemClubSmallParentBinding, position: Int) {
        // The same adapter instance is attached on each bind, so its items are shared with the
        // caller that built it.
        viewBinding.rvClubs.adapter = adapter
        viewBinding.txtSeeAll.setOnClickListener {
            callBack.onItemClick("club")
        }
    }

}
