/*
 * Shows a list of challenges from a shared Groupie adapter inside one row, with start and end
 * arrow buttons when there are more than three challenges. Each bind attaches the adapter, picks
 * the arrow images and rotation from the dark-mode and layout-direction checks, and replaces any
 * earlier scroll listener. The listener hides or shows each arrow as the list reaches either end.
 * A tap on an arrow smooth-scrolls to the first or last item.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemChallengeNewParentBinding
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class ChallengeNewParentItem(
    val context: Context,
    val adapter: GroupAdapter<GroupieViewHolder>
) : BindableItem<ItemChallengeNewParentBinding>() {
    
    override fun bind(viewBinding: ItemChallengeNewParentBinding, position: Int) {
        // The same adapter instance is set on every bind, so its items and count are owned by
        // whoever built this item.
        viewBinding.rvChallenges.adapter = adapter

        // Arrows apply only from four items up; with three or fewer both arrows are hidden and no
        // scroll listener stays attached.
        if (adapter.itemCount > 3) {
            // Only dark mode swaps the drawable; otherwise the arrows keep the image set by the
            // layout.
            if (GeneralClass.isDarkMode(context)) {
                viewBinding.icArrowStart.setImageResource(R.drawable.ic_down_arrow_discover)
                viewBinding.icArrowEnd.setImageResource(R.drawable.ic_down_arrow_discover)
            }

            // Rotations are swapped between the two directions so each arrow mirrors the other
            // under right-to-left layout.
            if (GeneralClass.isLTRMode(context)) {
                viewBinding.icArrowStart.rotation = 90f
                viewBinding.icArrowEnd.rotation = 270f
            } else {
                viewBinding.icArrowStart.rotation = 270f
                viewBinding.icArrowEnd.rotation = 90f
            }

            // Only the end arrow is forced visible here; the start arrow keeps its current state
            // until the scroll listener runs.
            viewBinding.icArrowEnd.visible()
            // Bind can run again on a recycled view, so old listeners are removed first to stop
            // them stacking up.
            viewBinding.rvChallenges.clearOnScrollListeners()
            // This cast throws unless the layout gives the list a LinearLayoutManager.
            val manager = viewBinding.rvChallenges.layoutManager as LinearLayoutManager
            viewBinding.rvChallenges.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        viewBinding.icArrowStart.gone()
                        viewBinding.icArrowEnd.visible()
                    }
                    // If every item fits on screen, both checks pass and this one runs last,
                    // leaving the start arrow shown and the end arrow hidden.
                    if (manager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        viewBinding.icArrowStart.visible()
                        viewBinding.icArrowEnd.gone()
                    }
                }
            })
        } else {
            // Clears a listener left by an earlier bind with more items, which would otherwise
            // keep toggling the hidden arrows.
            viewBinding.rvChallenges.clearOnScrollListeners()
            viewBinding.icArrowStart.gone()
            viewBinding.icArrowEnd.gone()
        }

        viewBinding.icArrowStart.setOnClickListener {
            // With an empty adapter, the end arrow would target position -1, so both taps are
            // skipped when the count is zero.
            if (adapter.itemCount != 0) {
                viewBinding.rvChallenges.smoothScrollToPosition(0)
            }
        }
        viewBinding.icArrowEnd.setOnClickListener {
            if (adapter.itemCount != 0) {
                viewBinding.rvChallenges.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemChallengeNewParentBinding {
        return ItemChallengeNewParentBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_challenge_new_parent
    }
}
