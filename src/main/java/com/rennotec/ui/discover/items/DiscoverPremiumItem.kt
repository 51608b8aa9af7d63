package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverPremiumBinding
import com.rennotec.ui.discover.DiscoverAdapter
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Binds a full-width premium banner. Glide loads the url, center-cropped, into ivBanner. Tapping
 * the card calls onPremiumClick on the DiscoverAdapter.Callback passed in. The nested Callback
 * interface is not used by this class.
 */
class DiscoverPremiumItem(
    val context: Context,
    val url: String,
    val callback: DiscoverAdapter.Callback
) :
    BindableItem<ItemDiscoverPremiumBinding>() {
    interface Callback {
        fun onPremiumClick()
    }
    override fun bind(viewHolder: ItemDiscoverPremiumBinding, position: Int) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform())
            .into(viewHolder.ivBanner)
        viewHolder.cvMain.setOnClickListener {
            callback.onPremiumClick()
        }
    }

    override fun initializeViewBinding(view: View): ItemDiscoverPremiumBinding {
        return ItemDiscoverPremiumBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_discover_premium
}
