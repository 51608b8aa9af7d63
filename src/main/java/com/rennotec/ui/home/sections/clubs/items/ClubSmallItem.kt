/*
 * Binds one club tile: its name, a logo loaded with Glide, a new-activity dot and a follow button.
 * Taps go to the CallBackItem; a follow tap passes the whole item so the caller can change
 * clubsItem. getSpanSize returns half the span count it is given, so 2 gives 1, 3 gives 1 by
 * integer division, and 1 gives 0.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemClubSmallBinding
import com.rennotec.pojo.homeClubs.ClubsItem
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.viewbinding.BindableItem

class ClubSmallItem(
    val context: Context?,
    var clubsItem: ClubsItem,
    val callBcak: CallBackItem
) : BindableItem<ItemClubSmallBinding>() {

    interface CallBackItem {
        fun onClubItemClick(id: String?)
        fun onFollowClick(clubSmallItem: ClubSmallItem)
    }

    override fun getLayout(): Int {
        return R.layout.item_club_small
    }

    override fun initializeViewBinding(view: View): ItemClubSmallBinding {
        return ItemClubSmallBinding.bind(view)
    }

    /**
     * Pass the parent’s spanCount in, then return spanCount/2 so
     * each item takes exactly half of the parent’s grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // If you always want exactly two columns:
        return spanCount / 2

    }

    override fun bind(viewBinding: ItemClubSmallBinding, position: Int) {
        viewBinding.txtClubName.text = clubsItem.clubName
        // The dot flag is compared with true, so a null value hides the marker the same as false.
        // invisible keeps its space so the layout does not shift.
        if (clubsItem.dot == true) {
            viewBinding.ivNewActivity.visible()
        } else {
            viewBinding.ivNewActivity.invisible()
        }
        // A null isFollowing counts as not following, so the follow button shows.
        if (clubsItem.isFollowing == true) {
            viewBinding.ivFollow.gone()
        } else {
            viewBinding.ivFollow.visible()

        }

        // With no context the logo is not loaded.
        context?.let {
            Glide.with(it).load(clubsItem.profilePicURL?.thumbnail).into(viewBinding.ivLogo)
        }

        viewBinding.ivFollow.setOnClickListener {
            callBcak.onFollowClick(this@ClubSmallItem)
        }

        // The dot is cleared on the model as well as on the view, so a later rebind of the same
        // clubsItem keeps the marker hidden.
        viewBinding.clubLayout.setOnClickListener {
            viewBinding.ivNewActivity.invisible()
            clubsItem.dot = false
            callBcak.onClubItemClick(clubsItem.id)
        }

    }
}
