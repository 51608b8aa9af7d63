/*
 * Shows success stories in a two-column grid loaded page by page through DiscoverViewModel. Page 1
 * is requested when the view is created and on pull-to-refresh, and later pages are requested when
 * the list is scrolled to the bottom. The shared pageNo counter sets the request parameter and
 * decides whether the loading dialog shows, and it advances after each successful page while the
 * adapter holds fewer items than the reported total. The view model's has-next flag gates paging:
 * it is cleared before each request and set again by the response handlers. Tapping an item opens
 * ScoreCardActivity with a page and offset worked out from the adapter position, assuming 10 items
 * per page.
 */
package com.rennotec.ui.home.successstory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSuccessStoryNextBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.home.sections.discoverhome.DiscoverViewModel
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class SuccessStoryNextFragment : Fragment(), SuccessStoryAdapter.CallBack {

    /**
     * Child indexes of viewFilpper; CHILD_NO_ITEMS is shown when page 1 returns an empty list, and
     * CHILD_RESULT otherwise.
     */
    private val CHILD_EMPTY = 0
    private val CHILD_RESULT = 1
    private val CHILD_NO_ITEMS = 2

    private val viewModel: DiscoverViewModel by viewModels()
    private var fragmentSuccessStoryNextBinding: FragmentSuccessStoryNextBinding? = null
    private var successStoryAdapter: SuccessStoryAdapter? = null
    /**
     * Page to request next; reset to 1 by hitAPiForFirstPage and advanced only in
     * setDataForSuccessStory while items remain.
     */
    private var pageNo: Int = 1

    companion object {
        const val TAG = "SuccessStoryNextFragment"
        fun newInstance(): SuccessStoryNextFragment {
            return SuccessStoryNextFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        return FragmentSuccessStoryNextBinding.inflate(inflater, container, false).also {
            fragmentSuccessStoryNextBinding = it
        }.root

    }

    /**
     * The adapter and observer are set up before hitAPiForFirstPage, so the first response always
     * finds an adapter to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets(applyTop = true, applyBottom = true)
        setListeners()
        setAdapter()
        observeChanges()
        setToolBar()
        hitAPiForFirstPage()
    }

    private fun setListeners() {
        fragmentSuccessStoryNextBinding?.let {
            it.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        }
    }

    private fun observeChanges() {
        with(viewModel) {
            successStoryListObserver.observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Status.LOADING -> {
                        // The dialog appears only for the first page and not during a swipe
                        // refresh, which already shows its own spinner.
                        if (pageNo == 1) {
                            fragmentSuccessStoryNextBinding?.let {
                                if (!it.swipeRefreshLayout.isRefreshing)
                                    LoadingBox.showLoadingDialog(context)
                            }
                        }
                    }
                    Status.SUCCESS -> {
                        LoadingBox.dismissLoadingDialog()
                        fragmentSuccessStoryNextBinding?.swipeRefreshLayout?.isRefreshing = false
                        // Later pages clear the adapter's loading state before new items are
                        // added.
                        if (pageNo > 1) successStoryAdapter?.setLoading(false)
                        setDataForSuccessStory(response.data)
                    }

                    Status.ERROR -> {
                        LoadingBox.dismissLoadingDialog()
                        fragmentSuccessStoryNextBinding?.swipeRefreshLayout?.isRefreshing = false
                        GeneralClass.handleError(response.error, context, view)
                        // A failed later page leaves pageNo on that page, so paging is turned back
                        // on and the next scroll to the bottom asks for it again.
                        if (pageNo > 1) viewModel.setHasNextForSuccessStory(true)
                    }
                }
            }
        }
    }

    private fun setDataForSuccessStory(data: SearchResponse?) {
        // The empty check runs only on page 1; a null successStory list falls through to the
        // result view.
        if (pageNo == 1 && null != data) {
            if (null != data.successStory && data.successStory.isEmpty()) {
                fragmentSuccessStoryNextBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
                return
            }
        }
        fragmentSuccessStoryNextBinding?.viewFilpper?.displayedChild = CHILD_RESULT

        successStoryAdapter?.addSuccessStoryItems(data?.successStory, pageNo)
        // Compares the adapter's total with the server's count. For example, with count 25, the
        // adapter holds 10 after page 1, so paging stays on and pageNo becomes 2; after page 3 it
        // holds 25, and paging stops.
        if (successStoryAdapter?.getSuccessCount() != data?.count) {
            viewModel.setHasNextForSuccessStory(true)
            pageNo++
            successStoryAdapter?.setLoading(true)
        } else {
            viewModel.setHasNextForSuccessStory(false)
            successStoryAdapter?.setLoading(false)
        }
    }

    private fun refreshData() {
        fragmentSuccessStoryNextBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun hitAPiForFirstPage() {
        if (CheckNetworkConnection.isOnline(context)) {
            pageNo = 1
            // Clearing the flag keeps a scroll to the bottom from requesting another page while
            // page 1 is still loading.
            viewModel.setHasNextForSuccessStory(false)
            // Both tokens are read from Prefs on every request and default to an empty string.
            val token = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getSuccessStoryList( token, appCheckToken, getMap())

        } else
            fragmentSuccessStoryNextBinding?.root?.showSnack(R.string.network_error)
    }

    private fun setAdapter() {
        successStoryAdapter = SuccessStoryAdapter(requireContext(), this)
        successStoryAdapter?.setSpanCount(2)
        (fragmentSuccessStoryNextBinding?.rvStories?.layoutManager as GridLayoutManager).spanSizeLookup =
            successStoryAdapter?.getSpanSizeLookup()
        fragmentSuccessStoryNextBinding?.rvStories?.adapter = successStoryAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentSuccessStoryNextBinding?.rvStories?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                fragmentSuccessStoryNextBinding!!.apply {

                    val recyclerView = rvStories
                    // Requests the page held in pageNo when the list can't scroll further down.
                    // The flag is cleared before the call so repeated onScrolled events don't send
                    // the same page again, and only the response handlers set it back.
                    if (recyclerView.cannotScrollBottom() && viewModel.isValidForPagingSuccessStory() &&
                        CheckNetworkConnection.isOnline(context)
                    ) {
                        viewModel.setHasNextForSuccessStory(false)
                        val token = Prefs.with(context).getString("AcessToken", "")
                        val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
                        viewModel.getSuccessStoryList( token, appCheckToken, getMap())
                    }
                }

            }
        })

    }


    private fun setToolBar() {
        fragmentSuccessStoryNextBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

    }

    /**
     * Position 23, for example, gives pageNo 3 and initialPage 3.
     */
    override fun onSuccessVideoItemClick(position: Int) {
        val intent = Intent(activity , ScoreCardActivity::class.java)
        intent.putExtra("check", "UserFeedsFragment")
        intent.putExtra("initialPage", getLocalPagePosition(position))
        intent.putExtra("pageNo", getPageFromPosition(position))
        intent.putExtra("screenType", "successStory")
        intent.putExtra("fullName", getString(R.string.success_stories))
        intent.putExtra("type", "best_videos")
        startActivity(intent)
    }

    // Index of an adapter position within its page of pageSize items.
    private fun getLocalPagePosition(globalPosition: Int, pageSize: Int = 10): Int {
        return globalPosition % pageSize
    }

    // One-based page number holding the given adapter position.
    private fun getPageFromPosition(globalPosition: Int, pageSize: Int = 10): Int {
        return (globalPosition / pageSize) + 1
    }

    override fun onWinnerItemClick(id: String?) {

    }

    /**
     * The only parameter is the current pageNo, read when the request is built.
     */
    private fun getMap(): HashMap<String, String?> {
        val data = HashMap<String, String?>()
        data["pageNo"] = pageNo.toString()
        return data
    }
}
