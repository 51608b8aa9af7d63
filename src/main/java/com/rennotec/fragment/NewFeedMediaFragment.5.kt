package com.rennotec.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.adapter.MediaViewAdapter
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentNewFeedMediaBinding
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.pojo.Feed
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.utils.GeneralClass
import com.hanggrian.socialview.SocialView
import com.like.LikeButton
import com.like.OnLikeListener
import java.io.Serializable

// This file holds one part of the NewFeedMediaFragment class. This part wires up the
// click, like, hyperlink, mention and scroll listeners of the feed's media views.
// Members used here but declared in other parts of the class:
//   fun getPreviousAdViewPosition(): Int
//   fun setPreviousAdViewPosition(previousAdViewPosition: Int)
//   private fun getClosePost(): Boolean
//   private fun isFeedForTextOrLocation(): Boolean
//   fun showReportDialog()
//   private fun showAccessLockedDialog()
//   private fun onMenuButtonClick()
//   private fun apiLikeFeed(like: Boolean, _id: String)
//   private fun apiLikeFeedNews(like: Boolean, _id: String)
//   private fun openUserProfile(userId: String, tagedUsers: List<out TagedUser>)
//   private fun openLink(s: String)
//   private fun apiFollowPeople(type: Int)
class NewFeedMediaFragment : BaseFeedPageFragment(), OnCommentListener, OnTapListener,
    View.OnClickListener {

    lateinit var binding: FragmentNewFeedMediaBinding
    private lateinit var mediaList: ArrayList<AdvertisementMedia>
    var feed: Feed? = null

    private var mediaViewAdapter: MediaViewAdapter? = null
    private var player: ExoPlayer? = null

    private var mLastClickTime: Long = 0


    companion object {
        @JvmStatic
        fun newInstance(feed: Feed?, isFeed: Boolean, isFromChallenge: Boolean, voteCount: String): NewFeedMediaFragment {
            val fragment = NewFeedMediaFragment()
            val args = Bundle()
            // The feed is stored as Serializable. A null feed passes, while a non-null value that
            // is not Serializable throws ClassCastException.
            args.putSerializable("data", feed as Serializable?)
            args.putBoolean("isFromFeed", isFeed)
            args.putBoolean("isFromChallenge", isFromChallenge)
            args.putString("voteCount", voteCount)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setListeners() {
        binding.tvText.setOnHyperlinkClickListener { _, text ->
            openLink(text.toString())
        }

        binding.lytBtns.ivPremiumPost.setOnClickListener {
            if (GeneralClass.checkIsGuest(requireContext())) {
                GeneralClass.addEventToFirebase(context, "feed_g_plus_video")
                AppsFlyerLib.getInstance().logEvent(context, "feed_g_plus_video", null)
                AppEventsLogger.newLogger(requireContext()).logEvent("feed_g_plus_video")

                // The event is logged on every passing tap, but the locked dialog appears only
                // without grintafyPlus.
                if (!DiscoverSingleton.getInstance().grintafyPlus)
                    showAccessLockedDialog()
            }
        }

        binding.tvText.setOnMentionClickListener { _, text ->
            openUserProfile(text.toString().replace("@", ""), feed?.tagList!!)
        }

        // Hashtag taps do nothing.
        binding.tvText.onHashtagClickListener = SocialView.OnClickListener { _, _ -> }

        binding.lower.ivMenu.setOnClickListener {
            onMenuButtonClick()
        }
        binding.lower.tvFollow.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                apiFollowPeople(1)
            }
        }
        binding.lower.cvFollowing.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                apiFollowPeople(0)
            }
        }

        binding.lytBtns.ivLike.setOnLikeListener(object : OnLikeListener {
            // The count and colour are updated locally before the request. When the guest check
            // fails, the button is set back so the icon matches the unchanged count.
            override fun liked(likeButton: LikeButton) {
                if (GeneralClass.checkIsGuest(context)) {
                    feed!!.likes = feed!!.likes!! + 1
                    feed!!.isLikedPost = true
                    binding.lytBtns.tvLikes.text = feed!!.likes.toString()
                    binding.lytBtns.tvLikes.setTextColor(resources.getColor(R.color.green_42C55A))

                    // clubNews feeds are liked through a separate call from other feed types.
                    if (feed?.feedType == "clubNews") {
                        apiLikeFeedNews(true, feed?._id.orEmpty())

                    } else {
                        apiLikeFeed(true, feed?._id.orEmpty())
                    }
                } else {
                    // This undoes the toggle the LikeButton already drew.
                    binding.lytBtns.ivLike.setLiked(false)
                }
            }

            // A null likes count is read as 0, so it becomes -1 here.
            override fun unLiked(likeButton: LikeButton) {
                if (GeneralClass.checkIsGuest(context)) {
                    feed?.likes = feed?.likes.orZero() - 1
                    feed?.isLikedPost = false
                    binding.lytBtns.tvLikes.text = feed?.likes.orZero().toString()
                    binding.lytBtns.tvLikes.setTextColor(resources.getColor(R.color.white))

                    if (feed?.feedType == "clubNews") {
                        apiLikeFeedNews(false, feed?._id.orEmpty())

                    } else {
                        apiLikeFeed(false, feed?._id.orEmpty())
                    }
                } else {
                    binding.lytBtns.ivLike.setLiked(true)
                }
            }

        })

        binding.lytBtns.relativeLayoutShare.setOnClickListener {
            // This is a 1500 ms double-tap guard on elapsedRealtime, which wall-clock changes do
            // not affect. The timestamp is stored before the guest check, so a tap that does
            // nothing still starts the window.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            if (GeneralClass.checkIsGuest(context)) {
                AppsFlyerLib.getInstance().logEvent(context, "SharingFeed", null)
                GeneralClass.sendEventFaceBook(context, "SharingFeed", null)
                val textFeed = feed?.textFeed.orEmpty()
                var share: String

                if (FeedsSingleton.getInstance().changeShareText) {
                    GeneralClass.addEventToFirebase(context, "grinta_video_share")
                    AppsFlyerLib.getInstance()
                        .logEvent(context, "grinta_video_share", null)

                    AppEventsLogger.newLogger(requireContext())
                        .logEvent("grinta_video_share")

                    share =
                        getString(R.string.share_msg_tdc) + "\n" + textFeed
                } else {
                    share =
                        getString(R.string.share_msg_tdc_normal)
                }

                GeneralClass.openShareDialog(
                    share, context,
                    feed?._id, "0", 1, null
                )
            }
        }

        binding.lytBtns.layoutComment.setOnClickListener {
            // The player is paused so video does not keep playing behind the comment dialog.
            player?.playWhenReady = false

            val bundle = Bundle()
            bundle.putString("feedId", feed?._id)
            bundle.putString("feedType", feed?.feedType)
            bundle.putBoolean("closePost", getClosePost())
            // canOpenOtherProfile is forwarded only when the parent is a UserFeedsFragment whose
            // arguments contain the key. Otherwise the dialog gets no such key.
            if (
                getParentFragment() is UserFeedsFragment &&
                getParentFragment()?.arguments?.containsKey("canOpenOtherProfile") == true
            ) {
                bundle.putBoolean(
                    "canOpenOtherProfile",
                    getParentFragment()?.arguments?.getBoolean("canOpenOtherProfile") ?: false
                )
            }
            val fragment = CommentNewFeedDialogFragment()
            fragment.arguments = bundle
            fragment.setCommentListener(this)
            fragment.show(childFragmentManager, "")
        }

        binding.lytBtns.layoutReport.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                showReportDialog()
            }
        }

        binding.lower.tvPosted.setOnClickListener {
            // Maps opens only when location, lat and lng are all non-blank.
            if (feed?.location.isNullOrBlank().not() && feed?.lat.isNullOrBlank().not() && feed?.lng.isNullOrBlank().not()) {
                GeneralClass.opeGoogleMaps(activity, feed?.lat, feed?.lng)
            }
        }

        binding.lytBtns.tvLikes.setOnClickListener {
            // A feed with exactly 0 likes opens no list. A null feed or a null count still opens
            // the dialog.
            if (feed != null && (feed?.likes != null && feed?.likes == 0)) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("feedId", feed?._id)
            // This is the same forwarding rule as for the comment dialog.
            if (
                getParentFragment() is UserFeedsFragment &&
                getParentFragment()?.arguments?.containsKey("canOpenOtherProfile") == true
            ) {
                bundle.putBoolean(
                    "canOpenOtherProfile",
                    getParentFragment()?.arguments?.getBoolean("canOpenOtherProfile") ?: false
                )
            }
            val fragment = LikedByFeedDialogFragment()
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "")
        }

        binding.lower.ivUser.setOnClickListener {
            requireContext().startActivity(
                Intent(context, ScoreCardActivity::class.java)
                    .putExtra("id", feed?.createdById)
                    .putExtra("check", "3")
                    .apply {
                        if (getClosePost()) {
                            putExtra("POST_ID", feed?._id)
                        }
                    }
            )
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
            // When this fragment's arguments carry a closePost key, the host activity finishes
            // after launching the profile.
            if (arguments != null && arguments?.containsKey("closePost") == true) {
                activity?.finish()
            }
        }

        binding.lower.layoutRequest.setOnClickListener {
            // An already joined feed shows its message and returns before the guest check runs.
            if (feed?.alreadyJoined == true) {
                binding.root.showSnack(feed?.alreadyJoinedMessage)
                return@setOnClickListener
            }
            if (GeneralClass.checkIsGuest(context)) {
                requireContext().startActivity(
                    Intent(context, ScoreCardActivity::class.java)
                        .putExtra("challengeId", feed?._id)
                        .putExtra("categoryId", feed?.multipleCategoryId as Serializable?)
                        .putExtra("challengeType", feed?.challengeType)
                        .putExtra("isFromChallengeSubmissions", true)
                        .putExtra("showChallengeCategories", true)
                        .putExtra("check", "MediaSelectorFragment")
                )
                (context as AppCompatActivity).overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            }
        }

        binding.lower.tvName.setOnClickListener {
            // A tap on the name reuses the avatar handler, including its activity finish.
            binding.lower.ivUser.callOnClick()
        }

        // Text and location feeds return here, so they get no media scroll listener and none of
        // the description hyperlink, mention or hashtag listeners set below.
        if (isFeedForTextOrLocation()) return

        binding.rvMedia.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.rvMedia.layoutManager as LinearLayoutManager
                val currentVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()

                // findFirstCompletelyVisibleItemPosition returns -1 while no item is fully on
                // screen, as in mid-swipe. Such events, and events for the already recorded
                // position, are skipped.
                if (currentVisibleItem > -1 && currentVisibleItem != previousAdViewPosition) {
                    binding.pageIndicator.setSelected(currentVisibleItem)
                    // The adapter work is posted because RecyclerView rejects notifyDataSetChanged
                    // while it is computing a scroll or layout.
                    binding.rvMedia.post {
                        // Only items of view type 0 are handed to the player here. Leaving one
                        // such item stops the shared player before the list rebinds.
                        if (mediaViewAdapter?.getItemViewType(previousAdViewPosition) == 0) {
                            mediaViewAdapter?.stopPlayer()
                            Handler(activity?.mainLooper!!).post {
                                binding.rvMedia.adapter?.notifyDataSetChanged()
                            }
                        }

                        if (mediaViewAdapter?.getItemViewType(currentVisibleItem) == 0) {
                            Handler(activity?.mainLooper!!).post {
                                // All flags are cleared before the visible item is set, so exactly
                                // one item has assignPlayerToView true when the views rebind.
                                for (i in mediaList.indices) {
                                    mediaList[i].assignPlayerToView = false
                                }
                                mediaList[currentVisibleItem].assignPlayerToView = true

                                binding.rvMedia.adapter?.notifyDataSetChanged()

                                // Playback starts 500 ms after the rebind is posted, so the
                                // flagged item has been rebound before media is attached.
                                Handler().postDelayed({
                                    mediaViewAdapter?.setPlayerMediaAndPlay(
                                        mediaList[currentVisibleItem],
                                        currentVisibleItem
                                    )
                                }, 500)
                            }
                        }


                        // The new position is recorded 1000 ms later, after the 500 ms playback
                        // start. Until then, previousAdViewPosition still holds the item that was
                        // left.
                        Handler().postDelayed({
                            previousAdViewPosition = currentVisibleItem
                        }, 1000)
                    }
                }
            }
        })

        binding.tvDescription.setOnHyperlinkClickListener { _, text ->
            openLink(text.toString())
        }
        binding.lower.tvDesc.setOnHyperlinkClickListener { _, text ->
            openLink(text.toString())
        }
        binding.tvDescription.setOnMentionClickListener { _, text ->
            openUserProfile(text.toString().replace("@", ""), feed?.tagList!!)
        }
        binding.lower.tvDesc.setOnMentionClickListener { _, text ->
            openUserProfile(text.toString().replace("@", ""), feed?.tagList!!)
        }
        binding.tvDescription.onHashtagClickListener = SocialView.OnClickListener { _, _ -> }
        binding.lower.tvDesc.onHashtagClickListener = SocialView.OnClickListener { _, _ -> }

    }
}
