/*
 * Fills one Groupie list row from a single CategoriesItem, styling it for dark or light theme and
 * for left-to-right or right-to-left layout. Groupie inflates the layout from getLayout, wraps it
 * through initializeViewBinding, then calls bind. bind fills in the vote share, the creator's
 * profile, rating and stats, and the click handlers. Rating and stat values are multiplied by 20
 * and rounded with English digits. The row reads the stored "userData" object for its language and
 * the "gliveKey" flag to decide which rating to show. Clicks open either a score card screen for
 * the creator or a player for the entry's video.
 */
package com.rennotec.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemWinnerInnerBinding
import com.rennotec.exoplayer.IntentUtil
import com.rennotec.exoplayer.PlayerActivity
import com.rennotec.extensions.orZero
import com.rennotec.pojo.CategoriesItem
import com.rennotec.pojo.CreatedByWinning
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Calendar
import java.util.Locale

class WinnerInnerItem(
    val context: Context?,
    val categoriesItem: CategoriesItem
) :
    BindableItem<ItemWinnerInnerBinding>() {

    override fun bind(viewBinding: ItemWinnerInnerBinding, position: Int) {
        // Dark mode and text direction combine into four crown variants: the direction check runs
        // second and repeats the dark test, so dark plus right-to-left ends on
        // ic_crown_green_arabic.
        var crownIcon = R.drawable.ic_crown_darkgreen
        if (GeneralClass.isDarkMode(context)) {
            crownIcon = R.drawable.ic_crown_green
            // Only dark mode replaces the logo image; in light mode the layout's own image is
            // kept.
            viewBinding.ivLogo.setImageResource(R.drawable.ic_profile_logo_dark)
        }
        if (!GeneralClass.isLTRMode(context)) {
            crownIcon = R.drawable.ic_crown_darkgreen_arabic
            if (GeneralClass.isDarkMode(context))
                crownIcon = R.drawable.ic_crown_green_arabic
        }

        viewBinding.tvWinnerForWeek.text = categoriesItem.winnerTitle

        val pref = Prefs.with(context)
        // languageID from this object chooses between the English and Arabic fields further down:
        // "EN" or "ES", ignoring case, use English, and any other value uses Arabic.
        val language = pref.getObject("userData", UserData::class.java)

        if (GeneralClass.isDarkMode(context)) {
            // Both branches unwrap context with !!, which throws when it is null; after that the
            // compiler smart-casts this val to non-null, so the later plain uses of context
            // compile.
            Glide
                .with(context!!)
                .load(R.drawable.winner_bg)
                .apply(RequestOptions.centerCropTransform())
                .into(viewBinding.ivChallenge)
            changeImageView(viewBinding.ivPlayBtn, R.drawable.ic_play_winners_dark)
            viewBinding.ivCrown.setImageResource(crownIcon)
        } else {
            Glide
                .with(context!!)
                .load(R.drawable.winner_bg_light)
                .apply(RequestOptions.centerCropTransform())
                .into(viewBinding.ivChallenge)
            changeImageView(viewBinding.ivPlayBtn, R.drawable.ic_play_winners_white)
            viewBinding.ivCrown.setImageResource(crownIcon)
        }

        viewBinding.progress.backgroundProgressBarColor =
            ContextCompat.getColor(
                context,
                R.color.red_30
            )
        viewBinding.progress.progressBarColor = ContextCompat.getColor(context, R.color.red)
        // The share is received divided by total, times 100: 30 of 120 votes gives 0.25 × 100 =
        // 25, shown as "25%" with the progress set to 25.
        val per = categoriesItem.receivedVotes?.div(categoriesItem.totalVotes.orZero())?.times(100)
        val value = per.orZero()
        // 0 received out of 0 total gives NaN; the text and progress are then left as they were.
        if (value.isNaN().not()) {
            // Locale.ENGLISH keeps Western digits whatever the device locale, and "%.0f" rounds to
            // a whole number, so 33.33 shows as "33%".
            viewBinding.tvPercentage.text = String.format(Locale.ENGLISH, "%.0f", value) + "%"
            viewBinding.progress.progress = value
        }

        val dob = categoriesItem.createdBy?.dob.orEmpty()
        viewBinding.tvAgeBadge.text = getAgeBadgeText(context, dob)

        viewBinding.main.visibility = View.VISIBLE

        viewBinding.tvName.text = categoriesItem.createdBy?.userName

        val c: Calendar = Calendar.getInstance()
        c.time = GeneralClass.parseDate(categoriesItem.createdBy?.dob)

        // The middle dot separates name and city, and U+202A starts a left-to-right embedding so
        // the city keeps its direction inside right-to-left text.
        if (categoriesItem.createdBy?.city != null) {
            if (language.languageID.equals("EN", true) || language.languageID.equals("ES", true)) {
                viewBinding.tvUname.text =
                    "@${categoriesItem.createdBy?.userName} \u00B7 \u202A${categoriesItem.createdBy?.city?.en}"
            } else {
                viewBinding.tvUname.text =
                    "@${categoriesItem.createdBy?.userName} \u00B7 \u202A${categoriesItem.createdBy?.city?.ar}"
            }
        } else {
            viewBinding.tvUname.text =
                "@${categoriesItem.createdBy?.userName}"
        }

        // The placeholder shows until the thumbnail loads, and stays if it cannot be loaded.
        Glide.with(context).load(categoriesItem.createdBy?.profilePicURL?.thumbnail)
            .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
            .into(viewBinding.ivPlayer)

        var countryList = GeneralClass.setCountryList()
        // The first country whose ISO code matches sets the flag. If none matches, tvFlag is
        // left empty.
        viewBinding.tvFlag.text = ""
        for (i in countryList.indices) {
            if (countryList[i].isoCode == categoriesItem.createdBy?.nationalityCountryCode) {
                viewBinding.tvFlag.text = countryList[i].flagSymbols
                break
            }
        }
        // With the flag off, the stored avgRating is shown. With it on, a live rating of exactly 0
        // falls back to the same display; any other value shows the mean from calculateAvg. For
        // example, 4.0 and 3.0 average 3.5, which shows as "70".
        if (!Prefs.with(context).getBoolean("gliveKey", false)) {
            viewBinding.tvAvgRating.text =
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    ((categoriesItem.createdBy?.avgRating?.toFloat() ?: 0.0f) * 20)
                )
            viewBinding.ivAvgRating.setImageResource(R.drawable.ic_star_small)
        } else {
            if (categoriesItem.createdBy?.liveAvgRating?.toFloat() == 0.0f) {
                viewBinding.tvAvgRating.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        ((categoriesItem.createdBy?.avgRating?.toFloat() ?: 0.0f) * 20)
                    )
                viewBinding.ivAvgRating.setImageResource(R.drawable.ic_star_small)
            } else {
                if (GeneralClass.isDarkMode(context)) {
                    viewBinding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark)
                } else {
                    viewBinding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px)
                }
                viewBinding.tvAvgRating.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f", ((calculateAvg(categoriesItem.createdBy) ?: 0.0f) * 20)
                    )
            }
        }

        // This red tint is set only when the live rating is exactly 0, whichever branch ran above;
        // otherwise the icon's tint is not touched.
        if (categoriesItem.createdBy?.liveAvgRating?.toFloat()?.toDouble() == 0.0) {
            viewBinding.ivAvgRating.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
        }

        // Each stat that is missing counts as 0; shooting 3.6 becomes 3.6 × 20 = 72 and shows as
        // "72 SHO".
        viewBinding.tvPAC.text =
            String.format(Locale.ENGLISH, "%.0f", (categoriesItem.createdBy?.speed ?: 0.0f) * 20) + " PAC"
        viewBinding.tvSHO.text =
            String.format(Locale.ENGLISH, "%.0f", (categoriesItem.createdBy?.shooting ?: 0.0f) * 20) + " SHO"
        viewBinding.tvDRI.text =
            String.format(
                Locale.ENGLISH,
                "%.0f",
                (categoriesItem.createdBy?.dribbling ?: 0.0f) * 20
            ) + " DRI"
        viewBinding.tvPAS.text =
            String.format(Locale.ENGLISH, "%.0f", (categoriesItem.createdBy?.passing ?: 0.0f) * 20) + " PAS"
        viewBinding.tvSTM.text =
            String.format(Locale.ENGLISH, "%.0f", (categoriesItem.createdBy?.stamina ?: 0.0f) * 20) + " STM"
        viewBinding.tvGRT.text =
            String.format(Locale.ENGLISH, "%.0f", (categoriesItem.createdBy?.attitude ?: 0.0f) * 20) + " GRT"

        // isOF: a back position (CB/RB/LB); isDF: goalkeeper (GK)
        var isOF = false
        var isDF = false

        // A back code in either the primary or the secondary slot is enough.
        if (categoriesItem.createdBy?.position?.primary?.codeEn == "CB" || categoriesItem.createdBy?.position?.primary?.codeEn == "RB" ||
            categoriesItem.createdBy?.position?.primary?.codeEn == "LB" || categoriesItem.createdBy?.position?.secondary?.codeEn == "CB" ||
            categoriesItem.createdBy?.position?.secondary?.codeEn == "RB" || categoriesItem.createdBy?.position?.secondary?.codeEn == "LB"
        ) {
            isOF = true
        }

        // A GK code in either slot is enough, so a player can have both flags.
        if (categoriesItem.createdBy?.position?.primary?.codeEn == "GK" || categoriesItem.createdBy?.position?.secondary?.codeEn == "GK")
            isDF = true


        if (isDF && isOF) {
            viewBinding.tvSHO.text = "${categoriesItem.createdBy?.goalKeeping} GKR"
            viewBinding.tvDRI.text = "${categoriesItem.createdBy?.defense} DEF"
        } else if (isDF) {
            viewBinding.tvDRI.text = "${categoriesItem.createdBy?.goalKeeping} GKR"
        } else if (isOF) {
            viewBinding.tvDRI.text = "${categoriesItem.createdBy?.defense} DEF"
        }

        // Goalkeeper plus back turns SHO into GKR and DRI into DEF. Goalkeeper alone turns DRI
        // into GKR, and back alone turns DRI into DEF. PAC, PAS, STM and GRT always keep their
        // stats.
        if (isDF && isOF) {
            viewBinding.tvSHO.text =
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    (categoriesItem.createdBy?.goalKeeping
                        ?: 0.0f) * 20
                ) + " GKR"
            viewBinding.tvDRI.text =
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    (categoriesItem.createdBy?.defense ?: 0.0f) * 20
                ) + " DEF"
        } else if (isDF) {
            viewBinding.tvDRI.text =
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    (categoriesItem.createdBy?.goalKeeping
                        ?: 0.0f) * 20
                ) + " GKR"
        } else if (isOF) {
            viewBinding.tvDRI.text =
                String.format(
                    Locale.ENGLISH,
                    "%.0f", (categoriesItem.createdBy?.defense ?: 0.0f) * 20
                ) + " DEF"
        }


        if (language.languageID.equals("EN", true) || language.languageID.equals("ES", true)) {
            // Only the primary position is shown; the secondary slot only affects the stat labels
            // above.
            viewBinding.tvPosition.text = categoriesItem.createdBy?.position?.primary?.codeEn
        } else {
            viewBinding.tvPosition.text = categoriesItem.createdBy?.position?.primary?.codeAr
        }

        val greenColor: Int = ContextCompat.getColor(context!!, R.color.app_green)
        // Masking with 0x00ffffff drops the alpha, and a six-digit string parses as fully opaque;
        // 0xFF12A651 becomes "#12a651".
        val c1 = "#" + Integer.toHexString(greenColor and 0x00ffffff)

        val bgShape = viewBinding.ivLogo.background

        // The logo background is recoloured in place for the three drawable kinds handled here;
        // any other kind keeps its colour.
        if (bgShape is ShapeDrawable) {
            bgShape.paint.color = Color.parseColor(c1)
        } else if (bgShape is GradientDrawable) {
            bgShape.setColor(Color.parseColor(c1))
        } else if (bgShape is ColorDrawable) {
            bgShape.color = Color.parseColor(c1)
        }

        viewBinding.tvPlayerType.text = categoriesItem.title
        // toInt drops the fraction, so 12.7 votes shows as 12 followed by the votes_new text.
        viewBinding.tvPlayerVote.text =
            "${categoriesItem.receivedVotes?.toInt()} ${context.getString(R.string.votes_new)}"

        // The whole frame opens ScoreCardActivity with the creator's _id under "id" and the fixed
        // value "3" under "check".
        viewBinding.frame.setOnClickListener {
            context.startActivity(
                Intent(context, ScoreCardActivity::class.java).putExtra("id", categoriesItem.createdBy?._id)
                    .putExtra("check", "3")
            )
        }
        viewBinding.ivPlayBtn.setOnClickListener {
            // The player receives a one-item list built from the entry's video URL with an empty
            // title; IntentUtil.addToIntent writes it into the intent before the activity starts.
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(categoriesItem.video))
                .setMediaMetadata(MediaMetadata.Builder().setTitle("").build())
                .build()

            context.run {
                startActivity(
                    Intent(this, PlayerActivity::class.java)
                        .also { IntentUtil.addToIntent(listOf(mediaItem), it) }
                )
            }
        }

    }

    fun changeImageView(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    /**
     * This layout and the binding class below must match, because Groupie binds the view it
     * inflated from this resource.
     */
    override fun getLayout() = R.layout.item_winner_inner

    override fun initializeViewBinding(view: View): ItemWinnerInnerBinding {
        return ItemWinnerInnerBinding.bind(view)
    }

    /**
     * Both avgRating and liveAvgRating are added, a missing one counting as 0, and the sum is
     * halved. The result is never null.
     */
    private fun calculateAvg(data: CreatedByWinning?): Float? {
        var avg = 0.0f
        avg += data?.avgRating?.toFloat() ?: 0.0f
        avg += data?.liveAvgRating?.toFloat() ?: 0.0f
        // An avgRating of 4.0 and a liveAvgRating of 3.0 give 7.0 / 2 = 3.5.
        return avg / 2
    }

    /**
     * The elapsed time since the parsed date of birth is loaded into a Calendar as if it were a
     * timestamp. The years past 1970 then give the age and the month field, 0 to 11, gives the
     * months.
     */
    fun getAgeBadgeText(context: Context, dob: String): String {
        val date = GeneralClass.parseDate(dob)
        val diff = System.currentTimeMillis() - date.time
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = diff
        // age as "years.months" counted from the epoch
        val age = "${calendar.get(Calendar.YEAR) - 1970}.${calendar.get(Calendar.MONTH)}".toDouble()
        // All thresholds are whole years, so only the year part decides the badge. For example,
        // "15.4" and "15.10", which parses as 15.1, both give under16. Ages 20 to 23 give plus20,
        // and 24 or more gives plus24.
        val badge = if (age < 13.0) context.getString(R.string.under13)
        else if (age < 14.0 && age >= 13.0) context.getString(R.string.under14)
        else if (age < 15.0 && age >= 14.0) context.getString(R.string.under15)
        else if (age < 16.0 && age >= 15.0) context.getString(R.string.under16)
        else if (age < 17.0 && age >= 16.0) context.getString(R.string.under17)
        else if (age < 18.0 && age >= 17.0) context.getString(R.string.under18)
        else if (age < 19.0 && age >= 18.0) context.getString(R.string.under19)
        else if (age < 20.0 && age >= 19.0) context.getString(R.string.under20)
        else if (age < 24.0 && age >= 20.0) context.getString(R.string.plus20)
        else if (age >= 24.0) context.getString(R.string.plus24)
        else "_ _"
        // Spaces are removed from the chosen text and it is upper-cased with the device's default
        // locale.
        return badge.replace(" ", "").uppercase(Locale.getDefault())
    }
}
