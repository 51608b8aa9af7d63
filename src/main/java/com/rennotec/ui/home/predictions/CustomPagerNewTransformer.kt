/*
 * Shrinks and fades each carousel page by an offset it computes itself from the page's left edge,
 * ignoring the position argument from ViewPager2.
 */
package com.rennotec.ui.home.predictions

import android.content.Context
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.max

class CustomPagerNewTransformer(val context: Context) : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val coefficient = 0.25f
        // The two half-width terms cancel, leaving 0.25 × (left − scrollX) / width; for a page one
        // width away that gives 0.25, so scale = max(0.7, 0.675) = 0.7 and alpha = 0.5.
        val position =
            coefficient * ((view.left - view.scrollX + view.measuredWidth / 2 - view.measuredWidth / 2).toFloat() / view.measuredWidth)

        // Scale the page
        val scale = max(0.7f, 1f - (abs(position) * 1.3f))
        if (scale > 0) {
            view.scaleX = scale
            view.scaleY = scale
        }
        view.alpha = (1f - abs(position * 2)).coerceIn(0f, 1f)

    }
}
