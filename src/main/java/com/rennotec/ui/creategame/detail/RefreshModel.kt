/*
 * Pairs an optional type label with a count that defaults to zero.
 */
package com.rennotec.ui.creategame.detail

data class RefreshModel(
    val type: String? = null,
    val count: Int = 0,
)
