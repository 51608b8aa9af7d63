/*
 * Shows a paged list of tryouts in a RecyclerView, fed by an activity-scoped ClubsDataViewModel.
 * onViewCreated wires the adapter, the scroll and refresh listeners, requests page 1 and then
 * observes the view model's tryout results. Each successful result is appended to SearchAdapter,
 * and the response count decides whether another page exists. pageNo is the shared paging cursor:
 * a refresh resets it to 1, and it advances only after a page that is not the last.
 */
package com.rennotec.ui.home.sections.clubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentAllTryOutsBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.clubs.viewModel.ClubsDataViewModel
import com.rennotec.ui.home.sections.play.search.SearchAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Status

class AllTryOutsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view past its
     * lifetime; most uses go through safe calls.
     */
    private var fragmentAllTryOutsBinding: FragmentAllTryOutsBinding? = null
    /**
     * Scoped to the activity, so its state and request flags are shared with other fragments of
     * that activity.
     */
    private val viewModel: ClubsDataViewModel by activityViewModels()
    private lateinit var searchAdapter: SearchAdapter

    /**
     * The page number the next request will ask for; getMap reads it when building every request.
     */
    private var pageNo = 1
    private val TYPE_TRYOUT = "tryout"
    private var tryoutType = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentAllTryOutsBinding.inflate(inflater, container, false)
        fragmentAllTryOutsBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentAllTryOutsBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observeChanges runs, because setDataForTryout uses the
        // lateinit searchAdapter.
        setAdapter()

        setListeners()

        setToolbar()

        hitAPiForFirstPage()

        observeChanges()
    }

    private fun setToolbar() {
        fragmentAllTryOutsBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setListeners() {
        fragmentAllTryOutsBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        searchAdapter = SearchAdapter(
            requireContext()
        )

        fragmentAllTryOutsBinding?.rvTryout?.adapter = searchAdapter

        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentAllTryOutsBinding?.rvTryout?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A next-page request is sent only when the list cannot scroll further down, the
                // view model reports true and the device is online.
                if (fragmentAllTryOutsBinding!!.rvTryout.cannotScrollBottom()
                    && viewModel.isValidForTryOut() == true &&
                    CheckNetworkConnection.isOnline(context)
                ) {
                    // The has-next flag is cleared before sending, and setDataForTryout sets it
                    // true again only after a page that is not the last.
                    viewModel.setHasNextForTryouts(false)

                    val accessToken = Prefs.with(context).getString("AcessToken", "")
                    val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
                    viewModel.getTryOutData(
                        accessToken,
                        appCheckToken,
                        TYPE_TRYOUT,
                        getMap()
                    )
                }
            }
        })
    }

    private fun observeChanges() {

        viewModel.getTryoutListTypeObserver().observe(viewLifecycleOwner, { response ->
            when (response.status) {
                Status.LOADING -> {
                    // Only the first page shows the pull-to-refresh spinner; later pages rely on
                    // the adapter's loading state.
                    if (pageNo == 1) {
                        fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = true
                    }
                }
                Status.SUCCESS -> {
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = false

                    // pageNo is above 1 only after a non-final page turned the adapter's loading
                    // state on, so here it is turned off again.
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                    }

                    setDataForTryout(response.data)
                }
                Status.ERROR -> {
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(response.error, context, view)
                }
            }
        })
    }

    private fun setDataForTryout(data: SearchResponse?) {
        // An empty first page swaps the list for the no-data view and returns early, leaving
        // pageNo and the has-next flag unchanged.
        if (pageNo == 1 && data != null) {
            if (data.list?.isEmpty() == true) {
                fragmentAllTryOutsBinding?.rvTryout?.gone()
                fragmentAllTryOutsBinding?.llNoData?.visible()
                return
            }
        }
        fragmentAllTryOutsBinding?.rvTryout?.visible()
        fragmentAllTryOutsBinding?.llNoData?.gone()

        searchAdapter.addTryoutItems(data?.list, pageNo)

        // calculate if next page is there

        data?.let {
            val totalItem = searchAdapter.getTryoutCount()
            val totalScannedItem = it.count


            // Example: if the response count is 45 and the adapter holds 45 items after page 3,
            // paging stops. A null count or null data counts as more pages remaining.
            if (totalScannedItem != null && totalItem == totalScannedItem) {
                viewModel.setHasNextForTryouts(false)
                searchAdapter.setLoading(false)
                return
            }
        }
        viewModel.setHasNextForTryouts(true)
        // Advancing here makes the next scroll-triggered getMap ask for the following page.
        pageNo++
        searchAdapter.setLoading(true)
    }

    private fun hitAPiForFirstPage() {
        fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = true
        // Reset before getMap so that both the first load and a refresh request page 1.
        pageNo = 1
        if (CheckNetworkConnection.isOnline(context)) {
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")

            viewModel.getTryOutData(
                accessToken,
                appCheckToken,
                TYPE_TRYOUT,
                getMap()
            )
        } else {
            fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = false
            // When offline, the spinner is stopped and no request is made.
            fragmentAllTryOutsBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["type"] = TYPE_TRYOUT
        // Fixed default coordinates are used when no location is stored; note the longitude is
        // read from the "lng" key but sent as "long".
        map["lat"] = Prefs.with(context).getString("lat", "21.4858")
        map["long"] = Prefs.with(context).getString("lng", "39.1925")

        return map
    }
}
