/*
 * Renders one promotion card in a Groupie list by filling its code, subtitle, usage, expiry and
 * discount text from a DataItem. It picks text colours, backgrounds and the action icon from the
 * premium flag, dark mode and layout direction. Tapping the card forwards to the copy icon's
 * click, so both taps pass one gate. Premium items for users who have neither grintafyPlus nor a
 * special account go to onSubscribeClick. Every other tap goes to onCopyClick with the item.
 */
package com.rennotec.ui.promotions

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.databinding.ItemPromotionNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.promotions.DataItem
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The context is kept for string, colour and date lookups on every bind, and callBack receives the
 * outcome of each tap.
 */
class PromotionNewItem(val context: Context, val dataItem: DataItem,val callBack: Callback) : BindableItem<ItemPromotionNewBinding>() {
    companion object {
        /**
         * No caching happens here: each call builds a new item.
         */
        fun getInstance(context: Context, dataItem: DataItem, callBack: Callback) =
            PromotionNewItem(context, dataItem, callBack)

        /**
         * Only the "percent" value is compared against dataItem.type, so any other type, null
         * included, gets the fixed-amount text.
         */
        private const val PROMO_OFF_TYPE_PERCENT = "percent"
        private const val PROMO_OFF_TYPE_FIXED = "fixed"
        /**
         * These are matched against forType. In dark mode, any other value leaves the background
         * and the type icon unchanged.
         */
        private const val PROMO_TYPE_FIELD = "field"
        private const val PROMO_TYPE_GAME = "game"
    }

    interface Callback {
        fun onSubscribeClick()
        fun onCopyClick(dataItem: DataItem)
    }

    override fun getLayout(): Int {
        return R.layout.item_promotion_new
    }

    override fun initializeViewBinding(view: View): ItemPromotionNewBinding {
        return ItemPromotionNewBinding.bind(view)
    }

    /**
     * In light mode this method sets no rlMain background or ivType image. Only the dark-mode
     * branch sets them.
     */
    override fun bind(viewHolder: ItemPromotionNewBinding, position: Int) {
        viewHolder.tvCode.text = dataItem.code
        viewHolder.tvSubTitle.text = dataItem.subTitle


        // When used or limit is null, orZero turns it into 0. For example, used 3 with a null
        // limit is shown as "3" and "0".
        if(dataItem.usage!=null) {
            viewHolder.tvUsageCount.text = context.getString(
                R.string.time_of_used_0_10_format,
                dataItem.usage?.used.orZero().toString(),
                dataItem.usage?.limit.orZero().toString()
            )
            viewHolder.tvUsageCount.visible()
        }else{
            viewHolder.tvUsageCount.gone()
        }

        // The end value is parsed by GeneralClass.parseDate and shown as weekday, month, day and
        // year. With no end value, a limited-time label is shown instead.
        if(dataItem.end!=null) {
            viewHolder.tvExpiresOn.text = context.getString(
                R.string.promotion_expires_on,
                GeneralClass.getFormatedLocaleDate(
                    GeneralClass.parseDate(dataItem.end),
                    "EEE, MMM dd, yyyy",
                    context
                )
            )
        }else{
            viewHolder.tvExpiresOn.text=context.getString(R.string.text_for_limited_time)
        }

        if(dataItem.type==PROMO_OFF_TYPE_PERCENT){
            viewHolder.tvOff.text= context.getString(R.string.format_percent_off_for_card,dataItem.amount.toString())
        }else{
            viewHolder.tvOff.text= context.getString(R.string.format_fixed_off_for_card,dataItem.amount.toString())
        }

        // Comparing with true means a null premium counts as not premium.
        if(dataItem.premium==true) {
            viewHolder.tvOff.setTextColor(ContextCompat.getColor(context,R.color.text_color_background))
        }else{
            viewHolder.tvOff.setTextColor(ContextCompat.getColor(context,R.color.white))
        }
        // The gold copy icon is the default. The dark-mode icon and the premium checks below
        // override it, so this line must stay first.
        viewHolder.ivCopy.setImageResource(R.drawable.ic_copy_gold_new)
        if (GeneralClass.isDarkMode(context)) {
            viewHolder.ivCopy.setImageResource(R.drawable.ic_copy_dark_new)
            if (GeneralClass.isLTRMode(context)) {
                when (dataItem.forType) {
                    PROMO_TYPE_FIELD -> {
                        viewHolder.rlMain.setBackgroundResource(R.drawable.ic_bg_field_dark_new)
                        viewHolder.ivType.setImageResource(R.drawable.ic_field_red)
                    }
                    PROMO_TYPE_GAME -> {
                        // Only game promotions have a premium background. Field promotions use the
                        // same background whether premium or not.
                        if (dataItem.premium == true) {
                            viewHolder.rlMain.setBackgroundResource(R.drawable.ic_bg_field_dark_premium_new)
                        } else {
                            viewHolder.rlMain.setBackgroundResource(R.drawable.ic_bg_field_dark_new)
                        }
                        viewHolder.ivType.setImageResource(R.drawable.ic_game_red)
                    }
                }
            } else {
                when (dataItem.forType) {
                    PROMO_TYPE_FIELD -> {
                        viewHolder.rlMain.setBackgroundResource(R.drawable.ic_bg_field_dark_new_arabic)
                        viewHolder.ivType.setImageResource(R.drawable.ic_field_red)
                    }
                    PROMO_TYPE_GAME -> {
                        if (dataItem.premium == true) {
                            viewHolder.rlMain.setBackgroundResource(R.drawable.ic_bg_field_dark_premium_arabic_new)
                        } else {
                            viewHolder.rlMain.setBackgroundResource(R.drawable.ic_bg_field_dark_new_arabic)
                        }
                        viewHolder.ivType.setImageResource(R.drawable.ic_game_red)
                    }
                }
            }
        }

        // The lock icon appears only for premium items when the user lacks both grintafyPlus and a
        // special account. The else-if restores the gold icon for premium items with grintafyPlus,
        // even in dark mode. A premium item on a special account without grintafyPlus keeps the
        // icon set above.
        if(dataItem.premium==true && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(context)){
            viewHolder.ivCopy.setImageResource(R.drawable.ic_lock_gold_new)
        } else if (dataItem.premium == true && DiscoverSingleton.getInstance().grintafyPlus) {
            viewHolder.ivCopy.setImageResource(R.drawable.ic_copy_gold_new)
        }

        // Card taps reuse the icon's listener, so the subscribe-or-copy decision lives in one
        // place.
        viewHolder.cvMain.setOnClickListener {
            viewHolder.ivCopy.callOnClick()
        }
        viewHolder.ivCopy.setOnClickListener {
            if (dataItem.premium==true && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(context)) {
                callBack.onSubscribeClick()
            } else {
                callBack.onCopyClick(dataItem)
            }
        }
    }
}
