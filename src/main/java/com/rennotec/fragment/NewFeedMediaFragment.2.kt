package com.rennotec.fragment

import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennotec.R
import com.rennotec.activity.ChallengeDetailActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.FragmentNewFeedMediaBinding
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.home.sections.discover.FeedVideolandscapeActivity
import com.rennotec.utils.Constant
import com.rennotec.utils.CountDownTimer
import com.rennotec.utils.GeneralClass
import com.rennotec.viewHolder.ImageTypeViewHolder

class NewFeedMediaFragment : BaseFeedPageFragment(), OnCommentListener, OnTapListener,
    View.OnClickListener {
    var feed: Feed? = null
    private var timer: CountDownTimer? = null

    private var isFromFeed = false
    lateinit var binding: FragmentNewFeedMediaBinding
    private var isFromChallenge = false

    private var mediaList: ArrayList<AdvertisementMedia>? = null
    private var mediaListAccepted: ArrayList<AdvertisementMedia>? = null

    private var pojo: Register_Pojo? = null
    private var voteCount = ""
    private var parent: FeedNewFragment? = null
    private lateinit var followingList: ArrayList<String>
    private fun initData() {
        if (parentFragment != null && parentFragment is FeedNewFragment)
            parent = parentFragment as FeedNewFragment
        // When arguments are present they must hold a Feed under "data", because the non-null cast
        // fails on a missing entry.
        arguments?.let { feed = it.getSerializable("data") as Feed }
        arguments?.apply {
            isFromFeed = getBoolean("isFromFeed")
            isFromChallenge = getBoolean("isFromChallenge")
            // "0" applies only when the key is absent, not when it maps to null.
            voteCount = getString("voteCount", "0")
        }
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        // followingList must be initialized before this runs. Clearing first keeps repeated calls
        // from duplicating entries.
        followingList.clear()
        val json = Prefs.with(activity).getString(Constant.STATUS_FOLLOWING_LIST, "")
        // An empty stored string means no following list was saved, so parsing is skipped.
        if (json != null && json.isNotEmpty()) {
            val set: ArrayList<String> = Gson().fromJson(
                Prefs.with(activity).getString(Constant.STATUS_FOLLOWING_LIST, ""),
                object : TypeToken<ArrayList<String>>() {}.type
            )

            followingList.addAll(set)
        }

        if (parentFragment != null && parentFragment is SinglePostNewFragment) {
            binding.lower.ivMenu.visibility = View.GONE
        }
        binding.lower.tvPost.setOnClickListener {
            // The shared timer in FeedNewFragment is stopped before leaving for the challenge
            // screen.
            if (FeedNewFragment.timer != null) {
                FeedNewFragment.timer?.cancel()
            }

            // The navigation runs only when GeneralClass.checkIsGuest returns true.
            if (GeneralClass.checkIsGuest(context)) {
                Bundle().putSerializable("feedData", feed)
                startActivity(
                    Intent(requireContext(), ChallengeDetailActivity::class.java)
                        .putExtra("feedData", feed)
                        .putExtra("feedId", feed?._id)
                )
            }
        }
        binding.lower.tvJoin.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                val appsFlyerEventName = "PostFeedClickedOnMenu"
                AppsFlyerLib.getInstance().logEvent(context, appsFlyerEventName, null)
                GeneralClass.sendEventFaceBook(context, appsFlyerEventName, null)
                val intent = Intent(activity, ScoreCardActivity::class.java)
                    .putExtra("check", "MediaSelectorFragment")
                    .putExtra("post_type", "clubVideo")
                intent.putExtra("club_challengeId", feed?._id)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        binding.imgExpand.setOnClickListener {
            Bundle().putSerializable("feedData", feed)
            startActivity(
                Intent(requireContext(), FeedVideolandscapeActivity::class.java)
                    .putExtra("feedData", feed)
                    .putExtra("isFromFeed", false)
            )
        }
        binding.imgExpandOff.setOnClickListener {
            activity?.finish()
        }

        // Text and location feeds build no media lists, so mediaList and mediaListAccepted keep
        // their previous values.
        if (isFeedForTextOrLocation()) {
            binding.tvText.visibility = View.VISIBLE
            binding.lytClickable.visibility = View.VISIBLE
            binding.lytClickable.setOnClickListener(this@NewFeedMediaFragment)
            // Touches go through a GestureDetector that delegates tap callbacks to this fragment's
            // OnTapListener methods.
            binding.lytClickable.setOnTouchListener(object : View.OnTouchListener {
                // Taps on the clickable layout are forwarded to this fragment's tap handling
                var gestureDetector = GestureDetector(context, ImageTypeViewHolder.TapGestureListener(object : OnTapListener by this@NewFeedMediaFragment {}))
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return gestureDetector.onTouchEvent(event)
                }
            })
        } else {
            binding.tvDescription.visibility = View.GONE
            binding.lower.tvDesc.visibility = View.VISIBLE
            binding.rvMedia.visibility = View.VISIBLE
            binding.lytClickable.visibility = View.VISIBLE
            val tempMedia = ArrayList<AdvertisementMedia>()
            val tempAccMedia = ArrayList<AdvertisementMedia>()
            // Accepted or result challenges produce one video entry. The same instance goes into
            // both lists, so changing it in one list also changes the other.
            if (feed?.feedType.equals("acceptChallenge") || feed?.feedType.equals("Result")) {
                val media2 = AdvertisementMedia()

                media2.thumbnail = feed?.challengeBackground
                media2.original = feed?.challengeThumbnail
                media2.mediaType = "video"
                tempMedia.add(media2)
                tempAccMedia.add(media2)
            } else {
                // activityImage must be non-null for other feed types, because the size is forced
                // with !!.
                for (i in 0 until feed?.activityImage?.size!!) {
                    val media = AdvertisementMedia()
                    media.thumbnail = feed?.activityImage?.get(i)?.thumbnail
                    media.id = feed?.activityImage?.get(i)?._id
                    media.original = feed?.activityImage?.get(i)?.original
                    media.type = feed?.activityImage?.get(i)?.type
                    val mediaType = feed?.activityImage?.get(i)?.mediaType
                    // Only the exact value "Video" maps to video. Any other value, including null,
                    // is treated as an image.
                    if (mediaType == "Video") {
                        media.mediaType = "video"
                    } else {
                        media.mediaType = "image"
                    }
                    if (feed?.feedType.equals("featuredGoals") || feed?.feedType.equals("successStory") || feed?.feedType.equals("Challenge")) {
                        // Challenge artwork is copied only when both fields are set, so an entry
                        // never carries just one of them.
                        if (feed?.challengeThumbnail != null && feed?.challengeBackground != null) {
                            media.challengeThumbnail = feed?.challengeThumbnail
                            media.challengeBackground = feed?.challengeBackground
                        }
                    }
                    tempMedia.add(media)
                }
                // orZero treats a null acceptedVideo list as empty, so the loop is skipped.
                if (feed?.acceptedVideo?.size.orZero() > 0) {
                    for (i in 0 until feed?.acceptedVideo?.size!!) {
                        val media = AdvertisementMedia()
                        media.thumbnail = feed?.acceptedVideo!![i].thumbnail
                        media.id = feed?.acceptedVideo!![i]._id
                        media.original = feed?.acceptedVideo!![i].original
                        media.type = feed?.acceptedVideo!![i].type
                        media.mediaType = "image"

                        tempAccMedia.add(media)
                    }
                }
            }

            mediaList = tempMedia
            mediaListAccepted = tempAccMedia
        }
        // In the feed, expand is shown for Media posts unless the first item is "vertical". An
        // empty activityImage gives a null type, so expand is still shown.
        if (isFromFeed) {
            binding.imgExpandOff.visibility = View.GONE
            if (feed?.feedType == "Media") {

                if (feed?.activityImage?.firstOrNull()?.type == "vertical") {
                    binding.imgExpand.visibility = View.GONE
                } else {
                    binding.imgExpand.visibility = View.VISIBLE
                }
            } else {
                binding.imgExpand.visibility = View.GONE
            }

        } else {

            binding.imgExpand.visibility = View.GONE
            // Outside the feed, the collapse button appears only for Media posts whose first item
            // is "horizontal".
            if (feed?.feedType == "Media") {
                if (feed?.activityImage?.firstOrNull()?.type == "horizontal") {
                    binding.imgExpandOff.visibility = View.VISIBLE
                } else {
                    binding.imgExpandOff.visibility = View.GONE
                }
            } else {
                binding.imgExpandOff.visibility = View.GONE

            }
            binding.lytBtns.layoutViews.visibility = View.GONE
            // The padding value is in pixels, not dp.
            binding.mainFeedLayout.setPadding(0, 0, 0, 30)
        }
    }

}
