/*
 * Hosts a nested challenge list in a RecyclerView that shows the given GroupAdapter, with start
 * and end arrow buttons. With more than three items, the arrows are styled, rotated for the layout
 * direction, and toggled by a scroll listener as either end becomes fully visible. With three or
 * fewer items, both arrows are hidden. Tapping an arrow smooth-scrolls to the first or last item.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverChallengeBinding
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverChallengeItem(
    val context: Context,
    val adapter: GroupAdapter<GroupieViewHolder>
) :
    BindableItem<ItemDiscoverChallengeBinding>() {


    override fun bind(viewHolder: ItemDiscoverChallengeBinding, position: Int) {
        // The same adapter is attached again on every bind, so its current itemCount drives the
        // checks below.
        viewHolder.rvChallenges.adapter = adapter
        // The arrows are used only above three items; 4 items show the end arrow, while 3 hide
        // both arrows.
        if (adapter.itemCount > 3) {
            if (GeneralClass.isDarkMode(context)) {
                viewHolder.icArrowStart.setImageResource(R.drawable.ic_down_arrow_discover)
                viewHolder.icArrowEnd.setImageResource(R.drawable.ic_down_arrow_discover)
            }
            // Left-to-right layouts turn the start arrow to 90° and the end arrow to 270°;
            // right-to-left layouts swap the two angles.
            if (GeneralClass.isLTRMode(context)) {
                viewHolder.icArrowStart.rotation = 90F
                viewHolder.icArrowEnd.rotation = 270F
            } else {
                viewHolder.icArrowStart.rotation = 270F
                viewHolder.icArrowEnd.rotation = 90F
            }
            // The start arrow's visibility is not set here; the scroll listener sets it once
            // scrolling happens.
            viewHolder.icArrowEnd.visible()
            // Old listeners are cleared first, so rebinding a reused view does not stack several
            // listeners on the list.
            viewHolder.rvChallenges.clearOnScrollListeners()
            // The cast throws unless rvChallenges has a LinearLayoutManager.
            val manager = viewHolder.rvChallenges.layoutManager as LinearLayoutManager
            viewHolder.rvChallenges.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Both checks can pass at once when every item fits on screen. The second one
                    // then wins, leaving the start arrow visible and the end arrow gone.
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        viewHolder.icArrowStart.gone()
                        viewHolder.icArrowEnd.visible()
                    }
                    if (manager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        viewHolder.icArrowStart.visible()
                        viewHolder.icArrowEnd.gone()
                    }
                }
            })
        } else {
            viewHolder.rvChallenges.clearOnScrollListeners()
            viewHolder.icArrowStart.gone()
            viewHolder.icArrowEnd.gone()
        }

        // Without the empty check, the end arrow would scroll to position −1 when the adapter has
        // no items.
        viewHolder.icArrowStart.setOnClickListener {
            if (adapter.itemCount != 0) {
                viewHolder.rvChallenges.smoothScrollToPosition(0)
            }
        }

        viewHolder.icArrowEnd.setOnClickListener {
            if (adapter.itemCount != 0) {
                viewHolder.rvChallenges.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemDiscoverChallengeBinding {
        return ItemDiscoverChallengeBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_discover_challenge
    }


}
