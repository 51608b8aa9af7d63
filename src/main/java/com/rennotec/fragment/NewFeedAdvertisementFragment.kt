/*
 * Shows one feed advertisement: a horizontally paged carousel of images and videos, a title, a
 * company name and logo, a description that can be expanded, and a "learn more" button that opens
 * the advertiser's site and reports the click to the server. onViewCreated must run initData,
 * setData and then setListeners: setData needs the feed and media list, and the scroll listener
 * needs the adapter and layout manager. A single ExoPlayer belongs to the fragment and is lent to
 * MediaViewAdapter. Local broadcasts, onPause and the page-change logic in the scroll listener
 * turn its playback on and off or move it to another page.
 */
package com.rennotec.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.rennotec.R
import com.rennotec.adapter.MediaViewAdapter
import com.rennotec.databinding.FragmentNewFeedAdvertisementBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.VideoPlayerBroadcastData
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.GeneralClass
import com.rennotec.viewHolder.AdvertisementViewHolder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewFeedAdvertisementFragment : BaseFeedPageFragment() {
    private lateinit var binding: FragmentNewFeedAdvertisementBinding
    private var mediaViewAdapter: MediaViewAdapter? = null
    private var pagerSnapHelper: PagerSnapHelper? = null

    private var feed: Feed? = null
    private var player: ExoPlayer? = null

    /**
     * Both lists are filled from the feed's mediaList in initData and handed to the adapter;
     * assignPlayerToView flags are set on the entries of mediaList.
     */
    private lateinit var mediaList: ArrayList<AdvertisementMedia>
    private lateinit var mediaListAccepted: ArrayList<AdvertisementMedia>

    private var parent: FeedNewFragment? = null
    private var isVisibleToUser: Boolean = false
    /**
     * Page that held focus at the last page change. It starts at 0 to match the leading-video
     * setup in setData, so the first swipe treats page 0 as the page being left.
     */
    var previousAdViewPosition : Int = 0

    /**
     * The receivers are registered here and removed in onDestroy, so they stay active while the
     * view is destroyed and recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            videoPlayerBroadcast,
            IntentFilter("videoPlayerBroadcast")
        )

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(visibilityBroadcast, IntentFilter("feed_visibility_broadcast"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(videoPlayerBroadcast)

        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(visibilityBroadcast)

        // The player is created in setData, which releases any earlier one, and released here
        // when the fragment is destroyed.
        player?.release()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_new_feed_advertisement,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setData()
        setListeners()
    }

    private fun initData() {
        // Stays null when the host is not a FeedNewFragment, and then setData's delayed
        // first-video setup is skipped.
        parent = parentFragment as? FeedNewFragment
        arguments?.let {
            feed = it.getSerializable("data") as Feed
        }
        // The arguments must carry a Feed under "data" with a non-null media list, or the !!
        // throws here.
        mediaList = feed?.mediaList!!
        mediaListAccepted= feed?.mediaList!!
    }

    private fun setData() {
        // A leading video, if any, is flagged to receive the player before the adapter is built.
        if (mediaList.isNotEmpty() && mediaList[0].mediaType == "video") {
            mediaList[0].assignPlayerToView = true
        }

        // Caps video tracks at standard definition through the track selector.
        val trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())

        val loadControl = DefaultLoadControl()
        // Releases a player from an earlier setData call, so only one player per fragment holds
        // decoder resources.
        player?.release()
        player = ExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()

        // Tapping a media item acts like tapping the button. callOnClick does nothing when no
        // listener is set, which is the case when the website URL is invalid.
        val onItemClick = object: MediaViewAdapter.Callback {
            override fun onItemClick() {
                binding.tvLearnMore.callOnClick()
            }
        }

        mediaViewAdapter =
            MediaViewAdapter(
                requireActivity(),
                mediaList,
                mediaListAccepted,
                player,
                feed?.feedType,
                null,
                onItemClick
            )
        binding.rvAd.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvAd.setHasFixedSize(true)
        binding.rvAd.adapter = mediaViewAdapter
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so it is cleared first. Each fling then snaps to exactly one page.
        binding.rvAd.onFlingListener = null
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper?.attachToRecyclerView(binding.rvAd)

        // Dots appear only for two or more items. For example, 3 items give 3 dots with the first
        // selected, and a single item hides the indicator.
        if (mediaList.size > 1) {
            binding.pageIndicator.setCount(mediaList.size)
            binding.pageIndicator.setSelected(0)
        } else {
            binding.pageIndicator.visibility = View.GONE
        }


        binding.tvTitle.text = feed?.getTitle(requireActivity())
        binding.tvCompanyName.text = feed?.getCompanyName()

        val controller =
            Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(feed?.getCompanyImage()))
                .build()
        binding.ivProfile.controller = controller

        // The button is set up only for a valid URL. Otherwise INVISIBLE hides it but keeps its
        // layout space.
        if (URLUtil.isValidUrl(feed?.getWebsiteUrl())) {
            if (!feed?.buttonText.isNullOrBlank()) {
                binding.tvLearnMore.text = feed?.buttonText
            }
            binding.tvLearnMore.setOnClickListener {
                // The URL is checked again at click time, and a toast is shown if it fails.
                if (URLUtil.isValidUrl(feed?.getWebsiteUrl())) {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    browserIntent.data = Uri.parse(feed?.getWebsiteUrl())
                    startActivity(browserIntent)
                    // The click is reported after the browser intent is started. The ids fall back
                    // to "" when the feed lacks them.
                    apiPerformClickOnAdd(
                        binding.tvLearnMore.context,
                        feed?.getId() ?: "",
                        feed?.viewId ?: ""
                    )
                } else {
                    Toast.makeText(
                        binding.tvLearnMore.context,
                        R.string.error_invalid_url,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        } else {
            binding.tvLearnMore.visibility = View.INVISIBLE
        }

        binding.tvDescription.text = feed?.getDescription(requireActivity())
        // Collapses the description to 3 lines with read-more and read-less toggles.
        if (GeneralClass.isValidString(feed?.getDescription(requireActivity()))) {
            AdvertisementViewHolder.makeTextViewResizable(
                binding.tvDescription,
                3,
                getString(R.string.read_more),
                getString(R.string.read_less),
                true,
                R.color.red_50
            )
        }

        // Waits 500 ms before loading the first video into the player. Whether it starts playing
        // is decided by the current visibility flag and whether the parent's feed tab is selected.
        Handler().postDelayed({
            if (mediaList.isNotEmpty() && mediaList[0].mediaType == "video" && parent != null) {
                mediaViewAdapter!!.setPlayerMedia(
                    mediaList[0],
                    0,
                    isVisibleToUser && parent!!.isFeedTabSelected
                )
            }
        }, 500)
    }

    /**
     * Any sender of "videoPlayerBroadcast" can play or pause this player. The extra must be a
     * VideoPlayerBroadcastData, or the cast throws.
     */
    private val videoPlayerBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val data = intent.getSerializableExtra("data") as VideoPlayerBroadcastData
            player?.playWhenReady = data.play
        }
    }

    /**
     * Each known type counts only for hosts of the matching parent class. Example: for type
     * "home_feeds" with id X, the fragment whose feed _id is X and whose parent is a
     * FeedNewFragment is made visible. Every other ad fragment gets false and pauses, including
     * those under other parents. Unknown types change nothing.
     */
    private val visibilityBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getStringExtra("feed_id")
            val type = intent.getStringExtra("type")

            if (type == "home_feeds") {
                isVisibleToUser(
                    feed?._id == id && parentFragment is FeedNewFragment
                )
            }

            if (type == "other_feeds") {
                isVisibleToUser(
                    feed?._id == id && parentFragment is UserFeedsFragment
                )
            }

            if (type == "challenge_feeds") {
                isVisibleToUser(
                    feed?._id == id && parentFragment is ChallengeFeedsFragment
                )
            }

            if (type == "challenge_category_feeds") {
                isVisibleToUser(
                    feed?._id == id && parentFragment is ChallengeSubmissionFragment
                )
            }
        }
    }

    private fun setListeners() {
        binding.rvAd.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While a swipe is in progress no page may be fully visible, and the call then
                // returns -1. The check below skips that case.
                val firstVisibleProductPosition = (binding.rvAd.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()

                if (firstVisibleProductPosition > -1) {
                    // Acts only when the snapped page changes, not on every scroll step.
                    if (firstVisibleProductPosition != previousAdViewPosition){
                        binding.pageIndicator.setSelected(firstVisibleProductPosition)
                        // The old position is captured before previousAdViewPosition is
                        // overwritten, so the posted code still knows which page was left.
                        val leftPosition = previousAdViewPosition
                        previousAdViewPosition = firstVisibleProductPosition
                        // Posted so the adapter work runs after the current scroll callback.
                        binding.rvAd.post {
                            // If the page being left has adapter view type 0, the shared player is
                            // stopped and the list is rebound.
                            if (mediaViewAdapter != null && mediaViewAdapter!!.getItemViewType(
                                    leftPosition
                                ) == 0
                            ) {
                                mediaViewAdapter?.stopPlayer()
                                Handler(activity?.mainLooper!!)
                                    .post {
                                        if (binding.rvAd.adapter != null) {
                                            binding.rvAd.adapter!!.notifyDataSetChanged()
                                        }
                                    }
                            }

                            // If the arriving page has view type 0, it becomes the sole holder of
                            // the player.
                            if (mediaViewAdapter != null && mediaViewAdapter?.getItemViewType(
                                    firstVisibleProductPosition
                                ) == 0
                            ) {
                                Handler(activity?.mainLooper!!)
                                    .post {
                                        // All flags are cleared first, so only the new page has
                                        // assignPlayerToView set when the list is rebound.
                                        for (i: Int in 0 until mediaList.size) {
                                            mediaList[i].assignPlayerToView = false
                                        }
                                        mediaList[firstVisibleProductPosition].assignPlayerToView =
                                            true
                                        if (binding.rvAd.adapter != null) {
                                            binding.rvAd.adapter!!.notifyDataSetChanged()
                                        }
                                        // After a further 500 ms the new page's media is loaded
                                        // into the player and started.
                                        Handler().postDelayed({
                                            // A local copy of the property allows the null check
                                            // to smart-cast.
                                            val mediaViewAdapter =
                                                mediaViewAdapter
                                            if (mediaViewAdapter != null) {
                                                val media = mediaList[firstVisibleProductPosition]
                                                mediaViewAdapter.setPlayerMediaAndPlay(
                                                    media,
                                                    firstVisibleProductPosition
                                                )
                                            }
                                        }, 500)
                                    }
                            }


                        }

                    }

                }
            }
        })
    }

    /**
     * The request is sent as fire and forget. The response is ignored and a failure is only
     * logged. The tokens default to "" when absent from Prefs.
     */
    private fun apiPerformClickOnAdd(
        context: Context, feedId: String, viewId : String
    ) {
        val apiService: Call<PlayerRatePojo> = RestClient.getClient()
            .apiPerformClickOnAdds(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                feedId, viewId
            )
        apiService.enqueue(object : Callback<PlayerRatePojo?> {
            override fun onResponse(
                call: Call<PlayerRatePojo?>,
                response: Response<PlayerRatePojo?>
            ) {
            }

            override fun onFailure(call: Call<PlayerRatePojo?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Nothing in this class restarts playback on resume. It resumes only through a visibility
        // or player broadcast.
        player?.playWhenReady = false
    }

    fun pausePlayer() {
        player?.playWhenReady = false
    }

    /**
     * Stores the flag for setData's delayed first-video setup and immediately plays or pauses the
     * player to match.
     */
    override fun isVisibleToUser(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
        player?.playWhenReady = isVisibleToUser
    }

    /**
     * Valid only after initData has set feed, or the !! throws.
     */
    fun getData(): Feed {
        return feed!!
    }


}
