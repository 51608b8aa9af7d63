package com.rennotec.ui.home.sections.highlights

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennotec.databinding.FragmentHighlightSingleItemBinding
import com.rennotec.extensions.orZero
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.fragment.FeedNewFragment
import com.rennotec.fragment.SinglePostNewFragment
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.Constant
import com.rennotec.viewHolder.ImageTypeViewHolder

class HighlightSingleItemFragment : BaseFeedPageFragment(), Player.Listener, View.OnClickListener,
    OnCommentListener {

    var binding: FragmentHighlightSingleItemBinding? = null

    private var pojo: Register_Pojo? = null
    private var followingList: java.util.ArrayList<String> = arrayListOf()

    private var isFromFeed: Boolean = false
    private var isFromChallenge: Boolean = false
    private var parent: FeedNewFragment? = null

    var feed: Feed? = null
    lateinit var mediaList: java.util.ArrayList<AdvertisementMedia>

    private var voteCount: String = ""

    private var simplePlayer: ExoPlayer? = null

    private fun init() {
        // Setup views
        binding?.imgPlay?.gone()
        // parent stays null unless the host is a FeedNewFragment.
        if (parentFragment != null && parentFragment is FeedNewFragment) {
            parent = parentFragment as FeedNewFragment
        }

        // The "data" argument must be present and a Feed; the cast throws on null or another type.
        arguments?.let { bundle ->
            feed = bundle.getSerializable("data") as Feed
        }

        arguments?.let { bundle ->
            isFromFeed = bundle.getBoolean("isFromFeed")
            isFromChallenge = bundle.getBoolean("isFromChallenge")
            // voteCount falls back to "0" when the key is absent.
            voteCount = bundle.getString("voteCount", "0")
        }

        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        followingList.clear()
        // An absent or empty stored list leaves followingList empty; otherwise the JSON string
        // array is parsed into it after the clear above.
        if (!Prefs.with(activity as Context).getString(Constant.STATUS_FOLLOWING_LIST, "")
                .isNullOrEmpty()
        ) {
            val arrayList =
                Gson().fromJson<ArrayList<String>>(
                    Prefs.with(activity as Context)
                        .getString(Constant.STATUS_FOLLOWING_LIST, ""),
                    object : TypeToken<ArrayList<String>>() {}.type
                ) as ArrayList<String>
            followingList.addAll(arrayList)
        }

        // Inside a single post view the menu button is hidden.
        if (parentFragment != null && parentFragment is SinglePostNewFragment) {
            binding?.lower?.ivMenu?.visibility = View.GONE
        }

        if (isFeedForTextOrLocation()) {
            binding?.tvText?.visibility = View.VISIBLE
            binding?.lytClickable?.visibility = View.VISIBLE
        } else {
            binding?.tvDescription?.visibility = View.GONE
            binding?.lower?.tvDesc?.visibility = View.VISIBLE
            binding?.rvMedia?.visibility = View.VISIBLE
            binding?.lytClickable?.visibility = View.VISIBLE
            mediaList = arrayListOf()
            // These feed types show one video built from challenge fields: challengeBackground
            // becomes the thumbnail and challengeThumbnail the original.
            if (feed?.feedType.equals("acceptChallenge") || feed?.feedType.equals("Result")) {
                val data = AdvertisementMedia()
                data.thumbnail = feed?.challengeBackground
                data.original = feed?.challengeThumbnail
                data.mediaType = "video"
                mediaList.add(data)
            } else {
                var i = 0
                // activityImage must be non-null here, or the !! throws.
                while (i < feed?.activityImage?.size!!) {
                    val data = AdvertisementMedia()
                    data.thumbnail = feed?.activityImage?.get(i)?.thumbnail
                    data.id = feed?.activityImage?.get(i)?._id
                    data.original = feed?.activityImage?.get(i)?.original
                    data.type = feed?.activityImage?.get(i)?.type

                    // Only an exact "Video" maps to video; any other value, null included, becomes
                    // image.
                    if (feed?.activityImage?.get(i)?.mediaType == "Video") {
                        data.mediaType = "video"
                    } else {
                        data.mediaType = "image"
                    }

                    if (feed?.feedType.equals("featuredGoals") || feed?.feedType.equals("successStory") || feed?.feedType.equals(
                            "Challenge"
                        )
                    ) {
                        // The challenge fields are copied only when both are present, so an item
                        // never carries just one of them.
                        if (feed?.challengeThumbnail != null && feed?.challengeBackground != null) {
                            data.challengeThumbnail = feed?.challengeThumbnail
                            data.challengeBackground = feed?.challengeBackground
                        }
                    }
                    mediaList.add(data)
                    i++
                }
                if (feed?.acceptedVideo?.size.orZero() > 0) {
                    var i = 0
                    while (i < feed?.acceptedVideo?.size!!) {
                        val data = AdvertisementMedia()
                        data.thumbnail = feed?.acceptedVideo!![i].thumbnail
                        data.id = feed?.acceptedVideo!![i]._id
                        data.original = feed?.acceptedVideo!![i].original
                        data.type = feed?.acceptedVideo!![i].type
                        data.mediaType = "image"
                        i++
                    }
                }
            }
        }

        binding?.lytClickable?.setOnTouchListener(object : View.OnTouchListener {
            // One detector serves this listener for its lifetime and routes taps to
            // onMediaViewClick.
            var gestureDetector = GestureDetector(
                context,
                ImageTypeViewHolder.TapGestureListener(object : OnTapListener {
                    override fun onMediaViewClick(mediaData: AdvertisementMedia) {
                        this@HighlightSingleItemFragment.onMediaViewClick(mediaData)
                    }
                })
            )

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return gestureDetector.onTouchEvent(event)
            }
        })

        if (isFromFeed) {
            binding?.imgExpandOff?.visibility = View.GONE
            if (feed?.feedType == "Media") {
                val imgType = feed?.activityImage?.firstOrNull()?.type
                // From the feed, expand shows for Media unless the first image is "vertical", so a
                // missing type still shows it; elsewhere, expandOff shows only for an exact
                // "horizontal".
                if (imgType == "vertical") {
                    binding?.imgExpand?.visibility = View.GONE
                } else {
                    binding?.imgExpand?.visibility = View.VISIBLE
                }

            } else {
                binding?.imgExpand?.visibility = View.GONE
            }

        } else {
            binding?.imgExpand?.visibility = View.GONE
            if (feed?.feedType == "Media") {
                val imgType = feed?.activityImage?.firstOrNull()?.type
                if (imgType == "horizontal") {
                    binding?.imgExpandOff?.visibility = View.VISIBLE
                } else {
                    binding?.imgExpandOff?.visibility = View.GONE
                }
            } else {
                binding?.imgExpandOff?.visibility = View.GONE
            }

            binding?.lytBtns?.layoutViews?.visibility = View.GONE
            // Outside the feed the button row is hidden, and setPadding takes pixels, so this adds
            // 30px at the bottom.
            binding?.mainFeedLayout?.setPadding(0, 0, 0, 30)
        }
    }

    fun onMediaViewClick(mediaData: AdvertisementMedia) {
        val player1 = simplePlayer
        // An idle player has no media loaded, so a tap prepares this media instead of toggling; in
        // any other state, including buffering and ended, the tap toggles play and pause.
        if (player1 != null && player1.playbackState == Player.STATE_IDLE) {
            prepareMedia(mediaData)
            return
        }
        togglePlayPause()
    }

    private fun togglePlayPause() {
        // While playing, a tap shows the play icon and pauses; otherwise it hides the icon and
        // plays.
        if (simplePlayer?.playWhenReady == true) {
            binding?.imgPlay?.visible()

            pauseVideo()
            return
        } else {
            binding?.imgPlay?.gone()
        }
        playVideo()
    }
}
