/*
 * Binds a CampDescription as a Groupie row, putting its title and detail into two text views of
 * item_camp_description.
 */
package com.rennotec.ui.marketplace.summercamp.detail.item

import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemCampDescriptionBinding
import com.rennotec.pojo.summercamps.CampDescription
import com.xwray.groupie.viewbinding.BindableItem

class CampDescriptionItem(val campDescription: CampDescription) : BindableItem<ItemCampDescriptionBinding>() {
    /**
     * bind keeps no state, so when a recycled row is bound again it only reassigns both texts.
     */
    override fun bind(viewHolder: ItemCampDescriptionBinding, position: Int) {
        viewHolder.tvTitle.text = campDescription.title
        viewHolder.tvDescription.text = campDescription.detail
    }

    override fun getLayout()  =  R.layout.item_camp_description

    override fun initializeViewBinding(view: View) = ItemCampDescriptionBinding.bind(view)
}
