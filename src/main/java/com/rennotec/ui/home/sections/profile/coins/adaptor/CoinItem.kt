/*
 * Shows one Play Billing coin product as a grid cell with a position-picked image, an abbreviated
 * amount parsed from the product name and its formatted price. The DiscoverSingleton flag
 * inAppCoinsEnabled, read at bind time and again on each tap, sets the dimming and decides whether
 * the CallBack fires.
 */
package com.rennotec.ui.home.sections.profile.coins.adaptor

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemBuyCoinBinding
import com.rennotec.singletons.DiscoverSingleton
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.math.abs

class CoinItem(
    val context: Context?,
    val coinData: ProductDetails,
    val callBack: CallBack
) : BindableItem<ItemBuyCoinBinding>() {

    interface CallBack {
        fun onItemClick(coinData: ProductDetails,imgAnimation: ImageView)
    }

    override fun bind(viewBinding: ItemBuyCoinBinding, position: Int) {

        val images = listOf(
            "https://cdn-assets.example/assets/coins/1x.png",
            "https://cdn-assets.example/assets/coins/2x.png",
            "https://cdn-assets.example/assets/coins/3x.png",
            "https://cdn-assets.example/assets/coins/4x.png"
        )

        context?.let {
            // Positions 0, 1 and 2 take the matching image, and every later position reuses the
            // fourth, so position 7 shows images[3].
            val imageUrl = if (position == 0) images[0] else if (position == 1) images[1] else if (position == 2) images[2] else  images[3]

            Glide.with(context)
                .load(imageUrl)
                .into(viewBinding.imag)

        }



        // Abbreviates large amounts, e.g. 2000000 -> "2M", 5000 -> "5k"
        val coins = if (abs(coinData.name.toInt() / 1000000) >= 1) {
            "${coinData.name.toInt() / 1000000}M"
        } else if (abs(coinData.name.toInt() / 1000) >= 1) {
            "${coinData.name.toInt() / 1000}k"
        } else {
            "${coinData.name}"
        }

        // Integer division truncates, so 1500 shows as "1k" and 2500000 as "2M". The product name
        // must parse as an Int, or toInt throws NumberFormatException.
        viewBinding.coin.text =coins
        viewBinding.prize.text = coinData.oneTimePurchaseOfferDetails?.formattedPrice

        // A null coinData in the singleton counts as disabled and dims the cell to 40% opacity.
        if(DiscoverSingleton.getInstance().coinData?.inAppCoinsEnabled == true){
            viewBinding.root.alpha = 1f
        }else{
            viewBinding.root.alpha = 0.4f
        }
        viewBinding.root.setOnClickListener {
            if(DiscoverSingleton.getInstance().coinData?.inAppCoinsEnabled == true){
                callBack.onItemClick(coinData,viewBinding.imgAnimation)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_buy_coin
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // With a span count of 6 this returns 2, which places three cells per row.
        return spanCount / 3
    }

    override fun initializeViewBinding(view: View): ItemBuyCoinBinding {
        return ItemBuyCoinBinding.bind(view)
    }
}
