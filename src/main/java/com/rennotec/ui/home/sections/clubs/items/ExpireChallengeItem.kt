/*
 * Shows an expired challenge card with its title, a center-cropped image and an overlapping row of
 * winner avatars. When type is "club_details", createViewHolder makes the card narrower and adds
 * side margins once per new view holder. A tap on the card calls the CallBackItem with the
 * challenge id and this item's name.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemChallengeExpireLayoutBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.homeClubs.ChallengeListItem
import com.rennotec.ui.home.sections.clubs.tabs.WinnersOverlapImageAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ExpireChallengeItem(
    val challengeData: ChallengeListItem,
    val context: Context?,
    val callback: CallBackItem,
    val type: String? = null,
    val name: String? = null,
) : BindableItem<ItemChallengeExpireLayoutBinding>() {



    interface CallBackItem {
        fun onExpireChallengeItemClick(id: String?, type: String?)
    }

    override fun getLayout(): Int {
        return R.layout.item_challenge_expire_layout
    }

    override fun initializeViewBinding(view: View): ItemChallengeExpireLayoutBinding {
        return ItemChallengeExpireLayoutBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemChallengeExpireLayoutBinding> {
        // This is the same string as ChallengeParentItem.TYPE_CLUB_DETAIL; any other type keeps
        // the sizes from the layout.
        if (type == "club_details") {
            // Find the card view inside the item layout
            val cvGame = itemView.findViewById<View>(R.id.cvGame)

            // Set its width in pixels
            val layoutParams = cvGame.layoutParams
            // Width is 85% of the screen in pixels, so a 1080-pixel-wide screen gives (1080 *
            // 0.85).toInt() = 918.
            layoutParams.width = (context?.resources?.displayMetrics?.widthPixels.orZero() * 0.85).toInt() // Set the desired width in pixels
            cvGame.layoutParams = layoutParams

            // The layout params are read again after the width is assigned, so these margins apply
            // on top of the new width.
            val params = cvGame.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = context?.dpToPx(8).orZero() // Set margin in pixels
            params.marginEnd = context?.dpToPx(8).orZero()
            // Top margin is reset to 0 in this mode, and start and end each get 8dp.
            params.topMargin = 0
            cvGame.layoutParams = params
        }

        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemChallengeExpireLayoutBinding, position: Int) {


        viewBinding.tvTitle.text = challengeData.title
        // A new WinnersOverlapImageAdapter is built from challengeData.winners on every bind, so a
        // recycled view never shows a previous challenge's winners.
        viewBinding.rvPlayers.adapter = WinnersOverlapImageAdapter(
            context = context,
            winners = challengeData.winners
        )


        context?.let {
            Glide.with(it)
                .load(challengeData.image)
                .apply(
                    RequestOptions.centerCropTransform()
                )
                .into(viewBinding.ivGame)
        }
        viewBinding.cvGame.setOnClickListener {
            // The name property is sent as the callback's type parameter; the type property used
            // for sizing is not passed.
            callback.onExpireChallengeItemClick(challengeData.id, name)
        }
    }
}
