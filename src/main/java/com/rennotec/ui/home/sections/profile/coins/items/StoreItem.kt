/*
 * Renders one redeemable store-card variant as a selectable list row. The full bind loads the
 * store image and converts the VAT-inclusive price into coins using a per-country rate from
 * DiscoverSingleton. It writes that coin value back onto the variant and enables the card only
 * when stock is positive and a rate exists. The payload bind handles a SelectionPayload by
 * refreshing just the radio button and background from isChecked, so callers set isChecked and
 * then notify with that payload.
 */
package com.rennotec.ui.home.sections.profile.coins.items

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemRedeemStoreDetailsBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.rewards.VariantsItem
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.xwray.groupie.viewbinding.BindableItem

import java.util.Locale

class StoreItem(
    val context: Context?,
    val variantsItem: VariantsItem,
    private val storeImage: String?,
    var isChecked: Boolean = false
) : BindableItem<ItemRedeemStoreDetailsBinding>() {

    override fun bind(viewHolder: ItemRedeemStoreDetailsBinding, position: Int, payloads: List<Any>) {
        // Only the first payload is checked; with no payload or any other type, the full bind
        // runs.
        val payloadMaybe =payloads.firstOrNull()
        if (payloadMaybe is SelectionPayload) {
            viewHolder.rbCredit.isChecked = isChecked
            if (isChecked) {
                viewHolder.layoutCreditCard.setBackgroundResource(R.drawable.ic_bg_payment_methods_selected)
            } else {
                viewHolder.layoutCreditCard.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            }
        } else {
            super.bind(viewHolder, position, payloads)
        }
    }

    override fun bind(viewBinding: ItemRedeemStoreDetailsBinding, position: Int) {
        Glide.with(context!!).load(storeImage).into(viewBinding.ivCardView)

        viewBinding.tvCreditCard.text = variantsItem.value

        val currencyToCoinMap = DiscoverSingleton.getInstance().currencyToCoin
        var isCurrencyFound = false

        // Function to get currency-to-coin value
        fun getCurrencyMultiplier(): Int {
            // Locale.ROOT keeps the uppercasing independent of the device locale, so lookup keys
            // match.
            val countryCode = variantsItem.country?.code?.uppercase(Locale.ROOT)
            return if (currencyToCoinMap.containsKey(countryCode)) {
                // Setting this captured flag is the only way the card can become enabled further
                // down.
                isCurrencyFound = true
                currencyToCoinMap.getOrDefault(countryCode, 1000)
            } else {
                1000 // Fallback multiplier; the card is disabled below since no rate was found
            }
        }

        val currencyMultiplier = getCurrencyMultiplier()

        viewBinding.tvCreditSavedCard.text = context.getString(
            R.string.s_coins_redeem,
            (variantsItem.priceWithVat?.times(currencyMultiplier)).orZero().toString()
        )

        // The variant itself is updated, so later readers of coinsValue see the converted price;
        // for example, a price of 5 with a rate of 200 stores 1000.
        variantsItem.coinsValue = (variantsItem.priceWithVat?.times(currencyMultiplier)).orZero()

        // The radio button takes no input itself; its checked state only mirrors isChecked.
        viewBinding.rbCredit.isEnabled = false
        viewBinding.rbCredit.isChecked = isChecked

        if (isChecked)
            viewBinding.layoutCreditCard.setBackgroundResource(R.drawable.ic_bg_payment_methods_selected)
        else viewBinding.layoutCreditCard.setBackgroundResource(R.drawable.ic_bg_payment_methods)

        /**
         * Enable the layout only if the stock quantity is greater than zero
         * and a coin rate exists for the card's country; otherwise disable it.*/

        if (variantsItem.stock?.quantity.orZero() > 0 && isCurrencyFound) {
            viewBinding.layoutCreditCard.isEnabled = true
            viewBinding.layoutCreditCard.alpha = 1f
        }else {
            // A card with stock but no rate for its country also lands here and is dimmed to 40%
            // opacity.
            viewBinding.layoutCreditCard.isEnabled = false
            viewBinding.layoutCreditCard.alpha = 0.4f
        }
    }

    override fun getLayout(): Int = R.layout.item_redeem_store_details

    override fun initializeViewBinding(view: View): ItemRedeemStoreDetailsBinding {
        return ItemRedeemStoreDetailsBinding.bind(view)
    }

}
