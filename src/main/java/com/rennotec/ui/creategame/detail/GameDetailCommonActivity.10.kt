package com.rennotec.ui.creategame.detail

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.interfaces.RefreshData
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
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import kotlin.math.abs

/**
 * Every hosted fragment, item and dialog reports back through one of these callbacks, so this
 * activity must implement them all.
 */
class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener, RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack, TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack, RefreshData, JoinedPlayerItem.CallBack, MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {
    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private fun doWeHaveToAddCaptainTab(): Boolean {

        // True only when the game is captain-versus-captain and teamB is present but empty. A null
        // gameData, a null teamB or a non-empty teamB all return false.
        return (gameData?.captainVsCaptain == true && (gameData?.teamB != null && gameData?.teamB!!.isEmpty()))
    }
    private fun setAppBarLayout() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                binding.tvToolbarTitle.visible()
            } else if (verticalOffset == 0) {
                binding.tvToolbarTitle.visible()
            }
        })
    }

    fun isCashGame(): Boolean {
        // Exact, case-sensitive match against the paymentType string. Returns false while gameData
        // is still null.
        return (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "cash")
    }

    fun isFreeGame(): Boolean {
        return (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "free")
    }

    private fun isSTCGame(): Boolean {
        return (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "stcPay")
    }
}
