/*
 * Shrinks each ViewPager2 page evenly as its left edge, less its own scroll, moves away from zero.
 */
package com.rennotec.utils

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CustomPagerNewTransformer(val context: Context) :
    ViewPager2.PageTransformer {


    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.measuredWidth
        val paddingStart = view.left
        val scrollX = view.scrollX
        val offsetX = paddingStart - scrollX
        // Shrink the page in proportion to its horizontal offset
        val offsetRate = offsetX * .25f / pageWidth
        // A page one full width away gives offsetRate 0.25, so the scale is 0.75.
        val scaleFactor = 1 - Math.abs(offsetRate)


        // Skips scales at or below zero, including those from a zero measured width.
        if (scaleFactor > 0) {
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
        }

    }


}
