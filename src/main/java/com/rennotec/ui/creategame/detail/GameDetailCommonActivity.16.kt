package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.RatedByPeopleData
import com.rennotec.pojo.RatedByPeoplePojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.discover.PromoCodeDto
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(),
    View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack,
    RefreshData,
    JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack,
    SelectCaptainsFragment.CallBack{

    lateinit var binding: ActivityGameDetailCommonNewBinding

    private var userData: UserData? = null
    private var gameData: GameDetailResponse? = null
    private var promoData: RatedByPeopleData? = null
    private var joinForTeamAOrB: String? = null


    private fun apiCheckGameCriteria() {
        LoadingBox.showLoadingDialog(this)
        val map = HashMap<String, String>()
        map["gameId"] = gameData?.id ?: ""
        map["tryOut"] = gameData?.tryOut.toString()
        joinForTeamAOrB?.let {
            map["team"] = it
        }
        if (gameData?.promoId != null) {
            map["promoId"] = gameData?.promoId ?: ""
        }
        if (intent.hasExtra("PROMO_ID")) {
            map["promoId"] = intent?.getStringExtra("PROMO_ID") ?: ""
        }
        RestClient.getClient().checkGameCriteria(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<RatedByPeoplePojo?> {
            override fun onResponse(
                call: Call<RatedByPeoplePojo?>,
                response: Response<RatedByPeoplePojo?>
            ) {
                if (response.isSuccessful) {
                    promoData = response.body()!!.data
                    if (promoData != null) { // If promo is premium and loggedIn user is not premium
                        // user, the promo is rejected
                        val promo: PromoCodeDto = promoData!!.promoData!!
                        if (promo.premium!! && !DiscoverSingleton.getInstance().grintafyPlus) {
                            promoData = null
                        }
                    }
                    if (gameData?.keyType == 3) {
                        initJoinGameProcess()
                    } else {
                        showPaymentDetailsDialog()
                    }
                } else {
                    if (response.code() == 400) {
                        try {
                            showAlertMessageDialog(
                                GeneralClass.validateResponseMsg(
                                    this@GameDetailCommonActivity,
                                    response.errorBody(), binding.root
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<RatedByPeoplePojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    private fun showDeclineReasonDialog() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_withdraw)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvAddRemark = dialog.findViewById<TextView>(R.id.tvAddRemark)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val tvNoJustDecline = dialog.findViewById<TextView>(R.id.tvNoJustDecline)
        tvAddRemark.setText(R.string.do_you_want_to_write_the_nreason_for_declining_request)
        tvNoJustDecline.setText(R.string.decline)

        tvSubmit.setOnClickListener {
            dialog.dismiss()
        }
        tvNoJustDecline.setOnClickListener {
            GeneralClass.hideKeyboard(this, binding.root)
            showDeclineRemarkDialog()
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun showDeclineRemarkDialog() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_withdraw_reasons)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(false)
        val tvNo = dialog.findViewById<TextView>(R.id.tvNoJustDecline)
        val tvYes = dialog.findViewById<TextView>(R.id.tvSubmit)
        val rvReasons = dialog.findViewById<RecyclerView>(R.id.rvReasons)
        val list = ArrayList<WithdrawReasonsItem>()

        var previousItem: WithdrawReasonsItem? = null
        val mainAdapter = GroupAdapter<GroupieViewHolder>()
        rvReasons?.adapter = mainAdapter

        val reasonsList = resources.getStringArray(R.array.withdraw_reasons)
        reasonsList.forEach { reason ->
            list.add(
                WithdrawReasonsItem(
                    "TYPE_NORMAL",
                    false,
                    reason,
                    userData?.languageID ?: ""
                )
            )
        }
        list.add(
            WithdrawReasonsItem(
                "TYPE_OTHER",
                false,
                getString(R.string.other_withdraw_reason),
                userData?.languageID ?: ""
            )
        )
        mainAdapter.addAll(list)

        mainAdapter.setOnItemClickListener { item, _ ->
            if (item is WithdrawReasonsItem) {
                // If the clicked item is not the same as the previously clicked item
                if (item != previousItem) {
                    // Update the current item's state
                    item.isChecked = true
                    item.notifyChanged(SelectionPayload)

                    // Uncheck the previous item if it exists
                    previousItem?.let { prev ->
                        prev.isChecked = false
                        prev.notifyChanged(SelectionPayload)
                    }

                    // Update previousItem to the current item
                    previousItem = item
                }
            }
        }



        tvYes.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            val mainList = list.firstOrNull { it.isChecked }
            if (mainList == null) {
                it.showSnack(getString(R.string.error_empty_reason))
                return@setOnClickListener
            } else {
                if (mainList.type == "TYPE_OTHER" && (mainList.otherText == null || mainList.otherText?.isBlank() == true)) {
                    it.showSnack(getString(R.string.error_empty_reason))
                    return@setOnClickListener
                }
            }
            val withdrawReason =
                if (previousItem?.type == "TYPE_OTHER") {
                    previousItem?.otherText
                } else {
                    previousItem?.reason
                } ?: ""

            if (withdrawReason.isNotEmpty()) {
                // If the game is StcPay paymentType and the user is not part of it, withdraw the StcPay game
                if (gameData != null && gameData?.keyType == 5 && GeneralClass.isValidString(
                        gameData?.paymentType
                    ) && gameData!!.paymentType == "stcPay" && gameData!!.isPartOf() == false
                ) {
                    apiWithdrawStcPayGame("")
                } else {
                    apiReject(null, "")
                }
                dialog.dismiss()
            } else {
                it.showSnack(getString(R.string.error_empty_reason))
            }
        }
        tvNo.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showReasonDialog() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_withdraw)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvYes = dialog.findViewById<TextView>(R.id.tvSubmit)
        val tvRemark = dialog.findViewById<TextView>(R.id.tvAddRemark)
        val tvNo= dialog.findViewById<TextView>(R.id.tvNoJustDecline)

        if (gameData?.tryOut == true)
            tvRemark.setText(R.string.withdraw_text_tryout)
        else
            tvRemark.setText(R.string.withdraw_text)

        tvYes.setOnClickListener {
            dialog.dismiss()
        }
        tvNo.setOnClickListener {
            GeneralClass.hideKeyboard(this, tvYes)
            showRemarkDialog()
            dialog.dismiss()
        }
        dialog.show()
    }

}
