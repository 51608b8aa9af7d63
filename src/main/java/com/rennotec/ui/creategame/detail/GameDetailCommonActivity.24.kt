package com.rennotec.ui.creategame.detail

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.PaymentStatusResponseData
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
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack, RefreshData,
    JoinedPlayerItem.CallBack, MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack,
    SelectCaptainsFragment.CallBack {
    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private var promoData: RatedByPeopleData? = null
    private var registerPojo: Register_Pojo? = null

    private fun apiAutoJoin(transactionData: PaymentStatusResponseData?, recepitId: String?) {
        // Without game data there is nothing to join, so this returns before the loading dialog is
        // shown.
        gameData ?: return
        LoadingBox.showLoadingDialog(this)
        val map = HashMap<String, String?>()
        map["gameId"] = gameData?.id
        map["transactionId"] = transactionData?.id
        map["receiptId"] = recepitId
        // This sends the base price only. A null price is sent as the text "null".
        map["amountPaid"] = gameData?.price.toString()
        // Total charged: price (less any promo discount) plus STC fee and VAT
        if (promoData == null || promoData?.promoData == null) {
            // Example with no promo: price 100, stcFee 2, vat 15 gives "117.0".
            map["totalAmountPaid"] =
                (gameData?.price?.toDouble().orZero() + gameData?.stcFee?.orZero()
                    .orZero() + gameData?.vat?.orZero().orZero()).toString()
        } else {
            // Example with a promo: price 100, discount 10, stcFee 2, vat 15 gives "107.0".
            // Missing parts count as zero.
            map["totalAmountPaid"] =
                (gameData?.price?.toDouble().orZero() - promoData?.promoData?.discount.orZero()
                    .orZero() + gameData?.stcFee?.orZero()
                    .orZero() + gameData?.vat?.orZero().orZero()).toString()
            map["promoId"] = promoData?.promoData?.id
            // A missing discount is sent as the text "null", even though the total above treats it
            // as zero.
            map["discount"] = promoData?.promoData?.discount.toString()
        }
        map["paymentMethod"] = transactionData?.paymentMethodUsed
        RestClient.getClient()
            .apiAutoJoin(Prefs.with(this).getString("AcessToken", ""), Prefs.with(this)
                .getString("appCheckToken", ""), map).enqueue(
                object : Callback<AcceptRejectInvitationPojo> {
                    override fun onResponse(
                        call: Call<AcceptRejectInvitationPojo>,
                        response: Response<AcceptRejectInvitationPojo>
                    ) {
                        if (response.isSuccessful) {
                            // The game id comes from the launching intent, not from gameData.
                            // Listeners for "updateGameStatus" get keyType 5 after a successful
                            // join.
                            LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                                .sendBroadcast(
                                    Intent("updateGameStatus").putExtra(
                                        "gameId",
                                        intent.getStringExtra("gameId")
                                    ).putExtra("keyType", 5)
                                )
                            // Reloads the details so the screen shows the joined state.
                            apiMyGameDetails(showLoading = true)
                        } else GeneralClass.validateResponse(
                            this@GameDetailCommonActivity,
                            response.errorBody(),
                            binding.root
                        )
                        LoadingBox.dismissLoadingDialog()
                    }

                    override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                        LoadingBox.dismissLoadingDialog()
                        GeneralClass.showSomeWWerror(binding.root)
                    }

                })
    }

    /**
     * Eligibility checks run only for tryout games. The first failing check shows its message and
     * stops the request.
     */
    private fun proceedToSendRequest(buttonId: Int? = null) {
        if (gameData?.tryOut == true) {
            if (gameData?.premium == true && !DiscoverSingleton.getInstance().grintafyPlus) {
                showAccessLockedDialog(
                    R.string.premium,
                    R.string.you_dont_meet_grintafy_plus_restriction
                )
                return
            }
            if (gameData?.settings?.ageType == "range") {
                // The age range is inclusive. A missing age or missing bounds count as zero.
                if (registerPojo?.data?.age.orZero() < gameData?.minAge.orZero() || registerPojo?.data?.age.orZero() > gameData?.maxAge.orZero()) {
                    showSnack(binding.root, getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }
            if (gameData?.settings?.ageType == "yob") {
                val errorYob =
                    gameData?.settings?.yob != null && !gameData?.settings?.yob!!.contains(
                        registerPojo?.data?.userYearOfBirth
                    )
                if (errorYob) {
                    showSnack(binding.root, getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }

            if (gameData?.settings?.ageType == "dob") {
                val userDob = GeneralClass.parseDate(registerPojo?.data?.dob, "yyyy-MM-dd")
                val gameDob = GeneralClass.parseDate(gameData?.settings?.dob, "yyyy-MM-dd")
                // Both dates are compared after formatting, so the user's date of birth must fall
                // on exactly the game's day.
                if (GeneralClass.getFormatFromDate(userDob, "dd,MMM yyyy", this) != GeneralClass.getFormatFromDate(
                        gameDob,
                        "dd,MMM yyyy",
                        this
                    )
                ) {
                    showSnack(binding.root, getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }

            val date = Date()
            // Joining is open only strictly between the start and end dates. Both ends are
            // excluded.
            val canJoinGame =
                date.after(GeneralClass.parseDate(gameData?.settings?.joinStartDate)) && date.before(
                    GeneralClass.parseDate(gameData?.settings?.joinEndDate)
                )
            if (!canJoinGame) {
                showSnack(binding.root, getString(R.string.registration_not_open_error))
                return
            }
            val genderErrorMessage =
                (GeneralClass.isValidString(gameData?.settings?.gender) && gameData?.settings?.gender != "mixed") && (gameData?.settings?.gender != registerPojo?.data?.gender)
            if (genderErrorMessage) {
                // A user with any other gender value gets no message, but the request is still
                // blocked.
                if (registerPojo?.data?.gender == "male") showSnack(
                    binding.root,
                    getString(R.string.error_female_allowed)
                )
                if (registerPojo?.data?.gender == "female") showSnack(
                    binding.root,
                    getString(R.string.error_male_allowed)
                )
                return
            }
            val nationalityErrorMessage =
                GeneralClass.isValidString(gameData?.settings?.nationality) && (gameData?.settings?.nationality != registerPojo?.data?.nationalityCountryCode && !gameData?.settings?.nationality.equals(
                    "all",
                    true
                ))
            if (nationalityErrorMessage) {
                showSnack(binding.root, getString(R.string.error_nationality_restriction))
                return
            }

            gameData?.settings?.let {
                // If the requirements dialog applies, the videos popup is shown instead and no
                // request is sent.
                if (showTryoutRequirementsDialog(it)) {
                    showAddVideosPopup(gameData?.videoFeed)
                    return
                }
            }
            // On the tryout path the request is sent without buttonId.
            onInviteClickForSendRequest()
            return
        }
        onInviteClickForSendRequest(buttonId)
    }
}
