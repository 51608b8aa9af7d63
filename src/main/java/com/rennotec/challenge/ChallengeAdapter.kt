/*
 * Binds a nullable list of weekly challenge winner entries into RecyclerView cards, and each card
 * shows up to two winners taken from the week's categories. The adapter inflates one binding per
 * holder, and ViewHolder.bind fills it from winnerList at the given position, using the outer
 * context for resources, Glide image loads, stored preferences and activity launches. The first
 * category always fills the main section. The second category fills main1 only when the week has
 * more than one category, and main1 is hidden otherwise. Dark mode, layout direction and the
 * stored user's languageID choose drawables and English or Arabic text, while click listeners open
 * the score card or the video player for the winner shown.
 */
package com.rennotec.challenge

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.WinnerItemLayoutBinding
import com.rennotec.exoplayer.PlayerActivity
import com.rennotec.pojo.ChallengeWinningWeekData
import com.rennotec.pojo.CreatedByWinning
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Calendar
import java.util.Locale

/**
 * Both constructor values are read by the inner ViewHolder. A null winnerList is treated as an
 * empty list by getItemCount, so the adapter can be built before data arrives.
 */
class ChallengeAdapter(val context: Context, val winnerList: ArrayList<ChallengeWinningWeekData>?) :
    RecyclerView.Adapter<ChallengeAdapter.ViewHolder>() {

    /**
     * The item is inflated with attachToRoot false because RecyclerView attaches the returned
     * holder's root view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WinnerItemLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * A null winnerList yields 0 items, so bind is never called and the get(position) inside it is
     * never reached.
     */
    override fun getItemCount(): Int {
        return winnerList?.size ?: 0
    }

    /**
     * All view filling is done in ViewHolder.bind, which reads the row from winnerList by
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * This is an inner class so that bind and its helpers can reach the adapter's context and
     * winnerList directly. The binding exposes two parallel sets of views, one plain (main) and
     * one with a 1 suffix (main1).
     */
    inner class ViewHolder(val binding: WinnerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view that differs between rows is set on each call because holders are recycled,
         * and each click listener is assigned again so that it captures this row's weekData.
         * Reading categories.get(0) on a non-null list requires the list to hold at least one
         * entry.
         */
        fun bind(position: Int) {
            // Only dark mode swaps the two logo images; in light mode the images from the layout
            // stay.
            if (GeneralClass.isDarkMode(context)) {
                binding.ivLogo.setImageResource(R.drawable.ic_profile_logo_dark)
                binding.ivLogo1.setImageResource(R.drawable.ic_profile_logo_dark)
            }
            // The layout direction chooses between the normal crown icons and the _arabic variants
            // further down.
            val isLTRMode = GeneralClass.isLTRMode(context)
            val weekData = winnerList?.get(position)

            binding.tvWinnerForWeek.setText(weekData?.week)
            // The user stored under the "userData" key supplies languageID, which is checked
            // against "EN" and "ES" ignoring case. Those two values select English city names and
            // position codes, and any other value selects the Arabic ones.
            val userData = Prefs.with(context).getObject("userData", UserData::class.java)
            if (GeneralClass.isDarkMode(context)) {
                // The card background is loaded through Glide with a center-crop transform so the
                // drawable fills ivChallenge. The play buttons and crowns switch to their dark
                // variants in the same branch.
                Glide.with(context).load(R.drawable.challenge_card_bg_dark)
                    .apply(RequestOptions.centerCropTransform()).into(binding.ivChallenge)
                changeImageView(binding.ivPlayBtn, R.drawable.ic_play_winners_dark)
                changeImageView(binding.ivPlayBtn1, R.drawable.ic_play_winners_dark)
                val iconID = if (isLTRMode) R.drawable.ic_crown_green else R.drawable.ic_crown_green_arabic
                binding.ivCrown.setImageResource(iconID)
                binding.ivCrown1.setImageResource(iconID)
            } else {
                Glide.with(context).load(R.drawable.challenge_card_bg)
                    .apply(RequestOptions.centerCropTransform()).into(binding.ivChallenge)
                changeImageView(binding.ivPlayBtn, R.drawable.ic_play_winners_white)
                changeImageView(binding.ivPlayBtn1, R.drawable.ic_play_winners_white)
                val iconID = if (isLTRMode) R.drawable.ic_crown_darkgreen  else R.drawable.ic_crown_darkgreen_arabic
                binding.ivCrown.setImageResource(iconID)
                binding.ivCrown1.setImageResource(iconID)
            }


            // The track and fill colours of both progress views are set on every bind, whether or
            // not the second card is shown.
            binding.progress.backgroundProgressBarColor = (
                ContextCompat.getColor(
                    context,
                    R.color.red_30
                )
            )
            binding.progress.progressBarColor = (
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
            binding.progress1.backgroundProgressBarColor = (
                ContextCompat.getColor(
                    context,
                    R.color.red_30
                )
            )
            binding.progress1.progressBarColor = (
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )

            // The vote share is computed as receivedVotes / totalVotes * 100 in Float arithmetic.
            // For example, 45 received of 60 total gives 75.0, which is shown as "75%". When both
            // values are null or zero, the result is 0/0, which is NaN.
            val percentage =
                (weekData?.categories?.get(0)?.receivedVotes ?: 0f) / (weekData?.categories?.get(
                    0
                )?.totalVotes ?: 0f) * 100

            // A NaN share leaves the percentage text and the progress value as they were. For any
            // other value, "%.0f" rounds to a whole number, and Locale.ENGLISH keeps the digits
            // ASCII whatever the device locale is.
            if (!percentage.isNaN()) {
                binding.tvPercentage.setText(String.format(Locale.ENGLISH, "%.0f", percentage) + "%")
                binding.progress.progress = (percentage)
            }
            // A null date of birth is passed on as an empty string, and getAgeBadgeText turns the
            // date into an age band label.
            binding.tvAgeBadge.setText(
                getAgeBadgeText(
                    context,
                    weekData?.categories?.get(0)?.createdBy?.dob ?: ""
                )
            )

            // main is made visible on each bind, so a holder always shows the first winner.
            binding.main.setVisibility(View.VISIBLE)
            binding.tvName.setText(weekData?.categories?.get(0)?.createdBy?.userName)
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(GeneralClass.parseDate(weekData?.categories?.get(0)?.createdBy?.dob))
            // With a city present, tvUname reads "@" + userName + " · " + U+202A (left-to-right
            // embedding) + city name. EN and ES use city.en, and every other language uses
            // city.ar.
            if (weekData?.categories?.get(0)?.createdBy?.city != null) {
                var stringBuilder: StringBuilder?
                if (userData.languageID.equals("EN", true) || userData.languageID.equals(
                        "ES",
                        true
                    )
                ) {
                    val stringBuilder1 = StringBuilder().append("@")
                        .append(weekData?.categories?.get(0)?.createdBy?.userName)
                        .append(" · ")
                    stringBuilder = stringBuilder1.append('\u202A')
                        .append(weekData?.categories?.get(0)?.createdBy?.city?.en)
                    binding.tvUname.setText(stringBuilder.toString())
                } else {
                    stringBuilder = StringBuilder().append("@")
                        .append(weekData?.categories?.get(0)?.createdBy?.userName)
                        .append(" · ").append('\u202A')
                        .append(weekData?.categories?.get(0)?.createdBy?.city?.ar)
                    binding.tvUname.setText(stringBuilder.toString())
                }
            } else {
                // Without a city object, the same "@name · " prefix and U+202A mark are still
                // built, and the city part is read from city?.en.
                binding.tvUname.setText(
                    java.lang.StringBuilder().append("@")
                        .append(weekData?.categories?.get(0)?.createdBy?.userName).append(" · ")
                        .append(
                            '\u202A'
                        ).append(weekData?.categories?.get(0)?.createdBy?.city?.en).toString()
                )
            }
            // Glide shows ic_place_holder while the thumbnail loads.
            val imageUrl: String? = weekData?.categories?.get(0)?.createdBy?.profilePicURL?.thumbnail
            Glide.with(context).load(imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(binding.ivPlayer)
            // This is a linear search of the country list for the first iso2 equal to the
            // creator's nationality code. On a match, the flag symbols go into tvFlag and the loop
            // stops. With no match, tvFlag keeps the text it already had.
            val countryList = GeneralClass.setCountryList()
            val lastIndex = countryList.size - 1
            for (index in 0..lastIndex) {
                val iso2: String = countryList[index].iso2
                val nationalityCountryCode =
                    weekData?.categories?.get(0)?.createdBy?.nationalityCountryCode
                if (iso2 == nationalityCountryCode) {
                    binding.tvFlag.setText(countryList[index].flagSymbols)
                    break
                }
            }
            // There are three rating cases. When the "gliveKey" flag is false (the default),
            // avgRating * 20 is shown with the small star. When the flag is true but liveAvgRating
            // is 0, the same value and star are used. Otherwise the mean from calculateAvg is
            // shown with the 12px star, in its dark variant when dark mode is on. For example, an
            // avgRating of 4.2 is shown as "84".
            if (!Prefs.with(context).getBoolean("gliveKey", false)) {
                binding.tvAvgRating.setText(
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        (weekData?.categories?.get(0)?.createdBy?.avgRating?.toFloat() ?: 0f) * 20
                    )
                )
                binding.ivAvgRating.setImageResource(R.drawable.ic_star_small)
            } else if (weekData?.categories?.get(0)?.createdBy?.liveAvgRating?.toFloat() == 0.0f) {
                binding.tvAvgRating.setText(
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        (weekData?.categories?.get(0)?.createdBy?.avgRating?.toFloat() ?: 0f) * 20
                    )
                )
                binding.ivAvgRating.setImageResource(R.drawable.ic_star_small)
            } else {
                if (GeneralClass.isDarkMode(context)) {
                    binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark)
                } else {
                    binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px)
                }
                binding.tvAvgRating.setText(
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        (calculateAvg(weekData?.categories?.get(0)?.createdBy) ?: 0f) * 20
                    )
                )
            }
            // The star is tinted red only when liveAvgRating equals 0. A null liveAvgRating
            // compares unequal to 0.0f, so the tint is cleared. Clearing it with null matters
            // because a recycled holder may still carry the red tint from an earlier row.
            if (weekData?.categories?.get(0)?.createdBy?.liveAvgRating?.toFloat() == 0.0f) {
                binding.ivAvgRating.setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.red
                        )
                    )
                )
            } else {
                binding.ivAvgRating.setImageTintList(null)
            }
            // Each attribute is scaled by 20 and rounded with "%.0f", and a missing value counts
            // as 0. For example, a speed of 3.5 becomes "70 PAC". The SHO and DRI texts set here
            // can be replaced below for defenders and goalkeepers.
            binding.tvPAC.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.speed?.toFloat() ?: 0f) * 20)} PAC")
            binding.tvSHO.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.shooting?.toFloat() ?: 0f) * 20)} SHO")
            binding.tvDRI.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.dribbling?.toFloat() ?: 0f) * 20)} DRI")
            binding.tvPAS.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.passing?.toFloat() ?: 0f) * 20)} PAS")
            binding.tvSTM.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.stamina?.toFloat() ?: 0f) * 20)} STM")
            binding.tvGRT.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.attitude?.toFloat() ?: 0f) * 20)} GRT")

            // Defenders show DEF and goalkeepers GKR in place of the SHO/DRI stats
            val position = weekData?.categories?.get(0)?.createdBy?.position
            // A creator counts as a defender when either the primary or the secondary English
            // position code is CB, RB or LB.
            val isDefender =
                position?.primary?.codeEn == "CB" || position?.primary?.codeEn == "RB" ||
                    position?.primary?.codeEn == "LB" || position?.secondary?.codeEn == "CB" ||
                    position?.secondary?.codeEn == "RB" || position?.secondary?.codeEn == "LB"
            val isGoalkeeper =
                position?.primary?.codeEn == "GK" || position?.secondary?.codeEn == "GK"
            if (isGoalkeeper && isDefender) {
                binding.tvSHO.setText("${weekData?.categories?.get(0)?.createdBy?.goalKeeping} GKR")
                binding.tvDRI.setText("${weekData?.categories?.get(0)?.createdBy?.defense} DEF")
            } else if (isGoalkeeper) {
                binding.tvDRI.setText("${weekData?.categories?.get(0)?.createdBy?.goalKeeping} GKR")
            } else if (isDefender) {
                binding.tvDRI.setText("${weekData?.categories?.get(0)?.createdBy?.defense} DEF")
            }
            // These are the texts that remain on screen. Goalkeeper-and-defender shows goalKeeping
            // in the SHO slot and defense in the DRI slot, goalkeeper only shows goalKeeping in
            // DRI, and defender only shows defense in DRI. Each value is scaled by 20, so a
            // goalKeeping of 4 becomes "80 GKR". Other positions keep the SHO and DRI values set
            // above.
            if (isGoalkeeper && isDefender) {
                binding.tvSHO.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.goalKeeping?.toFloat() ?: 0f) * 20)} GKR")
                binding.tvDRI.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.defense?.toFloat() ?: 0f) * 20)} DEF")
            } else if (isGoalkeeper) {
                binding.tvDRI.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.goalKeeping?.toFloat() ?: 0f) * 20)} GKR")
            } else if (isDefender) {
                binding.tvDRI.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(0)?.createdBy?.defense?.toFloat() ?: 0f) * 20)} DEF")
            }
            // Only EN and ES show the English primary position code. Every other language shows
            // codeAr.
            if (!userData.languageID.equals("EN", true) && !userData.languageID.equals(
                    "ES",
                    true
                )
            ) {
                binding.tvPosition.setText(weekData?.categories?.get(0)?.createdBy?.position?.primary?.codeAr)
            } else {
                binding.tvPosition.setText(weekData?.categories?.get(0)?.createdBy?.position?.primary?.codeEn)
            }
            // The colour int is masked with 0xffffff to drop its alpha byte and written in hex.
            // For example, 0xFF2E7D32 becomes "#2e7d32", which Color.parseColor reads back as an
            // opaque colour.
            val colorHex =
                "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context,
                        R.color.app_green
                    ) and 0xffffff
                )

            // Only shape, gradient and plain colour backgrounds are recoloured, each through its
            // own setter. Any other background type is left unchanged.
            val background = binding.ivLogo.background
            if (background is ShapeDrawable) {
                background.paint.color = Color.parseColor(colorHex)
            } else if (background is GradientDrawable) {
                background.setColor(Color.parseColor(colorHex))
            } else if (background is ColorDrawable) {
                background.color = Color.parseColor(colorHex)
            }

            // The vote count is truncated with toInt before the localized votes_new string is
            // appended. For example, 45.0 votes becomes "45 " followed by that string.
            binding.tvPlayerType.setText(weekData?.categories?.get(0)?.title)
            binding.tvPlayerVote.setText(
                "${weekData?.categories?.get(0)?.receivedVotes?.toInt()} ${
                    context.getString(
                        R.string.votes_new
                    )
                }"
            )
            // Tapping the card opens ScoreCardActivity with the creator's _id under "id" and the
            // string "3" under "check". The listener captures this bind's weekData, so a recycled
            // view opens the row it currently shows.
            binding.frame.setOnClickListener { v: View? ->
                context.startActivity(
                    Intent(
                        context,
                        ScoreCardActivity::class.java
                    ).putExtra("id", weekData?.categories?.get(0)?.createdBy?._id)
                        .putExtra("check", "3")
                )
            }
            // The play button starts PlayerActivity with the category's video string parsed as the
            // intent's data URI, together with the fixed view action string.
            binding.ivPlayBtn.setOnClickListener { v: View? ->
                context.startActivity(
                    Intent(context, PlayerActivity::class.java)
                        .setData(Uri.parse(weekData?.categories?.get(0)?.video))
                        .setAction("com.google.android.exoplayer.demo.action.VIEW")
                )
            }

            // The second section is filled only when there are at least two categories. The
            // sections below repeat the first card's steps for index 1, writing to the views with
            // the 1 suffix.
            if ((weekData?.categories?.size ?: 0) > 1) {
                // This uses the same share formula as the first card. For example, 30 received of
                // 120 total gives 25.0, which is shown as "25%". A NaN result leaves tvPercentage1
                // and progress1 unchanged.
                val percentage1 =
                    (weekData?.categories?.get(1)?.receivedVotes ?: 0f) / (weekData?.categories?.get(
                        1
                    )?.totalVotes ?: 0f) * 100

                if (!percentage1.isNaN()) {
                    binding.tvPercentage1.setText(
                        "${
                            String.format(
                                Locale.ENGLISH,
                                "%.0f",
                                percentage1
                            )
                        }%"
                    )
                    binding.progress1.progress = (percentage1)
                }
                // main1 is made visible here because a recycled holder may have hidden it on an
                // earlier single-category row.
                binding.main1.setVisibility(View.VISIBLE)
                binding.tvAgeBadge1.setText(
                    getAgeBadgeText(
                        context,
                        weekData?.categories?.get(1)?.createdBy?.dob ?: ""
                    )
                )

                binding.tvName1.setText(weekData?.categories?.get(1)?.createdBy?.userName)
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTime(GeneralClass.parseDate(weekData?.categories?.get(1)?.createdBy?.dob))
                // This builds the same "@name · " text as the first card, choosing the English or
                // Arabic city name by languageID.
                if (weekData?.categories?.get(1)?.createdBy?.city != null) {
                    var stringBuilder: StringBuilder?
                    if (userData.languageID.equals("EN", true) || userData.languageID.equals(
                            "ES",
                            true
                        )
                    ) {
                        val stringBuilder1 = StringBuilder().append("@")
                            .append(weekData?.categories?.get(1)?.createdBy?.userName)
                            .append(" · ")
                        stringBuilder = stringBuilder1.append('\u202A')
                            .append(weekData?.categories?.get(1)?.createdBy?.city?.en)
                        binding.tvUname1.setText(stringBuilder.toString())
                    } else {
                        stringBuilder = StringBuilder().append("@")
                            .append(weekData?.categories?.get(1)?.createdBy?.userName)
                            .append(" · ").append('\u202A')
                            .append(weekData?.categories?.get(1)?.createdBy?.city?.ar)
                        binding.tvUname1.setText(stringBuilder.toString())
                    }
                } else {
                    binding.tvUname1.setText(
                        java.lang.StringBuilder().append("@")
                            .append(weekData?.categories?.get(1)?.createdBy?.userName)
                            .append(" · ")
                            .append(
                                '\u202A'
                            ).append(weekData?.categories?.get(1)?.createdBy?.city?.en).toString()
                    )
                }
                val imageUrl: String? =
                    weekData?.categories?.get(1)?.createdBy?.profilePicURL?.thumbnail
                Glide.with(context).load(imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(binding.ivPlayer1)
                // This is the same first-match flag search as the first card. Without a match,
                // tvFlag1 keeps its earlier text.
                val countryList = GeneralClass.setCountryList()
                val lastIndex = countryList.size - 1
                for (index in 0..lastIndex) {
                    val iso2: String = countryList[index].iso2
                    val nationalityCountryCode =
                        weekData?.categories?.get(1)?.createdBy?.nationalityCountryCode
                    if (iso2 == nationalityCountryCode) {
                        binding.tvFlag1.setText(countryList[index].flagSymbols)
                        break
                    }
                }
                // The same three-way rating choice as the first card is made here, using
                // ivAvgRating1 and tvAvgRating1.
                if (!Prefs.with(context).getBoolean("gliveKey", false)) {
                    binding.tvAvgRating1.setText(
                        String.format(
                            Locale.ENGLISH,
                            "%.0f",
                            (weekData?.categories?.get(1)?.createdBy?.avgRating?.toFloat() ?: 0f) * 20
                        )
                    )
                    binding.ivAvgRating1.setImageResource(R.drawable.ic_star_small)
                } else if (weekData?.categories?.get(1)?.createdBy?.liveAvgRating?.toFloat() == 0.0f) {
                    binding.tvAvgRating1.setText(
                        String.format(
                            Locale.ENGLISH,
                            "%.0f",
                            (weekData?.categories?.get(1)?.createdBy?.avgRating?.toFloat() ?: 0f) * 20
                        )
                    )
                    binding.ivAvgRating1.setImageResource(R.drawable.ic_star_small)
                } else {
                    if (GeneralClass.isDarkMode(context)) {
                        binding.ivAvgRating1.setImageResource(R.drawable.ic_star_small_12px_dark)
                    } else {
                        binding.ivAvgRating1.setImageResource(R.drawable.ic_star_small_12px)
                    }
                    binding.tvAvgRating1.setText(
                        String.format(
                            Locale.ENGLISH,
                            "%.0f",
                            (calculateAvg(weekData?.categories?.get(1)?.createdBy) ?: 0f) * 20
                        )
                    )
                }
                // As with the first card, the red tint is applied only when liveAvgRating equals 0
                // and is cleared otherwise.
                if (weekData?.categories?.get(1)?.createdBy?.liveAvgRating?.toFloat() == 0.0f) {
                    binding.ivAvgRating1.setImageTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context, R.color.red
                            )
                        )
                    )
                } else {
                    binding.ivAvgRating1.setImageTintList(null)
                }
                binding.tvPAC1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.speed?.toFloat() ?: 0f) * 20)} PAC")
                binding.tvSHO1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.shooting?.toFloat() ?: 0f) * 20)} SHO")
                binding.tvDRI1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.dribbling?.toFloat() ?: 0f) * 20)} DRI")
                binding.tvPAS1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.passing?.toFloat() ?: 0f) * 20)} PAS")
                binding.tvSTM1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.stamina?.toFloat() ?: 0f) * 20)} STM")
                binding.tvGRT1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.attitude?.toFloat() ?: 0f) * 20)} GRT")

                val position = weekData?.categories?.get(1)?.createdBy?.position
                val isDefender =
                    position?.primary?.codeEn == "CB" || position?.primary?.codeEn == "RB" ||
                        position?.primary?.codeEn == "LB" || position?.secondary?.codeEn == "CB" ||
                        position?.secondary?.codeEn == "RB" || position?.secondary?.codeEn == "LB"
                val isGoalkeeper =
                    position?.primary?.codeEn == "GK" || position?.secondary?.codeEn == "GK"
                if (isGoalkeeper && isDefender) {
                    binding.tvSHO1.setText("${weekData?.categories?.get(1)?.createdBy?.goalKeeping} GKR")
                    binding.tvDRI1.setText("${weekData?.categories?.get(1)?.createdBy?.defense} DEF")
                } else if (isGoalkeeper) {
                    binding.tvDRI1.setText("${weekData?.categories?.get(1)?.createdBy?.goalKeeping} GKR")
                } else if (isDefender) {
                    binding.tvDRI1.setText("${weekData?.categories?.get(1)?.createdBy?.defense} DEF")
                }
                // These are the texts that remain for the second winner: goalKeeping and defense
                // scaled by 20 replace SHO and DRI following the same position rules as the first
                // card.
                if (isGoalkeeper && isDefender) {
                    binding.tvSHO1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.goalKeeping?.toFloat() ?: 0f) * 20)} GKR")
                    binding.tvDRI1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.defense?.toFloat() ?: 0f) * 20)} DEF")
                } else if (isGoalkeeper) {
                    binding.tvDRI1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.goalKeeping?.toFloat() ?: 0f) * 20)} GKR")
                } else if (isDefender) {
                    binding.tvDRI1.setText("${String.format(Locale.ENGLISH, "%.0f", (weekData?.categories?.get(1)?.createdBy?.defense?.toFloat() ?: 0f) * 20)} DEF")
                }
                if (!userData.languageID.equals("EN", true) && !userData.languageID.equals(
                        "ES",
                        true
                    )
                ) {
                    binding.tvPosition1.setText(weekData?.categories?.get(1)?.createdBy?.position?.primary?.codeAr)
                } else {
                    binding.tvPosition1.setText(weekData?.categories?.get(1)?.createdBy?.position?.primary?.codeEn)
                }
                val colorHex =
                    "#" + Integer.toHexString(
                        ContextCompat.getColor(
                            context,
                            R.color.app_green
                        ) and 0xffffff
                    )

                // Recolouring ivLogo1's background follows the same type checks as ivLogo. The
                // if/else chain without braces covers only the three assignments, and the title
                // line after it runs in every case.
                val background = binding.ivLogo1.background
                if (background is ShapeDrawable)
                    background.paint.color = Color.parseColor(colorHex)
                else if (background is GradientDrawable)
                    background.setColor(Color.parseColor(colorHex))
                else if (background is ColorDrawable)
                    background.color = Color.parseColor(colorHex)
                binding.tvPlayerType1.setText(weekData?.categories?.get(1)?.title)
                binding.tvPlayerVote1.setText(
                    "${weekData?.categories?.get(1)?.receivedVotes?.toInt()} ${
                        context.getString(
                            R.string.votes_new
                        )
                    }"

                )
                // This opens the second winner's score card with the same "check" value of "3".
                binding.frame1.setOnClickListener { v: View? ->
                    context.startActivity(
                        Intent(
                            context,
                            ScoreCardActivity::class.java
                        ).putExtra("id", weekData?.categories?.get(1)?.createdBy?._id)
                            .putExtra("check", "3")
                    )
                }
                binding.ivPlayBtn1.setOnClickListener { v: View? ->
                    context.startActivity(
                        Intent(context, PlayerActivity::class.java)
                            .setData(Uri.parse(weekData?.categories?.get(1)?.video))
                            .setAction("com.google.android.exoplayer.demo.action.VIEW")
                    )
                }

            } else {
                // GONE removes the second section from the layout, so single-winner rows collapse.
                // This is needed because holders are reused.
                binding.main1.setVisibility(View.GONE)
            }
            userData.languageID.equals("AR", true)
        }

        /**
         * This sets the given drawable resource on the view and is used for the play button images
         * in both themes.
         */
        fun changeImageView(view: ImageView, resId: Int) {
            view.setImageResource(resId)
        }

        /**
         * The elapsed milliseconds since the date of birth are read as a date after the epoch.
         * MONTH runs 0–11, and the year minus 1970 gives whole years.
         */
        fun getAgeBadgeText(context: Context, dob: String): String {
            // The elapsed time is placed in a Calendar in the default time zone and then read back
            // as a date. For example, a birth about 15 years and 3 months ago reads as YEAR 1985
            // and MONTH 3.
            val calendar: Calendar = Calendar.getInstance()
            val time = System.currentTimeMillis() - GeneralClass.parseDate(dob).time
            calendar.setTimeInMillis(time)
            // Age read as "years.months" since the epoch offset
            val years = calendar.get(Calendar.YEAR) - 1970
            val months = calendar.get(Calendar.MONTH)
            // The whole years and the month index are joined as "years.months" and parsed, so 15
            // years and 3 months give the string "15.3" and the value 15.3.
            val age = java.lang.Double.parseDouble(years.toString() + "." + months)
            val badge: String
            // Ages below 13 give under13, and each whole year from 13 to 19 gives the next
            // under-band. From 20 up to but not including 24 gives plus20, and 24 or more gives
            // plus24. In the example above, 15.3 falls in [15, 16) and gives under16.
            badge = if (age < 13.0) {
                context.getString(R.string.under13)
            } else if (age < 14.0 && age >= 13.0) {
                context.getString(R.string.under14)
            } else if (age < 15.0 && age >= 14.0) {
                context.getString(R.string.under15)
            } else if (age < 16.0 && age >= 15.0) {
                context.getString(R.string.under16)
            } else if (age < 17.0 && age >= 16.0) {
                context.getString(R.string.under17)
            } else if (age < 18.0 && age >= 17.0) {
                context.getString(R.string.under18)
            } else if (age < 19.0 && age >= 18.0) {
                context.getString(R.string.under19)
            } else if (age < 20.0 && age >= 19.0) {
                context.getString(R.string.under20)
            } else if (age < 24.0 && age >= 20.0) {
                context.getString(R.string.plus20)
            } else if (age >= 24.0) {
                context.getString(R.string.plus24)
            } else {
                "_ _"
            }
            // Spaces are removed from the chosen label and its letters are upper-cased with the
            // default locale before it is shown.
            return badge.replace(" ", "").uppercase(Locale.getDefault())
        }

        /**
         * The result is the mean of avgRating and liveAvgRating, each taken as 0 when null. For
         * example, avgRating 4 and liveAvgRating 3 return 3.5, which the caller shows as "70".
         */
        private fun calculateAvg(createdBy: CreatedByWinning?): Float? {
            // Because both parts fall back to 0, a creator with only avgRating 4 gets 2.0. The
            // callers multiply that by 20, which shows "40".
            return ((createdBy?.avgRating?.toFloat() ?: 0f)
                + (createdBy?.liveAvgRating?.toFloat() ?: 0f)) / 2
        }
    }
}
