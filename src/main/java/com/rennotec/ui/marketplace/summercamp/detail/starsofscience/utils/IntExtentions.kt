/*
 * Shortcuts that resolve color and dimension resource IDs to concrete values through a Context.
 */
package com.rennotec.ui.marketplace.summercamp.detail.starsofscience.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

@ColorInt
internal fun @receiver:ColorRes Int.toColorInt(context: Context): Int =
    ContextCompat.getColor(context, this)

/**
 * Returns the dimension already scaled to pixels for the current display metrics, as a Float, not
 * rounded.
 */
internal fun @receiver:DimenRes Int.resToPx(context: Context): Float =
    context.resources.getDimension(this)
