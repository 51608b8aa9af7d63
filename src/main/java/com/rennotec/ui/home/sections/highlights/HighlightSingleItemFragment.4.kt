package com.rennotec.ui.home.sections.highlights

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.activity.ChallengeDetailActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentHighlightSingleItemBinding
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment
import com.rennotec.extensions.orZero
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.fragment.FeedNewFragment
import com.rennotec.fragment.LikedByFeedDialogFragment
import com.rennotec.fragment.UserFeedsFragment
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.pojo.Feed
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.ui.home.sections.discover.FeedVideolandscapeActivity
import com.rennotec.utils.CountDownTimer
import com.rennotec.utils.GeneralClass
import com.like.LikeButton
import com.like.OnLikeListener
import java.io.Serializable

/**
 * Single highlight page. It wires the taps for likes, comments, sharing, joining and profiles, and
 * sends each action to its screen or dialog.
 */
class HighlightSingleItemFragment : BaseFeedPageFragment(), Player.Listener, View.OnClickListener,
    OnCommentListener {

    /**
     * The binding is nullable, so every listener uses safe calls and does nothing when no view is
     * bound.
     */
    var binding: FragmentHighlightSingleItemBinding? = null


    private var commentNewFeedDialogFragment: CommentNewFeedDialogFragment? = null
    private var simplePlayer: ExoPlayer? = null


    private var timer: CountDownTimer? = null
    private var mLastClickTime: Long = 0

    var feed: Feed? = null

    companion object {
        /**
         * Other code must read these argument keys exactly as written: "data", "isFromFeed",
         * "isFromChallenge" and "voteCount". The feed may be null.
         */
        fun newInstance(
            feed: Feed?,
            isFeed: Boolean,
            isFromChallenge: Boolean,
            voteCount: String,
        ): HighlightSingleItemFragment {
            val fragment = HighlightSingleItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", feed)
            bundle.putBoolean("isFromFeed", isFeed)
            bundle.putBoolean("isFromChallenge", isFromChallenge)
            bundle.putString("voteCount", voteCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setListeners() {
        binding?.lower?.tvPost?.setOnClickListener {
            // The shared timer on FeedNewFragment is cancelled before leaving for the challenge
            // screen.
            if (FeedNewFragment.timer != null) {
                FeedNewFragment.timer.cancel()
            }
            if (GeneralClass.checkIsGuest(context)) {
                val bundle: Bundle = Bundle()
                bundle.putSerializable("feedData", feed)
                startActivity(
                    Intent(
                        requireContext(), ChallengeDetailActivity::class.java
                    ).putExtra("feedData", feed as Serializable?)
                        .putExtra("feedId", feed?._id)
                )
            }
        }
        binding?.lower?.tvJoin?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                AppsFlyerLib.getInstance().logEvent(context, "PostFeedClickedOnMenu", null)
                GeneralClass.sendEventFaceBook(context, "PostFeedClickedOnMenu", null)
                startActivity(
                    Intent(
                        activity, ScoreCardActivity::class.java
                    ).putExtra("check", "MediaSelectorFragment").putExtra("post_type", "clubVideo")
                        .putExtra("club_challengeId", feed?._id)
                )
                // The slide animation replaces the default transition into ScoreCardActivity.
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        binding?.imgExpand?.setOnClickListener {
            val bundle: Bundle = Bundle()
            bundle.putSerializable("feedData", feed)
            startActivity(
                Intent(
                    requireContext(), FeedVideolandscapeActivity::class.java
                ).putExtra("feedData", feed as Serializable?).putExtra("isFromFeed", false)
            )
        }

        binding?.imgExpandOff?.setOnClickListener {
            // The collapse button closes the whole host activity, not just this fragment.
            activity?.finish()
        }

        binding?.tvText?.setOnHyperlinkClickListener { view, item ->
            openLink(item.toString())
        }

        binding?.lytBtns?.ivPremiumPost?.setOnClickListener {
            if (GeneralClass.checkIsGuest(requireContext())) {
                GeneralClass.addEventToFirebase(context, "feed_g_plus_video")
                AppsFlyerLib.getInstance().logEvent(
                    context, "feed_g_plus_video", null
                )
                AppEventsLogger.newLogger(requireContext())
                    .logEvent("feed_g_plus_video")
                // The analytics events fire for every allowed tap. The locked dialog is shown only
                // to users without Grintafy Plus.
                if (!DiscoverSingleton.getInstance().grintafyPlus)
                    showAccessLockedDialog()
            }
        }


        // Every "@" is removed from the mention text before the name is looked up in the feed's
        // tag list.
        binding?.tvText?.setOnMentionClickListener { view, item ->
            openUserProfile(
                item.toString().replace("@", ""), feed?.tagList!!
            )
        }
        binding?.tvText?.setOnHashtagClickListener { view, item ->
            Log.d("TAG", "onClick: ")
        }
        binding?.lower?.ivMenu?.setOnClickListener {
            onMenuButtonClick()
        }
        binding?.lower?.tvFollow?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                apiFollowPeople(1)
            }
        }
        binding?.lower?.cvFollowing?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                apiFollowPeople(0)
            }
        }

        binding?.lytBtns?.ivLike?.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                if (GeneralClass.checkIsGuest(context)) {
                    // The count and colour change locally before the request is sent. For example,
                    // 4 likes become 5 on screen at once.
                    val like = feed!!.likes.plus(1)
                    feed?.likes = like
                    feed?.isLikedPost = true
                    binding?.lytBtns?.tvLikes?.text = feed?.likes.toString()
                    binding?.lytBtns?.tvLikes?.setTextColor(resources.getColor(R.color.green_42C55A))
                    // Items of type "clubNews" use the news like call; every other type uses the
                    // normal feed call.
                    if (feed?.feedType == "clubNews") {
                        apiLikeFeedNews(true, feed?._id ?: "")
                    } else {
                        apiLikeFeed(true, feed?._id ?: "")
                    }
                } else {
                    // When checkIsGuest returns false, the button is switched back so it keeps
                    // showing the feed's real like state.
                    binding?.lytBtns?.ivLike?.isLiked = false
                }
            }

            override fun unLiked(likeButton: LikeButton?) {
                if (GeneralClass.checkIsGuest(context)) {
                    // A null like count is read as 0 here. For example, 5 likes drop to 4 on
                    // screen before the request is sent.
                    val like = feed?.likes.orZero().minus(1)
                    feed?.likes = like
                    feed?.isLikedPost = false
                    binding?.lytBtns?.tvLikes?.text = feed?.likes.orZero().toString()
                    binding?.lytBtns?.tvLikes?.setTextColor(resources.getColor(R.color.white))
                    if (feed?.feedType == "clubNews") {
                        apiLikeFeedNews(false, feed?._id ?: "")
                    } else {
                        apiLikeFeed(false, feed?._id ?: "")
                    }
                } else {
                    // When checkIsGuest returns false, the button goes back to liked to match the
                    // unchanged feed.
                    binding?.lytBtns?.ivLike?.isLiked = true
                }
            }
        })
        binding?.lytBtns?.relativeLayoutShare?.setOnClickListener {
            // Taps closer than 1500 ms apart are ignored. elapsedRealtime is used because it keeps
            // counting through wall-clock changes. The timestamp is stored before the guest check,
            // so even a rejected tap blocks the next 1.5 s.
            if (SystemClock.elapsedRealtime() - mLastClickTime >= 1500) {
                mLastClickTime = SystemClock.elapsedRealtime()
                if (GeneralClass.checkIsGuest(context)) {
                    AppsFlyerLib.getInstance().logEvent(context, "SharingFeed", null)
                    GeneralClass.sendEventFaceBook(context, "SharingFeed", null)

                    // A null post text becomes an empty string, so the share message never
                    // contains the word "null".
                    val postText = (if (feed?.textFeed == null) "" else feed!!.textFeed!!)

                    // With the flag on, the shared text is the share message, a newline, then the
                    // post text, and three extra analytics events are logged. With it off, only
                    // the plain message is sent.
                    val finalText = if (FeedsSingleton.getInstance().changeShareText) {
                        GeneralClass.addEventToFirebase(context, "grinta_video_share")
                        AppsFlyerLib.getInstance().logEvent(context, "grinta_video_share", null)
                        AppEventsLogger.newLogger(requireContext()).logEvent("grinta_video_share")

                        getString(R.string.share_msg_tdc) + "\n$postText"

                    } else {
                        getString(R.string.share_msg_tdc_normal)
                    }
                    GeneralClass.openShareDialog(
                        finalText,
                        context,
                        feed?._id,
                        "0",
                        1,
                        null
                    )
                }
            }
        }
        binding?.lytBtns?.layoutComment?.setOnClickListener {
            // Playback is paused before the comment sheet opens, so the video does not play behind
            // it.
            simplePlayer?.setPlayWhenReady(false)

            val bundle = Bundle()
            bundle.putString("feedId", feed?._id)
            bundle.putString("feedType", feed?.feedType)
            bundle.putBoolean("closePost", getClosePost())
            // pass the profile-opening flag on from a user feed parent
            if (parentFragment is UserFeedsFragment && parentFragment?.arguments != null && parentFragment?.arguments!!.containsKey(
                    "canOpenOtherProfile"
                )
            ) {
                // The flag is added only when the parent is a UserFeedsFragment whose arguments
                // hold the key. Otherwise the dialog gets no such entry.
                bundle.putBoolean(
                    "canOpenOtherProfile",
                    if (parentFragment?.arguments != null) parentFragment?.arguments!!.getBoolean("canOpenOtherProfile") else false
                )
            }

            commentNewFeedDialogFragment = CommentNewFeedDialogFragment()
            commentNewFeedDialogFragment?.arguments = bundle
            commentNewFeedDialogFragment?.setCommentListener(this)
            commentNewFeedDialogFragment?.show(childFragmentManager, "")
        }
        binding?.lytBtns?.layoutReport?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                showReportDialog()
            }
        }
        binding?.lower?.tvPosted?.setOnClickListener {
            // Maps opens only when location, lat and lng are all non-blank.
            if (!feed?.location.isNullOrBlank() && !feed?.lat.isNullOrBlank() && !feed?.lng.isNullOrBlank())
                GeneralClass.opeGoogleMaps(activity, feed?.lat, feed?.lng)
        }
        binding?.lytBtns?.tvLikes?.setOnClickListener {
            // With zero likes the list dialog is not opened.
            if (feed?.likes == 0) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("feedId", feed?._id)
            // pass the profile-opening flag on from a user feed parent
            if (parentFragment is UserFeedsFragment && parentFragment?.arguments != null && parentFragment?.arguments!!.containsKey(
                    "canOpenOtherProfile"
                )
            ) {
                bundle.putBoolean(
                    "canOpenOtherProfile", parentFragment?.arguments?.getBoolean("canOpenOtherProfile")
                        ?: false
                )
            }
            val likeByFeedDialogFragment: LikedByFeedDialogFragment = LikedByFeedDialogFragment()
            likeByFeedDialogFragment.arguments = bundle
            likeByFeedDialogFragment.show(childFragmentManager, "")
        }
        binding?.lower?.ivUser?.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    context, ScoreCardActivity::class.java
                ).putExtra("id", feed?.createdById).putExtra(
                    "check", "3"
                ).apply {
                    // The post id goes to the profile screen only in close-post mode.
                    if (getClosePost()) putExtra("POST_ID", feed?._id)
                })

            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            // Only the presence of the "closePost" key is checked, not its value. The host
            // activity is then finished after the profile opens.
            if (arguments != null && arguments?.containsKey("closePost") == true) {
                activity?.finish()
            }
        }
        // on join tap
        binding?.lower?.layoutRequest?.setOnClickListener {
            // Users who already joined see the server's message instead of the media selector.
            if (feed != null && feed?.alreadyJoined == true) {
                binding?.root?.let { it1 -> it1.showSnack(feed?.alreadyJoinedMessage) }
            } else {
                if (GeneralClass.checkIsGuest(context)) {
                    requireContext().startActivity(
                        Intent(
                            context, ScoreCardActivity::class.java
                        ).putExtra("challengeId", feed?._id)
                            .putExtra("categoryId", feed?.multipleCategoryId as Serializable?)
                            .putExtra("challengeType", feed?.challengeType)
                            .putExtra("isFromChallengeSubmissions", true)
                            .putExtra("showChallengeCategories", true)
                            .putExtra("check", "MediaSelectorFragment")

                    )

                    (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
        }
        // on user name tap
        binding?.lower?.tvName?.setOnClickListener {
            // A name tap reuses the avatar handler, including its finish step.
            binding?.lower?.ivUser?.callOnClick()
        }
        binding?.tvDescription?.setOnHyperlinkClickListener { view, item ->
            openLink(item.toString())
        }
        binding?.lower?.tvDesc?.setOnHyperlinkClickListener { view, item ->
            openLink(item.toString())
        }
        binding?.tvDescription?.setOnMentionClickListener { view, item ->
            openUserProfile(
                item.toString().replace("@", ""), feed?.tagList!!
            )
        }
        binding?.lower?.tvDesc?.setOnMentionClickListener { view, item ->
            openUserProfile(
                item.toString().replace("@", ""), feed?.tagList!!
            )
        }
        binding?.tvDescription?.setOnHashtagClickListener { view, item ->

        }
        binding?.lower?.tvDesc?.setOnHashtagClickListener { view, item ->

        }
        binding?.lytClickable?.setOnClickListener(this)
    }

}
