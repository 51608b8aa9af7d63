/*
 * Renders one game search result as a card in a Groupie list, filling an
 * ItemGameCardPlaySectionBinding from a SearchItem. createViewHolder can resize the card once per
 * holder, and bind then sets everything else on each bind: height, captain-vs-captain team
 * shields, creator shield, times, level, flag, friends row, price and coin texts, tier colours,
 * the progress seekbar and the click handlers. Private helpers handle the captain slots, player
 * shields, the seekbar thumb, text spans and recolouring backgrounds. Much of bind and every
 * colour-reading helper dereference context with !!, so a card needs a non-null context to bind.
 */
package com.rennotec.ui.home.sections.play.games

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.base.checkStatusInGame
import com.rennotec.base.shareGameDeepLink
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.ItemGameCardPlaySectionBinding
import com.rennotec.extensions.orZero
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.generateFollowerCount
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

import java.util.Date

/**
 * One card's data and settings. gameData supplies every displayed value. languageID chooses
 * between the EN/ES text layouts and the rest, and also picks the AR date pattern. type only
 * changes sizing in createViewHolder. A null languageID fails every equals check, so it takes the
 * non-EN/ES branches.
 */
class GamesCardPlaySection(
    val gameData: SearchItem,
    val context: Context?,
    val languageID: String?,
    val type: String? = null
) : BindableItem<ItemGameCardPlaySectionBinding>() {

    companion object {
        /**
         * Value for type that makes createViewHolder size the card for a horizontal row rather
         * than a full-width list.
         */
        const val TYPE_DISCOVER_HOME = "discoverHome"
    }


    /**
     * Runs when a view holder is created, before any bind, so the width and margins set here stay
     * with the holder. bind only changes the height. For any other type the layout's own width and
     * margins are kept.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemGameCardPlaySectionBinding> {
        if (type == TYPE_DISCOVER_HOME) {
            val cvGame = itemView.findViewById<View>(R.id.cvGame)
            val layoutParams = cvGame.layoutParams
            // Width is 85% of the screen width, truncated. For example, 1080 px gives 918 px. With
            // a null context, orZero makes the width 0.
            layoutParams.width =
                (context?.resources?.displayMetrics?.widthPixels.orZero() * 0.85).toInt()
            cvGame.layoutParams = layoutParams
            (cvGame.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = context?.dpToPx(8).orZero()
                marginEnd = context?.dpToPx(8).orZero()
                bottomMargin = 0
                cvGame.layoutParams = this
            }
        }
        return super.createViewHolder(itemView)
    }

    /**
     * Steps are ordered because later ones build on earlier ones. tvPrice text is assembled in
     * three passes (amount and currency, then payment suffix, then the currency span). tvPayCoin
     * text is set before setSpanForColor reads it back. Every visibility and colour is set
     * explicitly on each bind because the views may still hold another game's state.
     */
    override fun bind(viewBinding: ItemGameCardPlaySectionBinding, position: Int) {
        val layoutParams = viewBinding.cvGame.layoutParams
        // Captain modes need room for the VS block, plus more when the friends row is shown. With
        // friends that is 380dp, without them 352dp, and a normal game gets 276dp. At density 3,
        // 380dp is 1140 px. A null context gives 0.
        layoutParams.height = if (gameData.captainVsCaptain == true || gameData.captainSet == true) {
            if (!gameData.friends.isNullOrEmpty()) {
                context?.dpToPx(380).orZero()
            } else {
                context?.dpToPx(352).orZero()
            }
        } else {
            context?.dpToPx(276).orZero()
        }
        viewBinding.cvGame.layoutParams = layoutParams

        // Either captainVsCaptain or captainSet switches the card to the VS block with team slots
        // and hides the tryout shield.
        if (gameData.captainVsCaptain == true || gameData.captainSet == true) {
            viewBinding.clVs.visible()
            viewBinding.lytTryoutShield.gone()
            // Scores are filled only when team A's score exists, and hidden otherwise. A missing
            // team B score is then shown as 0.
            if (gameData.teamAScore != null) {
                viewBinding.tvScoreA.visible()
                viewBinding.tvScoreB.visible()
                viewBinding.tvScoreA.text = gameData.teamAScore.orZero().toString()
                viewBinding.tvScoreB.text = gameData.teamBScore.orZero().toString()
            } else {
                viewBinding.tvScoreA.gone()
                viewBinding.tvScoreB.gone()
            }
            setDatForTopCaptainShields(viewBinding)
        } else {
            viewBinding.clVs.gone()
            viewBinding.lytTryoutShield.visible()
        }

        // Any exception while drawing the creator's shield is printed and swallowed, so the rest
        // of the card still binds.
        try {
            GeneralClass.shieldImage(
                context,
                gameData.createdBy?.profilePicURL?.thumbnail,
                viewBinding.ivPeople,
                gameData.createdBy?.gender,
                viewBinding.viewShield,
                gameData.createdBy?.shield,
                false,
                gameData.createdBy?.grintafyPlus ?: false
            )


            // A creator with the plus flag and a non-basic frame gets the framed shield in
            // frameLayout in place of the plain picture and shield. Building the frame is posted,
            // so it runs on the UI thread after this bind call returns.
            if (gameData.createdBy?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                    gameData.createdBy?.frame
                )
            ) {
                viewBinding.frameLayout.visibility = View.VISIBLE
                viewBinding.ivPeople.visibility = View.GONE
                viewBinding.viewShield.visibility = View.GONE
                viewBinding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        gameData.createdBy?.frame,
                        viewBinding.frameLayout,
                        SmallShieldCallBack {},
                        gameData.createdBy?.id, gameData.createdBy?.profilePicURL?.original,
                        gameData.createdBy?.gender
                    )


                }
            } else {
                viewBinding.frameLayout.visibility = View.GONE
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.viewShield.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Title and the number of players needed. The joined count appears separately on the
        // seekbar thumb.
        viewBinding.tvTitle.text = gameData.title
        viewBinding.tvTotal.text = gameData.playersNeeded.toString()
        setGameLevel(viewBinding.tvGameLevel, gameData.gameType)

        // Status text comes from the checkStatusInGame extension on context. A null context sets
        // the text to null.
        viewBinding.tvJoinedCount.text = context?.checkStatusInGame(gameData.status)
        context?.let {
            // Cover image is loaded center-cropped into ivGame. Nothing is loaded when context is
            // null.
            Glide.with(it).load(gameData.coverPic?.original)
                .apply(RequestOptions.centerCropTransform())
                .into(viewBinding.ivGame)
        }
        // Start and expiry times are joined with "-", for example "07:00 PM-08:30 PM". Each is
        // converted with toLong() as epoch milliseconds, and a null value falls back to 0.
        viewBinding.tvTime.text = (GeneralClass.getFormatedLocaleDate(
            Date(gameData.dateWithTime?.toLong().orZero()), "hh:mm a", context
        ) + "-" + GeneralClass.getFormatedLocaleDate(
            Date(gameData.expiryTime?.toLong().orZero()), "hh:mm a", context
        ))
        // Games starting today read as the localised "today". Other days use a day-month-weekday
        // pattern: the AR pattern asks for the full weekday name (EEEE), the others for the short
        // one (EEE).
        if (DateUtils.isToday(Date(gameData.dateWithTime?.toLong().orZero()).time)) {
            viewBinding.tvDayTime.text =
                (context?.getString(R.string.today))
        } else {
            if (languageID.equals("AR", true)) {
                viewBinding.tvDayTime.text = GeneralClass.getFormatedLocaleDate(
                    Date(gameData.dateWithTime?.toLong().orZero()), "dd MMM EEEE", context
                )
            } else {
                viewBinding.tvDayTime.text = GeneralClass.getFormatedLocaleDate(
                    Date(gameData.dateWithTime?.toLong().orZero()), "dd MMM EEE", context
                )
            }
        }
        // A null level hides the label, any other shows it. A value other than the three known
        // ones leaves the icon from the previous bind.
        viewBinding.tvGameLevel.visible()
        // Within each known level, elite is checked first and keeps the base icon. Only a premium,
        // non-elite game gets the plus icon, and a normal game also uses the base icon.
        when (gameData.gameType) {
            null -> {
                viewBinding.tvGameLevel.invisible()
            }
            "pro" -> {
                if (gameData.elite == true) {
                    viewBinding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_pro,
                        0,
                        0,
                        0
                    )
                } else if (gameData.premium == true) {
                    viewBinding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_pro_plus,
                        0,
                        0,
                        0
                    )
                } else {
                    viewBinding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_pro,
                        0,
                        0,
                        0
                    )
                }
            }
            "intermediate" -> {
                if (gameData.elite == true) {
                    viewBinding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_intermediate,
                        0,
                        0,
                        0
                    )
                } else {
                    if (gameData.premium == true) {
                        viewBinding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_intermediate_plus,
                            0,
                            0,
                            0
                        )
                    } else {
                        viewBinding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_intermediate,
                            0,
                            0,
                            0
                        )
                    }
                }
            }
            "amateur" -> {
                if (gameData.elite == true) {
                    viewBinding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_amateur,
                        0,
                        0,
                        0
                    )
                } else {
                    if (gameData.premium == true) {
                        viewBinding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_amateur_plus,
                            0,
                            0,
                            0
                        )
                    } else {
                        viewBinding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_amateur,
                            0,
                            0,
                            0
                        )
                    }
                }
            }
        }
        // The flag card is shown either way. A valid country code is matched by isoCode in a
        // linear search of the country list, and the first match's flag symbol goes into tvFlag.
        // Without a valid code, tvFlag2 is shown instead.
        if (GeneralClass.isValidString(gameData.countryCode)) {
            viewBinding.cvFlag.visibility = View.VISIBLE
            viewBinding.tvFlag.visibility = View.VISIBLE
            viewBinding.tvFlag2.visibility = View.GONE
            val lisCountry = GeneralClass.setCountryList()
            for (i in lisCountry.indices) {
                if (lisCountry[i].isoCode == gameData.countryCode) {
                    viewBinding.tvFlag.text = lisCountry[i].flagSymbols
                    break
                }
            }
        } else {
            viewBinding.cvFlag.visibility = View.VISIBLE
            viewBinding.tvFlag.visibility = View.GONE
            viewBinding.tvFlag2.visibility = View.VISIBLE
        }

        // The friends row appears only when gameData names at least one friend. The card height
        // chosen above uses the same test.
        if (!gameData.friends.isNullOrEmpty()) {
            viewBinding.rlFriends.visible()
            val friends = gameData.friends.toMutableList()
            if (gameData.extraFriends.orZero() > 0) {
                // When there are extra friends beyond the named ones, a placeholder PlayerId is
                // appended. The adapter then holds one more item than there are named friends.
                // This appends to a copy, so binding the game again adds no second placeholder.
                friends.add(
                    PlayerId(
                    id = "", status = ""
                ))
            }
            // The adapter gets extraFriends and the list, including the placeholder when there are
            // extra friends.
            val adapter = FriendsOverlapImageAdapter(
                context, gameData.extraFriends,
                friends
            )
            viewBinding.rvPlayers.adapter = adapter
            // The summary text is set only with a context, because setTextForFriends forces it
            // with !!.
            context?.let { setTextForFriends(viewBinding.tvFriends, gameData.extraFriends, friends) }
        } else {
            viewBinding.rlFriends.gone()
        }
        // EN and ES put the distance first ("<distance> <km_away>"). Every other language, null
        // included, wraps it between km_arabic and km_arabic_extended. For price, a currency whose
        // nameEn is "SAR" always shows the currency_unicode string. Other currencies use nameEn
        // here and nameAr in the other branch.
        if (languageID.equals("EN", true) || languageID.equals("ES", true)) {
            viewBinding.tvPrice.text = if (gameData.currencyId?.nameEn == "SAR") {
                (gameData.price.toString() + " " + context?.getString(R.string.currency_unicode))
            } else {
                (gameData.price.toString() + " " + gameData.currencyId?.nameEn)
            }

            viewBinding.tvDistance.text = (GeneralClass.setDistance(
                gameData.distance.orZero()
            ) + " " + context?.getString(R.string.km_away))
        } else {
            viewBinding.tvPrice.text = if (gameData.currencyId?.nameEn == "SAR") {
                (gameData.price.toString() + " " + context?.getString(R.string.currency_unicode))
            } else {
                (gameData.price.toString() + " " + gameData.currencyId?.nameAr)
            }
            viewBinding.tvDistance.text = context?.getString(R.string.km_arabic) + " " + GeneralClass.setDistance(
                gameData.distance.orZero()
            ) + " " + context?.getString(R.string.km_arabic_extended)
        }

        // The payment label is appended to the price text built above, giving "<amount> <currency>
        // <online or cash label>". The coins-earned line takes its amount from DiscoverSingleton's
        // coin settings for online or cash games.
        if (gameData.paymentType == "stcPay") {
            viewBinding.tvPrice.text = (viewBinding.tvPrice.text.toString()
                    + " " + context?.getString(R.string.online_new_one))
            viewBinding.tvEarnedCoins.text = context?.getString(
                R.string.earn_s_coin_format_game,
                DiscoverSingleton.getInstance().coins?.game?.online
            )
        } else {
            viewBinding.tvPrice.text = (viewBinding.tvPrice.text.toString()
                    + " " + context?.getString(R.string.cash_new_one))
            viewBinding.tvEarnedCoins.text = context?.getString(
                R.string.earn_s_coin_format_game,
                DiscoverSingleton.getInstance().coins?.game?.cash
            )
        }
        // The span is applied only after the text is final, because assigning tvPrice.text later
        // would drop it. The calls after this only change colour and drawables.
        if (gameData.currencyId?.nameEn == "SAR") {
            viewBinding.tvPrice.foregroundSpannable(
                context!!.getString(R.string.currency_unicode)
            )
        }

        // Coin price is the price times 1000, truncated. For example, a price of 25 gives 25000
        // and 12.5 gives 12500. A null price gives null coins, and generateFollowerCount formats
        // the result for display.
        val coins = gameData.price?.toFloat()?.times(1000)?.toInt()
        val coinFormatPayString = coins.generateFollowerCount()

        viewBinding.tvPayCoin.text =
            context?.getString(R.string.or_pay_s_coins, coinFormatPayString)


        // Three visual tiers. Elite is tested before premium, so a game flagged both is styled as
        // elite. Each tier sets the premium badge, price icon by payment type, bottom bar and dot
        // colours, clock icon, joined-count style, text colours and shirt and share icons.
        if (gameData.elite == true) {
            viewBinding.ivPremium.visible()
            viewBinding.ivPremium.setImageResource(R.drawable.ic_grintafy_game_icon)
            if (GeneralClass.isValidString(gameData.paymentType) && gameData.paymentType == "stcPay") {
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_online_game_new_elite,
                    0,
                    0,
                    0
                )
            } else {
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_game_cash_elite,
                    0,
                    0,
                    0
                )
            }
            // Colours are changed through setBottomLayoutBgColor and setDotBgColor, which mutate
            // the existing background drawables. These views therefore need a shape, gradient or
            // colour drawable as background for the colour to change.
            setBottomLayoutBgColor(
                viewBinding.rlBottomView, R.color.grintafy_games_green
            )
            setDotBgColor(viewBinding.dotAddress, R.color.grintafy_games_dot_color)
            setDotBgColor(viewBinding.dotCoins, R.color.grintafy_games_dot_color)
            viewBinding.tvDayTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_clock_new_grintafy_games,
                0,
                0,
                0
            )
            viewBinding.tvJoinedCount.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
            viewBinding.tvJoinedCount.setBackgroundResource(R.drawable.drawable_action_bg)
            viewBinding.tvDayTime.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvGameLevel.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvStartProgress.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.b3e8bd
                )
            )
            viewBinding.tvTotal.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvPrice.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvPayCoin.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.ivShirt.setImageResource(R.drawable.ic_tshirt_grintafy_games)
            viewBinding.ivShare.setImageResource(R.drawable.ic_share_game_detail_small)
            // The card stroke colour is set in the elite and normal branches.
            viewBinding.cvGame.setStrokeColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_game_card_stroke_grintafy
                )
            )
        } else if (gameData.premium == true) {
            viewBinding.ivPremium.visible()
            viewBinding.ivPremium.setImageResource(R.drawable.ic_grintafy_premium_game)
            if (GeneralClass.isValidString(gameData.paymentType) && gameData.paymentType == "stcPay") {
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_online_game_new_premium,
                    0,
                    0,
                    0
                )
            } else {
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_game_cash_premium,
                    0,
                    0,
                    0
                )
            }
            setBottomLayoutBgColor(
                viewBinding.rlBottomView, R.color.color_g_plus_dark
            )
            setDotBgColor(viewBinding.dotAddress, R.color.final_premium_color)
            setDotBgColor(viewBinding.dotCoins, R.color.final_premium_color)
            viewBinding.tvJoinedCount.setBackgroundResource(R.drawable.drawable_action_bg_gold)
            viewBinding.tvDayTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_clock_new_premium,
                0,
                0,
                0
            )

            viewBinding.tvJoinedCount.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_g_plus_dark
                )
            )
            viewBinding.tvDayTime.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_g_plus_light
                )
            )
            viewBinding.tvGameLevel.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_g_plus_light
                )
            )
            viewBinding.tvStartProgress.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_g_plus_light
                )
            )
            viewBinding.tvTotal.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_g_plus_light
                )
            )
            viewBinding.tvTime.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_g_plus_light
                )
            )
            viewBinding.tvPrice.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_g_plus_light
                )
            )
            viewBinding.tvPayCoin.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_g_plus_light
                )
            )
            viewBinding.ivShirt.setImageResource(R.drawable.ic_tshirt_gold_new)
            viewBinding.ivShare.setImageResource(R.drawable.ic_share_game_detail_small_premium)
        } else {
            viewBinding.ivPremium.gone()
            if (GeneralClass.isValidString(gameData.paymentType) && gameData.paymentType == "stcPay") {
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_online_game_new,
                    0,
                    0,
                    0
                )
            } else {
                viewBinding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_game_cash,
                    0,
                    0,
                    0
                )
            }
            setDotBgColor(viewBinding.dotAddress, R.color.color_game_card_dot)
            setDotBgColor(viewBinding.dotCoins, R.color.color_game_card_dot)
            setBottomLayoutBgColor(
                viewBinding.rlBottomView,
                R.color.color_normal_game_card
            )
            viewBinding.tvDayTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_clock_new,
                0,
                0,
                0
            )
            viewBinding.tvJoinedCount.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
            viewBinding.tvJoinedCount.setBackgroundResource(R.drawable.drawable_action_bg)
            viewBinding.cvGame.setStrokeColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_game_card_stroke
                )
            )
            viewBinding.tvDayTime.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvGameLevel.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvStartProgress.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.b3e8bd
                )
            )
            viewBinding.tvTotal.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvPrice.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.tvPayCoin.setTextColor(ContextCompat.getColor(context!!, R.color.b3e8bd))
            viewBinding.ivShirt.setImageResource(R.drawable.ic_tshirt_green_new)
            viewBinding.ivShare.setImageResource(R.drawable.ic_share_game_detail_small)
        }

        // The "or pay in coins" line shows only for online payment and only when
        // DiscoverSingleton's coin data enables coins for games. The coin amount inside the text
        // set earlier is then coloured by setSpanForColor.
        if (gameData.paymentType == "stcPay") {
            if (DiscoverSingleton.getInstance().coinData?.gameEnabled == true) {
                setSpanForColor(viewBinding.tvPayCoin, coinFormatPayString.toString())
                viewBinding.tvPayCoin.visible()
            } else {
                viewBinding.tvPayCoin.gone()
            }

        } else {
            viewBinding.tvPayCoin.gone()
        }

        // disable touch for seekbar
        viewBinding.seekbar.setOnTouchListener { _, _ -> true }
        // max and progress come from playersNeeded and joinedCount, with null treated as 0. The
        // premium and elite flags choose the track and thumb style.
        setProgress(
            viewBinding.seekbar,
            gameData.joinedCount.orZero(), gameData.playersNeeded.orZero(),
            gameData.premium == true, gameData.elite == true
        )

        // Share passes the language, the game id, title and start time to the shareGameDeepLink
        // extension. The false argument is passed as given.
        viewBinding.ivShare.setOnClickListener {
            context?.shareGameDeepLink(languageID,
                false,
                gameData.id,
                gameData.title,
                gameData.dateWithTime
            )
        }
        // Tapping the card logs "ActiveGameTapped" with the game title (empty if null) to both
        // AppsFlyer and the Facebook events logger. It then opens GameDetailCommonActivity with
        // the game id under "gameId".
        viewBinding.cvGame.setOnClickListener {
            val params = HashMap<String, Any>()
            params["gameName"] = gameData.title ?: ""
            AppsFlyerLib.getInstance().logEvent(context, "ActiveGameTapped", params)
            val bundle = Bundle()
            bundle.putString("gameName", gameData.title ?: "")
            val logger = AppEventsLogger.newLogger(context)
            logger.logEvent("ActiveGameTapped", bundle)
            context?.startActivity(Intent(context, GameDetailCommonActivity::class.java).apply {
                putExtra("gameId", gameData.id)
            })

            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }
    }

    /**
     * Colours the first occurrence of coinValue in the view's current, trimmed text with the gold
     * colour. The span keeps start and end exclusive, so text inserted at its edges stays
     * uncoloured. It relies on tvPayCoin already holding the formatted string that contains
     * coinValue.
     */
    private fun setSpanForColor(tvPayCoin: TextView, coinValue: String) {
        val text = tvPayCoin.text.toString().trim()
        val spanString = SpannableString(text).apply {
            val wordtoSpan = coinValue
            // indexOf finds the first match. If the same characters appear earlier in the text,
            // that earlier spot is the one coloured.
            val wordStartIndex = text.indexOf(wordtoSpan)
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context!!,
                        R.color.common_gold_color
                    )
                ),
                wordStartIndex, wordStartIndex + wordtoSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvPayCoin.text = spanString
        tvPayCoin.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sets the localised level name for the three known levels. For null or any other value the
     * text is left as it was. bind hides the label for null.
     */
    private fun setGameLevel(textView: TextView, gameType: String?) {

        when (gameType) {
            "pro" -> {
                textView.text = context?.getString(R.string.pro)
            }
            "intermediate" -> {
                textView.text = context?.getString(R.string.intermediate)
            }
            "amateur" -> {
                textView.text = context?.getString(R.string.amateur)
            }
        }
    }


    /**
     * Builds the friends summary from the first two names, adding a pluralised "and N more" part
     * when extraFriends is positive.
     */
    private fun setTextForFriends(
        tvFriends: TextView,
        extraFriends: Int?,
        friends: MutableList<PlayerId>
    ) {
        // With no extra friends (0 or null), one friend uses the one-name format and anything else
        // reads the first two entries. Any other extraFriends value also reads two entries. In both
        // of those cases the list needs at least two items.
        tvFriends.text = when {
            extraFriends.orZero() == 0 -> {
                if (friends.size == 1) {
                    context!!.getString(R.string.format_friends_one, friends.first().userName)
                } else {
                    context!!.getString(
                        R.string.format_friends_two, friends.first().userName,
                        friends[1].userName
                    )
                }
            }
            else -> {
                // With extraFriends 3, this reads the first two names with the "more than two"
                // format, then appends the plural string chosen for quantity 3 and formatted with
                // 3. The list here ends with the unnamed placeholder added in bind, so friends[1]
                // is a real name when at least two friends are named.
                context!!.getString(
                    R.string.format_friends_more_then_two,
                    friends.first().userName,
                    friends[1].userName
                ) + " " +
                        context?.resources?.getQuantityString(
                            R.plurals.format_friends_more_then_two_sub,
                            extraFriends.orZero(), extraFriends
                        )

            }
        }
    }

    /**
     * Recolours the bottom bar's existing background rather than replacing it, so its shape and
     * corners are kept. mutate() gives this view its own drawable state, so drawables loaded from
     * the same resource elsewhere keep their colour. Background types other than shape, gradient
     * or colour are left unchanged.
     */
    private fun setBottomLayoutBgColor(rlBottomView: RelativeLayout, colorRes: Int) {
        val background: Drawable = rlBottomView.background
        background.mutate()
        val bgColor = ContextCompat.getColor(context!!, colorRes)
        if (background is ShapeDrawable) {
            background.paint.color = bgColor
        } else if (background is GradientDrawable) {
            background.setColor(bgColor)
        } else if (background is ColorDrawable) {
            background.color = bgColor
        }
    }


    /**
     * Same recolouring as setBottomLayoutBgColor, applied to a dot view's background.
     */
    private fun setDotBgColor(dotView: View, colorRes: Int) {
        val background: Drawable = dotView.background
        background.mutate()
        val bgColor = ContextCompat.getColor(context!!, colorRes)
        if (background is ShapeDrawable) {
            background.paint.color = bgColor
        } else if (background is GradientDrawable) {
            background.setColor(bgColor)
        } else if (background is ColorDrawable) {
            background.color = bgColor
        }
    }

    /**
     * Fills the captain-vs-captain block. It first picks the shield background for all six slots
     * and the prompt colour from the game's gender setting, where "female" gets the female style
     * and anything else the default. It then resets the image visibilities and fills up to three
     * slots per team. The binding parameter is nullable, and every access is null-safe.
     */
    private fun setDatForTopCaptainShields(binding: ItemGameCardPlaySectionBinding?) {

        val shieldColorTeamACaptain = R.drawable.shield_discover_green_less_border
        val shieldColorFemaleTeamACaptain = R.drawable.shield_small_female_less_border

        if (gameData.settings?.gender == "female") {
            binding?.viewTeamAOne?.setBackgroundResource(shieldColorFemaleTeamACaptain)
            binding?.viewTeamATwo?.setBackgroundResource(shieldColorFemaleTeamACaptain)
            binding?.viewTeamAThree?.setBackgroundResource(shieldColorFemaleTeamACaptain)
            binding?.viewTeamBOne?.setBackgroundResource(shieldColorFemaleTeamACaptain)
            binding?.viewTeamBTwo?.setBackgroundResource(shieldColorFemaleTeamACaptain)
            binding?.viewTeamBThree?.setBackgroundResource(shieldColorFemaleTeamACaptain)
            binding?.ivQuestionMark?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.female_shield_color
                )
            )
            binding?.tvJoinNow?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.female_shield_color
                )
            )
        } else {
            binding?.viewTeamAOne?.setBackgroundResource(shieldColorTeamACaptain)
            binding?.viewTeamATwo?.setBackgroundResource(shieldColorTeamACaptain)
            binding?.viewTeamAThree?.setBackgroundResource(shieldColorTeamACaptain)
            binding?.viewTeamBOne?.setBackgroundResource(shieldColorTeamACaptain)
            binding?.viewTeamBTwo?.setBackgroundResource(shieldColorTeamACaptain)
            binding?.viewTeamBThree?.setBackgroundResource(shieldColorTeamACaptain)
            binding?.ivQuestionMark?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.appGreenNew
                )
            )
            binding?.tvJoinNow?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.appGreenNew
                )
            )
        }
        // Images two and three of team A and all of team B are made visible first, so each size
        // branch below only has to hide the slots it does not use.
        binding?.ivTeamAPlayerTwo?.visible()
        binding?.ivTeamAPlayerThree?.visible()
        binding?.ivTeamBPlayerOne?.visible()
        binding?.ivTeamBPlayerTwo?.visible()
        binding?.ivTeamBPlayerThree?.visible()
        /// team A
        if (gameData.teamA?.size == 1) {
            val teamAcaptainOne = gameData.teamA[0]
            setPlayerImage(
                teamAcaptainOne, binding?.ivTeamAPlayerOne, binding?.viewTeamAOne,
                binding?.TeamAOne, binding?.frameLayoutAOne
            )
            binding?.ivTeamAPlayerTwo?.gone()
            binding?.ivTeamAPlayerThree?.gone()
        } else if (gameData.teamA?.size == 2) {
            val teamAcaptainOne = gameData.teamA[0]
            setPlayerImage(
                teamAcaptainOne, binding?.ivTeamAPlayerOne, binding?.viewTeamAOne,
                binding?.TeamAOne, binding?.frameLayoutAOne
            )
            val teamAcaptainTwo = gameData.teamA[1]
            setPlayerImage(
                teamAcaptainTwo, binding?.ivTeamAPlayerTwo, binding?.viewTeamATwo,
                binding?.TeamATwo, binding?.frameLayoutATwo
            )
            binding?.ivTeamAPlayerTwo?.visible()
            binding?.ivTeamAPlayerThree?.gone()
        } else if (gameData.teamA?.size.orZero() >= 3) {
            val teamAcaptainOne = gameData.teamA?.get(0)
            setPlayerImage(
                teamAcaptainOne,
                binding?.ivTeamAPlayerOne,
                binding?.viewTeamAOne,
                binding?.TeamAOne,
                binding?.frameLayoutAOne
            )
            val teamAcaptainTwo = gameData.teamA?.get(1)
            setPlayerImage(
                teamAcaptainTwo,
                binding?.ivTeamAPlayerTwo,
                binding?.viewTeamATwo,
                binding?.TeamATwo,
                binding?.frameLayoutATwo
            )
            val teamAcaptainThree = gameData.teamA?.get(2)
            setPlayerImage(
                teamAcaptainThree,
                binding?.ivTeamAPlayerThree,
                binding?.viewTeamAThree,
                binding?.TeamAThree,
                binding?.frameLayoutAThree
            )

            binding?.ivTeamAPlayerTwo?.visible()
            binding?.ivTeamAPlayerThree?.visible()
        }
        /// team B
        if (gameData.teamB?.size.orZero() > 0) {
            binding?.ivQuestionMark?.gone()
            binding?.tvJoinNow?.gone()
        } else {
            binding?.ivQuestionMark?.visible()
            binding?.tvJoinNow?.visible()
            if (gameData.isCreator == false) {
                binding?.tvJoinNow?.visible()
            }
        }
        // An empty team B hides its player images and plus frames and shows the three plain slot
        // frames as empty places. Sizes 1 to 3 or more fill slots the same way as team A.
        if (gameData.teamB?.size == 0) {
            binding?.ivTeamBPlayerOne?.gone()
            binding?.ivTeamBPlayerTwo?.gone()
            binding?.ivTeamBPlayerThree?.gone()
            binding?.TeamBOne?.visible()
            binding?.TeamBTwo?.visible()
            binding?.TeamBThree?.visible()
            binding?.frameLayoutBOne?.gone()
            binding?.frameLayoutBTwo?.gone()
            binding?.frameLayoutBThree?.gone()
        } else if (gameData.teamB?.size == 1) {
            val teamBcaptainOne = gameData.teamB[0]
            setPlayerImage(
                teamBcaptainOne, binding?.ivTeamBPlayerOne, binding?.viewTeamBOne,
                binding?.TeamBOne, binding?.frameLayoutBOne
            )
            binding?.ivTeamBPlayerOne?.visible()
            binding?.ivTeamBPlayerTwo?.gone()
            binding?.ivTeamBPlayerThree?.gone()
        } else if (gameData.teamB?.size == 2) {
            val teamBcaptainOne = gameData.teamB[0]
            setPlayerImage(
                teamBcaptainOne, binding?.ivTeamBPlayerOne, binding?.viewTeamBOne,
                binding?.TeamBOne, binding?.frameLayoutBOne
            )
            val teamBcaptainTwo = gameData.teamB[1]
            setPlayerImage(
                teamBcaptainTwo, binding?.ivTeamBPlayerTwo, binding?.viewTeamBTwo,
                binding?.TeamBTwo, binding?.frameLayoutBTwo
            )
            binding?.ivTeamBPlayerOne?.visible()
            binding?.ivTeamBPlayerTwo?.visible()
            binding?.ivTeamBPlayerThree?.gone()
        } else if (gameData.teamB?.size.orZero() >= 3) {
            val teamBcaptainOne = gameData.teamB?.get(0)
            setPlayerImage(
                teamBcaptainOne,
                binding?.ivTeamBPlayerOne,
                binding?.viewTeamBOne,
                binding?.TeamBOne,
                binding?.frameLayoutBOne
            )
            val teamBcaptainTwo = gameData.teamB?.get(1)
            setPlayerImage(
                teamBcaptainTwo,
                binding?.ivTeamBPlayerTwo,
                binding?.viewTeamBTwo,
                binding?.TeamBTwo,
                binding?.frameLayoutBTwo
            )
            val teamBcaptainThree = gameData.teamB?.get(2)
            setPlayerImage(
                teamBcaptainThree,
                binding?.ivTeamBPlayerThree,
                binding?.viewTeamBThree,
                binding?.TeamBThree,
                binding?.frameLayoutBThree
            )

            binding?.ivTeamBPlayerOne?.visible()
            binding?.ivTeamBPlayerTwo?.visible()
            binding?.ivTeamBPlayerThree?.visible()
        }
    }

    /**
     * Draws one slot's player. A plus player with a non-basic frame gets the framed shield in
     * frameLayoutPlus, built in a posted call, and the plain frame is hidden. Everyone else,
     * including a null slot entry, gets the bordered shield in the plain frame, using whatever
     * fields are present.
     */
    private fun setPlayerImage(
        teamStatusInvited: TeamStatusInvited?, ivPeople: ShapedDraweeView?,
        view: View?, teamFrameNormal: FrameLayout?, frameLayoutPlus: FrameLayout?
    ) {
        if (teamStatusInvited?.playerId?.grintafyPlus == true &&
            !GeneralClass.checkForBasicFrames(teamStatusInvited.playerId?.frame)
        ) {
            frameLayoutPlus?.visibility = View.VISIBLE
            teamFrameNormal?.visibility = View.GONE
            frameLayoutPlus?.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context, teamStatusInvited.playerId?.frame,
                    frameLayoutPlus,
                    SmallShieldCallBack {},
                    teamStatusInvited.playerId?.id,
                    teamStatusInvited.playerId?.profilePicURL?.original,
                    teamStatusInvited.playerId?.gender)
            }

        } else {
            frameLayoutPlus?.visibility = View.GONE
            teamFrameNormal?.visibility = View.VISIBLE
            GeneralClass.shieldImageWithSmallBorder(
                context,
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


    /**
     * Shows joined players against players needed on a seekbar that bind makes untouchable. For
     * example, max 10 and progress 4 fills 40% of the track. The thumb is a bitmap with the joined
     * count drawn on it. The track starts green and is replaced for elite, or otherwise for
     * premium, with a matching thumb image.
     */
    private fun setProgress(
        seekbar: AppCompatSeekBar,
        joinedCount: Int,
        playersNeeded: Int, premium: Boolean, elite: Boolean
    ) {
        seekbar.max = playersNeeded
        seekbar.progress = joinedCount
        var idOfResource = R.drawable.ic_oval_green_new

        seekbar.progressDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.drawable_progress_green_game_new)
        if (elite) {
            seekbar.progressDrawable =
                ContextCompat.getDrawable(context!!, R.drawable.drawable_progress_elite)
            idOfResource = R.drawable.ic_gold_oval_elite
        } else if (premium) {
            seekbar.progressDrawable =
                ContextCompat.getDrawable(context!!, R.drawable.drawable_progress_golden)
            idOfResource = R.drawable.ic_gold_oval_new
        }
        // draw the joined count onto the thumb bitmap
        val bm: Bitmap =
            BitmapFactory.decodeResource(context!!.resources, idOfResource).copy(
                Bitmap.Config.ARGB_8888,
                true
            )
        val canvas = Canvas(bm)
        // The count is rounded and formatted by getRoundOffValue before drawing. The font is
        // loaded from assets and sized at 10sp converted to pixels, for example 30 px at a scaled
        // density of 3.
        val text: String = GeneralClass.getRoundOffValue(joinedCount, context)
        val textPaint = Paint()
        textPaint.typeface = Typeface.createFromAsset(context!!.assets, "fonts/circular-bold.otf")
        textPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            10f,
            context!!.resources.displayMetrics
        )
        // Text colour follows the tier in the same order as the track: elite first, then premium,
        // otherwise white.
        if (elite) {
            textPaint.color = Color.parseColor("#329844")
        } else if (premium) {
            textPaint.color = Color.parseColor("#0D2712")
        } else {
            textPaint.color = Color.WHITE
        }
        // The text is centred on the bitmap. x is (bitmap width - text width) / 2. y is half the
        // height minus half of (descent + ascent), where ascent is negative. For example, a height
        // of 60 with ascent -10 and descent 3 gives 30 + 3.5 = 33 after truncation.
        val w = textPaint.measureText(text).toInt()
        val yPos: Int = (canvas.height / 2 - (textPaint.descent() + textPaint.ascent()) / 2).toInt()
        canvas.drawText(text, ((bm.width - w) / 2).toFloat(), yPos.toFloat(), textPaint)
        seekbar.thumb = BitmapDrawable(context!!.resources, bm)
    }

    /**
     * Groupie inflates this layout for the card.
     */
    override fun getLayout(): Int {
        return R.layout.item_game_card_play_section
    }

    /**
     * Binds the inflated view to the generated binding. createViewHolder's sizing runs before the
     * holder that wraps this binding is returned.
     */
    override fun initializeViewBinding(view: View): ItemGameCardPlaySectionBinding {
        return ItemGameCardPlaySectionBinding.bind(view)
    }
}
