/*
 * Draws one votable submission card: a thumbnail, the user name, the vote count, and a selected or
 * unselected look taken from postItem.isSelected. The selected look uses a green fill, a green
 * stroke and a 2dp border. The unselected look ends with a transparent fill and a 1dp border.
 * Checkbox clicks go to onItemClick and card clicks go to onVideoClick, while a checked-change
 * listener restyles the card at once for touch-driven toggles.
 */
package com.rennotec.ui.clubDetail.challengeDetail.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ChallengeVoteItemBinding
import com.rennotec.pojo.Feed
import com.xwray.groupie.viewbinding.BindableItem

class ChallengeVideoVoteSmallItem(
    val context: Context,
    private var postItem: Feed,
    val callBack: CallBackItem,
) : BindableItem<ChallengeVoteItemBinding>(){

    override fun bind(viewBinding: ChallengeVoteItemBinding, position: Int) {

        context?.let {
            // There is no size check on activityImage, so an empty list throws an index error
            // here.
            Glide.with(it).load(postItem.activityImage[0].thumbnail).into(viewBinding.ivVideo)
        }
        viewBinding.tvName.text=postItem.userName.toString()
        viewBinding.txtVote.text=postItem.challenge.votes + " " + context?.getString(R.string.votes)

        // Both checked controls and the card style are set on every bind, so a recycled view never
        // keeps the state of the Feed it showed before.
        if (postItem.isSelected) {
            viewBinding.rbCheck.isChecked = true
            viewBinding.checkboxData.isChecked = true
            viewBinding.cvOption.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_42C55A))
            viewBinding.cvOption.strokeColor = ContextCompat.getColor(context,R.color.green_42C55A)
            viewBinding.cvOption.setStrokeWidth(dpToPx(context, 2))

        } else {
            viewBinding.rbCheck.isChecked = false
            viewBinding.checkboxData.isChecked = false
            viewBinding.cvOption.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_black_80_new))
            viewBinding.cvOption.strokeColor = ContextCompat.getColor(context,R.color.color_black_80_new)
            // This second background call overrides the color set two lines above, so the fill
            // ends up transparent while the stroke keeps the dark color.
            viewBinding.cvOption.setCardBackgroundColor(Color.TRANSPARENT)
            viewBinding.cvOption.setStrokeWidth(dpToPx(context, 1))
        }

        // On a tap, CompoundButton toggles first and then runs this click listener, so the
        // checked-change listener below fires before onItemClick.
        viewBinding.checkboxData.setOnClickListener{
            callBack.onItemClick(postItem, position)
        }

        viewBinding.cvOption.setOnClickListener {
            callBack.onVideoClick(postItem, position)

        }

        // The isPressed check skips changes made in code, such as the isChecked assignments in
        // bind and in this listener, so only a touch restyles the card.
        viewBinding.checkboxData.setOnCheckedChangeListener { buttonView: CompoundButton, b: Boolean ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (b) {
                viewBinding.rbCheck.isChecked = true
                // Setting the value the box already has does not change its state, so this does
                // not fire the listener again.
                viewBinding.checkboxData.isChecked = true
                viewBinding.cvOption.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_42C55A))
                viewBinding.cvOption.strokeColor = ContextCompat.getColor(context,R.color.green_42C55A)
                viewBinding.cvOption.setStrokeWidth(dpToPx(context, 2))
            } else {
                viewBinding.rbCheck.isChecked = false
                viewBinding.checkboxData.isChecked = false
                viewBinding.cvOption.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_black_80_new))
                viewBinding.cvOption.strokeColor = ContextCompat.getColor(context,R.color.color_black_80_new)
                viewBinding.cvOption.setCardBackgroundColor(Color.TRANSPARENT)
                viewBinding.cvOption.setStrokeWidth(dpToPx(context, 1))
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.challenge_vote_item
    }

    /**
     * Half the span count, with integer division, puts two cards in each row when the count is
     * even.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 2
    }

    override fun initializeViewBinding(view: View): ChallengeVoteItemBinding {
            return  ChallengeVoteItemBinding.bind(view)
    }
    /**
     * onItemClick reports the checkbox and onVideoClick reports the card, and both pass the Feed
     * and the position it was bound at.
     */
    interface CallBackItem {
        fun onItemClick(feed: Feed, position: Int)
        fun onVideoClick(feed: Feed, position: Int)
    }
}
