package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.CancelReasonData
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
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
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack, RefreshData, JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {

    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private var userData: UserData? = null


    //region dialog cancel
    private fun showCancelGameDialog(data: ArrayList<CancelReasonData>) {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_game_cancel_reasons_new)

        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only submit or cancel closes the sheet, so a stray tap outside cannot lose a half-typed
        // remark.
        dialog.setCanceledOnTouchOutside(false)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val etRemark = dialog.findViewById<EditText>(R.id.etRemark)
        val etReason = dialog.findViewById<MaterialAutoCompleteTextView>(R.id.etReason)
        var selectedReason: String? = null
        val list: ArrayList<String> = ArrayList()
        // Each entry lines up with data at the same index, so a picked position maps straight back
        // to data[position]. English and Spanish users see the en text, and everyone else sees ar.
        // This throws if userData is still null.
        for (i in data.indices) {
            list.add(
                if (userData!!.languageID.equals("EN", true) ||
                    userData!!.languageID.equals("ES", true)
                ) data[i].en else data[i].ar
            )
        }
        // "Others" is added after every server reason, so its position is always data.size. With
        // three reasons, positions 0 to 2 are reasons and 3 is "others".
        list.add(getString(R.string.others))

        val adapter = ArrayAdapter(this, R.layout.item_spinner_language, list)

        etReason?.setAdapter(adapter)
        // Caps the dropdown so a long reason list scrolls instead of covering the screen.
        etReason?.dropDownHeight = dpToPx(this, 144).orZero()
        // Every pick hides the remark field first, so it shows only while "others" is selected.
        etReason?.setOnItemClickListener { _, _, position, _ ->
            etRemark.visibility = View.GONE
            // The last entry is "others": the remark field takes a free-text reason
            if (position == (list.size) - 1) {
                etRemark.visibility = View.VISIBLE
                // Clearing the id makes submit fall back to the typed remark instead of a reason
                // picked earlier.
                selectedReason = null
            } else
                selectedReason = data[position]._id
        }

        tvSubmit.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            // Trimming with <= ' ' also strips control characters, not just spaces. A remark of
            // only whitespace therefore counts as empty.
            val reason = etRemark.text.toString().trim { it <= ' ' }
            // A picked reason id always wins over remark text. The remark is sent only when no id
            // is selected. If both are empty, the dialog stays open with an error.
            if (GeneralClass.isValidString(selectedReason)) {
                if (CheckNetworkConnection.isOnline(this))
                    selectedReason?.let { apiCancelEvent(it) }
                else
                    tvSubmit.showSnack(R.string.network_error)
                // The dialog closes even when offline, after the network snackbar is shown.
                dialog.dismiss()
            } else if (!GeneralClass.isValidString(selectedReason) && GeneralClass.isValidString(reason)) {
                if (CheckNetworkConnection.isOnline(this))
                    apiCancelEvent(reason)
                else
                    tvSubmit.showSnack(R.string.network_error)
                dialog.dismiss()
            } else {
                tvSubmit.showSnack(R.string.error_empty_reason)
            }
        }
        tvCancel.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun apiCancelEvent(reason: String) {
        LoadingBox.showLoadingDialog(this)
        RestClient.getClient().apiCancelEvent(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            gameData?.id,
            reason,
        ).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>
            ) {
                if (response.isSuccessful) {
                    // The "finish" extra tells the caller the game was cancelled, so it can close
                    // or refresh its own screen too.
                    setResult(RESULT_OK, Intent().putExtra("finish", "finish"))
                    finish()
                    // Calendar screens listen for this action to reload once the game is gone.
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("dataCalenderRefresh"))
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

    //end region

    private fun setGender(selectedGender: String?, tvGender: TextView) {
        // Any value other than male, female or mixed leaves the text and icon as they were.
        // Premium games use the gold version of each icon.
        when (selectedGender) {
            "male" -> {
                tvGender.text = getString(R.string.male)
                if (gameData?.premium == true)
                    tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_male_game_card_gold,
                        0,
                        0,
                        0
                    )
                else tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_male_game_card,
                    0,
                    0,
                    0
                )
            }
            "female" -> {
                tvGender.text = getString(R.string.female)
                if (gameData?.premium == true)
                    tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_female_game_card_gold,
                        0,
                        0,
                        0
                    )
                else tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_female_game_card,
                    0,
                    0,
                    0
                )
            }
            "mixed" -> {
                tvGender.text = getString(R.string.mix_gender)
                if (gameData?.premium == true)
                    tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_mix_game_card_gold,
                        0,
                        0,
                        0
                    )
                else tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_mix_game_card,
                    0,
                    0,
                    0
                )
            }
        }
    }

    private fun showAlertDialogForCancel(description: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        // Only yes or no closes this alert. Yes runs the withdraw request only when online.
        builder.setMessage(description).setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (CheckNetworkConnection.isOnline(this))
                    apiCancelRequest()
                else
                    binding.root.showSnack(R.string.network_error)
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun apiCancelRequest() {
        // Without loaded details there is no game id to send, so nothing is requested.
        if (gameData == null) return
        LoadingBox.showLoadingDialog(this)
        val params = HashMap<String, Any>()
        params["gameId"] = gameData?.id.orEmpty()
        // The flag is sent as the string "false", not a boolean. This marks the player's request
        // as withdrawn.
        params["isAccepted"] = "false"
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
                    // Listeners take the game id from the launching intent, not from gameData,
                    // together with keyType 6.
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(
                            Intent("updateGameStatus")
                                .putExtra("gameId", intent.getStringExtra("gameId"))
                                .putExtra("keyType", 6)
                        )
                    // The button goes back to its send state at once, and the detail reload then
                    // redraws the rest.
                    binding.tvSendRequest.text = getString(R.string.send_request)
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
}
