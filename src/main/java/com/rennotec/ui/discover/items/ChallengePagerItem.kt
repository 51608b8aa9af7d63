/*
 * Binds a shared adapter to a ViewPager2, keeps a page indicator in step with the selected page,
 * and advances pages on a timer. The current pager, page callback, handler and runnable are kept
 * in fields so stopPager can undo them. Bind calls stopPager first and unbind calls it again, so
 * at most one callback and one timer loop are active per item.
 */
package com.rennotec.ui.discover.items

import android.os.Handler
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.rennotec.R
import com.rennotec.databinding.ItemChallengePagerBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder as BindingViewHolder

class ChallengePagerItem(val adapter: GroupAdapter<GroupieViewHolder>) :
    BindableItem<ItemChallengePagerBinding>() {

    /**
     * The fields hold only the latest bind's objects, so stopPager can unregister from the same
     * pager it registered on.
     */
    private var boundViewPager: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var autoScrollHandler: Handler? = null
    private var autoScrollRunnable: Runnable? = null
    
    override fun bind(viewHolder: ItemChallengePagerBinding, position: Int) {
        // Without this, each rebind would add another callback and another timer loop.
        stopPager()
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewHolder.pageIndicatorView.selection = position
            }
        }
        viewHolder.viewPager.registerOnPageChangeCallback(callback)
        boundViewPager = viewHolder.viewPager
        pageChangeCallback = callback
        viewHolder.viewPager.adapter = adapter
        viewHolder.viewPager.clipChildren = false
        // The count is read once per bind and does not follow later changes to the adapter.
        viewHolder.pageIndicatorView.count = adapter.itemCount
        setAutoScroll(viewHolder.viewPager, adapter.itemCount)
    }

    private fun setAutoScroll(viewPager: ViewPager2, itemCount: Int) {
        val handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // The count is the one captured at bind, so the loop wraps to the first page: with
                // 3 pages, from page 2 the next is 3, which resets to 0.
                var nextItem = viewPager.currentItem + 1
                if (nextItem >= itemCount) {
                    nextItem = 0
                }
                viewPager.currentItem = nextItem
                // The runnable posts itself again, so the loop runs until stopPager removes it.
                handler.postDelayed(this, ON_PAGE_CHANGE_DELAY)
            }
        }

        autoScrollHandler = handler
        autoScrollRunnable = runnable
        // The first change comes after 250 ms, then every 2500 ms.
        handler.postDelayed(runnable, ON_SLIDE_DURATION)
    }

    private fun stopPager() {
        pageChangeCallback?.let { boundViewPager?.unregisterOnPageChangeCallback(it) }
        // Removing the runnable breaks the self-posting loop started in setAutoScroll.
        autoScrollRunnable?.let { autoScrollHandler?.removeCallbacks(it) }
        pageChangeCallback = null
        boundViewPager = null
        autoScrollRunnable = null
        autoScrollHandler = null
    }

    override fun unbind(viewHolder: BindingViewHolder<ItemChallengePagerBinding>) {
        // Stops the timer before the view is recycled, so it no longer moves that pager.
        stopPager()
        super.unbind(viewHolder)
    }

    override fun initializeViewBinding(view: View): ItemChallengePagerBinding {
        return ItemChallengePagerBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_challenge_pager
    }

    companion object {
        //delay between automatic page changes
        private const val ON_PAGE_CHANGE_DELAY: Long = 250 * 10
        /**
         * Used only as the delay before the first automatic page change.
         */
        private const val ON_SLIDE_DURATION: Long = 250
    }
}
