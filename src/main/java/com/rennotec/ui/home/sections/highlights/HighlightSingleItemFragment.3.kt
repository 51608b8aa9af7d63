package com.rennotec.ui.home.sections.highlights

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.media3.common.Player
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.FragmentHighlightSingleItemBinding
import com.rennotec.extensions.orZero
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CountDownTimer
import com.rennotec.utils.CustomTypefaceSpan
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack

/**
 * Shows one highlight feed card: avatars, social buttons, description and media. The layout of
 * each part is chosen by feedType.
 */
class HighlightSingleItemFragment : BaseFeedPageFragment(), Player.Listener, View.OnClickListener, OnCommentListener {
    private var isFromChallenge: Boolean = false

    var feed: Feed? = null
    var binding: FragmentHighlightSingleItemBinding? = null

    /**
     * This must be initialised before setData runs for any non-text feed.
     */
    lateinit var mediaList: ArrayList<AdvertisementMedia>
    private var followingList: ArrayList<String> = ArrayList()
    private var pojo: Register_Pojo? = null
    private var voteCount: String = ""
    private var moreThanDay: Boolean = false
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var timer: CountDownTimer? = null
    /**
     * This holds seconds, not milliseconds: the grintafy branch divides the feed timer by 1000.
     */
    private var timerValue: Long = 0

    // Fills the feed card views for the current feed.
    private fun setData() {
        binding?.gradientView?.background = GeneralClass.getNewFeedsGradient(context)

        if (feed?.premium == true) {
            binding?.lytBtns?.ivPremiumPost?.visible()
        } else {
            binding?.lytBtns?.ivPremiumPost?.gone()
            // Without the premium badge, the background gets a 22dp top margin and the like icon
            // none. If context is null the margin becomes 0.
            binding?.lytBtns?.ivBg?.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = context?.dpToPx(22).orZero() }
            binding?.lytBtns?.ivLike?.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = 0 }
        }

        // Challenge entries hide every social action and show the vote count in place of the
        // posting time.
        if (isFromChallenge) {
            binding?.lytBtns?.layoutComment?.gone()
            binding?.lytBtns?.layoutLike?.gone()
            binding?.lytBtns?.layoutViews?.gone()
            binding?.lytBtns?.relativeLayoutShare?.gone()
            binding?.imgExpand?.gone()
            binding?.imgExpandOff?.gone()
            // voteCount is used only on this path. An empty value shows just a space and the votes
            // label.
            binding?.lower?.tvTime?.text = voteCount + " " + context?.getString(R.string.votes)
        } else {
            if (!feed?.createdOn.isNullOrBlank()) {
                GeneralClass.setTimeLap(
                    feed?.createdOn,
                    binding?.lower?.tvTime,
                    context
                )
            } else {
                // INVISIBLE hides the dot but keeps its space, so the row layout does not shift
                // when createdOn is missing.
                binding?.lower?.tvDot?.visibility = View.INVISIBLE
            }
        }

        // Grintafy feeds show the club's profile picture in the first avatar. All other feed types
        // show the creator's image.
        if (feed?.feedType == "grintafy") {
            GeneralClass.shieldImage(
                context,
                feed?.clubId?.profilePicURL?.thumbnail,
                binding?.lower?.ivUser,
                feed?.gender,
                binding?.lower?.viewShield,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
            GeneralClass.updateShieldWithJourney(
                feed?.shield ?: 0,
                binding?.lower?.ivBgShield
            )
            if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
                binding?.lower?.frameLayout?.visibility = View.VISIBLE
                binding?.lower?.ivUser?.visibility = View.GONE
                binding?.lower?.viewShield?.visibility = View.GONE
                // The shield is added inside post, so it runs after the current layout pass, when
                // frameLayout has been measured. The avatar and plain shield are hidden first so
                // they do not show under the frame.
                binding?.lower?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        feed?.frame,
                        binding?.lower?.frameLayout,
                        object :
                            SmallShieldCallBack {
                            override fun clickOnShield() {
                                // A tap on the framed shield is forwarded to ivUser's click
                                // handler, so both avatar styles react the same way.
                                binding?.lower?.ivUser?.callOnClick()
                            }
                        },
                        feed?._id,
                        feed?.clubId?.profilePicURL?.thumbnail,
                        feed?.gender
                    )
                }
            } else {
                binding?.lower?.frameLayout?.visibility = View.GONE
                binding?.lower?.ivUser?.visibility = View.VISIBLE
                binding?.lower?.viewShield?.visibility = View.VISIBLE
            }
        } else {
            GeneralClass.shieldImage(
                context,
                feed?.createdByimage?.thumbnail,
                binding?.lower?.ivUser,
                feed?.gender,
                binding?.lower?.viewShield,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
            GeneralClass.updateShieldWithJourney(
                feed?.shield ?: 0,
                binding?.lower?.ivBgShield
            )
            if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
                binding?.lower?.frameLayout?.visibility = View.VISIBLE
                binding?.lower?.ivUser?.visibility = View.GONE
                binding?.lower?.viewShield?.visibility = View.GONE
                binding?.lower?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        feed?.frame,
                        binding?.lower?.frameLayout,
                        object :
                            SmallShieldCallBack {
                            override fun clickOnShield() {
                                binding?.lower?.ivUser?.callOnClick()
                            }
                        },
                        feed?._id,
                        feed?.createdByimage?.thumbnail,
                        feed?.gender
                    )
                }
            } else {
                binding?.lower?.frameLayout?.visibility = View.GONE
                binding?.lower?.ivUser?.visibility = View.VISIBLE
                binding?.lower?.viewShield?.visibility = View.VISIBLE
            }
        }

        // This comparison is case-sensitive. A lowercase "challenge" feed takes the shieldImage
        // branch below, although the when further down treats both spellings alike.
        if (feed?.feedType == "Challenge") {
            if (feed?.challengeType == "allPlayer") {
                GeneralClass.shieldImage2(
                    context,
                    feed?.acceptedByImage?.thumbnail,
                    binding?.lower?.ivUser2,
                    feed?.gender,
                    binding?.lower?.viewShield2,
                    feed?.shield ?: 0,
                    false,
                    feed?.grintafyPlus ?: false
                )
            } else {
                GeneralClass.shieldImage2(
                    context,
                    feed?.acceptedByImage?.thumbnail,
                    binding?.lower?.ivUser2,
                    feed?.challengerGender,
                    binding?.lower?.viewShield2,
                    feed?.shield ?: 0,
                    false,
                    feed?.grintafyPlus ?: false
                )
            }
        } else {
            GeneralClass.shieldImage(
                context,
                feed?.acceptedByImage?.thumbnail,
                binding?.lower?.ivUser2,
                feed?.challengerGender,
                binding?.lower?.viewShield2,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
        }
        // The second avatar uses the same plus-and-frame rule as the first. Its tap forwards to
        // ivUser2.
        if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
            binding?.lower?.frameLayout2?.visibility = View.VISIBLE
            binding?.lower?.ivUser2?.visibility = View.GONE
            binding?.lower?.viewShield2?.visibility = View.GONE
            binding?.lower?.frameLayout2?.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context,
                    feed?.frame,
                    binding?.lower?.frameLayout2,
                    object : SmallShieldCallBack {
                        override fun clickOnShield() {
                            binding?.lower?.ivUser2?.callOnClick()
                        }
                    },
                    feed?._id,
                    feed?.acceptedByImage?.thumbnail,
                    feed?.challengerGender
                )
            }
        } else {
            binding?.lower?.frameLayout2?.visibility = View.GONE
            binding?.lower?.ivUser2?.visibility = View.VISIBLE
            binding?.lower?.viewShield2?.visibility = View.VISIBLE
        }

        GeneralClass.shieldImage(
            context,
            feed?.createdByimage?.thumbnail,
            binding?.lower?.ivUserTagged,
            feed?.gender,
            binding?.lower?.viewShieldTagged,
            feed?.shield ?: 0,
            false,
            feed?.grintafyPlus ?: false
        )
        // The tagged avatar repeats the creator's image and follows the same frame rule. Its tap
        // forwards to ivUserTagged.
        if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
            binding?.lower?.frameLayoutTagged?.visibility = View.VISIBLE
            binding?.lower?.ivUserTagged?.visibility = View.GONE
            binding?.lower?.viewShieldTagged?.visibility = View.GONE
            binding?.lower?.frameLayoutTagged?.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context,
                    feed?.frame,
                    binding?.lower?.frameLayoutTagged,
                    object : SmallShieldCallBack {
                        override fun clickOnShield() {
                            binding?.lower?.ivUserTagged?.callOnClick()
                        }
                    },
                    feed?._id,
                    feed?.createdByimage?.thumbnail,
                    feed?.gender
                )
            }
        } else {
            binding?.lower?.frameLayoutTagged?.visibility = View.GONE
            binding?.lower?.ivUserTagged?.visibility = View.VISIBLE
            binding?.lower?.viewShieldTagged?.visibility = View.VISIBLE
        }

        binding?.lower?.tvName?.text = feed?.createdByUserName?.trim()
        if (feed?.grintafyPlus == true) {
            binding?.lower?.tvName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
        }
        binding?.lytBtns?.tvLikes?.text = feed?.likes.toString()
        binding?.lytBtns?.tvComments?.text = feed?.comments.toString()

        // feed and isLikedPost must both be non-null here. The !! throws if either is null.
        if (feed?.isLikedPost!!) {
            binding?.lytBtns?.tvLikes?.setTextColor(resources.getColor(R.color.green_42C55A))
        } else {
            binding?.lytBtns?.tvLikes?.setTextColor(resources.getColor(R.color.white))
        }
        if (feed?.clubAccount == true) {
            // The loop stops at the first followingList entry equal to createdById and shows
            // "following". Every earlier mismatch shows the follow button. An empty followingList
            // runs neither branch, so both views keep their previous visibility.
            for (i in 0 until followingList.size) {
                if (feed?.createdById.equals(followingList[i])) {
                    binding?.lower?.tvFollow?.visibility = View.GONE
                    binding?.lower?.cvFollowing?.visibility = View.VISIBLE
                    break
                } else {
                    binding?.lower?.tvFollow?.visibility = View.VISIBLE
                    binding?.lower?.cvFollowing?.visibility = View.GONE
                }
            }
        } else {
            binding?.lower?.tvFollow?.visibility = View.GONE
            binding?.lower?.cvFollowing?.visibility = View.GONE
        }

        setLikeButtonImage()
        binding?.tvText?.text = feed?.textFeed
        // Configure mentions
        binding?.tvText?.setMentionEnabled(true)
        binding?.tvText?.setHashtagEnabled(true)
        binding?.tvText?.setHyperlinkEnabled(true)
        binding?.tvText?.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
        // Matching on feedType is case-sensitive. Any type not listed here falls into else, which
        // hides the challenge and second-user rows.
        when (feed?.feedType) {
            "Result" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                binding?.lower?.rlUserLayout?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                binding?.lower?.tvPost?.visibility = View.VISIBLE
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lower?.tvPost?.text = activity?.getString(R.string.check_result)
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    // loc always begins with '@', so startCount is 0 and the whole string is bold.
                    // For example, location "Cairo" gives "@Cairo" with a bold span from 0 to 6.
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
            }

            "acceptChallenge" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                binding?.lower?.rlUserLayout?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                binding?.lower?.tvPost?.visibility = View.VISIBLE
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutReport?.visibility = View.GONE
                binding?.lytBtns?.layoutLike?.visibility = View.GONE
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
            }

            "Challenge", "challenge" -> {
                // This runs before any branch below that may call startTimer.
                stopHandlerTask()
                if (feed?.challengeType != null) {
                    if (!feed?.challengeTime.isNullOrEmpty()) {
                        // moreThanDay is read by the branches below. When challengeTime is empty
                        // it is not touched here, so it keeps the value from an earlier call.
                        getDateTime(feed?.challengeTime!!)
                    }
                    if (feed?.location?.isNotEmpty() == true) {
                        val loc = "@" + feed?.location
                        val startCount = loc.indexOf("@")
                        setSpan(startCount, binding?.lower?.tvPosted, loc)
                    } else {
                        binding?.lower?.tvPosted?.visibility = View.GONE
                    }
                    if (feed?.challengeType != "allPlayer") {
                        // challengeUser must be non-null whenever challengeType is not
                        // "allPlayer", or the !! throws. The first entry equal to pojo's id
                        // decides the layout and ends the loop. Each non-matching entry before it
                        // reapplies the hidden-request layout. An empty list leaves every view as
                        // it was.
                        for (i in 0 until feed?.challengeUser!!.size) {
                            if ((pojo?.data?._id?: "") == feed?.challengeUser!![i]) {
                                // For a listed user, a challenge with moreThanDay set shows no
                                // countdown. Otherwise the countdown and the accept-battle request
                                // are shown.
                                if (moreThanDay) {
                                    binding?.lower?.layoutTime?.visibility = View.GONE
                                    binding?.lower?.layoutRequest?.visibility = View.GONE
                                    binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                                    binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                    binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                    binding?.lower?.rlUserLayout?.visibility = View.GONE
                                    break
                                } else {
                                    binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                    binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                    binding?.lower?.rlUserLayout?.visibility = View.GONE
                                    binding?.lower?.tvPost?.visibility = View.GONE
                                    binding?.lower?.layoutTime?.visibility = View.VISIBLE
                                    binding?.lower?.layoutRequest?.visibility = View.VISIBLE
                                    binding?.lower?.tvChallengeRequest?.visibility = View.VISIBLE
                                    // The argument is the milliseconds left until challengeTime. A
                                    // challenge five minutes ahead gives 300000, and a past one
                                    // gives a negative value.
                                    startTimer(
                                        GeneralClass.parseDate(feed?.challengeTime).time -
                                                System.currentTimeMillis()
                                    )
                                    binding?.lower?.tvChallengeRequest?.text =
                                        context?.getString(R.string.accept_battle)
                                    break
                                }
                            } else {
                                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayout?.visibility = View.GONE
                                binding?.lower?.layoutTime?.visibility = View.GONE
                                binding?.lower?.layoutRequest?.visibility = View.GONE
                                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                            }
                        }
                    } else {
                        // For "allPlayer" challenges, a set moreThanDay hides the countdown for
                        // everyone. Otherwise only users other than the creator see it.
                        if (moreThanDay) {
                            binding?.lower?.layoutTime?.visibility = View.GONE
                            binding?.lower?.layoutRequest?.visibility = View.GONE
                            binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                            binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                            binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                            binding?.lower?.rlUserLayout?.visibility = View.GONE
                        } else {
                            // Elvis binds tighter than ==, so this compares (createdById ?: "")
                            // with pojo's id. When this matches, the creator gets no countdown or
                            // accept button. A null createdById never matches, because "" is not
                            // equal to a null or real id.
                            if (feed?.createdById ?: "" == pojo?.data?._id) {
                                binding?.lower?.layoutTime?.visibility = View.GONE
                                binding?.lower?.layoutRequest?.visibility = View.GONE
                                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayout?.visibility = View.GONE
                            } else {
                                binding?.lower?.layoutTime?.visibility = View.VISIBLE
                                binding?.lower?.layoutRequest?.visibility = View.VISIBLE
                                binding?.lower?.tvChallengeRequest?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayout?.visibility = View.GONE
                                startTimer(
                                    GeneralClass.parseDate(feed?.challengeTime).time -
                                            System.currentTimeMillis()
                                )
                                binding?.lower?.tvChallengeRequest?.text =
                                    context?.getString(R.string.accept_challenge)
                            }
                        }
                    }
                }
            }

            "successStory" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lytBtns?.relativeLayoutShare?.visibility = View.GONE
                binding?.lytBtns?.layoutLike?.visibility = View.GONE
                binding?.lytBtns?.layoutReport?.visibility = View.GONE
                binding?.lytBtns?.layoutComment?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
                binding?.lower?.rlUserLayout?.visibility = View.VISIBLE
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
                // In success stories, club accounts always show the following badge and it cannot
                // be tapped. followingList is not consulted here.
                if (feed?.clubAccount == true) {
                    binding?.lower?.tvFollow?.visibility = View.GONE
                    binding?.lower?.cvFollowing?.visibility = View.VISIBLE
                    binding?.lower?.cvFollowing?.isClickable = false
                }
            }

            "clubNews" -> {
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.layoutClub?.visibility = View.VISIBLE
                binding?.lower?.layoutUserDetail?.visibility = View.GONE
                binding?.lower?.tvTime?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
                binding?.lower?.rlUserLayout?.visibility = View.VISIBLE
                binding?.lower?.tvClubDesc?.visibility = View.VISIBLE
                binding?.lower?.tvNameClubNews?.text = feed?.title?.trim()
                binding?.lower?.tvClubDesc?.text = feed?.description
                // The club description is clipped to 3 lines with an end ellipsis. The read-more
                // button below reveals the rest.
                binding?.lower?.tvClubDesc?.maxLines = 3
                binding?.lower?.tvClubDesc?.ellipsize = TextUtils.TruncateAt.END
                if (!feed?.createdOn.isNullOrBlank()) {
                    GeneralClass.setTimeLap(
                        feed?.createdOn,
                        binding?.lower?.tvTimeClub,
                        context,
                    )
                } else {
                    binding?.lower?.tvDot?.visibility = View.INVISIBLE
                }
                val vto: ViewTreeObserver? = binding?.lower?.tvClubDesc?.viewTreeObserver
                vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // lineCount is only meaningful after layout, so the check waits for a global
                    // layout pass and then removes the listener. Read-more is shown only when the
                    // club text needs more than 3 lines.
                    override fun onGlobalLayout() {
                        val obs: ViewTreeObserver? = binding?.lower?.tvDesc?.viewTreeObserver
                        obs!!.removeGlobalOnLayoutListener(this)
                        if (binding?.lower?.tvClubDesc?.lineCount.orZero() > 3) {
                            binding?.lower?.tvReadMoreClub?.visibility = View.VISIBLE
                        }
                    }
                })
            }

            "Video" -> {
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
            }

            "Media" -> {
                if (feed?.location?.isNotEmpty() == true) {

                    // With more than one image, the page indicator is shown starting at page 0.
                    // The text gains the posted prefix.
                    if (feed?.activityImage?.size.orZero() > 1) {
                        // Here the posted label comes before " @", so only the '@' and the
                        // location are bold. With a 6-character label, "Posted @Cairo" has
                        // startCount 7 and a bold span from 7 to 13. The label must not contain
                        // '@', or the bold would start earlier.
                        val loc =
                            requireContext().getString(R.string.posted) + " @" + feed?.location
                        val startCount = loc.indexOf("@")
                        setSpan(startCount, binding?.lower?.tvPosted, loc)
                        binding?.pageIndicator?.visibility = View.VISIBLE
                        binding?.pageIndicator?.setSelected(0)
                        binding?.pageIndicator?.setCount(feed?.activityImage?.size!!)
                    } else {
                        binding?.pageIndicator?.visibility = View.GONE
                        val loc = "@" + feed?.location
                        val startCount = loc.indexOf("@")
                        setSpan(startCount, binding?.lower?.tvPosted, loc)
                    }
                } else {
                    // Without a location, activityImage must be non-null, or the !! throws.
                    // tvPosted gets its text but stays hidden in both branches.
                    val size = feed?.activityImage!!.size
                    if (size > 1) {
                        val title = requireContext().getString(R.string.posted) + " "
                        val body = requireContext().getString(R.string.images)
                        binding?.lower?.tvPosted?.text = title + size + " " + body
                        binding?.pageIndicator?.visibility = View.VISIBLE
                        binding?.lower?.tvPosted?.visibility = View.GONE
                        binding?.pageIndicator?.setSelected(0)
                        binding?.pageIndicator?.setCount(size)
                    } else {
                        binding?.pageIndicator?.visibility = View.GONE
                        binding?.lower?.tvPosted?.visibility = View.GONE
                        binding?.lower?.tvPosted?.text =
                            requireContext().getString(R.string.post_a_image)
                    }
                }
            }

            "grintafy" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
                binding?.lower?.rlUserLayout?.visibility = View.VISIBLE
                binding?.lower?.tvJoin?.visibility = View.VISIBLE
                binding?.lytBtns?.layoutLike?.visibility = View.GONE
                binding?.lytBtns?.layoutReport?.visibility = View.GONE
                binding?.lytBtns?.layoutComment?.visibility = View.GONE
                binding?.lower?.layoutTime?.visibility = View.VISIBLE
                // This replaces the creator name set earlier with the feed title. The plus badge
                // is added again for plus feeds.
                binding?.lower?.tvName?.text = feed?.title?.trim()
                if (feed?.grintafyPlus == true) {
                    binding?.lower?.tvName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
                }
                // timer is divided by 1000 into whole seconds; for example, 90000 becomes 90 and
                // 1999 becomes 1. A null timer becomes 0.
                timerValue = feed?.timer?.toLong().orZero() / 1000
                // Any previously posted runnable is removed before setHandlerForTimerUpdate
                // schedules a new one. Otherwise two repeating tasks would update tvTimeVote at
                // the same time.
                if (runnable != null) {
                    try {
                        handler?.removeCallbacks(runnable!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                setTimeValue(binding?.lower?.tvTimeVote)
                setHandlerForTimerUpdate(binding?.lower?.tvTimeVote)
            }

            "featuredSkill", "featuredGoals" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
            }

            "Text","Location" -> {
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
            }

            else -> {
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
                // This is the same follow-state rule as above. An empty followingList again leaves
                // both views unchanged.
                if (feed?.clubAccount == true) {
                    for (i in 0 until followingList.size) {
                        if (feed?.createdById.equals(followingList[i])) {
                            binding?.lower?.tvFollow?.visibility = View.GONE
                            binding?.lower?.cvFollowing?.visibility = View.VISIBLE
                            break
                        } else {
                            binding?.lower?.tvFollow?.visibility = View.VISIBLE
                            binding?.lower?.cvFollowing?.visibility = View.GONE
                        }
                    }
                } else {
                    binding?.lower?.tvFollow?.visibility = View.GONE
                    binding?.lower?.cvFollowing?.visibility = View.GONE
                }
            }
        }
        // Media setup is skipped for text and location feeds. Their description fields are also
        // left untouched.
        if (!isFeedForTextOrLocation()) {
            if (isVideoFeed()) {
                val player = getPlayer()
                binding?.playerView?.player = player
                // first() throws on an empty list, so video feeds need mediaList initialised and
                // non-empty before setData runs.
                val media = mediaList.first()
                if (media.challengeThumbnail != null) {
                    binding?.layoutLogo?.visibility = View.VISIBLE
                    binding?.rvMedia?.visibility = View.GONE
                    if (media.challengeBackground != null) {
                        context?.let {
                            Glide.with(it).load(media.challengeBackground).apply(
                                RequestOptions().placeholder(
                                    R.drawable.image_background
                                )
                            ).into(binding?.ivBackground!!)
                        }
                    }
                    context?.let {
                        Glide.with(it).asGif().load(media.challengeThumbnail).into(binding?.ivLogo!!)
                    }
                    // The logo fades out over 1300 ms. Only when the fade ends is the media list
                    // shown and the first item prepared, so playback waits for the logo.
                    binding?.ivLogo?.animate()
                        ?.alpha(0.0f)
                        ?.setDuration(1300)
                        ?.setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding?.rvMedia?.visibility = View.VISIBLE
                                binding?.layoutLogo?.visibility = View.GONE
                                if (mediaList.isNotEmpty()) prepareMedia(mediaList.first())
                            }
                        })
                } else {
                    if (mediaList.isNotEmpty()) prepareMedia(mediaList.first())
                    binding?.rvMedia?.visibility = View.VISIBLE
                    binding?.layoutLogo?.visibility = View.GONE
                }
                binding?.imageView?.visibility = View.GONE
            } else {
                binding?.rvMedia?.visibility = View.GONE
                binding?.imageView?.visibility = View.VISIBLE
                // firstOrNull lets image feeds work with an empty mediaList. Glide then gets a
                // null model, and the scale type falls back to FIT_CENTER.
                val media = mediaList.firstOrNull()

                if (GeneralClass.isValidString(feed?.feedType)) {
                    // Only media typed "vertical" is cropped to fill the view. Everything else is
                    // fitted whole.
                    if (GeneralClass.isValidString(media?.type) && media?.type == "vertical") {
                        binding?.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        binding?.imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }

                // These two types always show the fixed diagonal background instead of loading the
                // media image.
                if (feed?.feedType == "acceptChallenge" || feed?.feedType == "Result") {
                    binding?.imageView?.setImageResource(R.drawable.bg_diagonal_feed)
                } else {
                    context?.let {
                        // The placeholder follows the theme, so dark mode gets a dark placeholder
                        // while the image loads.
                        if (GeneralClass.isDarkMode(it)) {
                            Glide.with(it).load(media?.original).apply(
                                RequestOptions().placeholder(
                                    R.drawable.image_placeholder_dark
                                )
                            ).into(binding?.imageView!!)
                        } else {
                            Glide.with(it).load(media?.original).apply(
                                RequestOptions().placeholder(
                                    R.drawable.image_background
                                )
                            ).into(binding?.imageView!!)
                        }
                    }
                }
            }
            binding?.tvDescription?.setHashtagEnabled(true)
            binding?.lower?.tvDesc?.setHashtagEnabled(true)
            /*Mentions*/
            binding?.lower?.tvDesc?.setMentionEnabled(true)
            binding?.tvDescription?.setMentionEnabled(true)
            binding?.tvDescription?.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
            binding?.tvDescription?.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
            binding?.tvDescription?.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
            // The inline description uses green for mentions and links. tvDescription uses the tag
            // color.
            binding?.lower?.tvDesc?.setMentionColor(ContextCompat.getColor(requireContext(), R.color.green_42C55A))
            binding?.tvDescription?.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
            binding?.lower?.tvDesc?.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.green_42C55A))
            if(!feed?.textFeed.isNullOrEmpty()){
                binding?.tvDescription?.text = feed?.textFeed
                binding?.lower?.tvDesc?.text = feed?.textFeed

                // Both text views receive the text, but only the inline tvDesc is shown.
                binding?.lower?.tvDesc?.visibility = View.VISIBLE
                binding?.tvDescription?.visibility = View.GONE

                binding?.tvDescription?.maxLines = 3
                binding?.lower?.tvDesc?.maxLines = 3

                binding?.tvDescription?.ellipsize = TextUtils.TruncateAt.END
                binding?.lower?.tvDesc?.ellipsize = TextUtils.TruncateAt.END
                // The tag is set only the first time, so it keeps the text from the first call.
                // Later calls with different text do not replace it.
                if(binding?.tvDescription?.tag == null){
                    binding?.tvDescription?.tag = binding?.tvDescription?.text
                }
                if(binding?.lower?.tvDesc?.tag == null){
                    binding?.lower?.tvDesc?.tag = binding?.lower?.tvDesc?.text
                }
                val vto: ViewTreeObserver? = binding?.tvDescription?.viewTreeObserver
                vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Read-more appears only when tvDesc lays out at more than 3 lines. The
                    // listener removes itself after the first pass.
                    override fun onGlobalLayout() {
                        val obs: ViewTreeObserver? = binding?.lower?.tvDesc?.viewTreeObserver
                        obs!!.removeGlobalOnLayoutListener(this)
                        if (binding?.lower?.tvDesc?.lineCount.orZero() > 3 ) {
                            binding?.lower?.tvReadMore?.visibility = View.VISIBLE
                        }
                    }
                })
                binding?.lower?.tvReadMore?.setOnClickListener {
                    val animation: ObjectAnimator
                    // A maxLines of exactly 3 marks the collapsed state. The toggle switches
                    // between 3 lines with an end ellipsis and unlimited lines, and swaps the
                    // label to match.
                    if(binding?.lower?.tvDesc?.maxLines == 3){
                        binding?.lower?.tvDesc?.setEllipsize(null)
                        binding?.lower?.tvDesc?.maxLines = Integer.MAX_VALUE
                        binding?.lower?.tvReadMore?.text = getString(R.string.read_less)
                    } else {
                        binding?.lower?.tvDesc?.ellipsize = TextUtils.TruncateAt.END
                        binding?.lower?.tvDesc?.maxLines = 3
                        binding?.lower?.tvReadMore?.text = getString(R.string.read_more)
                    }
                    animation = ObjectAnimator.ofInt(binding?.lower?.tvDesc,
                        "maxLines", binding?.lower?.tvDesc?.maxLines.orZero())
                    animation.setDuration(200).start()
                }
            }  else {
                binding?.tvDescription?.visibility = View.GONE
                binding?.lower?.tvDesc?.visibility = View.GONE
            }
            binding?.lower?.tvReadMoreClub?.setOnClickListener {
                val animation: ObjectAnimator
                // This is the same collapse toggle as for tvDesc, applied to the club description.
                // 3 lines means collapsed.
                if(binding?.lower?.tvClubDesc?.maxLines == 3){
                    binding?.lower?.tvClubDesc?.setEllipsize(null)
                    binding?.lower?.tvClubDesc?.maxLines = Integer.MAX_VALUE
                    binding?.lower?.tvReadMoreClub?.text = getString(R.string.read_less)
                } else {
                    binding?.lower?.tvClubDesc?.ellipsize = TextUtils.TruncateAt.END
                    binding?.lower?.tvClubDesc?.maxLines = 3
                    binding?.lower?.tvReadMoreClub?.text = getString(R.string.read_more)
                }
                animation = ObjectAnimator.ofInt(binding?.lower?.tvClubDesc,
                    "maxLines", binding?.lower?.tvClubDesc?.maxLines.orZero())
                animation.setDuration(200).start()
            }
        }
    }

    /**
     * Bolds loc from startCount to its end. Every caller builds loc with an '@' before the
     * location, so indexOf never returns -1 here. A negative start would make setSpan throw.
     */
    private fun setSpan(startCount: Int, tv: TextView?, loc: String) {
        val spanBuilder = SpannableStringBuilder(loc)
        /*Apply Bold font*/
        spanBuilder.setSpan(
            CustomTypefaceSpan("", Typeface.createFromAsset(activity?.assets, "fonts/circular-bold.otf")), startCount,
            loc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv?.text = spanBuilder
    }
}
