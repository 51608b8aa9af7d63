/*
 * A Groupie row showing one Datum entry's English or Arabic name in a disabled checkbox that is
 * ticked according to selectKey. Like NationalityItem, it supports a cheap partial rebind: an
 * update carrying a SelectionPayload refreshes only the tick. Any other update redraws the text as
 * well.
 */
package com.rennotec.ui.home.sections.highlights.items

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemMultiOptionBinding
import com.rennotec.pojo.Datum
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class SelectionPopUpCountryItem(val context: Context,
                                val data:Datum, var selectKey: Boolean = false,
                                var type: String? = null) :
    BindableItem<ItemMultiOptionBinding>() {
    override fun bind(viewHolder: ItemMultiOptionBinding, position: Int, payloads: MutableList<Any>) {
        // A SelectionPayload update touches only isChecked and leaves the localized text as it was
        // drawn.
        if (payloads.firstOrNull() is SelectionPayload) {
            viewHolder.checkboxData.isChecked = selectKey
        }else super.bind(viewHolder, position, payloads)
    }

    override fun bind(viewBinding: ItemMultiOptionBinding, position: Int) {
        // Layout direction is read on every full bind: left-to-right shows data.en and
        // right-to-left shows data.ar, so a direction change appears on the next full rebind.
        val isLtrMode = GeneralClass.isLTRMode(context)
        if (isLtrMode){
            viewBinding.checkboxData.text = data.en
        }else{
            viewBinding.checkboxData.text = data.ar
        }
        viewBinding.checkboxData.isChecked = selectKey
        // Disabled so a tap cannot tick the box apart from selectKey.
        viewBinding.checkboxData.isEnabled = false
    }

    override fun getLayout(): Int = R.layout.item_multi_option

    override fun initializeViewBinding(view: View): ItemMultiOptionBinding {
        return ItemMultiOptionBinding.bind(view)
    }
}
