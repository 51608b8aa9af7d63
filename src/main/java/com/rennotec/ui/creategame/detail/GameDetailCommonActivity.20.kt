package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.activity.SelectPaymentMethodActivity
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.RatedByPeopleData
import com.rennotec.pojo.detail.GameDetailResponse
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
import com.rennotec.utils.GeneralClass
import java.util.Locale

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(),
    View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack,
    RefreshData,
    JoinedPlayerItem.CallBack, MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {

    private lateinit var promoLauncher: ActivityResultLauncher<Intent>
    /**
     * A null value means no promo is applied. Removing the promo in the dialog sets it back to
     * null.
     */
    private var promoData: RatedByPeopleData? = null
    private lateinit var paymentDialog: Dialog
    private var gameData: GameDetailResponse? = null

    /**
     * The gameData parameter shadows the field. The first texts use the parameter, while the click
     * handlers below read this.gameData.
     */
    private fun showPaymentDialogSubPart(context: Context, gameData: GameDetailResponse?) {
        // Inflate the dialog layout located at res/layout/dialog_payment.xml
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_payment, null, false)

        val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
        val tvStcPrice = view.findViewById<TextView>(R.id.tvStcPrice)
        val tvDiscount = view.findViewById<TextView>(R.id.tvDiscount)
        val tvTotal = view.findViewById<TextView>(R.id.tvTotal)
        val tvVat = view.findViewById<TextView>(R.id.tvVat)

        tvPrice.text = "${gameData?.price} ${getString(R.string.currency_unicode)}"
        tvStcPrice.text = "${gameData?.stcFee} ${getString(R.string.currency_unicode)}"
        tvVat.text = "${gameData?.vat} ${getString(R.string.currency_unicode)}"
        // Locale.ENGLISH keeps Latin digits and a dot separator on any device locale. Missing
        // parts count as zero, so price 100, stcFee 2 and no vat shows 102.00.
        tvTotal.text =
            "${String.format(Locale.ENGLISH, "%.2f", (gameData?.price?.toDouble().orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero()))} ${
                getString(R.string.currency_unicode)
            }"
        tvDiscount.text = "${gameData?.discount} ${getString(R.string.currency_unicode)}"
        tvVat.foregroundSpannable(getString(R.string.currency_unicode))
        tvTotal.foregroundSpannable(getString(R.string.currency_unicode))
        tvPrice.foregroundSpannable(getString(R.string.currency_unicode))
        tvStcPrice.foregroundSpannable(getString(R.string.currency_unicode))
        tvDiscount.foregroundSpannable(getString(R.string.currency_unicode))


        val promoTextView = view.findViewById<TextView>(R.id.promoTextView)
        val discountLayout = view.findViewById<RelativeLayout>(R.id.discount_layout)
        val rlPromoDetails = view.findViewById<RelativeLayout>(R.id.rl_promotionDetails)


        val ivPromo: ImageView = view.findViewById(R.id.ivPromo)

        // Removes an applied promo code, or opens the promo code picker when none is applied
        view.findViewById<ImageView>(R.id.promo).setOnClickListener {
            // The tag "1" marks an applied promo. This branch restores the undiscounted prices and
            // sets the tag back to "0".
            if (ivPromo.tag == "1") {
                promoTextView.text = getString(R.string.vouchers_applicable)
                ivPromo.setImageResource(R.drawable.ic_link_promo_code)
                ivPromo.tag = "0"
                promoTextView.isEnabled = true
                discountLayout.visibility = View.GONE
                rlPromoDetails.isVisible = false
                promoData = null

                tvStcPrice.text = "${this.gameData?.stcFee} ${getString(R.string.currency_unicode)}"
                tvPrice.text = "${this.gameData?.price?.toDouble()} ${getString(R.string.currency_unicode)}"

                // Setting new text drops the earlier span, so the currency styling is applied
                // again after each text change.
                tvPrice.foregroundSpannable(getString(R.string.currency_unicode))
                tvStcPrice.foregroundSpannable(getString(R.string.currency_unicode))
                tvVat.text = "${this.gameData?.vat} ${getString(R.string.currency_unicode)}"

                tvTotal.text =
                    "${
                        String.format(
                            Locale.ENGLISH,
                            "%.2f",
                            (this.gameData?.price?.toDouble().orZero() + this.gameData?.stcFee.orZero() + this.gameData?.vat.orZero())
                        )
                    } ${
                        getString(R.string.currency_unicode)
                    }"
                tvVat.foregroundSpannable(getString(R.string.currency_unicode))
                tvTotal.foregroundSpannable(getString(R.string.currency_unicode))
            } else {
                // The promo picker's result arrives through promoLauncher.
                val intent =
                    Intent(this@GameDetailCommonActivity, ScoreCardActivity::class.java).apply {
                        putExtra("check", "PromotionFromBranch")
                        putExtra("showToolbar", "")
                        putExtra("forGameDetail", "")

                    }
                promoLauncher.launch(intent)

            }


        }

        // Handle the "Pay" button click
        view.findViewById<View>(R.id.pay).setOnClickListener {
            // With the promo details visible, the promo's own stcFee and vat replace the game's.
            // For example, price 100, discount 20, promo stcFee 1.5 and promo vat 12 give 93.5.
            // Without a promo, price 100, stcFee 2 and vat 15 give 117. promoData and its
            // promoData must be non-null whenever rlPromoDetails is visible.
            val totalPrice =
                if (rlPromoDetails.visibility == View.VISIBLE) (this.gameData?.price?.toDouble()
                    .orZero() - promoData!!.promoData!!.discount.orZero()) + promoData!!.promoData!!.stcFee.orZero() + promoData!!.promoData!!.vat.orZero() else this.gameData?.price?.toDouble()
                    .orZero() + this.gameData?.stcFee.orZero() + this.gameData?.vat.orZero()

            // Once the money safe notice has been shown, payment opens directly with no phone
            // number. Otherwise MoneySafeDialog collects one and calls onMoneySafeDialogListener.
            if (GeneralClass.isMoneySafeShown(this))
                openStcPayActivity(null, totalPrice)
            else
                MoneySafeDialog(
                    this,
                    R.style.CustomDialog,
                    this, totalPrice
                ).show()
            // The dialog closes whichever payment path was taken.
            paymentDialog.dismiss()
        }

        // Create the dialog
        paymentDialog = Dialog(context).apply {
            setContentView(view)

            // Set window properties
            window?.apply {
                attributes.windowAnimations = R.style.DialogAnimation
                setBackgroundDrawableResource(
                    android.R.color.transparent
                )
            }
        }
        paymentDialog.show()
    }

    /**
     * This receives the phone number entered in MoneySafeDialog together with the total it was
     * given.
     */
    override fun onMoneySafeDialogListener(phoneNumber: String, totalPrice: Double) {
        openStcPayActivity(phoneNumber, totalPrice)
    }

    private fun openStcPayActivity(strPhone: String?, totlaPrice: Double) {
        val intent = Intent(this, SelectPaymentMethodActivity::class.java).apply {
            putExtra("totalPrice", totlaPrice)
            putExtra("stcPayNumber", strPhone)
            putExtra("game_id", gameData?.id)
            putExtra("isTryout", gameData?.tryOut)
            putExtra("game_name", gameData?.title)
            putExtra("game_date", gameData?.date)
            putExtra("game_time", gameData?.time)
            putExtra("game_time", gameData?.time)

            // The promo extras and the pre-discount total are sent only when a promo is applied.
            // The pre-discount total uses the game's price, stcFee and vat.
            if (promoData != null) {
                putExtra("promoDiscount", promoData!!.promoData!!.discount)
                putExtra("promoId", promoData!!.promoData!!.id)
                putExtra(
                    "total_price_before_discount", gameData?.price?.toDouble()
                        .orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero()
                )
            }
        }
        startActivityForResult(intent, 1527)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

}
