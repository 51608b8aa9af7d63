/*
 * A timer task that requests username suggestions from the fragment whenever the timer runs it.
 */
package com.rennotec.ui.loginsignup

import java.util.TimerTask

class ShareBasicDetailsSuggestionTask(
    private val fragment: ShareBasicDetailsFragment
) : TimerTask() {
    override fun run() {
        fragment.getUserNameSuggestions()
    }
}
