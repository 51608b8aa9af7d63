/*
 * A fixed-size View that hands each draw pass to a Painter, so drawing logic can live outside a
 * View subclass.
 */
package com.rennotec.ui.marketplace.summercamp.detail.starsofscience

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

internal class CustomPainter(
    context: Context,
    width: Int,
    height: Int,
    private val painter: Painter
) : View(context) {

    init {
        layoutParams = ViewGroup.LayoutParams(width, height)
    }

    /**
     * The base View drawing runs first, then the painter draws over it on the same canvas.
     */
    override fun onDraw(canvas: Canvas) = super.onDraw(canvas).also { painter.paint(canvas) }
}
