/*
 * Shows paged search results of the tryout type, fetching them through SearchTabViewModel and
 * rendering them through SearchAdapter. A new query from onQueryChanged resets pageNo to 1 and
 * requests the first page. Scrolling the NestedScrollView to its bottom requests the page held in
 * pageNo, if the view model allows paging. observeChanges passes each successful response to
 * setDataForTryout, which adds the items, sets viewModel.hasNext and advances pageNo. hasNext is
 * cleared before every request and set again only when more items remain or a later page fails.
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
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSearchTabCommonBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class TryoutSearchFragment : Fragment(),PerformSearch {

    /**
     * Set in onCreateView and read only through safe calls, so every use is skipped when there is
     * no binding.
     */
    private var tryoutBinding : FragmentSearchTabCommonBinding? = null
    private lateinit var searchAdapter : SearchAdapter
    private var query = ""
    private val viewModel: SearchTabViewModel by viewModels()
    /**
     * The next page to request. It starts at 1 and advances only after a successful page that
     * still leaves items outstanding.
     */
    private var pageNo = 1

    companion object {
        private const val TYPE_TRYOUT = "tryout"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchTabCommonBinding.inflate(inflater , container, false)
        tryoutBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        observeChanges()
    }

    private fun setAdapter() {
        tryoutBinding?.recyclerview?.let { recyclerview ->
            recyclerview.layoutParams = (recyclerview.layoutParams as (ViewGroup.MarginLayoutParams)).apply {
                // If there is no context, orZero gives a top margin of 0.
                this.topMargin = context?.dpToPx(16).orZero()
            }
        }
        searchAdapter = SearchAdapter(requireContext())
        tryoutBinding?.recyclerview?.adapter = searchAdapter
        setRecyclerViewScrolling()

    }

    private fun setRecyclerViewScrolling() {
        tryoutBinding?.nested?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, _, _, _, _ ->
            if (nestedScrollView.canScrollVertically(1) || !viewModel.isValidForPaging()) {
                return@OnScrollChangeListener
            }
            if (CheckNetworkConnection.isOnline(context)) {
                viewModel.hasNext = false
                val accessToken = Prefs.with(context).getString("AcessToken" , "")
                val appCheckToken = Prefs.with(context).getString("appCheckToken" , "")
                viewModel.searchListAccordingToType(accessToken, appCheckToken , query ,pageNo.toString(),
                    TYPE_TRYOUT
                )
            }
        })
    }

    private fun observeChanges() {
        viewModel.listAccordingToTypeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // Only the first page shows the blocking dialog. Later pages rely on the
                    // adapter's loading row.
                    if(pageNo == 1) {
                        LoadingBox.showLoadingDialog(context)
                    }
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()

                    //Remove loading icon here
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                    }
                    setDataForTryout(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    // A failed later page keeps the loading row and allows the same page to be requested again.
                    if (pageNo > 1) {
                        viewModel.hasNext = true
                    } else {
                        // Clearing the stored query means the same text passed to onQueryChanged
                        // again no longer matches it, so the first page is requested again.
                        query = ""
                    }
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    private fun setDataForTryout(data: SearchResponse?) {
        // An empty first page shows child 1 of the flipper. A null list or response falls through
        // to child 0.
        if (pageNo == 1 && data != null) {
            val list = data.list
            if (list != null && list.isEmpty()) {
                tryoutBinding?.viewFilpper?.displayedChild = 1
                return
            }
        }

        tryoutBinding?.viewFilpper?.displayedChild = 0
        tryoutBinding?.tvCount?.text = getString(
            R.string.format_tryouts_found_for_you,
            data?.count
        )

        // pageNo is passed before it is incremented, so the adapter receives the page number these
        // items belong to.
        searchAdapter.addTryoutItems(data?.list, pageNo)

        // Paging ends when the adapter's item count equals the reported total. For example, with a
        // count of 20 and 10 items shown, pageNo moves to 2 and the loading row stays. At 20
        // items, hasNext becomes false.
        if (data != null && searchAdapter.getTryoutCount() == data.count) {
            viewModel.hasNext = false
            searchAdapter.setLoading(false)
        } else {
            viewModel.hasNext = true
            pageNo++
            //Add loading icon here
            searchAdapter.setLoading(true)
        }
    }

    override fun onQueryChanged(query: String) {
        if(query.isEmpty()){
            return
        }
        if(CheckNetworkConnection.isOnline(context)) {
            // Repeating the current query sends no request. Empty queries are rejected above.
            if(this.query != query) {
                this.query = query
                pageNo = 1
                viewModel.hasNext = false
                val accessToken = Prefs.with(context).getString("AcessToken" , "")
                val appCheckToken = Prefs.with(context).getString("appCheckToken" , "")
                viewModel.searchListAccordingToType(accessToken, appCheckToken , query , pageNo.toString(),
                    TYPE_TRYOUT
                )
            }
        } else {
            // When offline, only a snackbar is shown, and the stored query and pageNo stay
            // unchanged.
            tryoutBinding?.root?.showSnack(R.string.network_error)
        }
    }
}
