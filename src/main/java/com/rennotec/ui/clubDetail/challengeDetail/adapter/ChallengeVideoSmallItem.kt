/*
 * Binds one submission thumbnail cell. It loads the first activity image with Glide, shows the
 * user name and the vote count, and hides the vote label when screenType is "upcoming". A tap on
 * the thumbnail reports the feed id and the position it was bound at back to the callback.
 */
package com.rennotec.ui.clubDetail.challengeDetail.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ChallengeVideoItemBinding
import com.rennotec.pojo.Feed
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.viewbinding.BindableItem

class ChallengeVideoSmallItem(
    val context: Context?,
    private var postItem: Feed,
    val callBack: CallBackItem,
    val screenType: String?,
) : BindableItem<ChallengeVideoItemBinding>(){

    override fun bind(viewBinding: ChallengeVideoItemBinding, position: Int) {

        context?.let {
            // This reads index 0 without a size check, so a Feed with an empty activityImage list
            // throws here; with a null context, the image load is skipped.
            Glide.with(it).load(postItem.activityImage[0].thumbnail).into(viewBinding.ivVideo)
        }
        viewBinding.txtUserName.text=postItem.userName.toString()
        // Any other screenType, including null, shows the vote label, and the visible() call
        // restores it on a recycled view.
        if(screenType == "upcoming"){
            viewBinding.txtVote.gone()
        }
        else{
            viewBinding.txtVote.visible()
        }
        viewBinding.txtVote.text= postItem.challenge.votes + " " + context?.getString(R.string.votes_submissions)

        viewBinding.ivVideo.setOnClickListener{
            // The position is captured when bind runs, so it is the adapter position from that
            // bind.
            callBack.onItemClick(postItem._id, position)
        }

    }

    override fun getLayout(): Int {
        return R.layout.challenge_video_item
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 2
    }

    override fun initializeViewBinding(view: View): ChallengeVideoItemBinding {
            return  ChallengeVideoItemBinding.bind(view)
    }
    interface CallBackItem {
        fun onItemClick(id: String, position: Int)

    }
}
