/*
 * Shows advertisements in a ViewPager whose height is set to 60% of the screen width when the view
 * holder is created. A full bind attaches the ads adapter, a page listener and a page indicator.
 * When a page is selected, the listener first calls stopPlayerr and then reports the ad's id and
 * position to the callback. A partial bind whose first payload is a SelectionPayload only
 * refreshes the ads adapter.
 */
package com.rennotec.ui.discover.items

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rennotec.R
import com.rennotec.adapter.DiscoverHomeAdsAdapter
import com.rennotec.databinding.ItemDiscoverAdvertisementBinding
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class DiscoverAdvertisementItem(
    val adsAdapter: DiscoverHomeAdsAdapter,
    private val player: SimpleExoPlayer,
    private val callback: Callback,
    val fullWidth: Boolean
) : BindableItem<ItemDiscoverAdvertisementBinding>() {

    interface Callback {
        fun stopPlayerr()
        fun hitViewApi(id : String,position: Int)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemDiscoverAdvertisementBinding> {
        // For a 1080 px wide screen this gives a 648 px tall pager; if the pager view is absent,
        // nothing is changed.
        itemView.findViewById<ViewPager>(R.id.vpAds)?.layoutParams?.height = (itemView.context.resources.displayMetrics.widthPixels * 0.6).toInt()
        return super.createViewHolder(itemView)
    }

    override fun bind(viewHolder: ItemDiscoverAdvertisementBinding, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked; any other payload falls through to the full bind
        // below.
        if (payloads.firstOrNull() is SelectionPayload) {
            adsAdapter.notifyDataSetChanged()
        } else {
            super.bind(viewHolder, position, payloads)
        }
    }

    override fun bind(viewHolder: ItemDiscoverAdvertisementBinding, position: Int) {
        // Old listeners are cleared because this bind can run again on the same pager.
        viewHolder.vpAds.clearOnPageChangeListeners()
        viewHolder.vpAds.adapter = adsAdapter
        viewHolder.vpAds.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                callback.stopPlayerr()
                // The ad is looked up by the selected page's index, so the adapter's pages must
                // follow the order of ads.
                callback.hitViewApi(adsAdapter.ads[position].id,position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        viewHolder.pageIndicatorView.setViewPager(viewHolder.vpAds)

        // A single ad hides the indicator; any other count, including zero, shows it.
        if (adsAdapter.ads.size == 1) viewHolder.pageIndicatorView.gone() else viewHolder.pageIndicatorView.visible()

        //setting indicator ltr and rtl
        if (GeneralClass.isLTRMode(viewHolder.pageIndicatorView.context)) {
            viewHolder.pageIndicatorView.rotation = 0f
        } else {
            // A 180 degree turn mirrors the indicator so its dots run right to left.
            viewHolder.pageIndicatorView.rotation = 180f
        }


    }

    override fun initializeViewBinding(view: View): ItemDiscoverAdvertisementBinding {
        return ItemDiscoverAdvertisementBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_discover_advertisement
    }
}
