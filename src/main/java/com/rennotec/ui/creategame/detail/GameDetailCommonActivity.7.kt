package com.rennotec.ui.creategame.detail

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.detail.TeamStatusInvited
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
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.ArrayList
import java.util.Date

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
    lateinit var binding: ActivityGameDetailCommonNewBinding

    private var gameData: GameDetailResponse? = null

    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    private val joinedPlayersForPlayerSideOnly = ArrayList<TeamStatusInvited>()
    private var nextIds: ArrayList<String>? = ArrayList()
    private var hasNextForGames = false

    private var timerValueTop: Long = 0
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    /** Sets up the detail screen for the game's type and the user's role in it. */
    private fun decideTypeOfGame() {

        val tabType = gameData?.keyType

        if (gameData?.tryOut == true) {
            binding.flCity.visible()
            binding.flMatchType.gone()
            binding.tvCityName.text = gameData?.city
            binding.flEarnedCoins.gone()
            binding.flVs.gone()
            binding.tvDescriptionTitle.text = getString(R.string.tryouts_description)
        } else {
            binding.flCity.gone()
            binding.tvDescriptionTitle.text = getString(R.string.game_description)

            if (gameData?.paymentType == "stcPay")
                binding.flEarnedCoins.text = getString(R.string.earn_s_coin_format_game,
                    DiscoverSingleton.getInstance().coins?.game?.online)
            else
                binding.flEarnedCoins.text = getString(R.string.earn_s_coin_format_game,
                    DiscoverSingleton.getInstance().coins?.game?.cash)
        }
        // Branches are tried in order: creator before start, creator after start, non-creator
        // after start who is part of the game or is elite with a payment status, then everyone
        // else. A null gameData falls through to the last branch.
        if (gameData?.isCreator == true && gameData?.completed == false && gameData?.started == false) {
            // ivEdit is tagged 0 only here. Every other branch tags it 1 and shows the location
            // icon, so the tag tells the two uses apart.
            binding.ivEdit.tag = 0
            binding.nestedJoinedPlayers.gone()
            binding.tvDecline.gone()
            binding.tvPayOnline.gone()
            binding.tvJoinA.gone()
            binding.tvJoinB.gone()
            binding.tvSendRequest.visible()
            binding.tvSendRequest.text = getString(R.string.invite_people)
            binding.ivEdit.text = ""
            binding.ivEdit.textSize = 0f
            binding.vpPlayerStatus.visible()
            binding.tabLayout.visible()
            binding.tabViewLine.visible()
            binding.tvBroadcasts.visible()
            binding.tvChat.visible()
            if (gameData?.tryOut == true) {
                binding.ivMenu.visible()
            } else
                binding.ivMenu.gone()
            setTabLayout()

            binding.flEarnedCoins.gone()
            binding.flFieldType.visible()
        } else if (gameData?.isCreator == true && gameData?.started == true) {
            binding.nestedJoinedPlayers.gone()
            binding.tvDecline.gone()
            binding.tvPayOnline.gone()
            binding.tvJoinA.gone()
            binding.tvJoinB.gone()
            binding.tvSendRequest.gone()
            binding.vpPlayerStatus.visible()
            binding.tabLayout.visible()
            binding.tabViewLine.visible()
            binding.tvBroadcasts.visible()
            binding.tvChat.visible()
            binding.tvDescription.visible()
            binding.ivEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.ic_location_game_detail_new, 0, 0
            )
            binding.ivEdit.setTag(1)
            setTabLayoutForPlayedGames()

            binding.flEarnedCoins.gone()
            binding.flFieldType.visible()
        } else if (gameData?.isCreator == false && gameData?.started == true &&
            (gameData?.isPartOf == true ||
                    (gameData?.elite == true && (gameData?.paymentStatus == "notPaid" || gameData?.paymentStatus == "cashPaid" || gameData?.paymentStatus == "noShow")))) {

            // A null showContact hides the call button.
            when (gameData?.showContact == true) {
                true -> {
                    binding.tvCall.visibility = (View.VISIBLE)
                }
                else -> {
                    binding.tvCall.visibility = (View.GONE)
                }
            }
            binding.nestedJoinedPlayers.gone()
            binding.tvBroadcasts.visible()
            binding.tvChat.visible()
            binding.tvTeamSorting.visible()
            binding.tvWithdraw.gone()
            binding.tvSupport.gone()
            binding.tvDescription.visible()
            binding.vpPlayerStatus.visible()
            binding.tabLayout.gone()
            binding.tabViewLine.gone()
            binding.tvDecline.gone()
            binding.tvPayOnline.gone()
            binding.tvJoinA.gone()
            binding.tvJoinB.gone()

            binding.ivEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.ic_location_game_detail_new, 0, 0
            )
            binding.ivEdit.setTag(1)
            setTabLayoutForPlayedGames(true)

            binding.flEarnedCoins.visible()
            binding.flFieldType.gone()
            // Online payment is offered only to an elite, non-member player whose stcPay game is
            // still unpaid.
            if (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "stcPay" && gameData?.isPartOf == false && gameData?.elite == true && gameData?.paymentStatus == "notPaid") {
                binding.tvPayOnline.setText(R.string.pay_online_new)
                binding.tvPayOnline.visible()
                binding.tvDecline.gone()
                binding.tvWithdraw.gone()
                binding.tvSupport.gone()
                if (gameData?.elite == true && gameData?.paymentStatus == "notPaid") {
                    // A null or non-positive timer means the payment window is over, so the
                    // countdown is hidden and so is the pay button.
                    if (gameData?.timer != null && gameData?.timer!! > 0L) {
                        binding.cvPayLeftTimer.visible()
                        // The server timer is in milliseconds and the countdown works in seconds,
                        // e.g. 90000 becomes 90.
                        timerValueTop = gameData?.timer!!.div(1000)

                        // Any countdown already posted is removed before a new one starts, so
                        // re-running this setup never leaves two runnables ticking the same label.
                        runnable?.let {
                            try {
                                handler?.removeCallbacks(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        setTimeValue(binding.tvTimeValue)
                        setHandlerForTimerUpdate(binding.tvTimeValue)
                    } else {
                        binding.cvPayLeftTimer.gone()
                        binding.tvPayOnline.gone()
                    }
                }
            }
        }

        else {
            binding.flEarnedCoins.visible()
            binding.flFieldType.gone()
            when (gameData?.showContact == true) {
                true -> {
                    binding.tvCall.visibility = (View.VISIBLE)
                }
                else -> {
                    binding.tvCall.visibility = (View.GONE)
                }
            }
            binding.tvBroadcasts.gone()
            binding.tvWithdraw.gone()
            binding.tvSupport.gone()
            binding.tvChat.gone()
            binding.tvTeamSorting.gone()
            binding.tvDescription.visible()
            binding.nestedJoinedPlayers.visible()
            binding.llTeams.gone()
            binding.vpPlayerStatus.gone()
            binding.tabLayout.gone()
            binding.tabViewLine.gone()
            binding.tvDecline.gone()
            binding.tvPayOnline.gone()
            binding.tvJoinA.gone()
            binding.tvJoinB.gone()
            binding.ivEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.ic_location_game_detail_new, 0, 0
            )
            binding.ivEdit.setTag(1)
            // In captain-vs-captain games the team pager replaces the joined list. A null teamB
            // leaves the Team B option enabled, because only an empty list disables it.
            if (gameData?.captainVsCaptain == true) {
                binding.nestedJoinedPlayers.gone()
                binding.llTeams.visible()
                setViewPagerForTeams()
                if (gameData?.teamB?.isEmpty() == true) {
                    binding.rbTeamB.isEnabled = false
                    binding.rbTeamB.alpha = 0.4f
                } else {
                    binding.rbTeamB.isEnabled = true
                    binding.rbTeamB.alpha = 1f
                }
                binding.rgTeams.setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == R.id.rbTeamA)
                        binding.vpTeams.currentItem = 0
                    else
                        binding.vpTeams.currentItem = 1
                }
            }

            // A new adapter is built on every call, so rows from an earlier setup never carry
            // over.
            adapter = GroupAdapter()
            if (adapter != null) adapter?.clear()
            joinedPlayersForPlayerSideOnly.clear()
            gameData?.joined?.let { joinedPlayersForPlayerSideOnly.addAll(it) }
            changeListingView()

            // A null joined list is not treated as empty, so the no-data view stays hidden.
            if (gameData?.joined?.isEmpty() == true)
                binding.llNoData.visible()
            else {
                binding.llNoData.gone()
                // Remaining player ids are kept for paging, and the loading row stays on while
                // more pages exist.
                if (!gameData?.nextPage?.joined.isNullOrEmpty()) {
                    hasNextForGames = true
                    setLoading(true)
                    nextIds = gameData?.nextPage?.joined as ArrayList<String>
                }
            }
            // Shown as joined over needed, e.g. "7/10".
            binding.tvJoinedCount.text = "${gameData?.counts?.joined}/${gameData?.playersNeeded}"
            binding.rvJoinedPlayers.adapter = adapter
            setRecyclerViewScrolling()

            if (gameData?.tryOut == true) {
                // When the organiser hides players in a tryout, the list is cleared even though it
                // was just filled. A null settings object leaves it shown.
                if (gameData?.settings?.showPlayers == false) {
                    binding.llNoData.visible()
                    binding.ivListType.invisible()
                    adapter?.clear()
                    binding.tvNoDataSecond.text = getString(R.string.player_list_is_hidden_by_the_organiser)
                }
            }

            // Tab types other than 2, 3, 5 and 6 add no buttons beyond those already hidden.
            when (tabType) {
                2 -> { // Request
                    binding.tvSendRequest.visible()
                    binding.tvSendRequest.text = getString(R.string.cancel_request)
                }
                3 -> { // Invited
                    binding.tvDecline.visible()
                    binding.tvPayOnline.visible()
                    if (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "stcPay") {
                        if (gameData?.isPartOf == false) {
                            // A full game only dims the pay button. It stays enabled.
                            if (gameData?.counts?.joined == gameData?.playersNeeded)
                                binding.tvPayOnline.alpha = 0.8f
                        }
                        if (gameData?.elite == true) {
                            binding.tvPayOnline.setText(R.string.accept)
                            binding.tvDecline.setText(R.string.reject)
                            // The Invited tab rewrites the loaded game data here, so any later
                            // read of gameData in this activity sees an elite online game as
                            // paymentType "cash" with paymentSubType "stcPay".
                            gameData?.paymentType = "cash"
                            gameData?.paymentSubType = "stcPay"
                        }
                    }
                    else {
                        binding.tvPayOnline.setText(R.string.accept)
                        binding.tvDecline.setText(R.string.reject)
                    }
                }
                5 -> {
                    // The isCreator flag is written into the intent, so anything reading this
                    // intent later sees the role decided here.
                    intent.putExtra("isCreator", false)
                    binding.tvWithdraw.visible()
                    if (GeneralClass.isValidString(gameData?.paymentType)) {
                        if (gameData?.paymentType == "stcPay") {
                            if (gameData?.isPartOf == true)
                                binding.tvSupport.visible()
                        }
                    }
                    binding.tvSendRequest.gone()
                    if (gameData?.isStandBy == true) {
                        binding.tvWithdraw.setText(R.string.withdraw_standby)
                    } else {
                        binding.tvBroadcasts.visible()
                        binding.tvChat.visible()
                        binding.tvTeamSorting.visible()
                    }

                    // The date is formatted with a trailing space so that appending the time
                    // yields a string matching the "dd/MM/yyyy h:mm a" pattern parsed next.
                    val gameDate = GeneralClass.getFormatFromDate(
                        Date(gameData?.date?.toLong().orZero()),
                        "dd/MM/yyyy ",
                        this
                    ) + gameData?.time
                    val eventDate = GeneralClass.parseDate(gameDate, "dd/MM/yyyy h:mm a")
                    val currentDate = Date()
                    // Once the start time has passed, withdrawing and support are no longer
                    // offered.
                    if (eventDate.before(currentDate)) {
                        binding.tvWithdraw.gone()
                        binding.tvSupport.gone()
                    }
                    if (GeneralClass.isValidString(gameData?.paymentType)) {
                        if (gameData?.paymentType == "stcPay") {
                            if (gameData?.isPartOf == false) {
                                binding.tvPayOnline.setText(R.string.pay_online_new)
                                binding.tvDecline.visible()
                                binding.tvPayOnline.visible()
                                binding.tvWithdraw.gone()
                                binding.tvSupport.gone()
                                if (gameData?.elite == true && gameData?.paymentStatus == "notPaid") {
                                    binding.tvDecline.gone()
                                    binding.tvWithdraw.visible()
                                    if (gameData?.timer != null && gameData?.timer!! > 0L) {
                                        binding.cvPayLeftTimer.visible()
                                        // Milliseconds to seconds, e.g. 45000 becomes 45.
                                        timerValueTop = gameData?.timer!!.div(1000)

                                        // Any countdown already posted is removed first, so
                                        // repeated setup calls never stack timers on tvTimeValue.
                                        runnable?.let {
                                            try {
                                                handler?.removeCallbacks(it)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        setTimeValue(binding.tvTimeValue)
                                        setHandlerForTimerUpdate(binding.tvTimeValue)
                                    } else {
                                        binding.cvPayLeftTimer.gone()
                                    }
                                    // A started game never allows withdrawal, even while payment
                                    // is pending.
                                    if (gameData?.started == true) {
                                        binding.tvWithdraw.gone()
                                    }
                                }
                                // Dimmed, not disabled, when the joined count equals
                                // playersNeeded.
                                if (gameData?.counts?.joined == gameData?.playersNeeded) {
                                    binding.tvPayOnline.alpha = 0.8f
                                }
                            }
                        }
                    }
                }
                6 -> {
                    intent.putExtra("isCreator", gameData?.isCreator)
                    binding.tvSendRequest.visible()
                    val gameDate =
                        GeneralClass.getFormatFromDate(Date(gameData?.date?.toLong().orZero()), "dd/MM/yyyy ", this) + gameData?.time
                    val eventDate = GeneralClass.parseDate(gameDate, "dd/MM/yyyy h:mm a")
                    // Auto-join only changes the label. The past-date check below can still hide
                    // the button.
                    if (isValidForAutoJoin())
                        binding.tvSendRequest.text = getString(R.string.join_)

                    val currentDate = Date()
                    if (eventDate.before(currentDate)) {
                        binding.tvSendRequest.gone()
                    }
                    if (gameData?.captainVsCaptain == true) {
                        binding.tvSendRequest.gone()
                        binding.tvJoinA.visible()
                        binding.tvJoinB.visible()
                        // Join A is disabled only when standby is off, the user is not part of the
                        // game, and team A's size minus one equals teamSize, e.g. teamSize 5 with
                        // 6 entries in teamA. Team B below compares its full size.
                        if (gameData?.standByEnabled != false || gameData?.isPartOf != false || (gameData?.teamA?.size.orZero() - 1) != gameData?.teamSize) {
                            binding.tvJoinA.isEnabled = true
                            binding.tvJoinA.setTextColor(ContextCompat.getColor(this, R.color.appGreenNew))
                        } else {
                            binding.tvJoinA.isEnabled = false
                            binding.tvJoinA.setTextColor(ContextCompat.getColor(this, R.color.appGreenNew_10))
                        }
                        if (gameData?.standByEnabled != false || gameData?.isPartOf != false || gameData?.teamB?.size.orZero() != gameData?.teamSize) {
                            binding.tvJoinB.isEnabled = true
                            binding.tvJoinB.setTextColor(ContextCompat.getColor(this, R.color.appGreenNew))
                        } else {
                            binding.tvJoinB.isEnabled = false
                            binding.tvJoinB.setTextColor(ContextCompat.getColor(this, R.color.appGreenNew_10))
                        }
                        // An empty team B turns its join button into a challenge.
                        if (gameData?.teamB?.isEmpty() == true)
                            binding.tvJoinB.text = getString(R.string.challenge_button_title)
                    }
                }
            }
        }

        when {
            // A null isPartOf takes the else branch. There ivChat is shown only when isPartOf is
            // strictly true and the user is not the creator, so otherwise its visibility is left
            // unchanged.
            gameData?.isPartOf == false -> {
                binding.ivChat.gone()
                binding.tvCall.gone()
            }
            else -> {
                if (gameData?.isPartOf == true && gameData?.isCreator == false)
                    binding.ivChat.visible()
            }
        }
    }
}
