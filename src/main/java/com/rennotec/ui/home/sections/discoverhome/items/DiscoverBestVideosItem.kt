/*
 * Shows one video thumbnail card from a Feed and reports taps through CallBackItem, passing the
 * list position.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverBestVideosBinding
import com.rennotec.pojo.Feed
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverBestVideosItem(
    val data: Feed,
    val context: Context,
    val callBack: CallBackItem
) : BindableItem<ItemDiscoverBestVideosBinding>() {

    override fun initializeViewBinding(view: View): ItemDiscoverBestVideosBinding {
        return ItemDiscoverBestVideosBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_discover_best_videos
    }

    override fun bind(viewBinding: ItemDiscoverBestVideosBinding, position: Int) {

        // Only the placeholder differs between dark and light mode. Both branches load the
        // thumbnail of the first activityImage entry, so that list must be non-empty because index
        // 0 is read directly.
        if(GeneralClass.isDarkMode(context)) {
            Glide.with(context)
                .load(data.activityImage[0].thumbnail)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.image_placeholder_dark)
                )
                .into(viewBinding.ivVideo)
        } else {
            Glide.with(context)
                .load(data.activityImage[0].thumbnail)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.image_background)
                )
                .into(viewBinding.ivVideo)
        }

        viewBinding.cvBestVideo.setOnClickListener {
            // position is captured when the card is bound, so the handler gets the adapter
            // position from the last bind, not one looked up when the click happens.
            callBack.onBestVideoItemClick(position)
        }
    }

    interface CallBackItem {
        fun onBestVideoItemClick(position: Int)
    }
}
