/*
 * Configures a library radar chart once at construction, then fills it with one or two filled
 * series whose string values are parsed to floats. Each display method builds RadarEntry lists in
 * spoke order and styles one RadarDataSet per series. It installs an x-axis formatter that maps
 * each spoke index to a title, then replaces the chart data and invalidates to redraw. Values sit
 * on a fixed 0 to 5 radial scale and are labelled multiplied by 20, so 3.5 shows as 70.
 */
package com.rennotec.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import com.rennotec.R
import com.rennotec.extensions.orZero
import java.util.Locale

class SpiderGraphHelper(private val context: Context, private val chart: RadarChart, private val animate: Boolean = true) {

    private val tfLight: Typeface

    init {
        // One typeface is shared by the axis labels and every data set's value labels.
        tfLight = Typeface.createFromAsset(context.assets, "fonts/circular-bold.otf")
        chart.description.isEnabled = false
        chart.isEnabled = false
        chart.webLineWidth = 1f
        chart.webColor = Color.parseColor("#B3B3B3")
        chart.webLineWidthInner = 1f

        chart.isRotationEnabled = false

        // The 1400 ms animation is started once, when the helper is built, not by the display
        // methods.
        if (animate) chart.animateXY(1400, 1400)

        val xAxis = chart.xAxis
        xAxis.typeface = tfLight
        xAxis.textSize = 12f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)


        val yAxis = chart.yAxis
        yAxis.typeface = tfLight
        yAxis.textSize = 9f
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 5f

        xAxis.textColor = ContextCompat.getColor(context, R.color.white)
        yAxis.setDrawLabels(false)
        yAxis.setDrawAxisLine(false)
        // Forcing five labels spaces them evenly from 0 to 5, an interval of 5 / 4 = 1.25, and the
        // inner web rings are drawn at those positions.
        yAxis.setLabelCount(5, true)

        val legend = chart.legend
        legend.isEnabled = false

    }

    /**
     * Plots red as Players and blue as Grinta Live, each only when its show flag is set. The spoke
     * count comes from titles, so red, and blue when non-empty, must hold at least titles.size
     * values, each parseable as a float, or the loop throws.
     */
    fun displayGraphData(titles: ArrayList<String>, red: ArrayList<String>, blue: ArrayList<String>, gold: ArrayList<String>, isShowPlayer: Boolean, isShowGlive: Boolean) {
        var count = titles.size
        val entries1 = ArrayList<RadarEntry>()
        val entries2 = ArrayList<RadarEntry>()
        for (i in 0 until count) {
            entries1.add(RadarEntry(red[i].toFloat()))
        }

        // An empty blue list leaves entries2 empty, so the Grinta Live set is still built but has
        // no points.
        if (!blue.isEmpty()) {
            for (i in 0 until count) {
                entries2.add(RadarEntry(blue[i].toFloat()))
            }
        }

        // This blue set is added before the red one, so when both are shown the red shape is drawn
        // over it.
        val set1 = RadarDataSet(entries2, "Grinta Live")
        set1.color = ContextCompat.getColor(context, R.color.color_glive)
        set1.fillColor = ContextCompat.getColor(context, R.color.color_glive)
        set1.valueTextColor = ContextCompat.getColor(context, R.color.color_glive)
        set1.isDrawFilled = true
        // 0.5f * 80 gives an alpha of 40 out of 255, a light fill that keeps overlapping shapes
        // visible.
        set1.fillAlpha = (0.5f * 80).toInt()
        set1.lineWidth = 1f
        set1.isDrawHighlightCircleEnabled = true
        set1.setDrawHighlightIndicators(false)

        val set2 = RadarDataSet(entries1, "Players")
        set2.color = ContextCompat.getColor(context, R.color.team_red)
        set2.fillColor = ContextCompat.getColor(context, R.color.team_red)
        set2.valueTextColor = ContextCompat.getColor(context, R.color.team_red)
        set2.isDrawFilled = true
        set2.fillAlpha = (0.5f * 80).toInt()
        set2.lineWidth = 1f
        set2.isDrawHighlightCircleEnabled = true
        set2.setDrawHighlightIndicators(false)

        val sets = ArrayList<IRadarDataSet>()
        if (isShowGlive) {
            sets.add(set1)
        }
        if (isShowPlayer) {
            sets.add(set2)
        }


        // Titles are looked up by spoke index, so their order must match the order of the value
        // lists.
        val xAxisFormatter = XAxisValueFormatter(titles)
        chart.xAxis.valueFormatter = xAxisFormatter

        val data = RadarData(sets)
        data.setValueTypeface(tfLight)
        data.setValueTextSize(12f)
        data.setDrawValues(true)
        data.setValueFormatter(YAxisLeftValueFormatter())

        chart.data = data
        chart.invalidate()
    }

    /**
     * Shows a single Players series in the green palette with a denser fill; a null value is not
     * parsed but handed to orZero as null.
     */
    fun displayGraphDataForPlayer(titles: ArrayList<String>, red: ArrayList<String?>) {
        var count = titles.size
        val entries1 = ArrayList<RadarEntry>()
        for (i in 0 until count) {
            entries1.add(RadarEntry(red[i]?.toFloat().orZero()))
        }
        val set2 = RadarDataSet(entries1, "Players")
        set2.color = ContextCompat.getColor(context, R.color.appGreenNew)
        set2.fillColor = ContextCompat.getColor(context, R.color.spider_fill_color)
        set2.valueTextColor = ContextCompat.getColor(context, R.color.appGreenNew)
        set2.isDrawFilled = true
        // 160 of 255 makes this fill far more opaque than the 40 used by the other series.
        set2.fillAlpha = 160
        set2.lineWidth = 1f
        set2.isDrawHighlightCircleEnabled = true
        set2.setDrawHighlightIndicators(false)

        val sets = ArrayList<IRadarDataSet>()
        sets.add(set2)

        val xAxisFormatter = XAxisValueFormatter(titles)
        chart.xAxis.valueFormatter = xAxisFormatter

        val data = RadarData(sets)
        data.setValueTypeface(tfLight)
        data.setValueTextSize(12f)
        data.setDrawValues(true)
        data.setValueFormatter(YAxisLeftValueFormatter())

        chart.data = data
        chart.invalidate()
    }

    /**
     * Same flow as displayGraphDataForPlayer, but labelled Organizer and drawn in gold with an
     * alpha of 40.
     */
    fun displayGraphDataForOrganizer(titles: ArrayList<String>, red: ArrayList<String?>) {
        var count = titles.size
        val entries1 = ArrayList<RadarEntry>()
        for (i in 0 until count) {
            entries1.add(RadarEntry(red[i]?.toFloat().orZero()))
        }
        val set2 = RadarDataSet(entries1, "Organizer")
        set2.color = ContextCompat.getColor(context, R.color.gold)
        set2.fillColor = ContextCompat.getColor(context, R.color.gold)
        set2.valueTextColor = ContextCompat.getColor(context, R.color.gold)
        set2.isDrawFilled = true
        set2.fillAlpha = (0.5f * 80).toInt()
        set2.lineWidth = 1f
        set2.isDrawHighlightCircleEnabled = true
        set2.setDrawHighlightIndicators(false)

        val sets = ArrayList<IRadarDataSet>()
        sets.add(set2)

        val xAxisFormatter = XAxisValueFormatter(titles)
        chart.xAxis.valueFormatter = xAxisFormatter

        val data = RadarData(sets)
        data.setValueTypeface(tfLight)
        data.setValueTextSize(12f)
        data.setDrawValues(true)
        data.setValueFormatter(YAxisLeftValueFormatter())

        chart.data = data
        chart.invalidate()
    }



    /**
     * Overlays red Players and gold Organizer series, each gated by its flag. When isShowOrganizer
     * is set, titles2 fixes both the point count and the spoke labels. red is read up to count
     * even when isShowPlayer is false, so it must always be long enough.
     */
    fun displayGraphDataOrganizer(titles: ArrayList<String>, titles2: ArrayList<String>, red: ArrayList<String>, gold: ArrayList<String>, isShowPlayer: Boolean, isShowOrganizer: Boolean) {
        var count = titles.size

        if(isShowOrganizer){
            count = titles2.size
        }

        val entries1 = ArrayList<RadarEntry>()
        val entries2 = ArrayList<RadarEntry>()
        for (i in 0 until count) {
            entries1.add(RadarEntry(red[i].toFloat()))
        }

        // With the organizer hidden or gold empty, entries2 stays empty and the Organizer set has
        // no points.
        if (isShowOrganizer && !gold.isEmpty()) {
            for (i in 0 until count) {
                entries2.add(RadarEntry(gold[i].toFloat()))
            }
        }

        val set2 = RadarDataSet(entries1	, "Players")
        set2.color = ContextCompat.getColor(context, R.color.team_red)
        set2.fillColor = ContextCompat.getColor(context, R.color.team_red)
        set2.valueTextColor = ContextCompat.getColor(context, R.color.team_red)
        set2.isDrawFilled = true
        set2.fillAlpha = (0.5f * 80).toInt()
        set2.lineWidth = 1f
        set2.isDrawHighlightCircleEnabled = true
        set2.setDrawHighlightIndicators(false)

        val set1 = RadarDataSet(entries2, "Organizer")
        set1.color = ContextCompat.getColor(context, R.color.gold)
        set1.fillColor = ContextCompat.getColor(context, R.color.gold)
        set1.valueTextColor = ContextCompat.getColor(context, R.color.gold)
        set1.isDrawFilled = true
        set1.fillAlpha = (0.5f * 80).toInt()
        set1.lineWidth = 1f
        set1.isDrawHighlightCircleEnabled = true
        set1.setDrawHighlightIndicators(false)

        val sets = ArrayList<IRadarDataSet>()
        if (isShowPlayer) {
            sets.add(set2)
            // The formatter is replaced for each shown series, so when both flags are set the
            // titles2 labels win because they are assigned last.
            chart.xAxis.valueFormatter = XAxisValueFormatter(titles)
        }
        if (isShowOrganizer) {
            sets.add(set1)
            chart.xAxis.valueFormatter = XAxisValueFormatter(titles2)
        }

        val data = RadarData(sets)
        data.setValueTypeface(tfLight)
        data.setValueTextSize(12f)
        data.setDrawValues(true)
        data.setValueFormatter(YAxisLeftValueFormatter())
        chart.data = data
        chart.invalidate()
    }

    /**
     * Holds the spoke titles that the x axis asks for by position.
     */
    class XAxisValueFormatter(mActivities: ArrayList<String>) : IAxisValueFormatter {

        private val mActivities: ArrayList<String>

        init {
            this.mActivities = mActivities
        }

        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            // The modulo wraps indexes past the end, so with 5 titles, index 6 shows titles[1]; an
            // empty title list makes the integer modulo throw.
            return mActivities[value.toInt() % mActivities.size]
        }
    }

    // Helper class to display values in spider graph
    class YAxisLeftValueFormatter : IValueFormatter {
        override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
            // Values are stored on a 0 to 5 scale, so multiplying by 20 shows them as 0 to 100,
            // rounded to a whole number: 3.47 becomes 69.4 and prints 69. Locale.ENGLISH keeps the
            // digits the same on every device locale.
            return String.format(Locale.ENGLISH, "%.0f", value * 20)
        }
    }

}
