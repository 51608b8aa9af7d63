/*
 * Binds a game advertisement row by looking up its views into fields inherited from
 * AdvertisementViewHolder during construction. It also makes the ad label and the red company name
 * visible for this row type.
 */
package com.rennotec.viewHolder

import android.view.View
import android.widget.TextView

import androidx.media3.exoplayer.ExoPlayer

import com.rennotec.R

class GameAdvertisementViewHolder(var view: View,player : ExoPlayer) : AdvertisementViewHolder(view,player){

   private lateinit var tvAd: TextView

    init {
         inItViews()
    }

    private fun inItViews() {
        tvTitle=view.findViewById(R.id.tvTitle)
        tvDescription=view.findViewById(R.id.tvDescription)
        rlViewPageView=view.findViewById(R.id.rlViewPageView)
        tvCompanyNameRed=view.findViewById(R.id.tvCompanyNameRed)
        llClick=view.findViewById(R.id.llClick)
        lytViewPager=view.findViewById(R.id.lytViewpager)
        // These lookups search inside lytViewPager, so they depend on it being assigned just above
        // and cannot move before it.
        viewPager=lytViewPager.findViewById(R.id.adViewPager)
        pageIndicator=lytViewPager.findViewById(R.id.pageIndicatorView)
        tvTime=lytViewPager.findViewById(R.id.tvTime)
        tvAd=lytViewPager.findViewById(R.id.tvAd)
        tvLearnMore=lytViewPager.findViewById(R.id.tvLearnMore)
        // The ad label is shown on every game row; tvCompanyNameRed is shown only if the layout
        // contains it.
        tvAd.visibility=View.VISIBLE
        tvCompanyNameRed?.visibility=View.VISIBLE
        rvAd=lytViewPager.findViewById(R.id.adRecyclerview)
    }


}
