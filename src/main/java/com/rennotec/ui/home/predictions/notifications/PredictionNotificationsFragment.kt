/*
 * Shows a paged list of prediction notifications loaded through PredictionsViewModel's
 * splNotification call, with pull-to-refresh and loading of further pages on scroll. onViewCreated
 * registers the adapter, scroll listener, LiveData observer and refresh listener before it
 * requests page 1. Each request reads the access and app-check tokens from Prefs, and every result
 * comes back through splNotificationObserverLiveData, whose success branch hands the page to
 * setData. The fields pageNo and count and the view model's hasNextForNotification flag are
 * updated by setData and decide which page is asked for next. Tapping an item broadcasts the
 * chosen round locally and goes back.
 */
package com.rennotec.ui.home.predictions.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentPredictionNotificationsBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.orZero
import com.rennotec.base.showSnack
import com.rennotec.pojo.predictions.notification.NotificationResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.predictions.PredictionsViewModel
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Resource
import com.rennotec.utils.Status

class PredictionNotificationsFragment : Fragment(),
    PredictionNotificationAdapter.CallBack {
    /**
     * Set in onCreateView; every use goes through safe calls except the scroll listener, which
     * dereferences it with !!.
     */
    private var fragmentPredictionNotificationsBinding: FragmentPredictionNotificationsBinding? =
        null
    private val viewModel: PredictionsViewModel by viewModels()
    private var adapter: PredictionNotificationAdapter? = null
    /**
     * Page to request next; reset to 1 for a first-page load and advanced by setData, so during a
     * later page's LOADING and SUCCESS it is already greater than 1.
     */
    private var pageNo = 1
    /**
     * Total notification count taken from the first page; it stays -1 until that page arrives, and
     * a missing count becomes 0 through orZero.
     */
    private var count = -1

    companion object {
        const val TAG = "PredictionNotificationsFragment"

        fun newInstance(): Fragment = PredictionNotificationsFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentPredictionNotificationsBinding =
            FragmentPredictionNotificationsBinding.inflate(inflater, container, false)
        return fragmentPredictionNotificationsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        init()
        setAdapter()
        setToolbar()
        observeChanges()
        setRefreshListener()
        hitAPiForFirstPage()
    }

    private fun init() {
        GeneralClass.shieldImage(
            context,
            "https://cdn-assets.example/assets/newLogo.png",
            fragmentPredictionNotificationsBinding?.ivPeople,
            "",
            fragmentPredictionNotificationsBinding?.viewShield,
            0,
            false,
            false
        )
    }

    private fun setToolbar() {
        fragmentPredictionNotificationsBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setRefreshListener() {
        fragmentPredictionNotificationsBinding?.swipe?.setOnRefreshListener { this.refreshData() }
    }

    /**
     * The scroll listener is attached only after the adapter is set on the list.
     */
    private fun setAdapter() {
        adapter = PredictionNotificationAdapter(context, this)
        fragmentPredictionNotificationsBinding?.rvMatches?.adapter = adapter
        setRecyclerViewScrolling()
    }

    /**
     * Turning the swipe spinner on here makes the LOADING branch skip the blocking dialog for this
     * reload.
     */
    private fun refreshData() {
        fragmentPredictionNotificationsBinding?.swipe?.isRefreshing = true
        hitAPiForFirstPage()
    }

    /**
     * Restarts paging at page 1 and clears hasNextForNotification before the request; when offline
     * it only shows a snackbar and sends nothing.
     */
    private fun hitAPiForFirstPage() {
        if (CheckNetworkConnection.isOnline(context)) {
            pageNo = 1
            viewModel.hasNextForNotification = false
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.splNotification(accessToken, appCheckToken, pageNo)
        } else {
            fragmentPredictionNotificationsBinding?.root?.showSnack(
                R.string.network_error
            )
        }
    }

    private fun setRecyclerViewScrolling() {
        fragmentPredictionNotificationsBinding?.rvMatches?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the list reaches its bottom
                if (fragmentPredictionNotificationsBinding!!.rvMatches.cannotScrollBottom() &&
                    viewModel.isValidForPagingGames &&
                    CheckNetworkConnection.isOnline(context)
                ) {
                    // Cleared before each request; setData sets it back to true only when the
                    // adapter still reports fewer items than count.
                    viewModel.hasNextForNotification = false
                    val accessToken = Prefs.with(context).getString("AcessToken", "")
                    val appCheckToken =
                        Prefs.with(context).getString("appCheckToken", "")
                    // pageNo was already advanced by setData past the last page loaded.
                    viewModel.splNotification(accessToken, appCheckToken, pageNo)
                }
            }
        })
    }

    private fun observeChanges() {
        viewModel.splNotificationObserverLiveData.observe(
            viewLifecycleOwner
        ) { data: Resource<NotificationResponse> ->
            when (data.status) {
                Status.LOADING -> {
                    // Only a first-page load shows the blocking dialog, and not while the swipe
                    // spinner already shows progress.
                    if (pageNo == 1) {
                        if (fragmentPredictionNotificationsBinding?.swipe?.isRefreshing == false) {
                            LoadingBox.showLoadingDialog(context)
                        }
                    }
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentPredictionNotificationsBinding?.swipe?.isRefreshing = false
                    // For later pages the adapter's loading state, turned on by the previous
                    // setData, is switched off; setData may turn it on again.
                    if (pageNo > 1) {
                        adapter?.setLoading(false)
                    }
                    setData(data.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentPredictionNotificationsBinding?.swipe?.isRefreshing = false
                    GeneralClass.handleError(data.error, context, view)
                }
            }
        }
    }

    private fun setData(data: NotificationResponse?) {
        if (pageNo == 1) {
            // The total is read only from page 1, so later pages cannot change the stop condition.
            count = data?.count.orZero()
        }
        // The empty view appears only when page 1 returns a non-null response whose list is empty;
        // a null response or null list goes to the else branch and is passed to the adapter as it
        // is.
        if (pageNo == 1 && data != null && data.notifications?.isEmpty() == true) {
            fragmentPredictionNotificationsBinding?.rvMatches?.gone()
            fragmentPredictionNotificationsBinding?.llNoData?.visible()
        } else {
            fragmentPredictionNotificationsBinding?.rvMatches?.visible()
            fragmentPredictionNotificationsBinding?.llNoData?.gone()
            adapter?.addNotificationItems(data?.notifications, pageNo)
            // Stop paging once the adapter holds the total count reported by the first page
            if (adapter?.getNotificationCount() == count) {
                viewModel.hasNextForNotification = false
                adapter?.setLoading(false)
            } else {
                // Example: with count 25 and the adapter reporting 10 items after page 1, pageNo
                // becomes 2 and the next scroll to the bottom asks for page 2; once the adapter
                // reports 25, the branch above stops paging.
                viewModel.hasNextForNotification = true
                pageNo++
                adapter?.setLoading(true)
            }
        }
    }

    /**
     * Sends the round as the "round" extra of a local "updateRound" broadcast, then goes back;
     * without a context the broadcast is skipped, but the back press still runs.
     */
    override fun onMatchItemClick(round: Int) {
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(Intent("updateRound").putExtra("round", round))
        }
        activity?.onBackPressed()
    }
}
