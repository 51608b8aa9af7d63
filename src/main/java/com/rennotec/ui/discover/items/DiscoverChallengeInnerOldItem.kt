/*
 * Shows one discover challenge as a card whose look depends on challenge.type. createViewHolder
 * sizes the card and image once per holder, from fullWidth, factor and the type. getViewType keeps
 * grintafy, saff/fdl and all other challenges in separate holder pools, so sizes that depend on
 * the type are not reused across those groups. bind picks a solid color or a loaded image, styles
 * the join button and loads the logo. It also wires a click that calls the Callback and, for
 * grintafy only, logs analytics events named after the challenge.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemDisoverChallangeInnerBinding
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class DiscoverChallengeInnerOldItem(
    val context: Context,
    val challenge: DiscoverChallengeData?,
    val callback: Callback,
    val fullWidth: Int,
    val factor: Float,
) :
    BindableItem<ItemDisoverChallangeInnerBinding>() {

    companion object {
        const val TYPE_FDL = "fdl"
        const val TYPE_GRINTAFY = "grintafy"
        const val TYPE_SAFF = "saff"
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemDisoverChallangeInnerBinding> {
        val item = itemView.findViewById<CardView>(R.id.cvChallenges)
        // A fullWidth of 0 keeps the layout's card width. Otherwise the card width and the image
        // width become fullWidth, and the image height becomes fullWidth × factor; for example,
        // 300 and 0.5 give 150.
        if (fullWidth != 0) {
            item.layoutParams.width = fullWidth
            val vAudioTile = itemView.findViewById<View>(R.id.ivImage)
            val vAudioTileLayoutParams = vAudioTile.layoutParams
            vAudioTileLayoutParams.width = fullWidth
            vAudioTileLayoutParams.height = (fullWidth * factor).toInt()
            vAudioTile.layoutParams = vAudioTileLayoutParams
        }

        if (factor != 0f) {
            // Grintafy cards are width × factor tall. The width is fullWidth if it was set above,
            // otherwise the layout's value.
            if (challenge?.type == TYPE_GRINTAFY) {
                val audioTileLayout = itemView.findViewById<View>(R.id.cvChallenges)
                val audioLayoutParam = audioTileLayout.layoutParams
                audioLayoutParam.height = (audioLayoutParam.width * factor).toInt()
                audioTileLayout.layoutParams = audioLayoutParam
            } else {
                // Other types lose 30dp of height and gain 15dp margins above and below. The total
                // vertical space stays about width × factor; for example, width 300 and factor 0.5
                // give a 150 − 30dp card plus 30dp of margins. The cast throws if the card's
                // layout params do not support margins.
                item.layoutParams.height =
                    ((item.layoutParams.width * factor).toInt()
                            - dpToPx(context, 30))
                val audioTileLayout = itemView.findViewById<View>(R.id.cvChallenges)
                val audioLayoutParam =
                    audioTileLayout.layoutParams as ViewGroup.MarginLayoutParams
                audioLayoutParam.topMargin = dpToPx(context, 15)
                audioLayoutParam.bottomMargin = dpToPx(context, 15)
                audioTileLayout.layoutParams = audioLayoutParam
            }
        }


        return super.createViewHolder(itemView)
    }

    override fun bind(viewHolder: ItemDisoverChallangeInnerBinding, position: Int) {
        // Saff and fdl cards keep lytChallengeBg and only get a solid color. Every other type,
        // including a null challenge or type, hides that layout, shows the loaded image, and gets
        // a transparent card with no elevation.
        if (challenge?.type == TYPE_SAFF) {
            viewHolder.cvChallenges.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.app_green
                )
            )
        } else if (challenge?.type == TYPE_FDL) {
            viewHolder.cvChallenges.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_card_fdl
                )
            )
        } else {
            viewHolder.lytChallengeBg.gone()
            viewHolder.ivImage.visible()
            Glide.with(context)
                .load(challenge?.image)
                .apply(RequestOptions.centerCropTransform())
                .into(viewHolder.ivImage)

            viewHolder.cvChallenges.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
            viewHolder.cvChallenges.elevation = 0f

        }

        // Types outside these three leave the join button as it was inflated.
        when (challenge?.type) {
            TYPE_SAFF -> {
                viewHolder.tvJoinNow.setBackgroundResource(R.drawable.draw_join_now_light_saff)
                viewHolder.tvJoinNow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_join_now_text
                    )
                )
            }

            TYPE_GRINTAFY -> {
                viewHolder.tvJoinNow.setBackgroundResource(R.drawable.draw_join_now_tdc)
                viewHolder.tvJoinNow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_join_now_border_grinta
                    )
                )
            }

            TYPE_FDL -> {
                viewHolder.tvJoinNow.setBackgroundResource(R.drawable.draw_join_now_new_fdl)
                viewHolder.tvJoinNow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }

        }

        // With no logo, the image view is cleared so a reused holder does not keep showing an
        // earlier logo.
        if (challenge?.logo != null) {
            Glide.with(context).load(challenge?.logo?.getAsset(context))
                .apply(RequestOptions.centerInsideTransform()).into(
                    viewHolder.ivChallenge
                )
        } else {
            Glide.with(context).clear(viewHolder.ivChallenge)
        }

        viewHolder.cvChallenges.setOnClickListener {
            // The id and the second asset fall back to empty strings when the challenge or its
            // fields are null.
            callback.onChallengeClick(
                challenge?._id ?: "",
                challenge?.logo?.getAssetTwo(context) ?: "",
                challenge
            )
            // Only grintafy clicks are logged: to GeneralClass, AppsFlyer and the Facebook logger,
            // each time with the challenge name as the event name.
            if (challenge?.type == TYPE_GRINTAFY) {
                GeneralClass.addEventToFirebase(context, challenge?.name)
                AppsFlyerLib.getInstance().logEvent(context, challenge?.name, null)
                AppEventsLogger.newLogger(context).logEvent(challenge?.name)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemDisoverChallangeInnerBinding {
        return ItemDisoverChallangeInnerBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_disover_challange_inner
    }

    /**
     * The view type decides which items may share a holder. The R ids here only serve as distinct
     * integers: grintafy, saff/fdl and all other types each get a different value.
     */
    override fun getViewType(): Int {
        return when (challenge?.type) {
            TYPE_GRINTAFY -> R.id.cvChallenges
            TYPE_SAFF, TYPE_FDL -> R.id.ivImage
            else -> super.getViewType()
        }
    }


    /**
     * Implemented by the host screen to get the clicked challenge's id, its second asset string
     * and the challenge itself.
     */
    interface Callback {
        fun onChallengeClick(
            getId: String,
            assetTwo: String,
            challenge: DiscoverChallengeData?
        )
    }
}
