package com.rennotec.ui.home.sections.highlights

import android.app.Dialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennotec.R
import com.rennotec.databinding.FragmentHighlightSingleItemBinding
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.VideoCacheSingleton

/**
 * Hosts one highlight feed item: plays its media with ExoPlayer and offers report/delete menus
 * based on whether the viewer created the feed.
 */
class HighlightSingleItemFragment : BaseFeedPageFragment(), Player.Listener,
    View.OnClickListener, OnCommentListener {
    var binding: FragmentHighlightSingleItemBinding? = null
    var feed: Feed? = null
    lateinit var mediaList: ArrayList<AdvertisementMedia>
    private var simplePlayer: ExoPlayer? = null
    private var cacheDataSourceFactory: CacheDataSource.Factory? = null
    /**
     * Reset to -1 each time a media source is prepared.
     */
    private var toPlayVideoPosition = -1
    private var pojo: Register_Pojo? = null

    /**
     * Caps video tracks at SD resolution. Reads and writes go through the shared video cache, and
     * FLAG_IGNORE_CACHE_ON_ERROR falls back to the HTTP source when the cache fails.
     */
    @OptIn(UnstableApi::class)
    private fun prepareVideoPlayer() {
        val trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        val loadControl = DefaultLoadControl()
        simplePlayer =
            ExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector)
                .setLoadControl(loadControl).build()
        cacheDataSourceFactory =
            CacheDataSource.Factory()
                .setCache(VideoCacheSingleton.getInstance(context))
                .setUpstreamDataSourceFactory(
                    DefaultHttpDataSource.Factory().setUserAgent(
                    Util.getUserAgent(requireContext(), "Grintafy")
                )
                )
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Builds the player lazily on first use. prepareMedia dereferences cacheDataSourceFactory with
     * !!, so this must run before it.
     */
    private fun getPlayer(): ExoPlayer? {
        if (simplePlayer == null) {
            prepareVideoPlayer()
        }
        return simplePlayer
    }

    @OptIn(UnstableApi::class)
    private fun prepareMedia(advertisementMedia: AdvertisementMedia) {
        val videoUrl = Uri.parse(advertisementMedia.original)
        // Any URL containing ".mp4" anywhere is played as a progressive file; every other URL is
        // treated as an HLS stream.
        val videoSource = if (advertisementMedia.original.contains(".mp4")) {
            ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(videoUrl))
        } else {
            HlsMediaSource.Factory(cacheDataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(videoUrl))
        }
        // Both flags true: playback position and player state are reset for the new source.
        simplePlayer?.prepare(videoSource, true, true)
        simplePlayer?.addListener(this@HighlightSingleItemFragment)
        // "acceptChallenge" and "Result" feeds play once; every other type loops.
        if (feed?.feedType.equals("acceptChallenge") || feed?.feedType.equals("Result")) {
            simplePlayer?.repeatMode = Player.REPEAT_MODE_OFF
        } else {
            simplePlayer?.repeatMode = Player.REPEAT_MODE_ALL
        }
        binding?.playerView?.player = simplePlayer
        binding?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // FIT stays unless the feed has a valid type; then "vertical" media switches to ZOOM,
        // which fills the view and crops the overflow.
        if (GeneralClass.isValidString(feed?.feedType)) {
            if (GeneralClass.isValidString(advertisementMedia.type) && advertisementMedia.type == "vertical") {
                binding?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                binding?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        }
        toPlayVideoPosition = -1
    }

    private fun playVideo() {
        simplePlayer?.playWhenReady = true
        binding?.imgPlay?.gone()
    }

    /**
     * With no player, only the first item of mediaList is prepared, and nothing happens when the
     * list is empty. With a player, it seeks to the default position and resumes.
     */
    private fun restartVideo() {
        binding?.imgPlay?.gone()
        if (simplePlayer == null) {
            if (mediaList.isNotEmpty()) {
                prepareMedia(mediaList.first())
            }
        } else {
            simplePlayer?.seekToDefaultPosition()
            simplePlayer?.playWhenReady = true
        }
    }

    private fun pauseVideo() {
        simplePlayer?.playWhenReady = false
    }

    private fun releasePlayer() {
        simplePlayer?.stop()
        simplePlayer?.release()
    }

    /**
     * Applies a transparent background and zero dim to the hosting activity's window, not to the
     * bottom sheet.
     */
    private fun showReportDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.Bottom_Sheet_Style)
        val sheetView = layoutInflater.inflate(R.layout.report_feed_layout, null)
        val window = requireActivity().window
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window.attributes
        layoutParams.alpha = 1.0f
        layoutParams.dimAmount = 0.0f
        window.attributes = layoutParams
        dialog.setContentView(sheetView)
        val txtReport: TextView? = dialog.findViewById(R.id.txtReport)
        val txtDelete: TextView? = dialog.findViewById(R.id.txtDelete)
        val txtCancel: TextView? = dialog.findViewById(R.id.txtCancel)
        // The feed's creator sees Delete only; everyone else sees Report only.
        if (feed?.createdById == pojo?.data?._id) {
            txtReport?.setVisibility(View.GONE)
            txtDelete?.setVisibility(View.VISIBLE)
        } else {
            txtDelete?.setVisibility(View.GONE)
            txtReport?.setVisibility(View.VISIBLE)
        }
        txtDelete?.setOnClickListener {
            dialog.dismiss()
            // Code 2 (admin delete) is used only when a special user deletes someone else's post.
            // Own posts and non-special users use code 0. Report uses 1.
            if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                if (feed?.createdById == pojo?.data?._id) {
                    showAlertDialog(
                        requireContext().getString(R.string.alert_delete_post),
                        0
                    )
                } else {
                    showAlertDialog(
                        requireContext().getString(R.string.alert_delete_post_admin),
                        2
                    )
                }
            } else {
                showAlertDialog(
                    requireContext().getString(R.string.alert_delete_post),
                    0
                )
            }
        }
        txtReport?.setOnClickListener {
            val description = requireContext().getString(R.string.alert_report_post)
            showAlertDialog(description, 1)
            dialog.dismiss()
        }
        txtCancel?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showAccessLockedDialog() {
        // Sized to full width and content height. The owner activity is set before show().
        val dialog: Dialog = CommonPremimumLockedDialog(
            requireActivity(),
            R.style.CustomDialog, R.string.locked_promocode_title,
            R.string.locked_promocode_subtitle
        )
        dialog.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.ownerActivity = requireActivity()
        dialog.show()
    }

    private fun onMenuButtonClick() {
        // The sheet is built and shown only when checkIsGuest returns true.
        if (GeneralClass.checkIsGuest(context)) {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_delete)
            val txtDelete = bottomSheetDialog.findViewById<TextView>(R.id.tvDelete)
            val txtCancel = bottomSheetDialog.findViewById<TextView>(R.id.tvCancel)
            val txtReport = bottomSheetDialog.findViewById<TextView>(R.id.tvReport)
            // Special users always see Delete. On another user's post they also see Report, and
            // Delete is relabelled as the admin option.
            if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                if (feed?.createdById == pojo?.data?._id) {
                    txtReport?.let {
                        it.gone()
                    }
                } else {
                    txtReport?.let {
                        it.visible()
                    }
                    txtDelete?.text = getString(R.string.option_delete_post_admin)
                }
                txtDelete?.let {
                    it.visible()
                }

            } else {
                if (feed?.createdById == pojo?.data?._id) {
                    txtReport?.visibility = View.GONE
                    txtDelete?.visibility = View.VISIBLE
                } else {
                    txtDelete?.visibility = View.GONE
                    txtReport?.visibility = View.VISIBLE
                }
            }

            txtReport?.setOnClickListener {
                bottomSheetDialog.dismiss()
                val description = requireContext().getString(R.string.alert_report_post)
                showAlertDialog(description, 1)

            }
            txtDelete?.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                    if (feed?.createdById == pojo?.data?._id) {
                        showAlertDialog(
                            requireContext().getString(R.string.alert_delete_post),
                            0
                        )
                    } else {
                        showAlertDialog(
                            requireContext().getString(R.string.alert_delete_post_admin),
                            2
                        )
                    }
                } else {
                    showAlertDialog(
                        requireContext().getString(R.string.alert_delete_post),
                        0
                    )
                }
            }
            txtCancel?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

}
