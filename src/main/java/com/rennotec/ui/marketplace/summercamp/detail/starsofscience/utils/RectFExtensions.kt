/*
 * Named corner and edge-midpoint accessors for RectF, each building a new PointF on every read.
 */
package com.rennotec.ui.marketplace.summercamp.detail.starsofscience.utils

import android.graphics.PointF
import android.graphics.RectF

internal val RectF.topRight get() = PointF(right, top)

/**
 * The y value is the vertical midpoint, e.g. top 10 and bottom 30 give y 20.
 */
internal val RectF.centerLeft get() = PointF(left, top + height() / 2f)

internal val RectF.centerRight get() = PointF(right, top + height() / 2f)

internal val RectF.bottomLeft get() = PointF(left, bottom)

internal val RectF.bottomRight get() = PointF(right, bottom)
