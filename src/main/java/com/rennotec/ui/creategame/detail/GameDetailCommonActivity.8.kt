package com.rennotec.ui.creategame.detail

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.OrganizerSidePlayedGameDetail
import com.rennotec.ui.creategame.detail.played.OrganizerSideReviewsGameDetail
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.JoinedTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.myActivities.CommonPagerAdapter

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack, TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack,
    RefreshData, JoinedPlayerItem.CallBack, MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack,
    SelectCaptainsFragment.CallBack {

    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var timerValueTop: Long = 0L
    private var gameData: GameDetailResponse? = null
    private var runnable: Runnable? = null
    private var handler: Handler? = null

    companion object

    // Counts the remaining seconds down by one and shows them on the given text view
    private fun setTimeValue(tvTimer: TextView?) {
        timerValueTop -= 1L
        // Reached on every tick once the count hits zero, because the ticks keep rescheduling
        // themselves.
        if (timerValueTop <= 0L) {
            binding.cvPayLeftTimer.gone()
            binding.llBottom.gone()
        }
        val remainingValue = timerValueTop
        // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second. Hours wrap at 24 and
        // minutes at 60.
        val days = remainingValue / 86400
        val hours = (remainingValue / 3600) % 24
        val minutes = (remainingValue / 60) % 60
        val seconds = remainingValue % 60
        // Only tvTimeValue gets unit labels: days and hours when a day or more is left, otherwise
        // minutes and seconds when under an hour.
        if (tvTimer == binding.tvTimeValue) {
            tvTimer?.text = if (days > 0) {
                "$days ${getString(R.string.daysss)} : $hours ${getString(R.string.hours)}"
            } else if (hours == 0L) {
                "$minutes ${getString(R.string.minutes)} : $seconds ${getString(R.string.seconds)}"
            } else {
                if (days == 0L) {
                    "$hours ${getString(R.string.hours)} : $minutes ${getString(R.string.minutes)}"
                } else {
                    "$minutes ${getString(R.string.minutes)} : $seconds ${getString(R.string.seconds)}"
                }
            }
        } else {
            // Days are not shown and there is no zero padding, so 3725 seconds shows as "1:2:5".
            tvTimer?.text = "$hours:$minutes:$seconds"
        }
    }

    private fun setHandlerForTimerUpdate(tvTimer: TextView?) {
        try {
            runnable = Runnable {
                setTimeValue(tvTimer)
                // Each tick schedules the next one 1000 ms later, so the countdown keeps running
                // (and keeps calling setTimeValue) until these callbacks are removed.
                setHandlerForTimerUpdate(tvTimer)
            }
            // A new Handler is made on every tick and the fields keep only the latest one, so
            // cancelling must use the current handler and runnable values.
            handler = Handler()
            handler?.postDelayed(runnable!!, 1000)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setViewPagerForTeams() {
        val fragmentList = ArrayList<Fragment>()

        // The casts need gameData and its team lists to be non-null ArrayLists, or they throw.
        val fragmentTeamA = JoinedTeamStatusNewFragment.newInstance(
            gameData?.teamA as ArrayList<TeamStatusInvited>,
            "LIST_TYPE_TEAM_A",
            gameData?.teamSize.orZero()
        )
        val fragmentTeamB = JoinedTeamStatusNewFragment.newInstance(
            gameData?.teamB as ArrayList<TeamStatusInvited>,
            "LIST_TYPE_TEAM_B",
            gameData?.teamSize.orZero()
        )
        fragmentList.add(fragmentTeamA)
        fragmentList.add(fragmentTeamB)

        val adapter = CommonPagerAdapter(this, fragmentList)

        binding.vpTeams.adapter = adapter
        // Swiping is turned off, so the page changes only from code.
        binding.vpTeams.isUserInputEnabled = false
    }

    private fun setTabLayoutForPlayedGames(onlyGamesTab: Boolean = false) {
        val fragmentList = ArrayList<Fragment>()

        val tabList = ArrayList<String>()
        tabList.add(getString(R.string.game_tab_details))
        // tabList and fragmentList must keep the same length and order, because the mediator
        // labels tabs by position.
        if (!onlyGamesTab)
            tabList.add(getString(R.string.reviews_tab_details))

        val organizerSidePlayedGameDetail = OrganizerSidePlayedGameDetail.newInstance(gameData)
        fragmentList.add(organizerSidePlayedGameDetail)
        if (!onlyGamesTab) {
            fragmentList.add(OrganizerSideReviewsGameDetail.newInstance(gameData?.id))
        }

        val adapter = CommonPagerAdapter(this, fragmentList)
        binding.vpPlayerStatus.adapter = adapter
        binding.vpPlayerStatus.isUserInputEnabled = false
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // The two true arguments are autoRefresh and smoothScroll: tabs are rebuilt when the
        // adapter changes, and page changes scroll smoothly.
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpPlayerStatus,
            true,
            true
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        // Deferred with post so it runs after the adapter and mediator setup above. A "rateLink"
        // is always passed on; any other link type only when the game is not expired and is
        // completed. The extra is removed either way, so the link is handled at most once.
        binding.vpPlayerStatus.post {
            if (intent?.hasExtra("link_type") == true) {
                if (intent.getStringExtra("link_type") == "rateLink") {
                    organizerSidePlayedGameDetail.performAction(intent.getStringExtra("link_type"))
                } else if (gameData?.expired == false && gameData?.completed == true) {
                    organizerSidePlayedGameDetail.performAction(intent.getStringExtra("link_type"))
                }
                intent.removeExtra("link_type")
            }
        }
    }

    private fun setListeners() {
        binding.ivInfo.setOnClickListener(this)
        binding.ivReceipt.setOnClickListener(this)
        binding.tvSendRequest.setOnClickListener(this)
        binding.ivListType.setOnClickListener(this)
        binding.tvJoinA.setOnClickListener(this)
        binding.tvJoinB.setOnClickListener(this)
        binding.tvDecline.setOnClickListener(this)
        binding.tvPayOnline.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        binding.tvSupport.setOnClickListener(this)
        binding.tvCall.setOnClickListener(this)
        binding.ivChat.setOnClickListener(this)
        binding.tvBroadcasts.setOnClickListener(this)
        binding.tvChat.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.tvTeamSorting.setOnClickListener(this)
        binding.ivEdit.setOnClickListener(this)
        binding.ivPeople.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)
        binding.tvSeeMore.setOnClickListener(this)
        binding.tvAcceptInvite.setOnClickListener(this)
        binding.tvCancleInvite.setOnClickListener(this)
    }


    private fun setToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }
}
