package com.rennotec.ui.home.sections.highlights

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.databinding.FragmentHighlightSingleItemBinding
import com.rennotec.extensions.orZero
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.fragment.FeedNewFragment
import com.rennotec.fragment.SinglePostNewFragment
import com.rennotec.fragment.TestViewPagerFragment
import com.rennotec.fragment.UserFeedsFragment
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.SearchPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.utils.Constant
import com.rennotec.utils.CountDownTimer
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HighlightSingleItemFragment : BaseFeedPageFragment(), Player.Listener,
    View.OnClickListener, OnCommentListener {
    internal var binding: FragmentHighlightSingleItemBinding? = null

    internal var feed: Feed? = null
    private var pojo: Register_Pojo? = null

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var timerValue: Long = 0
    private var isFromChallenge: Boolean = false
    private var voteCount: String = ""
    private var isViewed = false

    private var simplePlayer: ExoPlayer? = null
    private var parent: FeedNewFragment? = null

    private var timer: CountDownTimer? = null
    /**
     * Cancels any running countdown first so that only one timer writes to tvTimeVote at a time.
     */
    private fun startTimer(noOfMinutes: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(noOfMinutes, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 93,784,000 ms left gives 93784 s, so second 4, minutes 1563, hours 26,
                // minutesInHours 3, days 1 and hoursInDays 2, shown as "1 days:2:3:4".
                val second = millisUntilFinished / 1000 % 60
                val minutes = millisUntilFinished / 1000 / 60
                val hours = minutes / 60
                val minutesInHours = minutes % 60
                val days = (hours / 24).toInt()
                val hoursInDays = (hours % 24).toInt()
                // Ticks can keep arriving after the fragment is detached, so the label is only
                // updated while it is added.
                if (isAdded) {
                    // Accepted challenges show the voting label and every other feed type shows
                    // the submission label. Under a day only the total hours are shown; from one
                    // to six days the days come first.
                    if (days <= 6 && feed?.feedType == "acceptChallenge") {
                        binding?.lower?.tvTimeVote?.text = if (days == 0) {
                            "${context?.getString(R.string.Time_left_for_voting)} $hours:$minutesInHours:$second ${context?.getString(R.string.hr_sets_)}"
                        } else
                            "$days ${
                                requireContext().getString(R.string.days)
                            }:$hoursInDays:$minutesInHours:$second ${
                                context?.getString(R.string.hr_sets_)
                            }"
                    } else if (days <= 6) {
                        binding?.lower?.tvTimeVote?.text = if (days == 0) {
                            "${context?.getString(R.string.time_left_for_Submission)} $hours:$minutesInHours:$second ${
                                context?.getString(R.string.hr_sets_)
                            }"
                        } else
                            "$days ${
                                requireContext().getString(R.string.days)
                            }:$hoursInDays:$minutesInHours:$second ${
                                context?.getString(R.string.hr_sets_)
                            }"
                    } else {
                        // Any time left beyond six whole days is shown as a flat "7 days".
                        binding?.lower?.tvTimeVote?.text =
                            "7 ${context?.getString(R.string.days)}"
                    }
                }
            }

            override fun onFinish() {

            }
        }.apply { start() }
    }

    private var followingList: ArrayList<String> = java.util.ArrayList()


    private fun apiFollowPeople(type: Int) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        map["playerId"] = feed?.createdById.toString()
        map["action"] = type.toString()
        RestClient.getClient().follow(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), map
        )
            .enqueue(object : Callback<SearchPojo> {
                override fun onResponse(call: Call<SearchPojo>, response: Response<SearchPojo>) {
                    if (response.isSuccessful && isAdded) {
                        val data = response.body()?.data
                        // The following list from this response replaces the stored one.
                        Prefs.with(activity).save(
                            Constant.STATUS_FOLLOWING_LIST, Gson().toJson(
                                response.body()!!.data.followingList
                            )
                        )
                        // Action 1 shows the "following" card; any other value shows the follow
                        // button again.
                        if (type == 1) {

                            binding?.lower?.cvFollowing?.visibility = View.VISIBLE
                            binding?.lower?.tvFollow?.visibility = View.GONE
                        } else {
                            binding?.lower?.cvFollowing?.visibility = View.GONE
                            binding?.lower?.tvFollow?.visibility = View.VISIBLE
                        }
                    }

                    // Runs even when the request failed or the fragment is gone, so the loading
                    // dialog is always closed.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<SearchPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    override fun onClick(v: View?) {
    }


    private fun stopHandlerTask() {
        if (handler != null) {
            // The handler is only assigned after runnable, so whenever it is non-null the cast has
            // a value. Each tick replaces both before posting, so this cancels the single pending
            // post.
            handler!!.removeCallbacks(runnable as Runnable)
        }
    }

    private fun setHandlerForTimerUpdate(tv_timer: TextView?) {
        try {
            runnable = Runnable {
                setTimeValue(tv_timer)
                setHandlerForTimerUpdate(tv_timer)
            }
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one.
            handler = Handler()
            handler!!.postDelayed(runnable as Runnable, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeValue(tv_timer: TextView?) {
        // timerValue counts seconds. Example: 3725 becomes 3724, shown as "1:2:4" because the
        // parts are not zero-padded.
        timerValue -= 1
        val hours = timerValue / 3600
        val minutes = timerValue / 60 % 60
        val seconds = timerValue % 60
        // Only the vote label gets the "left for" wording; any other TextView shows the bare time.
        if (tv_timer == binding?.lower?.tvTimeVote)
            tv_timer?.text = getString(R.string.left_for, "$hours:$minutes:$seconds")
        else
            tv_timer?.text = "$hours:$minutes:$seconds"
    }

    private fun addViewToVideosAndImagesFeed() {
        if (!isFeedForTextOrLocation()) {
            if (feed?.activityImage?.firstOrNull()?.mediaType == "Video") {
                // The local count goes up before the request is sent. The callback ignores the
                // outcome, so a failed request does not roll it back.
                feed?.viewsNo = feed?.viewsNo.orZero() + 1
                binding?.lytBtns?.tvViews?.text =
                    GeneralClass.getRoundOffValue(feed?.viewsNo.orZero(), context)

                val map = HashMap<String, String>()
                map["feedId"] = feed?._id ?: ""
                RestClient.getClient().addViewToFeed(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    map
                ).enqueue(AddViewToVideosAndImagesFeedCallback())
            }
        }
    }

    /**
     * These callbacks are nested, not inner, classes, so a pending request holds no reference to
     * the fragment.
     */
    private class AddViewToVideosAndImagesFeedCallback : Callback<Any?> {
        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {}

        override fun onFailure(call: Call<Any?>, t: Throwable) {}
    }

    private fun updateDataInList() {
        parent?.updateFeedDataInList(feed)
    }

    companion object {
        fun newInstance(
            feed: Feed?,
            isFeed: Boolean,
            isFromChallenge: Boolean,
            voteCount: String
        ): HighlightSingleItemFragment {
            // The argument keys here have to match the keys used when the bundle is read back.
            val fragment = HighlightSingleItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", feed)
            bundle.putBoolean("isFromFeed", isFeed)
            bundle.putBoolean("isFromChallenge", isFromChallenge)
            bundle.putString("voteCount", voteCount)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCommentAdded() {
        feed?.comments = feed?.comments.orZero() + 1
        binding?.lytBtns?.tvComments?.text = "${feed?.comments}"
        sendUpdateFeedBroadcast("action_update_feed")
    }

    override fun onCommentDeleted(noOfCommentsDeleted: Int) {
        // The count is left alone when it is already zero, but the broadcast is still sent.
        if (feed?.comments != 0) {
            feed?.comments = feed?.comments.orZero() - noOfCommentsDeleted
            binding?.lytBtns?.tvComments?.text = "${feed?.comments}"
        }
        sendUpdateFeedBroadcast("action_update_feed")
    }

    override fun onReplytDeleted() {
        // The decrement is skipped at zero; the label and broadcast are updated either way.
        if (feed?.comments != 0)
            feed?.comments = feed?.comments.orZero() - 1
        binding?.lytBtns?.tvComments?.text = "${feed?.comments}"
        sendUpdateFeedBroadcast("action_update_feed")
    }

    override fun onCommentLike(noOfCommentsDeleted: Int) {
    }

    private fun sendUpdateFeedBroadcast(action: String) {
        // Only sent when this page is hosted in UserFeedsFragment; other hosts get no update.
        if (parentFragment is UserFeedsFragment) {
            val intent = Intent(getBroadcastType())
            intent.putExtra("feedId", feed?._id)
            intent.putExtra("action", action)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    private fun getBroadcastType(): String {
        if (parentFragment != null)
            // Popular videos and other user feeds listen on separate broadcast actions.
            if ((parentFragment as UserFeedsFragment).type == "popular_videos")
                return "popular_feeds_broadcast"
        return "user_feeds_broadcast"
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    private fun viewFeedApi() {
        if (parentFragment != null) {
            if (parentFragment is FeedNewFragment
                || parentFragment is TestViewPagerFragment
                || parentFragment is SinglePostNewFragment) {

                // Overcome view counting multiple times.
                if (isViewed) return
                isViewed = true
                val map = HashMap<String, String>()
                map["feedId"] = feed?._id ?: ""
                map["createdOn"] = feed?.createdOn ?: ""
                map["feedType"] = "user"

                RestClient.getClient().viewFeed(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                )
                    .enqueue(ViewFeedApiCallback())
            }
        }
    }

    private class ViewFeedApiCallback : Callback<Any?> {
        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {}

        override fun onFailure(call: Call<Any?>, t: Throwable) {}
    }

    private fun viewClubNewsFeedApi() {
        if (parentFragment != null) {
            if (parentFragment is FeedNewFragment
                || parentFragment is TestViewPagerFragment
                || parentFragment is SinglePostNewFragment) {
                isViewed = true
                val map = HashMap<String, String>()
                map["clubNewsId"] = feed?._id ?: ""
                RestClient.getClient().viewClubNewsFeed(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                ).enqueue(ViewClubNewsFeedApiCallback())
            }
        }
    }


    private class ViewClubNewsFeedApiCallback : Callback<Any?> {
        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {}

        override fun onFailure(call: Call<Any?>, t: Throwable) {}
    }

    override fun isVisibleToUser(isVisibleToUser: Boolean) {
        if (!isFeedForTextOrLocation()) {
            binding?.imgPlay?.gone()
            // Challenge and result videos restart from the beginning every time visibility
            // changes.
            if (feed?.feedType == "acceptChallenge" || feed?.feedType == "Result")
                simplePlayer?.seekTo(0)
            // Playback follows visibility, so a page scrolled away pauses.
            simplePlayer?.playWhenReady = isVisibleToUser
        }

        // Views are only reported when the page becomes visible, never when it is hidden.
        if (isVisibleToUser) {
            if (feed?.feedType == "clubNews")
                viewClubNewsFeedApi()
            else {
                viewFeedApi()
                addViewToVideosAndImagesFeed()
            }
        }
    }

}
