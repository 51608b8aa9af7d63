/*
 * Shows a grid of clubs with no header, splitting the grid into two columns. bind sets the
 * adapter's span count and gives its span lookup to the grid, so each child item's getSpanSize
 * decides its width.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.rennotec.R
import com.rennotec.databinding.ItemClubSmallParentBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class ClubAllParentItem(
    val context: Context?,
    val adapter: GroupAdapter<GroupieViewHolder>
) : BindableItem<ItemClubSmallParentBinding>() {


    override fun getLayout(): Int {
        return R.layout.item_club_small_parent
    }

    override fun initializeViewBinding(view: View): ItemClubSmallParentBinding {
        return ItemClubSmallParentBinding.bind(view)
    }

    override fun bind(viewBinding: ItemClubSmallParentBinding, position: Int) {
        // Groupie passes this value to each child's getSpanSize; ClubSmallItem returns 2 / 2 = 1,
        // so two clubs fit in each row.
        adapter.spanCount = 2
        (viewBinding.rvClubs.layoutManager as GridLayoutManager).spanSizeLookup =
            adapter.spanSizeLookup
        viewBinding.rvClubs.adapter = adapter
        // The title and see-all views in the shared layout are hidden so that only the grid shows.
        viewBinding.tvTitle.visibility = View.GONE
        viewBinding.txtSeeAll.visibility = View.GONE
    }

}
