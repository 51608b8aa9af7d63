package com.rennotec.ui.creategame.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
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
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible

/**
 * Screen that receives callbacks from the team-status, rating, voting, sorting and captain
 * fragments, from joined-player items and from MoneySafeDialog.
 */
class GameDetailCommonActivity : BaseHyperPayPaymentActivity(),
    View.OnClickListener, RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack, TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack, RefreshData, JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {
    lateinit var binding: ActivityGameDetailCommonNewBinding
    /**
     * Every read below goes through ?., so while this is null the shields take the default colours
     * and no player slot is touched.
     */
    private var gameData: GameDetailResponse? = null

    // Colours the captain shields by the game's gender and fills the player slots of teams A and B.
    private fun setDatForTopCaptainShields() {
        val selectedShield = R.drawable.shield_discover_green_less_border
        val selectedSmallShield = R.drawable.shield_small_female_less_border

        // Only the exact string "female" picks the female shield and colour. Any other value, or a
        // null gender, falls through to the green default.
        when (gameData?.settings?.gender) {
            "female" -> {
                binding.viewTeamAOne.setBackgroundResource(selectedSmallShield)
                binding.viewTeamATwo.setBackgroundResource(selectedSmallShield)
                binding.viewTeamAThree.setBackgroundResource(selectedSmallShield)
                binding.viewTeamBOne.setBackgroundResource(selectedSmallShield)
                binding.viewTeamBTwo.setBackgroundResource(selectedSmallShield)
                binding.viewTeamBThree.setBackgroundResource(selectedSmallShield)
                binding.ivQuestionMark.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.female_shield_color
                    )
                )
                binding.tvJoinNow.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.female_shield_color
                    )
                )
            }
            else -> {
                binding.viewTeamAOne.setBackgroundResource(selectedShield)
                binding.viewTeamATwo.setBackgroundResource(selectedShield)
                binding.viewTeamAThree.setBackgroundResource(selectedShield)
                binding.viewTeamBOne.setBackgroundResource(selectedShield)
                binding.viewTeamBTwo.setBackgroundResource(selectedShield)
                binding.viewTeamBThree.setBackgroundResource(selectedShield)
                binding.ivQuestionMark.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.appGreenNew
                    )
                )
                binding.tvJoinNow.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.appGreenNew
                    )
                )
            }
        }

        // Only the first three players get a slot. For a team of 5, indices 0 to 2 are shown and
        // indices 3 and 4 are not drawn.
        when (gameData?.teamA?.size) {
            1 -> {
                // The size matched 1, so teamA was non-null when checked and the !! relies on
                // that.
                setPlayerImage(
                    teamStatusInvited = gameData?.teamA!![0],
                    ivPeople = binding.ivTeamAPlayerOne,
                    view = binding.viewTeamAOne,
                    teamFrameNormal = binding.TeamAOne,
                    frameLayoutPlus = binding.frameLayoutAOne
                )
                // Team A branches never set ivTeamAPlayerOne's visibility here; they only show or
                // hide slots two and three.
                binding.ivTeamAPlayerTwo.gone()
                binding.ivTeamAPlayerThree.gone()
            }
            2 -> {
                setPlayerImage(
                    teamStatusInvited = gameData?.teamA!![0],
                    ivPeople = binding.ivTeamAPlayerOne,
                    view = binding.viewTeamAOne,
                    teamFrameNormal = binding.TeamAOne,
                    frameLayoutPlus = binding.frameLayoutAOne
                )
                setPlayerImage(
                    teamStatusInvited = gameData?.teamA!![1],
                    ivPeople = binding.ivTeamAPlayerTwo,
                    view = binding.viewTeamATwo,
                    teamFrameNormal = binding.TeamATwo,
                    frameLayoutPlus = binding.frameLayoutATwo
                )
                binding.ivTeamAPlayerTwo.visible()
                binding.ivTeamAPlayerThree.gone()
            }
            else -> {
                // An empty or null teamA lands in this else with size 0 (orZero maps null to 0).
                // Nothing runs, so team A views keep whatever state they had before.
                if (gameData?.teamA?.size.orZero() >= 3) {
                    setPlayerImage(
                        teamStatusInvited = gameData?.teamA!![0],
                        ivPeople = binding.ivTeamAPlayerOne,
                        view = binding.viewTeamAOne,
                        teamFrameNormal = binding.TeamAOne,
                        frameLayoutPlus = binding.frameLayoutAOne
                    )
                    setPlayerImage(
                        teamStatusInvited = gameData?.teamA!![1],
                        ivPeople = binding.ivTeamAPlayerTwo,
                        view = binding.viewTeamATwo,
                        teamFrameNormal = binding.TeamATwo,
                        frameLayoutPlus = binding.frameLayoutATwo
                    )
                    setPlayerImage(
                        teamStatusInvited = gameData?.teamA!![2],
                        ivPeople = binding.ivTeamAPlayerThree,
                        view = binding.viewTeamAThree,
                        teamFrameNormal = binding.TeamAThree,
                        frameLayoutPlus = binding.frameLayoutAThree
                    )
                    binding.ivTeamAPlayerTwo.visible()
                    binding.ivTeamAPlayerThree.visible()
                }
            }
        }

        // Once team B has any player, the join prompt is hidden for everyone.
        if (gameData?.teamB?.size.orZero() > 0) {
            binding.ivQuestionMark.gone()
            binding.tvJoinNow.gone()
        } else {
            // The join prompt is shown only when isCreator is exactly false. A null isCreator
            // leaves it as it was, and ivQuestionMark is never made visible on this path.
            if (gameData?.isCreator == false) {
                binding.tvJoinNow.visible()
            }
        }

        when {
            // An empty list hides all three team B slots. A null teamB matches none of these
            // branches, because null == 0 is false and orZero turns null into 0, which fails >= 3.
            // So the team B views stay unchanged.
            gameData?.teamB?.size == 0 -> {
                binding.ivTeamBPlayerOne.gone()
                binding.ivTeamBPlayerTwo.gone()
                binding.ivTeamBPlayerThree.gone()
            }

            gameData?.teamB?.size == 1 -> {
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![0],
                    ivPeople = binding.ivTeamBPlayerOne,
                    view = binding.viewTeamBOne,
                    teamFrameNormal = binding.TeamBOne,
                    frameLayoutPlus = binding.frameLayoutBOne
                )
                // Unlike team A, each team B branch sets the visibility of all three slots, so the
                // result does not depend on an earlier call.
                binding.ivTeamBPlayerOne.visible()
                binding.ivTeamBPlayerTwo.gone()
                binding.ivTeamBPlayerThree.gone()
            }

            gameData?.teamB?.size == 2 -> {
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![0],
                    ivPeople = binding.ivTeamBPlayerOne,
                    view = binding.viewTeamBOne,
                    teamFrameNormal = binding.TeamBOne,
                    frameLayoutPlus = binding.frameLayoutBOne
                )
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![1],
                    ivPeople = binding.ivTeamBPlayerTwo,
                    view = binding.viewTeamBTwo,
                    teamFrameNormal = binding.TeamBTwo,
                    frameLayoutPlus = binding.frameLayoutBTwo
                )
                binding.ivTeamBPlayerOne.visible()
                binding.ivTeamBPlayerTwo.visible()
                binding.ivTeamBPlayerThree.gone()
            }

            // Sizes above 3 also land here, and only the first three players are drawn.
            gameData?.teamB?.size.orZero() >= 3 -> {
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![0],
                    ivPeople = binding.ivTeamBPlayerOne,
                    view = binding.viewTeamBOne,
                    teamFrameNormal = binding.TeamBOne,
                    frameLayoutPlus = binding.frameLayoutBOne
                )
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![1],
                    ivPeople = binding.ivTeamBPlayerTwo,
                    view = binding.viewTeamBTwo,
                    teamFrameNormal = binding.TeamBTwo,
                    frameLayoutPlus = binding.frameLayoutBTwo
                )
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![2],
                    ivPeople = binding.ivTeamBPlayerThree,
                    view = binding.viewTeamBThree,
                    teamFrameNormal = binding.TeamBThree,
                    frameLayoutPlus = binding.frameLayoutBThree
                )
                binding.ivTeamBPlayerOne.visible()
                binding.ivTeamBPlayerTwo.visible()
                binding.ivTeamBPlayerThree.visible()
            }
        }
    }

}
