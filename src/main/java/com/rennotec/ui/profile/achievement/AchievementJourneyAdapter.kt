/*
 * Binds a list of journey entries to timeline rows and styles each row as passed, current or
 * locked from its own achieved flag and its neighbours' flags. The user's total XP is always read
 * from the first entry and compared with each entry's target. journeyProgress turns that total
 * into a percentage between two consecutive targets, and the current row and the row after it each
 * draw part of it. The shield outline is recoloured through its vector path named "dynamic", and
 * the language saved in Prefs decides which text view or line end takes each part. Rows are
 * recycled, so each bind first hides the optional views and then shows only the ones its case
 * needs.
 */
package com.rennotec.ui.profile.achievement

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.devs.vectorchildfinder.VectorChildFinder
import com.github.vipulasri.timelineview.TimelineView
import com.rennotec.R
import com.rennotec.databinding.ItemJourneyTimelineBinding
import com.rennotec.pojo.JourneyModel
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.getCountinK
import java.util.Locale

/**
 * A null journeyList shows no rows. Entries are read by position and by neighbour, so the list
 * order is the timeline order.
 */
class AchievementJourneyAdapter(val context: Context, val journeyList: ArrayList<JourneyModel>?): RecyclerView.Adapter<AchievementJourneyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val data = ItemJourneyTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(data)
        // The view type comes from getItemViewType. RecyclerView reuses a holder only for the same
        // type, so setting the line type once at creation is enough.
        holder.timeLine?.initLine(viewType)
        return holder
    }

    override fun getItemCount(): Int {
        return journeyList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only languageID is used. It decides, for Arabic, which of two text views or line ends
        // gets each part.
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        val pojo = journeyList?.get(position)
        holder.tvJourneyHeader?.text = pojo?.title
        // Recycled holders keep whatever the last bind showed, so these views start hidden and
        // each case below turns on what it needs.
        holder.tvProgress3?.visibility = View.GONE
        // Both labels show the target. Each case makes only one of them visible.
        holder.tvCompXP?.text = getCountinK(pojo?.target ?: 0).toString()
        holder.tvXP?.text = getCountinK(pojo?.target ?: 0).toString()
        holder.rlSeekbarJourney?.visibility = View.GONE
        holder.rlSeekbarJourney2?.visibility = View.GONE
        holder.tvProgress?.visibility = View.GONE
        holder.tvProgress2?.visibility = View.GONE
        // The total comes from the first entry, not from pojo, so every row splits the same value.
        val p = getCountinK((journeyList?.firstOrNull()?.xpAchieved ?: 0)).toString()
        // The collected points are split over two text views; the order flips for Arabic
        if (p.contains(".")) {
            isDecimalForPoints = true
            // A value such as "1.5k" splits into "1" and "5k". Outside Arabic, tvProgress2 then
            // gets "1" and tvProgress gets ".5k".
            val points = p.split(".") as ArrayList<String>
            if (userData.languageID.equals("AR", ignoreCase = true)) {
                holder.tvProgress2?.text = "." + points[1]
                holder.tvProgress?.text = points[0]
            } else {
                holder.tvProgress?.text = "." + points[1]
                holder.tvProgress2?.text = points[0]
            }
        } else if (p.contains("k")) {
            // A value such as "12k" splits into "12" and an empty string, so one view shows "12"
            // and the other just "k".
            val points = p.split("k") as ArrayList<String>
            if (userData.languageID.equals("AR", ignoreCase = true)) {
                holder.tvProgress2?.text = points[1] + "k"
                holder.tvProgress?.text = points[0]
            } else {
                holder.tvProgress?.text = points[1] + "k"
                holder.tvProgress2?.text = points[0]
            }
        } else {
            val digits = p.toCharArray()
            // Plain numbers are split by character: "250" gives "25" and "0", "40" gives "4" and
            // "0". Any other length writes only its first character, to tvProgress2.
            when (digits.size) {
                3 -> if (userData.languageID.equals("AR", ignoreCase = true)) {
                    holder.tvProgress2?.text = digits[2].toString()
                    holder.tvProgress?.text = "" + digits[0] + digits[1]
                } else {
                    holder.tvProgress?.text = digits[2].toString()
                    holder.tvProgress2?.text = "" + digits[0] + digits[1]
                }

                2 -> if (userData.languageID.equals("AR", ignoreCase = true)) {
                    holder.tvProgress2?.text = digits[1].toString()
                    holder.tvProgress?.text = digits[0].toString()
                } else {
                    holder.tvProgress?.text = digits[1].toString()
                    holder.tvProgress2?.text = digits[0].toString()
                }

                else -> holder.tvProgress2?.text = digits[0].toString()
            }
        }

        // The logo goes into both status icons, and each case shows only one of them.
        pojo?.logo?.let { logo -> holder.ivStatus?.let { Glide.with(context).load(logo).into(it) } }
        pojo?.logo?.let { logo -> holder.ivStatusCompl?.let { Glide.with(context).load(logo).into(it) } }
        // An achieved entry with a following entry is either fully passed, when the next one is
        // also achieved, or the last achieved one, whose progress toward the next target starts on
        // this row.
        if (pojo?.achieved == true && position < (journeyList?.size ?: 0) - 1) {
            // Fully passed: green shield and lines, raised card, and the completed label and icon
            // in place of the points.
            if (pojo.achieved == true && journeyList?.get(position + 1)?.achieved == true) {
                setShieldColor(R.color.appGreenNew, holder.frame!!)
                val font = Typeface.createFromAsset(context.assets, "fonts/circular-book.otf")
                holder.tvJourneyHeader?.typeface = font
                holder.tvJourneyHeader?.setTextColor(ContextCompat.getColor(context, R.color.whitish_sub_title))
                holder.timeLine?.setEndLineColor(ContextCompat.getColor(context, R.color.appGreenNew), 4)
                holder.timeLine?.setStartLineColor(ContextCompat.getColor(context, R.color.appGreenNew), 4)
                holder.cvMain?.elevation = 8.0f
                holder.tvXP?.visibility = View.GONE
                holder.tvProgress?.visibility = View.GONE
                holder.tvProgress2?.visibility = View.GONE
                holder.tvCompXP?.visibility = View.VISIBLE
                holder.ivStatusCompl?.visibility = View.VISIBLE
                holder.ivStatus?.visibility = View.GONE
            } else {
                // Last achieved entry: this row's second bar draws the first part of the progress
                // toward the next target.
                if (pojo.achieved == true && journeyList?.get(position + 1)?.achieved != true) {
                    setShieldColor(R.color.appGreenNew, holder.frame!!)
                    val notCompletedFont = Typeface.createFromAsset(context.assets, "fonts/circular-medium.otf")
                    holder.tvJourneyHeader?.typeface = notCompletedFont
                    holder.tvJourneyHeader?.setTextColor(ContextCompat.getColor(context, R.color.whitish_sub_title))
                    // Past the half, the rest of the progress is shown on the next journey's bar,
                    // which the following unachieved row works out from this row when it binds.
                    val currentJourneyProgress = journeyProgress(position)
                    var apiResponseValueOfCurrentProgress = currentJourneyProgress
                    // Maps progress onto the bar with an offset: 30 gives 70, 45 gives 90, and
                    // anything above 50 fills the bar to 100.
                    apiResponseValueOfCurrentProgress = if (apiResponseValueOfCurrentProgress <= 40) {
                        2 * currentJourneyProgress + 10
                    } else if (apiResponseValueOfCurrentProgress > 40 && apiResponseValueOfCurrentProgress <= 50) {
                        2 * currentJourneyProgress
                    } else {
                        100
                    }
                    holder.rlSeekbarJourney2?.visibility = View.VISIBLE
                    holder.seekBarJourney2?.progress = apiResponseValueOfCurrentProgress
                    // Arabic swaps which end of the line turns dark and which stays green.
                    if (userData.languageID.equals("AR", ignoreCase = true)) {
                        holder.timeLine?.setStartLineColor(ContextCompat.getColor(context, R.color.color_222222), 4)
                        holder.timeLine?.setEndLineColor(ContextCompat.getColor(context, R.color.appGreenNew), 4)
                    } else {
                        holder.timeLine?.setEndLineColor(ContextCompat.getColor(context, R.color.color_222222), 4)
                        holder.timeLine?.setStartLineColor(ContextCompat.getColor(context, R.color.appGreenNew), 4)
                    }
                    holder.tvXP?.visibility = View.GONE
                    // Only tvProgress2 shows here. The other half of the split points is shown by
                    // the following row.
                    holder.tvProgress2?.visibility = View.VISIBLE
                    holder.tvCompXP?.visibility = View.VISIBLE
                    holder.ivStatusCompl?.visibility = View.VISIBLE
                    holder.ivStatus?.visibility = View.GONE
                }
            }
        } else if (pojo?.achieved == true) {
            setShieldColor(R.color.appGreenNew, holder.frame!!)
            val font = Typeface.createFromAsset(context.assets, "fonts/circular-book.otf")
            holder.tvJourneyHeader?.typeface = font
            holder.tvJourneyHeader?.setTextColor(ContextCompat.getColor(context, R.color.whitish_sub_title))
            holder.timeLine?.setEndLineColor(ContextCompat.getColor(context, R.color.appGreenNew), 4)
            holder.timeLine?.setStartLineColor(ContextCompat.getColor(context, R.color.appGreenNew), 4)
            holder.cvMain?.elevation = 8.0f
            holder.tvXP?.visibility = View.GONE
            holder.tvProgress?.visibility = View.GONE
            holder.tvProgress2?.visibility = View.GONE
            holder.tvCompXP?.visibility = View.VISIBLE
            holder.ivStatusCompl?.visibility = View.VISIBLE
            holder.ivStatus?.visibility = View.GONE
        } else {
            // The first entry, or the entry right after an achieved one, is the entry in progress.
            // Later unachieved entries get the grey shield.
            if (position == 0 || position >= 0 && journeyList?.get(position - 1)?.achieved == true) {
                // Does the same colouring as setShieldColor, but inline, so the same path can also
                // be trimmed below.
                val colorString = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.colorRedFab) and 0x00ffffff)
                val frameDrawable = R.drawable.shield_cat_jour
                val frameImage = VectorChildFinder(context, frameDrawable, holder.frame!!)
                val strength = frameImage.findPathByName("dynamic")
                strength.setStrokeColor(Color.parseColor(colorString))
                holder.frame.invalidate()
                // Float percentage of the total over this target: 150 XP toward 300 gives 50.0.
                val progressDivideTotalTargetVal = (journeyList?.firstOrNull()?.xpAchieved ?: 0).toFloat() / (pojo?.target ?: 0) * 100

                var progressPathAdditionalValue = 0.0f
                // This offset is used only when the percentage is 10 or more. Values below 10 take
                // other formulas below.
                progressPathAdditionalValue = if (progressDivideTotalTargetVal >= 10 || progressDivideTotalTargetVal in 1.0f..9.0f) {
                    0.5f
                } else {
                    0.0f
                }
                var drawnPercent = progressDivideTotalTargetVal
                var decimalValueForStatusIcon = progressPathAdditionalValue
                val roundedPercent = Math.round(progressDivideTotalTargetVal).toFloat()
                // Near the end the offset drops to 0.4, and a rounded 99 or 100 is drawn as 99.
                // This holds the trim end at 1.5 for 96 to 100: 97 gives 0.97 + 0.1 + 0.4 = 1.47,
                // formatted as 1.5.
                when (roundedPercent) {
                    96f, 97f, 98f -> {
                        decimalValueForStatusIcon = 0.4f
                    }

                    99f, 100f -> {
                        decimalValueForStatusIcon = 0.4f
                        drawnPercent = 99f
                    }
                }
                // The shield outline is trimmed to show how far the current journey has progressed
                strength.trimPathStart = 0.6f
                // Three scales. At 10 and above: percent / 100 + 0.1 + offset, to one decimal (40
                // gives 1.0). From 1 to 9: percent / 100 + 0.6, to two decimals (5 gives 0.65).
                // Otherwise: percent / 10 + 0.5 (0 gives 0.5). Locale.ENGLISH keeps the decimal
                // separator a dot so toFloat can parse the text back.
                strength.trimPathEnd = if (drawnPercent >= 10) String.format(Locale.ENGLISH, "%.1f", drawnPercent / 100 + 0.1f + decimalValueForStatusIcon).toFloat() else if (drawnPercent >= 1 && drawnPercent <= 9) String.format(Locale.ENGLISH, "%.2f", drawnPercent / 100 + 0.1f + 0.5f).toFloat() else String.format(
                    Locale.ENGLISH,
                    "%.1f",
                    drawnPercent / 10 + 0.5f,
                ).toFloat()
                // When GeneralClass.isLTRMode returns false, the shield is mirrored horizontally.
                if (!GeneralClass.isLTRMode(context)) holder.frame.scaleX = -1f
            } else {
                // Entries beyond the current one get a grey shield and no trimmed outline.
                setShieldColor(R.color.grey_new_ach, holder.frame!!)
            }
            val font = Typeface.createFromAsset(context.assets, "fonts/circular-book.otf")
            holder.tvJourneyHeader?.typeface = font
            holder.tvJourneyHeader?.setTextColor(ContextCompat.getColor(context, R.color.grey_dark))
            holder.timeLine?.setEndLineColor(ContextCompat.getColor(context, R.color.grey_new_ach), 4)
            holder.timeLine?.setStartLineColor(ContextCompat.getColor(context, R.color.grey_new_ach), 4)
            holder.tvProgress?.visibility = View.GONE
            holder.tvProgress2?.visibility = View.GONE
            holder.tvCompXP?.visibility = View.GONE
            holder.tvXP?.visibility = View.VISIBLE
            holder.ivStatusCompl?.visibility = View.GONE
            holder.ivStatus?.visibility = View.VISIBLE
            // Worked out from the previous row, so any bind order gives the same result. After an
            // achieved row, its points continue in this row's tvProgress, and its progress past
            // the half fills this row's lower bar: progress 70 gives 2 * (70 - 50) = 40.
            val afterAchievedJourney = position > 0 && journeyList?.get(position - 1)?.achieved == true
            val previousProgress = if (afterAchievedJourney) journeyProgress(position - 1) else 0
            // Position 0 always shows the lower bar, empty.
            if (previousProgress > 50 || position == 0) {
                holder.rlSeekbarJourney?.visibility = View.VISIBLE
                holder.seekBarJourney?.progress = if (previousProgress > 50) 2 * (previousProgress - 50) else 0
                // The dark segment goes on the start line, or on the end line in Arabic.
                if (Prefs.with(context).getObject("userData", UserData::class.java).languageID.equals("AR", ignoreCase = true)) holder.timeLine?.setEndLineColor(ContextCompat.getColor(context, R.color.color_222222), 4) else holder.timeLine?.setStartLineColor(ContextCompat.getColor(context, R.color.color_222222), 4)
            }
            if (afterAchievedJourney) {
                holder.tvProgress?.visibility = View.VISIBLE
            }
            // An unachieved first row shows the whole total in tvProgress3 instead of the two
            // split views.
            if (position == 0) {
                holder.tvProgress?.visibility = View.GONE
                holder.tvProgress2?.visibility = View.GONE
                holder.tvProgress3?.visibility = View.VISIBLE
                holder.tvProgress3?.text = getCountinK((journeyList?.firstOrNull()?.xpAchieved ?: 0)).toString()
            }
        }

        holder.bind(position)

        // The last row always shows the second bar with the dummy_seek_bar drawable. Every other
        // row gets seek_bar back, because a recycled holder keeps the drawable it was last given.
        if (position == (journeyList?.size ?: 0) - 1) {
            holder.rlSeekbarJourney2?.visibility = View.VISIBLE
            holder.seekBarJourney2?.progressDrawable = context.resources.getDrawable(R.drawable.dummy_seek_bar)
            if (userData.languageID.equals("AR", ignoreCase = true)) holder.timeLine?.setStartLineColor(ContextCompat.getColor(context, R.color.color_222222), 4) else holder.timeLine?.setEndLineColor(ContextCompat.getColor(context, R.color.color_222222), 4)
        } else holder.seekBarJourney2?.progressDrawable = context.resources.getDrawable(R.drawable.seek_bar)
    }

    /**
     * Holds the binding's views. All are nullable and used with safe calls, except frame, which
     * the bind code dereferences with !!.
     */
    inner class ViewHolder(val binding : ItemJourneyTimelineBinding): RecyclerView.ViewHolder(binding.root) {
        val timeLine: TimelineView? = binding.timeline
        val frame: AppCompatImageView? = binding.frame

        val cvMain: CardView? = binding.cvMain
        val tvJourneyHeader: TextView? = binding.tvJourneyHeader
        val tvProgress: TextView? = binding.tvProgress

        val tvProgress2: TextView? = binding.tvProgress2
        val tvProgress3: TextView? = binding.tvProgress3
        val tvXP: TextView? = binding.tvXP
        val tvCompXP: TextView? = binding.tvCompXP
        val ivStatus: ImageView? = binding.ivStatus
        val ivStatusCompl: ImageView? = binding.ivStatusCompl
        val rlSeekbarJourney: RelativeLayout? = binding.rlSeekbarJourney
        val seekBarJourney: AppCompatSeekBar? = binding.seekBarJourney
        val rlSeekbarJourney2: RelativeLayout? = binding.rlSeekbarJourney2
        val seekBarJourney2: AppCompatSeekBar? = binding.seekBarJourney2

        init {
            timeLine?.initLine(itemViewType)
        }
        fun bind(position: Int){
        }
    }

    /**
     * Masks off the alpha byte to build a "#rrggbb" string, so 0xFF4CAF50 becomes "#4caf50". It
     * then loads shield_cat_jour into the view through VectorChildFinder, recolours the stroke of
     * the path named "dynamic", and invalidates the view so it redraws.
     */
    fun setShieldColor(colorId: Int, view: AppCompatImageView){
        val colorString = "#" + Integer.toHexString(
            ContextCompat.getColor(
                context,
                colorId
            ) and 0x00ffffff
        )
        val frameDrawable = R.drawable.shield_cat_jour
        val frameImage =
            VectorChildFinder(context, frameDrawable, view)
        val strength = frameImage.findPathByName("dynamic")
        strength.setStrokeColor(Color.parseColor(colorString))
        view.invalidate()
    }


    /**
     * The type depends only on the position and the item count. onCreateViewHolder passes it to
     * initLine.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    /**
     * Progress within journey [index] as an integer percentage from its target to the next one.
     * Example: targets 100 and 300 with 180 XP gives 80 * 100 / 200 = 40.
     */
    private fun journeyProgress(index: Int): Int {
        // Integer division truncates: 185 XP between targets 100 and 300 gives 8500 / 200 = 42.
        // Callers only pass an index that has a following entry.
        val target = journeyList?.get(index)?.target ?: 0
        return 100 * ((journeyList?.firstOrNull()?.xpAchieved ?: 0) - target) / ((journeyList?.get(index + 1)?.target ?: 0) - target)
    }

    /**
     * Set to true only when the points string contains a decimal point. Nothing in this class sets
     * it back to false.
     */
    var isDecimalForPoints = false
}
