/*
 * Shows a titled section whose nested RecyclerView lays out battleAdapter's items in a two-column
 * vertical staggered grid, with the "see all" link hidden.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemTryoutsParentBinding
import com.rennotec.extensions.orZero
import com.rennotec.ui.extensitions.gone
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class EyesOnYouParentItem(
    val title: String?,
    val context: Context?,
    val battleAdapter: GroupAdapter<GroupieViewHolder>?,
) : BindableItem<ItemTryoutsParentBinding>() {

    override fun getLayout(): Int = R.layout.item_tryouts_parent

    override fun bind(viewBinding: ItemTryoutsParentBinding, position: Int) {
        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        viewBinding.rvItems.layoutManager = layoutManager
        viewBinding.rvItems.adapter = battleAdapter
        // With clipToPadding off, the padding set below acts as an inset that items scroll through
        // instead of a clipped border.
        viewBinding.rvItems.clipToPadding = false
        viewBinding.tvTitle.text = title
        viewBinding.txtSeeAll.gone()
        // Padding is 16dp at start and end and 8dp at top and bottom, converted with dpToPx. Each
        // side falls back through orZero when context is null. Relative padding means start and
        // end swap in right-to-left layouts.
        viewBinding.rvItems.setPaddingRelative(
            context?.dpToPx(16).orZero(),
            context?.dpToPx(8).orZero(),
            context?.dpToPx(16).orZero(),
            context?.dpToPx(8).orZero()
        )
    }

    override fun initializeViewBinding(view: View) = ItemTryoutsParentBinding.bind(view)
}
