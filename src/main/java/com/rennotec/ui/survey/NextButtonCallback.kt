package com.rennotec.ui.survey

/**
 * Lets an answer list tell its host whether moving forward is allowed.
 */
interface NextButtonCallback {
    fun updateNextButtonState(state: Boolean)
}
