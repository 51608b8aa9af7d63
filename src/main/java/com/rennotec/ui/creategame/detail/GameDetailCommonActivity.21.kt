package com.rennotec.ui.creategame.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennotec.R
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.RatedByPeopleData
import com.rennotec.pojo.RatedByPeoplePojo
import com.rennotec.pojo.WithdrawPojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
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
import com.rennotec.utils.LoadingBox
import java.util.Locale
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
    SelectCaptainsFragment.CallBack {
    lateinit var binding : ActivityGameDetailCommonNewBinding
    private var promoData : RatedByPeopleData?=null
    private var gameData: GameDetailResponse?=null

    /**
     * Checks promoCode against the current game and updates the given price views. price, stcFee
     * and vat are only used when no discount is shown.
     */
    private fun apiValidatePromoCode(promoCode: String, tvDiscount: TextView, btnApplyPromo: ImageView, rlDiscount: RelativeLayout, tvPromoApplied: TextView, tvTotal: TextView, etPromoCode: TextView, price: Double, stcFee: Double, vat: Double, rlAfterDiscount: RelativeLayout, tvTotalAfterDiscount: TextView, tvGamePrice: TextView, tvOnlineFee: TextView, tvVat: TextView) {
        LoadingBox.showLoadingDialog(this)
        RestClient.getClient().validatePromo(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            gameData?.id,
            promoCode
        ).enqueue(object : retrofit2.Callback<RatedByPeoplePojo> {
            override fun onResponse(
                call: retrofit2.Call<RatedByPeoplePojo>,
                response: Response<RatedByPeoplePojo>
            ) {
                if (response.isSuccessful) {
                    // A successful response is expected to carry a body; a null body throws here.
                    promoData = response.body()!!.data
                    if (promoData?.promoData != null) {
                        if (promoData?.promoData!!.premium!!) {
                            if (!DiscoverSingleton.getInstance().grintafyPlus) {
                                if (!GeneralClass.checkForClubAccountAndOtherSpecialAccounts(this@GameDetailCommonActivity)) {
                                    LoadingBox.dismissLoadingDialog()
                                    showAccessLockedDialog(
                                        R.string.locked_promocode_title,
                                        R.string.locked_promocode_subtitle
                                    )
                                    // A premium promo is refused when the user has neither Plus
                                    // nor a special account. The loading box is dismissed here
                                    // because the return skips the dismiss at the end, and
                                    // promoData is cleared so no later read treats the code as
                                    // applied.
                                    promoData = null
                                    return
                                }
                            }
                        }
                    }
                    if (promoData?.promoData != null) {
                        btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code_remove)
                        // The tag records on the view that a promo is applied ("1") or not ("0"),
                        // and the icon switches to remove.
                        btnApplyPromo.tag = "1"
                        etPromoCode.isEnabled = false
                    }
                    if (promoData?.error != null) {
                        btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)
                        btnApplyPromo.tag = "0"
                        tvPromoApplied.visibility = View.VISIBLE
                        rlDiscount.visibility = View.GONE
                        rlAfterDiscount.visibility = View.GONE
                        tvPromoApplied.text = promoData?.error
                        // The error text is read before promoData is cleared, and the field is
                        // re-enabled so another code can be entered.
                        promoData = null
                        etPromoCode.isEnabled = true
                    } else {
                        tvPromoApplied.visibility = View.GONE
                        rlDiscount.visibility = View.VISIBLE
                        rlAfterDiscount.visibility = View.VISIBLE
                        tvOnlineFee.setText("${promoData?.promoData?.stcFee} ${getString(R.string.currency_unicode)}")
                        tvGamePrice.setText("${gameData?.price?.toDouble()} ${getString(R.string.currency_unicode)}")
                        tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
                        tvVat.setText("${promoData?.promoData!!.vat} ${getString(R.string.currency_unicode)}")
                        tvTotalAfterDiscount.setText("${promoData?.promoData!!.discountedAmount} ${getString(R.string.currency_unicode)}")
                        tvDiscount.setText("-${promoData?.promoData!!.discount} ${getString(R.string.currency_unicode)}")
                        tvOnlineFee.foregroundSpannable(getString(R.string.currency_unicode))
                        tvVat.foregroundSpannable(getString(R.string.currency_unicode))
                        tvTotalAfterDiscount.foregroundSpannable(getString(R.string.currency_unicode))
                        tvDiscount.foregroundSpannable(getString(R.string.currency_unicode))
                    }
                    // This relies on the visibility just set above: VISIBLE means a valid promo is
                    // held in promoData, so it must stay after the error/success block.
                    if(rlDiscount.visibility == View.VISIBLE){
                        // The discounted total takes discount, fee and VAT from the promo response
                        // and only price from the caller, e.g. price 100, discount 20, stcFee 2,
                        // vat 12 gives "94.00". Locale.ENGLISH keeps a dot as decimal separator
                        // whatever the device locale.
                        tvTotal.text = "${String.format(Locale.ENGLISH,"%.2f",price-promoData!!.promoData!!.discount!!+promoData!!.promoData!!.stcFee!!+promoData!!.promoData!!.vat!!)} ${getString(R.string.currency_unicode)}"
                    }else{
                        // With no usable promo the total falls back to the caller's own fee and
                        // VAT, with no discount.
                        tvTotal.text = "${String.format(Locale.ENGLISH,"%.2f",price + stcFee + vat)} ${getString(R.string.currency_unicode)}"
                    }
                    tvTotal.foregroundSpannable(getString(R.string.currency_unicode))
                } else {
                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: retrofit2.Call<RatedByPeoplePojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    private fun showAccessLockedDialog(titleRes: Int,subTitleRes:Int) {
        // The last argument is true when the user does not have Plus.
        val dialog = CommonPremimumLockedDialog(
            this,
            R.style.CustomDialog,
            titleRes,
            subTitleRes,
            !DiscoverSingleton.getInstance().grintafyPlus
        )
        // The window can be null, so the full-width layout is only set when one exists.
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.setOwnerActivity(this)
        dialog.show()
    }

    private fun apiWithdraw(remarks :String){
        LoadingBox.showLoadingDialog(this)
        val map = HashMap<String,String>()
        // Sends an empty id if game details have not loaded yet; a remark is only added when
        // non-empty.
        map["gameId"] = gameData?.id?:""
        if(remarks.isNotEmpty()){
            map["remark"] = remarks
        }
        RestClient.getClient().apiWithDrawPlayer(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            map
        ).enqueue(object : retrofit2.Callback<WithdrawPojo> {
            override fun onResponse(call: retrofit2.Call<WithdrawPojo>, response: Response<WithdrawPojo>) {
                if (response.isSuccessful) {
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("updateGameStatus").putExtra("gameId",intent.getStringExtra("gameId")).putExtra("keyType", 6))
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity).sendBroadcast(
                        Intent("notificationRefresh")
                    )
                    // Broadcasts go out before finish(), and the loading box is still dismissed
                    // below.
                    finish()
                }
                else{
                    GeneralClass.validateResponse(this@GameDetailCommonActivity, response.errorBody(), binding.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: retrofit2.Call<WithdrawPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }
}
