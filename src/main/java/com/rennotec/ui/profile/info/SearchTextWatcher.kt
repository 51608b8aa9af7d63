/*
 * Watches the search field in the favourites dialog. Each change filters the list's
 * FavClubsAdapter by the current text. After each change, the clear icon is shown only while the
 * field holds text.
 */
package com.rennotec.ui.profile.info

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

class SearchTextWatcher(private val etSearch: EditText, private val ivCross: ImageView,val rvReview: RecyclerView): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * The adapter is looked up on every keystroke, so the RecyclerView must already hold a
     * FavClubsAdapter.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (rvReview.adapter as FavClubsAdapter).getFilter().filter(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        // Non-empty text shows the clear icon; empty text removes it from the layout with GONE.
        if (etSearch.getText().toString().length > 0) {
            ivCross.setVisibility(View.VISIBLE)
        } else {
            ivCross.setVisibility(View.GONE)
        }
    }
}
