package com.rennotec.ui.extensitions

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout
import kotlin.math.roundToInt

/*
 * Small helpers for views. Most come in two forms: an extension (view.gone()) and a plain function
 * (gone(view), which also takes several views at once).
 */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shows every view given; null entries are skipped. */
fun visible(vararg views: View?) {
    views.forEach { it?.visibility = View.VISIBLE }
}

/** Hides every view given and frees its space; null entries are skipped. */
fun gone(vararg views: View?) {
    views.forEach { it?.visibility = View.GONE }
}

/** Hides every view given but keeps its space; null entries are skipped. */
fun invisible(vararg views: View?) {
    views.forEach { it?.visibility = View.INVISIBLE }
}

/*
 * Whether the view's own visibility is VISIBLE (its parents are not looked at), as a property
 * (view.isVisible), a call (view.isVisible()) or a plain function (isVisible(view)). Files that
 * import this do not import androidx.core.view.isVisible, whose property has the same name.
 */

@get:JvmName("isViewVisible")
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.isVisible(): Boolean = visibility == View.VISIBLE

@JvmName("isVisibleView")
fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

/**
 * Shows [error] under the field, or clears the error and the room kept for it when [error] is
 * null.
 */
fun TextInputLayout.updateError(error: String?) {
    if (error == null) {
        this.error = null
        isErrorEnabled = false
    } else {
        isErrorEnabled = true
        this.error = error
    }
}

/** The same as [TextInputLayout.updateError], called as a plain function. */
@JvmName("updateErrorOf")
fun updateError(layout: TextInputLayout, error: String?) = layout.updateError(error)

private const val SLIDE_DURATION_MS = 300L

/** Shows the view by sliding it up into place from just below its own position. */
fun View.slideUp() {
    animate().cancel()
    visibility = View.VISIBLE
    val distance = if (height > 0) height.toFloat() else resources.displayMetrics.density * 100
    translationY = distance
    animate()
        .translationY(0f)
        .setDuration(SLIDE_DURATION_MS)
        .start()
}

/** Slides the view down out of place and then hides it (GONE), ready for the next slideUp. */
fun View.slideDown() {
    animate().cancel()
    val distance = if (height > 0) height.toFloat() else resources.displayMetrics.density * 100
    animate()
        .translationY(distance)
        .setDuration(SLIDE_DURATION_MS)
        .withEndAction {
            visibility = View.GONE
            translationY = 0f
        }
        .start()
}

/** This many dp in pixels for [displayMetrics], rounded to the nearest pixel. */
fun Int.dpToPx(displayMetrics: DisplayMetrics): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), displayMetrics).roundToInt()

/** The same as [Int.dpToPx], called as a plain function. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int = dp.dpToPx(displayMetrics)

/** Closes the soft keyboard that [view]'s window has open. */
fun hideKeyboard(view: View) {
    val inputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}
