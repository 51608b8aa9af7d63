/*
 * Shows challenge winners in a two-column grid that loads page by page, with pull-to-refresh and a
 * snackbar when offline, and opens a challenge's detail screen when a winner is tapped.
 * onViewCreated sets up the swipe listener, adapter and toolbar, subscribes to the view model's
 * winners LiveData, and then requests page 1. Every request sends the current pageNo. The observer
 * hides the spinners and hands results to setDataForWinners, which appends them and decides
 * whether another page remains. pageNo and viewModel.hasNextForWinners are shared by the observer,
 * the scroll listener and the first-page request.
 */
package com.rennotec.ui.home.sections.clubs.tabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSuccessStoryNextBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeDetailActivity
import com.rennotec.ui.home.successstory.SuccessStoryAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Resource
import com.rennotec.utils.Status

class WinnersNextFragment : Fragment(), SuccessStoryAdapter.CallBack {
    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView.
     */
    private var fragmentSuccessStoryNextBinding: FragmentSuccessStoryNextBinding? = null

    /**
     * The page number the next request sends. It is reset to 1 for a first load and advanced only
     * after a page that leaves winners still to fetch.
     */
    private var pageNo = 1
    private var winnersAdapter: SuccessStoryAdapter? = null
    private val viewModel: ClubDetailViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentSuccessStoryNextBinding =
            FragmentSuccessStoryNextBinding.inflate(inflater, container, false)
        return fragmentSuccessStoryNextBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view, true, true)
        setListeners()
        // The adapter must exist before results arrive, because setDataForWinners writes through
        // winnersAdapter with safe calls and would otherwise drop the data silently.
        setAdapter()
        setToolBar()
        observeChanges()
        hitAPiForFirstPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        fragmentSuccessStoryNextBinding = null
    }

    private fun setToolBar() {
        fragmentSuccessStoryNextBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        fragmentSuccessStoryNextBinding?.tvTitle?.text =
            getString(R.string.winners_in_challenges)
    }

    private fun setListeners() {
        fragmentSuccessStoryNextBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun observeChanges() {
        viewModel.winnersObserver.observe(
            viewLifecycleOwner,
        ) { responseResourceApi: Resource<ClubResponse?> ->
            when (responseResourceApi.status) {
                Status.LOADING -> {
                    // Only the first page shows the blocking dialog, and not during a
                    // pull-to-refresh, whose own spinner is already visible.
                    if (pageNo == 1) {
                        if (fragmentSuccessStoryNextBinding?.swipeRefreshLayout?.isRefreshing == false) {
                            LoadingBox.showLoadingDialog(context)
                        }
                    }
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentSuccessStoryNextBinding?.swipeRefreshLayout?.isRefreshing = false
                    // On later pages, the adapter's loading state is switched off before the new
                    // batch is appended.
                    if (pageNo > 1) {
                        winnersAdapter?.setLoading(false)
                    }
                    setDataForWinners(responseResourceApi.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentSuccessStoryNextBinding?.swipeRefreshLayout?.isRefreshing = false
                    // After a later page fails, paging is re-enabled so reaching the bottom again
                    // retries the same pageNo. A failed first page leaves it false, as
                    // hitAPiForFirstPage set it.
                    if (pageNo > 1) {
                        viewModel.hasNextForWinners = true
                    }
                    GeneralClass.handleError(responseResourceApi.error, context, view)
                }
            }
        }
    }

    private fun setDataForWinners(data: ClubResponse?) {
        // Only an empty first page switches to the no-items view. An empty later page still goes
        // through the count check below.
        if (pageNo == 1 && data?.winners?.isEmpty() == true) {
            fragmentSuccessStoryNextBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
        } else {
            fragmentSuccessStoryNextBinding?.viewFilpper?.displayedChild =
                CHILD_RESULT
            // Receives the page number this batch was requested for, because pageNo is only
            // advanced afterwards.
            winnersAdapter?.addWinnersItems(data?.winners, pageNo)
            // More pages remain while the adapter holds fewer winners than the reported total
            if (winnersAdapter?.getWinnerCount() != data?.count) {
                viewModel.hasNextForWinners = true
                pageNo++
                winnersAdapter?.setLoading(true)
            } else {
                viewModel.hasNextForWinners = false
                winnersAdapter?.setLoading(false)
            }
        }
    }

    private fun refreshData() {
        fragmentSuccessStoryNextBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun hitAPiForFirstPage() {
        if (CheckNetworkConnection.isOnline(context)) {
            // The reset must happen before getMap runs, because getMap reads pageNo.
            pageNo = 1
            viewModel.hasNextForWinners = false
            // Missing tokens are read as empty strings and sent as they are.
            val acessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getWinnersList(
                acessToken,
                appCheckToken,
                getMap(),
            )
        } else {
            fragmentSuccessStoryNextBinding?.let {
                showSnack(
                    it.root,
                    R.string.network_error,
                )
            }
        }
    }

    private fun setAdapter() {
        winnersAdapter = SuccessStoryAdapter(requireContext(), this)
        winnersAdapter!!.setSpanCount(2)
        // This cast requires the RecyclerView's layout to declare a GridLayoutManager. Any other
        // manager throws ClassCastException here.
        val layoutManager =
            fragmentSuccessStoryNextBinding?.rvStories?.layoutManager as GridLayoutManager
        // Lets the adapter decide how many of the two columns each item spans.
        layoutManager.spanSizeLookup = winnersAdapter?.spanSizeLookup
        fragmentSuccessStoryNextBinding?.rvStories?.adapter = winnersAdapter
        fragmentSuccessStoryNextBinding?.viewFilpper?.displayedChild = CHILD_RESULT
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentSuccessStoryNextBinding?.rvStories?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The fetch is considered on every scroll event once cannotScrollBottom
                    // reports true.
                    if (fragmentSuccessStoryNextBinding!!.rvStories.cannotScrollBottom()) {
                        if (viewModel.isValidForWinners() && CheckNetworkConnection.isOnline(context)) {
                            // Cleared before the request. The observer's error branch or
                            // setDataForWinners sets it again.
                            viewModel.hasNextForWinners = false
                            val acessToken =
                                Prefs.with(context).getString("AcessToken", "")
                            val appCheckToken =
                                Prefs.with(
                                    context,
                                ).getString(
                                    "appCheckToken",
                                    "",
                                )
                            viewModel.getWinnersList(
                                acessToken,
                                appCheckToken,
                                getMap(),
                            )
                        }
                    }
                }
            },
        )
    }

    /**
     * The only query parameter is the current page number.
     */
    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        return map
    }

    override fun onSuccessVideoItemClick(position: Int) {
    }

    /**
     * Passes the tapped winner's challenge id, and the forWinner flag set to true.
     */
    override fun onWinnerItemClick(id: String?) {
        startActivity(
            Intent(activity, ClubChallengeDetailActivity::class.java).putExtra("challengeId", id)
                .putExtra("forWinner", true),
        )
    }

    companion object {
        /**
         * Child indexes of viewFilpper, assigned to displayedChild.
         */
        private const val CHILD_EMPTY = 0
        private const val CHILD_RESULT = 1
        const val TAG = "WinnersNextFragment"
        private const val CHILD_NO_ITEMS = 2
        fun newInstance(): WinnersNextFragment {
            return WinnersNextFragment()
        }
    }
}
