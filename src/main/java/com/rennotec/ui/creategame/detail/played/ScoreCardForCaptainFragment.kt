/*
 * Lets a team captain pick final scores for two teams on wheels from 0 to 99 and upload them for
 * one game. The game id and both captains travel in the arguments bundle built by newInstance, and
 * onViewCreated uses them to draw each captain's shield, fill the wheels and wire the buttons.
 * Tapping upload checks the connection and then posts both wheel positions along with tokens read
 * from Prefs. On success it logs analytics events, shows the server message, passes the scores to
 * the host through CallBack and goes back. The host activity must implement CallBack, or attaching
 * fails.
 */
package com.rennotec.ui.creategame.detail.played

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.FragmentScoreCardForCaptainBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.shields.SmallShieldCallBack
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScoreCardForCaptainFragment : Fragment() {

    /**
     * Stays null until onCreateView inflates the layout, so the safe calls elsewhere skip view
     * work before that point.
     */
    private var binding: FragmentScoreCardForCaptainBinding? = null
    /**
     * Holds the host activity, cast in onAttach, and receives the uploaded scores after a
     * successful upload.
     */
    private var callBack: CallBack? = null

    companion object {
        const val TAG = "ScoreCardForCaptainFragment"
        private const val GAME_ID = "GAME_ID"
        private const val CAPTAIN_A = "CAPTAIN_A"
        private const val CAPTAIN_B = "CAPTAIN_B"
        /**
         * The id or either captain may be null; a null captainB shows an empty slot in place of
         * team B's row.
         */
        fun newInstance(
            id: String?,
            captainA: TeamStatusInvited?,
            captainB: TeamStatusInvited?
        ): ScoreCardForCaptainFragment {
            val bundle = Bundle()
            val fragment = ScoreCardForCaptainFragment()
            bundle.putString(GAME_ID, id)
            bundle.putParcelable(CAPTAIN_A, captainA)
            bundle.putParcelable(CAPTAIN_B, captainB)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface CallBack {
        fun updateForScoreCard(teamAScore: Int, teamBScore: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement CallBack fails at attach time with a ClassCastException
        // naming the context, rather than failing later at upload.
        try {
            callBack = context as CallBack
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnCompleteListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScoreCardForCaptainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        // The wheels are filled and the captains drawn before the upload listener is attached.
        setToolBar()
        setNumberPicker()
        setData()
        setListener()
    }

    private fun setData() {
        val captainA = arguments?.getParcelable<TeamStatusInvited>(CAPTAIN_A)
        val captainB = arguments?.getParcelable<TeamStatusInvited>(CAPTAIN_B)
        setShieldData(captainA, binding?.ivPeopleA, binding?.viewA, binding?.frameLayoutA)
        // Only captain B is optional here; captain A's shield is always requested, even with a
        // null captain.
        if (captainB == null) {
            binding?.rlUserB?.invisible()
            binding?.viewEmpty?.visible()
        } else {
            setShieldData(captainB, binding?.ivPeopleB, binding?.viewB, binding?.frameLayoutB)
        }
    }

    private fun setShieldData(
        captain: TeamStatusInvited?,
        ivPeople: ShapedDraweeView?,
        view: View?,
        frameLayout: FrameLayout?
    ) {
        // Any exception from drawing the shield is only printed, so the views keep whatever
        // visibility was set before the throw.
        try {
            GeneralClass.shieldImage(
                context,
                captain?.playerId?.profilePicURL?.thumbnail, ivPeople,
                captain?.playerId?.gender, view, captain?.playerId?.shield,
                false, captain?.playerId?.grintafyPlus ?: false
            )
            // A Plus member whose frame is not a basic one gets the framed shield, which hides the
            // plain picture and its companion view. Every other case, including a null captain,
            // shows the plain picture.
            when {
                captain?.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                    captain.playerId?.frame
                ) -> {
                    frameLayout?.visibility = View.VISIBLE
                    ivPeople?.visibility = View.GONE
                    view?.visibility = View.GONE
                    // Queues the framed shield onto the view's message queue rather than building
                    // it inline.
                    frameLayout?.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context, captain.playerId?.frame,
                            frameLayout, object : SmallShieldCallBack {
                                // A tap on the picture inside the frame is forwarded to ivPeople's
                                // own click handling.
                                override fun onProfilePicClick() {
                                    ivPeople?.callOnClick()
                                }
                            }, captain.playerId?.id,
                            captain.playerId?.profilePicURL?.original, captain.playerId?.gender
                        )
                    }
                }
                else -> {
                    frameLayout?.visibility = View.GONE
                    ivPeople?.visibility = View.VISIBLE
                    view?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setNumberPicker() {
        val data = ArrayList<Int>()
        // Values run from 0 to 99 inclusive and start at index 0, so a wheel position equals its
        // score; for example, position 7 is 7 goals.
        for (i in 0..99)
            data.add(i)
        binding?.wheelDataA?.setData(data)
        binding?.wheelDataB?.setData(data)
    }

    private fun setListener() {
        binding?.tvUpload?.setOnClickListener {
            // When offline, only a snackbar appears and no request is sent.
            if (CheckNetworkConnection.isOnline(activity)) {
                apiUploadScoreCard()
            } else {
                view?.showSnack(R.string.check_internet_conn)
            }
        }
    }

    private fun setToolBar() {
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun apiUploadScoreCard() {
        LoadingBox.showLoadingDialog(activity)
        // Both tokens default to an empty string when missing from Prefs. orZero turns a null
        // position into 0, which happens when there is no binding.
        RestClient.getClient().uploadScoreCard(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            arguments?.getString(GAME_ID, ""), binding?.wheelDataA?.currentItemPosition
                .orZero(), binding?.wheelDataB?.currentItemPosition.orZero()
        ).enqueue(object : Callback<PostCommentPojo> {
            override fun onResponse(
                call: Call<PostCommentPojo?>,
                response: Response<PostCommentPojo?>
            ) {
                // The activity check skips the success path once the fragment has no activity, but
                // the loading dialog is still dismissed below.
                if (response.isSuccessful && activity != null) {
                    AppsFlyerLib.getInstance()
                        .logEvent(context, "PostScoreCard", null)
                    AppEventsLogger.newLogger(requireContext()).logEvent("PostScoreCard")
                    requireView().showSnack(response.body()!!.data, "MSG_TYPE_SUCCESS")
                    // The host gets the same wheel positions, read again here as plain scores,
                    // before the screen is popped.
                    callBack?.updateForScoreCard(
                        binding?.wheelDataA?.currentItemPosition.orZero(),
                        binding?.wheelDataB?.currentItemPosition.orZero()
                    )
                    activity?.onBackPressed()
                } else GeneralClass.validateResponse(activity, response.errorBody(), view)
                LoadingBox.dismissLoadingDialog()
            }

            // Transport failures, such as no response at all, close the dialog and show a generic
            // error.
            override fun onFailure(call: Call<PostCommentPojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }
}
