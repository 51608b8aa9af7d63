/*
 * Shows a paged list of one challenge's videos and lets the user pick one and submit a vote for
 * it. onViewCreated reads the challenge id from the arguments, wires the adapter, the scroll and
 * swipe-refresh listeners and the view model's challengeObserver, then requests page 1. Each
 * successful response goes through setDataForVideo, which compares the adapter's count with the
 * response count to decide whether another page exists and, if so, advances pageNo. The scroll
 * listener then fetches that page once the list cannot scroll further. The binding is held only
 * between onCreateView and onDestroyView.
 */
package com.rennotec.ui.clubDetail.challengeDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubChallengeVoteBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.Feed
import com.rennotec.pojo.clubDetail.ClubChallengeDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.challengeDetail.adapter.ChallengeVideoVoteAdapter
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class ClubChallengeVoteFragment : Fragment(), ChallengeVideoVoteAdapter.CallBack {
    companion object {
        /**
         * Stores the id under "challengeId", the same key onViewCreated reads back, so the
         * fragment survives recreation with its id intact.
         */
        @JvmStatic
        fun newInstance(challengeId: String?) =
            ClubChallengeVoteFragment().apply {
                arguments = Bundle().apply {
                    putString("challengeId", challengeId)
                }
            }

        const val TAG: String = "ClubChallengeVoteFragment"
    }

    private val viewModel by viewModels<ClubDetailViewModel>()
    private var fragmentClubChallengeVoteBinding: FragmentClubChallengeVoteBinding? = null
    /**
     * One-based page number sent by getMap; hitApi resets it to 1 and setDataForVideo increments
     * it while results remain.
     */
    private var pageNo = 1
    private var challengeId: String? = ""
    private var challengeVideoVoteAdapter: ChallengeVideoVoteAdapter? = null
    /**
     * Collects the videos of every page received so far.
     */
    private var videos = arrayListOf<Feed>()
    private var previousSelectedCategory: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentClubChallengeVoteBinding =
            FragmentClubChallengeVoteBinding.inflate(inflater, container, false)
        // The non-null assertion holds because the binding was assigned on the line before.
        return fragmentClubChallengeVoteBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive; the ?. calls
        // elsewhere then do nothing.
        fragmentClubChallengeVoteBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            challengeId = it.getString("challengeId")
        }
        setAdapter()
        setListeners()
        observeChanges()
        // observeChanges runs before hitApi so the first request's states reach an active
        // observer.
        hitApi()
        init()
    }


    private fun init() {
        fragmentClubChallengeVoteBinding?.tvPost?.setOnClickListener {
            // The vote is sent only when the adapter reports a selected video id that
            // GeneralClass.isValidString accepts; otherwise a snackbar asks for a selection.
            if (GeneralClass.isValidString((fragmentClubChallengeVoteBinding?.rvClubs?.adapter as ChallengeVideoVoteAdapter).getSelectedVideoId()))
                hitVoteApi()
            else
                GeneralClass.showSnack(view, getString(R.string.please_select_video_to_vote))
        }
    }


    private fun setAdapter() {
        challengeVideoVoteAdapter =
            ChallengeVideoVoteAdapter(context, this)
        fragmentClubChallengeVoteBinding?.rvClubs?.adapter = challengeVideoVoteAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentClubChallengeVoteBinding?.rvClubs?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads the next page only when the list is at its bottom, the view model's
                // isValidFoVideo check passes and the device is online.
                if (fragmentClubChallengeVoteBinding!!.rvClubs.cannotScrollBottom() && viewModel.isValidFoVideo() && CheckNetworkConnection.isOnline(
                        context)
                ) {
                    // Cleared before the request is sent; setDataForVideo or the ERROR branch sets
                    // it back to true when more pages may follow.
                    viewModel.hasNextForVideo = false
                    // pageNo was already advanced by setDataForVideo, so getMap asks for the next
                    // page.
                    viewModel.getClubDetail(Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""), getMap())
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
        fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.isRefreshing = true
        hitApi()
    }

    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            // A refresh or the initial load always starts again from page 1.
            pageNo = 1
            viewModel.getClubDetail(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                getMap())
        } else {
            // Stops the refresh spinner here because no response will arrive to stop it.
            fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.isRefreshing = false
            fragmentClubChallengeVoteBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun hitVoteApi() {
        val map = HashMap<String, String>()
        // A null challengeId becomes the text "null" through toString.
        map["challengeId"]=challengeId.toString()
        map["feedId"] = (fragmentClubChallengeVoteBinding?.rvClubs?.adapter as ChallengeVideoVoteAdapter).getSelectedVideoId()
        if (CheckNetworkConnection.isOnline(context)) {
            viewModel.apiChallengeVote(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                map)
        } else {
            fragmentClubChallengeVoteBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun getMap(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        map["challengeId"] = challengeId.toString()
        map["pageNo"] = pageNo.toString()
        return map
    }

    override fun onItemClick(feed: Feed, position: Int) {
    }

    override fun onVideoClick(feed: Feed, position: Int) {
    }

    private fun observeChanges() {
        viewModel.challengeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                // LOADING shows a dialog, and both SUCCESS and ERROR dismiss it and stop the
                // refresh spinner.
                Status.SUCCESS -> {
                    fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.isRefreshing = false
                    LoadingBox.dismissLoadingDialog()
                    // From page 2 on, the adapter's loading state, switched on by setDataForVideo,
                    // is turned off before the new items are shown.
                    if (pageNo > 1)
                        challengeVideoVoteAdapter?.setLoading(false)
                    setDataForVideo(it.data)
                }

                Status.ERROR -> {
                    fragmentClubChallengeVoteBinding?.swipeRefreshLayout?.isRefreshing = false
                    LoadingBox.dismissLoadingDialog()
                    // After a failed next-page request the flag is restored and pageNo keeps the
                    // failed page, so scrolling to the bottom retries that page.
                    if (pageNo > 1)
                        viewModel.hasNextForVideo = true
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }


    private fun setDataForVideo(data: ClubChallengeDetailResponse?) {
        // An empty first page shows the no-data view and returns without touching hasNextForVideo.
        if ((pageNo == 1) && (data?.videos?.isEmpty() == true)) {
            fragmentClubChallengeVoteBinding?.rvClubs?.gone()
            fragmentClubChallengeVoteBinding?.llNoData?.visible()
            return
        }
        if (data != null) {
            data.videos?.let { videos.addAll(it) }
        }
        fragmentClubChallengeVoteBinding?.rvClubs?.visible()
        fragmentClubChallengeVoteBinding?.llNoData?.gone()
        challengeVideoVoteAdapter?.displayItems(pageNo, data?.videos)
        // Example: with count 25 and 10 items in the adapter after page 1, more pages remain, so
        // pageNo becomes 2 and the loading state is shown. Once the adapter holds 25 items, paging
        // stops.
        if (challengeVideoVoteAdapter?.getCount() != data?.count) {
            viewModel.hasNextForVideo = true
            pageNo++
            challengeVideoVoteAdapter?.setLoading(true)
        } else {
            viewModel.hasNextForVideo = false
            challengeVideoVoteAdapter?.setLoading(false)
        }
    }
}
