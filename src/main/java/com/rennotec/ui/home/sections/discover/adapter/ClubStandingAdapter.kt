/*
 * Binds one club's standing into the club_news_item layout as a Groupie item. The logo is loaded
 * through Glide, the row number comes from the adapter position, and the won, draw, lost, points
 * and rank values fill the count views.
 */
package com.rennotec.ui.home.sections.discover.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ClubNewsItemBinding
import com.rennotec.pojo.discovernew.ClubStandingResponse
import com.xwray.groupie.viewbinding.BindableItem

class ClubStandingAdapter(val context: Context?, var data: ClubStandingResponse) :
    BindableItem<ClubNewsItemBinding>() {
    override fun bind(viewBinding: ClubNewsItemBinding, position: Int) {
        if (context != null) {
            // If no context was given, no image is requested, so ivLogo keeps whatever drawable it
            // last held.
            Glide.with(context).load(data.logo).into(viewBinding.ivLogo)
        }
        // Position is zero-based, so the item at position 0 shows "1".
        viewBinding.tvCount.text = (position + 1).toString()
        viewBinding.tvName.text = data.teamName
        viewBinding.tvWCount.text = data.won
        viewBinding.tvDCount.text = data.draw
        viewBinding.tvLCount.text = data.lost
        viewBinding.tvPCount.text = data.points
        viewBinding.tvPCount.text = data.points
        viewBinding.tvPMCount.text = data.rank
    }

    override fun getLayout(): Int {
        return R.layout.club_news_item
    }

    override fun initializeViewBinding(view: View): ClubNewsItemBinding {
        return ClubNewsItemBinding.bind(view)
    }
}
