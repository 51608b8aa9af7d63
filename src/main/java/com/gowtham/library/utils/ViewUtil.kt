/*
 * Excludes a horizontal band near the bottom of the screen from system gesture navigation, so
 * touches there reach the app's view instead of the system. The work is posted to the view's
 * message queue. If the view is already laid out, the rectangle is applied right away. Otherwise a
 * one-shot layout listener applies it after the next layout. The exclusion is set only on API 29
 * (Q) and later.
 */
package com.gowtham.library.utils

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import java.util.ArrayList
import kotlin.jvm.JvmStatic

object ViewUtil {
    /**
     * Converts a dp value to pixels using the system display metrics and truncates toward zero;
     * for example, 120 dp at density 2.0 gives 240 px.
     */
    val Number.toPx: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()


    @JvmStatic
    fun systemGestureExclusionRects(viewRoot: View) {
        // Posting delays the check until queued layout passes have had a chance to run.
        viewRoot.post {
            // Ensure the view is laid out before requesting the rectangle.
            if (ViewCompat.isLaidOut(viewRoot) && !viewRoot.isLayoutRequested) {
                // The band spans the full view width, from 120 dp to 55 dp above the display
                // height; on a 2000 px tall screen at density 2.0 that is top 1760 and bottom
                // 1890.
                val rects: MutableList<Rect> = ArrayList()
                // Band near the bottom of the screen
                rects.add(
                    Rect(
                        /* left = */  0,
                        /* top = */
                        viewRoot.resources.displayMetrics.heightPixels - 120.toPx,
                        /* right = */
                        viewRoot.width,
                        /* bottom = */
                        viewRoot.resources.displayMetrics.heightPixels - 55.toPx
                    )
                )
                // The systemGestureExclusionRects property exists only from API 29, so older
                // devices build the list and discard it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewRoot.systemGestureExclusionRects = rects
                }
            } else {
                viewRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the band is set once and not on
                        // every later layout change.
                        view.removeOnLayoutChangeListener(this)
                        val rects: MutableList<Rect> = ArrayList()
                        // Band near the bottom of the screen
                        rects.add(
                            Rect(
                                /* left = */  0,
                                /* top = */
                                viewRoot.resources.displayMetrics.heightPixels - 120.toPx,
                                /* right = */
                                viewRoot.width,
                                /* bottom = */
                                viewRoot.resources.displayMetrics.heightPixels - 55.toPx
                            )
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            viewRoot.systemGestureExclusionRects = rects
                        }
                    }
                })
            }
        }
    }

}
