/*
 * Shows one player's posts in a two-column, paged grid, with the post list and the current page
 * number kept in FeedsSingleton under the player id. A load starts from onPageChanged or a swipe
 * refresh, which request page 1 through ProfileViewModel. The observer then replaces the cached
 * list and rebuilds the adapter for page 1, or appends to it for later pages. It adds a full-width
 * loader item while fewer posts are cached than the server's count, then advances the stored page.
 * Scrolling to the bottom requests the next page, and a local broadcast receiver, registered in
 * onCreate and removed in onDestroy, updates cached posts on request.
 */
package com.rennotec.ui.home.sections.profile.post

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubPostBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.SinglePost
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.profile.ProfilePostResponse
import com.rennotec.ui.home.sections.profile.ProfileViewModel
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayerPostFragment : Fragment(), PerformApi,
    ProfileOtherPostAdapter.CallBack {

    /**
     * Null when no PLAYER_ID argument was set; getMap then sends the text "null" as userId.
     */
    private val playerId by lazy {
        arguments?.getString(PLAYER_ID)
    }

    companion object {
        const val TAG = "PlayerPostFragment"
        /**
         * Child indexes of the view flipper that refreshViews switches between.
         */
        private const val CHILD_RESULT = 1
        private const val CHILD_EMPTY = 0
        private const val CHILD_NO_ITEMS = 2

        const val PLAYER_ID = "PLAYER_ID"

        fun newInstance(playerId: String?) = PlayerPostFragment().apply {
            val bundle = Bundle()
            bundle.putString(PLAYER_ID, playerId)
            arguments = bundle
        }
    }

    private var fragmentClubPostBinding: FragmentClubPostBinding? = null
    private val viewModel: ProfileViewModel by viewModels()
    private var postAdapter: ProfileOtherPostAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var singleton: FeedsSingleton? = null
    private var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against the fragment's lifetime rather than its view's, so each action in the
        // receiver checks isAdded or postAdapter before touching the UI.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(fetchFeedDetails, IntentFilter("user_feeds_broadcast"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentClubPostBinding =
            FragmentClubPostBinding.inflate(inflater, container, false)
        return fragmentClubPostBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        singleton = FeedsSingleton.getInstance()
        // Resets the stored page on every view creation but fetches nothing; the first request
        // waits for onPageChanged or a swipe refresh.
        singleton?.addPageNoById(playerId, 1)
        setListeners()
        observeChanges()
    }

    private fun observeChanges() {
        viewModel.getPostObserver().observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Status.LOADING -> {
                    // Only the first page shows the swipe spinner; later pages rely on the loader
                    // item at the end of the grid.
                    if (singleton?.getPageNoById(playerId) == 1)
                        fragmentClubPostBinding?.swipeRefreshLayout?.isRefreshing = true
                }

                Status.SUCCESS -> {
                    fragmentClubPostBinding?.swipeRefreshLayout?.isRefreshing = false
                    setDataForPost(it.data)
                }

                Status.ERROR -> {
                    fragmentClubPostBinding?.swipeRefreshLayout?.isRefreshing = false
                    // The scroll listener turned pagination off before requesting a later page, so
                    // it is turned back on here; the page number was not advanced, so the next
                    // scroll retries the same page.
                    if (singleton?.getPageNoById(playerId) != 1) viewModel.setHasNextForPost(true)
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    private fun setDataForPost(it: ProfilePostResponse?) {
        try {
            // Page 1 clears the cached list, refills it and builds a new adapter and layout
            // manager over it.
            if (singleton?.getPageNoById(playerId) == 1) {
                singleton?.getPostListById(playerId)?.clear()
                singleton?.addPostListById(it?.videos, playerId)
                setAdapter()
            } else {
                // Drop the trailing loader item before appending the next page
                if (singleton?.getPostListById(playerId)?.lastOrNull()?.is_loader == true)
                    singleton?.getPostListById(playerId)
                        ?.removeAt(singleton!!.getPostListById(playerId).size - 1)
                // A null videos list throws here; the catch below swallows it, so the stored page
                // is not advanced.
                singleton?.getPostListById(playerId)?.addAll(it?.videos!!)
            }
            // Counts the real posts in the adapter's list and compares them with the server total,
            // e.g. count 25 with 20 cached appends a loader and allows another page, while 25
            // cached stops paging. With no adapter this is null, so it differs from any non-null
            // count.
            val feedList = postAdapter?.postList?.filter { !it.is_loader }?.size
            if (feedList != it?.count) {
                // More posts remain: append a loader item that spans the full row
                val obj = Feed()
                obj.is_loader = true
                singleton!!.getPostListById(playerId).add(obj)
                viewModel.setHasNextForPost(true)
            } else {
                viewModel.setHasNextForPost(false)
            }
            // Advances the page after every successful load, e.g. a page-1 result stores 2, which
            // getMap sends next.
            singleton!!.addPageNoById(playerId, singleton!!.getPageNoById(playerId) + 1)
            postAdapter?.notifyDataSetChanged()
            refreshViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshViews() {
        // A list that holds only the loader item counts as non-empty and shows the results child.
        if (singleton?.getPostListById(playerId)?.isEmpty() == true)
            fragmentClubPostBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
        else fragmentClubPostBinding?.viewFilpper?.displayedChild = CHILD_RESULT
    }

    private fun setListeners() {
        fragmentClubPostBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        fragmentClubPostBinding?.swipeRefreshLayout?.isRefreshing = true
        // Sets the spinner directly because the request may not reach LOADING when offline.
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        layoutManager = GridLayoutManager(context, 2)
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Loader items fill both columns so the progress row is centred; posts take one
                // column each.
                val isLoader = postAdapter?.postList?.get(position)?.is_loader
                return if (isLoader == true) 2 else 1
            }
        }
        fragmentClubPostBinding?.rvGames?.layoutManager = layoutManager
        postAdapter = ProfileOtherPostAdapter(context, singleton!!.getPostListById(playerId), this)
        fragmentClubPostBinding?.rvGames?.adapter = postAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentClubPostBinding?.rvGames?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Needs both the list's bottom edge and the view model's permission, so the many
                // onScrolled callbacks near the end do not each send a request.
                if (fragmentClubPostBinding!!.rvGames.cannotScrollBottom() && viewModel.isValidForPost()) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        // Turns paging off before the request; setDataForPost or the error branch
                        // turns it back on, and when offline nothing changes.
                        viewModel.setHasNextForPost(false)
                        viewModel.getPost(
                            Prefs.with(context).getString("AcessToken", ""),
                            Prefs.with(context)
                                .getString("appCheckToken", ""),
                            getMap()
                        )
                    }
                }
            }
        })
    }

    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Reads the page from the singleton, which setDataForPost has already advanced past the
        // last loaded page.
        map["pageNo"] = singleton?.getPageNoById(playerId).toString()
        map["userId"] = playerId.toString()
        return map
    }

    /**
     * Loads the first page only once per fragment instance; a swipe refresh calls
     * hitAPiForFirstPage directly and skips this guard.
     */
    override fun onPageChanged() {
        if (hitApi) return
        hitAPiForFirstPage()
    }

    private var hitApi = false
    private fun hitAPiForFirstPage() {
        // Set even when offline, so a later onPageChanged will not retry; only a swipe refresh
        // will.
        hitApi = true
        if (CheckNetworkConnection.isOnline(context)) {
            singleton?.addPageNoById(playerId, 1)
            viewModel.getPost(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                getMap()
            )
        } else fragmentClubPostBinding?.root?.showSnack(R.string.network_error)
    }

    override fun onItemClick(id: String, position: Int) {
        try {
            // The trailing loader item is removed before the post screen opens. With an empty list
            // the index is -1, the lookup throws, and the catch means no activity starts.
            val removingIndex = singleton!!.getPostListById(playerId).size - 1
            if (singleton!!.getPostListById(playerId)[removingIndex].is_loader) {
                singleton!!.getPostListById(playerId).removeAt(removingIndex)
                postAdapter!!.notifyItemRemoved(removingIndex)
            }
            val intent = Intent(activity, ScoreCardActivity::class.java)
            intent.putExtra("check", "UserFeedsFragment")
            // Passes the tapped grid position, so the opened screen presumably starts at that post
            // of the same shared list.
            intent.putExtra("initialPage", position)
            intent.putExtra("type", "posts")
            intent.putExtra("playerId", playerId)
            intent.putExtra("feedId", id)
            intent.putExtra("fullName", "")
            intent.putExtra("canOpenOtherProfile", false)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the view can be collected; the observer is tied to viewLifecycleOwner and the
        // other uses go through safe calls.
        fragmentClubPostBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fetchFeedDetails)
    }

    /**
     * Fetches one post and replaces the first cached entry equal to it, keeping its position;
     * failures and unmatched posts leave the list unchanged.
     */
    private fun fetchFeedDetailsApi(feedId: String?) {
        RestClient.getClient().apiGetSinglePost(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            feedId,
            true
        ).enqueue(object : Callback<SinglePost> {
            override fun onResponse(
                call: Call<SinglePost>,
                response: Response<SinglePost>
            ) {
                // The callback may arrive after the fragment was detached, so nothing is touched
                // unless it is still added with a usable body.
                if (!isAdded || !response.isSuccessful) {
                    return
                }
                if (activity == null) return
                if (response.body() == null) return
                if (response.body()?.data == null) return

                // Replace the cached post with the refreshed one at the same position
                singleton?.getPostListById(playerId)?.let {
                    if (it.contains(response.body()?.data)) {
                        val index =
                            singleton!!.getPostListById(playerId).indexOf(response.body()?.data)
                        singleton?.getPostListById(playerId)?.removeAt(index)
                        singleton?.getPostListById(playerId)?.add(index, response.body()?.data)
                        if (isAdded && postAdapter != null) {
                            postAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<SinglePost>, t: Throwable) {

            }
        })
    }

    /**
     * Reacts to the "action" extra sent on user_feeds_broadcast; unknown or blank actions are
     * ignored.
     */
    private val fetchFeedDetails: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getStringExtra("action")
            if (!GeneralClass.isValidString(action)) return
            val feedId = intent.getStringExtra("feedId")
            when (action) {
                "action_update_feed" -> {
                    // Skips the refresh when offline or detached, leaving the stale cached post in
                    // place.
                    if (!GeneralClass.isValidString(feedId) || !isAdded
                        || !CheckNetworkConnection.isOnline(this@PlayerPostFragment.context)
                    )
                        return

                    fetchFeedDetailsApi(feedId)
                }

                "action_delete_feed" -> {
                    if (!isAdded) return
                    val index = intent.getIntExtra("index", -1)
                    // Only tells the adapter that the item at this index was removed; the cached
                    // list itself is not changed here.
                    if (index != -1 && postAdapter != null) {
                        postAdapter?.notifyItemRemoved(index)
                        refreshViews()
                    }
                }

                "action_reload_feeds" -> {
                    if (!isAdded || postAdapter == null) return
                    postAdapter?.notifyDataSetChanged()
                    refreshViews()
                }

                "action_reset_feeds" -> {
                    if (!isAdded || postAdapter == null) return
                    // Resets the page to 1 and redraws the current list, but sends no request.
                    singleton?.addPageNoById(playerId, 1)
                    postAdapter?.notifyDataSetChanged()
                    refreshViews()
                }
            }
        }
    }
}
