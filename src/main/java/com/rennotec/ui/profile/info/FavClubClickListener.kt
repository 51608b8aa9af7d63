/*
 * Handles a pick in the favourite-club dialog. It reads the chosen club from the dialog's
 * FavClubsAdapter and stores its id on InfoFragment. It then loads the club's image into the
 * matching view, hides the keyboard and dismisses the dialog. A kind of 1 sets the favourite club,
 * and any other kind sets the brand.
 */
package com.rennotec.ui.profile.info

import android.app.Dialog
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.pojo.clubs.Club
import com.rennotec.utils.GeneralClass

class FavClubClickListener(val kind: Int, val infoFragment: InfoFragment, val tvCancel: TextView, val dialog: Dialog) :
    FavClubsAdapter.OnItemClickListener {
    /**
     * adapterPosition is not used; the club comes from the adapter's lastSelectedItemData instead.
     */
    override fun onClick(adapterPosition: Int) {
        // The adapter records the selected club just before it reports the position.
        val club = (dialog.findViewById<RecyclerView>(R.id.rvReview).adapter as FavClubsAdapter).lastSelectedItemData
        if (kind == 1) {
            // A null club id is stored as an empty string.
            infoFragment.favId = club._id ?: ""
            Glide.with(
                infoFragment.requireContext()
            )
                .load(club.image)
                .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(
                    infoFragment.infoBinding!!.ivFavClub
                )

        } else {
            infoFragment.brandId = club._id ?: ""
            Glide.with(
                infoFragment.requireContext()
            )
                .load(club.image)
                .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(
                    infoFragment.infoBinding!!.ivFavBrand
                )
        }

        // The keyboard is hidden before the dialog closes.
        GeneralClass.hideKeyboard(infoFragment.requireContext(), tvCancel)
        dialog.dismiss()
    }
}
