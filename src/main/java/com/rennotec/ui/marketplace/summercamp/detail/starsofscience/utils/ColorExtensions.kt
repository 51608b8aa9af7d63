/*
 * Derives a slightly darker, fully opaque color by lowering each RGB channel and repacking the
 * channels.
 */
package com.rennotec.ui.marketplace.summercamp.detail.starsofscience.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.math.MathUtils

/**
 * Subtracts 10 from each channel and clamps at 0, e.g. red 5 becomes 0 and 200 becomes 190; the
 * input's alpha is dropped and the result's alpha is 255.
 */
@ColorInt
internal fun @receiver:ColorInt Int.darkerShade(): Int = rgb(
    MathUtils.clamp(Color.red(this) - 10, 0, 255),
    MathUtils.clamp(Color.green(this) - 10, 0, 255),
    MathUtils.clamp(Color.blue(this) - 10, 0, 255)
)

// Packs the components into a fully opaque ARGB color.
@ColorInt
private fun rgb(red: Int, green: Int, blue: Int): Int =
    (red shl 16) or 0xff000000.toInt() or (green shl 8) or blue
