/*
 * A half-width grid cell for one club feed post. It shows the first image's thumbnail and the
 * view, like and comment counts, plus the relative post time. Image and comment clicks are passed
 * to a CallBackItem. Like toggles first update the bound Feed object and the count text locally,
 * then report the new state through onLikeClick. When GeneralClass.checkIsGuest returns false, the
 * button is toggled back and nothing is reported.
 */
package com.rennotec.ui.clubDetail.adapter

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ClubVideoItemBinding
import com.rennotec.pojo.Feed
import com.rennotec.utils.GeneralClass
import com.like.LikeButton
import com.like.OnLikeListener
import com.xwray.groupie.viewbinding.BindableItem

class ClubPostSmallItem(
    val context: Context?,
    private var postItem: Feed,
    val callBack: CallBackItem
) : BindableItem<ClubVideoItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.club_video_item
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 2
    }

    override fun initializeViewBinding(view: View): ClubVideoItemBinding {
        return ClubVideoItemBinding.bind(view)
    }

    override fun bind(viewBinding: ClubVideoItemBinding, position: Int) {

        // The image is loaded only when a context is present. It comes from the thumbnail of the
        // first entry in activityImage.
        context?.let {
            Glide.with(it)
                .load(postItem.activityImage[0].thumbnail)
                .into(viewBinding.ivVideo)
        }
        // The like count is shown through tvLikes inside layoutLikeView. txtLike gets the same
        // text but stays hidden.
        viewBinding.txtLike.visibility = View.GONE
        viewBinding.layoutLikeView.visibility = View.VISIBLE
        viewBinding.txtView.text = postItem.viewsNo.toString()
        viewBinding.tvLikes.text = postItem.likes.toString()
        viewBinding.txtLike.text = postItem.likes.toString()
        viewBinding.txtComment.text = "${postItem.comments}"
        if (postItem.createdOn.isNotBlank()) {
            GeneralClass.setTimeLapClubPost(
                postItem.createdOn,
                viewBinding.txtTime, context
            )
        }
        // The heart state is set from the model on every bind, so a recycled view never keeps the
        // previous post's state.
        if (postItem.isLikedPost) {
            viewBinding.ivLike.isLiked = true
        } else {
            viewBinding.ivLike.isLiked = false
        }

        // The position passed on is the one captured at bind time.
        viewBinding.ivVideo.setOnClickListener {
            callBack.onItemClick(postItem._id, position)
        }
        viewBinding.txtComment.setOnClickListener {
            callBack.onCommentClick(postItem._id, position)
        }
        // On a like with checkIsGuest true, likes rises by one (for example 5 becomes 6) and
        // isLikedPost is set. tvLikes turns green, then onLikeClick is sent with true.
        viewBinding.ivLike.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                if (GeneralClass.checkIsGuest(context)) {
                    postItem.likes = postItem.likes.toInt() + 1
                    postItem.isLikedPost = true
                    viewBinding.tvLikes.text = postItem.likes.toString()
                    context?.resources?.getColor(R.color.green_42C55A)?.let {
                        viewBinding.tvLikes.setTextColor(
                            it
                        )
                    }
                    callBack.onLikeClick(postItem._id, position, true)
                } else {
                    // This reverts the toggle the button already made, so it shows unliked again.
                    viewBinding.ivLike.isLiked = false
                }
            }

            // This mirrors liked: for example 6 becomes 5, the text turns white, and onLikeClick
            // is sent with false. Otherwise the button is set back to liked.
            override fun unLiked(likeButton: LikeButton) {
                if (GeneralClass.checkIsGuest(context)) {
                    postItem.likes = postItem.likes.toInt() - 1
                    postItem.isLikedPost = false
                    viewBinding.tvLikes.text = postItem.likes.toString()
                    context?.resources?.getColor(R.color.white)?.let {
                        viewBinding.tvLikes.setTextColor(
                            it
                        )
                    }
                    callBack.onLikeClick(postItem._id, position, false)
                } else {
                    viewBinding.ivLike.isLiked = true
                }
            }

        })
    }

    /**
     * Ids come from Feed._id, and positions are adapter positions at bind time.
     */
    interface CallBackItem {
        fun onItemClick(
            id: String?,
            position: Int,
        )

        fun onLikeClick(
            id: String,
            position: Int,
            isLike: Boolean,
        )

        fun onCommentClick(
            id: String?,
            position: Int,
        )
    }

}
