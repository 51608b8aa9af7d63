package com.rennotec.ui.creategame.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.RatedByPeopleData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack,
    RefreshData, JoinedPlayerItem.CallBack, MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {

    private lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private var isAccepted = false
    private var joinForTeamAOrB: String? = null
    private var pojo: Register_Pojo? = null
    private var promoData: RatedByPeopleData? = null

    companion object


    /**
     * Sends the accept or reject for this game, as set by isAccepted. Payment fields are added
     * only when a transaction id is given. On success it broadcasts status changes and reloads the
     * game details.
     */
    private fun apiReject(transactionId: String?, paymentMethod: String?) {
        LoadingBox.showLoadingDialog(this)
        val params: MutableMap<String, String> = HashMap()
        if (gameData == null) return
        // The team key is sent only when a side was picked; otherwise the server gets no team
        // entry.
        joinForTeamAOrB?.let { params["team"] = it }

        // Without a valid transaction id the request holds only gameId, isAccepted and, if chosen,
        // team.
        if (GeneralClass.isValidString(transactionId)) {
            params["amountPaid"] = gameData?.price ?: ""
            if (promoData?.promoData != null) {
                // Total is price minus promo discount, plus stcFee and vat. For example, price
                // "100", discount 10, stcFee 2 and vat 15 give "107.0". A missing value counts as
                // zero through orZero.
                params["totalAmountPaid"] =
                    (((gameData?.price?.toDouble().orZero() -
                        promoData?.promoData?.discount.orZero()) +
                        gameData?.stcFee.orZero()) +
                        gameData?.vat.orZero()).toString()
                params["promoId"] = promoData?.promoData?.id ?: ""
                params["discount"] = promoData?.promoData?.discount.toString()
            } else {
                params["totalAmountPaid"] =
                    ((gameData?.price?.toDouble().orZero() +
                        gameData?.stcFee.orZero()) +
                        gameData?.vat.orZero()).toString()
            }
            params["transactionId"] = transactionId ?: ""
            params["paymentMethod"] = paymentMethod ?: ""
        }
        params["gameId"] = gameData?.id ?: ""
        params["isAccepted"] = isAccepted.toString()
        RestClient.getClient().apiAcceptReject(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>
            ) {
                if (response.isSuccessful) {
                    if (isAccepted) {
                        // Clearing the chosen side after a successful accept stops a later request
                        // from reusing it.
                        joinForTeamAOrB = null
                        val eventParams = HashMap<String, Any>()
                        eventParams["gameName"] = gameData?.title ?: ""
                        AppsFlyerLib.getInstance()
                            .logEvent(this@GameDetailCommonActivity, "JoinGameTapped", eventParams)
                        val param = Bundle()
                        val gameName = gameData?.title ?: ""
                        param.putString("gameName", gameName)
                        val logger =
                            AppEventsLogger.newLogger(this@GameDetailCommonActivity)
                        logger.logEvent("JoinGameTapped", param)

                        // The gameId comes from the launching intent, not from gameData, so
                        // receivers match the id this screen was opened with.
                        LocalBroadcastManager.getInstance(this@GameDetailCommonActivity).sendBroadcast(
                            Intent("updateGameStatus")
                                .putExtra("gameId", intent.getStringExtra("gameId"))
                                .putExtra("keyType", 5)
                        )
                    } else {
                        LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                            .sendBroadcast(
                            Intent("updateGameStatus")
                                .putExtra("gameId", intent.getStringExtra("gameId"))
                                .putExtra("keyType", 6)
                        )
                    }

                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("notificationRefresh"))
                    pojo = Prefs.with(this@GameDetailCommonActivity)
                        .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                    // fromPayment is true only when this call carried a transaction id.
                    apiMyGameDetails(fromPayment = GeneralClass.isValidString(transactionId))
                } else if (response.code() == 402) {
                    val msg = getString(R.string.standby_alert_message)
                    showAlertDialog(msg, "standby")
                } else {
                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                // Reached after every response branch; onFailure dismisses the loader itself.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Non-cancelable yes/no prompt. The code decides what "yes" does: "standby" joins as standby,
     * and any other code either starts payment for stcPay games or sends the accept/reject without
     * a transaction.
     */
    private fun showAlertDialog(desc: String, code: String) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this@GameDetailCommonActivity, R.style.AlertDialogTheme)
        builder.setMessage(desc)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                    try {
                        if (code == "standby") {
                            apiJoinAsStandBy(true.toString())
                        } else if (gameData?.paymentType == "stcPay") {
                            showPaymentDetailsDialog()
                        } else {
                            // Passes a null transaction id, so no payment fields are sent.
                            apiReject(null, "")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    binding.root.showSnack(R.string.network_error)
                }
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                    // Declining drops the chosen side. Only the standby prompt sends a request on
                    // "no", with isJoin "false".
                    joinForTeamAOrB = null
                    if (code == "standby") {
                        apiJoinAsStandBy(false.toString())
                    }
                } else {
                    binding.root.showSnack(R.string.network_error)
                }
                dialog.cancel()
            }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * isJoin is sent as the string "true" or "false", as produced by Boolean.toString.
     */
    private fun apiJoinAsStandBy(isJoin: String) {
        LoadingBox.showLoadingDialog(this)
        if (gameData == null) return
        val params: MutableMap<String, String> = HashMap()
        params["gameId"] = gameData?.id ?: ""
        params["isJoin"] = isJoin
        RestClient.getClient().apiJoinAsStandBy(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>
            ) {
                if (response.isSuccessful) {
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("notificationRefresh"))
                    // The snackbar shows the text the server returns in data.
                    binding.root.showSnack(response.body()?.data)
                    apiMyGameDetails()
                } else {
                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    private fun showPaymentDetailsDialog() {
        // When an email is required, the payment dialog opens only if showOTPDialogForEmail
        // reports that an email exists. Otherwise this method shows nothing further.
        if (DiscoverSingleton.getInstance().gameData.emailRequiredForOnlineGame == true) {
            val emailExists = GeneralClass.showOTPDialogForEmail(this, this)
            if (emailExists) {
                showPaymentDialogSubPart()
                return
            }
        } else {
            showPaymentDialogSubPart()
        }
    }

}
