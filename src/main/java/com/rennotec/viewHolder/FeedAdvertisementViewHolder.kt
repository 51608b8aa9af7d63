/*
 * Binds a feed advertisement row by looking up its views during construction and storing them in
 * fields inherited from AdvertisementViewHolder. It then passes the holder itself as a page-change
 * listener to the ad pager.
 */
package com.rennotec.viewHolder

import android.view.View

import androidx.media3.exoplayer.ExoPlayer

import com.rennotec.R

class FeedAdvertisementViewHolder(var view: View,player : ExoPlayer) : AdvertisementViewHolder(view,player),
    View.OnClickListener  {
    init {
        inItViews()
    }
    private fun inItViews() {
        lytViewPager=view.findViewById(R.id.lytViewpager)
        tvTitle=view.findViewById(R.id.tvTitle)
        rlViewPageView=view.findViewById(R.id.rlViewPageView)
        tvDescription=view.findViewById(R.id.tvDescription)
        tvCompanyName=view.findViewById(R.id.tvCompanyName)
        ivProfile=view.findViewById(R.id.ivProfilePic)
        // The pager, indicator, time, learn-more and recycler views are searched inside
        // lytViewPager, so that container must be assigned before these lookups.
        viewPager=lytViewPager.findViewById(R.id.adViewPager)
        pageIndicator=lytViewPager.findViewById(R.id.pageIndicatorView)
        tvTime=lytViewPager.findViewById(R.id.tvTime)
        tvLearnMore=lytViewPager.findViewById(R.id.tvLearnMore)

        viewPager?.addOnPageChangeListener(this)
        rvAd=lytViewPager.findViewById(R.id.adRecyclerview)

    }

}
