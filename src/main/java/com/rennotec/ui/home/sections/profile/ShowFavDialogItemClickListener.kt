/*
 * Enables the optional text view when a clicked position is valid, e.g. 5, and disables it for -1.
 */
package com.rennotec.ui.home.sections.profile

import android.widget.TextView

import com.rennotec.ui.profile.info.FavClubsAdapter

class ShowFavDialogItemClickListener(private val tvNoShow: TextView?) : FavClubsAdapter.OnItemClickListener {
    override fun onClick(adapterPosition: Int) {
        tvNoShow?.isEnabled = adapterPosition != -1
    }
}
