/*
 * Renders one prediction notification row in a Groupie list. The title, message, sender image and
 * elapsed time are always filled in. When the notification carries a match, bind also shows a
 * match card whose state depends on whether the parsed match date has passed and on the match's
 * played flag. bind sets the card's main sub-views back to the upcoming state before choosing a
 * branch, because recycled rows keep their earlier visibility. Tapping a row that has a match
 * passes the match round to the optional CallBack.
 */
package com.rennotec.ui.home.predictions.notifications.items

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.format.DateUtils
import android.view.View
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemPredictionNotificationBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.predictions.notification.NotificationDto
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Date

class PredictionNotificationItem(
    val data: NotificationDto,
    val context: Context?,
    val languageID: String?,
    val callBack: CallBack? = null

) :
    BindableItem<ItemPredictionNotificationBinding>() {
    /**
     * Groupie inflates this layout and then hands the inflated view to initializeViewBinding, so
     * the layout and the binding class must match.
     */
    override fun getLayout(): Int {
        return R.layout.item_prediction_notification
    }

    override fun initializeViewBinding(view: View): ItemPredictionNotificationBinding {
        return ItemPredictionNotificationBinding.bind(view)
    }

    override fun bind(viewBinding: ItemPredictionNotificationBinding, position: Int) {
        viewBinding.tvSubject.text = data.title
        viewBinding.tvAdminMsg.text = data.message
        GeneralClass.shieldImage(
            context,
            data.senderImage,
            viewBinding.ivUserPic,
            "",
            viewBinding.viewShield,
            0,
            false,
            false
        )
        GeneralClass.setTimeLap(data.timeStamp, viewBinding.tvtime, context)

        val matchId = data.matchId
        // With no match, the card is hidden and an empty click listener replaces any listener left
        // on a recycled row that had a match. The early return skips all of the match logic.
        if (matchId == null) {
            viewBinding.layoutMatches.clMain.gone()
            viewBinding.root.setOnClickListener {  }
            return
        }
        // Default upcoming layout: time and submit are shown, and the result, end, start and
        // actual-score views are hidden. The branches below override this.
        viewBinding.layoutMatches.clMain.visible()
        viewBinding.layoutMatches.tvActualScores.gone()
        viewBinding.layoutMatches.llMatchEnd.gone()
        viewBinding.layoutMatches.llResult.gone()
        viewBinding.layoutMatches.llTime.visible()
        viewBinding.layoutMatches.tvSubmit.visible()
        viewBinding.layoutMatches.llMatchStart.gone()

        context?.let { Glide.with(it).load(matchId.teamOne?.image).into(viewBinding.layoutMatches.ivTeamOne) }
        context?.let { Glide.with(it).load(matchId.teamTwo?.image).into(viewBinding.layoutMatches.ivTeamTwo) }
        viewBinding.layoutMatches.tvTeamName.text = matchId.teamOne?.name
        viewBinding.layoutMatches.tvTeamNameTwo.text = matchId.teamTwo?.name
        // Both predicted scores are shown whenever team one has a prediction, and a missing
        // team-two prediction then reads 0 through orZero. For example, predictions 2 and null
        // display "2" and "0"; if team one has no prediction, both sides show "-".
        if (matchId.teamOne?.prediction != null) {
            viewBinding.layoutMatches.tvScoreLeft.text = matchId.teamOne?.prediction.orZero().toString()
            viewBinding.layoutMatches.tvScoreRight.text = matchId.teamTwo?.prediction.orZero().toString()
        } else {
            viewBinding.layoutMatches.tvScoreLeft.text = "-"
            viewBinding.layoutMatches.tvScoreRight.text = "-"
        }
        val actualDate = GeneralClass.parseDate(matchId.date)
        // A match date that falls on the current day shows the localized today string instead of a
        // "dd MMM" date.
        if (DateUtils.isToday(actualDate.time)) {
            viewBinding.layoutMatches.tvDate.text = context?.getString(R.string.today)
        } else if (languageID.equals("AR", true)) {
            viewBinding.layoutMatches.tvDate.text =
                GeneralClass.getFormatedLocaleDate(actualDate, "dd MMM", context)
        } else {
            viewBinding.layoutMatches.tvDate.text =
                GeneralClass.getFormatedLocaleDate(actualDate, "dd MMM", context)
        }
        viewBinding.layoutMatches.tvTime.text = GeneralClass.getFormatedLocaleDate(actualDate, "hh:mm a", context)
        // Only past match dates leave the upcoming layout, and the submit drawable is cleared
        // first. In the nested check, played == false means the match is live. A played value of
        // true or null goes to the ended layout.
        if (actualDate.before(Date())) {
            viewBinding.layoutMatches.tvSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
            if (matchId.played == false) {
                viewBinding.layoutMatches.llResult.gone()
                viewBinding.layoutMatches.tvSubmit.gone()
                viewBinding.layoutMatches.llMatchEnd.gone()
                viewBinding.layoutMatches.llMatchStart.visible()
                // LIVE Indication Dot
                viewBinding.layoutMatches.viewDot.apply {
                    // The dot fades from 1 to 0 over 800 ms. On each end the listener resets alpha
                    // and starts the same fade with itself as listener, so the blink repeats with
                    // no end condition of its own.
                    alpha = 1f
                    animate().alpha(0f).setDuration(800).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            this@apply.alpha = 1f
                            this@apply.animate().alpha(0f).setDuration(800).setListener(this)
                        }
                    })
                }

            } else {
                viewBinding.layoutMatches.llMatchEnd.visible()
                viewBinding.layoutMatches.llTime.invisible()
                viewBinding.layoutMatches.tvActualScores.visible()
                viewBinding.layoutMatches.llResult.visible()
                viewBinding.layoutMatches.tvSubmit.gone()
                viewBinding.layoutMatches.tvActualScores.text =
                    context?.getString(
                        R.string.format_actual_scores,
                        matchId.teamOne?.score,
                        matchId.teamTwo?.score
                    )?.toString()
                // A null coins value means the user did not take part, so the did-not-enter label
                // replaces the you and coins views. Otherwise the coins string is shown as it is.
                if (matchId.coins == null) {
                    viewBinding.layoutMatches.tvDidNotEnter.visible()
                    viewBinding.layoutMatches.tvYou.gone()
                    viewBinding.layoutMatches.tvCoinsValue.gone()
                } else {
                    viewBinding.layoutMatches.tvDidNotEnter.gone()
                    viewBinding.layoutMatches.tvYou.visible()
                    viewBinding.layoutMatches.tvCoinsValue.visible()
                    viewBinding.layoutMatches.tvCoinsValue.text =
                        matchId.coins
                }
            }

        }

        viewBinding.root.setOnClickListener {
            // A null round is sent as 0.
            callBack?.onMatchItemClick(matchId.round.orZero())
        }


    }

    /**
     * Implemented by whoever builds these items, to react to taps on match rows using the match
     * round.
     */
    interface CallBack {
        fun onMatchItemClick(round: Int)
    }
}
