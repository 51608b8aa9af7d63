/*
 * A grid cell for a single camp entry, built on a Groupie view-binding item that inflates
 * item_club_camp and takes half of the grid's span count.
 */
package com.rennotec.ui.clubDetail.adapter

import android.content.Context
import android.view.View

import com.rennotec.R
import com.rennotec.databinding.ItemClubCampBinding
import com.rennotec.pojo.summercamps.CampsItem
import com.xwray.groupie.viewbinding.BindableItem

class ClubCampsItem(
    val context: Context?,
    private var campData: CampsItem,
) : BindableItem<ItemClubCampBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_club_camp
    }

    override fun initializeViewBinding(view: View): ItemClubCampBinding {
        return ItemClubCampBinding.bind(view)
    }

    override fun bind(viewBinding: ItemClubCampBinding, position: Int) {

    }

    /**
     * With an even span count the cell takes half the row, so two fit side by side: spanCount 4
     * gives 2. With an odd count it rounds down: 3 gives 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 2
    }
}
