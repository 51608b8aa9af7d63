package com.rennotec.ui.marketplace.summercamp.detail.starsofscience.utils

import android.graphics.RectF

/**
 * Moves every side out by delta, so width grows by 2 * delta. A negative delta shrinks it.
 */
internal fun RectF.inflate(delta: Float): RectF =
    RectFFactory.fromLTRB(left - delta, top - delta, right + delta, bottom + delta)
