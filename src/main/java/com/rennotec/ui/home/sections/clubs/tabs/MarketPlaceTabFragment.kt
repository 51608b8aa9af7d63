/*
 * Shows a club's camps in a tab. A load starts when the host calls onPageChanged or when the user
 * swipes to refresh. The load asks ClubDetailViewModel for camp data using stored tokens and
 * coordinates. The campObserver LiveData then drives the refresh spinner, the adapter and the view
 * flipper. Observation begins in onViewCreated and is tied to viewLifecycleOwner, so results reach
 * the UI only while the view is alive. Adapter clicks open AllCampsActivity for one section.
 */
package com.rennotec.ui.home.sections.clubs.tabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubCampsBinding
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.camp.AllCampsActivity
import com.rennotec.ui.clubDetail.camp.adapter.CampsMainAdapter
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class MarketPlaceTabFragment : Fragment(), PerformApi, CampsMainAdapter.CallBack {

    /**
     * Indices of viewFilpper children; index 0 is never chosen in this class.
     */
    companion object {
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
    }

    private var campsMainAdapter: CampsMainAdapter? = null
    private var fragmentClubCampsBinding: FragmentClubCampsBinding? = null
    /**
     * Latch that lets onPageChanged start at most one load. It is only ever assigned true here, so
     * any later loads come from swipe refresh.
     */
    private var hitApi = false
    private var clubId: String? = ""
    private val viewModel: ClubDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentClubCampsBinding = FragmentClubCampsBinding.inflate(inflater, container, false)
        return fragmentClubCampsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            clubId = it.getString("clubId")
        }

        setListeners()
        setAdapter()
        observeChanges()
    }

    private fun setListeners() {
        fragmentClubCampsBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun setAdapter() {
        campsMainAdapter = CampsMainAdapter(context, this)
        fragmentClubCampsBinding?.rvCamps?.adapter = campsMainAdapter
    }

    private fun observeChanges() {
        // LOADING only shows the spinner. SUCCESS and ERROR both stop it and dismiss the loading
        // dialog, so every request ends with the spinner cleared.
        viewModel.campObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    fragmentClubCampsBinding?.swipeRefreshLayout?.isRefreshing = true
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentClubCampsBinding?.swipeRefreshLayout?.isRefreshing = false
                    // The adapter gets the data before the empty check, so it holds the latest
                    // result even when the list is hidden.
                    campsMainAdapter?.displayItems(it.data)

                    // The empty state shows only when both past and upcoming are null or empty.
                    // For example, no past camps but one upcoming camp still shows the list.
                    if (it.data?.past.isNullOrEmpty() && it.data?.upcoming.isNullOrEmpty()) {
                        fragmentClubCampsBinding?.rvCamps?.gone()
                        fragmentClubCampsBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
                    } else {
                        fragmentClubCampsBinding?.viewFilpper?.displayedChild = CHILD_RESULT
                        fragmentClubCampsBinding?.rvCamps?.visible()
                    }
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentClubCampsBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    private fun refreshData() {
        hitAPiForFirstPage()
    }

    // Falls back to fixed coordinates when no location has been stored
    private fun getMap(): HashMap<String, String> {
        val options = HashMap<String, String>()
        // Reads the stored "lat" and "lng" keys but sends them as "lat" and "long".
        options["lat"] = Prefs.with(context).getString("lat", "21.4858")
        options["long"] = Prefs.with(context).getString("lng", "39.1925")
        return options
    }

    private fun hitAPiForFirstPage() {
        // The spinner starts before the connectivity check, so the offline branch has to stop it
        // itself.
        fragmentClubCampsBinding?.swipeRefreshLayout?.isRefreshing = true
        // Set before the connectivity check, so an offline attempt also blocks later onPageChanged
        // loads.
        hitApi = true
        if (CheckNetworkConnection.isOnline(context)) {
            viewModel.getCampData(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                getMap(),
            )
        } else {
            fragmentClubCampsBinding?.swipeRefreshLayout?.isRefreshing = false
            fragmentClubCampsBinding?.root?.showSnack(R.string.network_error)
        }
    }


    override fun onPageChanged() {
        // Example: the first call loads, and every later call returns here, even after a failed or
        // offline attempt.
        if (hitApi) {
            return
        }
        hitAPiForFirstPage()
    }

    /**
     * This handler and onCampItemClick differ only in the "camp_type" extra. The title is
     * forwarded as given and may be null.
     */
    override fun onCampUpcomingItemClick(title: String?) {
        startActivity(
            Intent(activity, AllCampsActivity::class.java).putExtra(
                "camp_type",
                "upcoming"
            ).putExtra("title", title)
        )
    }

    override fun onCampItemClick(title: String?) {
        startActivity(
            Intent(activity, AllCampsActivity::class.java).putExtra(
                "camp_type",
                "past"
            ).putExtra("title", title)
        )
    }
}
