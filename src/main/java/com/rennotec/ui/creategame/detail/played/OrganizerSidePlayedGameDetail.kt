/*
 * Shows the outcome screen of a finished or ongoing game, built from one GameDetailResponse that
 * newInstance stores in the arguments and the lazy gameData property reads once. After the view is
 * inflated, setUi decides each card's visibility, alpha and enabled state from that object, and
 * setListeners routes every tap to onClick or to a direct listener. onClick rechecks the same
 * flags before it pushes a rating, voting, score, attendance or payment screen onto
 * android.R.id.content, or shows a message dialog. The host can later call the update methods and
 * performAction; these change the cached gameData and the bound views without rebuilding the
 * screen.
 */
package com.rennotec.ui.creategame.detail.played

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentOrganizerSidePlayedGameBinding
import com.rennotec.extensions.orZero
import com.rennotec.fragment.FieldRateFragment
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.gamedetail.ReceiptData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack

/**
 * Handles clicks for nine views through the View.OnClickListener implementation. The
 * man-of-the-match picture gets its own lambda listener instead.
 */
class OrganizerSidePlayedGameDetail : Fragment(), View.OnClickListener {
    companion object {
        /**
         * Compared with paymentStatus only for a participant of an elite stcPay game. An equal
         * value dims and disables five controls in setUi.
         */
        private val PAYMENT_STATUS_NOT_PAID = "notPaid"
        const val GAME_DATA = "GAME_DATA"
        const val TAG = "OrganizerSidePlayedGameDetail"

        /**
         * Accepts a null gameData. Every "gameData?.flag == value" test in this class then
         * compares null, so only branches written as "!= true" style else-paths run. For example,
         * isCreator == false is false, and the screen takes the organizer layout.
         */
        fun newInstance(gameData: GameDetailResponse?): OrganizerSidePlayedGameDetail {
            val fragment = OrganizerSidePlayedGameDetail()
            var bundle = Bundle()
            bundle.putParcelable(GAME_DATA, gameData)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The lazy delegate reads the arguments on first access and then caches the object. Later
     * writes such as organizerRated = true therefore persist for every later click and setUi run
     * in this instance.
     */
    private val gameData by lazy { arguments?.getParcelable(GAME_DATA) as GameDetailResponse? }

    /**
     * Assigned in onCreateView, and never reset in this class. All access goes through ?. so each
     * call becomes a no-op while the field is null.
     */
    var binding: FragmentOrganizerSidePlayedGameBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        val binding = FragmentOrganizerSidePlayedGameBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUi runs before setListeners. Views are styled first and only then become interactive.
        setUi()
        setListeners()

    }

    /**
     * Every listed view shares this fragment's onClick, so the view id alone selects the action
     * there.
     */
    private fun setListeners() {
        binding?.tvRatePlayers?.setOnClickListener(this)
        binding?.tvScoreCard?.setOnClickListener(this)
        binding?.tvPaymentSummary?.setOnClickListener(this)
        binding?.tvSelectMan?.setOnClickListener(this)
        binding?.rlRateOrganizer?.setOnClickListener(this)
        binding?.tvRateField?.setOnClickListener(this)
        binding?.tvMarkNoShow?.setOnClickListener(this)
        binding?.tvAttendance?.setOnClickListener(this)
        binding?.clJoinedPlayers?.setOnClickListener(this)
        // Also reached from the framed-avatar callback through callOnClick. A tap on the frame
        // therefore opens the same activity, with the man of the match's id and check "3" as
        // extras.
        binding?.ivPeople?.setOnClickListener {
            context?.let {
                it.startActivity(
                    Intent(it, ScoreCardActivity::class.java).putExtra(
                        "id", gameData?.manOfTheMatch?.id
                    ).putExtra("check", "3")
                )
            }
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }
    }

    /**
     * Order matters here: later blocks override earlier ones. clJoinedPlayers is made visible at
     * the top but hidden again for an elite stcPay creator. tvInProcessVote is shown when iVoted
     * is true, then hidden once a man of the match exists.
     */
    private fun setUi() {
        // The list is hidden only when tryOut is true and showPlayers is explicitly false. A null
        // settings object keeps it visible.
        if (gameData?.tryOut == true && gameData?.settings?.showPlayers == false) {
            binding?.clJoinedPlayers?.gone()
        } else {
            binding?.clJoinedPlayers?.visible()
        }

        // Only an explicit false counts as a participant. Both true and null fall to the organizer
        // branch below.
        if (gameData?.isCreator == false) {
            if (gameData?.organizerRated == true) {
                binding?.tvInProcessOrganizer?.visibility = View.VISIBLE
                binding?.rlRateOrganizer?.isEnabled = false
            } else {
                binding?.tvInProcessOrganizer?.visibility = View.GONE
                // A deleted organizer only dims and disables the rating card when it was not rated
                // yet. Otherwise the earlier disable already applies.
                if (gameData?.createdBy?.isDeleted == true) {
                    binding?.rlRateOrganizer?.alpha = 0.5f
                    binding?.rlRateOrganizer?.isEnabled = false
                }
            }

            binding?.rlRateOrganizer?.visibility = View.VISIBLE
            binding?.tvMarkNoShow?.visibility = View.GONE
            binding?.tvAttendance?.visibility = View.GONE
        } else {
            // Organizer path. The organizer cannot rate themselves, so only attendance or no-show
            // marking is offered, depending on payment type.
            binding?.rlRateOrganizer?.visibility = View.GONE
            if (gameData?.paymentType == "stcPay" && gameData?.elite == true) {
                binding?.tvAttendance?.visibility = View.VISIBLE
                // For an elite stcPay game the attendance card takes the place of both the
                // joined-players list and no-show marking.
                binding?.clJoinedPlayers?.visibility = View.GONE
                binding?.tvMarkNoShow?.visibility = View.GONE
            } else {
                binding?.tvMarkNoShow?.visibility = View.VISIBLE
                binding?.tvAttendance?.visibility = View.GONE
            }
        }

        // Only texts are swapped for tryouts. Visibility stays as decided above.
        if (gameData?.tryOut == true) {
            binding?.tvVote?.text = getString(R.string.vote_for_man_of_the_match_tryout)
            binding?.tvSubTitleRateOrganizer?.text =
                getString(R.string.organiser_rating_will_help_them_in_enhancing_their_game_experience_tryout)
            binding?.tvSubtitleRatePlayers?.text =
                getString(R.string.rating_motivate_players_to_improve_their_skills_and_helps_organizers_choose_skills_players_for_their_games_tryout)
        }

        // The field card is hidden only when isField is explicitly false. A null value keeps it.
        if (gameData?.isField == false) {
            binding?.tvRateField?.visibility = View.GONE
        }
        // Shows the in-process label and blocks further field rating once fieldRated is true.
        if (gameData?.fieldRated == true) {
            binding?.tvInProcess?.visibility = View.VISIBLE
            binding?.tvRateField?.isEnabled = false
        }
        if (gameData?.iVoted == true) {
            binding?.tvInProcessVote?.visibility = View.VISIBLE
        }

        // An unfinished game only gets dimmed cards, which stay enabled. Taps still reach onClick,
        // which shows the matching "not yet" dialog.
        if (gameData?.completed == false) {
            setTextColor(binding?.tvRatePlayers)
            setTextColor(binding?.tvScoreCard)
            setTextColor(binding?.tvRateField)
            setTextColor(binding?.rlRateOrganizer)
            binding?.tvSelectMan?.alpha = 0.5f

        }
        // A declared man of the match switches the card to the selected background and the avatar
        // row, and removes the "in process" vote label set earlier.
        if (gameData?.manOfTheMatch != null) {
            binding?.ivVoteBg?.setImageResource(R.drawable.ic_man_of_match_played_card_selected)
            binding?.rlUser?.visible()
            binding?.ivMomDeclare?.visible()
            binding?.tvInProcessVote?.gone()
            // Any exception from avatar or frame drawing is only printed. The card stays in
            // whatever state it reached.
            try {
                GeneralClass.shieldImage(
                    context,
                    gameData?.manOfTheMatch?.profilePicURL?.thumbnail,
                    binding?.ivPeople,
                    gameData?.manOfTheMatch?.gender,
                    binding?.viewShield,
                    gameData?.manOfTheMatch?.shield,
                    false,
                    gameData?.manOfTheMatch?.grintafyPlus ?: false
                )

                // A Plus member with a non-basic frame gets the framed layout. The plain avatar
                // and its shield are hidden in favor of frameLayout.
                if (gameData?.manOfTheMatch?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                        gameData?.manOfTheMatch?.frame
                    )
                ) {
                    binding?.frameLayout?.visibility = View.VISIBLE
                    binding?.ivPeople?.visibility = View.GONE
                    binding?.viewShield?.visibility = View.GONE
                    // Posting defers the frame drawing until frameLayout has been laid out after
                    // being made visible.
                    binding?.frameLayout?.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context,
                            gameData?.manOfTheMatch?.frame,
                            binding?.frameLayout,
                            object : SmallShieldCallBack {
                                // Forwards frame taps to the ivPeople listener. callOnClick
                                // invokes it even though ivPeople is GONE here.
                                override fun onProfilePicClick() {
                                    binding?.ivPeople?.callOnClick()
                                }
                            },
                            gameData?.manOfTheMatch?.id,
                            gameData?.manOfTheMatch?.profilePicURL?.original,
                            gameData?.manOfTheMatch?.gender
                        )
                    }
                } else {
                    binding?.frameLayout?.visibility = View.GONE
                    binding?.ivPeople?.visibility = View.VISIBLE
                    binding?.viewShield?.visibility = View.VISIBLE

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {

            // With no man of the match, an expired vote shows the empty-state image and disables
            // the picker. An open vote shows the prompt texts.
            if (gameData?.expired == true) {
                binding?.tvVote?.gone()
                binding?.tvManSubTitle?.gone()
                binding?.ivNoMOTM?.visible()
                binding?.tvSelectMan?.isEnabled = false
            } else {
                binding?.tvVote?.visible()
                binding?.tvManSubTitle?.visible()
                binding?.ivNoMOTM?.gone()
            }

            binding?.ivVoteBg?.setImageResource(R.drawable.ic_man_of_match_played_card)
            binding?.rlUser?.gone()
            binding?.ivMomDeclare?.gone()
        }
        // Voting and rating need at least five joined players
        if (gameData?.joinedCount.orZero() < 5) {
            // Only alpha changes, so the views stay clickable. For example, with joinedCount 3 and
            // completed true, a tap reaches onClick, where 3 < 5 shows error_ineligible_to_rate.
            binding?.tvSelectMan?.alpha = 0.5f
            binding?.tvRatePlayers?.alpha = 0.5f
        }

        // Hidden by default. Shown only to a member (isPartOf) of an stcPay game.
        binding?.tvPaymentSummary?.gone()
        if (GeneralClass.isValidString(gameData?.paymentType)) {
            if (gameData?.paymentType == "stcPay") {
                if (gameData?.isPartOf == true) {
                    binding?.tvPaymentSummary?.visible()
                }
            }

        }

        // The score card belongs only to the creator of a captain-vs-captain game.
        if (gameData?.captainVsCaptain == true && gameData?.isCreator == true) {
            binding?.tvScoreCard?.visible()
            // Both scores present means the score was already entered. The card stays visible, but
            // it is dimmed and disabled.
            if (gameData?.teamAScore != null && gameData?.teamBScore != null) {
                binding?.tvScoreCard?.isEnabled = false
                binding?.tvScoreCard?.alpha = 0.5f
            }
        } else {
            binding?.tvScoreCard?.gone()
        }
        // Blocks re-rating once players are rated. updateRatePlayersStatus applies the same change
        // later at runtime.
        if (gameData?.playersRated == true) {
            binding?.tvInProcessRated?.visibility = View.VISIBLE
            binding?.tvRatePlayers?.isEnabled = false
        }

        if (gameData?.isCreator == false) {
            if (gameData?.elite == true) {
                if (gameData?.paymentType == "stcPay") {
                    // A participant who has not paid for an elite stcPay game loses access to all
                    // five interaction cards. Unlike the alpha-only dimming above, isEnabled false
                    // stops touch clicks.
                    if (gameData?.paymentStatus == PAYMENT_STATUS_NOT_PAID) {
                        binding?.clJoinedPlayers?.alpha = 0.5f
                        binding?.tvSelectMan?.alpha = 0.5f
                        binding?.tvRatePlayers?.alpha = 0.5f
                        binding?.tvRateField?.alpha = 0.5f
                        binding?.rlRateOrganizer?.alpha = 0.5f
                        binding?.clJoinedPlayers?.isEnabled = false
                        binding?.tvSelectMan?.isEnabled = false
                        binding?.tvRatePlayers?.isEnabled = false
                        binding?.tvRateField?.isEnabled = false
                        binding?.rlRateOrganizer?.isEnabled = false
                    }
                }
            }
        }

    }

    /**
     * Only sets alpha to 0.5. No text color is changed, despite the name and the parameter name.
     */
    private fun setTextColor(tvRatePlayers: ConstraintLayout?) {
        tvRatePlayers?.alpha = 0.5f
    }

    /**
     * Most branches proceed only when gameData is non-null. tvMarkNoShow and tvAttendance still
     * run with a null gameData and pass a null or empty id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // replace clears whatever sits in android.R.id.content. The back-stack entry lets Back
            // restore it.
            R.id.clJoinedPlayers -> gameData?.let {
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    .addToBackStack("JoinedPlayersFragment")
                    .replace(
                        android.R.id.content,
                        JoinedPlayersFragment.newInstance(gameData?.id.orEmpty()),
                        "JoinedPlayersFragment"
                    )
                    .commit()
            }
            // A tap before completion does nothing: there is no dialog in this branch.
            R.id.tvScoreCard -> gameData?.let {
                if (it.completed == true) {
                    parentFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                        .addToBackStack("ScoreCardForCaptainFragment")
                        .replace(
                            android.R.id.content,
                            ScoreCardForCaptainFragment.newInstance(
                                gameData?.id,
                                gameData?.teamA?.firstOrNull(),
                                gameData?.teamB?.firstOrNull()
                            ),
                            "ScoreCardForCaptainFragment"
                        )
                        .commit()
                }
            }
            // Analytics are sent to both AppsFlyer and the Facebook logger on every tap, before
            // the completed and player-count checks.
            R.id.tvRatePlayers -> gameData?.let {
                AppsFlyerLib.getInstance().logEvent(
                    context, "RatePlayersTapped",
                    hashMapOf<String, Any>("gameName" to (gameData?.title ?: ""))
                )
                val params = Bundle()
                params.putString(
                    "gameName",
                    gameData?.title
                )
                AppEventsLogger.newLogger(requireContext())
                    .logEvent("RatePlayersTapped", params)
                if (it.completed == true) {
                    // return@let leaves only this let block, so no screen opens after the snack.
                    if (it.joinedCount.orZero() < 5) {
                        requireView().showSnack(R.string.error_ineligible_to_rate)
                        return@let
                    }
                    // add keeps the current content underneath, and the unnamed back-stack entry
                    // pops it with Back.
                    parentFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                        .addToBackStack(null)
                        .add(
                            android.R.id.content,
                            SelectPlayerToRateFragment.newInstance(it.id)
                        )
                        .commit()
                } else {
                    if (it.tryOut == true) {
                        showDialog(R.string.rate_player_pop_up_tryout)
                    } else {
                        showDialog(R.string.rate_player_pop_up)
                    }
                }
            }
            // Copies the game's payment fields into a ReceiptData for the summary screen.
            R.id.tvPaymentSummary -> gameData?.let {
                val request = ReceiptData()
                request.date = gameData?.date
                request.title = gameData?.title
                request.time = gameData?.time
                request.onlineFee = gameData?.stcFee.orZero()
                request.vat = gameData?.vat.orZero()
                request.price = gameData?.price?.toDouble().orZero()
                request.organiserName = gameData?.createdBy?.fullName
                request.duration = gameData?.duration
                request.paymentId = gameData?.receiptId
                request.receiptUrl = gameData?.receiptUrl
                request.isTryout = gameData?.tryOut ?: false
                request.onlineFeePercent = gameData?.onlineFeePercent
                // Discount and discountedAmount are copied only together, and only when a discount
                // exists. Otherwise the receipt keeps its own defaults.
                if (gameData?.discount != null) {
                    request.discount = gameData?.discount
                    request.discountedAmount = gameData?.discountedAmount
                }
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    .addToBackStack("PaymentSummaryFragment")
                    .add(
                        android.R.id.content,
                        PaymentSummaryFragment.newInstance(request, gameData?.elite ?: false)
                    )
                    .commit()
            }

            // No completed check here: the no-show screen opens at any time. The game id is passed
            // under the "gameId" argument key.
            R.id.tvMarkNoShow -> {
                try {
                    val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
                    val noShowPlayersFragment = NoShowPlayersNewFragment()
                    val bundle = Bundle()
                    bundle.putString("gameId", gameData?.id)
                    noShowPlayersFragment.arguments = bundle
                    transaction.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    transaction.addToBackStack(null)
                    transaction.replace(
                        android.R.id.content, noShowPlayersFragment
                    ).commit()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Uses add rather than replace, so this screen stays beneath the attendance screen.
            R.id.tvAttendance -> {
                try {
                    val transaction = parentFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                        .addToBackStack("AttendanceFragment")
                    transaction.add(
                        android.R.id.content,
                        AttendanceFragment.newInstance(gameData?.id.orEmpty())
                    ).commit()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Unlike tvRatePlayers, analytics are logged only after the completion and five-player
            // checks pass.
            R.id.tvSelectMan -> {
                try {
                    if (gameData?.completed == true) {
                        if (gameData?.joinedCount.orZero() < 5) {
                            requireView().showSnack(R.string.error_ineligible_to_rate)
                            // A plain return exits onClick entirely. It is still inside the try,
                            // so nothing else runs.
                            return
                        }
                        AppsFlyerLib.getInstance().logEvent(
                            context,
                            "SelectManOfTheMatchTapped",
                            hashMapOf<String, Any>("gameName" to (gameData?.title ?: ""))
                        )

                        val params = Bundle()
                        params.putString(
                            "gameName",
                            gameData?.title
                        )
                        AppEventsLogger.newLogger(requireContext())
                            .logEvent("SelectManOfTheMatchTapped", params)
                        // commitAllowingStateLoss lets the transaction run even after the activity
                        // saved its state. In that case the transaction may be lost if the state
                        // is restored.
                        parentFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left,
                                R.anim.enter_from_left,
                                R.anim.exit_to_right
                            )
                            .addToBackStack("ManOfTheMatchVotingFragment")
                            .add(
                                android.R.id.content,
                                ManOfTheMatchVotingFragment.newInstance(
                                    gameData?.id
                                        ?: ""
                                )
                            )
                            .commitAllowingStateLoss()
                    } else {
                        if (gameData?.tryOut == true) {
                            showDialog(R.string.man_of_pop_up_tryout)
                        } else {
                            showDialog(R.string.man_of_pop_up)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Once the game is completed, a tap does nothing if organizerRated is true or null.
            // premium == false picks the normal form, and true or null picks the detailed one.
            R.id.rlRateOrganizer -> {
                if (gameData?.completed == true) {
                    if (gameData?.organizerRated == false) {
                        if (gameData?.premium == false) {
                            showNormalRatingScreen()
                        } else {
                            showDetailRatingScreen()
                        }
                    }
                } else {
                    if (gameData?.tryOut == true) {
                        showDialog(R.string.rate_organiser_pop_up_tryout)
                    } else {
                        showDialog(R.string.rate_organiser_pop_up)
                    }
                }
            }
            // Inside apply, this is gameData, which is why completed and tryOut need no prefix.
            // The explicit label reaches the fragment's gameData inside the FieldRateFragment
            // apply block.
            R.id.tvRateField -> gameData?.apply {
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "RateFieldTapped",
                    hashMapOf<String, Any>("gameName" to (gameData?.title ?: ""))
                )
                val params = Bundle()
                params.putString(
                    "gameName",
                    gameData?.title ?: ""
                )
                AppEventsLogger.newLogger(requireContext())
                    .logEvent("RateFieldTapped", params)
                if (this.completed == true) {
                    // The !! calls read the same cached object that the outer apply already proved
                    // non-null.
                    val fragment = FieldRateFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("groundId", this@OrganizerSidePlayedGameDetail.gameData!!.fieldId)
                        bundle.putString("name", this@OrganizerSidePlayedGameDetail.gameData!!.fieldName)
                        bundle.putString("date", this@OrganizerSidePlayedGameDetail.gameData!!.date)
                        bundle.putString("duration", this@OrganizerSidePlayedGameDetail.gameData!!.duration)
                        bundle.putString("time", this@OrganizerSidePlayedGameDetail.gameData!!.time)
                        bundle.putString("gameId", this@OrganizerSidePlayedGameDetail.gameData!!.id)
                        arguments = bundle
                    }
                    // Goes through the activity's fragment manager, not parentFragmentManager, and
                    // uses different slide animations from the other screens.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.slide_out,
                            R.anim.slide_left_in,
                            R.anim.slide_out_right
                        )
                        .replace(android.R.id.content, fragment).addToBackStack(null)
                        .commit()
                } else {
                    if (this.tryOut == true) {
                        showDialog(R.string.rate_field_pop_up_tryout)
                    } else {
                        showDialog(R.string.rate_field_pop_up)
                    }
                }
            }
        }
    }

    /**
     * Passes the whole game object to the detailed organizer form. It is chosen when premium is
     * not false.
     */
    private fun showDetailRatingScreen() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .addToBackStack("RateOrganizerDetailedFragment")
            .add(
                android.R.id.content,
                RateOrganizerDetailedFragment.newInstance(gameData)
            )
            .commit()
    }

    /**
     * Passes both the id and the game object to the normal organizer form. It is chosen only when
     * premium is explicitly false.
     */
    private fun showNormalRatingScreen() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .addToBackStack("RateOrganizerNormalFragment")
            .add(
                android.R.id.content,
                RateOrganizerNormalFragment.newInstance(gameData?.id, gameData)
            )
            .commit()
    }

    /**
     * msg is a string resource id shown in the ongoing-game dialog. Each caller picks a tryout or
     * regular text.
     */
    private fun showDialog(msg: Int) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        // The height is 40% of the screen. For example, heightPixels 2000 gives (2000 *
        // 0.4).toInt() = 800 pixels, with full width.
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        dialog.setContentView(R.layout.dialog_ongoing_game)
        dialog.findViewById<TextView>(R.id.tvMsg).setText(msg)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (screenHeight * 0.4).toInt()
        )
        dialog.show()
    }

    /**
     * Called after the organizer is rated. Setting the cached flag makes a later rlRateOrganizer
     * tap on a completed game do nothing, even though the card is also disabled here.
     */
    fun updateRatedOrganizerStatus() {
        gameData?.organizerRated = true
        binding?.tvInProcessOrganizer?.visibility = View.VISIBLE
        binding?.rlRateOrganizer?.isEnabled = false
    }

    /**
     * Stores the value whatever it is, but only true changes the views. A false or null never
     * re-enables the card.
     */
    fun updateRatePlayersStatus(playersRated: Boolean?) {
        gameData?.playersRated = playersRated
        if (playersRated == true) {
            binding?.tvInProcessRated?.visibility = View.VISIBLE
            binding?.tvRatePlayers?.isEnabled = false
        }
    }

    /**
     * Matches the state setUi gives a score card with both scores present, without touching
     * gameData.
     */
    fun updateForScoreCard() {
        binding?.tvScoreCard?.isEnabled = false
        binding?.tvScoreCard?.alpha = 0.5f
    }

    /**
     * Any value other than "rateLink", including null, opens man-of-the-match voting. performClick
     * runs the listener even on a disabled view, so onClick's own checks are what guard this path.
     */
    fun performAction(stringExtra: String?) {
        if (stringExtra == "rateLink") {
            binding?.tvRatePlayers?.performClick()
        } else {
            binding?.tvSelectMan?.performClick()
        }
    }
}
