/*
 * Configures one MPAndroidChart line chart once at construction, then fills it with one or two
 * filled, curved series. Each series uses list indexes as x values, and its x labels come from a
 * parallel string list. The constructor fixes the look: a bottom-only x axis, hidden y axes and
 * legend, no pinch zoom, and a marker popup on tap. Each displayGraphData overload rebuilds both
 * datasets from scratch, replaces the chart data and redraws, so it can be called again. The first
 * overload takes ready-made labels; the second builds them from each entry's day in the stored
 * user's language and fixes the view at six x units for scrolling.
 */
package com.rennotec.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.rennotec.R
import com.rennotec.pojo.dashboard.GamesGraph
import com.rennotec.pojo.dashboard.TimeGraph
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.profile.dashboard.MyMarkerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GamesTimeGraphHelper(private val context: Context, private val chart: LineChart) {
    /**
     * Loaded from assets once per helper and used only for the x-axis labels.
     */
    private val tfLight: Typeface = Typeface.createFromAsset(context.assets, "fonts/circular-book.otf")

    init {
        chart.description.isEnabled = false

        // enable touch gestures
        chart.setTouchEnabled(true)

        chart.dragDecelerationFrictionCoef = 0.9f

        // enable scaling and dragging
        chart.isDragEnabled = true
        // Pinch and double-tap zoom are off, so in the second overload dragging is the only way to
        // reach points outside the fixed six-unit window.
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        // Dragging a finger along the line moves the highlight, and with it the marker, from point
        // to point.
        chart.isHighlightPerDragEnabled = true

        chart.animateXY(1400, 1400)
        chart.setBackgroundColor(Color.TRANSPARENT) //set whatever color you prefer
        chart.setExtraOffsets(0f, 5f, 18f, 20f) //left, top, right, bottom

        // hide the legend
        val legend = chart.legend
        legend.isEnabled = false


        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.typeface = tfLight
        xAxis.textSize = 10f
        xAxis.textColor = ContextCompat.getColor(context, R.color.pie_chart_3_new)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(context, R.color.pie_chart_3_new)
        xAxis.setCenterAxisLabels(false)

        // Forces exactly six evenly spaced labels; the second overload replaces this with one
        // label per plotted point, not forced.
        chart.xAxis.setLabelCount(6, true)


        val leftAxis: YAxis = chart.axisLeft
        leftAxis.isEnabled = false

        val rightAxis: YAxis = chart.axisRight
        rightAxis.isEnabled = false

        val mv = MyMarkerView(context, R.layout.item_graph_custom_marker, false)
        mv.chartView = chart // For bounds control
        chart.marker = mv // Set the marker to the chart

    }


    fun displayGraphData(
        newTimeGraph: ArrayList<TimeGraph>,
        timeInterval: ArrayList<String>,
        myTimeGraph: List<TimeGraph>,
    ) {
        // Each x value is an index into timeInterval; IndexAxisValueFormatter shows an empty label
        // for an index outside the list.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(timeInterval)


        var values = ArrayList<Entry>()

        var spentValues = ArrayList<Entry>()

        // Stopping at the shorter list keeps every point paired with a label, e.g. 7 labels and 9
        // entries plot x from 0 to 6.
        for (i in 0 until minOf(timeInterval.size, newTimeGraph.size)) {
            // Null games are skipped, but x stays i, so the line joins the points on either side
            // and labels stay aligned.
            if (newTimeGraph[i].games != null) {
                val `val` = newTimeGraph[i].games!!.toFloat()
                values.add(Entry(i.toFloat(), `val`))
            }
        }


        // This series is not capped by timeInterval, so a longer list plots points at indexes
        // whose labels come out empty.
        for (i in 0 until myTimeGraph.size) {
            if (myTimeGraph[i].games != null) {
                val `val` = myTimeGraph[i].games!!.toFloat()
                spentValues.add(Entry(i.toFloat(), `val`))
            }
        }


        var set1: LineDataSet

        set1 = LineDataSet(values, "DataSet 1")
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        // HORIZONTAL_BEZIER smooths between points with curve strength 0.2, and the area under the
        // line is filled with the gradient set below.
        set1.cubicIntensity = 0.2f
        set1.setDrawFilled(true)
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
        set1.setColor(ContextCompat.getColor(context, R.color.line_chat_green))
        set1.valueTextColor = Color.parseColor("#E9E9E9")
        set1.lineWidth = 3f
        set1.setDrawCircles(true)
        set1.setCircleColor(Color.WHITE)
        set1.setDrawValues(false)
        set1.setHighlightEnabled(true)
        // A tap shows the marker view without crosshair lines through the point.
        set1.setDrawHighlightIndicators(false)
        set1.setDrawCircleHole(true)
        set1.circleRadius = 6f
        set1.circleHoleRadius = 4f
        set1.setCircleColorHole(ContextCompat.getColor(context, R.color.line_chat_green))

        var colors = arrayOf(
            ContextCompat.getColor(context, R.color.graph_top_green),
            ContextCompat.getColor(context, R.color.graph_bottom_green)
        )
        // The area under the green line fades from the top color down to the bottom color.
        set1.fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray()
        )


        var set2: LineDataSet

        // Styled like the first series, but with the coins color and a yellow gradient.
        set2 = LineDataSet(spentValues, "DataSet 2")
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        set2.cubicIntensity = 0.2f
        set2.setDrawFilled(true)
        set2.setAxisDependency(YAxis.AxisDependency.LEFT)
        set2.setColor(ContextCompat.getColor(context, R.color.coins_text))
        set2.valueTextColor = Color.parseColor("#E9E9E9")
        set2.lineWidth = 3f
        set2.setDrawCircles(true)
        set2.setCircleColor(Color.WHITE)
        set2.setDrawValues(false)
        set2.setHighlightEnabled(true)
        set2.setDrawHighlightIndicators(false)
        set2.setDrawCircleHole(true)
        set2.circleRadius = 6f
        set2.circleHoleRadius = 4f
        set2.setCircleColorHole(ContextCompat.getColor(context, R.color.coins_text))

        var colors2 = arrayOf(
            ContextCompat.getColor(context, R.color.graph_top_yellow),
            ContextCompat.getColor(context, R.color.graph_bottom_yellow)
        )
        set2.fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, colors2.toIntArray()
        )

        var lineData: LineData? = null
        lineData = LineData(set1)
        // The second series joins only when it has points; otherwise the chart shows the green
        // line alone.
        if (spentValues.isNotEmpty()) {
            lineData = LineData(set1, set2)
        }
        lineData.setValueTextColor(Color.WHITE)
        lineData.setValueTextSize(9f)
        lineData.setValueFormatter(YAxisLeftValueFormatter())

        // set data
        chart.setData(lineData)

        chart.invalidate()
    }


    fun displayGraphData(
        gamesGraph: List<GamesGraph>,
        myGamesGraph: List<GamesGraph>?,
        check: Int,
    ) {

        var values = ArrayList<Entry>()
        var spentValues = ArrayList<Entry>()
        val timestampList = ArrayList<String>()


        chart.setTouchEnabled(true)

        // Granularity 1 stops the axis from labelling fractional x values, which would repeat an
        // index's label while the view is dragged part way.
        chart.xAxis.setGranularityEnabled(true);
        chart.xAxis.setGranularity(1f)

        val cal: Calendar = Calendar.getInstance()
        // Needs a saved userData object; the !! throws if none was stored.
        val userData = Prefs.with(context).getObject(
            "userData", UserData::class.java
        )!!
        // Month and weekday names follow the user's language: EN gives English, AR gives Arabic,
        // and any other code gives Spanish; case is ignored.
        val locale = when {
            userData.languageID.equals("EN", true) -> Locale.ENGLISH
            userData.languageID.equals("AR", true) -> Locale("ar")
            else -> Locale("es")
        }

        // Points and labels share index i, so each label stays under its entry even when a null
        // games value leaves no point.
        for (i in 0 until gamesGraph.size) {
            if (gamesGraph[i].games != null) {
                val `val` = gamesGraph[i].games!!.toFloat()
                values.add(Entry(i.toFloat(), `val`))
            }


            // check picks the label style: 0 gives a weekday name, 1 gives the day number plus a
            // short month, and 2 gives the short month alone; any other value adds no label.
            when (check) {
                0 -> {
                    cal[Calendar.DAY_OF_MONTH] = gamesGraph[i].day?.day ?: 0
                    // Calendar months are zero-based, so a month of 3 becomes index 2; a missing
                    // month falls back to index 0.
                    cal[Calendar.MONTH] = (gamesGraph[i].day?.month ?: 1) - 1
                    cal[Calendar.YEAR] = gamesGraph[i].day?.year ?: 0
                    timestampList.add(
                        SimpleDateFormat("EEE", locale).format(
                            cal.getTime()
                        )
                    )
                }
                1 -> {
                    // Day-of-month is set to 1 so a shorter month keeps its name; year stays at
                    // today's value from getInstance.
                    cal[Calendar.DAY_OF_MONTH] = 1
                    cal[Calendar.MONTH] = (gamesGraph[i].day?.month ?: 1) - 1
                    timestampList.add(
                        "${gamesGraph[i].day?.day} ${SimpleDateFormat(
                            "MMM",
                            locale
                        ).format(cal.getTime())}"
                    )
                }
                2 -> {
                    cal[Calendar.DAY_OF_MONTH] = 1
                    cal[Calendar.MONTH] = (gamesGraph[i].day?.month ?: 1) - 1
                    timestampList.add(
                        SimpleDateFormat(
                            "MMM",
                            locale
                        ).format(cal.getTime())
                    )
                }
            }
        }



        // A null second list leaves spentValues empty, so only the green series is drawn.
        if (myGamesGraph != null) {
            for (i in 0 until myGamesGraph.size) {
                if (myGamesGraph[i].games != null) {
                    val `val` = myGamesGraph[i].games!!.toFloat()
                    spentValues.add(Entry(i.toFloat(), `val`))
                }
            }
        }


        var set1: LineDataSet

        set1 = LineDataSet(values, "DataSet 1")
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        set1.cubicIntensity = 0.2f
        set1.setDrawFilled(true)
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
        set1.setColor(ContextCompat.getColor(context, R.color.line_chat_green))
        set1.valueTextColor = Color.parseColor("#E9E9E9")
        set1.lineWidth = 3f
        set1.setDrawCircles(true)
        set1.setCircleColor(Color.WHITE)
        set1.setDrawValues(false)
        set1.setHighlightEnabled(true)
        set1.setDrawHighlightIndicators(false)
        set1.setDrawCircleHole(true)
        set1.circleRadius = 6f
        set1.circleHoleRadius = 4f
        set1.setCircleColorHole(ContextCompat.getColor(context, R.color.line_chat_green))

        var colors = arrayOf(
            ContextCompat.getColor(context, R.color.graph_top_green),
            ContextCompat.getColor(context, R.color.graph_bottom_green)
        )
        set1.fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray()
        )


        var set2: LineDataSet
        set2 = LineDataSet(spentValues, "DataSet 2")
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        set2.cubicIntensity = 0.2f
        set2.setDrawFilled(true)
        set2.setAxisDependency(YAxis.AxisDependency.LEFT)
        set2.setColor(ContextCompat.getColor(context, R.color.coins_text))
        set2.valueTextColor = Color.parseColor("#E9E9E9")
        set2.lineWidth = 3f
        set2.setDrawCircles(true)
        set2.setCircleColor(Color.WHITE)
        set2.setDrawValues(false)
        set2.setHighlightEnabled(true)
        set2.setDrawHighlightIndicators(false)
        set2.setDrawCircleHole(true)
        set2.circleRadius = 6f
        set2.circleHoleRadius = 4f
        set2.setCircleColorHole(ContextCompat.getColor(context, R.color.coins_text))

        var colors2 = arrayOf(
            ContextCompat.getColor(context, R.color.graph_top_yellow),
            ContextCompat.getColor(context, R.color.graph_bottom_yellow)
        )
        set2.fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, colors2.toIntArray()
        )

        var lineData: LineData? = null
        lineData = LineData(set1)
        if (spentValues.isNotEmpty()) {
            lineData = LineData(set1, set2)
        }
        lineData.setValueTextColor(Color.WHITE)
        lineData.setValueTextSize(9f)

        lineData.setValueFormatter(YAxisLeftValueFormatter())

        // set data
        chart.setData(lineData)

        // timestampList has one label per input entry, so label index i matches x value i.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(timestampList)

        chart.xAxis.setLabelCount(values.size, false)
        // always show exactly 6 x-units at a time
        chart.setVisibleXRangeMinimum(6F)
        // These follow setData because the library works out the zoom scale from the data's x
        // range; with 12 points (range 11), about 6 units show and the rest are reached by
        // dragging.
        chart.setVisibleXRangeMaximum(6F)

        chart.invalidate()
    }

    /**
     * Turns an x value into a label by truncating it to an index and wrapping with modulo, e.g.
     * value 7 with 5 labels shows label 2.
     */
    class XAxisValueFormatter(private val mActivities: ArrayList<String>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            return mActivities[value.toInt() % mActivities.size]
        }

    }

    /**
     * Prints each data value truncated toward zero as a whole number, e.g. 3.9 becomes "3" and
     * -2.7 becomes "-2".
     */
    class YAxisLeftValueFormatter : IValueFormatter {

        override fun getFormattedValue(
            value: Float,
            entry: Entry?,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?,
        ): String {
            return (value.toInt()).toString()
        }

    }
}
