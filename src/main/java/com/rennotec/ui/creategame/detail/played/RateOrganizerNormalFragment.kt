/*
 * Shows a screen where the user rates the organizer of a game they played. The GameDetailResponse
 * passed in the arguments fills the header in setData, and the finish button posts the star rating
 * and an optional review. The host activity must implement CallBack, which onAttach enforces.
 * After a successful post, the host is told through updateRateStatus and the screen pops itself
 * with a back press. The binding is held as a nullable field, so views are reached through safe
 * calls.
 */
package com.rennotec.ui.creategame.detail.played

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentRateOrganizerNormalBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.PostBroadcast
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.shields.SmallShieldCallBack
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RateOrganizerNormalFragment : Fragment() {
    private var binding: FragmentRateOrganizerNormalBinding? = null
    private var callBack: CallBack? = null
    /**
     * Read lazily on first use, so the arguments are only touched once the view is being filled;
     * requireArguments throws if the fragment was built without a bundle, which newInstance
     * prevents.
     */
    private val gameData: GameDetailResponse? by lazy {
        requireArguments().getParcelable(GAME_DATA)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement CallBack makes attachment fail at once with a
            // descriptive ClassCastException instead of a later null callback.
            callBack = context as CallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnCompleteListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRateOrganizerNormalBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        setToolBar()
        // The views are filled before the listener is set, so the finish button only becomes
        // active once the header shows the organizer and game.
        setData()
        setListener()
    }

    private fun setListener() {
        binding?.tvFinishRating?.setOnClickListener {
            // A zero rating stops the request and shows an error snackbar, so the server never
            // receives a zero-star rating from this screen.
            if (binding?.ratingAttitude?.rating == 0f) {
                requireView().showSnack(R.string.error_rating_zero)
                return@setOnClickListener
            }

            apiRateOrganiser()
        }
    }

    private fun apiRateOrganiser() {
        LoadingBox.showLoadingDialog(context)
        val data: HashMap<String, String> = HashMap()
        // The Float is sent in its string form, so four stars goes out as "4.0".
        data["stars"] = "${binding?.ratingAttitude?.rating}"
        // A missing organizer or game id is still sent, as an empty string.
        data["ratedTo"] = gameData?.createdBy?.id ?: ""
        data["gameId"] = gameData?.id ?: ""
        val comment = binding?.etReview?.text?.toString()?.trim()
        // The review is trimmed first, so text made only of whitespace leaves out the review key
        // entirely.
        if (!comment.isNullOrEmpty()) {
            data["review"] = comment
        }
        // Both header tokens come from Prefs and default to an empty string when not stored.
        RestClient.getClient()
            .apiRateVerifiedOrganiser(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString(
                    "appCheckToken", ""
                ), data
            )
            .enqueue(object : Callback<PostBroadcast> {
                override fun onResponse(
                    call: Call<PostBroadcast?>, response: Response<PostBroadcast?>,
                ) {
                    // The success path also needs the fragment to still have an activity before it
                    // shows the snackbar, notifies the host and navigates back. The loading dialog
                    // is dismissed after either branch.
                    if (response.isSuccessful && activity != null) {
                        view?.showSnack(getString(R.string.rated_sucess),
                            "MSG_TYPE_SUCCESS")
                        callBack?.updateRateStatus()
                        activity?.onBackPressed()
                    } else {
                        GeneralClass.validateResponseToast(context, response.errorBody())
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<PostBroadcast?>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    private fun setData() {
        binding?.tvUserName?.setText(gameData?.createdBy?.fullName)
        binding?.tvGameName?.setText(gameData?.title)
        // The average rating is scaled by 20 and rounded to a whole number, so an average of 4.12
        // becomes 82.4 and is shown as "82".
        binding?.tvRate?.setText(String.format(Locale.ENGLISH,
            "%.0f",
            gameData?.createdBy?.avgRating.orZero() * 20))
        val userData = Prefs.with(activity).getObject("userData", UserData::class.java)
        val languageID = userData?.languageID
        try {
            // English and Spanish users see codeEn. Every other language, including a missing
            // languageID, sees codeAr.
            if (languageID.equals("EN", ignoreCase = true) || languageID.equals("ES", ignoreCase = true)) {
                binding?.tvPosition?.setText(gameData?.createdBy?.position?.primary?.codeEn)
            } else {
                binding?.tvPosition?.setText(gameData?.createdBy?.position?.primary?.codeAr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            GeneralClass.shieldImage(context, gameData?.createdBy?.profilePicURL?.thumbnail,
                binding?.ivPeople, gameData?.createdBy?.gender,
                binding?.view,
                gameData?.createdBy?.shield,
                false,
                gameData?.createdBy?.grintafyPlus ?: false)
            // Plus users whose frame is not a basic one get the framed layout in place of the
            // plain picture and its companion view. The frame is added through post, so it runs on
            // a later main-thread pass after these visibility changes.
            if (gameData?.createdBy?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                    gameData?.createdBy?.frame)) {
                binding?.frameLayout?.visibility = View.VISIBLE
                binding?.ivPeople?.visibility = View.GONE
                binding?.view?.visibility = View.GONE
                binding?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(context,
                        gameData?.createdBy?.frame,
                        binding?.frameLayout,
                        object : SmallShieldCallBack {
                            // Tapping the profile picture inside the frame does nothing on this
                            // screen.
                            override fun onProfilePicClick() {
                            }

                        },
                        gameData?.createdBy?.id,
                        gameData?.createdBy?.profilePicURL?.original,
                        gameData?.createdBy?.gender)
                }
            } else {
                binding?.frameLayout?.visibility = View.GONE
                binding?.ivPeople?.visibility = View.VISIBLE
                binding?.view?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The game date is parsed as epoch milliseconds, and a null date falls back to 0. The same
        // value feeds the day name below.
        binding?.tvDate?.text = GeneralClass.getFormatedLocaleDate(Date(gameData?.date?.toLong()
            .orZero()),
            "dd MMM",
            context)
        binding?.tvTime?.text = gameData?.time
        binding?.tvDayName?.text = GeneralClass.getFormatedLocaleDate(Date(gameData?.date?.toLong()
            .orZero()),
            "EEEE",
            context)
    }

    private fun setToolBar() {
        // The toolbar's back arrow behaves the same as the system back button.
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }


    /**
     * Implemented by the host activity so it can update its rated state once the rating has been
     * posted.
     */
    interface CallBack {
        fun updateRateStatus()
    }

    companion object {
        const val GAME_ID = "gameId"
        const val GAME_DATA = "gameData"
        const val TAG: String = "RateOrganizerNormalFragment"

        /**
         * Packs the id and the game into the arguments bundle; only GAME_DATA is read back,
         * lazily, by gameData.
         */
        fun newInstance(
            gameId: String?, gameData: GameDetailResponse?,
        ): RateOrganizerNormalFragment {
            val args = Bundle()
            args.putString(GAME_ID, gameId)
            args.putParcelable(GAME_DATA, gameData)
            val fragment = RateOrganizerNormalFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
