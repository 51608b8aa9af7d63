package com.rennotec.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.exoplayer.ExoPlayer
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.FragmentNewFeedMediaBinding
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.TagedUser
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.Constant
import com.rennotec.utils.CountDownTimer
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class NewFeedMediaFragment : BaseFeedPageFragment(), OnCommentListener, OnTapListener,
    View.OnClickListener {

    lateinit var binding: FragmentNewFeedMediaBinding
    private var player: ExoPlayer? = null
    var feed: Feed? = null
    private var moreThanDay = false
    private val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

    private var parent: FeedNewFragment? = null
    private var isFromChallenge = false
    private var voteCount: String = ""
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var timerValue = 0L
    private var timer: CountDownTimer? = null
    private var pojo: Register_Pojo? = null
    private var followingList: ArrayList<String?>? = null

    /**
     * The match is by tagged user name, not by id. If the name appears more than once, the last
     * match wins. With no match, nothing is opened.
     */
    private fun openUserProfile(userId: String?, tagedUsers: List<TagedUser>) {
        var userIdToOpen = ""
        tagedUsers.indices.forEach { i ->
            if(userId == tagedUsers[i].tagedUserName){
                userIdToOpen = tagedUsers[i].tagedId
            }
        }
        if(userIdToOpen.isEmpty()){
            return
        }
        requireContext().startActivity(
            Intent(context, ScoreCardActivity::class.java).putExtra(
                "id",
                userIdToOpen
            ).putExtra("check", "3").apply {
                if (getClosePost()) {
                    putExtra("POST_ID", feed?._id)
                }
            })
        // With "closePost" in the arguments, the host activity is closed after the profile is
        // launched.
        if(arguments!=null && arguments!!.containsKey("closePost")) {
            activity?.finish()
        }
    }

    private fun openLink(url: String) {
        var url2 = url
        if (url.length>1){
            url2 = url.substring(0, 1).lowercase(Locale.getDefault())+url.substring(1);
        }
        if (!url2.startsWith("http://") && !url2.startsWith("https://"))
            url2 = "http://$url2";
        if (URLUtil.isValidUrl(url2)) {
            val intent = Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url2));
            requireContext().startActivity(intent)
        } else {
            Toast.makeText(
                context,
                R.string.error_invalid_url,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isFeedForTextOrLocation()) {
            player?.playWhenReady = false
        }
    }

    override fun isVisibleToUser(flag: Boolean) {
       isVisibleToUser = flag
        if (!isFeedForTextOrLocation()) {
            val feedType = feed?.feedType
            // Challenge and result videos restart from the beginning each time they become
            // visible. Other videos resume where they stopped.
            if (feedType.equals("acceptChallenge")
                || feedType.equals("Result")
            )
                player?.seekTo(0)
            player?.playWhenReady = flag
        }

        // Views are reported only when the page becomes visible, not when it is hidden.
        if (flag) {
            if(feed?.feedType.equals("clubNews")){
                viewClubNewsFeedApi()
            }else{
                viewFeedApi()
                addViewToVideosAndImagesFeed()
            }
        }
    }

    private fun addViewToVideosAndImagesFeed() {
        if (!isFeedForTextOrLocation()) {
            // Only a feed whose first media item is a "Video" counts a view. The count is raised
            // on screen before the request, whatever its result.
            when (feed?.activityImage?.firstOrNull()?.mediaType) {
                "Video" -> {
                    feed?.let {
                        it.viewsNo = (it.viewsNo).orZero()+1
                    }
                    binding.lytBtns.tvViews.text =
                        GeneralClass.getRoundOffValue(feed?.viewsNo.orZero(), context)
                    val json = HashMap<String?, String?>()
                    json["feedId"] = feed?._id ?: ""

                    RestClient.getClient().addViewToFeed(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""),
                        json
                    ).enqueue(AddViewToVideosAndImagesFeedCallback())
                }
            }
        }
    }


    private var isVisibleToUser = false

    private fun updateDataInList() {
        parent?.updateFeedDataInList(feed)
    }

    override fun onCommentAdded() {
        feed?.comments = feed?.comments.orZero()+1
        binding.lytBtns.tvComments.text = feed?.comments.toString()
        sendUpdateFeedBroadcast("action_update_feed")
    }

    override fun onReplytDeleted() {
        // The decrement is skipped at 0.
        if (feed!!.comments != 0) {
            feed!!.comments = feed!!.comments - 1
        }
        binding.lytBtns.tvComments.text = feed!!.comments.toString()
        sendUpdateFeedBroadcast("action_update_feed")
    }

    override fun onCommentDeleted(noOfCommentsDeleted: Int) {
        // The label is refreshed only when the count was nonzero before the deletion.
        if (feed!!.comments != 0) {
            feed!!.comments = feed!!.comments - noOfCommentsDeleted
            binding.lytBtns.tvComments.text = feed!!.comments.toString()
        }
        sendUpdateFeedBroadcast("action_update_feed")
    }

    override fun onCommentLike(noOfCommentsDeleted: Int) {
    }

    private fun sendUpdateFeedBroadcast(action: String) {
        // Broadcasts go only to a UserFeedsFragment host. This check is also what keeps the cast
        // in getBroadcastType from failing.
        if (parentFragment !is UserFeedsFragment) {
            return
        }
        val intent: Intent = Intent(getBroadcastType())
        intent.putExtra("feedId", feed?._id)
        intent.putExtra("action", action)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun getBroadcastType(): String {
        return if (parentFragment != null && (parentFragment as UserFeedsFragment).type.equals("popular_videos"))
            "popular_feeds_broadcast" else "user_feeds_broadcast"
    }

    override fun onDoubleTap() {
        if (GeneralClass.checkIsGuest(context)) {
            // A double tap can only like, never unlike. It goes through the like button's own
            // click handling.
            if (!feed!!.isLikedPost)
                binding.lytBtns.ivLike.performClick()
        }
    }

    override fun onSingleTap() {
    }

    override fun onClick(v: View?) {
    }

    /**
     * The trailing 'Z' is matched as a literal, so the timestamp is read in the device's default
     * time zone. Only the date part is kept and re-parsed as midnight, so moreThanDay means more
     * than 86,400,000 ms between now and the start of that day. Unparseable input is rethrown as
     * RuntimeException.
     */
    private fun getDateTime(initialStringDate: String?) {
        val millis = System.currentTimeMillis()
        val hoursFormater = SimpleDateFormat("HH:mm:ss a").format(millis)

        val fm = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("US"))
        val date1: Date?
        try {
            date1 = fm.parse(initialStringDate)

            val format = SimpleDateFormat("yyyy/MM/dd", Locale("US"))
            val strDate = format.format(date1)

            val hoursFormater2 = SimpleDateFormat("HH:mm:ss a", Locale("US")).format(date1)
            val date = Calendar.getInstance().time
            println("Current time => $date")

            val df = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val formattedDate = df.format(date)

            val date2 = df.parse(strDate)

            val diff = abs(date.time - date2.time)
            moreThanDay = diff > MILLIS_PER_DAY

            println(moreThanDay)
            Log.i("Date_and_Time", "$hoursFormater $hoursFormater2")
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }

    private fun startTimer(noOfMinutes: Long) {
        // Cancelling first keeps only one countdown writing to tvTimeVote.
        timer?.cancel()
        timer = object : CountDownTimer(noOfMinutes, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90,061,000 ms left gives 90061 s, so hours 25, minutes 1, seconds 1,
                // days 1 and hours2 1, shown as "1 days:1:1:1". When days is 0 the total hours are
                // shown instead, and 7 or more days show a fixed "7 days". Fields are not
                // zero-padded.
                var seconds = millisUntilFinished / 1000
                val hours = seconds / 3600
                val minutes = seconds / 60 % 60
                seconds %= 60

                val days = (hours / 24).toInt()
                val hours2 = (hours % 24).toInt()
                // Ticks can still arrive after the fragment is detached, when binding and context
                // must not be touched.
                if (isAdded) {
                    if (days <= 6) {
                        if (feed?.feedType.equals("acceptChallenge")) {
                           binding.lower.tvTimeVote.text =
                                if (days == 0) context?.getString(R.string.Time_left_for_voting) + " " + hours + ":" + minutes + ":" + seconds + " " + context?.getString(
                                        R.string.hr_sets_
                                    ) else days.toString() + " " + requireContext().getString(R.string.days) + ":" + hours2 + ":" + minutes + ":" + seconds + " " + context?.getString(
                                        R.string.hr_sets_
                                    )
                        } else {
                           binding.lower.tvTimeVote.text =
                                if (days == 0) context?.getString(R.string.time_left_for_Submission) + " " + hours + ":" + minutes + ":" + seconds + " " + context?.getString(
                                        R.string.hr_sets_
                                    ) else days.toString() + " " + requireContext().getString(R.string.days) + ":" + hours2 + ":" + minutes + ":" + seconds + " " + context?.getString(
                                        R.string.hr_sets_
                                    )
                        }
                    } else {
                       binding.lower.tvTimeVote.text = "7 " + context?.getString(R.string.days)
                    }
                }
            }

            override fun onFinish() {
            }
        }
        timer?.start()
    }

    private fun apiFollowPeople(action: Int) {
        LoadingBox.showLoadingDialog(context)
        val json = HashMap<String?, String?>()
        json["playerId"] = feed?.createdById.toString()
        json["action"] = action.toString()
        RestClient.getClient().follow(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            json
        ).enqueue(object : Callback<SearchPojo?> {
            override fun onResponse(call: Call<SearchPojo?>, r: Response<SearchPojo?>) {
                // The saved following list comes from the response body. action 1 shows the
                // following state, and any other value shows the follow button.
                if (r.isSuccessful && isAdded) {
                    val responseBody: SearchPojo? = r.body()
                    val data = responseBody?.data
                    Prefs.with(activity).save(
                        Constant.STATUS_FOLLOWING_LIST,
                        Gson().toJson(r.body()!!.data.followingList)
                    )
                    if (action == 1) {
                       binding.lower.cvFollowing.visibility = View.VISIBLE
                       binding.lower.tvFollow.visibility = View.GONE
                    } else {
                       binding.lower.cvFollowing.visibility = View.GONE
                       binding.lower.tvFollow.visibility = View.VISIBLE
                    }
                }
                // The dialog is dismissed on every outcome, even when the fragment is no longer
                // added.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<SearchPojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    private fun stopHandlerTask() {
        // runnable must already be set by setHandlerForTimerUpdate, or this throws.
        handler?.removeCallbacks(runnable!!)
    }

    // Refreshes the timer text every second by rescheduling itself.
    private fun setHandlerForTimerUpdate(tvTimer: TextView?) {
        try {
            runnable = Runnable {
                setTimeValue(tvTimer)
                setHandlerForTimerUpdate(tvTimer)
            }
            handler = Handler()
            handler?.postDelayed(runnable!!, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setTimeValue(tvTimer: TextView?) {
        if (tvTimer == binding.lower.tvTimeVote) {
            // The value is decremented before formatting, so 3661 is shown as "1:1:0".
            timerValue--
            val hours = timerValue / 3600
            val minutes = timerValue / 60 % 60
            val seconds = timerValue % 60
            val dateWithTime = "$hours:$minutes:$seconds"
            tvTimer?.text = getString(R.string.left_for, dateWithTime)
        } else {
            timerValue--
            val hours = timerValue / 3600
            val minutes = timerValue / 60 % 60
            val seconds = timerValue % 60
            val dateWithTime = "$hours:$minutes:$seconds"
            tvTimer?.text = dateWithTime
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            feed:Feed?, isFeed: Boolean, isFromChallenge: Boolean, voteCount:String
        ) = NewFeedMediaFragment().apply {
            // Keys "data", "isFromFeed", "isFromChallenge" and "voteCount" are what this fragment
            // is created with.
            arguments = Bundle().apply {
                putSerializable("data",feed)
                putBoolean("isFromFeed", isFeed)
                putBoolean("isFromChallenge", isFromChallenge)
                putString("voteCount", voteCount)
            }
        }
    }
}
