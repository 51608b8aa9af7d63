package com.rennotec.ui.packages

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Wraps a scrolling view (such as a ViewPager2 of package pages) that sits inside another
 * scrolling container (a list or a pager), and settles which of the two a drag belongs to.
 *
 * A drag along the wrapped view's own axis stays with it as long as it can still scroll that
 * way; at its first or last page, or for a drag across its axis, the outer container takes over.
 * Without this, the outer container could steal a slightly slanted swipe, or the inner one could
 * hold on to a swipe it cannot use.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /** The wrapped view's scrolling axis. */
    private val childIsHorizontal: Boolean
        get() = when (val c = child) {
            is ViewPager2 -> c.orientation == ViewPager2.ORIENTATION_HORIZONTAL
            is RecyclerView -> c.layoutManager?.canScrollHorizontally() ?: true
            else -> true
        }

    private fun canChildScroll(horizontal: Boolean, delta: Float): Boolean {
        // A finger moving left (negative delta) scrolls the content towards its end.
        val direction = if (delta < 0) 1 else -1
        val c = child ?: return false
        return if (horizontal) c.canScrollHorizontally(direction) else c.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val horizontal = childIsHorizontal
        // Nothing to settle when the wrapped view cannot scroll along its axis at all.
        if (!canChildScroll(horizontal, -1f) && !canChildScroll(horizontal, 1f)) return

        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Hold the outer container off until the drag's direction is known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val along = if (horizontal) dx else dy
                val across = if (horizontal) dy else dx
                if (abs(along) > touchSlop || abs(across) > touchSlop) {
                    if (abs(across) > abs(along)) {
                        // Across the wrapped view's axis: the outer container's drag.
                        parent?.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Along the axis: keep it while the wrapped view can go that way.
                        parent?.requestDisallowInterceptTouchEvent(canChildScroll(horizontal, along))
                    }
                }
            }
        }
    }
}
