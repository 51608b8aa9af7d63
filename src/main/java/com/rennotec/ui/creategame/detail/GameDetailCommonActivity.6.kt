package com.rennotec.ui.creategame.detail

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.pojo.detail.ProfilePicURL
import com.rennotec.pojo.detail.TeamStatusInvited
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
import com.rennotec.utils.shields.SmallShieldCallBack
import retrofit2.Callback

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
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack
 {

    // Shows exactly one of the two containers: the framed Plus shield or the normal bordered
    // image. A null teamStatusInvited or a null grintafyPlus takes the normal branch.
    private fun setPlayerImage(
        teamStatusInvited: TeamStatusInvited?,
        ivPeople: ShapedDraweeView,
        view: View,
        teamFrameNormal: FrameLayout,
        frameLayoutPlus: FrameLayout
    ) {
        // Plus players with a non-basic frame get their framed shield drawn once the layout is posted
        if (teamStatusInvited?.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                teamStatusInvited.playerId?.frame
            )
        ) {
            frameLayoutPlus.visibility = View.VISIBLE
            teamFrameNormal.visibility = View.GONE
            // Queued on the UI thread, so the shield is built after the now-visible container has
            // gone through layout rather than while it is still unmeasured.
            frameLayoutPlus.post {
                // Uses the original-size picture, where the normal branch uses the thumbnail. The
                // completion callback is empty, so nothing waits on it.
                GeneralClass.addSmallShieldAccordingToFrame(
                    this@GameDetailCommonActivity,
                    teamStatusInvited.playerId?.frame,
                    frameLayoutPlus,
                    SmallShieldCallBack { },
                    teamStatusInvited.playerId?.id,
                    teamStatusInvited.playerId?.profilePicURL?.original,
                    teamStatusInvited.playerId?.gender
                )
            }
        } else {
            frameLayoutPlus.visibility = View.GONE
            teamFrameNormal.visibility = View.VISIBLE
            // Plus players whose frame is basic also land here, and their Plus flag is still
            // passed through. Only this branch draws into ivPeople.
            GeneralClass.shieldImageWithSmallBorder(
                this@GameDetailCommonActivity,
                teamStatusInvited?.playerId?.profilePicURL?.thumbnail,
                ivPeople,
                teamStatusInvited?.playerId?.gender,
                view,
                teamStatusInvited?.playerId?.shield,
                false,
                teamStatusInvited?.playerId?.grintafyPlus ?: false
            )
        }
    }
 }
