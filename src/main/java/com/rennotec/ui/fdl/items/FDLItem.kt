/*
 * Shows one challenge-stat tile with a background picked by dark mode, a type icon, a title and an
 * uppercased subtitle. The tile is drawn at half opacity while the challenge is inactive. Taps go
 * to the OnChallengeStatClickListener passed in, together with the bound position.
 */
package com.rennotec.ui.fdl.items

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemFdlBinding
import com.rennotec.pojo.ChallengeStatData
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

import java.util.Locale

class FDLItem(
    val context: Context,
    val challengeStatData: ChallengeStatData,
    val listener: OnChallengeStatClickListener
) : BindableItem<ItemFdlBinding>() {

    /**
     * Alpha is set here before delegating, so payload-only rebinds also update the inactive
     * dimming.
     */
    override fun bind(viewHolder: ItemFdlBinding, position: Int, payloads: MutableList<Any>) {
        if (!challengeStatData.isActive) {
            viewHolder.cvMain.alpha = 0.5f
        } else {
            viewHolder.cvMain.alpha = 1f
        }
        super.bind(viewHolder, position, payloads)
    }

    override fun bind(viewHolder: ItemFdlBinding, position: Int) {

        // Glide loads the full-size background with a centre crop, choosing the dark or white
        // variant by the current mode.
        if (GeneralClass.isDarkMode(context)) {
            Glide.with(context).load(R.drawable.fdl_bg)
                .apply(RequestOptions.centerCropTransform()).into(viewHolder.ivChallenge)
        } else {
            Glide.with(context).load(R.drawable.fdl_bg_white)
                .apply(RequestOptions.centerCropTransform()).into(viewHolder.ivChallenge)
        }

        viewHolder.ivType.setImageResource(challengeStatData.drawable)
        if (!challengeStatData.isActive) {
            viewHolder.cvMain.alpha = 0.5f
        } else {
            viewHolder.cvMain.alpha = 1f
        }
        viewHolder.tvChallengeName.text = challengeStatData.title
        // The subtitle is uppercased with the device's default locale, so the result can differ
        // between languages.
        viewHolder.tvVideosCount.text = challengeStatData.subTitle.uppercase(Locale.getDefault())
        // position is captured when the item is bound, so it can be out of date if rows move
        // without a rebind.
        viewHolder.cvMain.setOnClickListener {
            listener.onClick(position, challengeStatData)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_fdl
    }

    override fun initializeViewBinding(view: View): ItemFdlBinding {
        return ItemFdlBinding.bind(view)
    }

    /**
     * This is implemented by the screen that owns the list and receives the tapped position and
     * its data.
     */
    interface OnChallengeStatClickListener {
        fun onClick(position: Int, categoryData: ChallengeStatData)
    }

}
