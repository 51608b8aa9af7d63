/*
 * A screen for rating a game organiser, in one of two modes: a single summary star bar, or five
 * category bars (game quality, commitment, attitude, cooperativeness, punctuality). Arguments fill
 * the header, and the isSummaryRating flag decides which layout is shown and which request fields
 * are sent. Each bar change updates the percentage labels, and in detailed mode it also updates
 * the submit button's text. A submit tap is debounced and checked for empty ratings, and may ask
 * for confirmation before apiRateOrganizer posts the form. On success, the hosting activity
 * finishes with RESULT_OK. The nullable binding is set in onCreateView and cleared in
 * onDestroyView, so every view access goes through safe calls.
 */
package com.rennotec.ui.rateorganiser

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.databinding.FragmentOrganizerRatingNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.PostBroadcast
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass.addSmallShieldAccordingToFrame
import com.rennotec.utils.GeneralClass.checkForBasicFrames
import com.rennotec.utils.GeneralClass.isDarkMode
import com.rennotec.utils.GeneralClass.isLTRMode
import com.rennotec.utils.GeneralClass.shieldImage
import com.rennotec.utils.GeneralClass.showSnack
import com.rennotec.utils.GeneralClass.showSomeWWerror
import com.rennotec.utils.GeneralClass.updateShieldWithJourney
import com.rennotec.utils.GeneralClass.validateResponseToast
import com.rennotec.utils.LoadingBox.dismissLoadingDialog
import com.rennotec.utils.LoadingBox.showLoadingDialog
import com.rennotec.utils.shields.SmallShieldCallBack
import java.text.DecimalFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is itself the one listener for all six rating bars, and onRatingChanged tells them
 * apart by view id.
 */
class OrganizerRatingNewFragment : Fragment(), RatingBar.OnRatingBarChangeListener {

    /**
     * Exists only between onCreateView and onDestroyView. After that, the network callbacks' safe
     * calls on it do nothing, so late responses cannot touch a destroyed view.
     */
    private var organizerBinding: FragmentOrganizerRatingNewBinding? = null
    /**
     * Uptime in milliseconds of the last submit tap that got through the debounce. The initial 0
     * lets the first tap pass.
     */
    private var mLastClickTime: Long = 0
    /**
     * Set the first time the confirmation dialog is shown, and never cleared in this class.
     */
    private var popupShown = false
    /**
     * Read from the arguments in setData. Both the click handler and apiRateOrganizer branch on
     * it, so the visible layout and the request shape always match.
     */
    private var isSummaryRating = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        organizerBinding = FragmentOrganizerRatingNewBinding.inflate(inflater, container, false)
        return organizerBinding?.root
    }

    /**
     * setData must run first, because it sets isSummaryRating and hides one of the two rating
     * layouts. The listeners attached after it read that flag when they fire.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setData()
        setClickEvent()
        setRatingEvents()

    }

    private fun setClickEvent() {
        organizerBinding?.tvSubmit?.setOnClickListener {
            // Debounce of 1500 ms. For example, if a tap passes at 10,000 ms, a tap at 11,000 ms
            // is dropped. The stamp is updated only for accepted taps, so rapid dropped taps do
            // not extend the window.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (isSummaryRating) {
                // A summary bar at 0 is treated as not rated. This branch calls apiRateOrganizer
                // directly, without the isOnline check used in the detailed branch.
                if (organizerBinding?.ratingSummary?.rating == 0.0f) {
                    showSnack(view, getString(R.string.error_rating_empty))
                    return@setOnClickListener
                } else {
                    apiRateOrganizer()
                    return@setOnClickListener
                }
            } else {
                val ratingGameQuality = organizerBinding?.ratingGameQuality?.rating
                val ratingCommitment = organizerBinding?.ratingCommittment?.rating
                val ratingAttitude = organizerBinding?.ratingAttitude?.rating
                val ratingCooperative = organizerBinding?.ratingCooperativeness?.rating
                val ratingPunctuality = organizerBinding?.ratingPunctuality?.rating
                // Rejects the tap only when all five categories are still 0. A partly filled form
                // falls through to the zero-check below.
                if (ratingGameQuality == 0.0f && ratingCommitment == 0.0f && ratingAttitude == 0.0f && ratingCooperative == 0.0f && ratingPunctuality == 0.0f) {
                    showSnack(view, getString(R.string.error_rating_empty))
                    return@setOnClickListener
                }
                val ratingGameQuality_ = organizerBinding?.ratingGameQuality?.rating
                val ratingCommitment_ = organizerBinding?.ratingCommittment?.rating
                val ratingAttitude_ = organizerBinding?.ratingAttitude?.rating
                val ratingCooperative_ = organizerBinding?.ratingCooperativeness?.rating
                val ratingPunctuality_ = organizerBinding?.ratingPunctuality?.rating

                // Reached only when some but not all five categories are zero, since all-zero
                // returned above. The first such tap asks for confirmation. After that, popupShown stays
                // set, so a later tap submits the zeros without asking, even if the dialog was
                // answered "No".
                if (ratingGameQuality_ == 0.0f || ratingCommitment_ == 0.0f || ratingAttitude_ == 0.0f || ratingCooperative_ == 0.0f || ratingPunctuality_ == 0.0f) {
                    if (!popupShown) {
                        showPopUp()
                    } else if (CheckNetworkConnection.isOnline(activity)) {
                        apiRateOrganizer()
                    }
                } else if (CheckNetworkConnection.isOnline(activity)) {
                    apiRateOrganizer()
                }

            }
        }
    }

    /**
     * Covers the five detailed bars and the summary bar. Only one of the two groups is visible,
     * depending on isSummaryRating.
     */
    private fun setRatingEvents() {
        organizerBinding?.ratingGameQuality?.onRatingBarChangeListener = this
        organizerBinding?.ratingCommittment?.onRatingBarChangeListener = this
        organizerBinding?.ratingAttitude?.onRatingBarChangeListener = this
        organizerBinding?.ratingCooperativeness?.onRatingBarChangeListener = this
        organizerBinding?.ratingPunctuality?.onRatingBarChangeListener = this
        organizerBinding?.ratingSummary?.onRatingBarChangeListener = this
    }

    /**
     * Missing keys keep the defaults declared here: gender "", frame "male", shield 1,
     * plus-membership false. requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private fun setData() {
        var gender: String? = ""
        var userFrame: String? = "male"
        var userShield = 1
        var isGrintafyPlus = false
        if (requireArguments().containsKey("gender")) {
            gender = requireArguments().getString("gender")
        }
        if (requireArguments().containsKey("shield")) {
            userShield = requireArguments().getInt("shield")
        }
        if (requireArguments().containsKey("frame")) {
            userFrame = requireArguments().getString("frame")
        }
        if (requireArguments().containsKey("grintafyPlus")) {
            isGrintafyPlus = requireArguments().getBoolean("grintafyPlus", false)
        }

        // A missing key falls back to detailed mode.
        isSummaryRating = requireArguments().getBoolean("isSummaryRating", false)
        // Any exception while drawing the picture, frame or shield is only printed. The header
        // text and the layout toggle below still run.
        try {

            shieldImage(
                activity,
                requireArguments().getString("playerImage"),
                organizerBinding?.ivPlayer,
                gender,
                organizerBinding?.viewShield,
                userShield, false, isGrintafyPlus
            )
            // The decorated frame replaces the plain picture only for plus members whose frame
            // checkForBasicFrames does not accept. The plain image and shield views are then
            // hidden so the two don't overlap.
            if (isGrintafyPlus && !checkForBasicFrames(userFrame)) {
                organizerBinding?.frameLayout?.visibility = View.VISIBLE
                organizerBinding?.ivPlayer?.visibility = View.GONE
                organizerBinding?.viewShield?.visibility = View.GONE
                // Queued with post, so the frame is built after onViewCreated returns and the
                // now-visible frameLayout is attached. The callback's empty onProfilePicClick
                // means a tap on the framed picture does nothing here.
                organizerBinding?.frameLayout?.post {
                    addSmallShieldAccordingToFrame(
                        context,
                        userFrame,
                        organizerBinding?.frameLayout,
                        object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                            }
                        }, "",
                        requireArguments().getString("playerImage"), gender
                    )
                }

            } else {
                organizerBinding?.frameLayout?.visibility = View.GONE
                organizerBinding?.ivPlayer?.visibility = View.VISIBLE
                organizerBinding?.viewShield?.visibility = View.VISIBLE
            }
            // Runs in both branches, so the background shield reflects userShield whether or not
            // the frame is used.
            updateShieldWithJourney(
                userShield, organizerBinding?.ivBgShield
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // In dark mode, the position text is forced to pure black.
        if (isDarkMode(
                context
            )
        ) {
            organizerBinding?.tvPosition?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_pure_black
                )
            )
        }

        // Absent keys give empty text rather than null.
        organizerBinding?.tvPosition?.text = requireArguments().getString("primaryPos", "")
        organizerBinding?.tvUserName?.text = requireArguments().getString("fullname", "")
        organizerBinding?.tvGameName?.text = requireArguments().getString("gameName", "")
        organizerBinding?.tvDateTime?.text = requireArguments().getString("gameDate", "")
        // Exactly one of the two rating layouts is visible, and it matches the mode the submit
        // path uses.
        if (isSummaryRating) {
            organizerBinding?.lytDetailedRating?.visibility = View.GONE
            organizerBinding?.lytSummaryRating?.visibility = View.VISIBLE
        } else {
            organizerBinding?.lytDetailedRating?.visibility = View.VISIBLE
            organizerBinding?.lytSummaryRating?.visibility = View.GONE
        }
    }

    private fun setToolbar() {
        // Right-to-left layouts get the mirrored back arrow ic_back_a.
        if (isLTRMode(context)) {
            organizerBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            organizerBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        organizerBinding?.toolbar?.setNavigationOnClickListener {
            // Leaving this way sets no activity result, so only a successful submit reports
            // RESULT_OK.
            requireActivity().onBackPressed()
        }
    }

    /**
     * The fromUser flag is ignored, so programmatic changes update the labels too. Each detailed
     * bar recomputes everything through setRemainingCount.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        when (ratingBar?.id) {
            R.id.ratingGameQuality -> {
                setRemainingCount()
            }
            R.id.ratingAttitude -> {
                setRemainingCount()
            }
            R.id.ratingCommittment -> {
                setRemainingCount()
            }
            R.id.ratingCooperativeness -> {
                setRemainingCount()
            }
            R.id.ratingPunctuality -> {
                setRemainingCount()
            }
            R.id.ratingSummary -> {
               // Maps the summary stars to a whole percent, 20 per star. For example, 3.5 stars ×
               // 20 = 70, shown as "70%". DecimalFormat("#") drops decimals by rounding.
               organizerBinding?.tvRatingOverall?.text = DecimalFormat("#").format((organizerBinding?.ratingSummary?.rating.orZero() * 20)) + "%"
            }
        }

    }

    /**
     * Counts the detailed bars still at 0, refreshes each category's percent and the overall
     * percent, and then relabels the submit button with how many categories are left.
     */
    private fun setRemainingCount() {
        var ratingCount = 0

        if (organizerBinding?.ratingGameQuality?.rating == 0.0f) {
            ratingCount++
        }
        if (organizerBinding?.ratingAttitude?.rating == 0.0f) {
            ratingCount++
        }
        if (organizerBinding?.ratingCommittment?.rating == 0.0f) {
            ratingCount++
        }
        if (organizerBinding?.ratingCooperativeness?.rating == 0.0f) {
            ratingCount++
        }
        if (organizerBinding?.ratingPunctuality?.rating == 0.0f) {
            ratingCount++
        }
        // Each category uses the same 20-per-star scale, so 4 stars shows "80%".
        organizerBinding?.tvRatingGameQuality?.text = DecimalFormat("#").format((organizerBinding?.ratingGameQuality?.rating.orZero() * 20)) + "%"
        organizerBinding?.tvRatingAttitude?.text = DecimalFormat("#").format((organizerBinding?.ratingAttitude?.rating.orZero() * 20)) + "%"
        organizerBinding?.tvRatingCommittment?.text = DecimalFormat("#").format((organizerBinding?.ratingCommittment?.rating.orZero() * 20)) + "%"
        organizerBinding?.tvRatingCooperativeness?.text = DecimalFormat("#").format((organizerBinding?.ratingCooperativeness?.rating.orZero() * 20)) + "%"
        organizerBinding?.tvRatingPunctuality?.text = DecimalFormat("#").format((organizerBinding?.ratingPunctuality?.rating.orZero() * 20)) + "%"

        // In %
        val ratingOverall = (((organizerBinding?.ratingGameQuality?.rating.orZero() + organizerBinding?.ratingAttitude?.rating.orZero() + organizerBinding?.ratingCommittment?.rating.orZero() + organizerBinding?.ratingCooperativeness?.rating.orZero() + organizerBinding?.ratingPunctuality?.rating.orZero()) / 5) * 20)
        // Unrated bars count as 0 in the average. For example, ratings 5, 4, 3, 0 and 2 sum to 14,
        // and 14 / 5 = 2.8, times 20 gives 56, shown as "56%".
        organizerBinding?.tvRatingOverall?.text = DecimalFormat("#").format((ratingOverall)) + "%"

        // Reread from preferences on every rating change, because the stored language decides the
        // word order of the button label below.
        val userData =
            Prefs.with(activity).getObject("userData", UserData::class.java)

        // A count of 0 restores the normal submit label, including when the last empty bar gets
        // rated. For "EN" and "ES", the count comes first, e.g. "2 " followed by the plural text.
        // For any other language, the count sits between skills_bottom_new and the plural
        // skills_bottom, even when it is 1.
        when (ratingCount) {
            0 -> {
                organizerBinding?.tvSubmit?.setText(R.string.submit_rating)
            }
            1 -> {
                if (userData.languageID == "EN" || userData.languageID == "ES") {
                    organizerBinding?.tvSubmit?.text =
                        "$ratingCount ${getString(R.string.skill_bottom)}"
                } else {
                    organizerBinding?.tvSubmit?.text =
                        "${getString(R.string.skills_bottom_new)} $ratingCount ${getString(R.string.skills_bottom)}"

                }
            }
            else -> {
                if (userData.languageID == "EN" || userData.languageID == "ES") {
                    organizerBinding?.tvSubmit?.text =
                        "$ratingCount ${getString(R.string.skills_bottom)}"
                } else {
                    organizerBinding?.tvSubmit?.text =
                        "${getString(R.string.skills_bottom_new)} $ratingCount ${getString(R.string.skills_bottom)}"

                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose. "Yes" submits
     * only when online and then closes the dialog. "No" just closes it, leaving the ratings
     * unchanged.
     */
    private fun showPopUp() {
        popupShown = true
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(
                requireContext(),
                R.style.AlertDialogTheme
            )

        builder.setMessage(R.string.msg_rate).setCancelable(false)
            .setPositiveButton(
                R.string.yes_rate
            ) { dialog, id ->

                if (CheckNetworkConnection.isOnline(activity)) {
                    apiRateOrganizer()
                }

                dialog.cancel()
            }
            .setNegativeButton(
                R.string.no_rate
            ) { dialog, _ -> dialog.cancel() }

        val alert = builder.create()

        alert.show()
    }

    /**
     * Shows the loading dialog before building the request, and both callbacks dismiss it. Both
     * modes post a string map to the same endpoint with the same two header tokens.
     */
    private fun apiRateOrganizer() {
        showLoadingDialog(context)
        if (isSummaryRating) {
            val map = hashMapOf<String, String>().apply {
                // A missing arguments bundle or key sends an empty string rather than omitting the
                // field.
                put("ratedTo", arguments?.getString("playerId", "") ?: "")
                put("gameId", arguments?.getString("gameId", "") ?: "")
                // The comment is trimmed and sent as "review" only when something is left, so a
                // whitespace-only comment adds no field.
                organizerBinding?.etComment?.text.toString().trim().also {
                    if (it.isNotEmpty()) {
                        put("review", it)
                    }
                }
                // Locale.ENGLISH keeps a dot as the decimal separator on any device locale. For
                // example, 3.5 is sent as "3.50".
                put(
                    "stars",
                    String.format(Locale.ENGLISH, "%.2f", organizerBinding?.ratingSummary?.rating)
                )
            }
            // Both tokens come from preferences, and "" is sent when a token is not stored.
            RestClient.getClient()
                .apiRateVerifiedOrganiser(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                )
                .enqueue(object : Callback<PostBroadcast> {
                    override fun onResponse(
                        call: Call<PostBroadcast>,
                        response: Response<PostBroadcast>
                    ) {
                        dismissLoadingDialog()
                        // On success, the hosting activity is closed with RESULT_OK. On an error
                        // response, the error body is shown and the screen stays open so the user
                        // can submit again.
                        if (response.isSuccessful) {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        } else validateResponseToast(context, response.errorBody())
                    }

                    // Transport failures show a generic error on the fragment's view. The ratings
                    // are kept.
                    override fun onFailure(call: Call<PostBroadcast>, t: Throwable) {
                        dismissLoadingDialog()
                        showSomeWWerror(view)
                    }
                })
        } else {
            // The detailed request sends each category under its own key, each with two decimals.
            // Unrated categories are sent as "0.00".
            val map = hashMapOf<String, String>().apply {
                put("ratedTo", arguments?.getString("playerId", "") ?: "")
                put("gameId", arguments?.getString("gameId", "") ?: "")
                organizerBinding?.etComment?.text.toString().trim().also {
                    if (it.isNotEmpty()) {
                        put("review", it)
                    }
                }
                put(
                    "quality",
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        organizerBinding?.ratingGameQuality?.rating
                    )
                )
                put(
                    "commitment",
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        organizerBinding?.ratingCommittment?.rating
                    )
                )
                put(
                    "attitude",
                    String.format(Locale.ENGLISH, "%.2f", organizerBinding?.ratingAttitude?.rating)
                )
                put(
                    "cooperative",
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        organizerBinding?.ratingCooperativeness?.rating
                    )
                )
                put(
                    "punctuality",
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        organizerBinding?.ratingPunctuality?.rating
                    )
                )
                // "stars" is the plain mean of the five categories, with zeros included. For
                // example, 5, 4, 3, 0 and 2 give 14 / 5 = 2.8, sent as "2.80", which matches the
                // 56% shown in tvRatingOverall.
                put(
                    "stars", String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        (organizerBinding?.ratingGameQuality?.rating.orZero() + organizerBinding?.ratingCommittment?.rating.orZero() + organizerBinding?.ratingAttitude?.rating.orZero() + organizerBinding?.ratingCooperativeness?.rating.orZero() + organizerBinding?.ratingPunctuality?.rating.orZero()) / 5
                    )
                )
            }

            RestClient.getClient()
                .apiRateVerifiedOrganiser(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                )
                .enqueue(object : Callback<PostBroadcast> {
                    // Handled the same way as the summary request: finish with RESULT_OK on
                    // success, otherwise show the error body.
                    override fun onResponse(
                        call: Call<PostBroadcast>,
                        response: Response<PostBroadcast>
                    ) {
                        dismissLoadingDialog()
                        if (response.isSuccessful) {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        } else validateResponseToast(context, response.errorBody())
                    }

                    // Same as the summary branch: dismiss the loading dialog and show the generic
                    // error.
                    override fun onFailure(call: Call<PostBroadcast>, t: Throwable) {
                        dismissLoadingDialog()
                        showSomeWWerror(view)
                    }
                })
        }
    }

    /**
     * Dropping the binding stops the fragment from holding the destroyed view tree. Callbacks that
     * arrive later reach only null-safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        organizerBinding = null
    }
}
