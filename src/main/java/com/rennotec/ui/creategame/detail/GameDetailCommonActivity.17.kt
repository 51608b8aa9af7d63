package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.WithdrawPojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.detail.items.WithdrawReasonsItem
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack, RefreshData,
    JoinedPlayerItem.CallBack, MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack,
    SelectCaptainsFragment.CallBack {

    /**
     * Read inside the network callbacks, so it must be assigned before any withdrawal request is
     * sent.
     */
    lateinit var binding: ActivityGameDetailCommonNewBinding

    private var gameData: GameDetailResponse? = null

    private var userData: UserData? = null

    private fun showRemarkDialog() {
        val remarkDialog = Dialog(this, R.style.CustomDialog)
        remarkDialog.setContentView(R.layout.dialog_withdraw_reasons)
        remarkDialog.window?.setGravity(Gravity.BOTTOM)
        remarkDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside taps do not close the dialog, so it closes only through its two buttons or the
        // system back action.
        remarkDialog.setCanceledOnTouchOutside(false)
        val tvYesWithDrawRemarks = remarkDialog.findViewById<TextView>(R.id.tvSubmit)
        val tvNoJustDecline = remarkDialog.findViewById<TextView>(R.id.tvNoJustDecline)
        val rvReasons: RecyclerView? = remarkDialog.findViewById(R.id.rvReasons)
        val items = mutableListOf<WithdrawReasonsItem>()
        // Last reason the user selected, so its check mark can be cleared on the next selection
        var previousSelectedItem: Item<*>? = null
        val adapter = GroupAdapter<GroupieViewHolder>()
        rvReasons?.adapter = adapter
        resources.getStringArray(R.array.withdraw_reasons).forEach {
            items.add(WithdrawReasonsItem(type = "TYPE_NORMAL", reason = it, languageCode = userData?.languageID ?: ""))
        }
        items.add(WithdrawReasonsItem(type = "TYPE_OTHER", reason = getString(R.string.other_withdraw_reason), languageCode = userData?.languageID ?: ""))
        adapter.addAll(items)
        adapter.setOnItemClickListener { item, it ->

            if (item is WithdrawReasonsItem && item != previousSelectedItem) {
                item.isChecked = true
                item.notifyChanged(SelectionPayload)
                val previous = previousSelectedItem as? WithdrawReasonsItem
                previous?.isChecked = false
                previous?.notifyChanged(SelectionPayload)
                previousSelectedItem = item
            }
        }

        tvYesWithDrawRemarks.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            // At most one item is checked, because the click handler unchecks the previous item
            // whenever it checks a new one.
            val selectedItem = items.firstOrNull { it.isChecked }
            if (selectedItem == null) {
                it?.showSnack(getString(R.string.error_empty_reason))
                return@setOnClickListener
            }
            // The free-text "other" reason must hold non-blank text before the withdrawal can be
            // submitted.
            if (selectedItem.type == "TYPE_OTHER") {
                val selectedItem =
                    items.firstOrNull { it.isChecked }
                val reason = selectedItem?.otherText
                if (reason.isNullOrBlank()) {
                    it?.showSnack(getString(R.string.error_empty_reason))
                    return@setOnClickListener
                }
            }
            // The last clicked item is always the checked one, so this reads the same selection as
            // the checks above. For "other" it sends the typed text, otherwise the reason string
            // from the resource array.
            val remarks = when {
                previousSelectedItem is WithdrawReasonsItem && (previousSelectedItem as WithdrawReasonsItem).type == "TYPE_OTHER" ->
                    (previousSelectedItem as WithdrawReasonsItem).otherText ?: ""

                else ->
                    (previousSelectedItem as WithdrawReasonsItem?)?.reason ?: ""
            }

            // api call
            when {
                // A stand-by entry takes priority over the payment type. Only non-stand-by stcPay
                // games use the stcPay endpoint.
                gameData?.isStandBy == true -> {
                    apiStandByWithdraw(remarks)
                }

                gameData?.paymentType == "stcPay" -> {
                    apiWithdrawStcPayGame(remarks)
                }

                else -> {
                    apiWithdraw(remarks)
                }
            }

            // The dialog closes as soon as the request starts. The loading box covers the wait,
            // and errors are shown on the activity's root view.
            remarkDialog.dismiss()
        }

        tvNoJustDecline.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            remarkDialog.dismiss()
        }

        remarkDialog.show()
    }

    /**
     * Withdraws from a stand-by slot. On success it tells other screens the game status changed
     * and closes this screen.
     */
    private fun apiStandByWithdraw(remarks: String) {
        LoadingBox.showLoadingDialog(this)
        val params = HashMap<String, String>()
        params["gameId"] = gameData?.id ?: ""
        // The "remark" key is left out of the request when there is no text.
        if (remarks.isNotEmpty()) params["remark"] = remarks
        (RestClient.getClient().apiStandByWithdraw(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(
                call: Call<WithdrawPojo>,
                response: Response<WithdrawPojo>
            ) {

                if (response.isSuccessful) {

                    // The gameId comes from the intent that launched this activity, not from
                    // gameData. Receivers of "updateGameStatus" get keyType 6 for this withdrawal.
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(
                            Intent("updateGameStatus").putExtra(
                                "gameId",
                                intent.getStringExtra("gameId")
                            )
                                .putExtra("keyType", 6)
                        )
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("notificationRefresh"))
                    // finish() runs before the loading box is dismissed below, so the dismiss
                    // still happens on success.
                    finish()

                } else {

                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )

                }

                // Runs for both success and error responses, so the loading box never stays open
                // after a reply.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {

                // Reached when no HTTP response arrives or the body cannot be parsed. A generic
                // error is shown and the screen stays open.
                LoadingBox.dismissLoadingDialog()

                GeneralClass.showSomeWWerror(binding.root)
            }

        }))
    }

    /**
     * Withdraws from a game paid with stcPay. It sends the same parameters and handles the reply
     * the same way as the stand-by withdrawal.
     */
    private fun apiWithdrawStcPayGame(remarks: String) {
        LoadingBox.showLoadingDialog(this)
        val params = HashMap<String, String>()
        params["gameId"] = gameData?.id ?: ""
        if (remarks != "") params["remark"] = remarks
        (RestClient.getClient().apiWithdrawStcPayGame(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(
                call: Call<WithdrawPojo>,
                response: Response<WithdrawPojo>
            ) {

                if (response.isSuccessful) {

                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(
                            Intent("updateGameStatus").putExtra(
                                "gameId",
                                intent.getStringExtra("gameId")
                            )
                                .putExtra("keyType", 6)
                        )
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("notificationRefresh"))
                    finish()

                } else {

                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )

                }

                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {

                LoadingBox.dismissLoadingDialog()

                GeneralClass.showSomeWWerror(binding.root)
            }

        }))
    }
}
