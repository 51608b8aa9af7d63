/*
 * Shows a club's camps in a list whose data comes from ClubDetailViewModel, and switches a flipper
 * between the result and empty views. The club id arrives through newInstance arguments, is read
 * in onViewCreated and is sent as the "userId" request parameter. A load starts from onPageChanged
 * (first time only) or from swipe refresh, and campObserver then drives the spinner, the adapter
 * and the flipper. Clicking a camp opens AllCampsActivity for the upcoming or past list.
 */
package com.rennotec.ui.clubDetail.camp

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
import com.rennotec.ui.clubDetail.camp.adapter.CampsMainAdapter
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class ClubCampsFragment : Fragment(), PerformApi, CampsMainAdapter.CallBack {

    /**
     * viewModels() scopes this view model to the fragment, so campObserver holds only this
     * fragment's results.
     */
    private val viewModel: ClubDetailViewModel by viewModels()
    private lateinit var fragmentClubCampsBinding: FragmentClubCampsBinding
    private var clubId: String? = ""
    private var campsMainAdapter: CampsMainAdapter? = null
    /**
     * Set on the first request and never cleared here, so onPageChanged starts at most one load.
     * Swipe refresh ignores this flag.
     */
    private var hitApi = false

    companion object {
        /**
         * Indices of children in viewFilpper. Index 0 is never selected by this code.
         */
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2

        @JvmStatic
        fun newInstance(param1: String?) =
            ClubCampsFragment().apply {
                arguments = Bundle().apply {
                    putString("clubId", param1)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentClubCampsBinding = FragmentClubCampsBinding.inflate(inflater, container, false)
        return fragmentClubCampsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // If the key is missing, clubId becomes null, and getMap then sends the text "null" as
            // userId.
            clubId = it.getString("clubId")
        }

        setListeners()
        setAdapter()
        observeChanges()
    }

    private fun setListeners() {
        fragmentClubCampsBinding.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun setAdapter() {
        campsMainAdapter = CampsMainAdapter(context, this)
        fragmentClubCampsBinding.rvCamps?.adapter = campsMainAdapter
    }

    private fun observeChanges() {

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never touch a
        // dead binding.
        viewModel.campObserver.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    fragmentClubCampsBinding.swipeRefreshLayout?.setRefreshing(true)
                }
                Status.SUCCESS -> {
                    // Dismissed on both success and error, so the shared loading dialog does not
                    // outlive the request.
                    LoadingBox.dismissLoadingDialog()

                    fragmentClubCampsBinding.swipeRefreshLayout?.setRefreshing(false)

                    // The adapter is refreshed before the emptiness check, so stale rows are
                    // replaced even when the result is empty.
                    campsMainAdapter?.displayItems(it.data)

                    // For example, an empty past list and a null upcoming list show CHILD_NO_ITEMS
                    // and hide the list, while one camp in either list shows CHILD_RESULT.
                    if (it.data?.past.isNullOrEmpty() && it.data?.upcoming.isNullOrEmpty()) {
                        fragmentClubCampsBinding.rvCamps?.gone()
                        fragmentClubCampsBinding.viewFilpper?.displayedChild = CHILD_NO_ITEMS

                    } else {
                        fragmentClubCampsBinding.viewFilpper?.displayedChild = CHILD_RESULT
                        fragmentClubCampsBinding.rvCamps?.visible()
                    }
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()

                    fragmentClubCampsBinding.swipeRefreshLayout?.setRefreshing(false)

                    GeneralClass.handleError(
                        it.error,
                        context,
                        view
                    )
                }
                else -> {}
            }
        }

    }

    private fun refreshData() {
        hitAPiForFirstPage()
    }

    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The club id travels under the key "userId".
        map["userId"] = clubId.toString()
        // These fallback coordinates are used when no stored location exists.
        map["lat"] = Prefs.with(context).getString("lat", "21.4858")
        map["long"] = Prefs.with(context).getString("lng", "39.1925")

        return map
    }

    /**
     * Uses the lateinit binding, so it must run only after onCreateView. This holds for
     * onPageChanged too.
     */
    private fun hitAPiForFirstPage() {
        fragmentClubCampsBinding.swipeRefreshLayout?.setRefreshing(true)
        // Set even when offline, so a failed first attempt is not retried by onPageChanged, and
        // only swipe refresh will try again.
        hitApi = true
        if (CheckNetworkConnection.isOnline(context)) {
            viewModel.getCampData(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), getMap()
            )
        } else {
            fragmentClubCampsBinding.swipeRefreshLayout?.setRefreshing(false)
            fragmentClubCampsBinding.root?.showSnack(R.string.network_error)
        }
    }

    // Loads the camps only the first time the page is shown
    override fun onPageChanged() {
        if (hitApi) {
            return
        }

        hitAPiForFirstPage()
    }

    /**
     * Same target as onCampItemClick. Only camp_type differs ("upcoming" here, "past" there).
     */
    override fun onCampUpcomingItemClick(title: String?) {
        startActivity(
            Intent(activity, AllCampsActivity::class.java)
                .putExtra("camp_type", "upcoming")
                .putExtra("clubId", clubId)
                .putExtra("title", title)
        )
    }

    override fun onCampItemClick(title: String?) {
        startActivity(
            Intent(activity, AllCampsActivity::class.java)
                .putExtra("camp_type", "past")
                .putExtra("clubId", clubId)
                .putExtra("title", title)
        )
    }
}
