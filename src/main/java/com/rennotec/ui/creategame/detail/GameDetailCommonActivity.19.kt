package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.RatedByPeopleData
import com.rennotec.pojo.detail.GameDetailResponse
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
import java.util.Locale

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack, RefreshData,
    JoinedPlayerItem.CallBack, MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack,
    SelectCaptainsFragment.CallBack {


    private var gameData: GameDetailResponse? = null


    private lateinit var promoLauncher: ActivityResultLauncher<Intent>

    /**
     * Latest redeem result; null means no promo applied or the last attempt was rejected.
     */
    private var promoData: RatedByPeopleData? = null
    /**
     * Reassigned on every call, so it always holds the most recently built dialog.
     */
    private lateinit var paymentDialog: Dialog


    /**
     * Builds a fresh bottom-anchored payment dialog on every call, three quarters of the screen
     * tall, e.g. 2000 px → 1500 px.
     */
    private fun showPaymentDialogSubPart() {

        paymentDialog = Dialog(this, R.style.CustomDialog)
        paymentDialog.setContentView(R.layout.dialog_payment_details)
        paymentDialog.window?.setGravity(Gravity.BOTTOM)
        paymentDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (resources.displayMetrics.heightPixels * 0.75).toInt()
        )

        val ivInfo = paymentDialog.findViewById<ImageView>(R.id.ivInfo)
        ivInfo.setOnClickListener {
            GeneralClass.showPaymentInfoAlert(
                this, gameData?.tryOut
            )
        }

        val tvPriceTitle = paymentDialog.findViewById<TextView>(R.id.tvPriceTitle)

        val tvOne = paymentDialog.findViewById<TextView>(R.id.tvOne)
        val tvTwo = paymentDialog.findViewById<TextView>(R.id.tvTwo)
        val tvThree = paymentDialog.findViewById<TextView>(R.id.tvThree)

        val tvTotalAfterDiscount = paymentDialog.findViewById<TextView>(R.id.tvTotalAfterDiscount)
        val tvOnlinePayment = paymentDialog.findViewById<TextView>(R.id.tvOnlinePayment)
        val tvGamePrice = paymentDialog.findViewById<TextView>(R.id.tvGamePrice)
        val tvOnlineFeeTitle = paymentDialog.findViewById<TextView>(R.id.tvOnlineFeeTitle)
        val tvCancel = paymentDialog.findViewById<TextView>(R.id.tvCancel)
        val tvProceed = paymentDialog.findViewById<TextView>(R.id.tvProceed)

        val tvVat = paymentDialog.findViewById<TextView>(R.id.tvVat)
        val llProcessingFee = paymentDialog.findViewById<RelativeLayout>(R.id.llProcessingFee)


        // Tryouts swap the title, price label and the three refund lines for tryout wording.
        if (gameData?.tryOut == true) {
            val tvTitle = paymentDialog.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = getString(R.string.your_money_is_safe_tryout)
            tvPriceTitle.setText(R.string.tryout_price_title)
            tvOne.setText(R.string.you_will_get_a_refund_if_the_tryout_got_cancelled_by_the_organizer)
            tvTwo.setText(R.string.you_will_get_a_refund_if_you_withdrew_from_the_tryout)
            tvThree.setText(R.string.you_will_get_a_refund_if_you_faced_any_issues_before_the_tryout)
        } else {
            tvPriceTitle.setText(R.string.game_price)
        }

        // Elite games relabel this heading as the total.
        if (gameData?.elite == true) {
            val tvTitleNew = paymentDialog.findViewById<TextView>(R.id.tvTitleNew)
            tvTitleNew.text = getString(R.string.total)
        }

        val tvPromoApplied = paymentDialog.findViewById<TextView>(R.id.tvPromoApplied)
        val tvDiscount = paymentDialog.findViewById<TextView>(R.id.tvDiscount)
        val llPromo = paymentDialog.findViewById<RelativeLayout>(R.id.llPromo)
        val btnApplyPromo = paymentDialog.findViewById<ImageView>(R.id.btnApplyPromo)
        val etPromoCode = paymentDialog.findViewById<TextView>(R.id.etPromoCode)

        val rlDiscount = paymentDialog.findViewById<RelativeLayout>(R.id.rlDiscount)
        val rlAfterDiscount = paymentDialog.findViewById<RelativeLayout>(R.id.rlAfterDiscount)
        val tvVatTitle = paymentDialog.findViewById<TextView>(R.id.vatTitle)


        val ivDrop = paymentDialog.findViewById<ImageView>(R.id.ivDrop)
        val clMain = paymentDialog.findViewById<ConstraintLayout>(R.id.clMain)
        val viewSafe = paymentDialog.findViewById<View>(R.id.viewSafe)


        val ivCancelSafe = paymentDialog.findViewById<ImageView>(R.id.ivCancelSafe)
        val ivWithdrawSafe = paymentDialog.findViewById<ImageView>(R.id.ivWithdrawSafe)
        val ivProblemSafe = paymentDialog.findViewById<ImageView>(R.id.ivProblemSafe)

        // The safety icons use a separate drawable set for dark mode.
        if (GeneralClass.isDarkMode(this)) {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel_safe_new)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_new)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_new)
        } else {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel__light)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_light)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_light)
        }


        // Toggles the money-safe section; the arrow is rotated 180° while it is expanded.
        ivDrop.setOnClickListener {
            if (clMain.visibility == View.GONE) {
                clMain.visibility = View.VISIBLE
                viewSafe.visibility = View.VISIBLE
                ivDrop.rotation = 180f
            } else {
                clMain.visibility = View.GONE
                viewSafe.visibility = View.GONE
                ivDrop.rotation = 0f
            }
        }


        val vat = gameData?.vat
        tvVat.text = "$vat ${getString(R.string.currency_unicode)}"
        tvVat.foregroundSpannable(getString(R.string.currency_unicode))
        // The processing-fee row is hidden only when stcFee is exactly 0.0. A null fee leaves the
        // row visible and prints "null".
        if (gameData?.stcFee == 0.0) {
            llProcessingFee.gone()
        }
        val stcFee = gameData?.stcFee
        tvOnlinePayment.text = "$stcFee ${getString(R.string.currency_unicode)}"
        val price = gameData?.price?.toDouble()
        tvGamePrice.text = "$price ${getString(R.string.currency_unicode)}"
        tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
        tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))

        // Restore the state of a promo code that was already applied or rejected
        if (promoData != null) {
            // An applied promo locks the code field and switches the button to remove mode (tag
            // "1").
            if (promoData?.promoData != null) {
                btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code_remove)
                btnApplyPromo.tag = "1"
                etPromoCode.text = promoData?.promoData!!.code
                etPromoCode.isEnabled = false
            }

            // A rejected code shows its error once, then promoData is cleared so the next dialog
            // opens with no promo applied.
            if (promoData?.error != null) {
                btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)
                btnApplyPromo.tag = "0"
                etPromoCode.isEnabled = true
                tvPromoApplied.visibility = View.VISIBLE
                rlDiscount.visibility = View.GONE
                rlAfterDiscount.visibility = View.GONE
                tvPromoApplied.text = promoData?.error
                promoData = null
            } else {
                tvPromoApplied.visibility = View.GONE

                // Discount rows appear when the game carries a promo id or the launching intent
                // has "PROMO_ID". Reading the promo's vat and amounts here requires
                // promoData.promoData to be set in that case.
                if (gameData?.promoId != null || intent.hasExtra("PROMO_ID")) {
                    rlDiscount.visibility = View.VISIBLE
                    rlAfterDiscount.visibility = View.VISIBLE
                    val stcFee = gameData?.stcFee
                    tvOnlinePayment.text = "$stcFee ${getString(R.string.currency_unicode)}"
                    val price = gameData?.price?.toDouble()
                    tvGamePrice.text = "$price ${getString(R.string.currency_unicode)}"
                    tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
                    tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))

                    val vat = promoData?.promoData!!.vat
                    tvVat.text = "$vat ${getString(R.string.currency_unicode)}"

                    tvTotalAfterDiscount.text =
                        "${promoData?.promoData!!.discountedAmount} ${getString(R.string.currency_unicode)}"

                    tvDiscount.text =
                        "-${promoData?.promoData!!.discount} ${getString(R.string.currency_unicode)}"
                    tvVat.foregroundSpannable(getString(R.string.currency_unicode))
                    tvTotalAfterDiscount.foregroundSpannable(getString(R.string.currency_unicode))
                    tvDiscount.foregroundSpannable(getString(R.string.currency_unicode))

                }
            }
        }

        // The percent is appended to the layout's title text. This appends only once because the
        // dialog is rebuilt on every call.
        if (gameData?.onlineFeePercent != null) {
            tvOnlineFeeTitle.append(
                " ${gameData?.onlineFeePercent} %"
            )
        }

        // The VAT percentage shown in the title comes from the shared singleton, not from this
        // game.
        tvVatTitle.text =
            getString(R.string.vat) + " " + DiscoverSingleton.getInstance().vatPercentage + " %"


        val tvTotal = paymentDialog.findViewById<TextView>(R.id.tvTotal)

        // Discounted total is price minus discount plus the promo's own fee and vat, e.g. 100 - 20
        // + 2 + 12 = 94.00. Locale.ENGLISH keeps a '.' decimal separator and Latin digits whatever
        // the device locale, and any missing value counts as zero.
        if (rlDiscount.visibility == View.VISIBLE) {
            val totalText = String.format(
                Locale.ENGLISH,
                "%.2f",
                ((gameData?.price?.toDouble().orZero() - promoData?.promoData?.discount.orZero() + promoData?.promoData?.stcFee.orZero() + promoData?.promoData?.vat.orZero()))
            )
            tvTotal.text = "$totalText ${getString(R.string.currency_unicode)}"
        } else {
            // Without a discount the total uses the game's own figures, e.g. 100 + 2.5 + 15 =
            // 117.50.
            val totalText = String.format(
                Locale.ENGLISH,
                "%.2f",
                (gameData?.price?.toDouble().orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero())
            )
            tvTotal.text = "$totalText ${getString(R.string.currency_unicode)}"
        }

        tvTotal.foregroundSpannable(getString(R.string.currency_unicode))


        val etTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the code hides the previous promo message.
                tvPromoApplied.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        etPromoCode.addTextChangedListener(etTextWatcher)


        tvCancel.setOnClickListener {
            paymentDialog.dismiss()
        }

        // Picking a promo from the list goes through promoLauncher instead of the typed-code path.
        llPromo.setOnClickListener {
            val intent = Intent(this, ScoreCardActivity::class.java)
            intent.putExtra("check", "PromotionFromBranch").putExtra("showToolbar", "")
                .putExtra("forGameDetail", "")
            promoLauncher.launch(intent)
        }

        btnApplyPromo.setOnClickListener {
            // The button tag holds the mode: "0" applies the typed code, anything else removes the
            // applied promo.
            if (btnApplyPromo.tag == "0") {
                if (etPromoCode.text.isNotEmpty()) {
                    hideKeyboard(this)

                    // The code is stored on the shared game before the redeem call, so it is set
                    // even if the call fails or returns an error.
                    DiscoverSingleton.getInstance().game.promoId = etPromoCode.text.toString()
                    callRedeemPromoOnlyApi(etPromoCode.text.toString(), this) {
                        // A null result leaves the dialog untouched.
                        if (it != null) {
                            promoData = it
                            // On an error response the discount rows are hidden and promoData is
                            // cleared, so later totals fall back to the game's own figures.
                            if (promoData!!.error != null) {
                                btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)
                                btnApplyPromo.tag = "1"
                                etPromoCode.isEnabled = true
                                rlDiscount.visibility = View.GONE
                                rlAfterDiscount.visibility = View.GONE
                                promoData = null
                            } else {
                                if (promoData?.promoData != null) {
                                    rlDiscount.visibility = View.VISIBLE
                                    rlAfterDiscount.visibility = View.VISIBLE

                                    val stcFee = gameData?.stcFee
                                    tvOnlinePayment.text =
                                        "$stcFee ${getString(R.string.currency_unicode)}"
                                    // Inside the click handlers gameData.price must be non-null,
                                    // or the dialog throws.
                                    val price = gameData?.price!!.toDouble()
                                    tvGamePrice.text =
                                        "$price ${getString(R.string.currency_unicode)}"
                                    tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
                                    tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))

                                    val vat = promoData?.promoData?.vat
                                    tvVat.text = "$vat ${getString(R.string.currency_unicode)}"
                                    tvVat.foregroundSpannable(getString(R.string.currency_unicode))

                                    if (rlDiscount.visibility == View.VISIBLE) {
                                        val totalText = String.format(
                                            Locale.ENGLISH,
                                            "%.2f",
                                            ((gameData?.price!!.toDouble().orZero() - promoData?.promoData?.discount.orZero() + promoData?.promoData?.stcFee.orZero() + promoData?.promoData?.vat.orZero()))
                                        )
                                        tvTotal.text =
                                            "$totalText ${getString(R.string.currency_unicode)}"
                                    } else {
                                        val totalText = String.format(
                                            Locale.ENGLISH,
                                            "%.2f",
                                            (gameData?.price!!.toDouble()
                                                .orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero())
                                        )
                                        tvTotal.text =
                                            "$totalText ${getString(R.string.currency_unicode)}"
                                    }
                                    tvTotal.foregroundSpannable(getString(R.string.currency_unicode))

                                    btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code_remove)
                                    btnApplyPromo.tag = "1"
                                    etPromoCode.isEnabled = false
                                }
                            }
                        }
                    }
                } else {
                    // An empty code only shakes the field; no request is sent.
                    applyShakeToEditText(etPromoCode, shakeCount = 3)
                }
            } else {
                // Removing a promo clears the field, the stored promoData and the shared promo id,
                // then restores the game's own fee, vat and price.
                btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)
                btnApplyPromo.tag = "0"
                etPromoCode.setText("")
                etPromoCode.isEnabled = true
                rlDiscount.visibility = View.GONE
                rlAfterDiscount.visibility = View.GONE
                promoData = null


                DiscoverSingleton.getInstance().game.promoId = ""

                val vat = gameData?.vat
                tvVat.text = "$vat ${getString(R.string.currency_unicode)}"

                val stcFee = gameData?.stcFee
                tvOnlinePayment.text = "$stcFee ${getString(R.string.currency_unicode)}"
                val price = gameData?.price!!.toDouble()
                tvGamePrice.text = "$price ${getString(R.string.currency_unicode)}"
                tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
                tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))

                // rlDiscount was just hidden above, so the total here is rebuilt from the game's
                // price, fee and vat.
                if (rlDiscount.visibility == View.VISIBLE) {
                    val totalText = String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        ((gameData?.price!!.toDouble().orZero() - promoData?.promoData?.discount.orZero() + promoData?.promoData?.stcFee.orZero() + promoData?.promoData?.vat.orZero()))
                    )
                    tvTotal.text = "$totalText ${getString(R.string.currency_unicode)}"
                } else {
                    val totalText = String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        (gameData?.price!!.toDouble()
                            .orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero())
                    )
                    tvTotal.text = "$totalText ${getString(R.string.currency_unicode)}"
                }
                tvTotal.foregroundSpannable(getString(R.string.currency_unicode))
            }
        }



        tvProceed.setOnClickListener {
            hideKeyboard(this)
            // The shared game totals are overwritten only when a discount is shown and the promo
            // carries data. Otherwise the singleton keeps whatever grandTotal, stcFee and vat it
            // already held. The purchase starts before the dialog is dismissed.
            if (rlDiscount.visibility == View.VISIBLE && promoData != null) {
                if (promoData!!.promoData != null) {
                    DiscoverSingleton.getInstance().game.grandTotal =
                        promoData!!.promoData!!.discountedAmount.toString()
                    DiscoverSingleton.getInstance().game.stcFee =
                        promoData!!.promoData!!.stcFee.toString()
                    DiscoverSingleton.getInstance().game.vat =
                        promoData!!.promoData!!.vat.toString()
                }
            }
            proceedToBuyTickets()
            paymentDialog.dismiss()
        }



        paymentDialog.show()

    }


}
