package com.rennotec.ui.creategame.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.sharedpreferences.UserData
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
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerBigItem
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.ArrayList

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

    private var userData: UserData? = null
    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    private var hasNextForGames = false
    private val joinedPlayersForPlayerSideOnly: ArrayList<TeamStatusInvited>? = ArrayList()
    private var snapHelper: LinearSnapHelper? = null

    /**
     * Gates run in a fixed order: cash-game Plus lock, player attributes, full-game check, then
     * phone check for elite games. Each failing gate returns without sending the request.
     */
    private fun performSendRequest() {
        // Only non-tryout cash games are locked, and only when the user's data is present and
        // lacks Plus.
        if (gameData?.tryOut == false && gameData?.paymentType == "cash") {
            val registerPojo = GeneralClass.getRegisterPojo(this)
            if (registerPojo.data != null && !registerPojo.data.grintafyPlus) {
                if (DiscoverSingleton.getInstance().gPlusForCashGame) {
                    showAccessLockedDialog(
                        R.string.locked_join_cash_game_title,
                        R.string.locked_join_cash_game_sub_title
                    )
                    return
                }
            }
        }
        try {
            // When attributes are missing, the dialog's submit calls proceedToSendRequest
            // directly, so the full-game and elite checks below do not run on that path.
            if (!DiscoverSingleton.getInstance().dataEnter) {
                val myDialog = PlayerAttributesDialogFragment()
                myDialog.setListener(object : PlayerAttributesDialogFragment.Callback {
                    override fun onSubmitClick() {
                        proceedToSendRequest()
                    }
                })
                myDialog.show(
                    supportFragmentManager,
                    "PlayerAttributesDialogFragment"
                )
                return
            }
            // A game counts as full only with standby off, the user not already in it, and joined
            // equal to playersNeeded. With standby on, a full game can still be joined.
            if (gameData?.standByEnabled == false && gameData?.isPartOf() == false && gameData?.counts?.joined == gameData?.playersNeeded) {
                if (gameData?.tryOut == true) {
                    binding.root.showSnack(getString(R.string.this_tryout_is_full_you_cannot_join))
                } else {
                    binding.root.showSnack(getString(R.string.this_game_is_full_you_cannot_join))
                }
                return
            }
            if (gameData?.tryOut == false && gameData?.elite == true && DiscoverSingleton.getInstance().gameData.mobileRequiredForElite == true) {
                // The request goes out here only when showOTPDialog returns true.
                if (GeneralClass.showOTPDialog(this, this)) {
                    proceedToSendRequest()
                }
            } else proceedToSendRequest()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun changeListingView() {
        // The tag is compared as a String. "0" means the list is vertical; any other value,
        // including null, takes the else branch and resets the tag to "0".
        if (binding.ivListType.tag == "0") {
            binding.ivListType.setImageResource(R.drawable.ic_list_view_list)
            (binding.rvJoinedPlayers.layoutManager as LinearLayoutManager).orientation =
                LinearLayoutManager.HORIZONTAL
            binding.ivListType.tag = "1"
            // The adapter is cleared before re-adding from joinedPlayersForPlayerSideOnly so items
            // are not duplicated across toggles.
            adapter?.clear()
            // A new snap helper is made on each switch to horizontal so the big cards snap one at
            // a time.
            snapHelper = LinearSnapHelper()
            snapHelper?.attachToRecyclerView(binding.rvJoinedPlayers)
            joinedPlayersForPlayerSideOnly?.forEach {
                adapter?.add(
                    JoinedPlayerBigItem(
                        it,
                        "LIST_TYPE_JOINED_FOR_OTHER",
                        GeneralClass.getRegisterPojo(this).data._id,
                        this,
                        userData?.languageID,
                    )
                )
            }
            // Clearing the adapter drops everything, so the loading state is set again while more
            // pages exist.
            if (hasNextForGames) {
                setLoading(true)
            }
        } else {
            binding.ivListType.setImageResource(R.drawable.ic_list_view_grid)
            (binding.rvJoinedPlayers.layoutManager as LinearLayoutManager).orientation =
                RecyclerView.VERTICAL
            // The snap helper is detached so the vertical list scrolls freely.
            snapHelper?.attachToRecyclerView(null)
            setRecyclerViewScrolling()
            binding.ivListType.tag = "0"
            adapter?.clear()
            joinedPlayersForPlayerSideOnly?.forEach {
                adapter?.add(
                    JoinedPlayerItem(
                        it,
                        "LIST_TYPE_JOINED_FOR_OTHER",
                        GeneralClass.getRegisterPojo(this).data._id,
                        this,
                        userData?.languageID,
                        this
                    )
                )
            }
            if (hasNextForGames) {
                setLoading(true)
            }
        }
    }

    private fun openTeamSorting() {
        // Team sorting opens for the creator, a participant, or a notPaid or cashPaid payment
        // status.
        if (!(gameData?.isCreator() == true || gameData?.isPartOf() == true || gameData?.paymentStatus == "notPaid" || gameData?.paymentStatus == "cashPaid")) {
            return
        }
        val registerPojo = GeneralClass.getRegisterPojo(this)
        // Users without Plus, or on the "dreamer" package, get the locked dialog instead.
        if (!registerPojo.data.grintafyPlus || registerPojo.data.packageName == "dreamer") {
            showAccessLockedDialog(
                R.string.locked_team_sorting_title,
                R.string.locked_team_sorting_subtitle
            )
            return
        }

        if (gameData != null) {
            if (gameData?.isCreator() == true) {

                // Creator checks run in order: no players, started without teams, then members
                // changed before start.
                if (gameData?.counts?.joined == 0) {
                    binding.root.showSnack(R.string.error_player_joined)
                    return
                }
                if (gameData?.started == true && gameData?.counts?.teamOne == 0) {
                    binding.root.showSnack(R.string.team_not_setup)
                    return
                }
                if (gameData?.membersChanged == true && gameData?.started == false) {
                    showAlert(getString(R.string.error_change_team))
                    return
                }

                val bundle = Bundle().apply {
                    putString("gameId", gameData?.id)
                    putString("fromGameDetail", gameData?.id)
                    putString("title", gameData?.title)
                    putString("date", gameData?.date)
                    putString("time", gameData?.time)
                    putBoolean("gameStarted", gameData?.started ?: false)
                    // count is joined plus one, so 9 joined gives 10.
                    putInt("count", gameData?.counts?.joined.orZero() + 1)
                    // hitApi is true only when team one already has members.
                    if (gameData?.counts?.teamOne.orZero() > 0)
                        putBoolean("hitApi", true)
                    else
                        putBoolean("hitApi", false)
                }
                // The fragment replaces the whole content view and is added to the back stack, so
                // Back returns to this screen.
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    .addToBackStack(null)
                    .replace(android.R.id.content, TeamSortingFragment.newInstance(bundle))
                    .commit()
            } else if (gameData?.teamSetup == true) {
                // Non-creators reach sorting only after teamSetup. They always get hitApi true and
                // the game serialized as JSON, which the creator bundle does not include.
                val bundle = Bundle().apply {
                    putString("gameId", gameData?.id)
                    putString("fromGameDetail", gameData?.id)
                    putString("title", gameData?.title)
                    putString("date", gameData?.date)
                    putString("time", gameData?.time)
                    putBoolean("gameStarted", gameData?.started ?: false)
                    putInt("count", gameData?.counts?.joined.orZero() + 1)
                    putString("gameData", Gson().toJson(gameData))
                    putBoolean("hitApi", true)
                }
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    .addToBackStack(null)
                    .replace(android.R.id.content, TeamSortingFragment.newInstance(bundle))
                    .commit()
            } else {
                binding.root.showSnack(getString(R.string.error_team_not_finalized))
            }
        }
    }


}
