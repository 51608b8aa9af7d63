/*
 * Renders one match row in a Groupie predictions list: team logos and names, date and time, and
 * one of three states, which are a score picker before kickoff, a blinking live dot after kickoff,
 * or the final result with coins once played. The full bind resets every view, then styles it from
 * activeOne, then lets the match time, played flag and round override that. Tapping a score box
 * marks that side active, stores the pick in scoreLeftByUser/scoreRightByUser and reports the
 * match id through Callback.updateItems. A partial bind carrying SelectionPayload clears that
 * selection. Submit hands the whole item to Callback.submitPrediction only when both scores are
 * set.
 */
package com.rennotec.ui.home.predictions.matches.items

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.ItemMatchesBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.predictions.MatchDto
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Date

/**
 * Selection and picked scores live on the item rather than on the views, so any full rebind
 * redraws the active side and the user's numbers from these vars.
 */
class MatchesItem(
    private val context: Context?,
    private val activeRound: Int,
    val matchDto: MatchDto,
    private val userLanguage: String,
    private var activeOne: String? = null,
    private var lastSelectedMatchId: String? = null,
    var scoreLeftByUser: Int? = null,
    var scoreRightByUser: Int? = null,
    private val callBack: Callback? = null

) : BindableItem<ItemMatchesBinding>() {

    /**
     * Bounds for the stepper buttons: decrease stops at min and increase stops at max, so 0 minus
     * stays 0 and 99 plus stays 99.
     */
    private var min = 0
    private val max = 99

    /**
     * Partial rebind path: a SelectionPayload wipes the user's picks and the active side and
     * restores neutral styling without redoing images, dates or listeners. Any other payload falls
     * back to super, which in Groupie runs the full bind below.
     */
    override fun bind(viewHolder: ItemMatchesBinding, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is inspected; a SelectionPayload later in the list is ignored.
        if (payloads.firstOrNull() is SelectionPayload) {
            scoreLeftByUser = null
            scoreRightByUser = null
            activeOne = null
            viewHolder.ivRightPlus.invisible()
            viewHolder.ivRightMinus.invisible()
            viewHolder.ivLeftPlus.invisible()
            viewHolder.ivLeftMinus.invisible()

            // Uses context!!, so this path throws if the item was built with a null context.
            viewHolder.tvScoreRight.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_text_white
                )
            )
            viewHolder.tvScoreLeft.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_text_white
                )
            )

            viewHolder.tvScoreRight.setBackgroundResource(R.drawable.bg_prediction_match_normal)
            viewHolder.tvScoreLeft.setBackgroundResource(R.drawable.bg_prediction_match_normal)
            viewHolder.tvSubmit.setBackgroundResource(R.drawable.bg_submit_not_yet)
            viewHolder.tvSubmit.isEnabled = true


            // Shows the saved prediction again after clearing picks; only teamOne's prediction is
            // tested, and a missing teamTwo value shows as 0 through orZero, e.g. 2 and null give
            // "2" and "0".
            if (matchDto.teamOne?.prediction != null) {
                viewHolder.tvScoreLeft.text = matchDto.teamOne?.prediction.orZero().toString()
                viewHolder.tvScoreRight.text = matchDto.teamTwo?.prediction.orZero().toString()
            } else {
                viewHolder.tvScoreLeft.text = "-"
                viewHolder.tvScoreRight.text = "-"
            }

        } else {
            super.bind(viewHolder, position, payloads)
        }
    }


    /**
     * Everything is reset first because Groupie recycles views, and a view last used for a live or
     * finished match would otherwise keep its hidden submit, result rows or custom submit text.
     */
    override fun bind(viewBinding: ItemMatchesBinding, position: Int) {
        viewBinding.tvActualScores.gone()
        viewBinding.llMatchEnd.gone()
        viewBinding.llResult.gone()
        viewBinding.llMatchStart.gone()
        // Clearing the listener before cancel keeps the end callback below from restarting the
        // blink on a recycled view.
        viewBinding.viewDot.animate().setListener(null).cancel()
        viewBinding.llTime.visible()
        viewBinding.tvSubmit.visible()
        viewBinding.tvSubmit.isEnabled = true
        viewBinding.tvSubmit.setText(R.string.submit)
        viewBinding.tvSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        // ACTIVE_LEFT or ACTIVE_RIGHT shows that side's plus/minus and green highlight; null or
        // any other value gives the neutral look with all steppers hidden.
        when (activeOne) {
            ACTIVE_LEFT -> {
                viewBinding.ivLeftPlus.visible()
                viewBinding.ivLeftMinus.visible()
                viewBinding.ivRightPlus.invisible()
                viewBinding.ivRightMinus.invisible()

                viewBinding.tvScoreLeft.setBackgroundResource(R.drawable.bg_prediction_match_active)
                viewBinding.tvScoreRight.setBackgroundResource(R.drawable.bg_prediction_match_normal)
                viewBinding.tvScoreRight.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_text_white
                    )
                )

                // context needs no !! here because the context!! call just above smart-casts it to
                // non-null.
                viewBinding.tvScoreLeft.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.appGreenNew
                    )
                )
                viewBinding.tvSubmit.setBackgroundResource(R.drawable.bg_submit_not_yet_active)
            }

            ACTIVE_RIGHT -> {
                viewBinding.ivRightPlus.visible()
                viewBinding.ivRightMinus.visible()
                viewBinding.ivLeftPlus.invisible()
                viewBinding.ivLeftMinus.invisible()

                viewBinding.tvScoreRight.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.appGreenNew
                    )
                )
                viewBinding.tvScoreLeft.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_white
                    )
                )
                viewBinding.tvSubmit.setBackgroundResource(R.drawable.bg_submit_not_yet_active)
                viewBinding.tvScoreRight.setBackgroundResource(R.drawable.bg_prediction_match_active)
                viewBinding.tvScoreLeft.setBackgroundResource(R.drawable.bg_prediction_match_normal)
            }

            else -> {
                viewBinding.ivRightPlus.invisible()
                viewBinding.ivRightMinus.invisible()
                viewBinding.ivLeftPlus.invisible()
                viewBinding.ivLeftMinus.invisible()
                viewBinding.tvScoreLeft.setBackgroundResource(R.drawable.bg_prediction_match_normal)
                viewBinding.tvScoreRight.setBackgroundResource(R.drawable.bg_prediction_match_normal)
                viewBinding.tvSubmit.setBackgroundResource(R.drawable.bg_submit_not_yet)
                viewBinding.tvScoreRight.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_text_white
                    )
                )
                viewBinding.tvScoreLeft.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_white
                    )
                )
            }

        }

        Glide.with(context).load(matchDto.teamOne?.image).into(viewBinding.ivTeamOne)
        Glide.with(context).load(matchDto.teamTwo?.image).into(viewBinding.ivTeamTwo)
        viewBinding.tvTeamName.text = matchDto.teamOne?.name
        viewBinding.tvTeamNameTwo.text = matchDto.teamTwo?.name

        // The saved prediction wins over local picks. With no saved prediction, scoreLeftByUser 3
        // and scoreRightByUser null show "3" and "-"; the picks are only shown when the left one
        // is set.
        if (matchDto.teamOne?.prediction != null) {
            viewBinding.tvScoreLeft.text = matchDto.teamOne?.prediction.orZero().toString()
            viewBinding.tvScoreRight.text = matchDto.teamTwo?.prediction.orZero().toString()
        } else {
            viewBinding.tvScoreLeft.text = "-"
            viewBinding.tvScoreRight.text = "-"

            if (scoreLeftByUser != null) {
                viewBinding.tvScoreLeft.text = scoreLeftByUser.toString()
                viewBinding.tvScoreRight.text = scoreRightByUser?.toString() ?: "-"
            }
        }

        // Parsed once and captured by the click listeners below, which compare it with the current
        // time on every tap.
        val date = GeneralClass.parseDate(matchDto.date)
        // Both language branches use the same "dd MMM" pattern, so userLanguage does not change
        // the output here.
        if (DateUtils.isToday(date.time)) {
            viewBinding.tvDate.text = context?.getString(R.string.today)
        } else {
            if (userLanguage.equals("AR", true)) {
                viewBinding.tvDate.text = GeneralClass.getFormatedLocaleDate(
                    date,
                    "dd MMM", context
                )
            } else {
                viewBinding.tvDate.text = GeneralClass.getFormatedLocaleDate(
                    date,
                    "dd MMM", context
                )
            }
        }
        viewBinding.tvTime.text = GeneralClass.getFormatedLocaleDate(date, "hh:mm a", context)
        // Kickoff time has passed. played == false means live; played true or null both take the
        // finished branch.
        if (date.before(Date())) {
            viewBinding.tvSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            if (matchDto.played == false) {
                viewBinding.llResult.gone()
                viewBinding.tvSubmit.gone()
                viewBinding.llMatchEnd.gone()
                viewBinding.llMatchStart.visible()

                // Blink the live dot by restarting the fade-out whenever it ends
                viewBinding.viewDot.alpha = 1f
                // Each 800 ms fade to 0 re-arms itself with the same listener when it ends, so the
                // dot blinks until bind or unbind clears the listener and cancels.
                viewBinding.viewDot.animate()
                    .alpha(0f)
                    .setDuration(800)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            viewBinding.viewDot.alpha = 1f
                            viewBinding.viewDot.animate()
                                .alpha(0f)
                                .setDuration(800)
                                .setListener(this)
                        }
                    })
            } else {
                // Finished match: the time row becomes invisible (keeping its space), submit is
                // removed, and the actual score line is built from both teams' score values.
                viewBinding.llMatchEnd.visible()
                viewBinding.llTime.invisible()
                viewBinding.tvActualScores.visible()
                viewBinding.llResult.visible()
                viewBinding.tvSubmit.gone()
                viewBinding.tvActualScores.text = context.getString(
                    R.string.format_actual_scores,
                    matchDto.teamOne?.score,
                    matchDto.teamTwo?.score
                )
                // A null coins value means the user made no prediction, so the did-not-enter text
                // replaces the coins row.
                if (matchDto.coins == null) {
                    viewBinding.tvDidNotEnter.visible()
                    viewBinding.tvYou.gone()
                    viewBinding.tvCoinsValue.gone()
                } else {
                    viewBinding.tvDidNotEnter.gone()
                    viewBinding.tvYou.visible()
                    viewBinding.tvCoinsValue.visible()
                    viewBinding.tvCoinsValue.text = matchDto.coins
                }
            }
        } else if (activeRound < matchDto.round.orZero()) {
            // Future round: submit stays visible and enabled but only shows a "not yet" label and
            // icon; its click handler does nothing because the round check below fails.
            viewBinding.tvSubmit.text = context?.getString(R.string.not_yet_prediction)
            viewBinding.tvSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_not_yet,
                0,
                0,
                0
            )
        }
        // Submit acts only in the active round with a side selected. When no side is active it
        // does nothing and shows no message, and a null matchDto.round never equals activeRound.
        viewBinding.tvSubmit.setOnClickListener {
            if (activeRound == matchDto.round) {
                if (activeOne != null) {
                    if (scoreLeftByUser != null && scoreRightByUser != null) {
                        // The item passes itself so the host can read matchDto together with both
                        // picked scores.
                        callBack?.submitPrediction(this)
                        // Disabling blocks a second submit from the same button until the
                        // item is rebound, which sets isEnabled back to true.
                        viewBinding.tvSubmit.isEnabled = false
                    } else {
                        viewBinding.tvSubmit.showSnack(context.getString(R.string.please_select_score_for_both_teams_error))
                    }
                }
            }
        }

        // Tapping the left score selects it, but only in the active round and before kickoff;
        // started or other-round matches ignore the tap.
        viewBinding.tvScoreLeft.setOnClickListener {
            if (activeRound == matchDto.round && date.after(Date())) {

                // When a saved prediction is shown, its displayed numbers are copied into the
                // picks so an edit starts from them and submit sees both sides set.
                if (matchDto.teamOne?.prediction != null) {
                    scoreLeftByUser = viewBinding.tvScoreLeft.text?.toString()?.toInt()
                    scoreRightByUser = viewBinding.tvScoreRight.text?.toString()?.toInt()
                }

                // A "-" becomes 0 on first selection, giving the plus/minus buttons a number to
                // work with.
                if (viewBinding.tvScoreLeft.text.toString() == "-") {
                    viewBinding.tvScoreLeft.text = "0"
                    scoreLeftByUser = 0
                }

                activeOne = ACTIVE_LEFT
                lastSelectedMatchId = matchDto.id

                it.setBackgroundResource(R.drawable.bg_prediction_match_active)
                viewBinding.tvScoreRight.setBackgroundResource(R.drawable.bg_prediction_match_normal)
                viewBinding.tvSubmit.setBackgroundResource(R.drawable.bg_submit_not_yet_active)
                viewBinding.tvScoreRight.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_text_white
                    )
                )

                viewBinding.tvScoreLeft.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.appGreenNew
                    )
                )
                viewBinding.ivLeftPlus.visible()
                viewBinding.ivLeftMinus.visible()
                viewBinding.ivRightPlus.invisible()
                viewBinding.ivRightMinus.invisible()

                // Reports this match's id, which may be null if matchDto.id is null.
                callBack?.updateItems(lastSelectedMatchId)
            }
        }

        // Mirror of the left-side tap, but the saved prediction check uses teamTwo.
        viewBinding.tvScoreRight.setOnClickListener {
            if (activeRound == matchDto.round && date.after(Date())) {

                if (matchDto.teamTwo?.prediction != null) {
                    scoreLeftByUser = viewBinding.tvScoreLeft.text?.toString()?.toInt()
                    scoreRightByUser = viewBinding.tvScoreRight.text?.toString()?.toInt()
                }

                // Example: nothing picked yet, tapping right sets it to 0 while left stays "-", so
                // submit shows the both-scores error until the left side is chosen too.
                if (viewBinding.tvScoreRight.text.toString() == "-") {
                    viewBinding.tvScoreRight.text = "0"
                    scoreRightByUser = 0
                }



                activeOne = ACTIVE_RIGHT
                lastSelectedMatchId = matchDto.id
                it.setBackgroundResource(R.drawable.bg_prediction_match_active)
                viewBinding.tvScoreLeft.setBackgroundResource(R.drawable.bg_prediction_match_normal)
                viewBinding.tvSubmit.setBackgroundResource(R.drawable.bg_submit_not_yet_active)
                viewBinding.tvScoreRight.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.appGreenNew
                    )
                )
                viewBinding.tvScoreLeft.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_white
                    )
                )
                viewBinding.ivRightPlus.visible()
                viewBinding.ivRightMinus.visible()
                viewBinding.ivLeftPlus.invisible()
                viewBinding.ivLeftMinus.invisible()
                callBack?.updateItems(lastSelectedMatchId)

            }
        }


        // increase always writes a number, so reading it back with toInt keeps scoreLeftByUser in
        // step with the text.
        viewBinding.ivLeftPlus.setOnClickListener {
            increase(viewBinding.tvScoreLeft)
            scoreLeftByUser = viewBinding.tvScoreLeft.text.toString().toInt()
        }
        // decrease leaves "-" untouched, so the score is read back only when the text is numeric.
        viewBinding.ivLeftMinus.setOnClickListener {
            decrease(viewBinding.tvScoreLeft)
            if (viewBinding.tvScoreLeft.text.toString() != "-") {
                scoreLeftByUser = viewBinding.tvScoreLeft.text.toString().toInt()
            }
        }
        viewBinding.ivRightPlus.setOnClickListener {
            increase(viewBinding.tvScoreRight)
            scoreRightByUser = viewBinding.tvScoreRight.text.toString().toInt()
        }
        viewBinding.ivRightMinus.setOnClickListener {
            decrease(viewBinding.tvScoreRight)
            if (viewBinding.tvScoreRight.text.toString() != "-") {
                scoreRightByUser = viewBinding.tvScoreRight.text.toString().toInt()
            }
        }
    }

    /**
     * Treats "-" as 0 before adding, so the first plus on an empty box shows 1; a value already at
     * max is written back unchanged.
     */
    private fun increase(tvScore: TextView) {
        var count = if (tvScore.text.toString() != "-") {
            tvScore.text.toString().toInt()
        } else {
            0
        }
        count = if (count < max) {
            count + 1
        } else {
            count
        }
        tvScore.text = count.toString()
    }

    /**
     * Does nothing on "-", keeping the no-score state; 5 becomes 4, and 0 stays 0 because of min.
     */
    private fun decrease(tvScore: TextView) {
        if (tvScore.text.toString() == "-") {
            return
        }
        var count = tvScore.text.toString().toInt()
        count = if (count > min) {
            count - 1
        } else {
            count
        }
        tvScore.text = count.toString()

    }


    /**
     * Stops the blink before the view is released, clearing the listener first so the cancel does
     * not restart it.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemMatchesBinding>) {
        viewHolder.binding.viewDot.animate().setListener(null).cancel()
        super.unbind(viewHolder)
    }

    override fun getLayout(): Int {
        return R.layout.item_matches
    }

    override fun initializeViewBinding(view: View): ItemMatchesBinding {
        return ItemMatchesBinding.bind(view)
    }

    /**
     * The only two values that bind treats as a selected side for activeOne.
     */
    companion object {
        const val ACTIVE_LEFT = "ACTIVE_LEFT"
        const val ACTIVE_RIGHT = "ACTIVE_RIGHT"
    }

    /**
     * Host hooks: submitPrediction gets the whole item on a valid submit, and updateItems gets the
     * id of the match whose score box was just tapped.
     */
    interface Callback {
        fun submitPrediction(lastSelectedMatchId: MatchesItem)
        fun updateItems(lastSelectedMatchId: String?)
    }
}
