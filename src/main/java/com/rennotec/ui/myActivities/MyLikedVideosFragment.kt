/*
 * Shows a paged list of the user's liked video posts, backed by the shared
 * FeedsSingleton.videoList that the adapter draws directly. apiLikedVideos loads one page at a
 * time, using postId as a cursor, and setApiResponse merges each page into the shared list, adding
 * a loader row at the end while more pages remain. A scroll listener asks for the next page once
 * that loader row is fully visible. A local broadcast receiver, alive from onCreate to onDestroy,
 * keeps the list in step with feed changes made elsewhere. refreshViews then toggles the
 * empty-state image.
 */
package com.rennotec.ui.myActivities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.dpToPx
import com.rennotec.databinding.FragmentOtherPostBinding
import com.rennotec.dialogfragment.CommentDialogFragment
import com.rennotec.extensions.orZero
import com.rennotec.extensions.supportsChangeAnimations
import com.rennotec.interfaces.OnUserPostClickListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.SinglePost
import com.rennotec.pojo.mylikedvideos.MyLikedVideosDto
import com.rennotec.pojo.mylikedvideos.MyLikedVideosResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyLikedVideosFragment : Fragment(), LikedVideosAdapter.OnItemClickListener,
    OnUserPostClickListener {
    /**
     * Null between onDestroyView and the next onCreateView; every use goes through ?. so network
     * callbacks that arrive after the view is gone leave the view untouched.
     */
    private var postBinding: FragmentOtherPostBinding? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var singleton: FeedsSingleton
    private var likedVideosAdapter: LikedVideosAdapter? = null
    /**
     * Paging cursor: null asks for the first page (initial load or pull-to-refresh); otherwise it
     * holds the _id of the last real item of the previous page.
     */
    private var postId: String? = null
    /**
     * True only while the list size has not reached the server's count; the scroll listener loads
     * nothing when it is false.
     */
    private var moreData = false
    /**
     * Set before each page request and cleared in both callbacks, so repeated scroll events cannot
     * start overlapping requests.
     */
    private var isLoading = false

    /**
     * Listens for "user_feeds_broadcast" intents; the "action" extra picks the case, and unknown
     * actions are ignored.
     */
    private val fetchFeedDetails: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getStringExtra("action")
            if (GeneralClass.isValidString(action)) {
                val feedId = intent.getStringExtra("feedId")
                when (action) {
                    "action_reload_feeds" -> if (isAdded) {
                        if (likedVideosAdapter != null) {
                            likedVideosAdapter?.notifyDataSetChanged()
                            refreshViews()
                        }
                    }

                    "action_reset_feeds" -> if (isAdded) {
                        if (likedVideosAdapter != null) {
                            likedVideosAdapter?.notifyDataSetChanged()
                            refreshViews()
                        }
                    }

                    "action_update_feed" -> if (GeneralClass.isValidString(feedId) && isAdded) {
                        if (CheckNetworkConnection.isOnline(this@MyLikedVideosFragment.context)) {
                            fetchFeedDetailsApi(feedId!!)
                        }
                    }

                    "action_delete_feed" -> if (isAdded) {
                        // Only notifies the adapter; the list is not changed here, so the entry at
                        // index must already be gone from singleton.videoList for the adapter to
                        // stay consistent. A missing extra defaults to -1 and is skipped.
                        val index = intent.getIntExtra("index", -1)
                        if (index != -1) {
                            if (likedVideosAdapter != null) {
                                likedVideosAdapter?.notifyItemRemoved(index)
                                refreshViews()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the fetched post in the shared list by Feed equality; posts not in the list are
     * ignored.
     */
    private fun fetchFeedDetailsApi(feedId: String) {
        RestClient.getClient()
            .apiGetSinglePost(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                feedId
            )
            .enqueue(object : Callback<SinglePost?> {
                override fun onResponse(
                    call: Call<SinglePost?>,
                    response: Response<SinglePost?>
                ) {
                    if (!isAdded || !response.isSuccessful) {
                        return
                    }
                    if (activity != null) {
                        if (response.body() != null) {
                            if (response.body()?.data != null) {
                                if (singleton.videoList.contains(response.body()?.data)) {
                                    val index = singleton.videoList.indexOf(response.body()?.data)
                                    singleton.videoList.removeAt(index)
                                    // A post that is still liked goes back at the same index and
                                    // is redrawn. An unliked one stays removed, e.g. removing
                                    // index 3 shifts every later row up by one.
                                    if(response.body()?.data?.isLikedPost == true){
                                        singleton.videoList.add(index, response.body()?.data)
                                        if(isAdded && likedVideosAdapter != null) likedVideosAdapter?.notifyItemChanged(index)
                                    }
                                    else likedVideosAdapter?.notifyItemRemoved(index)
                                    refreshViews()

                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<SinglePost?>, t: Throwable) {
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so broadcasts arriving while the view
        // is destroyed still reach the isAdded checks.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(fetchFeedDetails, IntentFilter("user_feeds_broadcast"))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        postBinding = FragmentOtherPostBinding.inflate(inflater, container, false)
        return postBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setRecyclerView, which builds the adapter on this singleton's
        // list; reading the lateinit earlier would throw.
        singleton = FeedsSingleton.getInstance()
        setRecyclerView()
        setListeners()
        if (CheckNetworkConnection.isOnline(context)) {
            // Resets the cursor so the first page replaces any list left from before.
            postId = null
            apiLikedVideos()
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error)
        }
    }

    private fun setListeners() {
        postBinding?.swipe?.setOnRefreshListener {
            postId = null
            apiLikedVideos()
        }
    }

    /**
     * Only a first-page load shows the swipe spinner; later pages rely on the loader row already
     * at the end of the list.
     */
    private fun apiLikedVideos() {
        if(postId == null)
            postBinding?.swipe?.isRefreshing = true
        isLoading = true
        RestClient.getClient().likedVideos(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
                postId
        )
            .enqueue(object : Callback<MyLikedVideosResponse?> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<MyLikedVideosResponse?>,
                    response: Response<MyLikedVideosResponse?>
                ) {
                    isLoading = false
                    if (activity != null) postBinding?.swipe?.isRefreshing = false
                    if (response.isSuccessful && response.body()?.data != null) {
                        // An empty page means different things: on the first page the user has no
                        // liked videos; on a later page paging has reached its end.
                        if (response.body()?.data?.feeds.isNullOrEmpty()) {
                            if(postId == null){
                                postBinding?.ivNoData?.visible()
                                singleton.videoList?.clear()
                                likedVideosAdapter?.notifyDataSetChanged()
                            }else{
                                postBinding?.ivNoData?.gone()
                                // Drops the loader row so the list ends on a real post.
                                if (singleton.videoList.isNotEmpty() && singleton.videoList[singleton.videoList.size - 1].is_loader)
                                    singleton.videoList.removeAt(singleton.videoList.size - 1)
                                likedVideosAdapter?.notifyDataSetChanged()
                                moreData = false
                            }
                        } else{
                            postBinding?.ivNoData?.gone()
                            setApiResponse(response.body()?.data)
                        }
                    } else GeneralClass.validateResponse(context, response.errorBody(), view)
                }

                override fun onFailure(call: Call<MyLikedVideosResponse?>, t: Throwable) {
                    isLoading = false
                    postBinding?.swipe?.isRefreshing = false
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    /**
     * Worked example with count 25 and pages of 10: after page one the size is 10, not 25, so
     * postId takes item 9's _id and a loader row makes the size 11. Page two removes the loader,
     * giving 20, then adds a new loader. Page three brings 5, making 25 == 25, so paging stops
     * with no loader row.
     */
    private fun setApiResponse(response: MyLikedVideosDto?) {
        if(postId == null){
            singleton.videoList?.clear()
        } else {
            if (singleton.videoList.isNotEmpty() && singleton.videoList[singleton.videoList.size - 1].is_loader)
            singleton.videoList.removeAt(singleton.videoList.size - 1)
        }

        if (response?.feeds != null) {
            singleton.videoList?.addAll(response.feeds!!)
        }
        // Compared before the loader row is added, so the row is never counted. If count is absent
        // the check is false and paging continues until an empty page arrives.
        if (singleton.videoList?.size == response?.count) {
            moreData = false
        } else{
            // The last entry here is still a real item, because the previous loader was removed
            // and the new one is not yet added.
            postId = singleton.videoList[singleton.videoList.size-1]._id
            // Loader item shown at the end of the list while more pages remain
            val footerLoader = Feed()
            footerLoader.is_loader = true
            singleton.videoList.add(footerLoader)
            moreData = true

        }
        likedVideosAdapter?.notifyDataSetChanged()
    }

    private fun setRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        // The adapter gets the singleton's list itself, not a copy made here, so every change to
        // videoList needs a matching notify call.
        likedVideosAdapter = singleton.videoList?.let { LikedVideosAdapter(requireContext(), it, this, this) }

        postBinding?.recyclerview?.layoutManager = layoutManager
        postBinding?.recyclerview?.adapter = likedVideosAdapter
        // With change animations and the item animator off, the notifyItemChanged calls after
        // single-post updates redraw rows without animation.
        postBinding?.recyclerview?.supportsChangeAnimations(false)
        postBinding?.recyclerview?.itemAnimator = null
        recyclerViewSrollPaging()
        postBinding?.recyclerview?.setPaddingRelative(0, requireActivity().dpToPx(12), 0, requireActivity().dpToPx(56))
    }

    private fun recyclerViewSrollPaging() {
        postBinding?.recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (moreData && !isLoading) {
                    val isVisibleFooter = if (layoutManager != null) {
                        // The loader row is the last entry, so reaching the last index means the
                        // footer is fully shown. A null list gives -1, which matches no position.
                        layoutManager?.findLastCompletelyVisibleItemPosition() == (singleton.videoList?.size.orZero() - 1)
                    } else false
                    if (isVisibleFooter) {
                        if (CheckNetworkConnection.isOnline(context)) apiLikedVideos()
                        else GeneralClass.showSnack(getView(), R.string.network_error)
                    }
                }

            }

        })
    }

    /**
     * Opens the comment dialog for the tapped post, passing its _id under "feedId".
     */
    override fun onItemClick(feed: Feed) {
        val commentDialogFragment = CommentDialogFragment()
        val args = Bundle()
        args.putString("feedId", feed?._id)
        commentDialogFragment.arguments = args
        commentDialogFragment.show(requireActivity().supportFragmentManager, "")
        commentDialogFragment.setOnDismissListener { dialogInterface: DialogInterface ->
        }
    }

    /**
     * Removes the loader row first, so the shared list ends on real posts before the next screen
     * opens at the given position. If the list is empty, lastIndex is -1 and the exception is
     * caught and printed, so nothing opens.
     */
    override fun onUserPostClick(position: Int) {
        try {
            val lastIndex = singleton.videoList.size - 1
            if (singleton.videoList[lastIndex].is_loader) {
                singleton.videoList.removeAt(lastIndex)
                likedVideosAdapter?.notifyItemRemoved(lastIndex)
            }
            val intent = Intent(activity, ScoreCardActivity::class.java)
            intent.putExtra("check", "UserFeedsFragment")
            intent.putExtra("initialPage", position)
            intent.putExtra("type", "videos")
            intent.putExtra("playerId", singleton.videoList?.get(position)?.createdById)
            intent.putExtra("fullName", singleton.videoList?.get(position)?.createdBy?.fullName)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPostDeleted() {
        refreshViews()
    }

    /**
     * An empty list shows the no-data image and, only when nested in MyActivitiesFragment, asks
     * that parent to update its tab.
     */
    private fun refreshViews() {
        if (singleton.videoList != null && singleton.videoList?.isEmpty() == true) {
            postBinding?.ivNoData?.visible()
            if (parentFragment is MyActivitiesFragment) (parentFragment as MyActivitiesFragment).updateTab()
        } else postBinding?.ivNoData?.gone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver stays active for the fragment's
        // whole life, not just the view's.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fetchFeedDetails)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        postBinding = null
    }

}
