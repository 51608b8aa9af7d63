/*
 * Hosts one game's detail screen, choosing which detail fragment to show from the server's answer.
 * onCreate asks the server for the game type of the intent's gameId, unless fragments were already
 * restored. The response fills keyType and isCreator, and setScreenType maps them and the
 * completed flag to one screen constant. openScreenAccordingToType then adds the matching fragment
 * to frameLayout with gameId as its argument. The loading dialog is shown before the request. The
 * error, failure and unmatched paths dismiss it, while a matched screen leaves it open.
 */
package com.rennotec.ui.gamedetail

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.rennotec.R
import com.rennotec.databinding.ActivityPickUpGamesBinding
import com.rennotec.extensions.orZero
import com.rennotec.fragment.GameDetailCreatedFragment
import com.rennotec.fragment.GameDetailRequestedFragment
import com.rennotec.fragment.GameDetailSendRequestFragment
import com.rennotec.fragment.GameDetailUpcomingFragment
import com.rennotec.fragment.GameDetailsInvitationFragment
import com.rennotec.fragment.PlayedGameDetailFullFragment
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.Following
import com.rennotec.pojo.GameDetailsInvitationPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommonGameDetailActivity : AppCompatActivity(), RefreshData {
    private lateinit var binding: ActivityPickUpGamesBinding
    /**
     * This holds -1 until a response arrives. No branch of setScreenType matches -1.
     */
    private var keyType = -1
    private var isCreator = false

    /**
     * An empty value matches no constant, so the else branch reports an error.
     */
    private var screenType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickUpGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the screen that was added before.
        if (savedInstanceState != null && supportFragmentManager.findFragmentById(R.id.frameLayout) != null) return
        // When offline, only a snackbar is shown. No retry is made and no fragment is added.
        if (CheckNetworkConnection.isOnline(this)) {
            apiGetGameType()
        } else {
            GeneralClass.showSnack(binding.frameLayout, R.string.network_error)
        }
    }

    private fun apiGetGameType() {
        LoadingBox.showLoadingDialog(this@CommonGameDetailActivity)
        val params: HashMap<String, String?> = HashMap()
        // If the extra is missing, gameId is sent with a null value.
        params["gameId"] = intent.getStringExtra("gameId")
        // Both tokens are read from Prefs on every call, and an empty string is sent if either is
        // absent.
        RestClient.getClient().apiGetGameType(
            Prefs.with(this@CommonGameDetailActivity).getString(
                "AcessToken", ""
            ),
            Prefs.with(this@CommonGameDetailActivity).getString(
                "appCheckToken",
                ""
            ),
            params
        )
            .enqueue(object : Callback<GameDetailsInvitationPojo?> {
                override fun onResponse(
                    call: Call<GameDetailsInvitationPojo?>,
                    response: Response<GameDetailsInvitationPojo?>
                ) {
                    // On success the dialog stays open. Only the unmatched-screen branch dismisses
                    // it from here.
                    if (response.isSuccessful) {
                        keyType = response.body()?.data?.keyType.orZero()
                        isCreator = response.body()?.data?.isCreator ?: false
                        setScreenType(response.body()?.data?.completed)
                    } else {
                        LoadingBox.dismissLoadingDialog()
                        // The errorBody !! and string() can throw. Any exception is caught and
                        // printed, so no message is shown in that case.
                        try {
                            GeneralClass.checkErrorMessage(
                                response.errorBody()!!.string(),
                                binding.frameLayout,
                                this@CommonGameDetailActivity
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // A network failure shows a generic error and leaves the screen empty.
                override fun onFailure(call: Call<GameDetailsInvitationPojo?>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(binding.frameLayout)
                }
            })
    }

    private fun setScreenType(isComplete: Boolean?) {
        // 1 and 5 give the upcoming screen, or the created screen for the creator. 2 gives
        // requested, 3 gives the invitation screen, and 6 gives sent, or created for the creator.
        // Any other value, such as 4, leaves screenType empty.
        when (keyType) {
            1 -> screenType = if (!isCreator) SCREEN_TYPE_UPCOMING else SCREEN_TYPE_CREATED
            2 -> screenType = SCREEN_TYPE_REQUESTED
            3 -> screenType = SCREEN_TYPE_REQUEST
            5 -> screenType = if (!isCreator) SCREEN_TYPE_UPCOMING else SCREEN_TYPE_CREATED
            6 -> screenType = if (!isCreator) SCREEN_TYPE_SENT else SCREEN_TYPE_CREATED
        }
        // A completed game overrides every key type. For example, keyType 4 with completed true
        // still opens the played details.
        if (isComplete == true) {
            screenType = SCREEN_TYPE_PLAYED_FULL
        }
        openScreenAccordingToType()
    }

    private fun openScreenAccordingToType() {
        val gameId = Bundle()
        // Without the extra, the fragment gets an empty Bundle.
        if(intent.hasExtra("gameId")){
            gameId.putString("gameId", intent.getStringExtra("gameId"))
        }


        when (screenType) {
            SCREEN_TYPE_SENT -> {
                val frag = GameDetailSendRequestFragment()
                frag.arguments = gameId
                openFragment(frag)
            }

            SCREEN_TYPE_CREATED -> {
                val frag = GameDetailCreatedFragment()
                frag.arguments = gameId
                openFragment(frag)
            }

            SCREEN_TYPE_UPCOMING -> {
                val frag = GameDetailUpcomingFragment()
                frag.arguments = gameId
                openFragment(frag)
            }

            SCREEN_TYPE_REQUESTED -> {
                val frag = GameDetailRequestedFragment()
                frag.arguments = gameId
                openFragment(frag)
            }

            SCREEN_TYPE_REQUEST -> {
                val frag = GameDetailsInvitationFragment()
                frag.arguments = gameId
                openFragment(frag)
            }

            SCREEN_TYPE_PLAYED_FULL -> {
                val frag = PlayedGameDetailFullFragment()
                frag.arguments = gameId
                openFragment(frag)
            }

            else -> {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.frameLayout)
            }
        }
    }

    /**
     * The fragment is added rather than replaced, so each call stacks another fragment in
     * frameLayout. commitAllowingStateLoss lets a response that arrives after state saving still
     * commit.
     */
    private fun openFragment(frag: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, frag)
            .commitAllowingStateLoss()
    }

    /**
     * This RefreshData callback does nothing in this activity.
     */
    override fun onComplete(updatedPlayers: ArrayList<Following>) {

    }

    /**
     * These strings are only compared inside this class to pick a fragment.
     */
    companion object {
        const val SCREEN_TYPE_SENT = "sendRequest"
        const val SCREEN_TYPE_CREATED = "created"
        const val SCREEN_TYPE_UPCOMING = "upcoming"
        const val SCREEN_TYPE_REQUESTED = "requested"
        const val SCREEN_TYPE_REQUEST = "request"
        const val SCREEN_TYPE_PLAYED_FULL = "playedFullDetails"
    }
}
