/*
 * Shows a challenge statistic card with a theme-dependent background, a type icon, a title and an
 * upper-cased subtitle. The card is set to half opacity when the challenge is inactive. The
 * payload overload sets the alpha and then delegates to the plain bind, which sets the alpha again
 * and fills every other field. A tap reports the bound position and the data to the listener.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemGrintafyChallengeBinding
import com.rennotec.pojo.ChallengeStatData
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

class GrintafyChallengeItem(
    val context: Context,
    val challengeStatData: ChallengeStatData,
    val listener: OnChallengeStatClickListener
) : BindableItem<ItemGrintafyChallengeBinding>() {

    /**
     * Groupie calls this overload when it passes payloads. super.bind ends in the full bind below,
     * so a partial update still redraws the whole card.
     */
    override fun bind(viewHolder: ItemGrintafyChallengeBinding, position: Int, payloads: MutableList<Any>)  {
        when (challengeStatData.isActive) {
            true -> {
                viewHolder.cvMain.alpha = 1f
            }
            false -> {
                viewHolder.cvMain.alpha = 0.5f
            }
        }

        super.bind(viewHolder, position, payloads)
    }

     override fun bind(viewHolder: ItemGrintafyChallengeBinding, position: Int) {
         // In dark mode the card uses ic_card_bg; in any other mode it uses ic_card_bg_light. Both
         // are center-cropped.
         if (GeneralClass.isDarkMode(context)) {
            Glide.with(context).load(R.drawable.ic_card_bg).apply(RequestOptions.centerCropTransform())
                .into(viewHolder.ivChallenge)
        } else {
            Glide.with(context).load(R.drawable.ic_card_bg_light).apply(RequestOptions.centerCropTransform())
                .into(viewHolder.ivChallenge)
        }

        // The drawable field is used directly as an image resource id.
        viewHolder.ivType.setImageResource(challengeStatData.drawable)

        when (challengeStatData.isActive) {
            true -> {
                viewHolder.cvMain.alpha = 1f
            }
            false -> {
                viewHolder.cvMain.alpha = 0.5f
            }
        }

        viewHolder.tvChallengeName.text = challengeStatData.title

        // Upper-casing uses the device's default locale, so the casing rules follow the user's
        // language.
        viewHolder.tvVideosCount.text = challengeStatData.subTitle.uppercase(Locale.getDefault())

        viewHolder.cvMain.setOnClickListener {
            // The position reported is the one captured at this bind, not one looked up when the
            // tap happens.
            listener.onClick(position, challengeStatData)
        }
    }

    override fun initializeViewBinding(view: View) = ItemGrintafyChallengeBinding.bind(view)

    override fun getLayout() = R.layout.item_grintafy_challenge

    interface OnChallengeStatClickListener {
        fun onClick(position: Int, categoryData: ChallengeStatData)
    }
}
