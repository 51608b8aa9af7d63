/*
 * Timer task that, when run, sends the username field's text to the fragment's uniqueNameApi.
 */
package com.rennotec.ui.home.sections.profile

import java.util.TimerTask

class UniqueNameCheckTask(val fragment : EditProfileFragment):TimerTask() {
    override fun run() {
        // Runs on the Timer's thread; with no binding, the text sent is "null".
        fragment.uniqueNameApi(fragment.profileBinding?.etUsername?.text.toString())
    }
}
