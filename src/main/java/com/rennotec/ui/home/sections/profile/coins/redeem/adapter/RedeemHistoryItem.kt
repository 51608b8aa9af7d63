/*
 * Binds one redeem history entry. It shows the entry's type, name, value with coin count and a
 * reformatted expiry date, picks a background by layout direction, and lets the copy icon put the
 * name on the clipboard.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.rennotec.R
import com.rennotec.databinding.ItemRedeemHistoryBinding
import com.rennotec.pojo.redeemhistory.RedeemItem
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class RedeemHistoryItem(
    val context: Context,
    val redeemData: RedeemItem
) : BindableItem<ItemRedeemHistoryBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: ItemRedeemHistoryBinding, position: Int) {
        viewBinding.tvOff.text = redeemData.type
        viewBinding.tvCode.text = redeemData.name
        // value and coins.toString() fill the two format arguments of the string resource.
        viewBinding.tvExpiresOn.text = context.getString(
            R.string.price_174_99sar_200_000_coins,
            redeemData.value,
            redeemData.coins.toString()
        )
        // expire is parsed by GeneralClass, then reformatted to the dd MMM yyyy pattern by the
        // context-taking formatter before it fills the expiry sentence.
        val inputDateFormat = GeneralClass.parseDate(redeemData.expire)
        val outputDateFormat = "dd MMM yyyy"
        viewBinding.tvSubTitle.text = context.getString(
            R.string.your_code_will_expire_on_30_dec_2024,
            GeneralClass.getFormatedLocaleDate(
                inputDateFormat,
                outputDateFormat,
                context
            )
        )

        // Left-to-right layouts get one background drawable and right-to-left layouts get the
        // arabic variant.
        if (GeneralClass.isLTRMode(context)) {
            viewBinding.rlMain.setBackgroundResource(R.drawable.ic_bg_game_dark_new)
        } else {
            viewBinding.rlMain.setBackgroundResource(R.drawable.ic_bg_game_dark_arabic_new)
        }

        viewBinding.ivCopy.setOnClickListener {
            // The clip label is "redeemCode" and the copied text is the name shown in tvCode. If
            // no clipboard service is returned, the copy is skipped but the toast still appears.
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText("redeemCode", redeemData.name)
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clipData)
            }
            Toast.makeText(
                context,
                context.getString(R.string.promo_code_copied),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_redeem_history
    }

    override fun initializeViewBinding(view: View): ItemRedeemHistoryBinding {
        return ItemRedeemHistoryBinding.bind(view)
    }
}
