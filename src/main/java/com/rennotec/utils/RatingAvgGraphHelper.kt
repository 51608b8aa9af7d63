/*
 * Sets up an MPAndroidChart LineChart that compares two rating series per game, then redraws it
 * from AvgGraph items. The constructor enables dragging without scaling, hides both y axes and the
 * legend, attaches a MyMarkerView marker and starts a 1400 ms animation. displayGraphData turns
 * each item index into an x position, builds a "my" series and an "others" series, labels each
 * index with the graph_game string plus a 1-based number, fixes the vertical range, and shows a
 * seven-unit window that the user drags through.
 */
package com.rennotec.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.rennotec.R
import com.rennotec.pojo.dashboard.AvgGraph
import com.rennotec.ui.profile.dashboard.MyMarkerView

import java.text.DecimalFormat
import java.util.ArrayList

class RatingAvgGraphHelper {

    private lateinit var chart: LineChart
    private lateinit var context: Context
    private lateinit var tfLight: Typeface

    constructor(context: Context, chart: LineChart) {

        this.chart = chart
        this.context = context

        tfLight = Typeface.createFromAsset(context.assets, "fonts/circular-book.otf")

        chart.description.isEnabled = false

        chart.setTouchEnabled(true)
        chart.dragDecelerationFrictionCoef = 0.9f

        // enable dragging, disable scaling
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.isHighlightPerDragEnabled = true

        // set an alternative background color
        chart.setBackgroundColor(Color.TRANSPARENT)

        chart.setExtraOffsets(0f, 5f, 18f, 20f)
        chart.animateXY(1400, 1400)

        // get the legend
        val l = chart.legend

        l.orientation = Legend.LegendOrientation.VERTICAL
        val mStackSpace: Float = l.stackSpace
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.setDrawInside(true)
        l.textColor = Color.parseColor("#E9E9E9")
        l.isEnabled = false
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.typeface = tfLight
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.textColor = Color.WHITE
        xAxis.setCenterAxisLabels(false)
        // With granularity 1 enabled, labels fall only on whole x positions, so each label maps to
        // exactly one game index.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true


        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = false
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false


        val marker = MyMarkerView(context, R.layout.item_graph_custom_marker, true) // pass the custom layout file
        marker.chartView = chart // set the marker to the chart
        chart.marker = marker

    }

    /**
     * Builds fresh entry lists and labels on every call, so earlier data is replaced rather than
     * added to.
     */
    fun displayGraphData(newAvgGraph: List<AvgGraph?>?) {
        val otherAvgList: ArrayList<Entry> = ArrayList()
        val myAvgList: ArrayList<Entry> = ArrayList()
        val list = ArrayList<String>()

        chart.xAxis.setDrawAxisLine(false)

        // Despite its name, this is the left axis, which both data sets depend on. Fixing it at -1
        // to 6 stops the scale from following the data, and zero-filled points sit one unit above
        // the bottom.
        val rightAxis: YAxis = chart.getAxis(YAxis.AxisDependency.LEFT)
        rightAxis.axisMinimum = -1f
        rightAxis.axisMaximum = 6f

        // A null list leaves both series and the labels empty.
        if (newAvgGraph != null) {
            for (i in newAvgGraph.indices) {

                // A null item throws NullPointerException because of the !!. If othersRating is
                // null, both series get 0 at that index. Otherwise each series gets a point only
                // when its own value is non-null. For example, items {others null} and {others
                // 3.5, my null} give others (0,0),(1,3.5) and my (0,0).
                if (newAvgGraph[i]!!.othersRating == null) {
                    otherAvgList.add(Entry(i.toFloat(), 0f))
                    myAvgList.add(Entry(i.toFloat(), 0f))
                } else {
                    newAvgGraph[i]!!.othersRating?.let { otherAvgList.add(Entry(i.toFloat(), it.toFloat())) }
                    newAvgGraph[i]!!.myAvgRating?.let { myAvgList.add(Entry(i.toFloat(), it.toFloat())) }
                }

                // Index 0 is labelled with the suffix 1, index 1 with the suffix 2, and so on.
                list.add(context.getString(R.string.graph_game) + (i + 1))

            }
        }
        // MPAndroidChart clamps the label count to between 2 and 25, so a list of 30 items still
        // requests only 25 labels.
        chart.xAxis.labelCount = newAvgGraph?.size ?: 0

        // create a dataset and give it a type
        val set1 = LineDataSet(myAvgList, "My Rating Average")
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.cubicIntensity = 0.2f
        // The line is filled down to the axis with a top-to-bottom gradient, which is set below as
        // the fill drawable.
        set1.setDrawFilled(true)
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.color = ContextCompat.getColor(context, R.color.line_chat_green)
        set1.setValueTextColor(Color.parseColor("#E9E9E9"))
        set1.lineWidth = 3f
        set1.setDrawCircles(true)
        set1.circleColor = Color.WHITE

        set1.setDrawValues(false)

        set1.isHighlightEnabled = true
        // Highlighting stays on so a tap or drag can show the marker, but no crosshair lines are
        // drawn.
        set1.setDrawHighlightIndicators(false)
        set1.setDrawCircleHole(true)
        set1.circleRadius = 6f
        set1.circleHoleRadius = 4f
        set1.setCircleColorHole(ContextCompat.getColor(context, R.color.line_chat_green))

        val colors = arrayOf(
            ContextCompat.getColor(context, R.color.graph_top_green),
            ContextCompat.getColor(context, R.color.graph_bottom_green)
        )
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colors.toIntArray()
        )
        set1.fillDrawable = gd


        // create a dataset and give it a type
        val set2 = LineDataSet(otherAvgList, "Others Average")
        set2.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set2.cubicIntensity = 0.2f
        set2.setDrawFilled(true)
        set2.axisDependency = YAxis.AxisDependency.LEFT
        set2.color = ContextCompat.getColor(context, R.color.coins_text)
        set2.setValueTextColor(Color.parseColor("#E9E9E9"))
        set2.lineWidth = 3f
        set2.setDrawCircles(true)
        set2.circleColor = Color.WHITE
        set2.setDrawValues(false)
        set2.isHighlightEnabled = true
        set2.setDrawHighlightIndicators(false)
        set2.setDrawCircleHole(true)
        set2.circleRadius = 6f
        set2.circleHoleRadius = 4f
        set2.setCircleColorHole(ContextCompat.getColor(context, R.color.coins_text))

        val gradientColors = arrayOf(
            ContextCompat.getColor(context, R.color.graph_top_yellow),
            ContextCompat.getColor(context, R.color.graph_bottom_yellow)
        )
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientColors.toIntArray()
        )
        set2.fillDrawable = gradientDrawable

        // The others series is added only when the my series has points. If every item has
        // othersRating but no myAvgRating, the chart gets only the empty my series and draws no
        // line.
        val data: LineData = if (myAvgList.isEmpty()) {
             LineData(set1)
        }else{
            LineData(set1, set2)
        }



        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(9f)
        // Maps each whole x index to its label and returns an empty string for indices outside the
        // list.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(list)
        data.setValueFormatter(YAxisLeftValueFormatter())
        chart.data = data
        // Setting the same minimum and maximum fixes the view at seven x-units. Longer series are
        // reached by dragging, since scaling is disabled.
        chart.setVisibleXRangeMaximum(7f)
        chart.setVisibleXRangeMinimum(7f)
        chart.invalidate()
    }

    /**
     * Truncates the value to an index, so 2.7 reads list entry 2. A value outside the list throws
     * IndexOutOfBoundsException, unlike IndexAxisValueFormatter.
     */
    class XAxisValueFormatter(private val mActivities: ArrayList<String>) : IAxisValueFormatter {


        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            return mActivities[value.toInt()]
        }
    }

    class YAxisLeftValueFormatter() : IValueFormatter {
        /**
         * Shows at most two decimals and drops trailing zeros using the device locale, so 4.0
         * gives "4" and 3.456 gives "3.46".
         */
        private val mFormat: DecimalFormat = DecimalFormat("#.##")

        override fun getFormattedValue(
            value: Float,
            entry: Entry?,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?
        ): String {
            return mFormat.format(value)
        }
    }
}
