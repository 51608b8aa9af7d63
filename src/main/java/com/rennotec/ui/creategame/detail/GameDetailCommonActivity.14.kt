package com.rennotec.ui.creategame.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.CancelReasonsResponseData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.gamedetail.ReceiptData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.PaymentSummaryFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.createtryout.CreateTryoutActivity
import com.rennotec.ui.home.sections.play.fixture.items.TypeSubTypeItem
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener, RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack, TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack, RefreshData, JoinedPlayerItem.CallBack, MoneySafeDialog.Callback,ScoreCardForCaptainFragment.CallBack ,
    SelectCaptainsFragment.CallBack {

    companion object

    lateinit var binding: ActivityGameDetailCommonNewBinding

    private var gameData: GameDetailResponse? = null
    private var joinForTeamAOrB: String? = null
    private var pojo: Register_Pojo? = null

    private fun showAlert(description: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(description)
            .setPositiveButton(R.string.ok) { dialog_cancel, _ ->
                val bundle = Bundle()
                bundle.putString("gameId", gameData?.id)
                bundle.putString("fromGameDetail", gameData?.id)
                bundle.putString("title", gameData?.title)
                bundle.putString("date", gameData?.date)
                bundle.putString("time", gameData?.time)
                bundle.putBoolean("gameStarted", gameData?.started ?: false)
                // The count sent is the joined count plus one, so 9 joined players gives 10, and
                // missing counts give 1.
                bundle.putInt("count", gameData?.counts?.joined.orZero() + 1)
                bundle.putString("hitApi", "yes")

                supportFragmentManager.beginTransaction()
                    .addToBackStack("TeamSorting")
                    .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    .replace(R.id.frameLayout, TeamSortingFragment.newInstance(bundle)).commit()
            }
        val alert = builder.create()
        alert.show()
    }

    private fun showJoinTeamAOrBDialog(fromCash: Boolean) {
        val dialog = BottomSheetDialog(this, R.style.Bottom_Sheet_Style)
        dialog.setContentView(R.layout.dialog_bottom_sheet_type_sub_type)

        val tvCat = dialog.findViewById<TextView>(R.id.tvCat)
        tvCat?.text = getString(R.string.which_team_do_you_want_to_join)
        val rvItems = dialog.findViewById<RecyclerView>(R.id.rvItems)

        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        rvItems?.adapter = groupAdapter
        val topics = mutableListOf(
            getString(R.string.team_a_join_option),
            getString(R.string.team_b_join_option)
        )
        // Values pair with topics by index, so "A" and "B" must stay in the same order as the two
        // labels.
        val values = mutableListOf("A", "B")
        topics.forEachIndexed { index, s ->
            groupAdapter.add(TypeSubTypeItem(s, values[index]))
        }
        // Index 1 is the team B option only because it was added second; with no team B it is
        // greyed out.
        if (gameData?.teamB.isNullOrEmpty()) {
            (groupAdapter.getItem(1) as TypeSubTypeItem).disable = true
        }
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is TypeSubTypeItem) {
                // A disabled row leaves the chosen team unset, but the dismiss below still closes
                // the sheet.
                if (!item.disable) {
                    joinForTeamAOrB = item.typeValue
                    // With fromCash the join starts at once; otherwise the game criteria are
                    // checked first.
                    if (fromCash) {
                        initJoinGameProcess()
                    } else {
                        apiCheckGameCriteria()
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun openReceipt() {
        gameData?.let { gameDetailResponse ->
            val data = ReceiptData().apply {
                date = gameDetailResponse.date
                title = gameDetailResponse.title
                time = gameDetailResponse.time
                onlineFee = gameDetailResponse.stcFee.orZero()
                vat = gameDetailResponse.vat.orZero()
                // A missing price becomes 0.0 on the receipt.
                price = gameDetailResponse.price?.toDouble().orZero()
                organiserName = gameDetailResponse.createdBy?.fullName
                duration = gameDetailResponse.duration
                paymentId = gameDetailResponse.receiptId
                receiptUrl = gameDetailResponse.receiptUrl
                tryout = gameDetailResponse.tryOut ?: false
                onlineFeePercent = gameDetailResponse.onlineFeePercent
                // Discount fields are set only when a discount exists; otherwise ReceiptData keeps
                // its own defaults.
                gameDetailResponse.discount?.let {
                    discount = gameDetailResponse.discount
                    discountedAmount = gameDetailResponse.discountedAmount
                }
            }
            // The summary is added over android.R.id.content rather than replacing frameLayout, so
            // it covers the whole screen and back pops it off the stack.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                ).addToBackStack("PaymentSummaryFragment")
                .add(
                    android.R.id.content, PaymentSummaryFragment.newInstance(
                        data,
                        gameDetailResponse.elite ?: false
                    )
                ).commit()
        }
    }

    private fun showPopMenu() {
        val popupMenu = PopupMenu(this, binding.ivMenu)
        popupMenu.menuInflater.inflate(R.menu.menu_game, popupMenu.menu)
        // If pojo is null, the exception is caught and the edit item keeps its menu title.
        try {
            // Club accounts always see the tryout edit label; other accounts see it only for a
            // tryout game.
            if (!pojo!!.data.clubAccount){
                if (gameData?.tryOut==true){
                    popupMenu.menu.findItem(R.id.menuEdit).title = getString(R.string.edit_tryout_new)
                }
            } else {
                popupMenu.menu.findItem(R.id.menuEdit).title = getString(R.string.edit_tryout_new)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {

                R.id.menuEdit -> {
                    val i = Intent(this, CreateTryoutActivity::class.java)
                        .putExtra("check", "1")
                        .putExtra("isEdit", "1")
                        .putExtra("data", Gson().toJson(gameData))
                    // Request code 10 marks the edit screen's result when it returns.
                    startActivityForResult(i, 10)
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
                R.id.menuCancel -> {

                    var message = getString(R.string.cancel_event_alert_message)

                    // Check if its tryout
                    if (gameData?.tryOut == true) {
                        message = getString(R.string.cancel_event_alert_message_tryout)
                    }
                    // A paid-online game with every needed player joined shows the all-paid
                    // message and returns early.
                    if(GeneralClass.isValidString(gameData?.paymentType)){
                        if(gameData?.paymentType == "stcPay"){
                            if(gameData?.playersNeeded == gameData?.counts?.joined){
                                message = getString(R.string.all_players_have_paid)
                                showAlertDialogCancelGame(message)
                                return@setOnMenuItemClickListener true
                            }
                        }
                    }
                    // Check if its STC PAY and atleast 1 player paid
                    if(GeneralClass.isValidString(gameData?.paymentType)){
                        if(gameData?.paymentType == "stcPay"){
                            if(gameData?.counts?.joined.orZero() > 0){
                                message = getString(R.string.some_players_have_paid)
                            }
                        }
                    }
                    showAlertDialogCancelGame(message)
                }
            }
            // Every menu item, handled or not, is reported as consumed.
            true
        }
        popupMenu.show()
    }

    private fun showAlertDialogCancelGame(message: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        // Outside taps and back cannot dismiss this dialog; the user must answer yes or no.
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog_cancel, _ ->
                apiGetCancelReasons()
            }
            .setNegativeButton(R.string.no) { dialog_cancel, _ ->
                dialog_cancel.cancel()
            }
        val alert = builder.create()
        alert.show()
    }

    private fun apiGetCancelReasons(){
        LoadingBox.showLoadingDialog(this)
        // Missing tokens are sent as empty strings; "games" selects the reason list for games.
        RestClient.getClient().getCancelReasons(Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""), "games").enqueue(object : Callback<CancelReasonsResponseData> {
            override fun onResponse(call: Call<CancelReasonsResponseData>, response: Response<CancelReasonsResponseData>) {
                if (response.isSuccessful) {
                    val data = response.body()!!.data
                    showCancelGameDialog(data)
                }
                else {
                    GeneralClass.validateResponse(this@GameDetailCommonActivity, response.errorBody(), binding.root)
                }
                // The loading box is closed on both success and error responses, and also in
                // onFailure.
                LoadingBox.dismissLoadingDialog()
            }
            override fun onFailure(call: Call<CancelReasonsResponseData>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }


}
