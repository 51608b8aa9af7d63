/*
 * Shows paged game search results for a query passed in through onQueryChanged, requesting each
 * page from SearchTabViewModel with tokens read from Prefs. A new non-empty query resets pageNo to
 * 1 and asks for the first page. Scrolling the nested view to its bottom asks for the next page
 * while the view model allows paging. The observer hands each successful response to
 * setDataForGames, which either shows the empty view or appends items and decides whether more
 * pages remain. pageNo is advanced only after a successful page, so a failed page keeps its
 * number.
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

class GamesSearchFragment : Fragment(), PerformSearch {

    private val viewModel: SearchTabViewModel by viewModels()
    private var gamesBinding: FragmentSearchTabCommonBinding? = null
    /**
     * Number of the page to request next; it rises only in setDataForGames and is reset to 1 by a
     * new query.
     */
    private var pageNo = 1
    /**
     * Last query sent; onQueryChanged skips a repeat of it, and a first-page error clears it so
     * the same text can be sent again.
     */
    private var query: String = ""
    private lateinit var searchAdapter: SearchAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        gamesBinding = FragmentSearchTabCommonBinding.inflate(inflater, container, false)
        return gamesBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()
        observeChanges()
    }

    private fun setAdapter() {
        gamesBinding?.recyclerview?.let {
            it.layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 16 dp as pixels, or 0 when the fragment has no context.
                topMargin = context?.dpToPx(16).orZero()
            }
        }
        // Created before observeChanges runs, because the observer calls searchAdapter and it is
        // lateinit.
        searchAdapter = SearchAdapter(requireContext())
        gamesBinding?.recyclerview?.adapter = searchAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        gamesBinding?.nested?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            if (!v.canScrollVertically(1)) {
                if (viewModel.isValidForPaging() && CheckNetworkConnection.isOnline(context)) {
                    // hasNext is cleared before the request and set back to true only by a
                    // successful non-final page or a failed later page.
                    viewModel.setHasNext(false)
                    viewModel.searchListAccordingToType(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""),
                        query, pageNo.toString(), TYPE_GAME
                    )
                }
            }
        })
    }

    private fun observeChanges() {

        viewModel.listAccordingToTypeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // Only the first page shows the centered dialog; later pages use the adapter's
                    // loading state instead.
                    if (pageNo == 1)  //show loading on center
                        LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                    }
                    setDataForGames(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                        // The failed page's number is kept and hasNext is restored, so the next
                        // scroll to the bottom asks for the same page again.
                        viewModel.setHasNext(true)
                    } else {
                        query = ""
                    }
                    GeneralClass.handleError(it.error, context, view)
                }
            }

        }

    }

    private fun setDataForGames(data: SearchResponse?) {
        when {
            // A first page with a non-null, empty list shows child 1; a null response falls
            // through to the else branch.
            pageNo == 1 && data != null && data.list?.isEmpty() == true -> gamesBinding?.viewFilpper?.displayedChild = 1
            else -> {
                gamesBinding?.viewFilpper?.displayedChild = 0

                searchAdapter.addGamesItems(data?.list, pageNo)
                gamesBinding?.tvCount?.text = getString(R.string.format_games_found_for_you, data?.count)
                when {
                    // Paging stops once the adapter holds at least data.count games, e.g. count 45
                    // after pages adding 20, 20 and 5, or when a page returns no items.
                    data != null && (searchAdapter.getGamesCount() >= (data.count ?: Int.MAX_VALUE) || data.list.isNullOrEmpty()) -> {
                        viewModel.setHasNext(false)
                        searchAdapter.setLoading(false)
                    }
                    else -> {
                        viewModel.setHasNext(true)
                        pageNo = pageNo.plus(1)
                        searchAdapter.setLoading(true)
                    }
                }
            }
        }
    }

    override fun onQueryChanged(query: String) {
        // An empty query is ignored, so the results already shown stay.
        if (query.isEmpty()) return
        if (CheckNetworkConnection.isOnline(context)) {
            if (this.query != query) {
                this.query = query
                pageNo = 1
                viewModel.setHasNext(false)
                viewModel.searchListAccordingToType(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    query, pageNo.toString(), TYPE_GAME
                )
            }
        } else gamesBinding?.root?.showSnack(R.string.network_error)
    }

    companion object {
        private const val TYPE_GAME = "game"
    }
}
