/*
 * Shows another player's upcoming games as a list that loads more pages as the user scrolls.
 * onViewCreated builds the adapter, the scroll listener, the observer and the toolbar, then
 * requests page 1 through PlayViewModel. Each response arrives on gameListTypeObserver, and
 * setDataForGames picks the empty or result view, appends the items and decides whether another
 * page exists. Paging depends on two shared values: pageNo in this fragment, which getMap reads at
 * request time, and viewModel.hasNextForGames, which is cleared before each request and set true
 * again once more items may follow.
 */
package com.rennotec.ui.home.sections.profile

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
import com.rennotec.databinding.FragmentOtherUpcomingGamesBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.home.sections.play.PlayViewModel
import com.rennotec.ui.home.sections.play.search.SearchAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class OtherUpcomingGamesFragment : Fragment() {
    /**
     * Created in onCreateView and read through safe calls everywhere except the scroll listener.
     */
    private var gamesBinding: FragmentOtherUpcomingGamesBinding? = null
    /**
     * The 1-based page that the next request asks for; it advances only after a page arrives that
     * leaves the list incomplete.
     */
    private var pageNo = 1
    private val viewModel: PlayViewModel by viewModels()
    private lateinit var searchAdapter: SearchAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        gamesBinding = FragmentOtherUpcomingGamesBinding.inflate(inflater, container, false)
        return gamesBinding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applySystemInsets(true, true)
        /**
         * initialise adapter here
         * */
        setAdapter()
        /**
         * observe data here
         * */
        observeChanges()
        /**
         * Set up toolbar back navigation
         * */
       setToolBar()
        // The first load resets paging so the scroll listener cannot send a request while page 1
        // is still in flight.
        if (CheckNetworkConnection.isOnline(context)) {
            pageNo = 1
            viewModel.hasNextForGames = false
            viewModel.searchListAccordingToType(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                TYPE_GAME, getMap()
            )
        } else
            gamesBinding?.root?.showSnack(R.string.network_error)


    }


    private fun observeChanges() {
        viewModel.gameListTypeObserver.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Status.LOADING -> {
                    // Only the first page shows the blocking dialog; later pages use the adapter's
                    // loading state instead.
                    if (pageNo == 1) LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    if (pageNo > 1) searchAdapter.setLoading(false)
                    setDataForGames(it.data)

                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    // pageNo was not advanced, so restoring hasNextForGames lets the next scroll
                    // to the bottom retry the same page.
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                        viewModel.hasNextForGames = true
                    }
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }


    /**
     * Set Games adapters here
     * */

    private fun setAdapter() {
        searchAdapter = SearchAdapter(requireContext())
        gamesBinding?.rvGames?.adapter = searchAdapter
        setRecyclerViewScrolling()
    }
    private fun setToolBar()
    {
        gamesBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }
    /**
     * Load the next page when the games list is scrolled to the bottom
     * */
    private fun setRecyclerViewScrolling() {
        gamesBinding?.rvGames?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll event, so hasNextForGames is cleared before the request to
                // keep repeated events at the bottom from sending the same page twice.
                val rv = gamesBinding!!.rvGames
                if (rv.cannotScrollBottom()) {
                    if (viewModel.isValidForPagingGames()) {
                        if (CheckNetworkConnection.isOnline(
                                context
                            )
                        ) {
                            viewModel.hasNextForGames = false
                            viewModel.searchListAccordingToType(
                                Prefs.with(context).getString("AcessToken", ""),
                                Prefs.with(context).getString("appCheckToken", ""),
                                TYPE_GAME, getMap()
                            )

                        }
                    }
                }
            }
        })


    }

    /** Handling search Game list here
     * **/
    private fun setDataForGames(data: SearchResponse?) {
        // The empty view is shown only for a non-null, empty list on the first page; a null
        // response or null list falls through and passes null to the adapter.
        if (pageNo == 1 && data != null && data.list != null && data.list.isEmpty()) {
            gamesBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
        } else {
            gamesBinding?.viewFilpper?.displayedChild = CHILD_RESULT
            // Receives pageNo before it is incremented, so the adapter sees the number of the page
            // just loaded.
            searchAdapter.addGamesItems(data?.list, pageNo)
            // Example: with a count of 25 and pages of 10, 10 and 5 items, the adapter holds 10
            // and then 20, so pageNo goes to 2 and then 3; at 25 paging stops. A null count keeps
            // paging enabled.
            if (data?.count != null && data.count == searchAdapter.getGamesCount()) {
                viewModel.hasNextForGames = false
                searchAdapter.setLoading(false)
            } else {
                viewModel.hasNextForGames = true
                pageNo += 1
                searchAdapter.setLoading(true)
            }

        }

    }


    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["type"] = TYPE_GAME
        // Falls back to an empty string when the hosting activity has no "playerId" extra.
        map["userId"] = activity?.intent?.getStringExtra("playerId") ?: ""
        return map
    }
    companion object {
        fun newInstance() = OtherUpcomingGamesFragment()
        /**
         * Child indexes in viewFilpper.
         */
        private const val CHILD_EMPTY = 0
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
        private const val TYPE_GAME = "game"
    }
}
