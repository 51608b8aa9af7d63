/*
 * Shows a challenge's videos in a two-column grid and loads them page by page. newInstance packs
 * the feeds, challenge id, screen type and challenge type into arguments, and onViewCreated reads
 * them back before wiring the adapter and the observer. onResume sends the first request through
 * hitApi. Each response arrives on viewModel.challengeObserver and goes to setDataForVideo, which
 * appends to feed and the adapter, advances pageNo and sets viewModel.hasNextForVideo. The scroll
 * listener then requests later pages, and a tap opens SinglePostActivity with the vote count
 * looked up in feed.
 */
package com.rennotec.ui.clubDetail.challengeDetail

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
import com.rennotec.databinding.FragmentChallengeVideoBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.Feed
import com.rennotec.pojo.clubDetail.ClubChallengeDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.challengeDetail.adapter.ChallengeVideoAdapter
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.singlepost.SinglePostActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import java.io.Serializable

class ChallengeVideoFragment : Fragment(), ChallengeVideoAdapter.CallBack {

    private val viewModel: ClubDetailViewModel by viewModels()
    private var challengeVideoAdapter: ChallengeVideoAdapter? = null
    /**
     * Page number the next request asks for. It only grows, once per successful page that still
     * leaves items beyond what the adapter holds.
     */
    private var pageNo = 1
    private var screen: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy.
     */
    private var framentChallengeVideoFragmentBinding: FragmentChallengeVideoBinding? = null
    private var feed: ArrayList<Feed>? = null
    private var screenType: String? = null
    private var challengeId: String? = null
    private var challengeType: String? = null
    /**
     * Count of feeds passed in arguments; onItemClick adds it to adapter positions, and it is 0
     * when no feeds were given.
     */
    private var argumentFeedCount = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        framentChallengeVideoFragmentBinding = FragmentChallengeVideoBinding.inflate(inflater, container, false)
        return framentChallengeVideoFragmentBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        framentChallengeVideoFragmentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            feed = it.getSerializable("challenge_feeds") as ArrayList<Feed>?
            argumentFeedCount = feed?.size ?: 0
            challengeId = it.getString("challengeId")
            screenType = it.getString("screenType")
            challengeType = it.getString("type")
        }
        setAdapter()
        observeChanges()
    }

    private fun setAdapter() {
        challengeVideoAdapter = ChallengeVideoAdapter(context, this, screenType).apply {
            setSpanCount(2)
        }
        // rVideo must already carry a GridLayoutManager from the layout, or this cast throws
        // before the adapter is attached.
        val layoutManager: GridLayoutManager =
            framentChallengeVideoFragmentBinding?.rVideo?.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = challengeVideoAdapter?.spanSizeLookup
        framentChallengeVideoFragmentBinding?.rVideo?.adapter = challengeVideoAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        framentChallengeVideoFragmentBinding?.rVideo?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the list is scrolled to the bottom
                if (framentChallengeVideoFragmentBinding!!.rVideo.cannotScrollBottom() && (viewModel.isValidFoVideo()) && CheckNetworkConnection.isOnline(
                        context
                    )
                ) {
                    // Clearing the flag before the request stops further scroll events from
                    // sending duplicates until the response sets it again on success or restores
                    // it on a later-page error.
                    viewModel.hasNextForVideo = false
                    viewModel.getClubDetail(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""),
                        getMap()
                    )
                }
            }
        })
    }

    /**
     * Unlike the scroll path, this reports being offline with a snackbar instead of staying
     * silent.
     */
    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            viewModel.getClubDetail(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                getMap()
            )
        } else {
            framentChallengeVideoFragmentBinding?.root?.showSnack(R.string.network_error)
        }
    }

    /**
     * Builds the request body: with pageNo 1 it holds only challengeId and pageNo "1"; with pageNo
     * 3 it also adds screen, the value saved from page 1, or an empty string if none came.
     */
    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["challengeId"] = challengeId.toString()
        map["pageNo"] = pageNo.toString()
        if ((pageNo > 1)) map["screen"] = screen ?: ""
        return map
    }


    private fun observeChanges() {
        viewModel.challengeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // The blocking dialog is shown only for the first page; later pages rely on
                    // the adapter's setLoading state instead.
                    if (pageNo == 1)
                        LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    if (pageNo > 1) challengeVideoAdapter?.setLoading(false)
                    setDataForVideo(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    // pageNo did not advance, so restoring the flag lets the next scroll to the
                    // bottom retry the same page.
                    if (pageNo > 1) viewModel.hasNextForVideo = true
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    /**
     * Any exception, such as an index past the end of feed, is caught and printed, so the tap
     * opens nothing.
     */
    override fun onItemClick(id: String, position: Int) {
        try {
            val intent = Intent(activity, SinglePostActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isFromChallenge", true)
            // position indexes the fetched videos, which follow the argument feeds in feed.
            // If feed is null, voteCount is null.
            intent.putExtra("voteCount", feed?.get(argumentFeedCount + position)?.challenge?.votes)
            intent.putExtra("feedType", "0")
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setDataForVideo(data: ClubChallengeDetailResponse?) {
        if (pageNo == 1) {
            // Captured only from the first page's response and sent back with every later page
            // through getMap.
            screen = data?.challenge?.screen
        }
        // The empty view is shown here only when the first page returns an empty list; null videos
        // fall to the else branch.
        if (pageNo == 1 && data != null && data.videos != null && data.videos!!.isEmpty()) {
            framentChallengeVideoFragmentBinding?.rVideo?.gone()
            framentChallengeVideoFragmentBinding?.llNoData?.visible()
        } else {
            // A challenge type equal to the expired_challenge string or "past", compared
            // case-sensitively, always shows the empty view, even when videos arrived.
            if (!challengeType.equals(context?.getString(R.string.expired_challenge), false) && !challengeType.equals(
                    "past",
                    false
                )
            ) {
                framentChallengeVideoFragmentBinding?.rVideo?.visible()
                framentChallengeVideoFragmentBinding?.llNoData?.gone()
                data?.videos?.let {
                    feed?.addAll(it)
                }
                challengeVideoAdapter?.displayItems(pageNo, data?.videos)
                // Example: the response reports count 25 and the adapter's getCount() is 20, so
                // the flag is set and pageNo moves on; once getCount() reaches 25 paging stops and
                // the loading state is cleared.
                if ((challengeVideoAdapter?.getCount() ?: 0) < (data?.count ?: 0)) {
                    viewModel.hasNextForVideo = true
                    pageNo += 1
                    challengeVideoAdapter?.setLoading(true)
                } else {
                    viewModel.hasNextForVideo = false
                    challengeVideoAdapter?.setLoading(false)
                }
            } else {
                framentChallengeVideoFragmentBinding?.rVideo?.gone()
                framentChallengeVideoFragmentBinding?.llNoData?.visible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // pageNo is not reset here, so a resume requests the next page only while more remain.
        if (pageNo == 1 || viewModel.hasNextForVideo) hitApi()
    }

    companion object {

        /**
         * The Bundle keys written here must match the ones onViewCreated reads, and the feed list
         * is stored as a Serializable.
         */
        @JvmStatic
        fun newInstance(feed: List<Feed>?, challengeId: String?, screenType: String?, challengeType: String?) =
            ChallengeVideoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("challenge_feeds", feed as Serializable?)
                    putString("challengeId", challengeId)
                    putString("screenType", screenType)
                    putString("type", challengeType)
                }
            }
        const val TAG = "ChallengeVideoFragment"
    }
}
