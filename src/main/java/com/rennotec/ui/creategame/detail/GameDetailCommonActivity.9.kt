package com.rennotec.ui.creategame.detail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.InviteTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.JoinedTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.myActivities.CommonPagerAdapter

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack,
    RefreshData, JoinedPlayerItem.CallBack, MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {

    private lateinit var binding: ActivityGameDetailCommonNewBinding

    private var joinedTeamStatusFragment: JoinedTeamStatusNewFragment? = null
    private var pendingTeamStatusFragment: JoinedTeamStatusNewFragment? = null
    private var standbyStatusFragment: JoinedTeamStatusNewFragment? = null
    private var requestTeamStatusFragment: RequestTeamStatusNewFragment? = null
    private var captainsRequestTeamStatusFragment: RequestTeamStatusNewFragment? = null
    private var inviteTeamStatusFragment: InviteTeamStatusNewFragment? = null
    private var gameData: GameDetailResponse? = null
    private var flagBottomAcceptReject: Boolean = false
    private val titleListMain: ArrayList<String> = ArrayList()

    // Builds the team status tabs (joined, captain requests, requests, invites and
    // standby or payment pending), wires the pager to the tabs and updates the
    // bottom action buttons for the selected page.
    private fun setTabLayout() {
        val fragmentsList = ArrayList<Fragment>()
        // Cleared first so that building the tabs again doesn't append a second set of titles.
        titleListMain.clear()
        titleListMain.add(getString(R.string.joined_tab))
        if (doWeHaveToAddCaptainTab())
            titleListMain.add(getString(R.string.captain_requests_tab))
        titleListMain.add(getString(R.string.requests))
        titleListMain.add(getString(R.string.invites_team))
        // The standby tab appears only for cash or free games with tryOut exactly false. Payment
        // pending appears only for non-elite STC games. Otherwise neither is shown, and a null
        // tryOut or elite also leaves the tab out.
        if ((isCashGame() || isFreeGame()) && gameData?.tryOut == false) {
            titleListMain.add(getString(R.string.stand_by))
        } else if (isSTCGame() && gameData?.elite == false) {
            titleListMain.add(getString(R.string.payment_pending))
        }

        // Keeps up to three pages on each side of the current one alive, so switching tabs doesn't
        // recreate the list fragments.
        binding.vpPlayerStatus.offscreenPageLimit = 3
        // Only STC games pass the remaining, received and total amounts to the joined list. Cash
        // and free games pass null for them.
        joinedTeamStatusFragment = if (!isCashGame() && !isFreeGame()) {
            JoinedTeamStatusNewFragment.newInstance(
                gameData?.joined as ArrayList<TeamStatusInvited>,
                "LIST_TYPE_STC_JOINED", 0, gameData?.remainingAmount, gameData?.receivedAmount,
                gameData?.totalAmount, gameData?.captainVsCaptain, gameData?.captainSet,
                gameData?.tryOut, gameData?.createdBy, gameData?.playersNeeded,
                gameData?.counts?.joined, gameData?.nextPage?.joined, gameData?.elite
            )
        } else {
            JoinedTeamStatusNewFragment.newInstance(
                gameData?.joined as ArrayList<TeamStatusInvited>, "LIST_TYPE_JOINED",
                0, null, null, null, gameData?.captainVsCaptain, gameData?.captainSet,
                gameData?.tryOut, gameData?.createdBy, gameData?.playersNeeded,
                gameData?.counts?.joined, gameData?.nextPage?.joined, gameData?.elite
            )
        }
        // The standby and payment pending fragments are always built, even when their tab isn't
        // shown. Their lists must therefore also be non-null.
        standbyStatusFragment = JoinedTeamStatusNewFragment.newInstance(
            gameData?.standBy as ArrayList<TeamStatusInvited>, "LIST_TYPE_STAND_BY", 0, null,
            null, null, null, null, null, null, null, gameData?.counts?.standBy,
            gameData?.nextPage?.standBy, null
        )
        if (doWeHaveToAddCaptainTab()) {
            captainsRequestTeamStatusFragment = RequestTeamStatusNewFragment.newInstance(
                gameData?.captainRequests as ArrayList<TeamStatusInvited>, gameData?.paymentType,
                "PLAYER_LIST_TYPE_CAPTAINS", gameData?.counts?.captainRequests,
                gameData?.nextPage?.captainRequests
            )
        }
        requestTeamStatusFragment = RequestTeamStatusNewFragment.newInstance(
            gameData?.requested as ArrayList<TeamStatusInvited>, gameData?.paymentType,
            "PLAYER_LIST_TYPE_NORMAL", gameData?.counts?.requested,
            gameData?.nextPage?.requested, gameData?.elite
        )
        inviteTeamStatusFragment = InviteTeamStatusNewFragment.newInstance(
            gameData?.invited as ArrayList<TeamStatusInvited>, gameData?.inviteAccepted,
            gameData?.counts?.invited, gameData?.nextPage?.invited
        )
        pendingTeamStatusFragment = JoinedTeamStatusNewFragment.newInstance(
            gameData?.paymentPending as ArrayList<TeamStatusInvited>,
            "LIST_TYPE_PAYMENT_PENDING", 0, null, null, null, null, null, null,
            null, null, gameData?.counts?.paymentPending, gameData?.nextPage?.paymentPending, null
        )

        // Pages must be added in the same order and under the same conditions as the titles in
        // titleListMain. The tab mediator labels each position from that list, so any mismatch
        // would show the wrong title over a page.
        fragmentsList.add(joinedTeamStatusFragment!!)
        if (doWeHaveToAddCaptainTab())
            // Safe to unwrap only because the fragment is created under the same
            // doWeHaveToAddCaptainTab() check.
            fragmentsList.add(captainsRequestTeamStatusFragment!!)
        fragmentsList.add(requestTeamStatusFragment!!)
        fragmentsList.add(inviteTeamStatusFragment!!)
        if ((isCashGame() || isFreeGame()) && gameData?.tryOut == false) {
            fragmentsList.add(standbyStatusFragment!!)
        } else if (isSTCGame() && gameData?.elite == false) {
            fragmentsList.add(pendingTeamStatusFragment!!)
        }

        binding.vpPlayerStatus.adapter = CommonPagerAdapter(this, fragmentsList)
        // Swiping is off, so the page changes only through the tabs.
        binding.vpPlayerStatus.isUserInputEnabled = false
        if (isSTCGame()) {
            // Fixed tab mode is set only for elite STC games; other games keep the layout's own
            // tab mode.
            if (gameData?.elite == true) {
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            }
        }

        binding.vpPlayerStatus.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val f =
                    supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem)
                when {
                    (f is RequestTeamStatusNewFragment && f.arguments?.getString("PLAYER_LIST_TYPE") == "PLAYER_LIST_TYPE_CAPTAINS") -> {
                        binding.tvSendRequest.text = getString(R.string.invite_captain)
                        binding.tvSendRequest.icon = null
                        binding.llBottom.visible()
                        binding.llBottomRequest.gone()
                    }
                    (f is RequestTeamStatusNewFragment && f.arguments?.getString("PLAYER_LIST_TYPE") == "PLAYER_LIST_TYPE_NORMAL") -> {
                        binding.llBottom.gone()
                        // The accept/reject bar is shown only once flagBottomAcceptReject is set;
                        // this branch never shows it otherwise.
                        if (flagBottomAcceptReject) {
                            binding.llBottomRequest.visible()
                        }
                    }
                    (f is JoinedTeamStatusNewFragment &&
                            (f.arguments?.getString("LIST_TYPE") == "LIST_TYPE_JOINED" || f.arguments?.getString(
                                "LIST_TYPE"
                            ) == "LIST_TYPE_STC_JOINED")) -> {
                        binding.tvSendRequest.text = getString(R.string.team_sorting)
                        // The icon is set in a later message-loop turn, after the text change
                        // above.
                        binding.tvSendRequest.post {
                            binding.tvSendRequest.icon = ContextCompat.getDrawable(
                                this@GameDetailCommonActivity,
                                R.drawable.ic_teamsorting_bottom_button
                            )
                            binding.tvSendRequest.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                        }
                        binding.llBottom.visible()
                        binding.llBottomRequest.gone()
                    }

                    else -> {
                        binding.tvSendRequest.text = getString(R.string.invite_people)
                        binding.tvSendRequest.icon = null
                        binding.llBottom.visible()
                        binding.llBottomRequest.gone()
                    }
                }
            }
        })
        // The two true arguments turn on auto refresh, so tabs are rebuilt when the adapter
        // changes, and smooth scrolling between pages.
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpPlayerStatus,
            true,
            true
        ) { tab, position ->
            when (titleListMain[position]) {
                getString(R.string.joined_tab) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.joined
                }
                getString(R.string.invites_team) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.invited
                }
                getString(R.string.requests) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.requested
                }
                getString(R.string.captain_requests_tab) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.captainRequests
                }
                getString(R.string.payment_pending) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.paymentPending
                }
                getString(R.string.stand_by) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.standBy

                }
                else -> {
                    tab.text = titleListMain[position]
                }
            }
        }.attach()
    }

    companion object
}
