/*
 * Shows field search results as a paged list, fetched through the activity-scoped PlayViewModel. A
 * first-page load starts from a swipe refresh, from a refresh event sent by the view model, or
 * once from onPageChanged. Later pages load when the list can no longer scroll down. Both kinds of
 * request send getMap, which carries pageNo and the stored location. Responses arrive through
 * fieldListTypeObserver, and setDataForFields then picks the empty, no-results or list view and
 * advances pageNo and hasNextForFields. checkForAddItem reads those advanced values to place any
 * feed advertisement.
 */
package com.rennotec.ui.home.sections.play.field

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
import com.rennotec.ui.home.sections.play.search.SearchAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class FieldPlayFragment : Fragment(), PerformApi {

    /**
     * Scoped to the activity, so its filter and paging flags outlive this fragment's view.
     */
    private val viewModel: PlayViewModel by activityViewModels()

    private var gamesBinding: FragmentGamesPlayBinding? = null

    private lateinit var searchAdapter: SearchAdapter

    /**
     * Set on the first load, so later onPageChanged calls do not reload the list; swipe refresh
     * still reloads.
     */
    private var hitApi: Boolean = false

    /**
     * After a successful load this holds the next page to request, unless the last page has been
     * reached.
     */
    private var pageNo = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        gamesBinding = FragmentGamesPlayBinding.inflate(inflater, container, false)
        return gamesBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        setListeners()
        observeChanges()
    }

    private fun setListeners() {
        gamesBinding?.cvFilter?.setOnClickListener {
            val dialog = FieldFilterDialogFragment()
            dialog.show(parentFragmentManager, "FieldFilterDialogFragment")
        }

        gamesBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        gamesBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        searchAdapter = SearchAdapter(requireContext())
        gamesBinding?.rvGames?.adapter = searchAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        gamesBinding?.rvGames?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)
                if (gamesBinding!!.rvGames.cannotScrollBottom() && viewModel.isValidForPagingFields()
                    && CheckNetworkConnection.isOnline(context)
                ) {
                    // Cleared before requesting so the flag no longer reports more pages while
                    // this page loads; setDataForFields sets it back to true if items remain.
                    viewModel.hasNextForFields = false
                    viewModel.searchListAccordingToType(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""),
                        TYPE_FIELD,
                        getMap()
                    )
                }
            }
        })
    }

    private fun observeChanges() {
        viewModel.refreshFieldObserver.observe(viewLifecycleOwner) {
            refreshData()
        }

        viewModel.fieldListTypeObserver.observe(viewLifecycleOwner) { result ->
            when (result.status) {

                Status.LOADING -> {
                    // The blocking dialog appears only for a first page that was not started by a
                    // swipe, since a swipe already shows its own spinner.
                    if (pageNo == 1 && gamesBinding?.swipeRefreshLayout?.isRefreshing == false) {
                        LoadingBox.showLoadingDialog(context)
                    }
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    gamesBinding?.swipeRefreshLayout?.isRefreshing = false
                    if (pageNo > 1) {
                        // Passes false to the adapter's setLoading before the new page is added;
                        // setDataForFields sets the final loading state.
                        searchAdapter.setLoading(false)
                    }
                    setDataForFields(result.data)
                    if (result.data?.ad != null) {
                        checkForAddItem(result.data.ad)
                    }
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    gamesBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(result.error, context, view)
                }
            }
        }
    }

    private fun setDataForFields(searchResponse: SearchResponse?) {
        // An empty first page shows either the filter empty state or the no-items child, depending
        // on whether a filter is set. An empty later page falls through and is appended as usual.
        if (pageNo == 1 && searchResponse != null) {
            if (searchResponse.list?.isEmpty() == true) {
                if (viewModel.isFieldFilterSet()) {
                    gamesBinding?.llNoDataFilter?.visible()
                    gamesBinding?.rvGames?.gone()
                    gamesBinding?.tvCount?.text = getString(
                        R.string.format_fields_found_for_you,
                        searchResponse.count
                    )
                } else {
                    gamesBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
                }
                return
            }
        }
        gamesBinding?.llNoDataFilter?.gone()
        gamesBinding?.rvGames?.visible()
        gamesBinding?.viewFilpper?.displayedChild = CHILD_RESULT
        gamesBinding?.tvCount?.text =
            getString(R.string.format_fields_found_for_you, searchResponse?.count)
        searchAdapter.addFieldItems(searchResponse?.list, pageNo)
        // This is the end condition. For example, with a count of 25, the adapter holds 25 fields
        // after page 3, so paging stops.
        if (searchResponse != null && searchAdapter.getFieldsCount() == searchResponse.count) {
            viewModel.hasNextForFields = false
            searchAdapter.setLoading(false)
        } else {
            viewModel.hasNextForFields = true
            pageNo++
            searchAdapter.setLoading(true)
        }
    }

    override fun onPageChanged() {
        if (hitApi) {
            return
        }
        hitAPiForFirstPage()
    }

    private fun hitAPiForFirstPage() {
        hitApi = true
        if (CheckNetworkConnection.isOnline(context)) {
            // Resetting pageNo makes getMap request page 1, and setDataForFields then treats the
            // response as a first page.
            pageNo = 1
            viewModel.hasNextForFields = false
            viewModel.searchListAccordingToType(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                TYPE_FIELD,
                getMap()
            )
        } else {
            gamesBinding?.swipeRefreshLayout?.isRefreshing = false
            gamesBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["type"] = TYPE_FIELD
        // The defaults are used when no location is stored.
        map["lat"] = Prefs.with(context).getString("lat", "21.4858")
        map["long"] = Prefs.with(context).getString("lng", "39.1925")
        return map
    }

    private fun checkForAddItem(hostAd: DiscoverAdvertisementData?) {
        if (hostAd != null && hostAd.adType == "feed") {
            // The ad position is relative to the current page of 10 items
            var advertisementPosition: Int =
                (hostAd.position - 1) + ((if (viewModel.hasNextForFields) pageNo - 2 else pageNo - 1) * 10)

            // When the index is past the last loaded field, it becomes -1 before being passed to
            // the adapter.
            if (searchAdapter.getFieldsCount() - 1 < advertisementPosition) {
                advertisementPosition = -1
            }
            searchAdapter.addInBetweenAdvertisementItem(hostAd, advertisementPosition)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives the fragment, so the field filter is cleared here to stop it
        // carrying into a later instance.
        viewModel.clearFieldFilter()
    }

    companion object {
        private const val TYPE_FIELD = "field"
        private const val CHILD_EMPTY = 0
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
    }
}
