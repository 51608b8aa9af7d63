package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.WithdrawPojo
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
import com.rennotec.ui.extensitions.gone
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack,
    RefreshData, JoinedPlayerItem.CallBack, MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {
    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private var joinForTeamAOrB: String? = null

    private var pojo: Register_Pojo? = null
    /**
     * Entry point when paying online. Refuses a full game, otherwise routes by subType before the
     * criteria check.
     */
    private fun performActionInCaseOfPayOnline() {
        // A game counts as full only if standby is off, the user is not already part of it, joined
        // equals playersNeeded and paymentStatus is not "notPaid". A null flag fails the == false
        // tests, so missing data never blocks here.
        if (gameData?.standByEnabled == false && gameData?.isPartOf == false && gameData?.counts?.joined == gameData?.playersNeeded && gameData?.paymentStatus != "notPaid") {
            if (gameData?.tryOut == true) {
                binding.root.showSnack(getString(R.string.this_tryout_is_full_you_cannot_join))
                return
            } else {
                binding.root.showSnack(getString(R.string.this_game_is_full_you_cannot_join))
                return
            }
        }
        // A "normal" game lets the user pick a team in the dialog and skips apiCheckGameCriteria
        // here. A "captain" game always joins team B. Any other or null subType goes straight to
        // the criteria check with joinForTeamAOrB left as it was.
        if (gameData?.subType != null && gameData?.subType == "normal") showJoinTeamAOrBDialog(false)
        else {
            if (gameData?.subType != null && gameData?.subType == "captain") {
                joinForTeamAOrB = "B"
            }
            apiCheckGameCriteria()
        }
    }

    /**
     * Asks the server whether withdrawing needs the no-show popup, then shows the matching dialog.
     */
    private fun apiCheckWithdrawStatus() {
        LoadingBox.showLoadingDialog(this)
        RestClient.getClient().apiGetWithdrawStatus(
            Prefs.with(this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""), gameData?.id
        ).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(call: Call<WithdrawPojo>, response: Response<WithdrawPojo>) {
                if (response.isSuccessful) {
                    // noShowPopup true opens the withdraw-before-one-hour sheet. Anything else,
                    // including a missing data object, opens the reason dialog.
                    if (response.body()?.data != null && response.body()?.data?.noShowPopup == true) {
                        // Show withdraw
                        showWithdrawBeforeOneHour()
                    } else showReasonDialog()
                } else GeneralClass.validateResponse(
                    this@GameDetailCommonActivity, response.errorBody(), binding.root
                )
                // Dismissed after the dialogs or the error are shown, on both the success and
                // error branches.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    private fun showWithdrawBeforeOneHour() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_withdraw_elite)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dialog.dismiss()
        }
        // The remark dialog is opened before this sheet closes.
        dialog.findViewById<TextView>(R.id.tvNoJustDecline).setOnClickListener {
            showRemarkDialog()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Bottom sheet with the pay-later breakdown: game price, processing fee, VAT and their total.
     */
    private fun openPayLaterInfo() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_info_pay_later)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvGamePrice = dialog.findViewById<TextView>(R.id.tvGamePrice)
        val tvTermsAndPolicy = dialog.findViewById<TextView>(R.id.tvTermsAndPolicy)
        val tvOnlineFeeTitle = dialog.findViewById<TextView>(R.id.tvOnlineFeeTitle)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvPriceTitle = dialog.findViewById<TextView>(R.id.tvPriceTitle)
        val tvOne = dialog.findViewById<TextView>(R.id.tvOne)
        val tvTwo = dialog.findViewById<TextView>(R.id.tvTwo)
        val tvThree = dialog.findViewById<TextView>(R.id.tvThree)
        val tvOnlinePayment = dialog.findViewById<TextView>(R.id.tvOnlinePayment)
        val tvTotal = dialog.findViewById<TextView>(R.id.tvTotal)
        val tvVat = dialog.findViewById<TextView>(R.id.tvVat)
        val llProcessingFee = dialog.findViewById<RelativeLayout>(R.id.llProcessingFee)
        tvPriceTitle.setText(R.string.game_price)
        val vatTitle = dialog.findViewById<TextView>(R.id.vatTitle)
        val ivDrop = dialog.findViewById<ImageView>(R.id.ivDrop)
        val clMain = dialog.findViewById<ConstraintLayout>(R.id.clMain)
        val viewSafe = dialog.findViewById<View>(R.id.viewSafe)
        val ivCancelSafe = dialog.findViewById<ImageView>(R.id.ivCancelSafe)
        val ivWithdrawSafe = dialog.findViewById<ImageView>(R.id.ivWithdrawSafe)
        val ivProblemSafe = dialog.findViewById<ImageView>(R.id.ivProblemSafe)

        if (GeneralClass.isDarkMode(this)) {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel_safe_new)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_new)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_new)
        } else {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel__light)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_light)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_light)
        }

        ivDrop.setOnClickListener {
            // Toggles the collapsible section. The arrow is turned 180 degrees while expanded.
            if (clMain.visibility == View.GONE) {
                clMain.visibility = View.VISIBLE
                viewSafe.visibility = View.VISIBLE
                ivDrop.rotation = 180F
            } else {
                clMain.visibility = View.GONE
                viewSafe.visibility = View.GONE
                ivDrop.rotation = 0F
            }
        }


        setSpanForTermsPolicy(tvTermsAndPolicy)
        // Vat related stuff
        var amount = gameData?.vat
        tvVat.text = "$amount " + getString(R.string.currency_unicode)
        tvVat.foregroundSpannable(getString(R.string.currency_unicode))
        // Processing Fee
        if (gameData?.stcFee == 0.0) llProcessingFee.gone()
        amount = gameData?.stcFee
        tvOnlinePayment.text = "$amount " + getString(R.string.currency_unicode)
        // tvGamePrice
        amount = gameData?.price?.toDouble()
        tvGamePrice.text = "$amount " + getString(R.string.currency_unicode)
        tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
        tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))
        // Appends to the title's existing text rather than replacing it.
        if (gameData?.onlineFeePercent != null) tvOnlineFeeTitle.append(" ${gameData?.onlineFeePercent} %")
        // The VAT percentage comes from DiscoverSingleton, not from the game data.
        vatTitle.text = getString(R.string.vat) + " " + DiscoverSingleton.getInstance().vatPercentage + " %"

        // Total
        tvTotal.text = String.format(
            Locale.ENGLISH, "%.2f", gameData?.price?.toDouble().orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero()
        ) + " " + getString(R.string.currency_unicode)
        // The total adds price, stcFee and vat, each null counted as zero. It uses Locale.ENGLISH
        // so the decimal separator stays a dot on every device. For example, 100 + 2.5 + 15.0
        // gives "117.50".
        tvTotal.foregroundSpannable(getString(R.string.currency_unicode))


        dialog.findViewById<ImageView>(R.id.ivInfo).setOnClickListener {
            GeneralClass.showPaymentInfoAlert(this, gameData?.tryOut)
        }
        dialog.show()
    }

    private fun setSpanForTermsPolicy(tvTermsAndPolicy: TextView?) {
        // Spans are indexed into the trimmed string, and that string replaces the view's text.
        val s = tvTermsAndPolicy?.text?.trim().toString()
        val ss = SpannableString(s as CharSequence)
        val terms: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val privacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        // The text must contain both sub-part strings, since a missing one gives -1 and setSpan
        // throws. Only the first occurrence of each is styled.
        var start = s.indexOf(getString(R.string.pay_later_sub_part_1))
        ss.setSpan(terms, start, start + getString(R.string.pay_later_sub_part_1).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreenNew)),
                start,
                start + getString(R.string.pay_later_sub_part_1).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        start = s.indexOf(getString(R.string.pay_later_sub_part_2))
        ss.setSpan(privacy, start, start + getString(R.string.pay_later_sub_part_2).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreenNew)),
                start,
                start + getString(R.string.pay_later_sub_part_2).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        tvTermsAndPolicy?.text = ss
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvTermsAndPolicy?.movementMethod = LinkMovementMethod.getInstance()
    }

}
