/*
 * Binds one challenge card in the discover list: it sizes the card from a given width and aspect
 * factor, picks card colour, image and join-button style by challenge type, loads the logo, and
 * routes clicks to the Callback. A zero fullWidth or factor leaves that dimension as the layout
 * defines it. Only grintafy challenges are also reported as analytics events on click, under the
 * challenge name.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.TemDiscoverChallangeInnerNewBinding
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverChallengeInnerItem(
    val context: Context,
    val challenge: DiscoverChallengeData?,
    val callback: Callback,
    val fullWidth: Int,
    val factor: Float
) : BindableItem<TemDiscoverChallangeInnerNewBinding>() {

    /**
     * Values compared against challenge.type to choose sizing and styling.
     */
    companion object {
        const val TYPE_CHALLENGE = "challenge"
        const val TYPE_GRINTAFY = "grintafy"
        const val TYPE_SAFF = "saff"
        const val TYPE_FDL = "fdl"
    }

    override fun bind(viewHolder: TemDiscoverChallangeInnerNewBinding, position: Int) {
        if (fullWidth != 0) {
            viewHolder.cvChallenges.layoutParams = viewHolder.cvChallenges.layoutParams.apply {
                width = fullWidth
            }
        }

        if (factor != 0F) {
            // Grintafy cards get the full width-times-factor height with no top margin and a 12 dp
            // bottom margin, and the image gets that same height; e.g. width 600 with factor 0.5
            // gives 300.
            if (challenge?.type == TYPE_GRINTAFY) {
                viewHolder.cvChallenges.layoutParams = viewHolder.cvChallenges.layoutParams.apply {
                    // The width read here is the one just set from fullWidth, if that was
                    // non-zero.
                    height = (viewHolder.cvChallenges.layoutParams.width * factor).toInt()
                }
                // This cast assumes the parent supplies MarginLayoutParams; any other type throws
                // here.
                viewHolder.cvChallenges.layoutParams = (viewHolder.cvChallenges.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                    bottomMargin = context.dpToPx(12)
                }

                viewHolder.ivImage.layoutParams = viewHolder.ivImage.layoutParams.apply {
                    height = (viewHolder.cvChallenges.layoutParams.width * factor).toInt()
                }
            }
            else {
                // Other types lose 30 dp from that height and get 15 dp margins top and bottom;
                // e.g. width 600 with factor 0.5 gives 300 minus the pixel size of 30 dp.
                viewHolder.cvChallenges.layoutParams = viewHolder.cvChallenges.layoutParams.apply {
                    height = (viewHolder.cvChallenges.layoutParams.width * factor).toInt() - context.dpToPx(30)
                }
                viewHolder.cvChallenges.layoutParams = (viewHolder.cvChallenges.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = context.dpToPx(15)
                    bottomMargin = context.dpToPx(15)
                }
            }
        }

        // saff and fdl use a solid card colour with no image; every other type, including a null
        // challenge, loads challenge.image center-cropped on a transparent card with zero
        // elevation.
        when (challenge?.type) {
            TYPE_SAFF -> {
                viewHolder.lytChallengeBg.visible()
                viewHolder.ivImage.gone()
                viewHolder.cvChallenges.setCardBackgroundColor(ContextCompat.getColor(context, R.color.app_green))
            }

            TYPE_FDL -> {
                viewHolder.lytChallengeBg.visible()
                viewHolder.ivImage.gone()
                viewHolder.cvChallenges.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_card_fdl))
            }

            else -> {
                viewHolder.lytChallengeBg.visible()
                viewHolder.ivImage.visible()

                Glide.with(context)
                    .load(challenge?.image)
                    .apply(RequestOptions.centerCropTransform())
                    .into(viewHolder.ivImage)

                viewHolder.cvChallenges.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                viewHolder.cvChallenges.elevation = 0F
            }
        }

        // Types other than fdl, saff and grintafy leave the join button's background and text
        // colour unchanged.
        when (challenge?.type) {
            TYPE_FDL -> {
                viewHolder.tvJoinNow.setBackgroundResource(R.drawable.draw_join_now_new_fdl)
                viewHolder.tvJoinNow.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            TYPE_SAFF -> {
                viewHolder.tvJoinNow.setBackgroundResource(R.drawable.draw_join_now_light_saff)
                viewHolder.tvJoinNow.setTextColor(ContextCompat.getColor(context, R.color.color_join_now_text))
            }

            TYPE_GRINTAFY -> {
                viewHolder.tvJoinNow.setBackgroundResource(R.drawable.draw_join_now_tdc)
                viewHolder.tvJoinNow.setTextColor(ContextCompat.getColor(context, R.color.color_join_now_border_grinta))
            }
        }

        // With no logo, ivChallenge is left as it is.
        challenge?.logo?.let { logo ->
            Glide.with(context)
                .load(logo.getAsset(context))
                .apply(RequestOptions.centerInsideTransform())
                .into(viewHolder.ivChallenge)
        }

        viewHolder.cvChallenges.setOnClickListener {
            // A missing id or logo asset reaches the callback as an empty string, so the callback
            // always gets non-null strings.
            val id: String = challenge?._id ?: ""
            val image: String? = challenge?.logo?.getAssetTwo(context)
            callback.onChallengeClick(id, image ?: "", challenge)

            // The type check also smart-casts challenge to non-null, so its name can be passed to
            // all three event loggers.
            if (challenge?.type == TYPE_GRINTAFY) {
                GeneralClass.addEventToFirebase(context, challenge.name)
                AppsFlyerLib.getInstance().logEvent(context, challenge.name, null)

                val logger = AppEventsLogger.newLogger(context)
                logger.logEvent(challenge.name)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.tem_discover_challange_inner_new
    }

    override fun initializeViewBinding(view: View): TemDiscoverChallangeInnerNewBinding {
        return TemDiscoverChallangeInnerNewBinding.bind(view)
    }

    /**
     * Receives the click with the challenge id, the logo's second asset and the challenge itself.
     */
    interface Callback {
        fun onChallengeClick(getId: String, assetTwo: String, challenge: DiscoverChallengeData?)
    }
}
