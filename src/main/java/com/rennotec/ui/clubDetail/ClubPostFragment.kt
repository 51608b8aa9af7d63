/*
 * Shows a club's posts in a two-column grid with swipe-to-refresh and page-by-page loading, and
 * sends like requests for them. The first page loads when onPageChanged runs for the first time,
 * or on a swipe refresh. Later pages load when the list cannot scroll further and
 * viewModel.isValidForPost() returns true. Each post response reaches setDataForPost through the
 * view model's postObserver. There it is stored in postPages and given to ClubPostAdapter, and
 * pageNo and hasNextForPost are advanced by comparing the adapter's count with the server total.
 */
package com.rennotec.ui.clubDetail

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
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubPostBinding
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.pojo.clubDetail.ClubDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.ui.clubDetail.adapter.ClubPostAdapter
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.singlepost.SinglePostActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class ClubPostFragment : Fragment(), PerformApi, ClubPostAdapter.CallBack, OnCommentListener {

    private var clubPostAdapter: ClubPostAdapter? = null

    private var fragmentClubPostBinding: FragmentClubPostBinding? = null
    private val viewModel: ClubDetailViewModel by viewModels()
    /**
     * Set by the first load attempt, even when offline, so onPageChanged starts the first-page
     * load only once.
     */
    private var hitApi = false
    /**
     * The page the next request asks for. It is bumped after each successful page that leaves more
     * items, so it equals the page being loaded while the observer handles the result.
     */
    private var pageNo = 1
    private var clubId: String? = ""
    private var clubName: String? = ""
    private var map: HashMap<String, String>? = null
    private var postData: ClubDetailResponse? = null
    private var singleton: FeedsSingleton? = null
    private var positionLike: Int = 0
    /**
     * Flat adapter position of the post whose comment dialog was opened last; onCommentAdded reads
     * it.
     */
    private var positionComment: Int = 0
    /**
     * One response per loaded page, in order, cleared on page 1 so the flattened videos line up
     * with adapter positions.
     */
    private val postPages = ArrayList<ClubDetailResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            clubId = it.getString("clubId")
            clubName = it.getString("clubName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentClubPostBinding.inflate(inflater, container, false)
        fragmentClubPostBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentClubPostBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        singleton = FeedsSingleton.getInstance()
        // Stores page 1 against this club id in the shared FeedsSingleton each time the view is
        // created.
        singleton?.addPageNoById(clubId, 1)
        setAdapter()
        setListeners()
        observeChanges()
    }

    private fun setAdapter() {

        clubPostAdapter = ClubPostAdapter(context, this)
        clubPostAdapter?.setSpanCount(2)
        // rvGames must already have a GridLayoutManager from its layout; with any other manager,
        // or none, this cast throws.
        val layoutManager = fragmentClubPostBinding?.rvGames?.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = clubPostAdapter?.spanSizeLookup
        fragmentClubPostBinding?.rvGames?.adapter = clubPostAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentClubPostBinding?.rvGames?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled fires on every scroll step, so the checks below run many times near
                // the bottom; the !! relies on the listener only firing while the view exists.
                if (fragmentClubPostBinding!!.rvGames.cannotScrollBottom()) {
                    if (viewModel.isValidForPost()) {
                        if (CheckNetworkConnection.isOnline(context)) {
                            viewModel.hasNextForPost = false
                            viewModel.getPost(
                                Prefs.with(context).getString("AcessToken", ""),
                                Prefs.with(context).getString("appCheckToken", ""),
                                getMap()
                            )
                        }
                    }
                }
            }
        })
    }

    private fun setListeners() {
        fragmentClubPostBinding?.swipeRefreshLayout?.setOnRefreshListener { refreshData() }

    }

    private fun refreshData() {

        fragmentClubPostBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    /**
     * Built from the current pageNo, so it must run after pageNo is updated; a null clubId is sent
     * as the text "null".
     */
    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["userId"] = clubId.toString()

        return map
    }

    private fun hitAPiForFirstPage() {
        hitApi = true
        if (CheckNetworkConnection.isOnline(context)) {
            // Resetting to 1 makes setDataForPost clear postPages and tells the adapter to start
            // over.
            pageNo = 1
            viewModel.getPost(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                getMap()
            )
        } else {
            fragmentClubPostBinding?.swipeRefreshLayout?.isRefreshing = false
            fragmentClubPostBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun observeChanges() {
        viewModel.postObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                // Only the first page shows the refresh spinner; later pages use the adapter's
                // loading row.
                Status.LOADING -> if (pageNo == 1) {
                    fragmentClubPostBinding?.swipeRefreshLayout?.isRefreshing = true
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentClubPostBinding?.swipeRefreshLayout?.isRefreshing = false

                    if (pageNo > 1)
                        clubPostAdapter?.setLoading(false)
                    setDataForPost(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentClubPostBinding?.swipeRefreshLayout?.isRefreshing = false
                    // Re-enables paging after a failed later page so scrolling to the bottom can
                    // retry it.
                    if (pageNo > 1) viewModel.hasNextForPost = true
                    GeneralClass.handleError(it.error, context, view)
                }
            }

        }

        viewModel.likePostObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                // Unlike post loads, a like blocks the screen with the loading dialog until a
                // result arrives.
                Status.LOADING -> LoadingBox.showLoadingDialog(context)
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // The row already counted the tap (ClubPostSmallItem), so it is only redrawn.
                    clubPostAdapter?.notifyDataSetChanged()

                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    /**
     * Flattens every stored page's videos so the index matches adapter positions, and returns null
     * when out of range. For example, with pages of 10 and 4 videos, position 12 is the third
     * video of page two.
     */
    private fun postAt(position: Int) =
        postPages.flatMap { it.videos.orEmpty() }.getOrNull(position)

    private fun setDataForPost(data: ClubDetailResponse?) {
        postData = data
        if (pageNo == 1) postPages.clear()
        data?.let { postPages.add(it) }

        // Only an empty first page switches to the no-items view; an empty later page falls
        // through and keeps the list.
        if (pageNo == 1 && data != null && data.videos?.isEmpty() == true) {
            fragmentClubPostBinding?.rvGames?.gone()
            fragmentClubPostBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
            return
        }
        clubPostAdapter?.setLoading(false)
        fragmentClubPostBinding?.rvGames?.visible()
        fragmentClubPostBinding?.viewFilpper?.displayedChild = CHILD_RESULT
        clubPostAdapter?.displayItems(pageNo, data?.videos)
        // More pages remain while the adapter holds fewer items than the total count
        if (clubPostAdapter?.getCount() != data?.count) {
            viewModel.hasNextForPost = true
            pageNo += 1
            clubPostAdapter?.setLoading(true)
        } else {
            viewModel.hasNextForPost = false
            clubPostAdapter?.setLoading(false)
        }
    }

    /**
     * Opens the single-post screen for the tapped post's id; the position is not used.
     */
    override fun onItemClick(id: String?, position: Int) {
        val intent = Intent(activity, SinglePostActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("feedType", "0")
        startActivity(intent)
    }

    override fun onCommentClick(id: String?, position: Int) {
        positionComment = position
        val bundle = Bundle()
        bundle.putString("feedId", id)
        val postNewFeedDialogFragment = CommentNewFeedDialogFragment()
        postNewFeedDialogFragment.arguments = bundle
        // The dialog reports an added comment back through onCommentAdded below.
        postNewFeedDialogFragment.setCommentListener(this)
        postNewFeedDialogFragment.show(
            childFragmentManager,
            ""
        )
    }

    override fun onLikeClick(id: String, position: Int, isLike: Boolean) {
        // The row has already changed its own count; the response only redraws the list.
        positionLike = position
        postLike(id, isLike)
    }

    /**
     * Sends feedId with isLike as "true" or "false". When offline it only shows a snackbar and
     * leaves the row's changed count as it is.
     */
    private fun postLike(id: String, isLike: Boolean) {
        val map = HashMap<String, String>()
        map["feedId"] = id
        map["isLike"] = isLike.toString()
        if (CheckNetworkConnection.isOnline(context)) {
            viewModel.getPostLike(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                map
            )
        } else {
            fragmentClubPostBinding?.root?.showSnack(R.string.network_error)
        }
    }

    override fun onCommentAdded() {
        // Requires a post at positionComment with a non-null comment count; otherwise the !!
        // throws. The count is raised locally instead of reloading the page.
        postAt(positionComment)?.comments =
            (postAt(positionComment)?.comments)!!.plus(1)
        clubPostAdapter?.notifyDataSetChanged()

    }

    override fun onCommentDeleted(noOfCommentsDeleted: Int) {
    }


    override fun onReplytDeleted() {
    }

    override fun onCommentLike(noOfCommentsDeleted: Int) {
    }

    /**
     * CHILD_RESULT and CHILD_NO_ITEMS are child indexes of viewFilpper.
     */
    companion object {
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2

        /**
         * Passes clubId and clubName as arguments, which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(clubId: String, clubName: String) =
            ClubPostFragment().apply {
                arguments = Bundle().apply {
                    putString("clubId", clubId)
                    putString("clubName", clubName)
                }
            }
    }
    /**
     * Called through PerformApi; hitApi makes only the first call load page 1.
     */
    override fun onPageChanged() {
        if (hitApi)
            return
        hitAPiForFirstPage()
    }

}
