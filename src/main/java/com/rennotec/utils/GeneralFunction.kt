/*
 * Two standalone helpers: one shortens counts to a thousands form, the other builds a tooltip
 * popup from a layout with a colored arrow.
 */
package com.rennotec.utils

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ecandrea.library.tooltipopwordtv.tooltipopupWindows.ArrowCustomizer
import com.ecandrea.library.tooltipopwordtv.tooltipopupWindows.ToolPopupWindows
import com.rennotec.R
import java.util.Locale

fun getCountinK(count: Int): String {
    // Exact thousands drop the decimal, so 2000 gives "2k" and 2500 gives "2.5k"; 1999 rounds to
    // "2.0k". The English locale keeps a dot as the decimal mark, and values under 1000 come back
    // unchanged.
    if (count >= 1000) {
        return if (count % 1000 == 0)
            "${(count / 1000)}k"
        else
            "${String.format(Locale.ENGLISH, "%.1f", count.toFloat() / 1000)}k"
    }
    return count.toString()
}


fun openTooltipDialog(context: Context) {
    ToolPopupWindows.ToolTipBuilder(context)
        .setToolTipListener {
            // A short toast appears when the tooltip is dismissed.
            Toast.makeText(context, "dismissed", Toast.LENGTH_SHORT).show()
        }
        .setCustomLayout_2(R.layout.tool_tip_layout)
        .setIsOutsideTouchable(false)
        .setArrowCustomizer_2(
            ArrowCustomizer.Builder(context)
                .setArrowColor_2(ContextCompat.getColor(context, R.color.color_arrow))
                .setArrowSize_2(20)
                .build()
        )
        .build()
}
