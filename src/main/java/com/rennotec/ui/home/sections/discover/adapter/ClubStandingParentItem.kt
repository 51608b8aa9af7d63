/*
 * Wraps a nested GroupAdapter as one Groupie item. On each bind it attaches the given adapter to
 * the item_challenge_parent RecyclerView and hides the title and see-all views, so only the inner
 * list is visible.
 */
package com.rennotec.ui.home.sections.discover.adapter

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemChallengeParentBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class ClubStandingParentItem(val context: Context?, val gamesAdapter: GroupAdapter<GroupieViewHolder>) :
    BindableItem<ItemChallengeParentBinding>() {
    override fun bind(viewBinding: ItemChallengeParentBinding, position: Int) {
        // The same adapter instance is attached on every bind, so the rows shown are whatever the
        // caller has added to it.
        viewBinding.rvItems.adapter = gamesAdapter
        viewBinding.txtSeeAll.visibility = View.GONE
        viewBinding.tvTitle.visibility = View.GONE
    }

    override fun getLayout(): Int {
        return R.layout.item_challenge_parent
    }

    override fun initializeViewBinding(view: View): ItemChallengeParentBinding {
        return ItemChallengeParentBinding.bind(view)
    }
}
