/*
 * Shows a horizontally paged advertisement carousel inside a Groupie list and advances it on a
 * timer. createViewHolder sizes the card once, from the ratio of the first ad's first media item.
 * bind then wires the shared image adapter, a page snap helper and the dot indicator, and starts a
 * coroutine loop on the owner's lifecycleScope. That loop and unbind share autoScrollJob, so
 * unbinding cancels the loop and each new bind replaces it.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemDiscoverAddSubBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiscoverAddSubItem(
    val context: Context,
    val ads: List<DiscoverAdvertisementData>?,
    val imageAdapter: GroupAdapter<GroupieViewHolder>,
    val lifecycleOwner: LifecycleOwner,
) : BindableItem<ItemDiscoverAddSubBinding>() {

    override fun initializeViewBinding(view: View): ItemDiscoverAddSubBinding {
        return ItemDiscoverAddSubBinding.bind(view)
    }

    /**
     * Holds the one running auto-scroll loop; bind replaces it and unbind cancels it.
     */
    private var autoScrollJob: Job? = null

    companion object {
        /**
         * Milliseconds waited before each automatic page advance.
         */
        private const val ON_BOARDING_PAGE_CHANGE_DELAY = 6000L
    }

    override fun bind(
        viewBinding: ItemDiscoverAddSubBinding,
        position: Int,
    ) {
        viewBinding.adRecyclerview.adapter = imageAdapter
        val pagerSnapHelper = PagerSnapHelper()
        // A RecyclerView takes only one fling listener, and attaching a snap helper while an
        // earlier one is still set throws, so the listener left by a previous bind is cleared
        // first.
        viewBinding.adRecyclerview.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(viewBinding.adRecyclerview)
        viewBinding.circleIndictor.attachToRecyclerView(viewBinding.adRecyclerview, pagerSnapHelper)
        // The dots appear only for two or more ads; a null or single-ad list hides them.
        if (ads?.size.orZero() > 1) {
            viewBinding.circleIndictor.visible()
        } else {
            viewBinding.circleIndictor.gone()
        }
        startAutoScroll(viewBinding.adRecyclerview, pagerSnapHelper)
    }

    override fun getLayout(): Int = R.layout.item_discover_add_sub

    override fun createViewHolder(itemView: View): com.xwray.groupie.viewbinding.GroupieViewHolder<ItemDiscoverAddSubBinding> {
        val adCardView: MaterialCardView? = itemView.findViewById(R.id.cvMain)

        // This runs once per view holder, so the card height follows the first ad's first media
        // item even when later binds show other ads.
        val ratio = ads?.firstOrNull()?.mediaList?.firstOrNull()?.ratio

        // Height is width times ratio, less 12 dp. For example, 1080 px wide with ratio 0.5 gives
        // 540 px minus 12 dp. With no ratio the height falls back to 32 percent of the width, so
        // 1080 px gives 345 px.
        if (ratio.orZero() != 0.0F) {
            adCardView?.layoutParams?.let {
                val width = itemView.context.resources.displayMetrics.widthPixels
                val height = (width * ratio.orZero()).toInt()
                it.height = height - itemView.context.dpToPx(12)
            }
        } else {
            adCardView?.layoutParams?.let {
                val width = itemView.context.resources.displayMetrics.widthPixels
                it.height = (width * 0.32).toInt()
            }
        }

        return super.createViewHolder(itemView)
    }

    override fun unbind(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<ItemDiscoverAddSubBinding>) {
        stopAutoScroll()
        super.unbind(viewHolder)
    }

    private fun startAutoScroll(recyclerView: RecyclerView, snapHelper: PagerSnapHelper) {
        autoScrollJob?.cancel()

        autoScrollJob = lifecycleOwner.lifecycleScope.launch {
            val itemCount = imageAdapter.itemCount

            while (true) {
                delay(ON_BOARDING_PAGE_CHANGE_DELAY)

                // Skip this round if the list isn't ready yet, then try again after the next delay
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: continue
                val view = snapHelper.findSnapView(layoutManager) ?: continue
                val currentPosition = layoutManager.getPosition(view)
                val adapter = recyclerView.adapter ?: continue
                // Wraps to the first page after the last one; with three pages, position 2 goes to
                // 0.
                val nextPosition = if (currentPosition == adapter.itemCount - 1) 0 else currentPosition + 1

                recyclerView.smoothScrollToPosition(nextPosition)

            }
        }
    }

    private fun stopAutoScroll() {
        autoScrollJob?.cancel()
    }
}
