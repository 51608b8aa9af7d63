/*
 * Groupie row for one club search result: it loads the club's thumbnail with shield decoration
 * through GeneralClass.shieldImage and shows the club name. The bound CreatedByData is public so
 * the search fragment's click handler can read its _id and clubName.
 */
package com.rennotec.ui.marketplace.summercamp.search

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemSearchClubBinding
import com.rennotec.pojo.CreatedByData
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class SearchClubItem(
    val context: Context,
    val summerCampClubDto: CreatedByData
) : BindableItem<ItemSearchClubBinding>() {

    override fun bind(viewHolder: ItemSearchClubBinding, position: Int) {

        // The shield overlay view is passed only when the shield condition holds; otherwise null
        // goes in its place.
        GeneralClass.shieldImage(
            context, summerCampClubDto.profilePicURL?.thumbnail, viewHolder.ivTryOrganiser,
            summerCampClubDto.gender, if (summerCampClubDto.shield ?: 0 > 1) viewHolder.viewShieldTry else null, summerCampClubDto.shield, false, false
        )

        viewHolder.tvClubName.text = summerCampClubDto.clubName

    }

    override fun getLayout(): Int {
        return R.layout.item_search_club
    }

    override fun initializeViewBinding(view: View): ItemSearchClubBinding {
        return ItemSearchClubBinding.bind(view)
    }
}
