/*
 * A single-method drawing callback that can be written as a lambda because it is a fun interface.
 */
package com.rennotec.ui.marketplace.summercamp.detail.starsofscience

import android.graphics.Canvas

internal fun interface Painter {
    fun paint(canvas: Canvas)
}
