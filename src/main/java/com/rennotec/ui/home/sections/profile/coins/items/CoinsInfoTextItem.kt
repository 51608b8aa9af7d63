/*
 * Shows a coins-info response's title and description as a single list row.
 */
package com.rennotec.ui.home.sections.profile.coins.items

import android.view.View

import com.rennotec.R
import com.rennotec.databinding.ItemCoinsInfoTextBinding
import com.rennotec.pojo.coins.CoinsInfoResponse
import com.xwray.groupie.viewbinding.BindableItem

class CoinsInfoTextItem(val coinsInfoResponse: CoinsInfoResponse) : BindableItem<ItemCoinsInfoTextBinding>(){
    override fun bind(viewHolder: ItemCoinsInfoTextBinding, position: Int) {
        viewHolder.tvTitle.text = coinsInfoResponse.title
        viewHolder.tvDescription.text = coinsInfoResponse.description
    }

    override fun getLayout(): Int = R.layout.item_coins_info_text

    override fun initializeViewBinding(view: View): ItemCoinsInfoTextBinding =
        ItemCoinsInfoTextBinding.bind(view)

}
