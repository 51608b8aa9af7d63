/*
 * Binds one club card in a grid: logo, new-activity marker and follow button, with clicks reported
 * through CallBackItem. The item's own model is updated when the card is opened, so a later rebind
 * keeps the marker hidden.
 */
package com.rennotec.ui.home.sections.clubs.allClubDataAdapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemAllClubItemBinding
import com.rennotec.pojo.homeClubs.ClubsItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.viewbinding.BindableItem

class AllClubSmallItem(
    val context: Context?,
    var clubsItem: ClubsItem,
    val callBcak: CallBackItem
) : BindableItem<ItemAllClubItemBinding>() {

    interface CallBackItem {
        fun onClubItemClick(id:String?)
        /**
         * Receives the whole item so the handler can read or change its clubsItem.
         */
        fun onFollowClick(clubSmallItem: AllClubSmallItem)
    }

    override fun bind(viewBinding: ItemAllClubItemBinding, position: Int) {
        // The logo is loaded only when a context is present; otherwise ivLogo keeps whatever it
        // last showed.
        if (context != null) {
            Glide.with(context).load(clubsItem.profilePicURL?.thumbnail).into(viewBinding.ivLogo)
        }

        // The marker uses invisible rather than gone, so the card keeps its layout space either
        // way.
        if (clubsItem.dot == true) {
            viewBinding.ivNewActivity.visible()
        } else viewBinding.ivNewActivity.invisible()

        // The follow button is removed from the layout once the club is followed, and shown for
        // false or null.
        if (clubsItem.isFollowing == true) {
            viewBinding.ivFollow.gone()
        } else viewBinding.ivFollow.visible()

        viewBinding.ivFollow.setOnClickListener {
            callBcak.onFollowClick(this)
        }

        viewBinding.clubLayout.setOnClickListener {
            viewBinding.ivNewActivity.invisible()
            // Clearing dot on the model keeps the marker hidden when the card is rebound or
            // recycled.
            clubsItem.dot = false
            callBcak.onClubItemClick(clubsItem.id)
        }
    }


    override fun getLayout() = R.layout.item_all_club_item

    override fun initializeViewBinding(view: View): ItemAllClubItemBinding {
        return ItemAllClubItemBinding.bind(view)
    }

    /**
     * Integer division of the grid span count, so a span count of 3 gives 1 and a span count of 6
     * gives 2, in each case three cards per row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount/3
    }
}
