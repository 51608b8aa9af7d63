/*
 * Shows the user's redeem history as a list that loads from the server one page at a time, with
 * pull-to-refresh and more pages loaded as the user scrolls. onViewCreated sets up the toolbar,
 * the adapter and its scroll listener, and the refresh handler, then loads page 1. hitApi resets
 * pageNo to 1 before calling apiGetRedeemCodeHistory. setData adds the returned items and moves
 * pageNo forward while the adapter's item count differs from the server's total. hasNextForRedeem
 * gates loads started by scrolling: it is cleared before each such request and set again by
 * setData, or by a failed request for a later page.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentRedeemHistoryBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.redeemhistory.RewardsHistoryResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.profile.coins.redeem.adapter.RedeemHistoryAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemHistoryFragment : Fragment() {
    companion object {
        const val TAG = "RedeemHistoryFragment"
        fun newInstance(): RedeemHistoryFragment {
            return RedeemHistoryFragment()
        }
    }

    /**
     * Set in onCreateView. Every later access except the return there goes through a safe call, so
     * code that runs before the view exists does nothing.
     */
    private var fragmentCoinsInfoBinding: FragmentRedeemHistoryBinding? = null
    private var adapter: RedeemHistoryAdapter? = null
    /**
     * True only while another page is known to exist and no scroll-triggered request is in flight.
     */
    private var hasNextForRedeem = false
    /**
     * Page number sent with the next request. Only setData moves it forward, and only hitApi
     * resets it.
     */
    private var pageNo = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCoinsInfoBinding = FragmentRedeemHistoryBinding.inflate(inflater, container, false)
        return fragmentCoinsInfoBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        setToolbar()
        setAdapter()
        setRefresh()
        hitApi()
    }

    private fun setRefresh() {
        fragmentCoinsInfoBinding?.swipe?.setOnRefreshListener {
            hitApi()
        }
    }

    /*---------------------setAdapter-------------------*/
    private fun setAdapter() {
        adapter = RedeemHistoryAdapter(requireContext())
        fragmentCoinsInfoBinding?.rvPromotions?.adapter = adapter
        setRecyclerViewScrolling()
    }

    /**
     * Set recyclerview scrolling
     */
    private fun setRecyclerViewScrolling() {
        fragmentCoinsInfoBinding?.rvPromotions?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The list has reached a point where it cannot scroll further down.
                if (fragmentCoinsInfoBinding?.rvPromotions!!.cannotScrollBottom()) {
                    if (hasNextForRedeem && CheckNetworkConnection.isOnline(context)) {
                        // Cleared before the request so later scroll events during the same call
                        // cannot start a duplicate load of the same page.
                        hasNextForRedeem = false
                        apiGetRedeemCodeHistory()
                    }
                }

            }
        })

    }

    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(activity)) {
            // Refresh and first load always restart from page 1, so setData treats the result as
            // the first page.
            pageNo = 1
            apiGetRedeemCodeHistory()
        } else {
            GeneralClass.showSnack(view, R.string.check_internet_conn)
            fragmentCoinsInfoBinding?.swipe?.isRefreshing = false
        }
    }

    private fun setToolbar() {
        fragmentCoinsInfoBinding?.toolbar?.setNavigationOnClickListener{
            activity?.onBackPressed()
        }
    }

    private fun apiGetRedeemCodeHistory() {
        fragmentCoinsInfoBinding?.swipe?.isRefreshing = true
        // Captures the page this call asked for. Each callback checks it against pageNo, so a late
        // reply is dropped if a refresh has changed pageNo. For example, page 3 is in flight when
        // the user refreshes and pageNo becomes 1, so the page-3 reply is ignored.
        val requestPage = pageNo

        RestClient.getClient().getRedeemCodeHistory(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            pageNo
        )
            .enqueue(object : Callback<ApiResponse<RewardsHistoryResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<RewardsHistoryResponse>>,
                    response: Response<ApiResponse<RewardsHistoryResponse>>
                ) {
                    if (response.isSuccessful) {
                        // A null activity means the fragment is no longer attached, so the data is
                        // not applied.
                        if (activity != null && requestPage == pageNo) {
                            setData(response.body()?.data)
                        }
                    } else {
                        GeneralClass.validateResponse(
                            activity,
                            response.errorBody(), view
                        )
                        // Paging is re-enabled after an error only for pages after the first, so
                        // scrolling can retry that page. A failed first page waits for
                        // pull-to-refresh.
                        if (requestPage == pageNo && pageNo > 1) hasNextForRedeem = true
                    }
                    fragmentCoinsInfoBinding?.swipe?.let {
                        fragmentCoinsInfoBinding?.swipe?.isRefreshing = false
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<RewardsHistoryResponse>>,
                    t: Throwable
                ) {
                    LoadingBox.dismissLoadingDialog()
                    if (requestPage == pageNo && pageNo > 1) hasNextForRedeem = true
                    fragmentCoinsInfoBinding?.swipe?.let {
                        fragmentCoinsInfoBinding?.swipe?.isRefreshing = false
                    }
                }
            })
    }

    private fun setData(redeemHistory: RewardsHistoryResponse?) {
        // The "no data" view is shown only for an empty first page. An empty later page, or a null
        // list, goes to the else branch.
        if (pageNo == 1 && redeemHistory?.list?.isEmpty() == true) {
            fragmentCoinsInfoBinding?.rvPromotions?.gone()
            fragmentCoinsInfoBinding?.llNoData?.visible()
        } else {
            fragmentCoinsInfoBinding?.rvPromotions?.visible()
            fragmentCoinsInfoBinding?.llNoData?.gone()
            adapter?.addRedeemHistory(redeemHistory?.list, pageNo)
            // For example, with a total count of 25 and pages of 10, the item count goes 10, then
            // 20, so pageNo becomes 2 and then 3. At 25 the counts match and paging stops.
            if (adapter?.getRedeemHistoryItemCount() != redeemHistory?.count) {
                hasNextForRedeem = true
                pageNo++
                adapter?.setLoading(true)
            } else {
                hasNextForRedeem = false
                adapter?.setLoading(false)
            }
        }
    }

}
