package com.rennotec.ui.marketplace.summercamp.detail.starsofscience.utils

import android.graphics.RectF

/**
 * Moves every side out by delta, so width grows by 2 * delta. A negative delta shrinks it.
 */
internal fun RectF.inflate(delta: Float): RectF =
    RectFFactory.fromLTRB(left - delta, top - delta, right + delta, bottom + delta)

/**
 * Builds RectFs from their four sides.
 */
internal object RectFFactory {
    /** A rect with the given left, top, right and bottom, e.g. (0, 0, 10, 5) is 10 wide, 5 high. */
    fun fromLTRB(left: Float, top: Float, right: Float, bottom: Float): RectF =
        RectF(left, top, right, bottom)
}
