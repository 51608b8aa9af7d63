/*
 * Shows a paged list of spent coins fetched through ProfileViewModel. A first-page load comes from
 * onPageChanged or swipe-to-refresh, both via hitAPiForFirstPage, which resets pageNo to 1. Later
 * pages are requested from the scroll listener once the list cannot scroll further down. Each
 * response passes through the observer. On success, setDataForCoin fills the adapter, sets the
 * view model's has-next flag and advances pageNo. pageNo is shared by the loader, the observer and
 * setDataForCoin, so it always names the page to request next.
 */
package com.rennotec.ui.home.sections.profile.coins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSpendCoinBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.coins.CoinsListResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.profile.ProfileViewModel
import com.rennotec.ui.home.sections.profile.coins.adaptor.ProfileCoinAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class SpendCoinFragment : Fragment(), PerformApi, ProfileCoinAdapter.CallBack {


    private lateinit var binding: FragmentSpendCoinBinding
    private var profileCoinAdapter: ProfileCoinAdapter? = null
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Set on the first first-page load and never cleared here, so onPageChanged starts a load only
     * once per fragment instance.
     */
    private var hitApi = false
    /**
     * After a successful page with more items remaining, this is incremented, so the next scroll
     * request asks for the following page.
     */
    private var pageNo = 1

    companion object {

        @JvmStatic
        fun newInstance(): SpendCoinFragment {
            return SpendCoinFragment()
        }

        /**
         * Indexes of the ViewFlipper children switched in setDataForCoin.
         */
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSpendCoinBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeChanges()
        setListeners()
        setAdapter()
    }

    private fun setAdapter() {
        profileCoinAdapter = ProfileCoinAdapter(context, this)
        binding.rvSpendCoins.adapter = profileCoinAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        binding.rvSpendCoins.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // All three must hold: the list is at its bottom, the view model allows another
                // spend-coin request, and the device is online.
                if (binding.rvSpendCoins.cannotScrollBottom() && viewModel.isValidForSpendCoin() && CheckNetworkConnection.isOnline(
                        context
                    )
                ) {
                    // The has-next flag is cleared before the request is sent. setDataForCoin sets
                    // it again from the response.
                    viewModel.setHasNextForSpendCoin(false)
                    viewModel.getSpendCoinList(Prefs.with(context).getString("AcessToken",""),Prefs.with(context).getString("appCheckToken",""), pageNo)
                }
            }
        })
    }

    private fun setListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        binding.swipeRefreshLayout.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun observeChanges() {
        viewModel.getSpendCoinObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Only on later pages does success hide the adapter's loading footer before
                    // the new items are added.
                    if (pageNo > 1) profileCoinAdapter?.setLoading(false)
                    setDataForCoin(it.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    binding.swipeRefreshLayout.isRefreshing = false
                    // On error neither pageNo nor the has-next flag changes.
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    override fun onPageChanged() {
        // Ignores every page change after the first, because hitApi stays true.
        if (hitApi) {
            return
        }
        hitAPiForFirstPage()
    }

    private fun hitAPiForFirstPage() {
        hitApi = true
        // When offline, no request is sent: the refresh spinner stops and a snackbar reports the
        // network error.
        if (CheckNetworkConnection.isOnline(context)) {
            pageNo = 1
            viewModel.getSpendCoinList(Prefs.with(context).getString("AcessToken",""),Prefs.with(context).getString("appCheckToken",""), pageNo)
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.root.showSnack(R.string.network_error)
        }
    }

    private fun setDataForCoin(data: CoinsListResponse?) {
        // Only an empty first page shows the no-items view. An empty later page, or a null list on
        // page 1, falls through and is passed to the adapter.
        if (pageNo == 1 && data?.coins?.isEmpty() == true) {
            binding.rvSpendCoins.gone()
            binding.viewFilpper.displayedChild = CHILD_NO_ITEMS
            return
        }
        profileCoinAdapter?.setLoading(false)
        binding.rvSpendCoins.visible()
        binding.viewFilpper.displayedChild = CHILD_RESULT
        profileCoinAdapter?.displaySpendCoinItems(pageNo, data?.coins)
        // More pages remain while the shown count differs from the server total
        if (profileCoinAdapter?.getSpendCount() != data?.count) {
            viewModel.setHasNextForSpendCoin(true)
            pageNo++
            profileCoinAdapter?.setLoading(true)
        } else {
            viewModel.setHasNextForSpendCoin(false)
            profileCoinAdapter?.setLoading(false)
        }
    }

    /**
     * Item clicks have no effect on this screen.
     */
    override fun onItemClick(coinData: ProductDetails, imgAnimation: ImageView) {
    }
}
