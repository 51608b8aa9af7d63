/*
 * Declares a single callback, onPageChanged, for page-change signals.
 */
package com.rennotec.ui.home.sections.play

interface PerformApi {
    fun onPageChanged()
}
