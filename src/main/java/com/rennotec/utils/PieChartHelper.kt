/*
 * Sets up an MPAndroidChart PieChart once as a thin donut that shows percentages, with no legend,
 * description, rotation or center text, and refills it from PercentGraph items on each
 * displayGraphData call. Each item that has a percentage becomes one slice labelled with its
 * dayName. Values and labels are drawn outside the slices on leader lines. The helper registers
 * itself as the selection listener, but both callbacks are empty, so a tap only lifts the slice by
 * the selection shift.
 */
package com.rennotec.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.ViewPortHandler
import com.rennotec.R
import com.rennotec.pojo.dashboard.PercentGraph

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

class PieChartHelper : OnChartValueSelectedListener {

    private lateinit var chart: PieChart
    private lateinit var context: Context
    private var index = 0
    private lateinit var tfLight: Typeface

    constructor(context: Context, chart: PieChart) {
        this.chart = chart
        this.context = context
        // A single typeface loaded from assets is reused for the center text, the entry labels and
        // the value text.
        tfLight = Typeface.createFromAsset(context.assets, "fonts/circular-book.otf")

        // The chart converts each slice value into its share of the total, so entries need not add
        // up to 100; for example, values 30 and 10 display as 75 and 25.
        chart.isUsePercentValues = true
        chart.description.isEnabled = false
        // The large left and right offsets leave horizontal space for labels drawn outside the
        // slices.
        chart.setExtraOffsets(36f, 0f, 36f, 5f)
        chart.dragDecelerationFrictionCoef = 0.95f
        chart.setCenterTextTypeface(tfLight)
        chart.centerText = ""
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.TRANSPARENT)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)
        // A hole at 82 percent of the radius leaves a narrow ring, and a transparent-circle radius
        // of 0 removes the translucent band around the hole.
        chart.holeRadius = 82f
        chart.transparentCircleRadius = 0f
        chart.setDrawCenterText(false)
        chart.rotationAngle = 0f
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true
        val l = chart.legend
        l.isEnabled = false

        chart.setEntryLabelColor(ContextCompat.getColor(context, R.color.color_primary_10))
        chart.setEntryLabelTypeface(tfLight)
        chart.setEntryLabelTextSize(10f)
        chart.setOnChartValueSelectedListener(this)
    }

    /**
     * Throws NullPointerException when data is null because of the !! on its indices. Null items
     * and items whose percentage is null are skipped, so there can be fewer slices than items.
     * Colors are assigned in order to the remaining slices.
     */
    fun displayGraphData(colors: ArrayList<Int>, data: List<PercentGraph?>?) {
        val entries = ArrayList<PieEntry>()

        for (i in data?.indices!!) {
            // entries without a percentage are skipped
            data[i]?.let { graph ->
                graph.percentage?.let {
                    entries.add(
                        PieEntry(
                            it.toFloat(),
                            graph.dayName
                        )
                    )
                }
            }
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 1f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 4f
        dataSet.valueLineColor = ContextCompat.getColor(context, R.color.white_30)
        dataSet.valueLinePart1Length = 0.3f
        dataSet.valueLinePart2Length = 0.2f

        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.colors = colors
        val pieData = PieData(dataSet)
        // Formats the converted share with at most two decimals followed by a percent sign, so a
        // share of 33.333 shows as 33.33.
        pieData.setValueFormatter(PercentFormatter(DecimalFormat("#.##")))
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTypeface(tfLight)
        chart.data = pieData

        // undo all highlights
        chart.highlightValues(null)
        // Forces a redraw with the new data and the cleared highlight.
        chart.invalidate()
    }


    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {}

    /**
     * Ignores the value and the entries list. It always uses the first string in list, then a line
     * break, then the entry's y with one decimal and a percent sign, e.g. "Mon" and 42.36 give
     * "Mon\n42.4%". An empty list throws IndexOutOfBoundsException.
     */
    class XAxisValueFormatter(val list: ArrayList<String>, val entries: ArrayList<PieEntry>) : IValueFormatter {

        override fun getFormattedValue(
            value: Float,
            entry: Entry?,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?
        ): String {
            return list[0] + "\n" + String.format(Locale.ENGLISH, "%.1f", entry?.y?.toFloat()) + "%"
        }

    }

    class YAxisLeftValueFormatter() : IValueFormatter {

        override fun getFormattedValue(
            value: Float,
            entry: Entry?,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?
        ): String {
            // The English locale keeps a period as the decimal separator on every device, so
            // 3.14159 becomes "3.1".
            return String.format(Locale.ENGLISH, "%.1f", value.toFloat())

        }

    }
}
