/*
 * Renders one joined player as a wide Groupie card and wires its navigation. createViewHolder
 * fixes the card width once per view holder, then bind fills names, ratings, flag and position
 * from teamStatusInvited.playerId, and setStats fills the six stat labels and swaps slots for
 * goalkeepers and defenders. bind then chooses between the plain layout clMain and a framed shield
 * drawn into frameLayout through GeneralClass, and colors the chat icons through
 * setIconsForNormalShields or setIconsAccordingToCard and setColorsForVectors. The click paths
 * lead to ScoreCardActivity or OneToOneChatActivity, and the premium chat button and the shield
 * callback forward to the plain views' listeners, so those listeners must be set in the same bind.
 */
package com.rennotec.ui.creategame.detail.teamstatus.items

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.devs.vectorchildfinder.VectorChildFinder
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemJoinedPlayersBigBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.PrimaryDatum
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.pojo.detail.Position
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.ShieldCallBack
import com.hanggrian.countrypicker.Country
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

/**
 * Groupie card for one joined player, built from teamStatusInvited.playerId. The click handlers
 * run the slide transition only when context is an AppCompatActivity.
 */
class JoinedPlayerBigItem
    (
    val teamStatusInvited: TeamStatusInvited,
    val type: String?,
    val loginUserId: String? = null,
    val context: Context?,
    val languageID: String?
) : BindableItem<ItemJoinedPlayersBigBinding>() {
    // Built once per item instance, not per bind; bind scans it linearly for the player's
    // nationality code.
    val countries: List<Country> = GeneralClass.setCountryList()
    // Groupie calls bind each time a view holder shows this item, and view holders are reused, so
    // views are reset as well as filled, such as clearing the flag text and setting the visibility
    // of both layouts. The steps run in order: text fields, shield border, subtitle, stats, flag,
    // position, rating, picture, then the layout branch and click listeners.
    override fun bind(joinedPlayerBigItem: ItemJoinedPlayersBigBinding, position: Int) {
        val data = teamStatusInvited.playerId

        val userName = data?.userName
        val role = data?.packageName
        val isGrintafyPlus = data?.grintafyPlus ?: false
        joinedPlayerBigItem.tvPeopleName.text = data?.fullName
        // Kotlin renders a null value as the text "null", so a missing player shows that word in
        // these three labels.
        joinedPlayerBigItem.tvGames.text = data?.gamePlayed.toString()
        joinedPlayerBigItem.tvMom.text = data?.manOfTheMatch.toString()
        joinedPlayerBigItem.tvTotm.text = data?.totm.toString()
        // Attitude is parsed from text, multiplied by 20 and rounded to a whole number, so "4.5"
        // gives 90 and the label reads "90%", and a null attitude gives "0%". Locale.ENGLISH keeps
        // Western digits whatever the device locale.
        joinedPlayerBigItem.tvGrinta.text =
            "${String.format(Locale.ENGLISH, "%.0f", data?.attitude?.toFloat().orZero() * 20)}%"
        // Styles the shield around the picture in frame from gender, the deleted flag and the plus
        // flag; a null player counts as not deleted and not plus.
        GeneralClass.updateShieldBorderColour(
            context,
            data?.gender,
            joinedPlayerBigItem.frame,
            R.drawable.drawable_profile_shield,
            "dynamic",
            data?.isDeleted ?: false,
            isGrintafyPlus
        )

        // Age is computed before the branch choice, even when dob is null; what a null or
        // malformed date yields is decided by GeneralClass.parseDate and getAge.
        val dob = data?.dob
        val cal = Calendar.getInstance()
        cal.time = GeneralClass.parseDate(dob)
        val age = GeneralClass.getAge(cal)
        val yrs = context?.getString(R.string.age_yrs)
        when {
            data?.city != null -> {
                // Only "EN" and "ES" take the English city name; any other value, null included,
                // takes the Arabic one.
                when (languageID) {
                    "EN", "ES" -> {
                        joinedPlayerBigItem.tvUname.text =
                            "@$userName \u00b7 \u202a$age\u202c $yrs\u202c \u00b7 ${data.city?.en}"

                    }
                    else -> {
                        joinedPlayerBigItem.tvUname.text =
                            "@$userName \u00b7 \u202a$age\u202c $yrs\u202c \u00b7 \u202a${data.city?.ar}"

                    }
                }
            }
            data?.dob == null -> {
                joinedPlayerBigItem.tvUname.text = "@$userName"

            }
            else -> {
                joinedPlayerBigItem.tvUname.text = "@$userName \u00b7 \u202a$age\u202c $yrs"
            }
        }
        // setStats reads the same player object as data; it fills the stat labels and may relabel
        // two of them by position.
        setStats(teamStatusInvited.playerId?.position, teamStatusInvited.playerId, joinedPlayerBigItem)
        // Cleared first so a recycled view does not keep a previous player's flag when no country
        // matches.
        joinedPlayerBigItem.tvFlag.text = ""
        // The first country whose isoCode equals the nationality code wins; a null code never
        // matches, so the flag stays empty.
        for (country in countries) {
            if (country.isoCode.equals(data?.nationalityCountryCode)) {
                joinedPlayerBigItem.tvFlag.text = country.flagSymbols
                break
            }
        }
        // Same language rule as the subtitle: "EN" and "ES" show the English position code,
        // anything else the Arabic one, and a missing primary position leaves the label empty.
        // Exceptions are printed and swallowed so bind carries on.
        try {
            when (languageID) {
                "EN", "ES" -> {

                    joinedPlayerBigItem.tvPosition.text = data?.position?.primary?.codeEn
                }
                else -> {
                    joinedPlayerBigItem.tvPosition.text = data?.position?.primary?.codeAr


                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Records whether the blended organizer rating was shown, so the plain rating below
        // applies only as a fallback.
        var isDone = false
        // The blended rating needs the plus flag, package name "organizer" or "thegoat", and a
        // nonzero orgAvgRating, and uses the gold star. Example: avgRating 4 and orgAvgRating 3
        // average to 3.5, shown as "70".
        if (isGrintafyPlus) {
            if (role == "organizer" || role == "thegoat") {
                if (data?.orgAvgRating != 0F) {
                    joinedPlayerBigItem.ivAvgRating.setImageResource(R.drawable.ic_star_small_gold_12px)
                    joinedPlayerBigItem.tvAvgRating.text = String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        calculateAvgForOrg(data) * 20
                    )
                    isDone = true
                }
            }
        }
        // Fallback for every other player: avgRating times 20 with the plain star, so 4.2 shows
        // "84" and a null rating "0".
        if (!isDone) {
            joinedPlayerBigItem.tvAvgRating.text = String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.avgRating.orZero() * 20
            )
            joinedPlayerBigItem.ivAvgRating.setImageResource(R.drawable.ic_star_small)

        }
        // The plain layout gets the original-size picture; the framed shield below is given the
        // thumbnail instead.
        val primaryImage = data?.profilePicURL?.original
        GeneralClass.shieldImageGlide(context, primaryImage, joinedPlayerBigItem.ivPeople, data?.gender)

        // Framed branch only for plus players whose frame GeneralClass.checkForBasicFrames does
        // not treat as basic; here the plain chat button is hidden and the premium one carries the
        // frame's color.
        if (isGrintafyPlus && !GeneralClass.checkForBasicFrames(data?.frame)) {
            // hide the main layout {ConstraintLayout}; the framed shield is drawn into frameLayout instead
            joinedPlayerBigItem.clMain.visibility = View.GONE
            joinedPlayerBigItem.frameLayout.visibility = View.VISIBLE

            // Drops the shield added by an earlier bind of this reused view, so shields do not
            // stack.
            joinedPlayerBigItem.frameLayout.removeAllViews()
            // addMainShieldAccordingToFrame takes com.rennotec.pojo.Position, not the detail
            // Position, so the codes are copied field by field.
            val positionNew = com.rennotec.pojo.Position()
            val primaryPositionNew = PrimaryDatum()
            val secondaryPositionNew = PrimaryDatum()
            primaryPositionNew.codeEn = data?.position?.primary?.codeEn
            primaryPositionNew.codeAr = data?.position?.primary?.codeAr
            secondaryPositionNew.codeEn = data?.position?.secondary?.codeEn
            secondaryPositionNew.codeAr = data?.position?.secondary?.codeAr
            positionNew.primary = primaryPositionNew
            positionNew.secondary = secondaryPositionNew

            // The shield is built in a posted runnable, so it runs on the UI thread after bind
            // returns rather than during it. Stats here go through toFloatOrNull, so null or
            // unparsable text becomes 0.
            joinedPlayerBigItem.frameLayout.post { //don't remove it
                GeneralClass.addMainShieldAccordingToFrame(
                    context,
                    data?.frame,
                    joinedPlayerBigItem.frameLayout,
                    data?.fullName,
                    data?.userName,
                    data?.id,
                    data?.profilePicURL?.thumbnail,
                    data?.gender,
                    data?.nationalityCountryCode,
                    data?.speed?.toFloatOrNull().orZero(),
                    data?.shooting?.toFloatOrNull().orZero(),
                    data?.stamina?.toFloatOrNull().orZero(),
                    data?.dribbling?.toFloatOrNull().orZero(),
                    data?.passing?.toFloatOrNull().orZero(),
                    data?.attitude?.toFloatOrNull().orZero(),
                    data?.goalKeeping?.toFloatOrNull().orZero(),
                    data?.defense?.toFloatOrNull().orZero(),
                    positionNew,
                    data?.avgRating.orZero(),
                    data?.packageName,
                    true,
                    object : ShieldCallBack {
                        // A tap on the shield's picture replays the ivPeople listener assigned
                        // further down in bind, so it opens the same score card.
                        override fun onProfilePicClick() {
                            joinedPlayerBigItem.ivPeople.callOnClick()

                        }

                        override fun onNotSetClick() {
                        }
                    }
                )
            }

            // No chat button on the player's own card, judged by comparing loginUserId with the
            // player id; if both are null they compare equal and the button is hidden.
            if (loginUserId == data?.id) joinedPlayerBigItem.rlChatPremium.gone() else {
                joinedPlayerBigItem.rlChatPremium.visible()
                // A null frame becomes the empty string, which matches no key in
                // setIconsAccordingToCard, so the premium icon is left untinted.
                setIconsAccordingToCard(data?.frame.orEmpty(), joinedPlayerBigItem.rlChatPremium)
            }
            joinedPlayerBigItem.rlChat.gone()
        } else {
            // making main layout {ConstraintLayout} as VISIBLE to show normal flow with out frame views
            joinedPlayerBigItem.clMain.visibility = View.VISIBLE
            joinedPlayerBigItem.frameLayout.visibility = View.GONE
            // Same own-card rule for the plain chat button; the premium button is hidden so only
            // one chat entry shows.
            if (loginUserId == data?.id) joinedPlayerBigItem.rlChat.gone() else  joinedPlayerBigItem.rlChat.visible()
            joinedPlayerBigItem.rlChatPremium.gone()
            setIconsForNormalShields(joinedPlayerBigItem.rlChat, joinedPlayerBigItem.rlNotification)

        }

        // The transition is skipped when context is null or not an AppCompatActivity.
        joinedPlayerBigItem.ivPeople.setOnClickListener {
            if (context != null) {
                context.startActivity(
                    Intent(
                        context,
                        ScoreCardActivity::class.java
                    ).putExtra("id", data?.id).putExtra("check", "3")
                )
            }
            (context as? AppCompatActivity)?.overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )

        }
        // Reuses the plain chat listener through callOnClick, which runs the listener even though
        // rlChat is hidden in the framed branch, so the guest check and extras live in one place.
        joinedPlayerBigItem.rlChatPremium.setOnClickListener {
            joinedPlayerBigItem.rlChat.callOnClick()
        }

        joinedPlayerBigItem.rlChat.setOnClickListener {
            // The chat screen opens only when GeneralClass.checkIsGuest(context) returns true;
            // otherwise the tap does nothing. The extras carry id, thumbnail, gender, full name
            // and shield, and the shield cast to Serializable selects that putExtra overload,
            // which needs its runtime type to implement Serializable.
            if (GeneralClass.checkIsGuest(context)) {
                if (context != null) {
                    context.startActivity(
                        Intent(
                            context,
                            OneToOneChatActivity::class.java
                        )
                            .putExtra("userId", data?.id)
                            .putExtra("image", data?.profilePicURL?.thumbnail)
                            .putExtra("gender", data?.gender)
                            .putExtra("name", data?.fullName)
                            .putExtra("shield", data?.shield as Serializable?)
                    )
                }
                (context as? AppCompatActivity)?.overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )

            }

        }
    }

    // Icon priority: the plus flag first, then gender "female", else the default pair. Only the
    // plain branch calls this, so a plus player here is one with a basic frame.
    private fun setIconsForNormalShields(rlChat: ImageView, rlNotification: ImageView) {
        when {
            teamStatusInvited.playerId?.grintafyPlus == true -> updateNotifAndChat(
                rlChat,
                rlNotification,
                R.drawable.ic_chat_grintafy_plus,
                R.drawable.ic_notification_grintafy_plus
            )
            teamStatusInvited.playerId?.gender == "female" -> updateNotifAndChat(
                rlChat,
                rlNotification,
                R.drawable.ic_profile_chat_pink,
                R.drawable.ic_profile_notification_pink
            )
            else -> updateNotifAndChat(
                rlChat,
                rlNotification,
                R.drawable.ic_chat_amature,
                R.drawable.ic_notification_amature
            )
        }

    }

    private fun updateNotifAndChat(
        ivChat: ImageView,
        ivNotif: ImageView,
        chatIcon: Int,
        notifIcon: Int
    ) {
        // The icons go in as view backgrounds, not image sources; with a null context nothing
        // changes and a reused view keeps its earlier backgrounds.
        if (context != null) {
            ivChat.background = ContextCompat.getDrawable(context, chatIcon)
            ivNotif.background = ContextCompat.getDrawable(this.context, notifIcon)


        }
    }

    // Maps a frame key to a color resource tint and, for most keys, a spacing tweak: eleven keys
    // set a bottom margin from a dimension resource, one sets start padding, and two only tint.
    // Unknown keys, the empty string included, change nothing. The margin steps cast layoutParams
    // to FrameLayout.LayoutParams, so rlChatPremium must sit directly in a FrameLayout, and every
    // known key uses context!!, so context must be non-null then.
    private fun setIconsAccordingToCard(frame: String, rlChatPremium: ImageView) {
        when (frame) {
            "zamalek_sc" -> {
                // Masking with 0x00ffffff drops the alpha byte, so a color int 0xFF1A2B3C becomes
                // "1a2b3c" and the string "#1a2b3c", the "#RRGGBB" form Color.parseColor reads.
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_archer
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                // Assigning layoutParams back makes the view request a new layout with the changed
                // margin.
                params.setMargins(0, 0, 0, context.resources.getDimension(R.dimen.dp_40).toInt())
                rlChatPremium.layoutParams = params
            }
            "manchester_united_fc" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_devil
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_12).toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "paris_saint_germain" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_tower
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_12).toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "al_shabab_fc" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_grey_lion
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources?.getDimension(R.dimen.dp_12)?.toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "al_nassr_fc" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_sword
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_12).toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "fcb" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_fcb
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_12).toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "real_madrid" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_royal
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_12).toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "juventus_fc" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_star
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_12).toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "al_ittihad" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_yellow_tiger
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)
            }
            "al_hilal_sfc" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_shark
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                // This key moves the icon with start padding instead of a bottom margin;
                // setPaddingRelative puts that padding on the right in right-to-left layouts.
                rlChatPremium.setPaddingRelative(
                    context.resources?.getDimension(R.dimen.dp_16)?.toInt().orZero(),
                    0,
                    0,
                    0
                )
            }
            "al_ahli_saudi_fc" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_green_tiger
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)
            }
            "liverpool" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_walk_alone
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_12).toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "al_ahly_sc" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_eagle
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources?.getDimension(R.dimen.dp_44)?.toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "fc_bayern_munich" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_spike
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_12).toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
            "ac_milan" -> {
                val colorMixed = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_eagle_two
                    ) and 0x00ffffff
                )
                setColorsForVectors(colorMixed, rlChatPremium)

                val params = rlChatPremium.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_12).toInt().orZero()
                )
                rlChatPremium.layoutParams = params
            }
        }
    }

    // VectorChildFinder loads ic_message_icon_only_full into the view and exposes its named paths:
    // "outline" gets the color as stroke and "mainIcon" as fill, both parsed from the same
    // "#RRGGBB" string. invalidate makes the view redraw with the changed paths.
    private fun setColorsForVectors(colorCode: String, rlChatPremium: ImageView) {
        val vectorOutline =
            VectorChildFinder(context, R.drawable.ic_message_icon_only_full, rlChatPremium)
        val outlineVectorOne = vectorOutline.findPathByName("outline")
        outlineVectorOne.strokeColor = Color.parseColor(colorCode)

        val outlineVectorTwo = vectorOutline.findPathByName("mainIcon")
        outlineVectorTwo.fillColor = Color.parseColor(colorCode)
        rlChatPremium.invalidate()
    }

    // Plain mean of the two ratings with null read as 0, so a null avgRating and an orgAvgRating
    // of 4 give 2.
    private fun calculateAvgForOrg(data: PlayerId?): Float {
        return (data?.avgRating.orZero() + data?.orgAvgRating.orZero()) / 2
    }

    // Each stat is parsed with toFloat, multiplied by 20 and rounded to a whole number by "%.0f",
    // so "3.33" gives 66.6 and shows "67 PAC"; a null stat shows "0". The six defaults are written
    // first, so a reused view never keeps a previous player's relabelled slots.
    private fun setStats(position: Position?, stats: PlayerId?, joinedPlayerBigItem: ItemJoinedPlayersBigBinding) {
        joinedPlayerBigItem.tvPAC.text = "${String.format(
            Locale.ENGLISH,
            "%.0f",
            stats?.speed?.toFloat().orZero() * 20
        )} PAC"

        joinedPlayerBigItem.tvSHO.text = "${String.format(
            Locale.ENGLISH,
            "%.0f",
            stats?.shooting?.toFloat().orZero() * 20
        )} SHO"

        joinedPlayerBigItem.tvDRI.text = "${String.format(
            Locale.ENGLISH,
            "%.0f",
            stats?.dribbling?.toFloat().orZero() * 20
        )} DRI"

        joinedPlayerBigItem.tvPAS.text = "${String.format(
            Locale.ENGLISH,
            "%.0f",
            stats?.passing?.toFloat().orZero() * 20
        )} PAS"
        joinedPlayerBigItem.tvSTM.text = "${String.format(
            Locale.ENGLISH,
            "%.0f",
            stats?.stamina?.toFloat().orZero() * 20
        )} STM"

        joinedPlayerBigItem.tvGRT.text = "${String.format(
            Locale.ENGLISH,
            "%.0f",
            stats?.attitude?.toFloat().orZero() * 20
        )} GRT"

        // positions only count when a primary position is set
        val hasPrimary = position?.primary != null
        val primaryPosition = position?.primary?.codeEn
        val secondaryPosition = position?.secondary?.codeEn

        // A defender has CB, RB or LB in either slot and a goalkeeper has GK in either slot; only
        // the English codes are compared. Example: a null primary with secondary "GK" counts as
        // neither.
        val isDefender: Boolean = hasPrimary &&
            (primaryPosition == "CB" || primaryPosition == "RB" || primaryPosition == "LB" || secondaryPosition == "CB" || secondaryPosition == "RB" || secondaryPosition == "LB")
        val isGoalKeeper: Boolean = hasPrimary &&
            (primaryPosition == "GK" || secondaryPosition == "GK")


        // Slot swaps: goalkeeper and defender puts GKR in the SHO label and DEF in the DRI label;
        // goalkeeper alone puts GKR in DRI; defender alone puts DEF in DRI; others keep all six
        // defaults. Example: primary "CB" with secondary "GK" takes this first branch.
        if (isGoalKeeper && isDefender) {
            joinedPlayerBigItem.tvSHO.text = "${String.format(
                Locale.ENGLISH,
                "%.0f",
                stats?.goalKeeping?.toFloat().orZero() * 20
            )} GKR"
            joinedPlayerBigItem.tvDRI.text = "${String.format(
                Locale.ENGLISH,
                "%.0f",
                stats?.defense?.toFloat().orZero() * 20
            )} DEF"

        } else if (isGoalKeeper) {
            joinedPlayerBigItem.tvDRI.text = "${String.format(
                Locale.ENGLISH,
                "%.0f",
                stats?.goalKeeping?.toFloat().orZero() * 20
            )} GKR"

        } else if (isDefender) {
            joinedPlayerBigItem.tvDRI.text = "${String.format(
                Locale.ENGLISH,
                "%.0f",
                stats?.defense?.toFloat().orZero() * 20
            )} DEF"

        }
    }

    // Runs once per created view holder, not per bind: rlMain becomes 70 percent of the screen
    // width, so a 1080-pixel screen gives 756, and missing display metrics give a width of 0.
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemJoinedPlayersBigBinding> {
        val rlMain = itemView.findViewById<View>(R.id.rlMain)
        val layoutParams = rlMain.layoutParams
        val screenWidth = itemView.context?.resources?.displayMetrics?.widthPixels.orZero()

        layoutParams.width = (screenWidth * 0.7).toInt()
        rlMain.layoutParams = layoutParams
        return super.createViewHolder(itemView)
    }

    // Groupie inflates this layout for each new view holder.
    override fun getLayout(): Int {
        return R.layout.item_joined_players_big

    }

    // Wraps the inflated view in the generated binding that bind receives.
    override fun initializeViewBinding(view: View): ItemJoinedPlayersBigBinding {
        return ItemJoinedPlayersBigBinding.bind(view)

    }

}
