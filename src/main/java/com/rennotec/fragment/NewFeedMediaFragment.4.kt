package com.rennotec.fragment

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.rennotec.R
import com.rennotec.adapter.MediaViewAdapter
import com.rennotec.base.dpToPx
import com.rennotec.databinding.FragmentNewFeedMediaBinding
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CountDownTimer
import com.rennotec.utils.CustomTypefaceSpan
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack

// This file shows part of the NewFeedMediaFragment class: it binds a feed to its views,
// sets up the media pager, the description and the timers, and holds a few text helpers.
// Members used here but declared in other parts of the class:
//   private fun getDateTime(initialStringDate: String)
//   private fun startTimer(noOfMinutes: Long)
//   private fun stopHandlerTask()
//   private fun setHandlerForTimerUpdate(tvTimer: TextView)
//   private fun setTimeValue(tvTimer: TextView)
class NewFeedMediaFragment : BaseFeedPageFragment(), OnCommentListener,
    OnTapListener, View.OnClickListener {

    lateinit var binding: FragmentNewFeedMediaBinding
    var feed: Feed? = null
    private var handler: Handler? = null
    private var isFromChallenge: Boolean = false
    private var isVisibleToUser: Boolean = false
    private lateinit var mediaList: ArrayList<AdvertisementMedia>
    private lateinit var mediaListAccepted: ArrayList<AdvertisementMedia>
    private var mediaViewAdapter: MediaViewAdapter? = null
    private var moreThanDay: Boolean = false
    private var pagerSnapHelper: PagerSnapHelper? = null
    private var parent: FeedNewFragment? = null
    private var player: ExoPlayer? = null
    private var pojo: Register_Pojo? = null
    private var runnable: Runnable? = null
    private var timer: CountDownTimer? = null
    private var timerValue: Long = 0
    private var voteCount: String = ""
    private var followingList: ArrayList<String> = ArrayList()

    private fun setData() {
        // The gradient is re-applied on every bind, so a recycled view never keeps the background
        // of a previous feed.
        binding.gradientView.background = GeneralClass.getNewFeedsGradient(context) as Drawable?

        if (feed?.premium == true) binding.lytBtns.ivPremiumPost.visible() else {
            // Without the premium icon, the background moves down 22dp and the like button loses
            // its top margin so the buttons keep their place. If context is null, orZero() turns
            // the margin into 0.
            binding.lytBtns.ivPremiumPost.gone()
            binding.lytBtns.ivBg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = context?.dpToPx(22).orZero()
            }

            binding.lytBtns.ivLike.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        }

        // Challenge listings show only the vote count. Comment, like, views, share and both expand
        // buttons are hidden. The time field holds voteCount, a space, then the votes string.
        if (isFromChallenge) {
            binding.lytBtns.layoutComment.gone()
            binding.lytBtns.layoutLike.gone()
            binding.lytBtns.layoutViews.gone()
            binding.lytBtns.relativeLayoutShare.gone()
            binding.imgExpand.gone()
            binding.imgExpandOff.gone()
            binding.lower.tvTime.text = voteCount + " " + context?.getString(R.string.votes)
        } else {
            // A missing or blank createdOn leaves the time empty. The dot is made INVISIBLE rather
            // than GONE, so it keeps its space.
            if (!feed?.createdOn.isNullOrBlank()) {
                GeneralClass.setTimeLap(feed?.createdOn, binding.lower.tvTime, context)
            } else binding.lower.tvDot.visibility = View.INVISIBLE
        }

        // For "grintafy" feeds the first avatar is the club's profile thumbnail. Every other type
        // uses the creator's thumbnail.
        if (feed?.feedType == "grintafy") {
            val profilePicURL = feed?.clubId?.profilePicURL?.thumbnail
            GeneralClass.shieldImage(
                context,
                profilePicURL,
                binding.lower.ivUser,
                feed?.gender,
                binding.lower.viewShield,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
            GeneralClass.updateShieldWithJourney(
                feed?.shield ?: 0,
                binding.lower.ivBgShield
            )
            // A framed avatar appears only for grintafyPlus with a frame that checkForBasicFrames
            // rejects. Then the frame container takes the place of the plain image and shield.
            // Every other case restores the plain image and shield, which resets recycled views.
            if (feed?.grintafyPlus == true) {
                if (!GeneralClass.checkForBasicFrames(feed?.frame)) {
                    binding.lower.frameLayout.visibility = View.VISIBLE
                    binding.lower.ivUser.visibility = View.GONE
                    binding.lower.viewShield.visibility = View.GONE
                    // post() defers building the shield until frameLayout has been through a
                    // layout pass.
                    binding.lower.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context, feed?.frame,
                            binding.lower.frameLayout, object : SmallShieldCallBack {
                                override fun onSmallShieldSuccess(
                                    frameContainer: FrameLayout,
                                    frameView: View
                                ) {
                                    // On success the child at index 0 is removed, but only when
                                    // the container holds more than one child. This stops frames
                                    // from piling up across rebinds.
                                    if (frameContainer.childCount > 1) {
                                        frameContainer.removeViewAt(0)
                                    }
                                }

                                override fun onSmallShieldFailed(
                                    frameContainer: FrameLayout,
                                    frameView: View
                                ) {
                                }
                            }, feed?._id, feed?.clubId?.profilePicURL?.thumbnail, feed?.gender
                        )
                    }
                } else {
                    binding.lower.frameLayout.visibility = View.GONE
                    binding.lower.ivUser.visibility = View.VISIBLE
                    binding.lower.viewShield.visibility = View.VISIBLE
                }
            } else {
                binding.lower.frameLayout.visibility = View.GONE
                binding.lower.ivUser.visibility = View.VISIBLE
                binding.lower.viewShield.visibility = View.VISIBLE
            }
        } else {
            val profileImage = feed?.createdByimage?.thumbnail

            GeneralClass.shieldImage(
                context,
                profileImage,
                binding.lower.ivUser,
                feed?.gender,
                binding.lower.viewShield,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
            GeneralClass.updateShieldWithJourney(
                feed?.shield ?: 0,
                binding.lower.ivBgShield
            )
            if (feed?.grintafyPlus == true) {
                if (!GeneralClass.checkForBasicFrames(feed?.frame)) {
                    binding.lower.frameLayout.visibility = View.VISIBLE
                    binding.lower.ivUser.visibility = View.GONE
                    binding.lower.viewShield.visibility = View.GONE
                    binding.lower.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context, feed?.frame,
                            binding.lower.frameLayout, object : SmallShieldCallBack {
                                override fun onSmallShieldSuccess(
                                    frameContainer: FrameLayout,
                                    frameView: View
                                ) {
                                    if (frameContainer.childCount > 1) {
                                        frameContainer.removeViewAt(0)
                                    }
                                }

                                override fun onSmallShieldFailed(
                                    frameContainer: FrameLayout,
                                    frameView: View
                                ) {
                                }
                            }, feed?._id, feed?.createdByimage?.thumbnail, feed?.gender
                        )
                    }
                } else {
                    binding.lower.frameLayout.visibility = View.GONE
                    binding.lower.ivUser.visibility = View.VISIBLE
                    binding.lower.viewShield.visibility = View.VISIBLE
                }
            } else {
                binding.lower.frameLayout.visibility = View.GONE
                binding.lower.ivUser.visibility = View.VISIBLE
                binding.lower.viewShield.visibility = View.VISIBLE
            }
        }

        // Second avatar: for a "Challenge" of type "allPlayer" it uses feed.gender; other
        // challenges use challengerGender. Non-challenge feeds go through shieldImage instead of
        // shieldImage2 and also use challengerGender.
        if (feed?.feedType == "Challenge") {
            val acceptedByImage = feed?.acceptedByImage?.thumbnail
            if (feed?.challengeType.equals("allPlayer")) {
                GeneralClass.shieldImage2(
                    context,
                    acceptedByImage,
                    binding.lower.ivUser2,
                    feed?.gender,
                    binding.lower.viewShield2,
                    feed?.shield ?: 0,
                    false, feed?.grintafyPlus ?: false
                )
            } else {
                GeneralClass.shieldImage2(
                    context,
                    acceptedByImage,
                    binding.lower.ivUser2,
                    feed?.challengerGender,
                    binding.lower.viewShield2,
                    feed?.shield ?: 0,
                    false,
                    feed?.grintafyPlus ?: false
                )
            }
        } else {
            val acceptedByImage = feed?.acceptedByImage?.thumbnail
            GeneralClass.shieldImage(
                context,
                acceptedByImage,
                binding.lower.ivUser2,
                feed?.challengerGender,
                binding.lower.viewShield2,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
        }
        GeneralClass.updateShieldWithJourney(
            feed?.shield ?: 0,
            binding.lower.ivBgShield2
        )
        // Same frame-or-plain-avatar rule as above, applied to the second user slot with the
        // accepted user's thumbnail and challengerGender.
        if (feed?.grintafyPlus == true) {
            if (!GeneralClass.checkForBasicFrames(feed?.frame)) {
                binding.lower.frameLayout2.visibility = View.VISIBLE
                binding.lower.ivUser2.visibility = View.GONE
                binding.lower.viewShield2.visibility = View.GONE
                binding.lower.frameLayout2.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context, feed?.frame,
                        binding.lower.frameLayout2, object : SmallShieldCallBack {
                            override fun onSmallShieldSuccess(
                                frameContainer: FrameLayout,
                                frameView: View
                            ) {
                                if (frameContainer.childCount > 1) {
                                    frameContainer.removeViewAt(0)
                                }
                            }

                            override fun onSmallShieldFailed(
                                frameContainer: FrameLayout,
                                frameView: View
                            ) {
                            }
                        }, feed?._id, feed?.acceptedByImage?.thumbnail, feed?.challengerGender
                    )
                }
            } else {
                binding.lower.frameLayout2.visibility = View.GONE
                binding.lower.ivUser2.visibility = View.VISIBLE
                binding.lower.viewShield2.visibility = View.VISIBLE
            }
        } else {
            binding.lower.frameLayout2.visibility = View.GONE
            binding.lower.ivUser2.visibility = View.VISIBLE
            binding.lower.viewShield2.visibility = View.VISIBLE
        }

        // The tagged slot always shows the creator's thumbnail and gender, whatever the feed type.
        val challengerThumbnail = feed?.createdByimage?.thumbnail
        GeneralClass.shieldImage(
            context, challengerThumbnail, binding.lower.ivUserTagged, feed?.gender,
            binding.lower.viewShieldTagged, feed?.shield ?: 0, false, feed?.grintafyPlus ?: false
        )

        GeneralClass.updateShieldWithJourney(
            feed?.shield ?: 0,
            binding.lower.ivBgShieldTagged
        )
        if (feed?.grintafyPlus == true) {
            if (!GeneralClass.checkForBasicFrames(feed?.frame)) {
                binding.lower.frameLayoutTagged.visibility = View.VISIBLE
                binding.lower.ivUserTagged.visibility = View.GONE
                binding.lower.viewShieldTagged.visibility = View.GONE
                binding.lower.frameLayoutTagged.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context, feed?.frame,
                        binding.lower.frameLayoutTagged, object : SmallShieldCallBack {
                            override fun onSmallShieldSuccess(
                                frameContainer: FrameLayout,
                                frameView: View
                            ) {
                                // Unlike the other slots, this one removes index 0 only when there
                                // is more than one child, then inserts frameView at index 0. On
                                // failure it still inserts frameView at index 0.
                                if (frameContainer.childCount > 1) {
                                    frameContainer.removeViewAt(0)
                                }
                                frameContainer.addView(frameView, 0)
                            }

                            override fun onSmallShieldFailed(
                                frameContainer: FrameLayout,
                                frameView: View
                            ) {
                                frameContainer.addView(frameView, 0)
                            }
                        }, feed?._id, feed?.createdByimage?.thumbnail, feed?.gender
                    )
                }
            } else {
                binding.lower.frameLayoutTagged.visibility = View.GONE
                binding.lower.ivUserTagged.visibility = View.VISIBLE
                binding.lower.viewShieldTagged.visibility = View.VISIBLE
            }
        } else {
            binding.lower.frameLayoutTagged.visibility = View.GONE
            binding.lower.ivUserTagged.visibility = View.VISIBLE
            binding.lower.viewShieldTagged.visibility = View.VISIBLE
        }

        // The name is trimmed. For "grintafy" feeds it is replaced further down by the trimmed
        // title.
        val userName: String? = feed?.createdByUserName?.trim()
        binding.lower.tvName.text = userName

        if (feed?.grintafyPlus == true) {
            // The plus badge sits at the end edge, so it lands on the left in right-to-left
            // layouts.
            binding.lower.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
        }
        binding.lytBtns.tvLikes.text = feed?.likes.toString()
        binding.lytBtns.tvComments.text = feed?.comments.toString()
        // feed and feed.isLikedPost must both be non-null here, or the !! throws a
        // NullPointerException.
        if (feed?.isLikedPost!!) {
            binding.lytBtns.tvLikes.setTextColor(
                resources.getColor(R.color.green_42C55A)
            )
        } else binding.lytBtns.tvLikes.setTextColor(
            resources.getColor(R.color.white)
        )

        // Any match in followingList wins, because the loop breaks there. If followingList is
        // empty the loop never runs, and both follow views keep whatever visibility they had
        // before.
        if (feed?.clubAccount == true) {
            // If Following club, then button will change to following button
            // Or it will show Follow
            for (item in followingList.indices) {
                if (feed?.createdById == followingList[item]) {
                    // Set Following Button
                    binding.lower.tvFollow.visibility = View.GONE
                    binding.lower.cvFollowing.visibility = View.VISIBLE
                    break
                } else {
                    // Set Follow Button
                    binding.lower.tvFollow.visibility = View.VISIBLE
                    binding.lower.cvFollowing.visibility = View.GONE
                }
            }
        } else {
            binding.lower.tvFollow.visibility = View.GONE
            binding.lower.cvFollowing.visibility = View.GONE
        }

        setLikeButtonImage()

        binding.tvText.text = feed?.textFeed
        // Mentions, hashtags and links are made tappable in the text feed body.
        binding.tvText.setMentionEnabled(true)
        binding.tvText.setHashtagEnabled(true)
        binding.tvText.setHyperlinkEnabled(true)
        binding.tvText.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))

        // Feed types are matched exactly and case-sensitively. Only the challenge type accepts
        // both "Challenge" and "challenge".
        when (feed?.feedType) {
            "Result" -> {
                binding.lower.rlUserLayout2.visibility = View.VISIBLE
                binding.lower.rlUserLayout.visibility = View.GONE

                binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                binding.lower.tvPost.visibility = View.VISIBLE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                binding.lytBtns.layoutViews.visibility = View.GONE
                binding.lower.tvPost.text = activity?.getString(R.string.check_result)

                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    // The location is prefixed with "@", and setSpan bolds from the "@" to the
                    // end. For example, "Cairo" becomes "@Cairo", with the span covering 0..6.
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
            }
            "successStory" -> {
                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE

                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE
                binding.lower.rlUserLayout.visibility = View.VISIBLE

                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
                // A success story from a club always shows the Following badge, as a non-clickable
                // view. This overrides the result of the followingList loop above.
                if (feed?.clubAccount == true) {
                    binding.lower.tvFollow.visibility = View.GONE
                    binding.lower.cvFollowing.visibility = View.VISIBLE
                    binding.lower.cvFollowing.isClickable = false
                }
            }
            "clubNews" -> {
                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                binding.lytBtns.layoutViews.visibility = View.GONE
                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.layoutClub.visibility = View.VISIBLE
                binding.lower.layoutUserDetail.visibility = View.GONE
                binding.lower.tvTime.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE
                binding.lower.rlUserLayout.visibility = View.VISIBLE
                binding.lower.tvClubDesc.visibility = View.VISIBLE

                binding.lower.tvNameClubNews.text = feed?.title?.trim()
                binding.lower.tvClubDesc.text = feed?.description
                // The club description is cut to 3 lines with a trailing ellipsis until "read
                // more" expands it.
                binding.lower.tvClubDesc.maxLines = 3
                binding.lower.tvClubDesc.ellipsize = TextUtils.TruncateAt.END

                if (!feed?.createdOn.isNullOrBlank()) {
                    GeneralClass.setTimeLap(feed?.createdOn, binding.lower.tvTimeClub, context)
                } else binding.lower.tvDot.visibility = View.INVISIBLE

                // This runs once, after the first global layout: it unregisters itself and then
                // shows "read more" only when the club description has more than 3 lines.
                val viewTreeObserver: ViewTreeObserver =
                    binding.lower.tvClubDesc.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val viewTreeObserverInner: ViewTreeObserver =
                            binding.lower.tvDesc.viewTreeObserver
                        viewTreeObserverInner.removeGlobalOnLayoutListener(this)
                        if (binding.lower.tvClubDesc.lineCount > 3) {
                            binding.lower.tvReadMoreClub.visibility = View.VISIBLE
                        }
                    }
                })
            }
            "Challenge", "challenge" -> {
                // Any timer handler left from an earlier bind is stopped before challenge state is
                // rebuilt.
                stopHandlerTask()
                // Without a challengeType, the challenge layout is left as it was.
                if (feed?.challengeType != null) {
                    if (!feed?.challengeTime.isNullOrEmpty()) {
                        // The !! is safe here, because the check just above ensures challengeTime
                        // is neither null nor empty.
                        getDateTime(feed?.challengeTime!!)
                    }
                    if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                        val string = "@" + feed?.location
                        setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                    } else binding.lower.tvPosted.visibility = View.GONE

                    // For challenges that are not "allPlayer", the request section appears only if
                    // the current user is listed in challengeUser. challengeUser must be non-null,
                    // or the !! throws.
                    if (!feed?.challengeType.equals("allPlayer")) {
                        for (k in feed?.challengeUser!!.indices) {
                            // With no logged-in user data the id is "", so only an empty-string
                            // entry in challengeUser could match.
                            if ((pojo?.data?._id ?: "") == feed?.challengeUser!![k]) {

                                //No need to show request in case of time-up as own challenge
                                if (moreThanDay) {
                                    binding.lower.layoutTime.visibility = View.GONE
                                    binding.lower.layoutRequest.visibility = View.GONE
                                    binding.lower.tvChallengeRequest.visibility = View.GONE
                                    binding.lower.rlUserLayout2.visibility = View.VISIBLE
                                    binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                                    binding.lower.rlUserLayout.visibility = View.GONE
                                } else {
                                    binding.lower.rlUserLayout2.visibility = View.VISIBLE
                                    binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                                    binding.lower.rlUserLayout.visibility = View.GONE
                                    binding.lower.tvPost.visibility = View.GONE

                                    binding.lower.layoutTime.visibility = View.VISIBLE
                                    binding.lower.layoutRequest.visibility = View.VISIBLE
                                    binding.lower.tvChallengeRequest.visibility = View.VISIBLE
                                    // The value passed is the milliseconds left until
                                    // challengeTime. For example, a time 90 s away gives 90000. It
                                    // is negative once that time has passed.
                                    startTimer(GeneralClass.parseDate(feed?.challengeTime).time - System.currentTimeMillis())
                                    binding.lower.tvChallengeRequest.text = context?.getString(R.string.accept_battle)
                                }
                                // The first matching entry decides the layout. Each non-matching
                                // entry before it resets the layout to the no-request state, which
                                // also becomes the final state when no entry matches.
                                break
                            } else {
                                binding.lower.rlUserLayout2.visibility = View.VISIBLE
                                binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                                binding.lower.rlUserLayout.visibility = View.GONE

                                binding.lower.layoutTime.visibility = View.GONE
                                binding.lower.layoutRequest.visibility = View.GONE
                                binding.lower.tvChallengeRequest.visibility = View.GONE
                            }
                        }
                    } else if (moreThanDay) {
                        binding.lower.layoutTime.visibility = View.GONE
                        binding.lower.layoutRequest.visibility = View.GONE
                        binding.lower.tvChallengeRequest.visibility = View.GONE

                        binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                        binding.lower.rlUserLayout2.visibility = View.VISIBLE
                        binding.lower.rlUserLayout.visibility = View.GONE
                    } else {
                        // No request section on the user's own challenge
                        val createdById = feed?.createdById ?: ""
                        // On the user's own "allPlayer" challenge the request section and timer
                        // stay hidden. Other users get the timer and the accept-challenge button.
                        if (createdById == pojo?.data?._id) {
                            binding.lower.layoutTime.visibility = View.GONE
                            binding.lower.layoutRequest.visibility = View.GONE
                            binding.lower.tvChallengeRequest.visibility = View.GONE
                            binding.lower.rlUserLayout2.visibility = View.VISIBLE
                            binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                            binding.lower.rlUserLayout.visibility = View.GONE
                        } else {
                            binding.lower.layoutTime.visibility = View.VISIBLE
                            binding.lower.layoutRequest.visibility = View.VISIBLE
                            binding.lower.tvChallengeRequest.visibility = View.VISIBLE
                            binding.lower.rlUserLayout2.visibility = View.VISIBLE
                            binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                            binding.lower.rlUserLayout.visibility = View.GONE
                            startTimer(GeneralClass.parseDate(feed?.challengeTime).time - System.currentTimeMillis())
                            binding.lower.tvChallengeRequest.text = context?.getString(R.string.accept_challenge)
                        }
                    }
                }
            }
            "acceptChallenge" -> {
                binding.lower.rlUserLayout2.visibility = View.VISIBLE
                binding.lower.rlUserLayout.visibility = View.GONE

                binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                binding.lower.tvPost.visibility = View.VISIBLE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                // Accepted challenges hide the report and like buttons.
                binding.lytBtns.layoutReport.visibility = View.GONE
                binding.lytBtns.layoutLike.visibility = View.GONE

                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
            }
            "Location", "Text" -> {
                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
            }
            "Media" -> {
                if (feed?.location != null && feed?.location!!.isNotEmpty()) {

                    // With a location and more than one image, the text becomes the posted string,
                    // then " @", then the location, with only the part from "@" in bold. The page
                    // indicator starts on page 0, and its count is the image count, e.g. 3 images
                    // give a count of 3.
                    if ((feed?.activityImage?.size).orZero() > 1) {

                        val string = requireContext().getString(R.string.posted) + " @" + feed?.location
                        setSpan(string.indexOf("@"), binding.lower.tvPosted, string)

                        binding.pageIndicator.visibility = View.VISIBLE
                        binding.pageIndicator.setSelected(0)
                        binding.pageIndicator.count = feed?.activityImage?.size!!
                    } else {
                        binding.pageIndicator.visibility = View.GONE
                        val string = "@" + feed?.location
                        setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                    }
                } else {
                    // Without a location, activityImage must be non-null, or the !! throws.
                    if (feed?.activityImage?.size!! > 1) {
                        // This text is assigned, but tvPosted is hidden just below, so only the
                        // page indicator shows.
                        binding.lower.tvPosted.text = requireContext().getString(R.string.posted) + " " +
                                "${feed?.activityImage?.size!!} " + requireContext().getString(R.string.images)

                        binding.pageIndicator.visibility = View.VISIBLE
                        binding.lower.tvPosted.visibility = View.GONE

                        binding.pageIndicator.setSelected(0)
                        binding.pageIndicator.count = feed?.activityImage?.size!!
                    } else {
                        binding.pageIndicator.visibility = View.GONE
                        binding.lower.tvPosted.visibility = View.GONE
                        binding.lower.tvPosted.text = requireContext().getString(R.string.post_a_image)
                    }
                }
            }
            "Video" -> {
                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
            }
            //in case of grintafy feeds
            "grintafy" -> {

                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                binding.lytBtns.layoutViews.visibility = View.GONE

                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE
                binding.lower.rlUserLayout.visibility = View.VISIBLE

                binding.lower.tvJoin.visibility = View.VISIBLE
                binding.lytBtns.layoutLike.visibility = View.GONE
                binding.lytBtns.layoutReport.visibility = View.GONE
                binding.lytBtns.layoutComment.visibility = View.GONE
                binding.lower.layoutTime.visibility = View.VISIBLE
                // "grintafy" feeds show the title, not the creator's user name.
                binding.lower.tvName.text = feed?.title?.trim()

                if (feed?.grintafyPlus == true) {
                    binding.lower.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
                }

                // feed.timer is read as milliseconds and stored as whole seconds. For example,
                // 90000 becomes 90, and 1500 truncates to 1. A null timer gives 0.
                timerValue = (feed?.timer?.toLong()).orZero() / 1000
                // Any pending update runnable is removed before the new one is scheduled, so two
                // updates never tick the same label.
                if (runnable != null) {
                    try {
                        handler?.removeCallbacks(runnable!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                setTimeValue(binding.lower.tvTimeVote)
                setHandlerForTimerUpdate(binding.lower.tvTimeVote)
            }
            "featuredSkill", "featuredGoals" -> {
                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                binding.lytBtns.layoutViews.visibility = View.GONE
                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE
            }
            else -> {
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE

                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE

                if (feed?.clubAccount == true) {
                    // If Following club, then button will change to following button
                    // Or it will show Follow
                    for (item in followingList.indices) {
                        if (feed?.createdById == followingList[item]) {
                            // Set Following Button
                            binding.lower.tvFollow.visibility = View.GONE
                            binding.lower.cvFollowing.visibility = View.VISIBLE
                            break
                        } else {
                            // Set Follow Button
                            binding.lower.tvFollow.visibility = View.VISIBLE
                            binding.lower.cvFollowing.visibility = View.GONE
                        }
                    }
                } else {
                    binding.lower.tvFollow.visibility = View.GONE
                    binding.lower.cvFollowing.visibility = View.GONE
                }
            }
        }
        // Text and Location feeds stop here. They get no player, no media pager and no description
        // or read-more handling.
        if (isFeedForTextOrLocation()) return

        // mediaList must already be initialised and hold at least one item, or this throws. Only
        // the first item decides whether the view counter shows.
        if (mediaList[0].mediaType == "video") {
            // Only the first item is marked to receive the player. The pager opens on index 0.
            mediaList[0].assignPlayerToView = true
            binding.lytBtns.ivView.visibility = View.VISIBLE
            binding.lytBtns.tvViews.visibility = View.VISIBLE
            binding.lytBtns.tvViews.text = GeneralClass.getRoundOffValue(feed?.viewsNo.orZero(), context)

        } else {
            binding.lytBtns.ivView.visibility = View.GONE
            binding.lytBtns.tvViews.visibility = View.GONE
        }
        // Track selection is limited to standard-definition video sizes.
        val trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        val loadControl = DefaultLoadControl()
        // A new ExoPlayer is built on each bind and handed to the adapter, which receives it for
        // every item in the pager.
        player = ExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()

        mediaViewAdapter =
            MediaViewAdapter(
                requireActivity(),
                mediaList,
                mediaListAccepted,
                player,
                feed?.feedType,
                this
            )
        binding.rvMedia.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMedia.setHasFixedSize(true)
        binding.rvMedia.adapter = mediaViewAdapter
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has an OnFlingListener. Clearing it first lets this run again on rebind.
        binding.rvMedia.onFlingListener = null
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper?.attachToRecyclerView(binding.rvMedia)
        binding.tvDescription.setHashtagEnabled(true)
        binding.lower.tvDesc.setHashtagEnabled(true)
        binding.lower.tvDesc.setMentionEnabled(true)
        binding.tvDescription.setMentionEnabled(true)
        binding.tvDescription.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
        binding.tvDescription.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.color_tag))

        binding.tvDescription.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
        // The lower description uses green for mentions and links, while tvDescription uses
        // color_tag.
        binding.lower.tvDesc.setMentionColor(ContextCompat.getColor(requireContext(), R.color.green_42C55A))
        binding.tvDescription.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
        binding.lower.tvDesc.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.green_42C55A))
        if (feed?.textFeed != null && feed?.textFeed!!.isNotEmpty()) {
            binding.tvDescription.text = feed?.textFeed
            binding.lower.tvDesc.text = feed?.textFeed
            binding.lower.tvDesc.visibility = View.VISIBLE
            // Both description views get the text, but only the lower one is shown.
            binding.tvDescription.visibility = View.GONE


            binding.tvDescription.maxLines = 3
            binding.lower.tvDesc.maxLines = 3
            binding.tvDescription.ellipsize = TextUtils.TruncateAt.END
            binding.lower.tvDesc.ellipsize = TextUtils.TruncateAt.END

            // The tag keeps the first text assigned and is never overwritten on rebind.
            if (binding.tvDescription.tag == null) {
                binding.tvDescription.tag = binding.tvDescription.text
            }
            if (binding.lower.tvDesc.tag == null) {
                binding.lower.tvDesc.tag = binding.lower.tvDesc.text
            }
            val viewTreeObserver: ViewTreeObserver = binding.tvDescription.viewTreeObserver
            // Like the club description, this runs once after layout and shows "read more" only
            // for more than 3 lines.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val viewTreeObserverInner: ViewTreeObserver =
                        binding.lower.tvDesc.viewTreeObserver
                    viewTreeObserverInner.removeGlobalOnLayoutListener(this)
                    if (binding.lower.tvDesc.lineCount > 3) {
                        binding.lower.tvReadMore.visibility = View.VISIBLE
                    }
                }
            })
            // A maxLines of 3 means the text is collapsed. Tapping expands it to Int.MAX_VALUE and
            // clears the ellipsis, and tapping again restores 3 lines with an end ellipsis. Any
            // other maxLines value is treated as expanded.
            binding.lower.tvReadMore.setOnClickListener { v: View? ->
                if (binding.lower.tvDesc.maxLines == 3) {
                    binding.lower.tvDesc.ellipsize = null
                    binding.lower.tvDesc.maxLines = Int.MAX_VALUE
                    binding.lower.tvReadMore.text = getString(R.string.read_less)
                } else {
                    binding.lower.tvDesc.ellipsize = TextUtils.TruncateAt.END
                    binding.lower.tvDesc.maxLines = 3
                    binding.lower.tvReadMore.text = getString(R.string.read_more)
                }
                // The animator targets the maxLines value that was just set, over 200 ms.
                ObjectAnimator.ofInt(binding.lower.tvDesc, "maxLines", binding.lower.tvDesc.maxLines)
                    .setDuration(200)
                    .start()
            }
        } else {
            binding.tvDescription.visibility = View.GONE
            binding.lower.tvDesc.visibility = View.GONE
        }

        // This listener is attached for every feed type, but tvReadMoreClub is only made visible
        // in the "clubNews" branch.
        binding.lower.tvReadMoreClub.setOnClickListener {
            if (binding.lower.tvClubDesc.maxLines == 3) {
                binding.lower.tvClubDesc.ellipsize = null
                binding.lower.tvClubDesc.maxLines = Int.MAX_VALUE
                binding.lower.tvReadMoreClub.text = getString(R.string.read_less)
            } else {
                binding.lower.tvClubDesc.ellipsize = TextUtils.TruncateAt.END
                binding.lower.tvClubDesc.maxLines = 3
                binding.lower.tvReadMoreClub.text = getString(R.string.read_more)
            }
            ObjectAnimator.ofInt(binding.lower.tvClubDesc, "maxLines", binding.lower.tvClubDesc.maxLines)
                .setDuration(200)
                .start()
        }

        // The first video starts 200 ms after binding, and only when the first item is a video.
        Handler().postDelayed({
            if (mediaList[0].mediaType == "video") {
                // These parent checks are independent, not exclusive, so more than one may call
                // setPlayerMedia.
                if (parent != null && mediaViewAdapter != null) {
                    // Under FeedNewFragment, playback begins only when this page is visible and
                    // the feed tab is selected.
                    mediaViewAdapter?.setPlayerMedia(mediaList[0], 0, isVisibleToUser && parent!!.isFeedTabSelected)
                }
                // A single post view always starts playback.
                if (parentFragment is SinglePostNewFragment) {
                    if (mediaViewAdapter != null) {
                        mediaViewAdapter?.setPlayerMedia(mediaList[0], 0, true)
                    }
                }
                if (parentFragment is UserFeedsFragment) {
                    if (mediaViewAdapter != null) {
                        mediaViewAdapter?.setPlayerMedia(
                            mediaList[0],
                            0,
                            isVisibleToUser
                        )
                    }
                }
                if (parentFragment is ChallengeFeedsFragment ||
                    parentFragment is ChallengeSubmissionFragment
                ) {
                    if (mediaViewAdapter != null) {
                        mediaViewAdapter?.setPlayerMedia(
                            mediaList[0],
                            0,
                            isVisibleToUser
                        )
                    }
                }
            }
        }, 200)
    }

    private fun setLikeButtonImage() {
        // feed.isLikedPost must be non-null, or the !! throws.
        binding.lytBtns.ivLike.isLiked = feed?.isLikedPost!!
    }

    private fun isFeedForTextOrLocation(): Boolean {
        // These two types have no media, so setData returns before touching mediaList or the
        // player.
        return feed?.feedType == "Text" || feed?.feedType == "Location"
    }

    private fun setSpan(startCount: Int, tv: TextView, text: String) {
        val ssBuilder = SpannableStringBuilder(text)

        // The typeface is loaded from the app assets on each call, so activity must be attached.
        ssBuilder.setSpan(
            CustomTypefaceSpan(
                "", Typeface.createFromAsset(
                    activity?.assets, "fonts/circular-bold.otf"
                )
            ), startCount, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = ssBuilder
    }

}
