/*
 * Shows a premium banner whose height follows the given aspect ratio. createViewHolder sets
 * ivBanner's height once, before the first bind. bind then loads the image with Glide,
 * center-cropped, and sends banner taps to onPremiumNewClick on the DiscoverAdapter.Callback
 * passed in.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverPremiumNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.ui.discover.DiscoverAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class DiscoverPremiumNewItem(
    val context: Context,
    val url: String?,
    val aspectRatio: Float?,
    val callback: DiscoverAdapter.Callback
) :
    BindableItem<ItemDiscoverPremiumNewBinding>() {
    interface Callback {
        fun onPremiumNewClick()
    }
    override fun bind(viewHolder: ItemDiscoverPremiumNewBinding, position: Int) {
        viewHolder.ivBanner.let {
            Glide.with(context).load(url).apply(RequestOptions.centerCropTransform())
                .into(viewHolder.ivBanner)
            viewHolder.ivBanner.setOnClickListener {
                callback.onPremiumNewClick()
            }
        }
    }

    /**
     * Runs when the holder is created, so the height is fixed for that holder's life.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemDiscoverPremiumNewBinding> {
        val bannerImageView = itemView.findViewById<ImageView>(R.id.ivBanner)
        val params = bannerImageView?.layoutParams
        // Height is (screen width in pixels + the dp_8 dimension in pixels) × ratio, truncated by
        // toInt. For example, 1080 + 16 = 1096, and 1096 × 0.5 = 548 px. A null ratio goes through
        // orZero first. The params object is changed in place before the view is laid out, so the
        // new height takes effect at the first layout.
        params?.height = ((itemView.context.resources.displayMetrics.widthPixels +
                itemView.context.resources.getDimension(R.dimen.dp_8)) * (aspectRatio.orZero())).toInt()
        return super.createViewHolder(itemView)
    }

    override fun initializeViewBinding(view: View): ItemDiscoverPremiumNewBinding {
        return ItemDiscoverPremiumNewBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_discover_premium_new
}
