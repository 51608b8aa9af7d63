/*
 * Auto-inserts a slash after the first two characters of an expiry-date field. beforeTextChanged
 * stores in the shared BooleanRef whether the edit adds text. afterTextChanged then appends "/"
 * only for additions that leave exactly two characters, and moves the cursor to the end. Typing 1
 * then 2 gives "12/". Deleting from "12/" to "12" sets the flag false, so the slash is not
 * re-added.
 */
package com.rennotec.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.jvm.internal.Ref

class ExpDateTextWatcher(
    private val isEditing: Ref.BooleanRef,
    private val etExpDate: EditText
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (isEditing.element && etExpDate.length() == 2) {
            // setText re-enters this watcher, but the length is then 3, so it does not recurse
            // again.
            etExpDate.setText("${etExpDate.text.toString()}/")
            etExpDate.setSelection(etExpDate.text.length)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        isEditing.element = after >= count // Track if adding or deleting characters
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
