/*
 * Binds one coin transaction record into a history row: the amount with the coin label, the
 * message, the title, and a date parsed from createOn and formatted as "MMM dd, yyyy" for the
 * context's locale. The spend flag picks either a debit icon with red text or a credit icon with
 * the primary and chart colours.
 */
package com.rennotec.ui.home.sections.profile.coins.adaptor

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.databinding.ItemSpendCoinBinding
import com.rennotec.pojo.coins.CoinsList
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class SpendCoinItem(
    val context: Context?,
    val coinData: CoinsList
) : BindableItem<ItemSpendCoinBinding>() {

    override fun bind(viewBinding: ItemSpendCoinBinding, position: Int) {

        viewBinding.tvPoints.text = coinData.coinsValue+" "+context?.getString(R.string.g_coins)
        viewBinding.prize.text = coinData.message
        viewBinding.tvTitle.text = coinData.title

        val date = GeneralClass.parseDate(coinData.createOn)

        val formatedDate = GeneralClass.getFormatedLocaleDate(date,"MMM dd, yyyy",context)

        viewBinding.tvDateTime.text = formatedDate
        if (coinData.spend){
            viewBinding.imageView2.setImageResource(R.drawable.ic_debit_wallet)
            // A null context throws here. After the !! the property is smart-cast, so the next
            // lookup needs no assertion.
            viewBinding.tvPoints.setTextColor(ContextCompat.getColor(context!!, R.color.red))
            viewBinding.prize.setTextColor(ContextCompat.getColor(context,R.color.red))
        }else{
            viewBinding.imageView2.setImageResource(R.drawable.ic_credit_wallet)
            viewBinding.tvPoints.setTextColor(ContextCompat.getColor(context!!, R.color.color_primary_10))
            viewBinding.prize.setTextColor(ContextCompat.getColor(context,R.color.pie_chart_7_new))
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_spend_coin
    }

    override fun initializeViewBinding(view: View): ItemSpendCoinBinding {
        return ItemSpendCoinBinding.bind(view)
    }
}
