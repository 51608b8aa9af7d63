/*
 * Loads coin spend entries through ProfileViewModel and shows them in a list, or an empty state
 * when the first page has no entries. onViewCreated registers the observer, then the
 * pull-to-refresh listener, then the adapter. A request starts from onPageChanged or from a pull
 * to refresh. LOADING, SUCCESS and ERROR from the view model drive a loading dialog and the
 * refresh spinner. Success data goes to the adapter together with pageNo.
 */
package com.rennotec.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.android.billingclient.api.ProductDetails
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSpendCoinBinding
import com.rennotec.pojo.coins.CoinsList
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

class CoinSpendFragment : Fragment(), ProfileCoinAdapter.CallBack, PerformApi {

    private val viewModel : ProfileViewModel by viewModels()
    private lateinit var binding: FragmentSpendCoinBinding
    private var profileCoinAdapter : ProfileCoinAdapter? =null
    /**
     * Set before the network check and never cleared, so even a request attempted while offline
     * blocks any later onPageChanged call.
     */
    private var hitApi = false
    /**
     * Reset to 1 before each request; setDataForCoin reads it both for the empty-state check and
     * as the page passed to the adapter.
     */
    private var pageNo = 1
    companion object {
        @JvmStatic
        fun newInstance() = CoinSpendFragment()
        /**
         * Indices of ViewFlipper children, so the layout's child order must match these values.
         */
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  FragmentSpendCoinBinding.inflate(layoutInflater, container, false)
        return binding.root
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeChanges()
        setListeners()
        setAdapter()
    }

    private fun setAdapter() {
        // The fragment passes itself so the adapter can call back into it.
        profileCoinAdapter = ProfileCoinAdapter(context,this)
        binding.rvSpendCoins.adapter = profileCoinAdapter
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


    private fun observeChanges(){
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // while the view model survives.
        viewModel.getSpendCoinObserver().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    binding.swipeRefreshLayout.isRefreshing = false
                    setDataForCoin(resource.data?.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    binding.swipeRefreshLayout.isRefreshing = false
                    GeneralClass.handleError(resource.error, context, view)

                }
            }
        }

    }




    override fun onPageChanged() {
        // Only the first page is requested here; later page changes are ignored once a request was made
        if (hitApi)
            return
        hitAPiForFirstPage()
    }

    private fun hitAPiForFirstPage() {
        hitApi = true
        if (CheckNetworkConnection.isOnline(context)) {
            pageNo = 1
            // Both tokens are read from preferences on every request and handed straight to the
            // view model.
            val accessToken =  Prefs.with(context).getString("AcessToken","")
            val appCheckToken =  Prefs.with(context).getString("appCheckToken","")
            viewModel.getSpendCoinList(accessToken,appCheckToken,pageNo)
        } else {
            // No LOADING, SUCCESS or ERROR will arrive to clear the spinner, so it is stopped
            // here.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.root.showSnack(R.string.network_error)
        }
    }

    private fun setDataForCoin(data: ArrayList<CoinsList>?) {
        // With pageNo 1 and an empty list, the no-items child is shown and the adapter is left
        // untouched. A null list is not caught here, because null?.isEmpty() is null rather than
        // true, so it falls through to the adapter.
        if (pageNo == 1 && data?.isEmpty() == true) {
            binding.rvSpendCoins.gone()
            binding.viewFilpper.displayedChild =  CHILD_NO_ITEMS
            return
        }
        // The adapter's loading state is cleared before the new items are handed over.
        profileCoinAdapter?.setLoading(false)
        binding.rvSpendCoins.visible()
        binding.viewFilpper.displayedChild = CHILD_RESULT
        profileCoinAdapter?.displaySpendCoinItems(pageNo, data)
    }

    override fun onItemClick(coinData: ProductDetails, imgAnimation: ImageView) {

    }
}
