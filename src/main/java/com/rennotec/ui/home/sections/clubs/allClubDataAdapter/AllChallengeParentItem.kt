/*
 * One row that shows a page of challenges as a nested list, using the shared challenge-parent
 * layout with its heading and "see all" controls hidden.
 */
package com.rennotec.ui.home.sections.clubs.allClubDataAdapter

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemChallengeParentBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class AllChallengeParentItem(
    val title: String?,
    val context: Context?,
    val gamesAdapter: GroupAdapter<GroupieViewHolder>
) : BindableItem<ItemChallengeParentBinding>() {

    /**
     * The title is assigned but then hidden along with txtSeeAll, so only rvItems is visible.
     * Binding swaps in this row's own nested adapter.
     */
    override fun bind(viewBinding: ItemChallengeParentBinding, position: Int) {
        viewBinding.tvTitle.text = title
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
