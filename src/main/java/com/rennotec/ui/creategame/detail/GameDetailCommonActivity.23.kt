package com.rennotec.ui.creategame.detail

import android.os.Bundle
import android.view.View
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.dialogfragment.TryoutRequirementsDialogFragment
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.PaymentStatusResponseData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.detail.Settings
import com.rennotec.sharedpreferences.Prefs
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
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass.getFormatFromDate
import com.rennotec.utils.GeneralClass.isValidString
import com.rennotec.utils.GeneralClass.parseDate
import com.rennotec.utils.GeneralClass.setDistance
import java.util.Date

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack,
    RefreshData, JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack,
    SelectCaptainsFragment.CallBack {
    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private var isAccepted: Boolean = false
    private var receiptId: String? = null
    private var registerPojo: Register_Pojo? = null

    // Try-out games check age, registration period, gender and nationality before joining
    private fun checkConditionsToJoinGame() {
        if (gameData?.tryOut == true) {
            if (gameData?.settings?.ageType == "range") {
                // registerPojo must already be set for try-out games, or this throws.
                val age = registerPojo!!.data.age
                // Missing bounds count as zero, and both bounds are inclusive.
                if (age < gameData?.minAge.orZero() || age > gameData?.maxAge.orZero()) {
                    binding.root.showSnack(getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }
            if (gameData?.settings?.ageType == "yob") {
                val yob = gameData?.settings?.yob
                var yobFound: Boolean = true;
                if (yob != null) {
                    // A missing yob list lets every user through. Otherwise the user's year of
                    // birth must appear in it.
                    if (yob.contains(registerPojo?.data?.userYearOfBirth) != true) {
                        yobFound = false
                    }
                }

                if (!yobFound) {
                    binding.root.showSnack(getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }
            if (gameData?.settings?.ageType == "dob") {
                val formatFromDate =
                    getFormatFromDate(parseDate(registerPojo!!.data.dob, "yyyy-MM-dd"), "dd,MMM yyyy", this)
                val dob = gameData?.settings?.dob
                // Both dates are formatted to "dd,MMM yyyy" before comparing, so only the exact
                // same day passes.
                if (formatFromDate != getFormatFromDate(
                        parseDate(
                            dob, "yyyy-MM-dd"
                        ), "dd,MMM yyyy", this
                    )
                ) {
                    binding.root.showSnack(getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }
            val todayDate = Date()
            // The join window is open at both ends: now must be strictly after joinStartDate and
            // strictly before joinEndDate, so either exact instant is rejected.
            if (!todayDate.after(parseDate(gameData?.settings?.joinStartDate)) || !todayDate.before(
                    parseDate(gameData?.settings?.joinEndDate)
                )
            ) {
                binding.root.showSnack(getString(R.string.registration_not_open_error))
                return
            }


            val gender = gameData?.settings?.gender
            if (isValidString(gender)) {
                // "mixed" and a blank gender admit everyone. Any other mismatch stops the join,
                // but only male and female users are shown a message.
                if (gameData?.settings?.gender != "mixed") {
                    if (gameData?.settings?.gender != registerPojo!!.data.gender) {
                        if (registerPojo!!.data.gender == "male") {

                            binding.root.showSnack(getString(R.string.error_female_allowed))
                        }
                        if (registerPojo!!.data.gender == "female") {

                            binding.root.showSnack(getString(R.string.error_male_allowed))
                        }
                        return
                    }
                }
            }
            val nationality = gameData?.settings?.nationality
            if (isValidString(nationality)) {
                if (gameData?.settings?.nationality != registerPojo!!.data.nationalityCountryCode) {
                    // "all" matches any nationality, in any letter case. An exact country-code
                    // match also passes.
                    if (!gameData?.settings?.nationality.equals("all", true)) {

                        binding.root.showSnack(getString(R.string.error_nationality_restriction))
                        return
                    }
                }
            }
            if (gameData?.settings != null) {
                // True means at least one required profile field is missing. The join then
                // continues only through the dialog's listener, not directly.
                if (showTryoutRequirementsDialog(gameData?.settings)) {
                    showAddVideosPopup(gameData?.videoFeed, true)
                    return
                }
            }
            onInviteClick()
        } else {
            onInviteClick()
        }
    }

    private fun showAddVideosPopup(
        videoFeed: Int?, isForAccept: Boolean = false
    ) {
        val dialog = TryoutRequirementsDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("settingData", gameData?.settings)
        dialog.arguments = bundle
        // Accepting resumes the normal join flow; otherwise the request path is taken.
        dialog.setListener {
            if (isForAccept) {
                onInviteClick()
            } else {
                onInviteClickForSendRequest()
            }
        }
        dialog.show(supportFragmentManager, "")
        dialog.setOnDismissListener {

        }
    }

    private fun showTryoutRequirementsDialog(settings: Settings?): Boolean {
        val data = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        // A height or weight of zero counts as not filled in. The user is read again from Prefs
        // here rather than from registerPojo.
        return settings != null && ((settings.height && data.data.height == 0) || (settings.weight && data.data.weight == 0) || (settings.idCard && (data.data.tryOut == null || !isValidString(
            data.data.tryOut.idNo
        ))) || (settings.profilePic && (data.data.profilePicURL == null || !isValidString(
            data.data.profilePicURL.thumbnail
        ))) || (settings.teams && (data.data.teams == null || data.data.teams.isEmpty())))
    }


    private fun onInviteClick() {
        isAccepted = true
        // A distance over 100 adds a warning with the distance to the join alert.
        if (setDistance(gameData?.distance.orZero()).toFloat() > 100f) {

            showAlertDialog(
                getString(R.string.distance_away_error) + " \u202A" + setDistance(
                    gameData?.distance.orZero()
                ) + "\u202C " + getString(R.string.km_string) + " " + getString(
                    R.string.distance_continue
                ), ""
            )
        } else {
            showAlertDialog(getString(R.string.join_alert_message), "")
        }
    }

    override fun onPaymentSuccessful(data: PaymentStatusResponseData?, receiptId: String?) {
        // Try-out games join straight away with the receipt. Other games keep the receipt and mark
        // the request accepted before calling apiReject.
        if (gameData?.tryOut == true) {
            apiAutoJoin(data, receiptId)
        } else {
            this.receiptId = receiptId
            isAccepted = true
            apiReject(data?.id, data?.paymentMethodUsed)
        }
    }

}
