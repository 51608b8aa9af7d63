/*
 * Binds one challenge entry to a card in a Groupie list by showing its title, loading its image
 * through Glide with a centre crop, and showing its video count with a localised suffix. The
 * card's timing block is shown or hidden by the challenge's screen value, and falls back on the
 * name passed in when that value matches no known stage. A tap on the card goes to the host's
 * CallBackItem. Last, a fixed promo phrase inside the friends text is coloured gold.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverChallengeSubBinding
import com.rennotec.pojo.homeClubs.ChallengeListItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * The name argument is only read when screen matches none of the known stages; left null, it keeps
 * the timing block visible.
 */
class DiscoverChallengeSubItem(
    val context: Context,
    val challengeData: ChallengeListItem?,
    val callback: CallBackItem,
    val name: String? = null,
) : BindableItem<ItemDiscoverChallengeSubBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_discover_challenge_sub
    }

    override fun bind(viewBinding: ItemDiscoverChallengeSubBinding, position: Int) {

        viewBinding.apply {

            // Hidden on every bind, so the friends row never shows, whatever the data.
            rlFriends.gone()

            tvTitle.text = challengeData?.title
            context?.let {
                Glide.with(it)
                    .load(challengeData?.image)
                    .apply(RequestOptions.centerCropTransform())
                    .into(ivGame)
            }

            cvGame.setOnClickListener {
                callback.onChallengeSubItemClick()
            }

            when {
                // Matching is case-sensitive, and a null challengeData or screen fails every stage
                // check and falls through to the else branch.
                challengeData?.screen.equals("voting", false) -> {
                    layoutTimeChallenge.visible()
                    txtTitle.text = context?.getString(R.string.voting_stage)

                }

                challengeData?.screen.equals("upcoming", false) -> {
                    layoutTimeChallenge.visible()
                    txtTitle.text = context?.getString(R.string.submission_stage)

                }

                challengeData?.screen.equals("winner", false) -> {
                    layoutTimeChallenge.gone()
                }

                else -> {

                    // For example, a name of "past" hides the timing block, while any other name,
                    // or null, shows it.
                    if (name.equals(context?.getString(R.string.expired_challenge), false) || name.equals(
                            "past",
                            false
                        )
                    ) {
                        layoutTimeChallenge.gone()
                    } else {
                        layoutTimeChallenge.visible()
                    }

                }
            }


            // For example, videos 12 renders as "12 " followed by the localised word for videos.
            tvVideos.text = "${challengeData?.videos} ${context?.getString(R.string.videos)}"

            // The phrase is searched for inside the text tvFriends already holds, so that text
            // must contain this exact resource string.
            val string = context.getString(R.string._challenge_now_and_win_1m_coins_sub)
            tvFriends.setSpan(string);

        }
    }

    /**
     * The callback takes no arguments, so the receiver cannot tell from the call which challenge
     * card was tapped.
     */
    interface CallBackItem {
        fun onChallengeSubItemClick()
    }

    override fun initializeViewBinding(view: View): ItemDiscoverChallengeSubBinding {
        return ItemDiscoverChallengeSubBinding.bind(view)
    }

    // Highlights the given part of the text in gold
    private fun TextView.setSpan(subString: String) {
        // The span is set on the trimmed text at the first match. For example, with "Join the
        // challenge now" and the phrase "challenge now", start is 9 and the gold span covers 9 up
        // to 22, exclusive at both ends.
        val strNumber: CharSequence = this?.text.toString().trim()
        val start = strNumber.indexOf(subString)
        val spanStr = SpannableString(strNumber)
        spanStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this@DiscoverChallengeSubItem.context, R.color.gold)),
            start,
            start + subString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (this != null) {
            this.text = spanStr
        }
    }


    override fun unbind(viewHolder: GroupieViewHolder<ItemDiscoverChallengeSubBinding>) {
        super.unbind(viewHolder)
    }

}
