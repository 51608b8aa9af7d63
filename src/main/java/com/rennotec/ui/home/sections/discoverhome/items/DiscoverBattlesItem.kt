/*
 * Renders one discover feed entry as a battle card in a Groupie list, by binding a Feed into
 * ItemDiscoverBattelsBinding. bind loads the media thumbnail, then fills two avatar slots: slot 2
 * from acceptedByImage and the tagged slot from createdByimage. Each slot switches to a frame
 * container when grintafyPlus is set and the frame is not a basic one. Next it picks which of the
 * VS icon, accept button and vote button to show from feedType, challengeType and the moreThanDay
 * flag, which getDateTime sets first. The click listener then reads the vote button's visibility
 * to choose where to navigate.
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
import com.rennotec.databinding.ItemDiscoverBattelsBinding
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * pojo.data._id is the id compared with createdById and the challengeUser entries, which decides
 * whether the accept buttons appear.
 */
class DiscoverBattlesItem(
    val data: Feed,
    val context: Context,
    val pojo: Register_Pojo
) :

    BindableItem<ItemDiscoverBattelsBinding>() {
    /**
     * Only getDateTime writes this flag, and bind never resets it. It starts false, and when
     * challengeTime is null or empty it keeps whatever an earlier bind of this same item left.
     */
    private var moreThanDay = false
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which still fits in an Int before toLong.
     */
    private val MILLIS_PER_DAY = (24 * 60 * 60 * 1000).toLong()

    override fun bind(viewBinding: ItemDiscoverBattelsBinding, position: Int) {
        // Only the placeholder drawable differs between the two branches; the thumbnail source is
        // the same.
        if (GeneralClass.isDarkMode(context)) {
            // An empty or null activityImage list loads a null model.
            Glide.with(context).load(data.activityImage?.firstOrNull()?.thumbnail).apply(
                RequestOptions().placeholder(R.drawable.image_placeholder_dark)
            ).into(viewBinding.ivVideo)
        } else {
            Glide.with(context).load(data.activityImage?.firstOrNull()?.thumbnail).apply(
                RequestOptions().placeholder(R.drawable.image_background)
            ).into(viewBinding.ivVideo)
        }

        // The match is case-sensitive, so a lowercase "challenge" feed takes the shieldImage
        // branch below even though the later when treats both spellings alike.
        if (data.feedType == "Challenge") {
            // For allPlayer challenges slot 2 passes data.gender; every other challenge type
            // passes challengerGender.
            if (data.challengeType == "allPlayer") {
                GeneralClass.shieldImage2(
                    context,
                    data.acceptedByImage?.thumbnail,
                    viewBinding.ivUser2,
                    data.gender,
                    viewBinding.viewShield2,
                    data.shield ?: 0, false,
                    data.grintafyPlus
                )
            } else {
                GeneralClass.shieldImage2(
                    context,
                    data.acceptedByImage?.thumbnail,
                    viewBinding.ivUser2,
                    data.challengerGender,
                    viewBinding.viewShield2,
                    data.shield ?: 0, false,
                    data.grintafyPlus
                )
            }
        } else {
            GeneralClass.shieldImage(
                context,
                data.acceptedByImage?.thumbnail,
                viewBinding.ivUser2,
                data.challengerGender,
                viewBinding.viewShield2,
                data.shield ?: 0, false,
                data.grintafyPlus
            )
        }


            // Decides whether slot 2 uses the frame container or the plain image plus shield view;
            // exactly one of the two is visible afterwards.
            if (data.grintafyPlus) {
                if (!GeneralClass.checkForBasicFrames(data.frame)) {
                    viewBinding.frameLayout2.visibility = View.VISIBLE
                    viewBinding.ivUser2.visibility = View.GONE
                    viewBinding.viewShield2.visibility = View.GONE

                    // post queues the shield insertion on the UI thread to run after the current
                    // bind pass, rather than immediately.
                    viewBinding.frameLayout2.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context,
                            data.frame,
                            viewBinding.frameLayout2,
                            object : SmallShieldCallBack {
                                // Tapping the framed avatar triggers whatever click listener is
                                // attached to ivUser2, even though that view is hidden in this
                                // branch.
                                override fun onProfilePicClick() {
                                    viewBinding.ivUser2.callOnClick()
                                }
                            },
                            userId = data._id,
                            profileUrl = data.acceptedByImage?.thumbnail,
                            gender = data.challengerGender
                        )
                    }
                } else {
                    // Both fallback branches restore the plain views, because a recycled row may
                    // still show the frame layout from a previous item.
                    viewBinding.frameLayout2.visibility = View.GONE
                    viewBinding.ivUser2.visibility = View.VISIBLE
                    viewBinding.viewShield2.visibility = View.VISIBLE
                }
            } else {
                viewBinding.frameLayout2.visibility = View.GONE
                viewBinding.ivUser2.visibility = View.VISIBLE
                viewBinding.viewShield2.visibility = View.VISIBLE
            }


        // The tagged slot always uses shieldImage, with the creator's thumbnail and data.gender,
        // whatever the feed type.
        GeneralClass.shieldImage(
            context,
            data.createdByimage?.thumbnail,
            viewBinding.ivUserTagged,
            data.gender,
            viewBinding.viewShieldTagged,
            data.shield ?: 0, false,
            data.grintafyPlus
        )

            // Same frame rule as slot 2, with the same data.frame and data._id, but the creator's
            // image and gender.
            if (data.grintafyPlus) {
                if (!GeneralClass.checkForBasicFrames(data.frame)) {
                    viewBinding.frameLayoutTagged.visibility = View.VISIBLE
                    viewBinding.ivUserTagged.visibility = View.GONE
                    viewBinding.viewShieldTagged.visibility = View.GONE

                    viewBinding.frameLayoutTagged.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context,
                            data.frame,
                            viewBinding.frameLayoutTagged,
                            object : SmallShieldCallBack {
                                override fun onProfilePicClick() {
                                    viewBinding.ivUserTagged.callOnClick()
                                }
                            },
                            userId = data._id,
                            profileUrl = data.createdByimage?.thumbnail,
                            gender = data.gender
                        )
                    }
                } else {
                    viewBinding.frameLayoutTagged.visibility = View.GONE
                    viewBinding.ivUserTagged.visibility = View.VISIBLE
                    viewBinding.viewShieldTagged.visibility = View.VISIBLE
                }
            } else {
                viewBinding.frameLayoutTagged.visibility = View.GONE
                viewBinding.ivUserTagged.visibility = View.VISIBLE
                viewBinding.viewShieldTagged.visibility = View.VISIBLE
            }


        // Any feedType other than these four strings leaves the VS icon, both buttons and both
        // user layouts as they were before this bind.
        when (data.feedType) {
            "Result" -> {
                gone(viewBinding.ivVs)
                gone(viewBinding.tvChallengeRequest)
                visible(viewBinding.rlUserLayout2)
                visible(viewBinding.tvVoteNow)
                viewBinding.tvVoteNow.text = context.getString(R.string.check_result)
                visible(viewBinding.rlUserLayoutTagged)

            }

            "acceptChallenge" -> {
                gone(viewBinding.ivVs)
                visible(viewBinding.tvVoteNow)
                viewBinding.tvVoteNow.text = context.getString(R.string.vote_now)
                gone(viewBinding.tvChallengeRequest)
                visible(viewBinding.rlUserLayout2)
                visible(viewBinding.rlUserLayoutTagged)

            }

            "Challenge", "challenge" -> {
                // A null challengeType skips the whole block, so nothing is shown or hidden for
                // that challenge.
                if (data.challengeType != null) {
                    visible(viewBinding.tvVoteNow)
                    viewBinding.tvVoteNow.text = context.getString(R.string.vote_now)
                    // getDateTime runs only for a non-empty challengeTime and must finish before
                    // the moreThanDay checks below read the flag.
                    data?.challengeTime?.let {
                        if (!it.isNullOrEmpty()) {
                            getDateTime(it)

                        }
                    }
                    when (data.challengeType) {

                        "allPlayer" -> {
                            // A challenge more than a day from now, in either direction, shows
                            // only the vote button.
                            if (moreThanDay) {
                                gone(viewBinding.ivVs)
                                gone(viewBinding.tvChallengeRequest)
                                visible(viewBinding.rlUserLayout2)
                                visible(viewBinding.rlUserLayoutTagged)
                            } else {
                                // A null createdById becomes "", and a null pojo.data gives null,
                                // so in that case the two never match and the accept button is
                                // shown.
                                if ((data.createdById ?: "") == pojo.data?._id) {
                                    gone(viewBinding.ivVs)
                                    gone(viewBinding.tvChallengeRequest)
                                    visible(viewBinding.rlUserLayout2)
                                    visible(viewBinding.rlUserLayoutTagged)
                                } else {
                                    visible(viewBinding.ivVs)
                                    visible(viewBinding.tvChallengeRequest)
                                    visible(viewBinding.rlUserLayout2)
                                    visible(viewBinding.rlUserLayoutTagged)
                                    viewBinding.tvChallengeRequest.text =
                                        context.getString(R.string.accept_challenge)

                                }

                            }
                        }

                        else -> {
                            // For non-allPlayer challenges challengeUser must be non-null, or the
                            // !! throws here.
                            val challengeUser = data.challengeUser!!
                            val size = challengeUser.size

                            // Each non-matching entry hides the VS icon and request button, and a
                            // match sets its own layout and stops the loop, so a match anywhere
                            // wins. With entries [A, B] and viewer B, index 0 hides both views,
                            // then index 1 shows the accept-battle layout. An empty list runs no
                            // iterations and leaves the vote button from above.
                            for (i in 0 until size) {
                                val s = pojo.data?._id ?: ""
                                if (s == challengeUser[i]) {
                                    if (moreThanDay) {
                                        gone(viewBinding.ivVs)
                                        gone(viewBinding.tvChallengeRequest)
                                        visible(viewBinding.rlUserLayout2)
                                        visible(viewBinding.rlUserLayoutTagged)
                                        break

                                    } else {
                                        // Hiding tvVoteNow here also makes a card tap go to
                                        // ScoreCardActivity instead of the detail screen.
                                        visible(viewBinding.ivVs)
                                        gone(viewBinding.tvVoteNow)
                                        visible(viewBinding.tvChallengeRequest)
                                        viewBinding.tvChallengeRequest.text =
                                            context.getString(R.string.accept_battle)
                                        visible(viewBinding.rlUserLayout2)
                                        visible(viewBinding.rlUserLayoutTagged)
                                        break

                                    }

                                } else {
                                    gone(viewBinding.ivVs)
                                    gone(viewBinding.tvChallengeRequest)
                                    visible(viewBinding.rlUserLayout2)
                                    visible(viewBinding.rlUserLayoutTagged)

                                }
                            }
                        }
                    }
                }
            }
        }

        // Navigation depends on the visibility state this bind just set, so the listener must be
        // attached after the when block.
        viewBinding.cvBattle.setOnClickListener {
            // Nothing happens on tap unless GeneralClass.checkIsGuest returns true.
            if (GeneralClass.checkIsGuest(context))
                    // A visible vote button opens ChallengeDetailActivity with the whole Feed as a
                    // Serializable extra plus its id.
                    if (viewBinding.tvVoteNow.isVisible) {
                        val args = Bundle()
                        args.putSerializable("feedData", data)
                        context.startActivity(
                            Intent(
                                context,
                                ChallengeDetailActivity::class.java
                            ).putExtra("feedData", data as Serializable).putExtra("feedId", data._id)
                        )

                    } else {
                        // Without the vote button, an already-joined entry only shows
                        // alreadyJoinedMessage in a snackbar.
                        if (data.alreadyJoined) {
                            GeneralClass.showSnack(viewBinding.cvBattle, data.alreadyJoinedMessage)
                        } else {
                            // The same checkIsGuest call is repeated before opening
                            // ScoreCardActivity with the feed id and check "4".
                            if (GeneralClass.checkIsGuest(context))
                                    context.startActivity(
                                        Intent(
                                            context,
                                            ScoreCardActivity::class.java
                                        ).putExtra("id", data._id)
                                            .putExtra("check", "4")
                                    )


                        }

                    }

        }
    }

    /**
     * Groupie inflates this layout and passes the view to initializeViewBinding.
     */
    override fun getLayout(): Int = R.layout.item_discover_battels
    override fun initializeViewBinding(view: View): ItemDiscoverBattelsBinding {
        return ItemDiscoverBattelsBinding.bind(view)
    }

    // Sets moreThanDay when the challenge date lies more than a day away from now.
    private fun getDateTime(initialStringDate: String) {

        val mLastClickTime = System.currentTimeMillis()
        // The current wall-clock time is formatted only for the log line at the end.
        val dateFormatTime = SimpleDateFormat("HH:mm:ss a")
        val time = dateFormatTime.format(mLastClickTime)
        // The literal 'Z' is matched as text only, so the parser's time zone is set to UTC to
        // read the timestamp as UTC.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("US"))
        // Without a UTC zone the parser would use the device zone and shift every timestamp by the
        // local offset.
        format.timeZone = TimeZone.getTimeZone("UTC")
        try {

            // Input must match the pattern exactly, including milliseconds; otherwise parse throws
            // and the catch rethrows it.
            val date: Date = format.parse(initialStringDate)!!
            // apiDate and apiTime are derived only for display in logs and do not affect the flag.
            val apiDate =
                date?.let { SimpleDateFormat("yyyy/MM/dd", Locale("US")).format(date!!) }
            val apiTime =
                date?.let { SimpleDateFormat("HH:mm:ss a", Locale("US")).format(date!!) }


            val currentTime: Date = Calendar.getInstance().time
            println("Current time => $currentTime")

            val df = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            df.format(currentTime)

            // Taking the absolute value makes past and future times count alike. 25 hours away
            // gives 90,000,000 ms, which sets the flag, while exactly 24 hours gives 86,400,000
            // and leaves it false because the comparison is strict.
            val difference = Math.abs(currentTime.time - date.time)
            moreThanDay = difference > MILLIS_PER_DAY
            println(moreThanDay)
            Log.i("Date_and_Time", "$time $apiTime")
        } catch (pe: ParseException) {
            // Wrapping the ParseException in a RuntimeException makes it escape bind uncaught.
            throw RuntimeException(pe)
        }

    }
}
