/*
 * Renders one Feed as a Groupie grid cell inflated from club_video_item. bind loads the thumbnail
 * of the first activity image, fills in the view, like and comment counts and the elapsed time,
 * and shows or hides the challenge label and the crown based on the feed's challenge. A tap is
 * forwarded through CallBack with the feed id and the position passed to bind.
 */
package com.rennotec.ui.home.sections.profile.post

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ClubVideoItemBinding
import com.rennotec.pojo.Feed
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class PlayerPostItem(
    val context: Context?,
    val feed: Feed,
    val callBack: CallBack,
) : BindableItem<ClubVideoItemBinding>() {

    interface CallBack{
        fun onItemClick(id: String,position: Int)
    }

    override fun bind(viewBinding: ClubVideoItemBinding, position: Int) {
        // With a null context no image is loaded, but the text and the click listener are still
        // bound.
        context?.let {
            Glide.with(it).load(feed.activityImage?.firstOrNull()?.thumbnail)
                .into(viewBinding.ivVideo)
        }
        viewBinding.txtView.text = feed.viewsNo.toString()
        viewBinding.txtLike.text = feed.likes.toString()
        viewBinding.txtComment.text = feed.comments.toString()

        GeneralClass.setTimeLap(feed.createdOn, viewBinding.txtTime, context)


        // Every branch sets both views explicitly, so a reused view never keeps a badge from an
        // earlier feed; with no challenge, both the label and the crown are hidden.
        if (feed.challenge != null){
            if (feed.challenge.idV2 !=null){
                viewBinding.tvChallange.visible()
            }else{
                viewBinding.tvChallange.gone()
            }

           if (feed.challenge.winner !=null){
               viewBinding.ivCrown.visible()
           } else{
               viewBinding.ivCrown.gone()
           }
        }else{
            viewBinding.tvChallange.gone()
            viewBinding.ivCrown.gone()

        }


        viewBinding.root.setOnClickListener {
            callBack.onItemClick(feed._id,position)
        }
    }

    override fun getLayout(): Int = R.layout.club_video_item
    /**
     * Takes half of the grid's span count, so a span count of 4 gives 2 and fits two items per
     * row; with 3, integer division gives 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 2
    }

    override fun initializeViewBinding(view: View): ClubVideoItemBinding {
        return ClubVideoItemBinding.bind(view)
    }
}
