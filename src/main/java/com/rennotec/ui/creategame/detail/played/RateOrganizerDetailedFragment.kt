/*
 * Shows a screen for rating a game's organizer, either with one star bar or with five detail
 * sliders, and posts the chosen values to the rating endpoint. The game arrives through the
 * arguments bundle built by newInstance. setData fills the header and sets the sliders to 0, and
 * setListeners then wires the mode toggle and the finish button. The finish button checks the
 * current mode and slider values, may ask for confirmation through showPopUp, and then calls
 * apiRateOrganizer, which builds the request from the same views. On a successful response the
 * host activity, which must implement CallBack, is told to refresh and the screen goes back.
 */
package com.rennotec.ui.creategame.detail.played

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentRateOrganizerDetailedBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.PostBroadcast
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.RangeSeekBarFilter
import com.rennotec.utils.shields.SmallShieldCallBack
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.Locale

/**
 * The values that are sent are read straight from each slider's selectedMaxValue in
 * apiRateOrganizer, not from this listener.
 */
class RateOrganizerDetailedFragment :
    Fragment(),
    RangeSeekBarFilter.OnRangeSeekBarChangeListener<Number> {
    companion object {
        const val TAG = "RateOrganizerDetailedFragment"
        private const val GAME_DATA = "gameData"

        /**
         * gameData may be null. Every read of it below uses safe calls, so a null game gives empty
         * labels and empty ids in the request.
         */
        fun newInstance(gameData: GameDetailResponse?) =
            RateOrganizerDetailedFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(GAME_DATA, gameData)
                    }
            }
    }

    // region Variables
    private val gameData by lazy { requireArguments().getParcelable<GameDetailResponse>(GAME_DATA) }
    /**
     * Set in onCreateView. Every access uses safe calls, so code that runs without an inflated
     * view does nothing instead of crashing.
     */
    private var binding: FragmentRateOrganizerDetailedBinding? = null
    /**
     * The host activity, cast in onAttach and notified after a successful rating.
     */
    private var callBack: CallBack? = null
    /**
     * Time of the last accepted finish click, from SystemClock.elapsedRealtime, used to ignore
     * presses that come within 1500 ms of it.
     */
    private var mLastClickTime = 0L
    private var popupShown = false

    /**
     *CallBack Listener to update the UI of RateFragment.
     * */
    interface CallBack {
        /**
         * Update status of rateGame in RecyclerView.
         * */
        fun updateRateStatus()
    }
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Attaching to a context that does not implement CallBack fails at once with a
            // ClassCastException, not later at updateRateStatus.
            callBack = context as CallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnCompleteListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRateOrganizerDetailedBinding.inflate(inflater, container, false)
        // The root is cast to ConstraintLayout, so a layout with another root type would throw
        // here.
        return binding?.root as ConstraintLayout
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        // setData runs before setListeners, so the sliders are at 0 and the header is filled
        // before any click can read them.
        setToolBar()
        setData()
        setListeners()
    }

    private fun setListeners() {
        // Shows the star value on a 0 to 100 scale: 3.5 stars gives 70, and 4.5 gives 90.
        binding?.ratingAttitude?.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                binding?.tvBarValue?.text = String.format(Locale.ENGLISH, "%.0f", rating * 20)
            }
        binding?.tvFinishRating?.setOnClickListener {
            // To hold multiple Click event
            if (SystemClock.elapsedRealtime() - mLastClickTime >= 1500) {
                // The timestamp moves only on an accepted click, so an ignored press does not
                // extend the wait.
                mLastClickTime = SystemClock.elapsedRealtime()
                // Simple mode: the skill sliders are hidden, so only the star bar counts, and a
                // rating of 0 is refused with a snackbar.
                if (binding?.llSkills != null && binding?.llSkills?.visibility == View.GONE) {
                    if (binding?.ratingAttitude?.rating == 0.0f) {
                        view?.showSnack(getString(R.string.error_rating_empty))
                    } else {
                        // The request is sent only when the device reports that it is online.
                        if (CheckNetworkConnection.isOnline(requireContext())) {
                            apiRateOrganizer()
                        }
                    }
                    return@setOnClickListener
                }
                // Detailed mode: if all five sliders are at 0, nothing is sent. If only some are
                // at 0, the user is asked first. If none is at 0, the rating is sent directly.
                if (binding?.seekbarGameQuality?.selectedMaxValue == 0 &&
                    binding?.rangeCommittment?.selectedMaxValue == 0 &&
                    binding?.seekbarAttitude?.selectedMaxValue == 0 &&
                    binding?.seekbarCooperativeness?.selectedMaxValue == 0 &&
                    binding?.seekbarPunctuality?.selectedMaxValue == 0
                ) {
                    view?.showSnack(getString(R.string.error_rating_empty))
                    return@setOnClickListener
                } else if (binding?.seekbarGameQuality?.selectedMaxValue == 0 ||
                    binding?.rangeCommittment?.selectedMaxValue == 0 ||
                    binding?.seekbarAttitude?.selectedMaxValue == 0 ||
                    binding?.seekbarCooperativeness?.selectedMaxValue == 0 ||
                    binding?.seekbarPunctuality?.selectedMaxValue == 0
                ) {
                    // popupShown is set when the popup is shown, whatever the answer, and is never
                    // reset. After the first popup, a later press with some sliders at 0 submits
                    // without asking.
                    if (!popupShown) {
                        showPopUp()
                    } else {
                        if (CheckNetworkConnection.isOnline(activity)) {
                            apiRateOrganizer()
                        }
                    }
                } else {
                    if (CheckNetworkConnection.isOnline(activity)) {
                        apiRateOrganizer()
                    }
                }
            }
        }
        // Switching modes always clears the star bar. Opening the sliders turns the star bar into
        // an indicator so it cannot be changed, and closing them makes it editable again. Slider
        // values are kept across switches, and the two arrows turn 180 degrees one way to open and
        // back to close.
        binding?.llDetailRate?.setOnClickListener {
            binding?.ratingAttitude?.rating = 0.0f
            if (binding?.llSkills?.isVisible == true) {
                binding?.llSkills?.gone()
                binding?.ivDropDownStart?.animate()?.rotationBy(180.0f)
                binding?.ivDropDownEnd?.animate()?.rotationBy(180.0f)
                binding?.ratingAttitude?.setIsIndicator(false)
            } else {
                binding?.llSkills?.visible()
                binding?.ivDropDownStart?.animate()?.rotationBy(-180.0f)
                binding?.ivDropDownEnd?.animate()?.rotationBy(-180.0f)
                binding?.ratingAttitude?.setIsIndicator(true)
            }
        }
    }

    /**
     * Sets the DATA for the complex UI in the layout by using BINDING OBJECT.
     * */
    private fun setData() {
        // The average rating uses the same 0 to 100 scale as the star bar, and a missing value
        // counts as 0. For example, 4.2 shows as 84.
        binding?.tvUserName?.text = gameData?.createdBy?.fullName
        binding?.tvGameName?.text = gameData?.title
        binding?.tvRate?.text =
            String.format(Locale.ENGLISH, "%.0f", (gameData?.createdBy?.avgRating.orZero() * 20))
        // The saved user's language picks the position label. EN or ES use codeEn. Any other
        // value, including a missing user or language, uses codeAr, because a null language never
        // equals either code.
        val user = Prefs.with(activity).getObject("userData", UserData::class.java)
        val language = user?.languageID
        try {
            binding?.tvPosition?.text =
                if (language.equals("EN", ignoreCase = true) ||
                    language.equals("ES", ignoreCase = true)
                ) {
                    gameData
                        ?.createdBy
                        ?.position
                        ?.primary
                        ?.codeEn
                } else {
                    gameData
                        ?.createdBy
                        ?.position
                        ?.primary
                        ?.codeAr
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Failures while loading the image are caught and logged, so the sliders below are
            // still reset and given their listener.
            GeneralClass.shieldImage(
                context = context,
                url = gameData?.createdBy?.profilePicURL?.thumbnail,
                imageView = binding?.ivPeople,
                gender = gameData?.createdBy?.gender,
                shieldView = binding?.view,
                shield = gameData?.createdBy?.shield,
                isSmallImage = false,
                isPlusMember = gameData?.createdBy?.grintafyPlus == true,
            )
            // Plus members whose frame is not a basic frame get the framed picture in frameLayout
            // instead of the plain picture and shield view. Everyone else gets the plain pair.
            if (gameData?.createdBy?.grintafyPlus == true && (GeneralClass.checkForBasicFrames(gameData?.createdBy?.frame)).not()) {
                binding?.frameLayout?.visibility = View.VISIBLE
                binding?.ivPeople?.visibility = View.GONE
                binding?.view?.visibility = View.GONE
                // Queued with post, so the shield is added after the visibility change above has
                // been handled rather than during setData.
                binding?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        frame = gameData?.createdBy?.frame,
                        frameLayout = binding?.frameLayout,
                        shieldCallBack =
                            object : SmallShieldCallBack {
                                override fun onProfilePicClick() {
                                }
                            },
                        userId = gameData?.createdBy?.id,
                        profileUrl = gameData?.createdBy?.profilePicURL?.original,
                        gender = gameData?.createdBy?.gender,
                    )
                }
            } else {
                binding?.frameLayout?.visibility = View.GONE
                binding?.ivPeople?.visibility = View.VISIBLE
                binding?.view?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Every slider starts at 0, which the finish button treats as not rated.
        binding?.seekbarGameQuality?.selectedMaxValue = 0
        binding?.rangeCommittment?.selectedMaxValue = 0
        binding?.seekbarCooperativeness?.selectedMaxValue = 0
        binding?.seekbarAttitude?.selectedMaxValue = 0
        binding?.seekbarPunctuality?.selectedMaxValue = 0
        binding?.seekbarGameQuality?.onRangeSeekBarChangeListener = this
        binding?.rangeCommittment?.onRangeSeekBarChangeListener = this
        binding?.seekbarCooperativeness?.onRangeSeekBarChangeListener = this
        binding?.seekbarAttitude?.onRangeSeekBarChangeListener = this
        binding?.seekbarPunctuality?.onRangeSeekBarChangeListener = this
    }

    /**
     * Sets the Toolbar UI in the fragment and operation upon toolbar.
     * */
    private fun setToolBar() {
        binding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun onRangeSeekBarValuesChanged(
        bar: RangeSeekBarFilter<Number>,
        minValue: Number?,
        maxValue: Number?,
    ) {
        when (bar.id) {
            R.id.seekbarGameQuality -> {
            }
            R.id.rangeCommittment -> {
            }
            R.id.seekbarCooperativeness -> {
            }
            R.id.seekbarAttitude -> {
            }
            R.id.seekbarPunctuality -> {
            }
        }
    }

    private fun showPopUp() {
        popupShown = true
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        // Not cancelable, so the user must choose yes (send if online) or no (close and keep
        // editing).
        builder
            .setMessage(R.string.msg_rate)
            .setCancelable(false)
            .setPositiveButton(
                R.string.yes_rate,
            ) { dialog, _ ->
                // This is how you can add the callback on yes button.
                if (CheckNetworkConnection.isOnline(activity)) {
                    apiRateOrganizer()
                }
                dialog.cancel()
            }.setNegativeButton(
                R.string.no_rate,
            ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * The mode is read again from llSkills visibility at send time, so the request matches the
     * check the finish button just made.
     */
    private fun apiRateOrganizer() {
        // The loading dialog is dismissed in both onResponse and onFailure.
        LoadingBox.showLoadingDialog(context)
        val hashParams =
            HashMap<String, String>().apply {
                // Missing ids are sent as empty strings rather than left out.
                put("ratedTo", gameData?.createdBy?.id ?: "")
                put("gameId", gameData?.id ?: "")
                if (binding?.llSkills != null && binding?.llSkills?.visibility == View.GONE) {
                    // Simple mode sends the star bar as stars with two decimals, so 3.5 becomes
                    // 3.50.
                    put("stars", String.format(Locale.ENGLISH, "%.2f", binding?.ratingAttitude?.rating))
                } else {
                    // Detailed mode turns each slider from 0 to 100 into 0 to 5. Stars is their
                    // plain average, sliders at 0 included: 60, 80, 100, 40 and 20 give 3, 4, 5, 2
                    // and 1, so stars is 3.00.
                    val gameQuality = getRatingForBackend(binding?.seekbarGameQuality)
                    val commitment = getRatingForBackend(binding?.rangeCommittment)
                    val attitude = getRatingForBackend(binding?.seekbarAttitude)
                    val cooperativeness = getRatingForBackend(binding?.seekbarCooperativeness)
                    val punctuality = getRatingForBackend(binding?.seekbarPunctuality)
                    put("quality", String.format(Locale.ENGLISH, "%.2f", gameQuality))
                    put("commitment", String.format(Locale.ENGLISH, "%.2f", commitment))
                    put("attitude", String.format(Locale.ENGLISH, "%.2f", attitude))
                    put("cooperative", String.format(Locale.ENGLISH, "%.2f", cooperativeness))
                    put("punctuality", String.format(Locale.ENGLISH, "%.2f", punctuality))
                    put(
                        "stars",
                        String.format(
                            Locale.ENGLISH,
                            "%.2f",
                            ((gameQuality.orZero() + commitment.orZero() + attitude.orZero() + cooperativeness.orZero() + punctuality.orZero()) / 5),
                        ),
                    )
                }
            }
        RestClient
            .getClient()
            .apiRateVerifiedOrganiser(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                hashParams,
            ).enqueue(object : Callback<PostBroadcast> {
                override fun onResponse(
                    call: Call<PostBroadcast>,
                    response: Response<PostBroadcast>,
                ) {
                    LoadingBox.dismissLoadingDialog()
                    // On success the host refreshes through CallBack and the fragment leaves
                    // through a back press. Any other response goes to validateResponseToast, and
                    // the screen stays open.
                    if (response.isSuccessful) {
                        view?.showSnack(getString(R.string.rated_sucess), "MSG_TYPE_SUCCESS")
                        callBack?.updateRateStatus()
                        activity?.onBackPressed()
                    } else {
                        GeneralClass.validateResponseToast(context, response.errorBody())
                    }
                }

                override fun onFailure(
                    call: Call<PostBroadcast>,
                    throwable: Throwable,
                ) {
                    LoadingBox.dismissLoadingDialog()
                    // A network failure leaves the screen open with its values, so the user can
                    // press finish again.
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    private fun getRatingForBackend(seekbar: RangeSeekBarFilter<Number>?): Float {
        // A missing slider or value gives 0. Otherwise the value is divided by 20, so 70 gives
        // 3.5.
        return seekbar?.selectedMaxValue?.toFloat()?.div(20).orZero()
    }
}
