/*
 * Shows a paged three-column grid of rewards loaded through ProfileViewModel, and switches a view
 * flipper between the results and an empty state. onViewCreated requests page one, builds the
 * adapter and its scroll listener, then observes the rewards LiveData. Each successful response
 * appends a page, then compares the adapter count with meta total to decide whether another page
 * may load. Reaching the bottom of the list requests the next page, and tapping an item opens a
 * details screen.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentRedeemBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.rewards.RewardsResponse
import com.rennotec.ui.home.sections.profile.ProfileViewModel
import com.rennotec.ui.home.sections.profile.coins.redeem.adapter.RedeemAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class RedeemFragment : Fragment(), RedeemAdapter.CallBack {
    
    /**
     * Page number sent with the next request; it advances only after a successful page that still
     * leaves items unloaded.
     */
    private var pageNo = 1
    private var redeemAdapter: RedeemAdapter? = null

    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var bind: FragmentRedeemBinding

    companion object {
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2

        @JvmStatic
        fun newInstance(): RedeemFragment = RedeemFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = FragmentRedeemBinding.inflate(layoutInflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer is registered; LiveData hands its latest value to
        // a newly active observer.
        hitAPi()
        setAdapter()
        observeChanges()
    }

    private fun setAdapter() {
        redeemAdapter = RedeemAdapter(context, this)
        redeemAdapter?.setSpanCount(3)
        (bind.rvRedeem.layoutManager as GridLayoutManager).spanSizeLookup = redeemAdapter?.spanSizeLookup
        bind.rvRedeem.adapter = redeemAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        bind.rvRedeem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (bind.rvRedeem.cannotScrollBottom() && viewModel.isValidForRedeem() && CheckNetworkConnection.isOnline(context)) {
                    // The has-next flag is cleared before requesting, so further onScrolled
                    // callbacks at the bottom don't send the same page again.
                    viewModel.setHasNextForRedeem(false)
                    viewModel.getRewardsType(getMap())
                }
            }
        })
    }

    private fun observeChanges() {
        viewModel.getRewardsTypeObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> LoadingBox.showLoadingDialog(context)
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // Only later pages turn on the adapter's loading indicator, so only they need
                    // it turned off.
                    if (pageNo > 1) redeemAdapter?.setLoading(false)
                    setData(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    if (pageNo > 1) {
                        redeemAdapter?.setLoading(false)
                        // pageNo was not incremented, so restoring the flag lets the next scroll
                        // retry the same page.
                        viewModel.setHasNextForRedeem(true)
                    }
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        })
    }

    private fun setData(data: RewardsResponse?) {
        // The empty state is used only for page one; an empty later page still goes through the
        // result branch.
        if (pageNo == 1 && data != null && data.data?.isEmpty() == true) {
            bind.viewFilpper.displayedChild = CHILD_NO_ITEMS
        } else {
            bind.viewFilpper.displayedChild = CHILD_RESULT
            redeemAdapter?.displayItems(pageNo, data?.data)
            // Example: total 50 with 21 per page: after page 1 the count is 21, so pageNo becomes
            // 2; after page 3 the count is 50, matching the total, and paging stops.
            if (redeemAdapter?.getCount() != data?.meta?.total) {
                viewModel.setHasNextForRedeem(true)
                pageNo++
                redeemAdapter?.setLoading(true)
            } else {
                viewModel.setHasNextForRedeem(false)
                redeemAdapter?.setLoading(false)
            }
        }
    }

    private fun hitAPi() {
        // Offline, no request is made and only a snackbar is shown.
        if (CheckNetworkConnection.isOnline(context))
            viewModel.getRewardsType(getMap())
        else
            bind.root.showSnack(R.string.network_error)
    }

    private fun getMap(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["page"] = pageNo.toString()
        // 21 is a multiple of the 3-column span, so each full page fills whole rows.
        hashMap["per_page"] = "21"
        hashMap["locale"] = GeneralClass.getLanguage(context).lowercase()
        return hashMap
    }

    /**
     * The details screen is added over android.R.id.content and pushed on the back stack, so Back
     * removes it with the reverse animations.
     */
    override fun onRedeemItemClick(id: Long?) {
        (activity?.supportFragmentManager?.beginTransaction())
            ?.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            ?.addToBackStack("RedeemStoreDetailsFragment")
            ?.add(android.R.id.content, RedeemStoreDetailsFragment.newInstance(id))
            ?.commit()
    }
}
