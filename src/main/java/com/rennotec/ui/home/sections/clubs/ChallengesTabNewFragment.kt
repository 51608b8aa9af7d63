/*
 * Shows a paged list of club challenges that can switch between upcoming and past ones. Every
 * request goes through ClubDetailViewModel.getChallengeAll with a query map built from pageNo and
 * challengeType. Results come back through challengeTypeObserver and are added to
 * ClubChallengeAdapter. A pull-to-refresh or a tab switch reloads page 1, and scrolling to the
 * bottom asks for the next page while the view model allows it. pageNo, challengeType and
 * viewModel.hasNextForChallenge are the state that links each request to its response.
 */
package com.rennotec.ui.home.sections.clubs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentChallengesTabNewBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.orZero
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.challenge.adapter.ClubChallengeAdapter
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeDetailActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import android.widget.TextView
import java.util.HashMap

class ChallengesTabNewFragment : Fragment(), PerformApi,ClubChallengeAdapter.CallBack {

    /**
     * Holds a value only between onCreateView and onDestroyView, so callbacks that may run later
     * reach views through safe calls.
     */
    private var fragmentChallengesBinding: FragmentChallengesTabNewBinding? = null
    private val viewModel: ClubDetailViewModel by viewModels()
    /**
     * A 1-based page number for the next request. It is reset to 1 for a fresh load and goes up by
     * one after a page arrives while more items remain.
     */
    private var pageNo: Int = 1
    private var clubChallengeAdapter: ClubChallengeAdapter? = null
    private var hitApi: Boolean = false
    /**
     * Sent as challengeType with each request and passed to each new adapter. It starts as
     * UPCOMING.
     */
    private var challengeType:String = UPCOMING

    companion object {
        private const val PAST = "past"
        private const val UPCOMING = "upcoming"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentChallengesBinding = FragmentChallengesTabNewBinding.inflate(
            inflater, container, false)
        return fragmentChallengesBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentChallengesBinding = null
    }

    /**
     * Listeners, adapter and observer are set up here, but no request is made. The first page
     * comes from refreshData or onPageChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setAdapter()
        observeChanges()
    }

    private fun setListeners() {
        fragmentChallengesBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }

        fragmentChallengesBinding?.cvActive?.setOnClickListener {
            // The tag "1" marks the selected card, so tapping the tab that is already selected
            // sends no request.
            if (fragmentChallengesBinding?.cvActive?.tag != "1") {
                toggleGameListType(
                    fragmentChallengesBinding?.cvActive,
                    fragmentChallengesBinding?.cvExpired,
                    fragmentChallengesBinding?.tvActive,
                    fragmentChallengesBinding?.tvExpired
                )
                // Set before refreshData so that getMap sends the newly chosen type.
                challengeType = UPCOMING
                refreshData()
            }
        }

        fragmentChallengesBinding?.cvExpired?.setOnClickListener {
            if (fragmentChallengesBinding?.cvExpired?.tag != "1") {
                toggleGameListType(
                    fragmentChallengesBinding?.cvExpired,
                    fragmentChallengesBinding?.cvActive,
                    fragmentChallengesBinding?.tvExpired,
                    fragmentChallengesBinding?.tvActive
                )
                challengeType = PAST
                refreshData()
            }
        }
    }

    /**
     * Fills the selected card green with no stroke and dark text. Gives the other card a
     * transparent fill, a 1dp green stroke and green text. Writes the tags that the click guards
     * read, then replaces the list adapter through setAdapter.
     */
    private fun toggleGameListType(
        cvSelected: MaterialCardView?,
        cvNormal: MaterialCardView?,
        tvSelected: TextView?,
        tvNormal: TextView?
    ) {
        cvSelected?.tag = "1"
        cvSelected?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))
        cvSelected?.strokeWidth = 0
        tvSelected?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_blcak_new))
        cvNormal?.tag = "0"
        cvNormal?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        // If the context is null, dpToPx yields null, and orZero turns that into a stroke width of
        // 0.
        cvNormal?.strokeWidth = context?.dpToPx(1).orZero()
        cvNormal?.strokeColor = ContextCompat.getColor(requireContext(), R.color.appGreenNew)
        tvNormal?.setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))
        setAdapter()
    }

    /**
     * The spinner is turned on before the request, so the LOADING branch skips the blocking dialog
     * for this page-1 load.
     */
    private fun refreshData() {
        fragmentChallengesBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        clubChallengeAdapter = ClubChallengeAdapter(
            context,
            challengeType,
            this
        )
        fragmentChallengesBinding?.rvTryout?.adapter = clubChallengeAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentChallengesBinding?.rvTryout?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Request the next page once the list reaches its bottom
                if (fragmentChallengesBinding!!.rvTryout.cannotScrollBottom()
                    && viewModel.isValidForChallenge()) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        // Cleared before the request so that later scroll events do not send the
                        // same page again. setDataForChallenge sets it back to true when more
                        // items remain.
                        viewModel.hasNextForChallenge = false
                        viewModel.getChallengeAll(
                            Prefs.with(context).getString("AcessToken", ""),
                            Prefs.with(context).getString("appCheckToken", ""),
                            getMap()
                        )
                    }
                }
            }
        })
    }

    /**
     * Offline, the spinner stops and a snackbar is shown. Nothing is requested and pageNo stays
     * unchanged.
     */
    private fun hitAPiForFirstPage() {
        if (CheckNetworkConnection.isOnline(context)) {
            // Reset before getMap so that the request is for page 1.
            pageNo = 1
            viewModel.getChallengeAll(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                getMap()
            )
        } else {
            fragmentChallengesBinding?.swipeRefreshLayout?.isRefreshing = false
            fragmentChallengesBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun observeChanges() {
        viewModel.challengeTypeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // The dialog appears only for a first page that has no swipe spinner showing.
                    // Later pages depend on the adapter's loading row instead.
                    if (pageNo == 1 && fragmentChallengesBinding?.swipeRefreshLayout?.isRefreshing == false) {
                        LoadingBox.showLoadingDialog(context)
                    }
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentChallengesBinding?.swipeRefreshLayout?.isRefreshing = false
                    // pageNo was already increased after the previous page, so a value above 1
                    // means this response is a follow-up page and its loading row can be removed.
                    if (pageNo > 1) {
                        clubChallengeAdapter?.setLoading(false)
                    }
                    setDataForChallenge(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentChallengesBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(
                        it.error,
                        context,
                        fragmentChallengesBinding?.root
                    )
                }
            }
        }
    }

    private fun setDataForChallenge(data: ClubResponse?) {
        // An empty first page hides the list and shows the empty view. It returns before the
        // adapter or paging state is touched.
        if (pageNo == 1 && data?.list?.isEmpty() == true) {
            fragmentChallengesBinding?.rvTryout?.gone()
            fragmentChallengesBinding?.llNoData?.visible()
            return
        } else {
            fragmentChallengesBinding?.rvTryout?.visible()
            fragmentChallengesBinding?.llNoData?.gone()
        }
        // pageNo is passed so the adapter can tell a first page from an appended one.
        clubChallengeAdapter?.addChallengeItems(data?.list, pageNo)
        // Paging continues only if this page had items and the adapter still holds fewer than the
        // server's count. For example, with a count of 25 and 20 items held, pageNo goes from 2 to
        // 3 and the loading row appears. At 25 items, or when count is null (which orZero turns
        // into 0), paging stops.
        if (!data?.list.isNullOrEmpty() && clubChallengeAdapter?.getChallengeCount().orZero() < data?.count.orZero()) {
            viewModel.hasNextForChallenge = true
            pageNo++
            clubChallengeAdapter?.setLoading(true)
        } else {
            viewModel.hasNextForChallenge = false
            clubChallengeAdapter?.setLoading(false)
        }
    }

    private fun getMap(): HashMap<String, String> {
        val map: HashMap<String, String> = HashMap()
        // This is the current value, already increased by setDataForChallenge when the request
        // comes from scrolling.
        map["pageNo"] = pageNo.toString()
        map["challengeType"] = challengeType.toString()
        // Uses the stored coordinates, or these fixed fallback values when none are saved.
        map["lat"] = Prefs.with(context).getString("lat","21.4858")
        map["long"] = Prefs.with(context).getString("lng","39.1925")
        return map
    }

    /**
     * When hitApi is true nothing happens; otherwise the list reloads from page 1.
     */
    override fun onPageChanged() {
        if(hitApi)
            return
        else
            hitAPiForFirstPage()
    }

    /**
     * The challenge id and type are passed to the detail screen as the "challengeId" and "type"
     * extras.
     */
    override fun onChallengeItemClick(id: String?, type: String?) {
        startActivity(Intent(context,ClubChallengeDetailActivity::class.java).putExtra("challengeId",id).putExtra("type",type))
    }

    override fun onExpireChallengeItemClick(id: String?, type: String?) {
    }
}
