/*
 * Shows tryout search results from the activity-shared PlayViewModel and pages them into a
 * SearchAdapter as the user scrolls. A first-page load starts from onPageChanged (only once), from
 * pull-to-refresh or from the view model's refresh signal, and each of these goes through
 * hitAPiForFirstPage, which resets pageNo to 1. Scrolling to the bottom requests the current
 * pageNo instead. Results come back through tryoutListTypeObserver. setDataForTryout picks the
 * empty, no-match or result view, appends the items and advances pageNo while more remain, then an
 * optional feed ad is inserted at a computed index.
 */
package com.rennotec.ui.home.sections.play.tryout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentGamesPlayBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.play.PlayViewModel
import com.rennotec.ui.home.sections.play.games.GamesFilterDialogFragment
import com.rennotec.ui.home.sections.play.search.SearchAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class TryoutPlayFragment : Fragment(), PerformApi {


    /**
     * Scoped to the activity, so hasNextForTryouts and the live data are state shared with other
     * fragments of the same activity.
     */
    private val viewModel by activityViewModels<PlayViewModel>()
    private var tryoutsBinding: FragmentGamesPlayBinding? = null
    private lateinit var searchAdapter: SearchAdapter

    /**
     * Page to request next: reset to 1 by first-page loads and incremented after a result that
     * leaves items still to fetch.
     */
    private var pageNo = 1

    /**
     * Indices of the viewFilpper children that setDataForTryout switches between.
     */
    companion object {
        private const val TYPE_TRYOUT = "tryout"
        private const val CHILD_EMPTY = 0
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
    }

    /**
     * Set on the first load and never reset to false in this class, so onPageChanged starts at
     * most one load per fragment instance.
     */
    private var hitApi: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        tryoutsBinding = FragmentGamesPlayBinding.inflate(inflater, container, false)
        return tryoutsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observers attach, since a SUCCESS result calls the
        // lateinit searchAdapter.
        setAdapter()
        observeChanges()
        setListeners()
    }

    private fun setListeners() {
        tryoutsBinding?.cvFilter?.setOnClickListener {
            (GamesFilterDialogFragment.newInstance("FILTER_TYPE_TRYOUT"))
                .show(
                    parentFragmentManager,
                    "GamesFilterDialogFragment"
                )
        }

        tryoutsBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        tryoutsBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }


    private fun setAdapter() {
        tryoutsBinding?.tvNoDataSecond?.text = getString(R.string.be_ready_tryout_is_coming)
        searchAdapter = SearchAdapter(requireContext())
        tryoutsBinding?.rvGames?.adapter = searchAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        tryoutsBinding?.rvGames?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Clearing hasNextForTryouts before the request stops later scroll events from
                // asking for the same page again. setDataForTryout sets it back once the page
                // arrives.
                if (tryoutsBinding!!.rvGames.cannotScrollBottom() && viewModel.isValidForPagingTryouts()
                    && CheckNetworkConnection.isOnline(context)
                ) {
                    viewModel.hasNextForTryouts = false
                    viewModel.searchListAccordingToType(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""), TYPE_TRYOUT,
                        getMap()
                    )

                }
            }
        })
    }


    private fun observeChanges() {
        viewModel.refreshTryoutObserver.observe(viewLifecycleOwner) {
            refreshData()

        }
        viewModel.tryoutListTypeObserver.observe(viewLifecycleOwner) {
            when (it.status) {

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    tryoutsBinding?.swipeRefreshLayout?.isRefreshing = false

                    // From page 2 on, the previous result turned the adapter's loading footer on,
                    // so it is turned off here before new items land.
                    if (pageNo > 1)
                        searchAdapter.setLoading(false)


                    setDataForTryout(it.data)
                    // The ad is placed after the items are appended, so checkForAddItem's bounds
                    // check sees the updated count.
                    if (it.data?.ad != null) {
                        checkForAddItem(it.data.ad)
                    }

                }
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    tryoutsBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(it.error, context, view)

                }
            }
        }

    }

    private fun setDataForTryout(data: SearchResponse?) {
        // Only the first page can show an empty state. An empty later page falls through and
        // appends nothing.
        if (pageNo == 1 && data != null && data.list?.isEmpty() == true) {
            // With a filter active, the no-match layout and count are shown in place of the list;
            // otherwise the flipper switches to its no-items child.
            if (viewModel.isTryoutFilterSet()) {
                tryoutsBinding?.llNoDataFilter?.visible()
                tryoutsBinding?.rvGames?.gone()
                tryoutsBinding?.tvCount?.text =
                    getString(R.string.format_tryouts_found_for_you, data.count)
                return
            }

            tryoutsBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
            return
        }

        tryoutsBinding?.llNoDataFilter?.gone()
        tryoutsBinding?.rvGames?.visible()
        tryoutsBinding?.viewFilpper?.displayedChild = CHILD_RESULT

        tryoutsBinding?.tvCount?.text =
            getString(R.string.format_tryouts_found_for_you, data?.count)

        searchAdapter.addTryoutItems(data?.list, pageNo)
        // Paging ends when the adapter holds the server's total: with count 25 and pages of 10,
        // page 3 adds 5, making 25 == 25. A null response takes the else branch.
        if (data != null && searchAdapter.getTryoutCount() == data.count) {
            viewModel.hasNextForTryouts = false
            searchAdapter.setLoading(false)

        } else {
            viewModel.hasNextForTryouts = true
            pageNo++
            searchAdapter.setLoading(true)
        }

    }

    override fun onPageChanged() {
        // Guards repeated page switches from reloading the list.
        if (hitApi) {
            return
        }
        hitAPiForFirstPage()
    }

    private fun hitAPiForFirstPage() {
        hitApi = true
        if (CheckNetworkConnection.isOnline(context)) {
            // pageNo is reset before getMap builds the request. hasNextForTryouts stays false,
            // blocking scroll paging until results arrive.
            pageNo = 1
            viewModel.hasNextForTryouts = false
            val token = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.searchListAccordingToType(token, appCheckToken, TYPE_TRYOUT, getMap())
        } else {
            tryoutsBinding?.swipeRefreshLayout?.isRefreshing = false
            tryoutsBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["type"] = TYPE_TRYOUT
        // Stored coordinates are sent when present; otherwise fixed defaults are used.
        map["lat"] = Prefs.with(context).getString("lat", "21.4858")
        map["long"] = Prefs.with(context).getString("lng", "39.1925")
        return map
    }

    private fun checkForAddItem(ad: DiscoverAdvertisementData?) {
        // Only ads of type "feed" are placed in the list.
        if (ad != null && ad.adType == "feed") {
            // Absolute index of the ad, from its position within the current page of ten items
            val loadedPage = if (viewModel.hasNextForTryouts) pageNo - 1 else pageNo
            // loadedPage is the page just appended, because pageNo was already advanced when more
            // remain. For example, loadedPage 2 and position 3 give 2*10 - 7 - 1 = 12. An index
            // past the last tryout item is replaced by -1 before it is passed to the adapter.
            var index = loadedPage * 10 - (10 - ad.position) - 1
            if (searchAdapter.getTryoutCount() - 1 < index) {
                index = -1
            }
            searchAdapter.addInBetweenAdvertisementItem(ad, index)
        }
    }

}
