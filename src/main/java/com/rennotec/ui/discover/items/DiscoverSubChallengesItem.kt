/*
 * Shows one challenge banner image whose height comes from the screen width and a ratio. The
 * height is set once when the holder is created. bind loads the image and wires a tap, which
 * passes the challenge to the callback and then logs an event named after the challenge to three
 * analytics services.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverSubChallengesBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class DiscoverSubChallengesItem(
    val context: Context,
    val discoverChallengeData: DiscoverChallengeData,
    val aspectRatio: Float,
    val callback: Callback
) : BindableItem<ItemDiscoverSubChallengesBinding>() {

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemDiscoverSubChallengesBinding> {
        // The height is the screen width minus dp_56, times the ratio. For example, if dp_56 is
        // 168 px on a 1080 px screen with a ratio of 0.5, the image is 456 px tall.
        itemView.findViewById<ImageView>(R.id.ivImage)?.layoutParams?.height =
                ((itemView.context.resources.displayMetrics.widthPixels - itemView.context.resources.getDimension(
                        R.dimen.dp_56
                )) * aspectRatio.orZero()).toInt()
        return super.createViewHolder(itemView)
    }


    override fun bind(viewBinding: ItemDiscoverSubChallengesBinding, position: Int) {
        // The image is center-cropped so it fills the fixed-height view and any overflow is
        // trimmed instead of leaving gaps.
        Glide.with(context).load(discoverChallengeData.image).apply(RequestOptions.centerCropTransform())
                .into(viewBinding.ivImage)

        viewBinding.ivImage.setOnClickListener {
            callback.onChallengeClick(discoverChallengeData)

            // The challenge name is used as the event name for the Firebase helper and for
            // AppsFlyer and Facebook, with no extra parameters.
            GeneralClass.addEventToFirebase(context, discoverChallengeData.name)
            AppsFlyerLib.getInstance().logEvent(context, discoverChallengeData.name, null)
            AppEventsLogger.newLogger(context).logEvent(discoverChallengeData.name)
        }
    }

    override fun initializeViewBinding(view: View) = ItemDiscoverSubChallengesBinding.bind(view)

    override fun getLayout() = R.layout.item_discover_sub_challenges

    /**
     * Receives the tapped challenge's data; the item itself takes no other action on a tap.
     */
    interface Callback {
        fun onChallengeClick(discoverChallengeData: DiscoverChallengeData)
    }
}
