/*
 * Shows a paged list of tryouts that can be switched between upcoming and past, backed by
 * ClubsDataViewModel. A first-page request comes from swipe-to-refresh, a filter-card click or
 * onPageChanged, and a next-page request comes from scrolling to the bottom of the list. Both send
 * a query built by getMap from the current pageNo and screenType. One observer handles every
 * response, and setDataForTryout decides whether pageNo advances and whether more pages remain.
 * The page counter and filter type live in this fragment, while the has-next flag lives in the
 * view model.
 */
package com.rennotec.ui.home.sections.clubs.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentTryoutTabBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.orZero
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.clubs.viewModel.ClubsDataViewModel
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.play.search.SearchAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class TryoutTabNewFragment : Fragment() ,PerformApi {


    /**
     * Nullable view binding, set in onCreateView; every view access below goes through it.
     */
    private var fragmentAllTryOutsBinding: FragmentTryoutTabBinding? = null
    private lateinit var searchAdapter: SearchAdapter
    /**
     * Page to request next, sent by getMap. It is reset to 1 for a first-page load and advanced
     * only after a response that leaves items still to fetch.
     */
    private var pageNo: Int = 1
    private val viewModel: ClubsDataViewModel by viewModels()
    /**
     * While true, onPageChanged does not start a first-page request.
     */
    private var hitApi: Boolean = false

    /**
     * Sent as tryoutType; the card listeners switch it between TYPE_UPCOMING and TYPE_EXPIRED.
     */
    private var screenType="upcoming"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAllTryOutsBinding = FragmentTryoutTabBinding.inflate(inflater, container, false)
        return fragmentAllTryOutsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setAdapter()
        observeChanges()
    }

    private fun setListeners() {
        fragmentAllTryOutsBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
        fragmentAllTryOutsBinding?.cvUpcoming?.setOnClickListener {
            // A tag of "1" marks the card that is already selected, so tapping the active filter
            // does not restart the load.
            if(fragmentAllTryOutsBinding?.cvUpcoming?.tag != "1") {
                toggleGameListType(
                    fragmentAllTryOutsBinding?.cvUpcoming,
                    fragmentAllTryOutsBinding?.cvExpired,
                    fragmentAllTryOutsBinding?.tvUpcoming,
                    fragmentAllTryOutsBinding?.tvExpired
                )

                screenType = TYPE_UPCOMING
                refreshData()
            }
        }
        fragmentAllTryOutsBinding?.cvExpired?.setOnClickListener {
            if(fragmentAllTryOutsBinding?.cvExpired?.tag != "1") {
                toggleGameListType(
                    fragmentAllTryOutsBinding?.cvExpired,
                    fragmentAllTryOutsBinding?.cvUpcoming,
                    fragmentAllTryOutsBinding?.tvExpired,
                    fragmentAllTryOutsBinding?.tvUpcoming
                )
                screenType = TYPE_EXPIRED
                refreshData()
            }
        }
    }
    /**
     * Styles the two filter cards as a pair. The chosen card gets a green fill, no stroke and dark
     * text. The other card gets a transparent fill, a 1dp green stroke and green text.
     */
    private fun toggleGameListType(
        cvSelected: MaterialCardView?, cvNormal: MaterialCardView?,
        tvSelected: TextView?, tvNormal: TextView?
    ) {
        cvSelected?.tag = "1"
        cvSelected?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))
        cvSelected?.strokeWidth=0
        tvSelected?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_blcak_new
            )
        )
        // Tags are what the click listeners compare against, so they must change together with the
        // styling.
        cvNormal?.tag = "0"
        cvNormal?.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        // Falls back to a stroke width of 0 when the fragment has no context.
        cvNormal?.strokeWidth=context?.let { dpToPx(it, 1) }.orZero()
        cvNormal?.setStrokeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.appGreenNew
            )
        )

        tvNormal?.setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))
    }
    private fun refreshData() {
        // Turns the swipe spinner on, which also keeps the LOADING branch from opening the dialog
        // for this request.
        fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        searchAdapter = SearchAdapter(requireContext())
        fragmentAllTryOutsBinding?.rvTryouts?.adapter = searchAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentAllTryOutsBinding?.rvTryouts?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (fragmentAllTryOutsBinding!!.rvTryouts.cannotScrollBottom()) {
                    // Reached the end of the list: load the next page
                    if (viewModel.isValidForTryOut() && CheckNetworkConnection.isOnline(context)) {
                        viewModel.setHasNextForTryouts(false)
                        viewModel.getTryOutData(
                            Prefs.with(context).getString("AcessToken", ""),
                            Prefs.with(context).getString("appCheckToken", ""), "tryout", getMap()
                        )
                    }
                }
            }
        })
    }

    private fun observeChanges() {
        viewModel.getTryoutListTypeObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // The dialog is shown only for a first page that was not started by a swipe,
                    // so two progress indicators never appear together.
                    if (pageNo == 1 && fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing == false) {
                        LoadingBox.showLoadingDialog(context)
                    }
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = false
                    // Only later pages showed the adapter's loading footer, so only they need to
                    // hide it here.
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                    }
                    setDataForTryout(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(it.error, context, fragmentAllTryOutsBinding?.root)
                }
            }
        }
    }

    private fun setDataForTryout(data: SearchResponse?) {
        // An empty first page shows the no-data view and returns before the adapter or paging
        // state is touched. An empty later page still goes to the adapter.
        if (pageNo == 1 && data?.list.isNullOrEmpty()) {
            fragmentAllTryOutsBinding?.llNoDataFilter?.visible()
            fragmentAllTryOutsBinding?.rvTryouts?.invisible()
            return
        } else {
            fragmentAllTryOutsBinding?.rvTryouts?.visible()
            fragmentAllTryOutsBinding?.llNoDataFilter?.gone()
        }
        searchAdapter.addTryoutItems(data?.list, pageNo)
        // Stops paging once the adapter's tryout count equals the server's count. For example,
        // with a count of 25 the first page holds 10, so pageNo becomes 2 and the footer shows;
        // once the adapter reports 25, paging stops. With a null count, every response takes the
        // else branch.
        when {
            (data?.count != null && searchAdapter.getTryoutCount() == data.count) -> {
                viewModel.setHasNextForTryouts(false)
                searchAdapter.setLoading(false)
            }
            else -> {
                viewModel.setHasNextForTryouts(true)
                pageNo++
                searchAdapter.setLoading(true)
            }
        }
    }

    private fun hitAPiForFirstPage() {
        if (CheckNetworkConnection.isOnline(context)) {
            // pageNo must be reset before getMap reads it, so the request asks for page 1. When
            // offline, a snackbar is shown instead and pageNo keeps its value.
            pageNo = 1
            viewModel.getTryOutData(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), "tryout",getMap()
            )
        } else fragmentAllTryOutsBinding?.root?.showSnack(R.string.network_error)
    }


    /**
     * Builds a fresh query map on each call, so it carries the pageNo and screenType in effect at
     * that moment. Latitude and longitude come from Prefs, with fixed fallbacks when nothing is
     * stored.
     */
    private fun getMap(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        map["pageNo"] = pageNo.toString()
        map["type"] = "tryout"
        map["tryoutType"]=screenType
        map["lat"] = Prefs.with(context).getString("lat", "21.4858")
        map["long"] = Prefs.with(context).getString("lng", "39.1925")
        return map
    }



    companion object{
        private const val TYPE_EXPIRED = "past"
        private const val TYPE_TRYOUT = "tryout"
        private const val TYPE_UPCOMING = "upcoming"
    }

    /**
     * Called through PerformApi, this reloads the first page unless hitApi is set.
     */
    override fun onPageChanged() {
        if (hitApi) return
        hitAPiForFirstPage()
    }

}
