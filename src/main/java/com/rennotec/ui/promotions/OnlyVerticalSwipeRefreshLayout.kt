package com.rennotec.ui.promotions

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that starts a refresh only on a vertical drag. Once a gesture has moved
 * further sideways than down, it is left to the children (horizontal lists, pagers) until the
 * finger is lifted, so sideways swipes inside the page no longer trigger or fight the refresh.
 */
class OnlyVerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var declined = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                declined = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                // Decided once per gesture, as soon as it has clearly moved sideways.
                if (!declined && dx > touchSlop && dx > dy) declined = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> declined = false
        }
        return if (declined) false else super.onInterceptTouchEvent(ev)
    }
}
