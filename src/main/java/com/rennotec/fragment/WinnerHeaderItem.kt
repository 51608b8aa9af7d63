/*
 * A Groupie header row for winner lists, bound through view binding to item_winner_header.
 */
package com.rennotec.fragment

import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemWinnerHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class WinnerHeaderItem(val week: String,val weekName : String) : BindableItem<ItemWinnerHeaderBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_winner_header
    }

    override fun initializeViewBinding(view: View): ItemWinnerHeaderBinding {
        return ItemWinnerHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: ItemWinnerHeaderBinding, position: Int) {
        // Only week is displayed. weekName is held on the item but not bound here.
        viewBinding.tvName.text = week
    }
}
