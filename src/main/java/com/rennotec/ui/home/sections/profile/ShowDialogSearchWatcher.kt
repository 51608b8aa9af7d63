/*
 * Search-box watcher that filters the list's FavClubsAdapter on each edit and shows the clear icon
 * only while the box holds text.
 */
package com.rennotec.ui.home.sections.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.ui.profile.info.FavClubsAdapter

class ShowDialogSearchWatcher(
    private val etSearch: EditText,
    private val ivCross: ImageView,
    private val rvPlayers: RecyclerView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Requires the list's adapter to be a FavClubsAdapter, or the cast throws; a null s is passed
     * on as the string "null".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        ((rvPlayers.getAdapter()) as FavClubsAdapter).filter
            .filter(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads etSearch rather than s, so it assumes this watcher is attached to etSearch.
        if (etSearch.text.toString().isNotEmpty()) {
            ivCross.visibility = View.VISIBLE
        } else {
            ivCross.visibility = View.GONE
        }
    }

}
