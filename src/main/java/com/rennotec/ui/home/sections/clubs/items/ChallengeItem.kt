/*
 * Binds one challenge card in a Groupie list, showing friends who joined or the winner, the title
 * and image, the stage, the video or sub-challenge count, a live countdown and premium styling.
 * createViewHolder sizes the card once when the item is used on the club details screen, and bind
 * fills every view from challengeData each time the row is shown. The item owns one
 * CountDownTimer, which bind and unbind cancel so that only the latest timer updates the card.
 * Taps are reported through CallBackItem.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemChallengeLayoutBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.pojo.homeClubs.ChallengeListItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.games.FriendsOverlapImageAdapter
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import android.content.Context

/**
 * The context must be non-null by the time bind reaches the stroke colour step, because that step
 * calls context!!. The name value drives both the expired check and the second argument of the
 * click callback.
 */
class ChallengeItem(
    val challengeData: ChallengeListItem, val context: Context?,
    val callback: CallBackItem,
    val type: String? = null,
    val name: String? = null
) : BindableItem<ItemChallengeLayoutBinding>() {

    /**
     * The callback receives the challenge id and the item's name, not its type.
     */
    interface CallBackItem {
        fun onChallengeItemClick(id: String?, type: String?)
    }

    /**
     * The item holds at most one timer; startCountDownTimer replaces it on each bind that has time
     * left.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemChallengeLayoutBinding> {

        // On the club details screen the card takes 85% of the screen width with 8dp side margins
        if (type == TYPE_CLUB_DETAIL) {
            itemView.findViewById<View>(R.id.cvGame).apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    // For example, a 1080 px wide screen gives a card width of 918 px. A null
                    // context gives a width of 0.
                    width = ((this@ChallengeItem.context?.resources?.displayMetrics?.widthPixels.orZero()) * .85).toInt()
                }

                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = this@ChallengeItem.context?.dpToPx(8).orZero()
                    marginEnd = this@ChallengeItem.context?.dpToPx(8).orZero()
                    topMargin=0
                }
            }
        }

        return super.createViewHolder(itemView)
    }

    /**
     * Groupie reuses views, so cancelling here stops this item's ticks from writing into a row
     * that now shows another item.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemChallengeLayoutBinding>) {
        super.unbind(viewHolder)
        countDownTimer?.cancel()
    }

    override fun bind(viewBinding: ItemChallengeLayoutBinding, position: Int) {
        viewBinding.apply {
            // Cancels any timer from an earlier bind before the next one may be started below.
            countDownTimer?.cancel()
            // A non-empty friends list takes priority over the winner. It replaces the single-user
            // block with overlapping avatars and a count line.
            if (challengeData?.friends != null && challengeData.friends.size > 0) {
                lytUser.gone()
                rvPlayers.visible()
                tvFriends.visible()
                rvPlayers.adapter = FriendsOverlapImageAdapter(
                    context,
                    0,
                    challengeData.friends
                )
                // The count text is set only when a context exists to resolve the string
                // resources.
                if (context != null) {
                    setTextForFriends(
                        tvFriends,
                        0,
                        challengeData.friends
                    )
                }
            } else {
                // When there are no friends, the card shows the winner's shield or avatar and a
                // "won this challenge" line. With no winner, the shield area is hidden while
                // keeping its space, and the text is removed.
                if (challengeData.winner != null) {
                    rvPlayers.gone()
                    lytUser.visible()
                    frameLayout.visible()
                    tvFriends.visible()
                    GeneralClass.shieldImage(
                        context,
                        challengeData.winner?.profilePicURL?.thumbnail,
                        ivReview,
                        challengeData.winner?.gender,
                        view,
                        challengeData.winner?.shield,
                        false,
                        challengeData.winner?.grintafyPlus ?: false
                    )
                    // Plus winners with a non-basic frame swap the plain avatar and its overlay
                    // view for a framed small shield drawn inside frameLayout.
                    if (challengeData.winner?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                            challengeData.winner!!.frame
                        )
                    ) {
                        ivReview.visibility = View.GONE
                        view.visibility = View.GONE
                        frameLayout.visibility = View.VISIBLE
                        // This is posted so the shield is added after the current binding pass,
                        // once frameLayout has been made visible. The click callback does nothing
                        // here.
                        frameLayout.post {
                            GeneralClass.addSmallShieldAccordingToFrame(
                                context,
                                challengeData.winner!!.frame,
                                frameLayout, object : SmallShieldCallBack {
                                    override fun onProfilePicClick() {
                                    }
                                }, challengeData.winner!!.id,
                                challengeData.winner!!.profilePicURL?.thumbnail,
                                challengeData.winner!!.gender
                            )
                        }
                    }
                    tvFriends.text =
                        "${context?.getString(R.string.won_this_challenge, challengeData.winner?.userName)}"
                } else {
                    layoutShield.invisible()
                    tvFriends.gone()
                }
            }

            tvTitle.text = challengeData.title
            if (context != null) {
                Glide.with(context).load(challengeData.image)
                    .apply(RequestOptions.centerCropTransform()).into(ivGame)
            }
            cvGame.setOnClickListener {
                callback.onChallengeItemClick(challengeData.id, name)
            }

            // The stage label depends on screen. For any other value, the timer block is hidden
            // for the expired or "past" listing and shown otherwise. The timer check further down
            // can still hide it.
            if (challengeData.screen.equals("voting")) {
                layoutTimeChallenge.visible()
                txtTitle.text = context?.getString(R.string.voting_stage)
            } else if (challengeData.screen.equals("upcoming")) {
                layoutTimeChallenge.visible()
                txtTitle.text = context?.getString(R.string.submission_stage)
            } else if (challengeData.screen.equals("winner")) {
                layoutTimeChallenge.gone()
            } else {

                if (name.equals(context?.getString(R.string.expired_challenge)) || name.equals("past")) {
                    layoutTimeChallenge.gone()
                } else {
                    layoutTimeChallenge.visible()
                }
            }

            // This shows "<videos> <label>" when a video count is present, otherwise the
            // sub-challenge count with the challenges label.
            if (challengeData.videos != null) {
                tvVideos.text =
                    "${challengeData.videos} ${context?.getString(R.string.videos)}"
            } else {
                tvVideos.text =
                    "${challengeData.subChallenges} ${context?.getString(R.string.challenges_tab)}"
            }


            // The timer is read as milliseconds. A missing or non-positive value hides the whole
            // timer block, whatever the stage branch above chose.
            if (challengeData.timer?.toLong().orZero() > 0) {
                val millis = challengeData.timer?.toLong().orZero()
                startCountDownTimer(
                    millis,
                    txtDays,
                    txtHrs,
                    txtMints,
                    txtSec,
                    layoutDays,
                    layoutHrs,
                    layoutMints,
                    layoutSeconds
                )
            } else {
                layoutTimeChallenge.gone()
            }


            if (challengeData.premium == true) {
                ivPremium.visible()
                // A premium card gets the coins colour stroke and the premium icon. Any other
                // value, including null, gets the default stroke.
                cvGame.setStrokeColor(ContextCompat.getColor(context!!, R.color.coins_text))
            } else {
                ivPremium.gone()
                cvGame.setStrokeColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_game_card_stroke
                    )
                )
            }

        }

    }

    /**
     * Ticks fire once per second until milliSeconds runs out. onFinish leaves the last shown
     * values in place.
     */
    private fun startCountDownTimer(
        milliSeconds: Long, txtDays: TextView,
        txtHrs: TextView, txtMints: TextView, txtSec: TextView, layoutDays: LinearLayout,
        layoutHrs: LinearLayout,
        layoutMints: LinearLayout,
        layoutSeconds: LinearLayout
    ) {
        // Ticks every second and shows the remaining days/hours/minutes/seconds
        countDownTimer = object : CountDownTimer(milliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each unit is cut from the remaining time. For example, 90,061,000 ms gives 1
                // day, 1 hour, 1 minute and 1 second.
                val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                val hrs =
                    (millisUntilFinished / (1000 * 60 * 60)) % 24
                val min = (millisUntilFinished / (1000 * 60)) % 60
                val seconds = (millisUntilFinished / 1000) % 60
                // With at least one day left, only the days and hours boxes are shown. Minutes
                // text is still updated while its box is hidden.
                if (days > 0) {
                    layoutDays.visible()
                    layoutHrs.visible()
                    layoutMints.gone()
                    layoutSeconds.gone()
                    txtDays.text = days.toString()
                    txtHrs.text = hrs.toString()
                    txtMints.text = min.toString()

                } else if (days == 0L) {
                    layoutDays.gone()
                    layoutHrs.visible()
                    layoutMints.visible()
                    layoutSeconds.gone()
                    txtHrs.text = hrs.toString()
                    txtMints.text = min.toString()
                } else if (hrs == 0L) {
                    layoutDays.gone()
                    layoutHrs.gone()
                    layoutMints.visible()
                    layoutSeconds.visible()
                    txtMints.text = min.toString()
                    txtSec.text = seconds.toString()
                } else {
                    txtMints.text = min.toString()
                    txtSec.text = seconds.toString()
                    layoutDays.gone()
                    layoutHrs.gone()
                    layoutSeconds.visible()
                }
            }

            override fun onFinish() {

            }
        }
        countDownTimer?.start()
    }


    /**
     * Builds the friends count line. Only extraFriends equal to 0 produces text, and bind always
     * passes 0.
     */
    private fun setTextForFriends(
        tvFriends: TextView, extraFriends: Int?,
        friends: List<PlayerId?>?
    ) {
        tvFriends.text = when (extraFriends) {
            // Exactly one friend uses the singular string; any other size uses the plural string
            // with the count inserted.
            0 -> if (friends?.size!! > 0 && friends.size == 1) {
                "${
                    context?.getString(
                        R.string.format_friend_one_challenge,
                        "${friends.size}"
                    )
                }"
            } else {
                "${
                    context?.getString(
                        R.string.format_friends_one_challenge,
                        "${friends?.size}"
                    )
                }"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * This layout must contain every view that ItemChallengeLayoutBinding exposes and bind
     * touches.
     */
    override fun getLayout(): Int {
        return R.layout.item_challenge_layout
    }

    override fun initializeViewBinding(view: View): ItemChallengeLayoutBinding {
        return ItemChallengeLayoutBinding.bind(view)
    }

    companion object{
        /**
         * This value is compared against the type constructor argument to apply the club details
         * sizing.
         */
        const val TYPE_CLUB_DETAIL = "club_details"
    }

}
