/*
 * Shows the winner of a club challenge together with a paged list of its videos. onViewCreated
 * reads the arguments, attaches the adapter and the scroll, refresh and tap listeners, starts
 * observing the view model's challengeObserver, and then requests page 1. Each SUCCESS appends
 * that page to videos, fills the winner header from videos' first element and hands the page to
 * the adapter. pageNo, screen and viewModel.hasNextForVideo are shared between the request side
 * (hitApi, the scroll listener, getMap) and the response side (observeChanges, setDataForVideo),
 * so paging state moves only in step with responses.
 */
package com.rennotec.ui.clubDetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentChallengeWinnerBinding
import com.rennotec.extensions.orZero
import com.rennotec.extensions.votePercentText
import com.rennotec.pojo.Feed
import com.rennotec.pojo.clubDetail.ClubChallengeDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.challengeDetail.adapter.ChallengeVideoVoteAdapter
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.singlepost.SinglePostActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.rennotec.utils.shields.SmallShieldCallBack
import java.io.Serializable
import java.util.Locale

class ChallengeWinnerFragment : Fragment(), ChallengeVideoVoteAdapter.CallBack {

    private var challengeVideoVoteAdapter: ChallengeVideoVoteAdapter? = null
    /**
     * Holds a value only between onCreateView and onDestroyView; every later access goes through
     * ?. so callbacks that arrive after the view is gone do nothing.
     */
    var fragmentChallengeWinnerBinding: FragmentChallengeWinnerBinding? = null
    private val viewModel: ClubDetailViewModel by viewModels()
    /**
     * Page 1 means a fresh load that clears the list; it grows only in setDataForVideo, after a
     * page has succeeded and more items remain.
     */
    private var pageNo = 1
    private var challengeId: String? = ""
    private var feed: java.util.ArrayList<Feed>? = null
    private val videos = ArrayList<Feed>()
    /**
     * Filled from the page-1 response's challenge.screen and sent back with every later page
     * request.
     */
    private var screen: String? = ""
    private var screenType: String? = ""

    /**
     * Bundle.getInt gives 0 when the key is missing, and the value is null only when there are no
     * arguments; it is the denominator passed to votePercentText.
     */
    private val totalVotes: Int? by lazy {
        arguments?.getInt("totalVotes")
    }

    companion object {
        /**
         * Builds the fragment with its inputs in the arguments bundle; a null totalVotes is stored
         * as 0 through orZero.
         */
        @JvmStatic
        fun newInstance(
            challengeId: String?,
            feed: List<Feed>?,
            screenType: String?,
            totalVotes: Int? = 0
        ): ChallengeWinnerFragment {
            val fragment = ChallengeWinnerFragment()
            val args = Bundle()
            args.putSerializable("challenge_feeds", feed as Serializable?)
            args.putString("challengeId", challengeId)
            args.putString("screenType", screenType)
            args.putInt("totalVotes", totalVotes.orZero())
            fragment.arguments = args
            return fragment
        }
    }

    // CALLBACK
    override fun onItemClick(feed: Feed, position: Int) {

    }

    override fun onVideoClick(feed: Feed, position: Int) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChallengeWinnerBinding.inflate(inflater, container, false)
        fragmentChallengeWinnerBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view-bound objects so the destroyed view hierarchy is not kept alive by this
        // fragment.
        fragmentChallengeWinnerBinding = null
        challengeVideoVoteAdapter = null
    }

    /**
     * The steps run in order: the adapter must exist before observed data reaches setDataForVideo,
     * and the observer is registered before hitApi sends the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments
        arguments?.let {
            feed = it.getSerializable("challenge_feeds") as java.util.ArrayList<Feed>?
            challengeId = it.getString("challengeId")
            screenType = it.getString("screenType")
        }

        // AdapterData
        setAdapter()

        // Listener
        setListeners()

        // ViewModelObserver
        observeChanges()

        // Api
        hitApi()
    }

    private fun setAdapter() {
        // ChallengeFeeds
        challengeVideoVoteAdapter = ChallengeVideoVoteAdapter(context, this)
        fragmentChallengeWinnerBinding?.rvVideo?.adapter = challengeVideoVoteAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        // canScrollVertically(1) is false once the nested scroll view reaches its bottom.
        // hasNextForVideo is cleared before the request, so repeated scroll events while it is in
        // flight do not send duplicates. The request uses the pageNo already advanced by the
        // previous success.
        fragmentChallengeWinnerBinding?.nested?.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            if (!v.canScrollVertically(1)) {
                if (viewModel.isValidFoVideo() && CheckNetworkConnection.isOnline(context)) {
                    viewModel.hasNextForVideo = false
                    val authoToken = Prefs.with(context).getString("AcessToken", "")
                    val appToken = Prefs.with(context).getString("appCheckToken", "")
                    viewModel.getClubDetail(authoToken, appToken, getMap())
                }
            }
        })
    }

    private fun setListeners() {
        fragmentChallengeWinnerBinding?.apply {
            swipeRefreshLayout.setOnRefreshListener {
                refreshData()
            }
            ivPeople.setOnClickListener {
                val intent1 = Intent(context, ScoreCardActivity::class.java)
                // The winner is the first element of videos, so both header actions open that
                // entry's creator or post.
                intent1.putExtra("id", videos.firstOrNull()?.createdById)
                    .putExtra("check", "3")
                startActivity(intent1)
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            tvWatchVideo.setOnClickListener {
                startActivity(Intent(activity, SinglePostActivity::class.java).also { intent ->
                    intent.putExtra("id", videos.firstOrNull()?._id)
                    intent.putExtra("feedType", "0")
                })
            }
        }
    }

    private fun refreshData() {
        fragmentChallengeWinnerBinding?.swipeRefreshLayout?.isRefreshing = true
        hitApi()
    }

    /**
     * Resetting pageNo to 1 makes getMap leave out screen and makes setDataForVideo clear the
     * list. When offline, it only stops the refresh spinner and shows a snackbar.
     */
    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            pageNo = 1
            val token = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getClubDetail(token, appCheckToken, getMap())
        } else {
            fragmentChallengeWinnerBinding?.swipeRefreshLayout?.isRefreshing = false
            fragmentChallengeWinnerBinding?.root?.showSnack(R.string.network_error)
        }
    }

    /**
     * With pageNo 1 the map is {challengeId, pageNo="1"}. With pageNo 3 it also carries screen,
     * which is "" if page 1 returned none.
     */
    private fun getMap(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        map["challengeId"] = challengeId.toString()
        map["pageNo"] = pageNo.toString()
        if (pageNo > 1) {
            map["screen"] = screen ?: ""
        }
        return map
    }

    private fun observeChanges() {
        // Video Response
        viewModel.challengeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                // The blocking dialog appears only for a first-page load that is not a
                // pull-to-refresh, because the swipe layout already shows its own spinner.
                Status.LOADING -> if (pageNo == 1) {
                    if (fragmentChallengeWinnerBinding?.swipeRefreshLayout?.isRefreshing == false) LoadingBox.showLoadingDialog(
                        context
                    )
                }

                Status.SUCCESS -> {
                    fragmentChallengeWinnerBinding?.swipeRefreshLayout?.isRefreshing = false
                    LoadingBox.dismissLoadingDialog()
                    // Clears the footer loader that the previous success switched on with
                    // setLoading(true).
                    if (pageNo > 1) {
                        challengeVideoVoteAdapter?.setLoading(false)
                    }
                    setDataForVideo(it.data)
                }

                Status.ERROR -> {
                    fragmentChallengeWinnerBinding?.swipeRefreshLayout?.isRefreshing = false
                    LoadingBox.dismissLoadingDialog()
                    // A failed later page turns paging back on without advancing pageNo, so the
                    // next scroll to the bottom retries the same page.
                    if (pageNo > 1) viewModel.hasNextForVideo = true
                    GeneralClass.handleError(it.error, context, fragmentChallengeWinnerBinding?.root)
                }

                else -> {}
            }
        }
    }

    private fun setDataForVideo(data: ClubChallengeDetailResponse?) {
        // A page-1 response, whether first load or refresh, replaces the list and the stored
        // screen.
        if (pageNo == 1) {
            screen = data?.challenge?.screen
            videos.clear()
        }
        // Only an explicitly empty video list on page 1 shows the no-data state; null data or a
        // null list falls through to the else branch.
        if (pageNo == 1 && data?.videos?.isEmpty() == true) {
            fragmentChallengeWinnerBinding?.rvVideo?.gone()
            fragmentChallengeWinnerBinding?.layoutWinner?.gone()
            fragmentChallengeWinnerBinding?.llNoData?.visible()
        } else {
            data?.videos?.let { videos.addAll(it) }

            fragmentChallengeWinnerBinding?.rvVideo?.visible()
            fragmentChallengeWinnerBinding?.llNoData?.gone()

            fragmentChallengeWinnerBinding?.tvPeopleFullname?.text =
                videos.firstOrNull()?.userName  // Full name

            fragmentChallengeWinnerBinding?.tvUsername?.text =
                videos.firstOrNull()?.createdByUserName   // user name
            // The header always reflects videos[0], which comes from page 1, so appending later
            // pages does not change it.
            val votesForTotal = videos.firstOrNull()?.challenge?.votes
            fragmentChallengeWinnerBinding?.tvTotalVotes?.text =
                "$votesForTotal ${context?.getString(R.string.votes)}"   // Total votes
            // The same percentage text is computed twice; the progress bar's toFloat needs it to
            // be a plain number, and the label puts "%" in front of it.
            fragmentChallengeWinnerBinding?.tvVotesPercent?.text = "%${
                calculatePercentage(
                    videos.firstOrNull()?.challenge?.votes?.toInt(),
                    totalVotes
                )
            }"
            fragmentChallengeWinnerBinding?.circularProgressBar?.progress =
                calculatePercentage(
                    videos.firstOrNull()?.challenge?.votes?.toInt(),
                    totalVotes
                ).toFloat() // Show on wheel

            GeneralClass.shieldImage(
                context, videos.firstOrNull()?.createdByimage?.thumbnail,
                fragmentChallengeWinnerBinding?.ivPeople, videos.firstOrNull()?.gender,
                fragmentChallengeWinnerBinding?.viewShield, videos.firstOrNull()?.shield ?: 0, false,
                videos.firstOrNull()?.grintafyPlus ?: false
            )
            GeneralClass.updateShieldWithJourney(
                videos.firstOrNull()?.shield ?: 0, fragmentChallengeWinnerBinding?.ivBgShield
            )
            // Plus users whose frame is not a basic one get the framed shield view in place of the
            // plain avatar and shield.
            if (videos.firstOrNull()?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                    videos.firstOrNull()?.frame
                )
            ) {
                fragmentChallengeWinnerBinding?.frameLayout?.visibility = View.VISIBLE
                fragmentChallengeWinnerBinding?.ivPeople?.visibility = View.GONE
                fragmentChallengeWinnerBinding?.viewShield?.visibility = View.GONE
                // post delays drawing the framed shield until frameLayout has been laid out. A tap
                // on the framed picture is forwarded to ivPeople's click listener, which opens the
                // ScoreCardActivity.
                fragmentChallengeWinnerBinding?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        videos.firstOrNull()?.frame,
                        fragmentChallengeWinnerBinding?.frameLayout,
                        (object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                fragmentChallengeWinnerBinding?.ivPeople?.callOnClick()
                            }
                        }),
                        videos.firstOrNull()?._id,
                        videos.firstOrNull()?.createdByimage?.thumbnail,
                        videos.firstOrNull()?.gender
                    )
                }
            } else {
                fragmentChallengeWinnerBinding?.frameLayout?.visibility = View.GONE
                fragmentChallengeWinnerBinding?.ivPeople?.visibility = View.VISIBLE
                fragmentChallengeWinnerBinding?.viewShield?.visibility = View.VISIBLE
            }

            // Only the newly received page is passed on, together with its page number.
            challengeVideoVoteAdapter?.displayWinnerItems(pageNo, data?.videos)
            // Paging goes on until the adapter's count matches the server's count. For example,
            // with count 25 and 10 items after page 1, the counts differ, so pageNo becomes 2 and
            // the footer loader shows; once the adapter holds 25, paging stops.
            if (challengeVideoVoteAdapter?.getUserCount() != data?.count) {
                viewModel.hasNextForVideo = true
                pageNo++
                challengeVideoVoteAdapter?.setLoading(true)
            } else {
                viewModel.hasNextForVideo = false
                challengeVideoVoteAdapter?.setLoading(false)
            }

            // For the "VOTED" screen type the winner header stays hidden even when there are
            // videos.
            if (screenType == "VOTED") {
                fragmentChallengeWinnerBinding?.layoutWinner?.gone()
            } else {
                fragmentChallengeWinnerBinding?.layoutWinner?.visible()
            }
        }
        // The main layout is revealed after every successful response, including an empty one.
        fragmentChallengeWinnerBinding?.rlMain?.visible()
    }

    private fun calculatePercentage(totalVotesReceived: Int?, totalUserVoted: Int?): String {
        return votePercentText(totalVotesReceived, totalUserVoted)
    }
}
