/*
 * Shows a marketplace landing screen: a header that swaps images in dark mode, a toolbar whose
 * back button cancels and finishes the host activity, and a list of four category tiles. Only the
 * tile with id 2 reacts to clicks. It logs one event to three analytics services, then opens
 * SummerCampActivity with past camps taken from the stored landing response. One ExoPlayer,
 * created in setUi, is shared with a dialog that plays a sample camp video once, tracked by a
 * preference flag, before the camps page opens. The player is paused in onPause and released in
 * onDestroy, and the view binding is cleared in onDestroyView.
 */
package com.rennotec.ui.marketplace

import android.app.Activity.RESULT_CANCELED
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.rennotec.R
import com.rennotec.databinding.DialogPlayerViewBinding
import com.rennotec.databinding.FragmentMarketplaceLandingBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.ChallengeStatData
import com.rennotec.pojo.MarketPlaceLandingResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.marketplace.items.MarketplaceLandingItem
import com.rennotec.ui.marketplace.summercamp.SummerCampActivity
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MarketPlaceLandingPageFragment : Fragment(), MarketplaceLandingItem.OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through safe calls
     * and does nothing while no view exists.
     */
    private var marketplaceLandingBinding: FragmentMarketplaceLandingBinding? = null
    /**
     * Kept as a field and cleared before each rebuild, so a recreated view on the same fragment
     * instance does not show duplicate tiles.
     */
    private val items: MutableList<MarketplaceLandingItem> = mutableListOf()
    private var player: SimpleExoPlayer? = null
    /**
     * Written only by a successful landing call and read by openCampsPage; stays null until such a
     * response arrives.
     */
    private var apiResponse: MarketPlaceLandingResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        marketplaceLandingBinding =
            FragmentMarketplaceLandingBinding.inflate(inflater, container, false)
        return marketplaceLandingBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
        setToolBar()
        setRecyclerView()
    }

    /**
     * The request is asynchronous and sends both tokens read from preferences, which default to
     * empty strings. On success the body's data is stored, and that value is null if the body is
     * null. An error body goes to validateResponse with the current view, and a network failure is
     * ignored, so apiResponse keeps its old value.
     */
    private fun apiGetMarketPlaceLandingDetails() {
        RestClient.getClient().marketPlaceLanding(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", "")
        ).enqueue(object : Callback<ApiResponse<MarketPlaceLandingResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<MarketPlaceLandingResponse>>,
                response: Response<ApiResponse<MarketPlaceLandingResponse>>
            ) {
                if (response.isSuccessful) {
                    apiResponse = response.body()?.data
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
            }

            override fun onFailure(
                call: Call<ApiResponse<MarketPlaceLandingResponse>>, t: Throwable
            ) {
            }
        })

    }

    private fun setRecyclerView() {
        val adapter = GroupAdapter<GroupieViewHolder>()
        getAllItems(adapter)
        marketplaceLandingBinding?.rvOptions?.adapter = adapter
    }

    private fun getAllItems(adapter: GroupAdapter<GroupieViewHolder>) {
        items.clear()
        // Tiles appear in the order 2, 1, 3, 4. Each id is also the key that getDrawable and
        // onItemClick use. Only this tile passes true as the last argument and has a real
        // subtitle, while the other three show the coming-soon text.
        items.add(
            MarketplaceLandingItem(
                requireContext(), ChallengeStatData(
                    2,
                    getDrawable(2),
                    getString(R.string.title_summer_camp),
                    getString(R.string.subtitle_summer_camp),
                    true
                ), this
            )
        )
        items.add(
            MarketplaceLandingItem(
                requireContext(), ChallengeStatData(
                    1,
                    getDrawable(1),
                    getString(R.string.title_merchandise),
                    getString(R.string.coming_soon_),
                    false
                ), this
            )
        )
        items.add(
            MarketplaceLandingItem(
                requireContext(), ChallengeStatData(
                    3,
                    getDrawable(3),
                    getString(R.string.title_trials),
                    getString(R.string.coming_soon_),
                    false
                ), this
            )
        )
        items.add(
            MarketplaceLandingItem(
                requireContext(), ChallengeStatData(
                    4,
                    getDrawable(4),
                    getString(R.string.title_scholarship),
                    getString(R.string.coming_soon_),
                    false
                ), this
            )
        )
        adapter.addAll(items)
    }

    private fun setUi() {

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(requireActivity(), videoTrackSelectionFactory)
        // onViewCreated can run again on the same instance, so any earlier player is released
        // before it is replaced.
        player?.release()
        player = ExoPlayerFactory.newSimpleInstance(
            requireContext(),
            trackSelector,
            DefaultLoadControl()
        )
        // The background is drawn at 80 percent opacity. Only dark mode swaps the three images;
        // light mode keeps whatever the layout sets.
        marketplaceLandingBinding?.ivBg?.alpha = 0.8f
        if (GeneralClass.isDarkMode(context)) {
            marketplaceLandingBinding?.ivBg?.setImageResource(R.drawable.ic_background_dark)
            marketplaceLandingBinding?.ivTopLogo?.setImageResource(R.drawable.ic_marketplace_green)
            marketplaceLandingBinding?.ivLogo?.setImageResource(R.drawable.grintafy_logo)
        }
    }



    private fun setToolBar() {
        // Picks one of two back icons depending on layout direction: ic_back when isLTRMode is
        // true, ic_back_a otherwise.
        if (GeneralClass.isLTRMode(context))
            marketplaceLandingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        else marketplaceLandingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        marketplaceLandingBinding?.toolbar?.setNavigationOnClickListener {
            // The caller receives RESULT_CANCELED, because leaving through the toolbar never sets
            // any other result.
            activity?.setResult(RESULT_CANCELED)
            activity?.finish()
        }
    }


    /**
     * Maps a tile id to its icon, with a dark variant for each. Any id other than 1, 2 or 3 falls
     * to the scholarship icon, so getDrawable(4) in dark mode returns ic_scholarship_dark.
     */
    private fun getDrawable(type: Int): Int {
        return when (type) {
            2 -> {
                if (GeneralClass.isDarkMode(activity)) R.drawable.ic_summer_camp_dark else R.drawable.ic_summer_camp
            }
            1 -> {
                if (GeneralClass.isDarkMode(activity)) R.drawable.ic_merchant_dark else R.drawable.ic_merchant
            }
            3 -> {
                if (GeneralClass.isDarkMode(activity)) R.drawable.ic_trials_dark else R.drawable.ic_trials
            }
            else -> {
                if (GeneralClass.isDarkMode(activity)) R.drawable.ic_scholarship_dark else R.drawable.ic_scholarship
            }
        }
    }

    /**
     * Only id 2 opens a page; clicks on the other tiles do nothing.
     */
    override fun onItemClick(categoryData: ChallengeStatData) {
        when (categoryData.id) {
            2 -> openCampsPage()
        }
    }

    /**
     * If the video was already watched, the camps page opens directly. If it was not watched and
     * the URL is non-empty, the dialog plays and the flag is saved immediately, before playback
     * ends. If the URL is empty, the page opens without setting the flag, so a later non-empty URL
     * will still be shown.
     */
    private fun checkForSampleVideo() {
        val isVideoWatched =
            Prefs.with(requireContext()).getBoolean("WATCHED_SAMPLE_SUMMER_CAMP", false)
        if (!isVideoWatched) {
            val videoUrl = DiscoverSingleton.getInstance().sampleCamp
            if (videoUrl.isNotEmpty()) {
                showVideoDialog()
                Prefs.with(requireContext())
                    .save("WATCHED_SAMPLE_SUMMER_CAMP", true)
            } else {
                openCampsPage()
            }
        } else openCampsPage()
    }

    private fun openCampsPage() {
        // The same event name goes to AppsFlyer, the Facebook logger and the Firebase helper.
        AppsFlyerLib.getInstance().logEvent(
            context, "marketplace_camps", null
        )
        AppEventsLogger.newLogger(requireContext())
            .logEvent("marketplace_camps")
        GeneralClass.addEventToFirebase(context, "marketplace_camps")
        val intent = Intent(activity as Context, SummerCampActivity::class.java)
        // The extra is null when no landing response has been stored or when it has no past camps.
        startActivity(intent.putExtra("showPastCamps", apiResponse?.pastCamps as Serializable?))
        // Called right after startActivity so the slide animations apply to this transition.
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun showVideoDialog() {
        val feedbackDialog = Dialog(requireContext(), R.style.CustomDialog)
        val dialogViewBinding = DialogPlayerViewBinding.inflate(layoutInflater)
        feedbackDialog.setContentView(dialogViewBinding.root)
        feedbackDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The shared player is detached and then attached again, so the view binds it afresh.
        dialogViewBinding.playerView.player = null
        dialogViewBinding.playerView.useController = true
        dialogViewBinding.playerView.player = player
        dialogViewBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        // Builds a progressive HTTP source from the sampleCamp URL, using the user agent
        // "exoplayer_video" and the tag "PopUp". Preparing it replaces whatever the shared player
        // held before.
        val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer_video")
        val uri = Uri.parse(DiscoverSingleton.getInstance().sampleCamp)
        val mediaSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).setTag("PopUp").createMediaSource(uri)
        player?.prepare(mediaSource)
        player?.playWhenReady = true
        // This runs on any dismissal, including the cross button, so closing the video always
        // pauses it and then opens the camps page.
        feedbackDialog.setOnDismissListener {
            player?.playWhenReady = false
            openCampsPage()
        }
        dialogViewBinding.ivCross.setOnClickListener {
            feedbackDialog.dismiss()
        }
        feedbackDialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Only pauses playback, so the player keeps its prepared media.
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here, not in onDestroyView, because the player belongs to the fragment and
        // outlives each view.
        player?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after onDestroyView.
        marketplaceLandingBinding = null
    }
}
