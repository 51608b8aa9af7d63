/*
 * Shows the user's expiring-coin history as a paged list. Each request goes through
 * ProfileViewModel, and the observed result is passed to setData. setData fills the adapter,
 * switches between the list and the empty view, and decides whether another page follows.
 * Scrolling to the bottom asks for the next page only when isValidForPagingCoinsExpiry passes and
 * the device is online. pageNo is state shared by the observer, setData and hitAPi, and only
 * setData advances it.
 */
package com.rennotec.ui.home.sections.profile.coins.expire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentExpireCoinBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.expirycoins.UserExpiryCoinsHistoryResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.home.sections.profile.ProfileViewModel
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class ExpireCoinsFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation but not
     * the fragment.
     */
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var fragmentExpireCoinsBinding: FragmentExpireCoinBinding

    /**
     * The page the next hitAPi call requests, so while a request is loading it names the page
     * being fetched.
     */
    private var pageNo: Int = 1
    private var coinsExpiryAdapter: ExipryCoinsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentExpireCoinsBinding = FragmentExpireCoinBinding.inflate(inflater, container, false)
        return fragmentExpireCoinsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view, true, true)
        setToolbar()
        // A recreated view starts with an empty adapter, so paging starts again from the first page.
        pageNo = 1
        setAdapter()
        observeChanges()
        hitAPi()
    }

    private fun setAdapter() {
        coinsExpiryAdapter = ExipryCoinsAdapter(context)
        fragmentExpireCoinsBinding.rvCoins.adapter = coinsExpiryAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentExpireCoinsBinding.rvCoins.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Returns at once unless cannotScrollBottom reports true for the list.
                if (!fragmentExpireCoinsBinding.rvCoins.cannotScrollBottom()) {
                    return
                } else {
                    if (viewModel.isValidForPagingCoinsExpiry()) {
                        if (CheckNetworkConnection.isOnline(context)) {
                            // The next-page flag is cleared before the request, and setData sets
                            // it true again only if more rows remain.
                            viewModel.setHasNextForExpiryCoins(false)
                            hitAPi()
                        }
                    }
                }
            }
        })
    }

    private fun observeChanges() {
        viewModel.getUserExpiryCoinsHistory().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // The full-screen dialog is shown only for the first page; later pages rely on
                    // the loading row at the end of the adapter.
                    if (pageNo == 1) {
                        LoadingBox.showLoadingDialog(context)
                    }
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // For later pages the loading row is removed first, so the new rows are not
                    // appended below it.
                    if (pageNo > 1) {
                        coinsExpiryAdapter?.setLoading(false)
                    }
                    setData(it.data?.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    // Errors only dismiss the dialog and hand off to handleError. pageNo stays
                    // unchanged, so a later hitAPi asks for the same page again.
                    GeneralClass.handleError(it.error, context, view)
                }


                else -> {}

            }
        }
    }

    private fun hitAPi() {
        // When offline no request is made and a snackbar is shown instead.
        if (CheckNetworkConnection.isOnline(context)) {
            // Both tokens are read from Prefs on every call and sent along with the current
            // pageNo.
            val acessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getUserExpiryCoinsList(acessToken, appCheckToken, pageNo)
        } else {
            fragmentExpireCoinsBinding.root.showSnack(R.string.network_error)
        }
    }

    private fun setData(data: UserExpiryCoinsHistoryResponse?) {
        // An empty first page shows child 1 and returns without touching the adapter. A null
        // response on page 1 instead shows child 0 and clears the list. An empty later page falls
        // through to the else branch, which ends paging.
        if (pageNo == 1 && data?.coins?.isEmpty() == true) {
            fragmentExpireCoinsBinding.viewFilpper.displayedChild = 1
            return
        } else {
            fragmentExpireCoinsBinding.viewFilpper.displayedChild = 0
        }

        coinsExpiryAdapter?.addItems(data?.coins, pageNo)
        // More pages remain while the last page had rows and the rows held differ from the server
        // total. With a total of 25 in pages of 10, sizes 10 and 20 advance pageNo, and 25 stops paging.
        if (!data?.coins.isNullOrEmpty() && coinsExpiryAdapter?.getExpiryCoinsCount() != data?.count) {
            viewModel.setHasNextForExpiryCoins(true)
            pageNo += 1
            coinsExpiryAdapter?.setLoading(true)
        } else {
            viewModel.setHasNextForExpiryCoins(false)
            coinsExpiryAdapter?.setLoading(false)
        }
    }


    private fun setToolbar() {
        fragmentExpireCoinsBinding.toolbar.setNavigationOnClickListener {
            // The navigation icon hands control to the hosting activity's back handling.
            activity?.onBackPressed()
        }
    }

    companion object {
        const val TAG = "ExpireCoinsFragment"

        @JvmStatic
        fun newInstance(): ExpireCoinsFragment {
            return ExpireCoinsFragment()
        }
    }
}
