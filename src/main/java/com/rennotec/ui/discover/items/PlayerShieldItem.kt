/*
 * Binds one player or club card in a Groupie list. bind fills the name, handle, rating, flag,
 * stats and badges from a DiscoverShieldData, then colours the shield through a fixed chain of
 * helpers. setNotificationIcon and updateProfileShield apply a club colour or the default colours.
 * updateSheildAccToGender then recolours the outline and logo for deleted, plus, female or
 * top-three players, and updateShieldWithJourney lays tier artwork on top, so each later step
 * overrides the earlier ones. Item views are reused, so bind also resets views an earlier player
 * may have changed; plus players with a non-basic frame get a separately built shield in
 * frameLayout instead.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.devs.vectorchildfinder.VectorChildFinder
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemDiscoverShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.DiscoverShieldData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.ShieldCallBack
import com.hendraanggrian.appcompat.countrypicker.Country
import com.xwray.groupie.viewbinding.BindableItem

import java.util.Calendar
import java.util.Locale

/**
 * Card item for one DiscoverShieldData entry. context must be an AppCompatActivity, because the
 * card's click handler casts it to that type. countries is searched for the flag that matches the
 * player's nationality code. isTopPlayers turns on the gold, silver and brown outlines for list
 * positions 0 to 2, and turns off both the tier artwork and the framed shield.
 */
class PlayerShieldItem(
    val context: Context, val data: DiscoverShieldData? = null, var userData: UserData? = null,
    var isTopPlayers: Boolean = false, val countries: java.util.ArrayList<Country>
) : BindableItem<ItemDiscoverShieldBinding>() {


    /**
     * Called by Groupie each time this item is shown in a recycled view. The steps run in order,
     * and later colour steps overwrite earlier ones, so moving a helper call changes which colour
     * ends up on screen. data may be null for the first steps, which use safe calls, but it is
     * asserted non-null before the stats are set.
     */
    override fun bind(viewHolder: ItemDiscoverShieldBinding, position: Int) {


        // Opens ScoreCardActivity for this player, passing the id extra and a check extra of "3".
        // If data is null, the id extra is null.
        viewHolder.mainCard.setOnClickListener {
            context.startActivity(
                Intent(context, ScoreCardActivity::class.java).putExtra(
                    "id", data?._id
                ).putExtra("check", "3")
            )
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in, R.anim.slide_out
            )
        }


        // The "gliveKey" preference picks which rating is shown. Ratings are multiplied by 20 and
        // printed without decimals, for example 4.3 becomes "86".
        val isLive = Prefs.with(context).getBoolean("gliveKey", false)
        if (!isLive) {
            // The organizer average is used only for plus players on the "organizer" or "thegoat"
            // package with a non-zero organizer rating. For example, avgRating 4.0 and
            // orgAvgRating 5.0 average to 4.5, which prints as "90" beside a gold star.
            if (data?.grintafyPlus == true && (data.packageName == "organizer" || data.packageName == "thegoat") && data.orgAvgRating != 0F) {
                viewHolder.ivAvgRating.setImageResource(R.drawable.ic_star_small_gold_12px)
                viewHolder.tvAvgRating.text =
                    String.format(Locale.ENGLISH, "%.0f", (calculateAvgForOrg(data) * 20))
            } else {
                viewHolder.tvAvgRating.text =
                    String.format(Locale.ENGLISH, "%.0f", (data?.avgRating.orZero() * 20))
                viewHolder.ivAvgRating.setImageResource(R.drawable.ic_star_small)
            }
        } else {
            // Equality with 0f can only hold when data is non-null, which is why the next lines
            // can read data.avgRating directly. A null data fails the check and falls into the
            // live branch, where calculateAvg(null) is used.
            if (data?.liveAvgRating == 0f) {
                viewHolder.tvAvgRating.text =
                    String.format(Locale.ENGLISH, "%.0f", (data.avgRating * 20))

                viewHolder.ivAvgRating.setImageResource(R.drawable.ic_star_small)


            } else {
                // A non-zero live rating is averaged with the base rating. For example, 4.0 and
                // 3.0 give 3.5, shown as "70", with a star icon chosen for dark or light mode.
                if (GeneralClass.isDarkMode(context)) {
                    viewHolder.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark)
                } else {
                    viewHolder.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px)
                }
                viewHolder.tvAvgRating.text =
                    String.format(Locale.ENGLISH, "%.0f", (calculateAvg(data) * 20))
            }
        }


        viewHolder.tvPeopleName.text = data?.fullName

        val c: Calendar = Calendar.getInstance()

        c.time = GeneralClass.parseDate(data?.dob)


        // Without a city, only the handle is shown, and for null data the handle reads "@null".
        if (data?.city != null) {


            // Bidi control marks keep the username and city in order in either text direction
            if (userData!!.languageID.equals(
                    "EN", true
                ) || userData!!.languageID.equals("ES", true)
            ) {


                viewHolder.tvUname.text =
                    "@" + data.userName + "\u202c \u00b7 " + data.city.en
            } else {


                viewHolder.tvUname.text =
                    "@" + data.userName + " \u00b7 \u202a" + data.city.ar
            }
        } else {
            viewHolder.tvUname.text = "@" + data?.userName
        }

        val profilePicUrl = data?.profilePicURL?.thumbnail ?: ""

        // Loads the profile thumbnail through the shared helper. gender is passed along with the
        // image URL.
        GeneralClass.shieldImageGlide(
            context, profilePicUrl, viewHolder.ivPeople, data?.gender
        )

        // In live mode, a zero live rating resets the icon to the plain star.
        if (isLive && data?.liveAvgRating?.toDouble() == 0.0) {
            viewHolder.ivAvgRating.setImageResource(R.drawable.ic_star_small)
        }

        // Without a primary position the text view is cleared.
        if (data?.position?.primary != null) {

            // The English position code is shown, whatever the app language.
            viewHolder.tvPosition.text = data.position.primary.codeEn

        } else {
            viewHolder.tvPosition.text = ""
        }

        // The verified mark is placed at the end of the name. The else branch clears it, so a
        // recycled view does not keep the mark from a verified player.
        if (data?.grintaVerified == true) {
            viewHolder.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_verified_small,
                0
            )
        } else {
            viewHolder.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // The first country whose iso2 equals the nationality code sets both the player flag and
        // the club flag text. If no country matches, neither view is written.
        for (i in countries.indices) {
            val countryId = countries[i].iso2
            if (countryId == data?.nationalityCountryCode) {
                viewHolder.tvFlag.text = (countries[i].flagSymbols)
                viewHolder.tvFlagClub.text = (countries[i].flagSymbols)
                break
            }
        }

        // From here on, data is asserted non-null, so bind throws for an item built without data.
        // Club accounts skip the stats, whose row updateProfileShield hides.
        if (!data!!.clubAccount) {

            setStats(data, viewHolder)
        }

        // The age badge text comes from the data object itself, using the context for resources.
        viewHolder.tvAgeBadge.text = data.getAgeBadgeText(context)
        // setNotificationIcon and updateProfileShield both choose between a club colour and
        // setDefaultColoursAndIcons. updateProfileShield runs second, so its result is the one
        // left on the card.
        setNotificationIcon(data, viewHolder)
        updateProfileShield(data, viewHolder)


        // Runs after updateProfileShield, so a deleted, plus, female, default or top-three colour
        // replaces the club tint on the frame and logo. Club and linked-club players skip the
        // first group of colours.
        updateSheildAccToGender(data, position, viewHolder)

        // Item views are reused, so the tier artwork of the player shown before goes first; only
        // updateShieldWithJourney shows it again, for this player's tier.
        clearJourneyDecorations(viewHolder)
        if (!isTopPlayers) {

            // The tier artwork is skipped for top-player lists. For other players,
            // updateShieldWithJourney recolours the frame and text again when the shield tier is
            // above 1.
            updateShieldWithJourney(data, viewHolder)
        }


        // Only non-club plus players outside the top-player list, with a package name and a frame
        // that checkForBasicFrames rejects, get the framed shield. It replaces clMain entirely.
        if (!isTopPlayers && !data.clubAccount && data.grintafyPlus && !GeneralClass.checkForBasicFrames(
                data.frame
            ) && data.packageName != null
        ) {
            viewHolder.clMain.visibility = View.GONE
            viewHolder.frameLayout.visibility = View.VISIBLE
            // post defers building the framed shield until after bind returns, when the queued
            // work on frameLayout runs. The stats are passed as floats, together with the raw
            // rating and position, for the helper to draw.
            viewHolder.frameLayout.post {
                GeneralClass.addMainShieldAccordingToFrame(context,
                    data.frame,
                    viewHolder.frameLayout,
                    data.fullName,
                    data.userName,
                    data._id,
                    data.profilePicURL.thumbnail,
                    data.gender,
                    data.nationalityCountryCode,
                    data.speed.toFloat(),
                    data.shooting.toFloat(),
                    data.stamina.toFloat(),
                    data.dribbling.toFloat(),
                    data.passing.toFloat(),
                    data.attitude.toFloat(),
                    data.goalKeeping.toFloat(),
                    data.defense.toFloat(),
                    data.position,
                    data.avgRating,
                    data.packageName,
                    data.dataEnter,
                    object : ShieldCallBack {
                        // Taps on the framed shield's picture are forwarded to ivPeople's click
                        // listener. callOnClick does nothing if ivPeople has none.
                        override fun onProfilePicClick() {


                            viewHolder.ivPeople.callOnClick()
                        }

                        override fun onNotSetClick() {}
                    })

            }
        } else {
            // Both visibilities are set again, because a recycled view may still show the framed
            // layout of a previous plus player.
            viewHolder.clMain.visibility = View.VISIBLE
            viewHolder.frameLayout.visibility = View.GONE
        }
    }

    /**
     * Hides the tier artwork and overlays that updateShieldWithJourney may have shown for another
     * player, as the layout has them: the plain white bottom strip shows and the top view keeps
     * its default scale type.
     */
    private fun clearJourneyDecorations(itemView: ItemDiscoverShieldBinding) {
        // Hides every view that a tier branch of updateShieldWithJourney may turn visible.
        for (view in listOf(
            itemView.ivBgWithInShield, itemView.ivBgWithInShield2, itemView.ivTopView,
            itemView.ivTopView2, itemView.ivTopView3, itemView.ivTopView4, itemView.ivTopView5,
            itemView.ivTopView6, itemView.ivTopView7, itemView.ivKing, itemView.ivGoatTop,
            itemView.ivlight, itemView.ivlight2
        )) {
            view.visibility = View.GONE
        }
        itemView.viewBottom.visibility = View.VISIBLE
        itemView.ivTopView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * Draws the tier artwork for non-club players whose shield value is above 1. Club accounts are
     * left as updateProfileShield coloured them.
     */
    private fun updateShieldWithJourney(
        data: DiscoverShieldData, itemView: ItemDiscoverShieldBinding
    ) {


        if (!data.clubAccount) {


            // shield is asserted non-null for every non-club player, so bind throws if it is
            // missing. Values of 1 or below leave the cleared state. Values above 6 still turn the
            // text white and hide the bottom strip, but match no tier branch.
            if (data.shield!! > 1) {


                // The white text set here covers the name, rating, position and all six stat
                // labels, replacing the colours updateProfileShield chose.
                itemView.ivBgWithInShield.visibility = View.VISIBLE
                itemView.viewBottom.visibility = View.INVISIBLE
                itemView.ivTopView.visibility = View.VISIBLE
                itemView.tvPeopleName.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_white
                    )
                )

                itemView.tvUname.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white_40
                    )
                )

                itemView.tvAvgRating.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_white
                    )
                )
                itemView.tvPosition.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_white
                    )
                )
                itemView.tvPAC.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_white
                    )
                )
                itemView.tvDRI.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_white
                    )
                )
                itemView.tvSTM.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_white
                    )
                )
                itemView.tvSHO.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_white
                    )
                )
                itemView.tvPAS.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_white
                    )
                )
                itemView.tvGRT.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_white
                    )
                )

                val options = RequestOptions()

                // Each tier sets the outline and logo colour, the name-strip background, and
                // direction-specific artwork. The _ar drawables are used whenever isLTRMode is
                // false.
                data.shield.let {
                    when (it) {

                        // Tier 6 shows the crown and goat corner views above the in-shield
                        // background.
                        6 -> {

                            updateSheildAccToJourney(
                                "#CE302C", itemView.frame, itemView.ivLogo, itemView.ivClubLogo
                            )


                            itemView.llName.setBackgroundColor(Color.parseColor("#CE302C"))


                            // Glide loads an already-inflated drawable into each target, so these
                            // requests carry no URL or network work.
                            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_bg_goat))
                                .into(itemView.ivBgWithInShield)

                            itemView.ivKing.visibility = View.VISIBLE
                            itemView.ivGoatTop.visibility = View.VISIBLE


                            if (GeneralClass.isLTRMode(context)) {

                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_nosheild_goat))
                                    .into(itemView.ivTopView)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_left_bottom))
                                    .into(itemView.ivGoatTop)
                            } else {


                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_nosheild_goat_ar))
                                    .into(itemView.ivTopView)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_left_bottom_ar))
                                    .into(itemView.ivGoatTop)
                            }

                        }


                        // Tier 5 uses the second in-shield background and a top ornament. The
                        // strip colour is in the eight-digit ARGB form, which Color.parseColor
                        // accepts.
                        5 -> {

                            updateSheildAccToJourney(
                                "#713D39", itemView.frame, itemView.ivLogo, itemView.ivClubLogo
                            )

                            itemView.ivBgWithInShield2.visibility = View.VISIBLE
                            itemView.ivTopView7.visibility = View.VISIBLE

                            itemView.llName.setBackgroundColor(Color.parseColor("#94713D39"))

                            if (GeneralClass.isLTRMode(context)) {


                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_legend_new))
                                    .into(itemView.ivBgWithInShield)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_nosheild_legend))
                                    .into(itemView.ivBgWithInShield2)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_nosheild_legend))
                                    .into(itemView.ivTopView)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_legend_top))
                                    .into(itemView.ivTopView7)
                            } else {
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_legend_new_ar))
                                    .into(itemView.ivBgWithInShield)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_nosheild_legend_ar))
                                    .into(itemView.ivBgWithInShield2)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_nosheild_legend_ar))
                                    .into(itemView.ivTopView)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_legend_top_ar))
                                    .into(itemView.ivTopView7)
                            }


                            // Sets scale types for the tier 5 artwork. clearJourneyDecorations
                            // puts ivTopView back to FIT_CENTER on the next bind.
                            itemView.ivTopView.scaleType = ImageView.ScaleType.FIT_START
                            itemView.ivTopView7.scaleType = ImageView.ScaleType.CENTER
                            itemView.ivBgWithInShield2.scaleType = ImageView.ScaleType.CENTER_CROP

                        }


                        // Tier 4 hides the default top view set visible above and shows the fourth
                        // top view with the two light overlays.
                        4 -> {

                            itemView.ivTopView4.visibility = View.VISIBLE
                            itemView.ivlight.visibility = View.VISIBLE
                            itemView.ivlight2.visibility = View.VISIBLE
                            itemView.ivTopView.visibility = View.GONE


                            updateSheildAccToJourney(
                                "#ACAFA9", itemView.frame, itemView.ivLogo, itemView.ivClubLogo
                            )



                            itemView.llName.setBackgroundColor(Color.parseColor("#ABB0A9"))

                            Glide.with(context)
                                .load(context.resources.getDrawable(R.drawable.ic_bg_world))
                                .into(itemView.ivBgWithInShield)
                            itemView.ivTopView2.scaleType = ImageView.ScaleType.FIT_XY

                        }

                        // Tier 3 shows ivTopView and ivTopView6 for the pro artwork, and keeps
                        // ivTopView3 hidden.
                        3 -> {


                            updateSheildAccToJourney(
                                "#B3424E", itemView.frame, itemView.ivLogo, itemView.ivClubLogo
                            )



                            itemView.ivTopView.visibility = View.VISIBLE
                            itemView.ivTopView3.visibility = View.GONE
                            itemView.ivTopView6.visibility = View.VISIBLE


                            itemView.llName.setBackgroundColor(Color.parseColor("#1A1F27"))


                            if (GeneralClass.isLTRMode(context)) {
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_pro))
                                    .into(itemView.ivBgWithInShield)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_pro_top))
                                    .into(itemView.ivTopView6)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_nosheild_pro))
                                    .into(itemView.ivTopView)

                            } else {
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_pro_ar))
                                    .into(itemView.ivBgWithInShield)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_pro_top_ar))
                                    .into(itemView.ivTopView6)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_nosheild_pro_ar))
                                    .into(itemView.ivTopView)
                            }

                            itemView.ivTopView.scaleType = ImageView.ScaleType.FIT_XY
                            itemView.ivTopView6.scaleType = ImageView.ScaleType.CENTER

                        }

                        // Tier 2 alone uses the key variant, which draws a different shield vector
                        // with a zero stroke width. Its colour is in eight-digit ARGB form.
                        2 -> {


                            updateSheildAccToJourneyKey(
                                "#8C000000",
                                itemView.frame,
                                itemView.ivLogo,
                                itemView.ivClubLogo
                            )


                            itemView.llName.setBackgroundColor(Color.parseColor("#0C1022"))


                            itemView.ivBgWithInShield2.visibility = View.VISIBLE
                            itemView.ivTopView2.visibility = View.VISIBLE
                            itemView.ivTopView5.visibility = View.VISIBLE


                            // The same top drawable goes into both ivTopView and
                            // ivBgWithInShield2, with separate bottom drawables for ivTopView2 and
                            // ivTopView5.
                            if (GeneralClass.isLTRMode(context)) {
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_key))
                                    .into(itemView.ivBgWithInShield)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_top_key_new))
                                    .into(itemView.ivTopView)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_btm_key))
                                    .into(itemView.ivTopView2)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_btm_key_new))
                                    .into(itemView.ivTopView5)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_top_key_new))
                                    .into(itemView.ivBgWithInShield2)
                            } else {


                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_bg_key_ar))
                                    .into(itemView.ivBgWithInShield)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_top_key_new_ar))
                                    .into(itemView.ivTopView)
                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_btm_key_ar))
                                    .into(itemView.ivTopView2)

                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_top_key_new_ar))
                                    .into(itemView.ivBgWithInShield2)

                                Glide.with(context)
                                    .load(context.resources.getDrawable(R.drawable.ic_btm_key_new_ar))
                                    .into(itemView.ivTopView5)


                            }

                            itemView.ivTopView.scaleType = ImageView.ScaleType.CENTER
                            itemView.ivTopView2.scaleType = ImageView.ScaleType.FIT_CENTER
                            itemView.ivTopView5.scaleType = ImageView.ScaleType.CENTER
                        }


                    }
                }


            }
        }


    }


    /**
     * Same steps as updateSheildAccToJourney, but it builds the frame from draw_prof_shld and sets
     * the dynamic path's stroke width to 0. The colour is applied only when isValidString accepts
     * it and it is non-empty.
     */
    private fun updateSheildAccToJourneyKey(
        strColor: String, frame: AppCompatImageView, ivLogo: ImageView, ivClubLogo: ImageView?
    ) {
        var strColorValue: String? = ""

        if (GeneralClass.isValidString(strColor)) {
            strColorValue = strColor
        }

        if (strColorValue != null && strColorValue != "")

            // run here is the body of the if without braces, so every step inside it is skipped
            // when no colour is set. Color.parseColor throws IllegalArgumentException for a string
            // it cannot parse.
            run {
                val vectorChildFinder = VectorChildFinder(
                    context,
                    R.drawable.draw_prof_shld, frame
                )
                // findPathByName looks up the vector path named "dynamic". invalidate makes the
                // frame redraw with the new stroke.
                val path = vectorChildFinder.findPathByName("dynamic")
                path.strokeWidth = 0f
                path.strokeColor = Color.parseColor(strColorValue)
                frame.invalidate()

                // The logo background can be one of three drawable types. Each stores its fill
                // colour differently, and any other type is left unchanged.
                val backgroundLogo = ivLogo.background

                if (backgroundLogo is ShapeDrawable) {
                    backgroundLogo.paint.color = Color.parseColor(strColorValue)
                } else if (backgroundLogo is GradientDrawable) {
                    backgroundLogo.setColor(Color.parseColor(strColorValue))
                } else if (backgroundLogo is ColorDrawable) {
                    backgroundLogo.color = Color.parseColor(strColorValue)
                }

                if (ivClubLogo != null) {
                    val backgroundClub = ivClubLogo.background

                    if (backgroundClub is ShapeDrawable) {
                        backgroundClub.paint.color = Color.parseColor(strColorValue)
                    } else if (backgroundClub is GradientDrawable) {
                        backgroundClub.setColor(Color.parseColor(strColorValue))
                    } else if (backgroundClub is ColorDrawable) {
                        backgroundClub.color = Color.parseColor(strColorValue)
                    }
                }
            }
    }


    /**
     * Picks the outline colour from player state. For non-club players without a linked club, the
     * first match wins: deleted, then plus, then female, then default. The plus and top-three
     * checks below then override whatever was picked. If the result is still empty, for example
     * for a club account that is neither plus nor in the top three, nothing is changed.
     */
    private fun updateSheildAccToGender(
        data: DiscoverShieldData, position: Int, itemView: ItemDiscoverShieldBinding
    ) {

        var strColor = ""

        if (data?.clubAccount != true && data?.clubLinked == null) {

            if (data?.isDeleted == true) {
                // Masking with 0x00ffffff drops the alpha byte before the hex conversion, so an
                // opaque colour such as 0xFF123456 becomes "#123456".
                strColor = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context, R.color.color_shield_border_grey
                    ) and 0x00ffffff
                )
            } else if (data?.grintafyPlus == true) {
                strColor =
                    "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.gold) and 0x00ffffff)

                itemView.ivLogo.setImageResource(R.drawable.ic_profile_grintafy_plus)
            } else if (GeneralClass.isValidString(data?.gender) && data?.gender == "female") {
                strColor = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context, R.color.female_shield_color
                    ) and 0x00ffffff
                )

            } else {

                strColor = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context, R.color.color_shield_border
                    ) and 0x00ffffff
                )
            }
        }

        // A plus player is coloured gold even when they are a club account or have a linked club,
        // overriding the group above.
        if (data?.grintafyPlus == true) {

            itemView.ivLogo.setImageResource(R.drawable.ic_profile_grintafy_plus)

            strColor = "#" + Integer.toHexString(
                ContextCompat.getColor(
                    context, R.color.gold
                ) and 0x00ffffff
            )


        }


        // In top-player lists, positions 0, 1 and 2 override every earlier choice. For example, a
        // plus player at position 1 ends up with the silver outline.
        if (isTopPlayers) {

            if (position == 0) {
                strColor = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context, R.color.color_shield_gold
                    ) and 0x00ffffff
                )
            }


            if (position == 1) {
                strColor = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context, R.color.color_shield_silver
                    ) and 0x00ffffff
                )
            }

            if (position == 2) {
                strColor = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context, R.color.color_shield_brown
                    ) and 0x00ffffff
                )
            }
        }


        // Unlike the journey helpers, this only colours the frame path and the logo background.
        // The club logo and text colours keep what updateProfileShield set.
        if (GeneralClass.isValidString(strColor)) {
            val vectorChildFinder = VectorChildFinder(
                context,
                R.drawable.drawable_profile_shield, itemView.frame
            )

            val path = vectorChildFinder.findPathByName("dynamic")
            path.strokeColor = Color.parseColor(strColor)
            itemView.frame.invalidate()


            val backgroundLogo = itemView.ivLogo.background

            if (backgroundLogo is ShapeDrawable) {
                backgroundLogo.paint.color = Color.parseColor(strColor)
            } else if (backgroundLogo is GradientDrawable) {
                backgroundLogo.setColor(Color.parseColor(strColor))
            } else if (backgroundLogo is ColorDrawable) {
                backgroundLogo.color = Color.parseColor(strColor)
            }
        }
    }


    /**
     * Sets the club or player layout, then tints the whole card with a club colour if one applies.
     * Otherwise setDefaultColoursAndIcons supplies the defaults.
     */
    private fun updateProfileShield(
        data: DiscoverShieldData, itemView: ItemDiscoverShieldBinding
    ) {

        var strColor: String? = null

        // Club accounts hide the skill row and CDM frame and show the club flag instead. The
        // player branch undoes each of these changes for recycled views.
        if (data?.clubAccount == true) {
            if (GeneralClass.isValidString(data?.clubColor)) {
                strColor = data?.clubColor
            }


            itemView.lytSkills.visibility = View.INVISIBLE
            itemView.tvFlagClub.visibility = View.VISIBLE
            itemView.frameCDM.visibility = View.INVISIBLE
            itemView.rlProfilePic.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            itemView.lytSkills.visibility = View.VISIBLE
            itemView.tvFlagClub.visibility = View.GONE
            itemView.frameCDM.visibility = View.VISIBLE
            itemView.rlProfilePic.layoutParams.width = context.dpToPx(80) // the layout's width, which a club account's card widened

        }


        // For non-plus players, a linked club's colour replaces any club-account colour, even when
        // that club colour is not a valid string.
        if (data?.clubLinked != null && data.grintafyPlus != true) {
            strColor = data.clubLinked.clubColor
        }

        if (GeneralClass.isValidString(strColor)) {
            val vectorChildFinder = VectorChildFinder(
                context,
                R.drawable.drawable_profile_shield, itemView.frame
            )

            val path = vectorChildFinder.findPathByName("dynamic")
            path.strokeColor = Color.parseColor(strColor)
            itemView.frame.invalidate()


            val backgroundLogo = itemView.ivLogo.background

            if (backgroundLogo is ShapeDrawable) {
                backgroundLogo.paint.color = Color.parseColor(strColor)
            } else if (backgroundLogo is GradientDrawable) {
                backgroundLogo.setColor(Color.parseColor(strColor))
            } else if (backgroundLogo is ColorDrawable) {
                backgroundLogo.color = Color.parseColor(strColor)
            }


            updateNotificationIconColours(data, strColor)

            // The name strip, rating, position and all six stat labels take the club colour.
            itemView.llName.setBackgroundColor(
                Color.parseColor(
                    strColor
                )
            )


            // White name and handle text is used only when the colour string is exactly "#000000"
            // on a club account. The comparison is case-sensitive.
            if (strColor == "#000000" && data.clubAccount == true) {
                itemView.tvPeopleName.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )

                itemView.tvUname.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
            } else {
                itemView.tvPeopleName.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_pure_black
                    )
                )

                itemView.tvUname.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_222222
                    )
                )
            }


            itemView.tvAvgRating.setTextColor(
                Color.parseColor(
                    strColor
                )
            )
            itemView.tvPosition.setTextColor(
                Color.parseColor(
                    strColor
                )
            )


            itemView.tvPAC.setTextColor(
                Color.parseColor(
                    strColor
                )
            )


            itemView.tvDRI.setTextColor(
                Color.parseColor(
                    strColor
                )
            )
            itemView.tvSTM.setTextColor(
                Color.parseColor(
                    strColor
                )
            )
            itemView.tvSHO.setTextColor(
                Color.parseColor(
                    strColor
                )
            )
            itemView.tvPAS.setTextColor(
                Color.parseColor(
                    strColor
                )
            )

            itemView.tvGRT.setTextColor(
                Color.parseColor(
                    strColor
                )
            )


        } else {
            setDefaultColoursAndIcons(data, itemView)

        }

        // Shows the linked club's picture circle-cropped on a background tinted with the club
        // colour when that is a valid string. Otherwise the badge and separator are hidden, including for grintafyPlus
        // players.
        if (data?.clubLinked != null && data.grintafyPlus != true) {


            // The badge uses the linked club's original picture, not its thumbnail.
            val clubColor = data.clubLinked.clubColor

            itemView.ivClubLogo.visibility = View.VISIBLE
            itemView.seperator.visibility = View.VISIBLE

            Glide.with(context).load(data.clubLinked.profilePicURL.original)
                .circleCrop().into(itemView.ivClubLogo)

            // When the club colour is invalid, logoBackground is null, so none of the type checks
            // match and the badge background keeps its current tint.
            val logoBackground = if (GeneralClass.isValidString(clubColor)) itemView.ivClubLogo.background else null


            if (logoBackground is ShapeDrawable) {
                logoBackground.paint.color = Color.parseColor(clubColor)
            } else if (logoBackground is GradientDrawable) {
                logoBackground.setColor(Color.parseColor(clubColor))
            } else if (logoBackground is ColorDrawable) {
                logoBackground.color = Color.parseColor(clubColor)
            }
        } else {
            itemView.ivClubLogo.visibility = View.GONE
            itemView.seperator.visibility = View.GONE
        }
    }

    /**
     * Averages the base and live ratings after passing each through orZero. The caller multiplies
     * the result by 20 for display.
     */
    private fun calculateAvg(data: DiscoverShieldData?): Float {
        return (data?.avgRating.orZero() + data?.liveAvgRating.orZero()) / 2
    }

    /**
     * Averages the base and organizer ratings, used only for the qualifying plus players in
     * non-live mode.
     */
    private fun calculateAvgForOrg(data: DiscoverShieldData?): Float {
        return (data?.avgRating.orZero() + data?.orgAvgRating.orZero()) / 2
    }


    /**
     * Writes the six stat labels as value times 20 followed by a code. For example, speed 3.5
     * gives "70 PAC". Each stat is asserted non-null with !!, so a missing stat throws.
     */
    private fun setStats(
        commentData: DiscoverShieldData, playerShieldItem: ItemDiscoverShieldBinding
    ) {
        playerShieldItem.tvPAC.text =
            String.format(Locale.ENGLISH, "%.0f", (commentData?.speed?.toFloat()!! * 20)) + " PAC"
        playerShieldItem.tvSHO.text = String.format(
            Locale.ENGLISH, "%.0f", (commentData.shooting?.toFloat()!! * 20)
        ) + " SHO"
        playerShieldItem.tvDRI.text =
            String.format(
                Locale.ENGLISH, "%.0f", (commentData.dribbling?.toFloat()!!) * 20
            ) + " DRI"
        playerShieldItem.tvPAS.text =
            String.format(Locale.ENGLISH, "%.0f", (commentData.passing?.toFloat()!!) * 20) + " PAS"
        playerShieldItem.tvSTM.text =
            String.format(Locale.ENGLISH, "%.0f", (commentData.stamina?.toFloat()!!) * 20) + " STM"
        playerShieldItem.tvGRT.text = String.format(
            Locale.ENGLISH, "%.0f", (commentData.attitude?.toFloat()!!) * 20
        ) + " GRT"

        // Without a position, the default labels stay in place.
        if (commentData.position == null) {
            return
        }


        // Both flags require a primary position. A secondary CB, RB, LB or GK counts only when a
        // primary is set.
        val isDefender =
            commentData.position.primary != null && (commentData.position.primary.codeEn == "CB" || commentData.position.primary.codeEn == "RB" || commentData.position.primary.codeEn == "LB" || commentData.position.secondary?.codeEn == "CB" || commentData.position.secondary?.codeEn == "RB" || commentData.position.secondary?.codeEn == "LB")

        val isGoalkeeper =
            commentData.position.primary != null && (commentData.position.primary.codeEn == "GK" || commentData.position.secondary?.codeEn == "GK")


        // A player who is both goalkeeper and defender, such as primary CB with secondary GK,
        // shows GKR in the SHO slot and DEF in the DRI slot. With only one of the two roles, that
        // stat replaces DRI alone.
        if (isGoalkeeper && isDefender) {
            playerShieldItem.tvSHO.text = String.format(
                Locale.ENGLISH, "%.0f", (commentData.goalKeeping?.toFloat()!!) * 20
            ) + " GKR"
            playerShieldItem.tvDRI.text =
                String.format(
                    Locale.ENGLISH, "%.0f", (commentData.defense?.toFloat()!!) * 20
                ) + " DEF"
        } else if (isGoalkeeper) {
            playerShieldItem.tvDRI.text = String.format(
                Locale.ENGLISH, "%.0f", (commentData.goalKeeping?.toFloat()!!) * 20
            ) + " GKR"
        } else if (isDefender) {
            playerShieldItem.tvDRI.text =
                String.format(
                    Locale.ENGLISH, "%.0f", (commentData.defense?.toFloat()!!) * 20
                ) + " DEF"
        }


    }


    /**
     * Chooses the club-account colour, or a linked club's colour, which takes precedence. A valid
     * colour goes to updateNotificationIconColours; otherwise the defaults are applied.
     */
    private fun setNotificationIcon(
        data: DiscoverShieldData, itemView: ItemDiscoverShieldBinding
    ) {

        var strColor: String? = null

        if (data?.clubAccount == true) {
            if (GeneralClass.isValidString(data?.clubColor)) {
                strColor = data.clubColor
            }
        }

        if (data?.clubLinked != null) {
            strColor = data.clubLinked?.clubColor
        }

        if (GeneralClass.isValidString(strColor)) {
            updateNotificationIconColours(data, strColor)

        } else {
            setDefaultColoursAndIcons(data, itemView)
        }

    }

    /**
     * Restores the uncoloured look. The logo background becomes green, or the female colour for
     * players whose gender is "female". The name strip uses the accent colour and all text views
     * get the white text colours.
     */
    private fun setDefaultColoursAndIcons(
        data: DiscoverShieldData, itemView: ItemDiscoverShieldBinding
    ) {
        val background = itemView.ivLogo.background


        var colour = R.color.app_green

        if (GeneralClass.isValidString(data.gender) && data.gender == "female") {
            colour = R.color.female_shield_color

        }

        if (background is ShapeDrawable) {
            background.paint.color = ContextCompat.getColor(
                context, colour
            )
        } else if (background is GradientDrawable) {
            background.setColor(
                ContextCompat.getColor(
                    context, colour
                )
            )
        } else if (background is ColorDrawable) {
            background.color = ContextCompat.getColor(
                context, colour
            )
        }


        itemView.llName.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorAccent
            )
        )


        itemView.tvPeopleName.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_text_white
            )
        )


        itemView.tvUname.setTextColor(
            ContextCompat.getColor(
                context, R.color.white_40
            )
        )


        itemView.tvAvgRating.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_text_white
            )
        )


        itemView.tvPosition.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_text_white
            )
        )


        itemView.tvPAC.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_text_white
            )
        )


        itemView.tvDRI.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_text_white
            )
        )
        itemView.tvSTM.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_text_white
            )
        )
        itemView.tvSHO.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_text_white
            )
        )


        itemView.tvPAS.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_text_white
            )
        )

        itemView.tvGRT.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_text_white
            )
        )

    }

    private fun updateNotificationIconColours(data: DiscoverShieldData, localDataColor: String?) {
    }


    /**
     * Recolours the profile_test_shield frame path and both logo backgrounds with one colour, for
     * tiers 3 to 6. As in the key variant, invalid or empty colours skip every step.
     */
    private fun updateSheildAccToJourney(
        strColor: String, frame: AppCompatImageView, ivLogo: ImageView, ivClubLogo: ImageView?
    ) {
        var strColorValue: String? = ""

        if (GeneralClass.isValidString(strColor)) {
            strColorValue = strColor
        }

        if (strColorValue != null && strColorValue != "")

            run {
                val vectorChildFinder = VectorChildFinder(
                    context,
                    R.drawable.profile_test_shield, frame
                )
                val path = vectorChildFinder.findPathByName("dynamic")
                path.strokeColor = Color.parseColor(strColorValue)
                frame.invalidate()

                val backgroundLogo = ivLogo.background

                if (backgroundLogo is ShapeDrawable) {
                    backgroundLogo.paint.color = Color.parseColor(strColorValue)
                } else if (backgroundLogo is GradientDrawable) {
                    backgroundLogo.setColor(Color.parseColor(strColorValue))
                } else if (backgroundLogo is ColorDrawable) {
                    backgroundLogo.color = Color.parseColor(strColorValue)
                }

                if (ivClubLogo != null) {
                    val backgroundClub = ivClubLogo.background

                    if (backgroundClub is ShapeDrawable) {
                        backgroundClub.paint.color = Color.parseColor(strColorValue)
                    } else if (backgroundClub is GradientDrawable) {
                        backgroundClub.setColor(Color.parseColor(strColorValue))
                    } else if (backgroundClub is ColorDrawable) {
                        backgroundClub.color = Color.parseColor(strColorValue)
                    }
                }
            }
    }

    /**
     * Groupie inflates this layout for the item, and initializeViewBinding wraps the inflated view
     * in the binding that bind receives.
     */
    override fun getLayout(): Int {
        return R.layout.item_discover_shield
    }

    override fun initializeViewBinding(view: View): ItemDiscoverShieldBinding {
        return ItemDiscoverShieldBinding.bind(view)
    }


}
