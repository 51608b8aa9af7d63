/*
 * Shows a paged list of challenges in a swipe-to-refresh list, backed by a ClubsDataViewModel
 * shared with the host activity. The first page is requested when the view is created, and again
 * on pull-to-refresh or when the host calls onPageChanged. Later pages are requested when the list
 * is scrolled to its bottom. One observer handles every response, and pageNo and the view model's
 * has-next flag together decide whether another page may be requested. Tapping a challenge opens
 * its detail screen.
 */
package com.rennotec.ui.home.sections.clubs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentAllChallengeBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeMainDetailActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.clubs.allClubDataAdapter.AllChallengeDataAdapter
import com.rennotec.ui.home.sections.clubs.viewModel.ClubsDataViewModel
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Status

class AllChallengeFragment : Fragment(), AllChallengeDataAdapter.CallBack, PerformApi {
    /**
     * Scoped to the activity, so the challenge data and the has-next flag are shared with anything
     * else in that activity that uses this view model.
     */
    private val viewModel: ClubsDataViewModel by activityViewModels()
    private var fragmentAllChallengeBinding: FragmentAllChallengeBinding? = null
    private var allChallengeDataAdapter: AllChallengeDataAdapter? = null
    /**
     * Page number sent with the next request. It is reset to 1 for a full reload and advanced only
     * after a successful page that leaves more items on the server.
     */
    private var pageNo = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, and every later access goes through ?., so
        // callbacks that arrive after this point do nothing to the UI.
        fragmentAllChallengeBinding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentAllChallengeBinding =
            FragmentAllChallengeBinding.inflate(inflater, container, false)
        return fragmentAllChallengeBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        setListeners()
        hitApi()
        observeChanges()
        setToolbar()
    }


    private fun setAdapter() {
        allChallengeDataAdapter = AllChallengeDataAdapter(context, this@AllChallengeFragment)
        fragmentAllChallengeBinding?.rvChallenge?.adapter = allChallengeDataAdapter
        setRecyclerViewScrolling()
    }

    private fun setToolbar() {
        fragmentAllChallengeBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setRecyclerViewScrolling() {
        fragmentAllChallengeBinding?.rvChallenge?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads more only when the list cannot scroll further down, the view model still
                // allows another page, and the device is online.
                if (fragmentAllChallengeBinding?.rvChallenge?.cannotScrollBottom() == true && viewModel.isValidForChallenge() && CheckNetworkConnection.isOnline(
                        context
                    )
                ) {
                    // Clears the has-next flag before the request so that further scroll events
                    // cannot fire duplicate requests. A success or an error sets it again.
                    viewModel.hasNextForChallenge(false)
                    if (CheckNetworkConnection.isOnline(context)) {
                        viewModel.getChallenge(
                            Prefs.with(context).getString("AcessToken", ""),
                            Prefs.with(context).getString("appCheckToken", ""),
                            pageNo
                        )
                    } else fragmentAllChallengeBinding?.root?.showSnack(R.string.network_error)
                }

            }
        })

    }

    private fun hitApi() {
        // Always starts from the first page, so a refresh replaces the list instead of appending
        // to it.
        pageNo = 1
        if (CheckNetworkConnection.isOnline(context)) {
            viewModel.getChallenge(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                pageNo
            )
        } else fragmentAllChallengeBinding?.root?.showSnack(R.string.network_error)
    }

    private fun setListeners() {
        fragmentAllChallengeBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun observeChanges() {
        viewModel.getChallengeTypeObserver().observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                Status.LOADING -> {
                    // The refresh spinner is shown only for first-page loads. Later pages rely on
                    // the adapter's loading footer.
                    if (pageNo == 1) fragmentAllChallengeBinding?.swipeRefreshLayout?.isRefreshing =
                        true
                }
                Status.SUCCESS -> {
                    fragmentAllChallengeBinding?.swipeRefreshLayout?.isRefreshing = false
                    if (pageNo > 1) allChallengeDataAdapter?.setLoading(false)
                    setDataForClub(it.data)
                }
                Status.ERROR -> {
                    fragmentAllChallengeBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(it.error, context, view)
                    // Re-enables paging after a failed later page, so scrolling to the bottom
                    // again retries the same pageNo.
                    if (pageNo > 1) viewModel.hasNextForChallenge(true)
                }
            }
        }
    }

    private fun setDataForClub(clubResponse: ClubResponse?) {
        // The no-data view appears only when the first page is empty. An empty later page still
        // goes through the adapter.
        if (pageNo == 1 && clubResponse?.challenges.isNullOrEmpty()) {
            fragmentAllChallengeBinding?.llNoData?.visible()
            fragmentAllChallengeBinding?.rvChallenge?.invisible()
        } else {
            fragmentAllChallengeBinding?.llNoData?.gone()
            fragmentAllChallengeBinding?.rvChallenge?.visible()
            allChallengeDataAdapter?.displayItems(pageNo, clubResponse?.challenges)
            // Compares the adapter's total with the server's count to decide whether pages remain.
            // For example, with count 25 and 10 items held after page 1, pageNo becomes 2 and the
            // footer shows. Once 25 are held, paging stops.
            if (allChallengeDataAdapter?.getChallengeCount() != clubResponse?.count) {
                viewModel.hasNextForChallenge(true)
                pageNo += 1
                allChallengeDataAdapter?.setLoading(true)
            } else {
                viewModel.hasNextForChallenge(false)
                allChallengeDataAdapter?.setLoading(false)
            }
        }

    }


    private fun refreshData() {
        fragmentAllChallengeBinding?.swipeRefreshLayout?.isRefreshing = true
        pageNo = 1
        hitApi()
    }

    private var hitApi = false


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllChallengeFragment()
    }

    /**
     * Reloads from page one when the host reports a page change, unless the hitApi flag is set.
     */
    override fun onPageChanged() {
        if (hitApi) {
            return
        }
        refreshData()
    }

    /**
     * Passes the tapped challenge's id and type to the detail activity as the "challengeId" and
     * "type" extras.
     */
    override fun onChallengeItemClick(id: String?, type: String?) {
        startActivity(
            Intent(
                activity,
                ClubChallengeMainDetailActivity::class.java
            ).putExtra("challengeId", id).putExtra("type", type)
        )
    }

}
