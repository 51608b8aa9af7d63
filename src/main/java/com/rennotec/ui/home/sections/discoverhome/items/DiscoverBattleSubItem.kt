/*
 * Binds one battle or challenge entry from a Feed into a Groupie row: it loads the activity
 * thumbnail, draws two player avatars as a shield or a frame-based small shield, shows action
 * views by feed type and viewer, and sets a card click. bind runs top to bottom, and in the
 * challenge branch it calls getDateTime first; that call writes moreThanDay, which the visibility
 * choices right after it read. The viewer's id comes from pojo.data._id and is matched against
 * challengeUser entries and createdById. The click handler later reads the tvVoteNow visibility
 * set during bind to choose which screen to open.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ChallengeDetailActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.ItemDiscoverBattleSubBinding
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * data may be null, and every read of it uses safe calls; a null Feed makes feedType read as "",
 * so the when below takes no branch.
 */
class DiscoverBattleSubItem(
    val context: Context,
    val data :Feed?,
    val pojo: Register_Pojo

) : BindableItem<ItemDiscoverBattleSubBinding>() {

    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000, the threshold getDateTime compares against.
     */
    private val MILLIS_PER_DAY: Long = 86400000L

    /**
     * Only getDateTime writes this and bind never resets it, so with a null or empty challengeTime
     * it keeps the value from an earlier bind of this item, false at first.
     */
    private var moreThanDay: Boolean = false

    override fun bind(viewBinding: ItemDiscoverBattleSubBinding, position: Int) {

        // The theme only changes the placeholder drawable; the image loaded is the same in both
        // branches.
        if( GeneralClass.isDarkMode(context))
        {
            // An empty or null activityImage list loads a null model.
            Glide.with(context)
                .load(data?.activityImage?.firstOrNull()?.thumbnail)
                .apply(RequestOptions().placeholder(R.drawable.image_placeholder_dark))
                .into(viewBinding.ivVideo)
        }
        else
        {
            Glide.with(context)
                .load(data?.activityImage?.firstOrNull()?.thumbnail)
                .apply(RequestOptions().placeholder(R.drawable.image_background))
                .into(viewBinding.ivVideo)
        }

        // Only the exact string "Challenge" takes this branch; lower-case "challenge" goes to
        // shieldImage below, though the later when treats both the same.
        if (data?.feedType == "Challenge") {
            // equals on a nullable String is true only for a match, so a null challengeType takes
            // the else branch; "allPlayer" draws the accepted-by avatar with data.gender, the
            // others with challengerGender.
            if (data?.challengeType.equals("allPlayer")) {
                GeneralClass.shieldImage2(
                    context,
                    data?.acceptedByImage?.thumbnail,
                    viewBinding.ivUser2,
                    data?.gender,
                    viewBinding.viewShield2,
                    data?.shield ?: 0,
                    false,
                    data?.grintafyPlus ?: false
                )
            } else {
                GeneralClass.shieldImage2(
                    context,
                    data?.acceptedByImage?.thumbnail,
                    viewBinding.ivUser2,
                    data?.challengerGender,
                    viewBinding.viewShield2,
                    data?.shield ?: 0,
                    false,
                    data?.grintafyPlus ?: false
                )
            }

        } else {

            GeneralClass.shieldImage(
                context,
                data?.acceptedByImage?.thumbnail,
                viewBinding.ivUser2,
                data?.challengerGender,
                viewBinding.viewShield2,
               data?.shield ?: 0,false,
                data?.grintafyPlus ?: false
            )
        }

        // A premium entry whose frame is not a basic one swaps the plain avatar and shield for
        // frameLayout2; the same gate is used for the tagged avatar below.
        if(data?.grintafyPlus==true && !GeneralClass.checkForBasicFrames(data?.frame)){
            viewBinding.frameLayout2.visibility = View.VISIBLE
            viewBinding.ivUser2.visibility = View.GONE
            viewBinding.viewShield2.visibility = View.GONE

            // post queues the block to run after bind returns, so frameLayout2 has already been
            // made visible when the frame is drawn into it.
            viewBinding.frameLayout2.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context,
                    data?.frame,
                    viewBinding.frameLayout2,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            // Taps on the framed picture go to whatever click listener ivUser2
                            // has, even though ivUser2 is hidden.
                            viewBinding.ivUser2.callOnClick()
                        }
                    },
                    data?._id,
                    data?.acceptedByImage?.thumbnail,
                    data?.challengerGender,
                )
            }
        }else{
            // Every visibility is set again here because the row's views are reused, and a premium
            // bind would otherwise leave the frame showing.
            viewBinding.frameLayout2.visibility = View.GONE
            viewBinding.ivUser2.visibility = View.VISIBLE
            viewBinding.viewShield2.visibility = View.VISIBLE
        }

        // The second avatar is always the creator, with createdByimage and data.gender, whatever
        // the feed type.
        GeneralClass.shieldImage(
            context,
            data?.createdByimage?.thumbnail,
            viewBinding.ivUserTagged,
            data?.gender,
            viewBinding.viewShieldTagged,
            data?.shield ?: 0,
            false,
            data?.grintafyPlus ?: false
        )

        if(data?.grintafyPlus==true && !GeneralClass.checkForBasicFrames(data?.frame)){
            viewBinding.frameLayoutTagged.visibility = View.VISIBLE
            viewBinding.ivUserTagged.visibility = View.GONE
            viewBinding.viewShieldTagged.visibility = View.GONE

            viewBinding.frameLayoutTagged.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context,
                    data?.frame,
                    viewBinding.frameLayoutTagged,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            viewBinding.ivUserTagged.callOnClick()
                        }
                    },
                    data?._id,
                    data?.createdByimage?.thumbnail,
                    data?.gender,
                )
            }

        }else{
            viewBinding.frameLayoutTagged.visibility = View.GONE
            viewBinding.ivUserTagged.visibility = View.VISIBLE
            viewBinding.viewShieldTagged.visibility = View.VISIBLE
        }

        // A null feedType becomes "" and matches no branch, so ivVs, tvVoteNow, tvChallengeRequest
        // and tvFriends keep their state from before.
        when (data?.feedType?:"") {
            "challenge", "Challenge" -> {
                viewBinding.tvVoteNow.visible()
                viewBinding.tvVoteNow.text = context.getString(R.string.vote_now)

                // With a null challengeType all the vs and accept logic is skipped; only tvVoteNow
                // and tvFriends are set.
                if(data?.challengeType != null)
                {
                    if(data?.challengeTime != null && data?.challengeTime?.isNotEmpty()==true)
                    {
                        // This must run before the branches below, since they read the moreThanDay
                        // it writes.
                        getDateTime(data?.challengeTime!!)
                    }

                    if(data?.challengeType != "allPlayer")
                    {
                        // challengeUser must be non-null when challengeType isn't "allPlayer",
                        // otherwise `!!` throws. If the list is empty, none of these views but
                        // tvVoteNow are changed, so they keep their layout or previously bound state.
                        for(i in data?.challengeUser!!.indices)
                        {
                            // Example: with challengeUser ["a","b"] and viewer "b", i=0 does not
                            // match and sets the neutral layout; i=1 matches and, if moreThanDay
                            // is false, shows accept_battle; break then ends the loop.
                            if((pojo?.data?._id?:"") == data?.challengeUser!![i])
                            {
                                // For a challenge more than a day away from now, a challenged
                                // viewer is offered no accept button.
                                if(moreThanDay){
                                    viewBinding.ivVs.gone()
                                    viewBinding.tvChallengeRequest.gone()
                                    viewBinding.rlUserLayout2.visible()
                                    viewBinding.rlUserLayoutTagged.visible()
                                }else {
                                    viewBinding.ivVs.visible()
                                    // Hiding tvVoteNow sends a card tap to the joined/score-card
                                    // path in the click handler.
                                    viewBinding.tvVoteNow.gone()
                                    viewBinding.tvChallengeRequest.visible()
                                    viewBinding.tvChallengeRequest.text =
                                        context?.getString(R.string.accept_battle)
                                    viewBinding.rlUserLayout2.visible()
                                    viewBinding.rlUserLayoutTagged.visible()
                                }
                                break
                            }else{
                                // A non-matching entry sets the neutral layout; a later matching
                                // entry overwrites it.
                                viewBinding.ivVs.gone()
                                viewBinding.tvChallengeRequest.gone()
                                viewBinding.rlUserLayout2.visible()
                                viewBinding.rlUserLayoutTagged.visible()
                            }
                        }

                    }else{
                        // An allPlayer challenge is open to anyone, so only its age and the
                        // viewer's identity decide.
                        if(moreThanDay)
                        {
                            viewBinding.ivVs.gone()
                            viewBinding.tvChallengeRequest.gone()
                            viewBinding.rlUserLayout2.visible()
                            viewBinding.rlUserLayoutTagged.visible()
                        }else {
                            // The elvis binds tighter than ==, so a null createdById is compared
                            // as "" against the viewer id; the creator is shown no accept button.
                            if (data?.createdById ?: "" == pojo?.data?._id) {
                                viewBinding.ivVs.gone()
                                viewBinding.tvChallengeRequest.gone()
                                viewBinding.rlUserLayout2.visible()
                                viewBinding.rlUserLayoutTagged.visible()
                            } else {
                                viewBinding.ivVs.visible()
                                viewBinding.tvChallengeRequest.visible()
                                viewBinding.rlUserLayout2.visible()
                                viewBinding.rlUserLayoutTagged.visible()
                                viewBinding.tvChallengeRequest.text =
                                    context?.getString(R.string.accept_challenge)
                            }
                        }
                    }
                }

                // Set after every challenge sub-branch, including a null challengeType.
                viewBinding.tvFriends.setText(context.getString(R.string.join_the_battle_and_earn_500_gcoins))
            }
            "acceptChallenge" -> {
                // Accepted challenges always show Vote Now with no vs icon or request text.
                viewBinding.ivVs.gone()
                viewBinding.tvVoteNow.visible()
                viewBinding.tvVoteNow.text = context.getString(R.string.vote_now)
                viewBinding.tvChallengeRequest.gone()
                viewBinding.rlUserLayout2.visible()
                viewBinding.rlUserLayoutTagged.visible()
                viewBinding.tvFriends.setText(context.getString(R.string.vote_now_for_the_best_video))
            }
            "Result" -> {
                // Results reuse tvVoteNow with check_result text, so a tap opens the detail
                // screen.
                viewBinding.ivVs.gone()
                viewBinding.tvChallengeRequest.gone()
                viewBinding.rlUserLayout2.visible()
                viewBinding.tvVoteNow.visible()
                viewBinding.tvVoteNow.text = context.getString(R.string.check_result)
                viewBinding.rlUserLayoutTagged.visible()
                viewBinding.tvFriends.setText(context.getString(R.string.check_the_results))
            }
        }

        // This listener is set on every bind, so it replaces the one from the previous item bound
        // to these views.
        viewBinding.cvBattle.setOnClickListener {
            // The whole handler does nothing unless checkIsGuest(context) returns true; the check
            // on the inner branch repeats this condition.
            if(GeneralClass.checkIsGuest(context)){
                // This reads the visibility set during bind, not the feed data, to pick the target
                // screen.
                if (viewBinding.tvVoteNow.isVisible) {
                    val bundle = Bundle()
                    bundle.putSerializable("feedData", data)
                    // The detail screen gets the whole feed under "feedData" and its id under
                    // "feedId".
                    context.startActivity(
                        Intent(context, ChallengeDetailActivity::class.java).putExtra(
                            "feedData",
                            data
                        )
                            .putExtra("feedId", data?._id),
                    )
                } else {
                    // A feed already joined only shows its server-supplied message in a snackbar.
                    if (data?.alreadyJoined == true) {
                        viewBinding.cvBattle.showSnack(data?.alreadyJoinedMessage)
                    } else {
                        if (GeneralClass.checkIsGuest(context)) {
                            // Opens the score card with the feed id under "id" and a fixed "check"
                            // extra.
                            context.startActivity(
                                Intent(context, ScoreCardActivity::class.java).putExtra(
                                    "id",
                                    data?._id
                                )
                                    .putExtra("check", "4")
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getLayout() = R.layout.item_discover_battle_sub

    override fun initializeViewBinding(view: View): ItemDiscoverBattleSubBinding {
        return ItemDiscoverBattleSubBinding.bind(view)
    }

    // Sets moreThanDay when the challenge date lies more than a day before now
    private fun getDateTime(initialStringDate: String){

        // This current-time string is used only in the log line at the end.
        val currentTimeMillis: Long = System.currentTimeMillis()
        val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss a")
        val stringDateTime = timeFormat.format(currentTimeMillis)

        val locale = Locale("US")
        val oldFormatter: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
        oldFormatter.timeZone = TimeZone.getTimeZone("UTC")
        try {
            // A string that does not match makes parse throw, and the catch rethrows it unchecked,
            // so bind fails for that row.
            val oldDate = oldFormatter.parse(initialStringDate)
            val newFormatter: DateFormat = SimpleDateFormat("yyyy/MM/dd", locale)
            val stringDate = newFormatter.format(oldDate)
            val newFormatter2: DateFormat = SimpleDateFormat("HH:mm:ss a", locale)
            val stringTime = newFormatter2.format(oldDate)

            val currentDateTime: Date = Calendar.getInstance().time
            System.out.println("Current time => $currentDateTime")
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            simpleDateFormat.format(currentDateTime)
            val startDate: Date = simpleDateFormat.parse(stringDate)

            // Example: a challenge time 30 hours away gives 108,000,000 ms, which is above
            // 86,400,000, so moreThanDay becomes true; 20 hours away gives 72,000,000 and false.
            val durationInMillis = Math.abs(currentDateTime.getTime() - oldDate.getTime())

            // A difference of exactly 86,400,000 ms leaves the flag false, since the test is
            // strictly greater.
            moreThanDay = durationInMillis > MILLIS_PER_DAY

            System.out.println(moreThanDay)

            Log.i("Date_and_Time", stringDateTime + " " + stringTime)
        } catch (e: ParseException) {
            // Wrapping the ParseException as a RuntimeException means nothing in bind handles it.
            throw RuntimeException(e)
        }
    }
}
