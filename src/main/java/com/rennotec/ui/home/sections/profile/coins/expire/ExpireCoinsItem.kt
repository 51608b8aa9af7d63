/*
 * Renders one row in a list of expiring coins. bind parses the row's creation date, formats it as
 * "MMM dd, yyyy" using the given context, and shows the coin count with custom comma grouping.
 * Only position 0 gets the highlighted background.
 */
package com.rennotec.ui.home.sections.profile.coins.expire

import android.content.Context
import android.view.View

import com.rennotec.R
import com.rennotec.databinding.ItemExpireCoinsBinding
import com.rennotec.extensions.formatNumberWithCustomCommas
import com.rennotec.extensions.orZero
import com.rennotec.pojo.expirycoins.CoinsItem
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class ExpireCoinsItem(val data: CoinsItem, val context: Context?) :
    BindableItem<ItemExpireCoinsBinding>() {

    override fun bind(viewBinding: ItemExpireCoinsBinding, position: Int) {
        if (position==0){
            viewBinding.llMain.setBackgroundResource(R.drawable.coins_expire_selected_bg)
        }else{
            // Resetting to 0 removes the highlight from recycled views that last showed position
            // 0.
            viewBinding.llMain.setBackgroundResource(0)
        }
        val result =
            GeneralClass.parseDate(data.createOn)
        viewBinding.tvDate.text = GeneralClass.getFormatedLocaleDateNew(result, "MMM dd, yyyy", context)
        // A null coin value is shown as zero.
        viewBinding.tvCoins.text = data.coinsValue.orZero().formatNumberWithCustomCommas()
    }

    override fun getLayout(): Int = R.layout.item_expire_coins

    override fun initializeViewBinding(view: View): ItemExpireCoinsBinding {
        return ItemExpireCoinsBinding.bind(view)
    }
}
