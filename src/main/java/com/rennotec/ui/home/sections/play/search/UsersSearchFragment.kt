/*
 * Shows paged user search results in a list fed by SearchTabViewModel. A new query arrives through
 * onQueryChanged and requests page 1. The scroll listener requests later pages once the bottom is
 * reached and the view model allows paging. A single observer handles loading, success and error
 * for every page. pageNo and query are shared state across these paths, and hasNext is cleared
 * before each request, then set again by the result handlers.
 */
package com.rennotec.ui.home.sections.play.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSearchTabCommonBinding
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Resource
import com.rennotec.utils.Status

class UsersSearchFragment : Fragment(), PerformSearch {
    private val viewModel: SearchTabViewModel by viewModels()
    private var usersBinding: FragmentSearchTabCommonBinding? = null
    private lateinit var searchAdapter: SearchAdapter

    /**
     * The next page to request. It is reset to 1 on a new query and advanced only after a
     * successful page that leaves more users to load.
     */
    private var pageNo = 1
    /**
     * The last query sent. It is cleared after a first-page error so that submitting the same text
     * again is not skipped by the equality check in onQueryChanged.
     */
    private var query = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        usersBinding = FragmentSearchTabCommonBinding.inflate(inflater, container, false)
        return usersBinding!!.getRoot()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        observeChanges()
    }


    private fun setAdapter() {
        searchAdapter = SearchAdapter(requireContext())
        usersBinding?.recyclerview?.adapter = searchAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        // Requests the next page once the list is scrolled to the bottom
        usersBinding?.nested?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(nestedScrollView: NestedScrollView, i: Int, i2: Int, i3: Int, i4: Int) {
                // canScrollVertically(1) returns false when the NestedScrollView can no longer
                // scroll down, meaning its bottom is reached.
                if (!nestedScrollView.canScrollVertically(1) && viewModel.isValidForPaging()) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        // hasNext is cleared before sending. setDataForUsers or the error branch
                        // of the observer sets it again.
                        viewModel.setHasNext(false)
                        // Both tokens fall back to an empty string when absent from Prefs.
                        val AcessToken: String = Prefs.with(context).getString("AcessToken", "")
                        val appCheckToken: String = Prefs.with(context).getString("appCheckToken", "")
                        viewModel.searchListAccordingToType(
                            AcessToken,
                            appCheckToken,
                            query,
                            pageNo.toString(),
                            TYPE_USERS
                        )

                    }
                }
            }
        })
    }

    private fun observeChanges() {
        viewModel.listAccordingToTypeObserver.observe(viewLifecycleOwner) { searchResponseResource: Resource<SearchResponse?> ->
            when (searchResponseResource.status) {
                Status.LOADING -> {
                    // Only the first page shows the blocking dialog. Later pages use the adapter's
                    // loading state, which setDataForUsers switches on.
                    if (pageNo == 1) {
                        LoadingBox.showLoadingDialog(context)
                    }
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                    }
                    setDataForUsers(searchResponseResource.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    // A failed later page re-enables paging without advancing pageNo, so the next
                    // scroll to the bottom retries the same page.
                    if (pageNo > 1) {
                        viewModel.setHasNext(true)
                    } else {
                        query = ""
                    }
                    GeneralClass.handleError(searchResponseResource.error, context, view)
                }
            }
        }
    }

    private fun setDataForUsers(data: SearchResponse?) {
        // Only an empty first page switches the flipper to child 1. An empty later page still goes
        // through the adapter and the count update.
        if (pageNo == 1) {
            if (data != null) {
                if (data.list?.isEmpty() == true) {
                    usersBinding?.viewFilpper?.setDisplayedChild(1)
                    return
                }
            }
        }
        usersBinding?.viewFilpper?.setDisplayedChild(0)
        searchAdapter.addUserItems(data?.list, pageNo)
        usersBinding?.tvCount?.text = getString(R.string.format_users_found_for_you, data?.count)

        // Paging stops when the adapter holds as many users as the reported total. For example,
        // with count 45 and 20 users per page, the adapter holds 20, then 40, so pageNo advances
        // to 2 and then 3; at 45 the loop stops. A null response always takes the else branch.
        if(data != null && searchAdapter.getUsersCount()==data.count){
            viewModel.setHasNext(false)
            searchAdapter.setLoading(false)
        }else {
            viewModel.setHasNext(true)
            pageNo++
            searchAdapter.setLoading(true)
        }
    }

    override fun onQueryChanged(query: String) {
        // An empty query is ignored, so the previous results stay on screen.
        if (query.isEmpty()) {
            return
        }
        if (CheckNetworkConnection.isOnline(context)) {
            // Repeating the current query does nothing, which avoids reloading page 1.
            if (this.query != query) {
                this.query = query
                pageNo = 1
                viewModel.setHasNext(false)
                val AcessToken: String = Prefs.with(context).getString("AcessToken", "")
                val appCheckToken: String = Prefs.with(context).getString("appCheckToken", "")
                viewModel.searchListAccordingToType(
                    AcessToken,
                    appCheckToken,
                    query,
                    pageNo.toString(),
                    TYPE_USERS
                )
            }
        } else {
            usersBinding?.root?.showSnack(R.string.network_error)
        }
    }

    companion object {
        /**
         * The type value passed to the view model with every request from this tab.
         */
        private const val TYPE_USERS = "player"
    }
}
