package com.rennotec.ui.creategame.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.fragment.BroadcastFragment
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.CreateGameActivity
import com.rennotec.ui.creategame.CreateGameStepTwoFragment
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.createtryout.CreateTryoutActivity
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass

/**
 * Detail screen for one game. It implements the callbacks of the fragments and dialogs it opens,
 * so they report back to this activity.
 */
class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack,
    RefreshData,
    JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {
    lateinit var binding: ActivityGameDetailCommonNewBinding
    /**
     * Stays null until the game is loaded, so click handlers test it or use safe calls before
     * reading game fields.
     */
    private var gameData: GameDetailResponse? = null
    private var isAccepted: Boolean = false
    /**
     * Holds the team letter used by the join flow; the captain-game accept path sets it to "B".
     */
    private var joinForTeamAOrB: String? = null

    companion object

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivListType -> changeListingView()
            R.id.tvAcceptInvite -> getViewModel().setButtonAction(true)
            R.id.tvCancleInvite -> getViewModel().setButtonAction(false)
            R.id.tvSeeMore -> {
                // The label text doubles as the expand state, so changing either string resource
                // or setting this text elsewhere changes which branch runs.
                if (binding.tvSeeMore.text.toString() == getString(R.string.see_more_new_2)) {
                    binding.tvDescription.maxLines = Integer.MAX_VALUE
                    binding.tvSeeMore.text = getString(R.string.see_less_new_2)
                } else {
                    binding.tvSeeMore.text = getString(R.string.see_more_new_2)
                    // Collapsing goes back to a two-line preview.
                    binding.tvDescription.maxLines = 2
                }
            }
            R.id.ivInfo -> openPayLaterInfo()
            R.id.ivReceipt -> openReceipt()
            R.id.tvCall -> openCallDialog()
            R.id.ivShare -> shareGameDeepLink()
            R.id.tvChat -> openGroupChat()
            R.id.tvTeamSorting -> {
                openTeamSorting()
            }
            R.id.tvRatePlayers -> {
            }
            R.id.ivMenu -> showPopMenu()
            R.id.ivPeople -> {
                // Only a non-creator opens the organizer's score card; the creator's tap does
                // nothing.
                if (gameData != null && gameData?.isCreator == false) {
                    startActivity(
                        Intent(this, ScoreCardActivity::class.java).putExtra(
                            "id",
                            gameData?.createdBy?.id
                        ).putExtra("CLUB_ACCOUNT", gameData?.createdBy?.clubAccount).putExtra("check", "3")
                    )
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }

            R.id.tvLocationNameCard -> {
                if (gameData != null) {
                    // Index 1 of location is passed first and index 0 second; keep this order in
                    // step with what opeGoogleMaps expects.
                    GeneralClass.opeGoogleMaps(
                        this,
                        gameData?.location?.get(1).toString(),
                        gameData?.location?.get(0).toString()
                    )
                }
            }
            R.id.ivChat -> {
                // The chat opens only when checkIsGuest returns true and the game is loaded.
                if (GeneralClass.checkIsGuest(this) && gameData != null) {
                    startActivity(
                        Intent(
                            this,
                            OneToOneChatActivity::class.java
                        ).putExtra("userId", gameData?.createdBy?.id)
                            .putExtra("image", gameData?.createdBy?.profilePicURL?.thumbnail)
                            .putExtra("name", gameData?.createdBy?.fullName)
                            .putExtra("gender", gameData?.createdBy?.gender)
                            .putExtra("shield", gameData?.createdBy?.shield)
                    )
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
            R.id.ivEdit -> {
                // Tag 0 means the icon works as the edit button, otherwise it opens the location
                if (binding.ivEdit.tag == 0) {
                    if (gameData?.tryOut == true) {
                        val intent = Intent(this, CreateTryoutActivity::class.java)
                            .putExtra("check", "1")
                            .putExtra("isEdit", "1")
                            .putExtra("data", Gson().toJson(gameData))
                        // Tryout and normal edits share request code 10, so the result handler
                        // cannot tell them apart by code.
                        startActivityForResult(intent, 10)
                    } else {
                        val intent = Intent(this, CreateGameActivity::class.java)
                            .putExtra("check", "1")
                            .putExtra("isEdit", "1")
                            .putExtra("data", Gson().toJson(gameData))
                        startActivityForResult(intent, 10)
                    }
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                } else {
                    if (gameData != null) {
                        GeneralClass.opeGoogleMaps(
                            this,
                            gameData?.location?.get(1).toString(),
                            gameData?.location?.get(0).toString()
                        )
                    }
                }
            }
            R.id.tvBroadcasts -> {
                gameData?.let {
                    val bundle = Bundle()
                    bundle.putString("gameId", gameData?.id)
                    // A missing creator or elite flag is sent as false rather than left out.
                    bundle.putBoolean("isCreater", gameData?.isCreator ?: false)
                    bundle.putString("paymentType", gameData?.paymentType)
                    bundle.putBoolean("elite", gameData?.elite ?: false)
                    val fragment = BroadcastFragment()
                    fragment.arguments = bundle
                    supportFragmentManager
                        .beginTransaction().setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                        .addToBackStack(null)
                        .replace(android.R.id.content, fragment)
                        .commit()
                }
            }
            R.id.tvWithdraw -> {
                try {
                    // Elite stcPay games check withdraw status online first; every other game goes
                    // straight to the reason dialog.
                    if ((gameData?.elite
                            ?: false) && gameData?.paymentType == "stcPay"
                    ) {

                        if (!CheckNetworkConnection.isOnline(this))
                            // When offline nothing happens on this tap.
                            return
                        apiCheckWithdrawStatus()
                    } else {
                        showReasonDialog()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tvSupport -> {
                try {
                    onChatSupportClick()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tvJoinA -> {
                // As with chat, joining goes on only when checkIsGuest returns true.
                if (!GeneralClass.checkIsGuest(this)) {
                    return
                }

                // Non-tryout cash games are locked when the user's grintafyPlus is false and the
                // gPlusForCashGame flag is on. A null grintafyPlus does not lock.
                val isImageBudgie = gameData?.tryOut == false && gameData?.paymentType == "cash" &&
                        GeneralClass.getRegisterPojo(this).data?.grintafyPlus == false &&
                        DiscoverSingleton.getInstance().gPlusForCashGame

                // This check sits outside the try block, so exceptions thrown here are not caught
                // below.
                if (isImageBudgie) {
                    showAccessLockedDialog(
                        R.string.locked_join_cash_game_title,
                        R.string.locked_join_cash_game_sub_title
                    )
                    return
                }

                try {
                    // Without entered player attributes the dialog is shown first. Its callback
                    // calls initJoinGameProcess directly, so the fullness and OTP checks below are
                    // not run for that path and joinForTeamAOrB is not set here.
                    if (!DiscoverSingleton.getInstance().dataEnter) {
                        val frag = PlayerAttributesDialogFragment()
                        frag.setListener(object : PlayerAttributesDialogFragment.Callback {
                            override fun updateProfile() {
                                initJoinGameProcess()
                            }
                        })
                        frag.show(supportFragmentManager, "PlayerAttributesDialogFragment")
                        return
                    }

                    // Fullness is checked only when standby is off and the user is not already
                    // part of the game; otherwise the request goes ahead even if the team is full.
                    if (gameData?.standByEnabled == false && gameData?.isPartOf == false) {
                        // Team A counts as full when it holds one more entry than teamSize: with
                        // teamSize 5, six entries block joining and five do not. A null list
                        // counts as 0, so it is never full.
                        val isFull = gameData?.let { it.teamA?.size.orZero() - 1 == it.teamSize } ?: false
                        if (isFull) {
                            binding.root.showSnack(getString(R.string.this_game_is_full_you_cannot_join))
                            return
                        }
                    }

                    if (gameData?.tryOut == false && gameData?.elite == true &&
                        DiscoverSingleton.getInstance().gameData.mobileRequiredForElite == true
                    ) {
                        // Only a true return sends the request here. The handler returns in both
                        // cases, so the request is never sent twice.
                        if (GeneralClass.showOTPDialog(this, this)) {
                            proceedToSendRequest(R.id.tvJoinA)
                        }
                        return
                    }
                    proceedToSendRequest(R.id.tvJoinA)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tvJoinB -> {
                if (!GeneralClass.checkIsGuest(this)) {
                    return
                }

                val isImageBudgie = gameData?.tryOut == false && gameData?.paymentType == "cash" &&
                        GeneralClass.getRegisterPojo(this).data?.grintafyPlus == false &&
                        DiscoverSingleton.getInstance().gPlusForCashGame

                if (isImageBudgie) {
                    showAccessLockedDialog(
                        R.string.locked_join_cash_game_title,
                        R.string.locked_join_cash_game_sub_title
                    )
                    return
                }

                try {
                    if (!DiscoverSingleton.getInstance().dataEnter) {
                        val frag = PlayerAttributesDialogFragment()
                        frag.setListener(object : PlayerAttributesDialogFragment.Callback {
                            override fun updateProfile() {
                                initJoinGameProcess()
                            }
                        })
                        frag.show(supportFragmentManager, "PlayerAttributesDialogFragment")
                        return
                    }

                    if (gameData?.standByEnabled == false && gameData?.isPartOf == false) {
                        // Team B counts as full when its size equals teamSize: five entries block
                        // joining when teamSize is 5. A null list counts as 0.
                        val isFull = gameData?.let { it.teamB?.size.orZero() == it.teamSize } ?: false
                        if (isFull) {
                            binding.root.showSnack(getString(R.string.this_game_is_full_you_cannot_join))
                            return
                        }
                    }

                    if (gameData?.tryOut == false && gameData?.elite == true &&
                        DiscoverSingleton.getInstance().gameData.mobileRequiredForElite == true
                    ) {
                        if (GeneralClass.showOTPDialog(this, this)) {
                            proceedToSendRequest(R.id.tvJoinB)
                        }
                        return
                    }
                    proceedToSendRequest(R.id.tvJoinB)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tvSendRequest -> {
                val sendRequest = getString(R.string.send_request)
                val join = getString(R.string.join_)
                val btnText = binding.tvSendRequest.text.toString()
                // The button's action is chosen by its current label, so every label set on it
                // must match one of these string resources. Any other label falls to the plain
                // invite branch.
                if (btnText == sendRequest || btnText == join) {
                    if (GeneralClass.checkIsGuest(this)) {
                        // Email verification is required only for stcPay games, and only when the
                        // config flag asks for it.
                        if (gameData?.paymentType == "stcPay" && DiscoverSingleton.getInstance().gameData.emailRequiredForOnlineGame == true) {
                            if (GeneralClass.showOTPDialogForEmail(this, this)) {
                                performSendRequest()
                            }
                        } else {
                            performSendRequest()
                        }
                    }
                } else if (btnText == getString(R.string.cancel_request)) {
                    val msg = getString(R.string.cancelled_alert_message)
                    showAlertDialogForCancel(msg)
                } else if (btnText == getString(R.string.team_sorting)) {
                    openTeamSorting()
                } else if (btnText == getString(R.string.invite_captain)) {
                    if (gameData != null) {
                        var bundle = Bundle()
                        bundle.putString("gameId", gameData?.id)
                        bundle.putString("fromGameDetail", gameData?.id)
                        // Only the captain-invite path sets forCaptains; the fallback below opens
                        // the same screen without it.
                        bundle.putBoolean("forCaptains", true)
                        bundle.putBoolean("nearByInvite", gameData?.nearByInvite ?: false)
                        bundle.putString("title", gameData?.title)
                        bundle.putString("date", gameData?.date)
                        bundle.putString("time", gameData?.time)
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left,
                                R.anim.enter_from_left,
                                R.anim.exit_to_right
                            )
                            .addToBackStack("CreateGameStepTwoFragment")
                            .replace(
                                android.R.id.content,
                                CreateGameStepTwoFragment.newInstance(bundle),
                                "CreateGameStepTwoFragment"
                            )
                            .commit()
                    }
                } else {
                    if (gameData != null) {
                        var bundle = Bundle()
                        bundle.putString("gameId", gameData?.id)
                        bundle.putString("fromGameDetail", gameData?.id)
                        bundle.putString("title", gameData?.title)
                        bundle.putBoolean("nearByInvite", gameData?.nearByInvite ?: false)
                        bundle.putString("date", gameData?.date)
                        bundle.putString("time", gameData?.time)
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left,
                                R.anim.enter_from_left,
                                R.anim.exit_to_right
                            )
                            .addToBackStack("CreateGameStepTwoFragment")
                            .replace(
                                android.R.id.content,
                                CreateGameStepTwoFragment.newInstance(bundle),
                                "CreateGameStepTwoFragment"
                            )
                            .commit()
                    }
                }
            }
            R.id.tvDecline -> {
                // The accepted flag is cleared before the decline dialog, so a decline is never
                // read as an acceptance.
                isAccepted = false
                showDeclineReasonDialog()
            }
            R.id.tvPayOnline -> {
                // "Accept" answers an invitation; any other label on this button runs the
                // pay-online path below.
                if (binding.tvPayOnline.text.toString() == getString(R.string.accept)) {
                    // For elite stcPay games, the accept path stops here while the email check
                    // returns false. This test uses paymentSubType, whereas the send-request path
                    // uses paymentType.
                    if (gameData?.elite == true && gameData?.paymentSubType == "stcPay"
                        && DiscoverSingleton.getInstance()?.gameData?.emailRequiredForOnlineGame == true
                        && !GeneralClass.showOTPDialogForEmail(this, this)
                    ) {
                        return
                    }
                    // Same cash-game lock as the join buttons, applied after the email check.
                    if (gameData?.tryOut == false && gameData?.paymentType == "cash" &&
                        GeneralClass.getRegisterPojo(this).data?.grintafyPlus == false &&
                        DiscoverSingleton.getInstance().gPlusForCashGame
                    ) {
                        showAccessLockedDialog(
                            R.string.locked_join_cash_game_title,
                            R.string.locked_join_cash_game_sub_title
                        )
                        return
                    }
                    if (!DiscoverSingleton.getInstance().dataEnter) {
                        val frag = PlayerAttributesDialogFragment()
                        frag.setListener(object : PlayerAttributesDialogFragment.Callback {
                            override fun updateProfile() {
                                // In normal games the user picks a team; captain games always
                                // place the user in team B; other subtypes join without a team
                                // choice.
                                if (gameData?.subType != null && gameData?.subType == "normal") {
                                    showJoinTeamAOrBDialog(true)
                                } else if (gameData?.subType != null && gameData?.subType == "captain") {
                                    joinForTeamAOrB = "B"
                                    initJoinGameProcess()
                                } else {
                                    initJoinGameProcess()
                                }
                            }
                        })
                        frag.show(
                            supportFragmentManager,
                            "PlayerAttributesDialogFragment"
                        )
                    } else {
                        if (gameData?.subType != null && gameData?.subType == "normal") {
                            showJoinTeamAOrBDialog(true)
                        } else if (gameData?.subType != null && gameData?.subType == "captain") {
                            joinForTeamAOrB = "B"
                            initJoinGameProcess()
                        } else {
                            initJoinGameProcess()
                        }
                    }
                } else {
                    // On the pay path, email verification depends only on the config flag, not on
                    // the payment type. Player attributes are still collected first.
                    if (!DiscoverSingleton.getInstance().dataEnter) {
                        val frag = PlayerAttributesDialogFragment()
                        frag.setListener(object : PlayerAttributesDialogFragment.Callback {
                            override fun updateProfile() {
                                if (DiscoverSingleton.getInstance().gameData.emailRequiredForOnlineGame == true) {
                                    if (GeneralClass.showOTPDialogForEmail(
                                            this@GameDetailCommonActivity,
                                            this@GameDetailCommonActivity
                                        )
                                    ) {
                                        performActionInCaseOfPayOnline()
                                    }
                                } else {
                                    performActionInCaseOfPayOnline()
                                }
                            }
                        })
                        frag.show(supportFragmentManager, "PlayerAttributesDialogFragment")

                    } else {
                        if (DiscoverSingleton.getInstance().gameData.emailRequiredForOnlineGame == true) {
                            if (GeneralClass.showOTPDialogForEmail(this, this)) {
                                performActionInCaseOfPayOnline()
                            }
                        } else {
                            performActionInCaseOfPayOnline()
                        }
                    }
                }
            }
        }
    }
}
