package com.rennotec.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * True when the list cannot scroll further down, that is when its last rows are on screen: the
 * moment to ask the server for the next page.
 */
fun RecyclerView.cannotScrollBottom(): Boolean = !canScrollVertically(1)

/**
 * Turns the cross-fade of changed rows on or off. Off keeps a row from flashing when only its
 * content is updated. Does nothing when the list has no SimpleItemAnimator.
 */
fun RecyclerView.supportsChangeAnimations(supports: Boolean) {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = supports
}
