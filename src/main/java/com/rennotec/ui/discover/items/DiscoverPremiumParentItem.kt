/*
 * Shows a paged banner carousel whose pages come from a Groupie adapter built elsewhere, with a
 * page indicator that follows the pager. createViewHolder sizes the pager once for each new view,
 * using the screen width and the ratio. bind attaches the adapter, sets the indicator count and
 * replaces the page-change callback stored in the pager's tag, so a reused view does not collect
 * listeners from earlier binds.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverPremiumParentBinding
import com.rennotec.extensions.orZero
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverPremiumParentItem(
    val context: Context,
    val aspectRatio: Float?,
    val adapter: GroupAdapter<GroupieViewHolder>
) : BindableItem<ItemDiscoverPremiumParentBinding>() {

    override fun createViewHolder(itemView: View): com.xwray.groupie.viewbinding.GroupieViewHolder<ItemDiscoverPremiumParentBinding> {
         // The height is the screen width minus dp_24, times the ratio. For example, if dp_24 is
         // 72 px on a 1080 px screen with a ratio of 0.5, the height is 504 px. This runs only
         // when a holder is created.
         itemView.findViewById<ViewPager2>(R.id.viewPagerBanners)?.layoutParams?.height =
            ((itemView.context.resources.displayMetrics.widthPixels - itemView.context.resources.getDimension(
                R.dimen.dp_24
            )) * aspectRatio.orZero()).toInt()
        return super.createViewHolder(itemView)
    }

    override fun bind(viewHolder: ItemDiscoverPremiumParentBinding, position: Int) = with(viewHolder) {
        // The indicator is turned 180 degrees so its direction matches right-to-left paging.
        if (GeneralClass.isRTLMode(context)) {
            pageIndicatorView.rotation = 180f
        }

        viewPagerBanners.adapter = adapter
        pageIndicatorView.count = adapter.itemCount

        // The limit equals the page count, so every banner page stays attached off screen.
        viewPagerBanners.offscreenPageLimit = adapter.itemCount

        (viewPagerBanners.getTag(R.id.viewPagerBanners) as? ViewPager2.OnPageChangeCallback)?.let {
            viewPagerBanners.unregisterOnPageChangeCallback(it)
        }
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageIndicatorView.selection = position
            }
        }
        viewPagerBanners.registerOnPageChangeCallback(pageChangeCallback)
        // The callback is saved here so the next bind can unregister it.
        viewPagerBanners.setTag(R.id.viewPagerBanners, pageChangeCallback)
    }

    override fun initializeViewBinding(view: View): ItemDiscoverPremiumParentBinding = ItemDiscoverPremiumParentBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_discover_premium_parent

}
