/*
 * Shows a paged list of challenge videos, lets the user pick one and submits a vote for it.
 * onCreate reads challengeId, sets up the adapter, the scroll and refresh listeners and the
 * observers, then loads page one. Each successful challengeObserver response goes through
 * setDataForVideo, which adds the videos, moves pageNo forward while more remain and restarts a
 * countdown. Selection state lives on the Feed items in videos and is tracked by
 * previousSelectedCategory, and a successful vote closes the screen. A Handler re-posts a Runnable
 * every second to update the remaining-time label until it reaches zero, and onDestroy removes the
 * pending callback.
 */
package com.rennotec.ui.clubDetail.challengeDetail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubChallengeVoteBinding
import com.rennotec.extensions.orZero
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.Feed
import com.rennotec.pojo.clubDetail.ClubChallengeDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.challengeDetail.adapter.ChallengeVideoVoteAdapter
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.singlepost.SinglePostActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

/**
 * Receives item and video taps from ChallengeVideoVoteAdapter through its CallBack interface.
 */
class ChallengeVoteActivity : AppCompatActivity(), ChallengeVideoVoteAdapter.CallBack {
    private val viewModel: ClubDetailViewModel by viewModels()
    /**
     * Page sent by getMap; hitApi resets it to 1, and after each response that leaves the adapter
     * short of the server count it points at the next page to fetch.
     */
    private var pageNo: Int = 1
    /**
     * Stays empty when the extra is absent, and is then sent as an empty challengeId.
     */
    private var challengeId = ""
    /**
     * Every Feed loaded so far, indexed by adapter position in onItemClick and onVideoClick;
     * cleared when page one loads.
     */
    private val videos = arrayListOf<Feed>()
    private var fragmentClubChallengeVoteBinding: FragmentClubChallengeVoteBinding? = null
    /**
     * Remaining seconds of the challenge, set in setDataForVideo and reduced by one on each
     * setTimeValue call.
     */
    private var timerValue = 0L
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    /**
     * Index in videos of the last selected item; reset to 0 whenever page one loads.
     */
    private var previousSelectedCategory = 0
    private var challengeVideoVoteAdapter: ChallengeVideoVoteAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentClubChallengeVoteBinding =
            FragmentClubChallengeVoteBinding.inflate(layoutInflater)
        setContentView(fragmentClubChallengeVoteBinding?.root)
        if (intent.hasExtra("challengeId")) {
            challengeId = intent.getStringExtra("challengeId").orEmpty()
        }

        setAdapter()
        setListeners()
        observeChanges()
        hitApi()
        init()
    }

    private fun init() {
        fragmentClubChallengeVoteBinding?.tvPost?.setOnClickListener {
            // setAdapter installed a ChallengeVideoVoteAdapter, so this cast yields that instance;
            // the vote is sent only when GeneralClass.isValidString accepts its selected id,
            // otherwise a snackbar asks the user to pick a video.
            val challengeVideoVoteAdapter = fragmentClubChallengeVoteBinding?.rvClubs?.adapter as ChallengeVideoVoteAdapter
            if (GeneralClass.isValidString(challengeVideoVoteAdapter.getSelectedVideoId())) {
                hitVoteApi()
            } else {
                GeneralClass.showSnack(fragmentClubChallengeVoteBinding?.root, getString(R.string.please_select_video_to_vote))
            }
        }
        fragmentClubChallengeVoteBinding?.toolbar?.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setAdapter() {
        // The activity serves as both the context and the click callback.
        challengeVideoVoteAdapter = ChallengeVideoVoteAdapter(
            this, this
        )
        fragmentClubChallengeVoteBinding?.rvClubs?.adapter = challengeVideoVoteAdapter
        setRecyclerViewScrolling()

    }

    private fun setRecyclerViewScrolling() {
        fragmentClubChallengeVoteBinding?.rvClubs?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // hasNextForVideo is cleared before the request, so further onScrolled calls at
                // the bottom send no duplicate request while it runs. pageNo is not reset here, so
                // getMap sends the page already advanced by setDataForVideo.
                if (fragmentClubChallengeVoteBinding!!.rvClubs.cannotScrollBottom()) {
                    if (viewModel.isValidFoVideo()
                        && CheckNetworkConnection.isOnline(this@ChallengeVoteActivity)
                    ) {
                        viewModel.hasNextForVideo = false
                        viewModel.getClubDetail(
                            Prefs.with(this@ChallengeVoteActivity).getString("AcessToken", ""),
                            Prefs.with(this@ChallengeVoteActivity).getString("appCheckToken", ""),
                            getMap()
                        )
                    }
                }
            }
        })
    }

    private fun setListeners() {
        fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }

    }

    private fun refreshData() {
        // hitApi resets pageNo to 1, so the response replaces the list instead of appending to it.
        fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.isRefreshing = true
        hitApi()
    }

    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(this)) {
            pageNo = 1
            viewModel.getClubDetail(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                getMap()
            )
        } else {
            // When offline no request starts, so the refresh spinner is stopped here.
            fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.isRefreshing = false
            fragmentClubChallengeVoteBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun hitVoteApi() {
        // Sent only for guest users; the value type is nullable.
        val androidId: String? = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val hashmap: HashMap<String, String?> = HashMap()
        hashmap["challengeId"] = challengeId
        val challengeVideoVoteAdapter = fragmentClubChallengeVoteBinding?.rvClubs?.adapter as ChallengeVideoVoteAdapter
        hashmap["feedId"] = challengeVideoVoteAdapter.getSelectedVideoId()
        if (GeneralClass.isGuestUser(this)) {
            // Only guests carry a deviceId in the vote request.
            hashmap["deviceId"] = androidId
        }
        if (CheckNetworkConnection.isOnline(this)) {
            viewModel.apiChallengeVote(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                @Suppress("UNCHECKED_CAST") (hashmap as HashMap<String, String>)
            )
        } else {
            fragmentClubChallengeVoteBinding?.root?.showSnack(R.string.network_error)
        }
    }

    /**
     * Request parameters for the video list, for example challengeId, pageNo "3" and screen
     * "forVote".
     */
    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["challengeId"] = challengeId
        map["pageNo"] = pageNo.toString()
        map["screen"] = "forVote"
        return map
    }

    private fun observeChanges() {
        viewModel.challengeObserver.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(this)
                }
                Status.SUCCESS -> {
                    fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.isRefreshing = false
                    LoadingBox.dismissLoadingDialog()
                    // A page above one is a load-more response, so the adapter's loading state is
                    // cleared before the new batch is applied.
                    if (pageNo > 1) {
                        challengeVideoVoteAdapter?.setLoading(false)
                    }
                    setDataForVideo(it.data)
                }
                Status.ERROR -> {
                    fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.isRefreshing = false
                    LoadingBox.dismissLoadingDialog()
                    // pageNo did not advance on a failure, so re-enabling paging lets the next
                    // scroll to the bottom retry the same page.
                    if (pageNo > 1) viewModel.hasNextForVideo = true
                    GeneralClass.handleError(
                        it.error,
                        this,
                        fragmentClubChallengeVoteBinding?.root
                    )
                }
            }
        }
        viewModel.challengeVoteObserver.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(this)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // A successful vote ends the screen.
                    finish()
                }
                Status.ERROR -> {
                    fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.isRefreshing = false
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(
                        it.error,
                        this,
                        fragmentClubChallengeVoteBinding?.root
                    )
                }
            }
        }
    }

    private fun setDataForVideo(data: ClubChallengeDetailResponse?) {
        // Page one replaces the list and resets the selection index.
        if (pageNo == 1) {
            videos.clear()
            previousSelectedCategory = 0
        }
        // An empty first page shows the no-data view and returns early, which skips the adapter
        // update and the timer restart.
        if (pageNo == 1 && data?.videos?.isEmpty() == true) {
            fragmentClubChallengeVoteBinding?.rvClubs?.gone()
            fragmentClubChallengeVoteBinding?.llNoData?.visible()
            return
        } else {
            data?.videos?.let { videos.addAll(it) }
            fragmentClubChallengeVoteBinding?.rvClubs?.visible()
            fragmentClubChallengeVoteBinding?.llNoData?.gone()
        }
        // The adapter gets the page number and only the new batch, while videos keeps the
        // accumulated list.
        challengeVideoVoteAdapter?.displayItems(pageNo, data?.videos)
        // The adapter total is compared with the server count. For example, with count 25 and
        // batches of 10, after page one 10 ≠ 25, so paging continues at page 2; after page three
        // 25 == 25, so paging stops.
        if (challengeVideoVoteAdapter?.getCount() != data?.count) {
            viewModel.hasNextForVideo = true
            pageNo++
            challengeVideoVoteAdapter?.setLoading(true)
        } else {
            viewModel.hasNextForVideo = false
            challengeVideoVoteAdapter?.setLoading(false)
        }
        // Divides the challenge timer by 1000 to get whole seconds, so 90500 becomes 90.
        timerValue = data?.challenge?.timer.orZero() / 1000
        // Removes any pending tick before a new chain starts, so each reload leaves only one
        // countdown running.
        if (::runnable.isInitialized) {
            try {
                handler.removeCallbacks(runnable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Updates the label at once, which also takes off the first second, then schedules the
        // once-per-second ticks.
        fragmentClubChallengeVoteBinding?.tvTimeVote?.let { setTimeValue(it) }
        setHandlerForTimerUpdate(fragmentClubChallengeVoteBinding?.tvTimeVote)
    }

    // Ticks the countdown once per second by re-posting itself
    private fun setHandlerForTimerUpdate(tvTimer: TextView?) {
        try {
            // runnable is reassigned on every tick, so the field always holds the pending callback
            // that setDataForVideo and onDestroy remove.
            runnable = Runnable {
                setTimeValue(tvTimer)
                // Rescheduling stops once timerValue reaches 0, so the final tick leaves 0:0:0 on
                // screen.
                if (timerValue > 0) {
                    setHandlerForTimerUpdate(tvTimer)
                }
            }
            // A new Handler is created on each tick and bound to the looper of the calling thread.
            handler = Handler()
            handler.postDelayed(
                runnable, 1000
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(feed: Feed, position: Int) {
        // Taps at positions beyond the loaded list are ignored.
        if (videos.size - 1 >= position) {
            // Switching to another item clears the old one, toggles the new one and stores its
            // index. For example, with 0 selected, tapping 2 deselects 0, selects 2 and sets
            // previousSelectedCategory to 2.
            if (previousSelectedCategory != position) {
                videos[previousSelectedCategory].isSelected = false
                videos[position].isSelected = !videos[position].isSelected
                fragmentClubChallengeVoteBinding?.rvClubs?.adapter?.notifyItemChanged(
                    previousSelectedCategory
                )
                fragmentClubChallengeVoteBinding?.rvClubs?.adapter?.notifyDataSetChanged()
                previousSelectedCategory = position
                fragmentClubChallengeVoteBinding?.tvPost?.isEnabled = false
            } else {
                // Tapping the current item again keeps it selected instead of toggling it off.
                videos[position].isSelected = true
            }
            // The post button ends up enabled on both branches.
            fragmentClubChallengeVoteBinding?.tvPost?.isEnabled = true
            fragmentClubChallengeVoteBinding?.rvClubs?.adapter?.notifyItemChanged(position)
            fragmentClubChallengeVoteBinding?.rvClubs?.adapter?.notifyDataSetChanged()
        }
    }

    override fun onVideoClick(feed: Feed, position: Int) {
        val intent = Intent(this,
            SinglePostActivity::class.java
        )
        // The item is looked up in videos by position rather than taken from the passed feed.
        intent.putExtra("id", videos[position]._id)
        intent.putExtra("voteCount", videos[position].challenge.votes)
        intent.putExtra("feedType", "0")
        intent.putExtra("isFromChallenge", true)
        startActivity(intent)
    }

    private fun setTimeValue(tvTimer: TextView?) {
        // Decrements first and floors at 0. For example, 3725 becomes 3724, shown as 1:2:4,
        // because fields are not zero-padded.
        timerValue = (timerValue - 1).coerceAtLeast(0)
        val minutes: Long
        val hours = timerValue / 3600
        minutes = timerValue / 60 % 60
        val seconds: Long = timerValue % 60
        // Only the vote label uses the left_for string, and any other TextView gets the raw h:m:s
        // text.
        if (tvTimer == fragmentClubChallengeVoteBinding?.tvTimeVote) {
            val timerVal = "$hours:$minutes:$seconds"
            tvTimer?.text = getString(R.string.left_for, timerVal)
        } else {
            tvTimer?.text = ("$hours:$minutes:$seconds")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // runnable exists only after a non-empty load has started the countdown, so this
            // guards the removal.
            if (::runnable.isInitialized) {
                handler.removeCallbacks(runnable)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
