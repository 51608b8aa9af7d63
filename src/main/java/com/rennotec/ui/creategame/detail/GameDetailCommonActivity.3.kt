package com.rennotec.ui.creategame.detail

import android.text.format.DateUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.RatedByPeopleData
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.UserData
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
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import java.util.Date

/**
 * Game detail screen. It hosts the payment flow from its base class and receives callbacks from
 * the team status, rating, voting, score card, sorting and money-safe screens it opens.
 */
class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack, TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack, RefreshData, JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack,
    SelectCaptainsFragment.CallBack {
    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private var promoData:RatedByPeopleData? = null
    private var userData: UserData? = null

    companion object

    // Binds the game detail response to the screen: texts, icons, visibility and the creator's shield.
    private fun setGameDetailData(gameDetailResponse: GameDetailResponse?) {
        // Stored first because the rest of the method reads gameData as well as the parameter, and
        // both must refer to the same response.
        this.gameData = gameDetailResponse;
        // The extras are one-shot deep links. Each is removed once handled, so a later call to
        // this method (for example after a refresh) does not open the same screen again.
        if (intent.hasExtra("manOfTheMatch")) {
            // commitAllowingStateLoss avoids an IllegalStateException when the response arrives
            // after onSaveInstanceState. The cost is that this transaction can be lost if the
            // activity is recreated. addToBackStack lets Back pop the fragment off
            // android.R.id.content.
            supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            ).addToBackStack("ManOfTheMatchVotingFragment").add(
                android.R.id.content, ManOfTheMatchVotingFragment.newInstance(
                    gameData?.id.orEmpty()
                )
            ).commitAllowingStateLoss()
            intent.removeExtra("manOfTheMatch")
        }
        if (intent.hasExtra("gameBroadcast")) {
            // The extra is removed before the click fires. If the click path leads back into this
            // method, the broadcast is not triggered a second time.
            intent.removeExtra("gameBroadcast")
            binding.tvBroadcasts.callOnClick()
        }
        if (intent.hasExtra("teamSort")) {
            openTeamSorting()
            intent.removeExtra("teamSort")
        }

        binding.apply {
            visible(tvYearOfBirth)

            // Tryouts show years via setYearsData instead of an age range, and hide the level.
            if (gameData?.tryOut == true) {
                tvGroupChatTitle.text = getString(R.string.group_chat_game_details_tryout)
                tvOrganizer.text = getString(R.string.organizer_tryout)
                gone(tvGameLevel)

                setYearsData(gameData)
            } else {
                // A null maxAge counts as 0 and lands in this branch. Both branches pick the icon
                // only by premium: gold when premium, plain otherwise.
                if (gameDetailResponse?.maxAge.orZero() <= 17) {
                    if (gameData?.premium == true) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new,
                            0,
                            0,
                            0
                        )
                    }
                } else {
                    if (gameData?.premium == true) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new,
                            0,
                            0,
                            0
                        )
                    }
                }

                // A range that crosses 18 (minAge under 18, maxAge 18 or more) sets the icon again
                // by the same premium rule.
                if (gameDetailResponse?.maxAge.orZero() >= 18) {
                    if (gameDetailResponse?.minAge.orZero() < 18) {
                        if (gameData?.premium == true) {
                            binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_age_18_plus_group_new_gold,
                                0,
                                0,
                                0
                            )
                        } else {
                            binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_age_18_plus_group_new,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }

                // The raw nullable values are interpolated, so a missing age prints "null".
                // Example: minAge 16, maxAge 25 gives "16 - 25".
                tvYearOfBirth.text =
                    "${gameDetailResponse?.minAge} - ${gameDetailResponse?.maxAge}"
            }

            if (gameData?.captainVsCaptain == true || gameData?.captainSet == true) {
                visible(clVs)
                (ivGame.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,2:2.1"
                setDatForTopCaptainShields()

                // Only teamAScore is checked. A null teamBScore then shows as 0.
                if (gameData?.teamAScore != null) {
                    visible(tvScoreA)
                    visible(tvScoreB)
                    tvScoreA.text = gameData?.teamAScore.orZero().toString()
                    tvScoreB.text = gameData?.teamBScore.orZero().toString()
                }
            }


            // These views are only hidden here. Nothing in this method makes them visible again.
            if (gameData?.isCreator == true) {
                gone(ivChat)
                gone(tvCall)
            }

            if (gameData?.paymentType == "stcPay") {
                // The receipt shows only for stcPay games the user is part of and did not create.
                // A null isCreator does not show it.
                if (gameData?.isPartOf == true) {
                    if (gameData?.isCreator == false) {
                        visible(ivReceipt)
                    }
                }
            }

            // Glide refuses to start a load for a destroyed activity. The response can arrive
            // after the screen is closing, so the load is skipped then.
            if (!isFinishing && !isDestroyed) {
                Glide.with(this@GameDetailCommonActivity)
                    .load(gameDetailResponse?.coverPic?.original)
                    .into(ivGame)
            }

            tvTitle.text = gameDetailResponse?.title

            if(gameData?.promo==true){
                visible(tvDiscount)
                // Any type other than "percent" is shown as a fixed SAR amount. Amount 20 gives
                // "20% Off" or "20SAR Off".
                if(gameData?.promoData?.type=="percent"){
                    tvDiscount.text = "${gameData?.promoData?.amount}% Off"
                }else{
                    tvDiscount.text = "${gameData?.promoData?.amount}SAR Off"
                }
            }else{
                gone(tvDiscount)
            }

            // The date is read as epoch milliseconds. A null date becomes 0, which is never today,
            // so it is formatted as that epoch day.
            if (DateUtils.isToday(
                    Date(gameDetailResponse?.date?.toLong().orZero()).time
                )
            ) {
                tvDate.text = getString(R.string.today)
            } else {
                // Arabic gets the full weekday ("EEEE"). Every other language gets the short form
                // ("EEE"), e.g. "05 Mar · Thu".
                if (userData?.languageID.equals("AR", ignoreCase = true)) {
                    tvDate.text = "${
                        GeneralClass.getFormatedLocaleDate(
                            Date(gameDetailResponse?.date?.toLong().orZero()),
                            "dd MMM", this@GameDetailCommonActivity
                        )
                    } · ${
                        GeneralClass.getFormatedLocaleDate(
                            Date(gameDetailResponse?.date?.toLong().orZero()),
                            "EEEE", this@GameDetailCommonActivity
                        )
                    }"
                } else {
                    tvDate.text = "${
                        GeneralClass.getFormatedLocaleDate(
                            Date(gameDetailResponse?.date?.toLong().orZero()),
                            "dd MMM", this@GameDetailCommonActivity
                        )
                    } · ${
                        GeneralClass.getFormatedLocaleDate(
                            Date(gameDetailResponse?.date?.toLong().orZero()),
                            "EEE", this@GameDetailCommonActivity
                        )
                    }"
                }
            }

            setGameLevel(tvGameLevel, gameDetailResponse?.gameType)
            // Field size "5x5" is shown as "5v5".
            tvVs.text =
                gameDetailResponse?.fieldSize?.fieldsize?.replace("x", "v")

            // Only null hides the level. An unrecognised non-null gameType leaves the view visible
            // with whatever drawable it had before.
            when (gameDetailResponse?.gameType) {
                "amateur" -> {
                    if (gameData?.premium == true) {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_amateur_plus,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_amateur,
                            0,
                            0,
                            0
                        )
                    }
                }

                "intermediate" -> {
                    if (gameData?.premium == true) {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_intermediate_plus,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_intermediate,
                            0,
                            0,
                            0
                        )
                    }
                }

                "pro" -> {
                    if (gameData?.premium == true) {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_pro_plus,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_pro,
                            0,
                            0,
                            0
                        )
                    }
                }

                null -> {
                    gone(binding.tvGameLevel)
                }
            }

            // Matching uses the English name whatever the display language. Any other value,
            // including null, gets the indoor icon.
            when (gameDetailResponse?.fieldType?.en) {
                "Turf" -> {
                    if (gameData?.premium == true) {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_turf_dark_premium, 0, 0, 0
                            )
                    } else {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_turf_dark_new, 0, 0, 0
                            )
                    }
                }

                "Grass" -> {
                    if (gameData?.premium == true) {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_grass_dark_premium_,
                                0,
                                0,
                                0
                            )
                    } else {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_grass_dark_new,
                                0,
                                0,
                                0
                            )
                    }
                }

                "Sand" -> {
                    if (gameData?.premium == true) {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_sand_dark_premium,
                                0,
                                0,
                                0
                            )
                    } else {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_sand_dark_new,
                                0,
                                0,
                                0
                            )
                    }
                }

                else -> {
                    if (gameData?.premium == true) {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_indoor_dark_premium,
                                0,
                                0,
                                0
                            )
                    } else {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_indoor_dark_new, 0, 0, 0
                            )
                    }
                }
            }

            // Matching uses the English name. Any value other than Friendly or Competitive,
            // including null, gets the drills icon.
            when (gameDetailResponse?.matchType?.en) {
                "Friendly" -> {
                    if (gameData?.premium == true) {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_dark_premium, 0, 0, 0
                            )
                    } else {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_dark_new, 0, 0, 0
                            )
                    }
                }

                "Competitive" -> {
                    if (gameData?.premium == true) {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_championship_dark_premium,
                                0,
                                0,
                                0
                            )
                    } else {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_championship_dark_new,
                                0,
                                0,
                                0
                            )
                    }
                }

                else -> {
                    if (gameData?.premium == true) {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_drills_dark_premium, 0, 0, 0
                            )
                    } else {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_drills_dark_new, 0, 0, 0
                            )
                    }
                }
            }

            binding.tvDuration.text = "${gameDetailResponse?.duration} \u202A${
                getString(R.string.hr_sets)
            }"

            // "hh:mm a" is a 12-hour clock with an AM/PM marker. It uses dateWithTime, not date.
            tvTime.text = GeneralClass.getFormatedLocaleDate(
                Date(gameData?.dateWithTime?.toLong().orZero()),
                "hh:mm a",
                this@GameDetailCommonActivity
            )


            // Only "EN" and "ES" (case-insensitive) get left-to-right ordering with English names.
            // Any other languageID, or a null one, gets the Arabic names with the currency placed
            // before the amount.
            if (userData?.languageID.equals("EN", ignoreCase = true) || userData?.languageID.equals("ES", ignoreCase = true)) {
                tvMatchType.text = gameDetailResponse?.matchType?.en

                tvFieldType.text = gameDetailResponse?.fieldType?.en

                if (gameDetailResponse?.currencyId?.nameEn == "SAR") {
                    tvPriceDis.text = "${gameDetailResponse?.totalPrice} \u202A${getString(R.string.currency_unicode)}"
                    tvPriceDis.foregroundSpannable(getString(R.string.currency_unicode))
                } else {
                    binding.tvPriceDis.text =
                        "${gameDetailResponse?.totalPrice} \u202A${gameDetailResponse?.currencyId?.nameEn}"
                }
            } else {
                tvMatchType.text = gameDetailResponse?.matchType?.ar

                tvFieldType.text = gameDetailResponse?.fieldType?.ar

                if (gameDetailResponse?.currencyId?.nameEn == "SAR") {
                    tvPriceDis.text = "${getString(R.string.currency_unicode)} \u202A${gameDetailResponse?.totalPrice}"
                    tvPriceDis.foregroundSpannable(getString(R.string.currency_unicode))
                } else {
                    tvPriceDis.text = "${gameDetailResponse?.currencyId?.nameAr} \u202A${gameDetailResponse?.totalPrice}"
                }
            }

            // The premium theme swaps every detail icon and the date dot to the gold variants.
            if (gameData?.premium == true) {
                setDotBgColor(dotDate, R.color.final_premium_color)
                binding.ivShare.setImageResource(R.drawable.ic_share_game_detail)
                binding.tvCityName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_location_field_card_gold,
                    0,
                    0,
                    0
                )
                binding.tvVs.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_filed_size_new_premium,
                    0,
                    0,
                    0
                )
                binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_clock_new_premium,
                    0,
                    0,
                    0
                )
                binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_calendar_premium,
                    0,
                    0,
                    0
                )
                // stcPay gets the online icon. A blank, null or any other payment type gets the
                // cash icon.
                if (GeneralClass.isValidString(gameData?.paymentType)) {
                    if (gameData?.paymentType == "stcPay") {
                        binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_online_game_new_premium,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_game_cash_premium,
                            0,
                            0,
                            0
                        )
                    }
                } else {
                    binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_game_cash_premium,
                        0,
                        0,
                        0
                    )
                }
            } else {
                setDotBgColor(dotDate, R.color.color_game_card_dot)
                binding.ivShare.setImageResource(R.drawable.ic_share_game_detail)
                binding.tvVs.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_filed_size_new,
                    0,
                    0,
                    0
                )
                binding.tvCityName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_location_field_card,
                    0,
                    0,
                    0
                )
                binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_calendar_green,
                    0,
                    0,
                    0
                )
                binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_clock_new,
                    0,
                    0,
                    0
                )
                if (GeneralClass.isValidString(gameData?.paymentType)) {
                    if (gameData?.paymentType == "stcPay") {
                        binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_online_game_new,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_game_cash,
                            0,
                            0,
                            0
                        )
                    }
                } else {
                    binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_game_cash,
                        0,
                        0,
                        0
                    )
                }
            }

            // Precondition: userData must be set before this runs, because the !! throws here. The
            // earlier language checks only go through the safe call, so a null userData there
            // falls into the non-EN/ES branch.
            if (userData!!.languageID.equals("EN", ignoreCase = true) || userData!!.languageID.equals("ES", ignoreCase = true)) {
                binding.ivEdit.text = "${
                    GeneralClass.setDistance(gameDetailResponse?.distance.orZero())
                } ${getString(R.string.km_string)}"
            } else {
                // In the non-EN/ES branch the unit comes before the distance, matching the price
                // order.
                binding.ivEdit.text = "${getString(R.string.km_string)} ${
                    GeneralClass.setDistance(gameDetailResponse?.distance.orZero())
                }"
            }

            tvDescription.text = gameDetailResponse?.description

            // Runs checkSeeMore after the TextView has been laid out with the new description.
            tvDescription.post {
                checkSeeMore()
            }

            binding.tvOrgName.text = gameDetailResponse?.createdBy?.fullName

            // Premium creators with a non-basic frame get the framed shield instead of the plain picture.
            val showFrame =
                gameDetailResponse?.createdBy?.grintafyPlus ?: false && !GeneralClass.checkForBasicFrames(
                    gameDetailResponse?.createdBy?.frame
                )


            // The plain shield is always loaded, even when the frame is shown and ivPeople and
            // viewShield are then hidden.
            GeneralClass.shieldImage(
                this@GameDetailCommonActivity,
                gameDetailResponse?.createdBy?.profilePicURL?.thumbnail,
                binding.ivPeople,
                gameDetailResponse?.createdBy?.gender,
                binding.viewShield,
                7,
                false,
                gameDetailResponse?.createdBy?.grintafyPlus ?: false
            )

            // Both branches set all three visibilities. This keeps a refresh from leaving the
            // frame and the plain picture showing together when showFrame changes.
            if (showFrame) {
                binding.frameLayout.visibility = View.VISIBLE

                binding.ivPeople.visibility = View.GONE
                binding.viewShield.visibility = View.GONE
                // Posted so the shield is added after frameLayout has been laid out following the
                // switch to VISIBLE.
                binding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        this@GameDetailCommonActivity,
                        gameDetailResponse?.createdBy?.frame,
                        binding.frameLayout,
                        object : SmallShieldCallBack {
                            // Nothing needs to happen once the frame has loaded.
                            override fun onFrameLoaded() {}
                        },
                        gameDetailResponse?.createdBy?.id,
                        gameDetailResponse?.createdBy?.profilePicURL!!.original,
                        gameDetailResponse?.createdBy?.gender
                    )
                }
            } else {
                binding.frameLayout.visibility = View.GONE

                binding.ivPeople.visibility = View.VISIBLE
                binding.viewShield.visibility = View.VISIBLE
            }


            // The toolbar title is only changed for tryouts and is left as is otherwise.
            if (gameDetailResponse?.tryOut == true) {
                binding.tvToolbarTitle.text = getString(R.string.tryout_details)
            }

            decideTypeOfGame()
        }

        // Fades clMain to full opacity over 200 ms once all fields are bound.
        binding.clMain.animate().alpha(1f).duration = 200L
    }
}
