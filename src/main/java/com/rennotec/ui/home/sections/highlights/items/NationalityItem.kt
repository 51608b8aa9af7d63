/*
 * A Groupie row showing one country's name in a checkbox whose tick follows selectKey. The box is
 * disabled, so tapping it does not change it. The tick changes only when the owner sets selectKey
 * and the row is bound again, fully or with a SelectionPayload.
 */
package com.rennotec.ui.home.sections.highlights.items

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemMultiOptionBinding
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.hanggrian.countrypicker.Country
import com.xwray.groupie.viewbinding.BindableItem

class NationalityItem(val context: Context,
                        val country: Country, var selectKey: Boolean = false,
                        var type: String? = null) :
    BindableItem<ItemMultiOptionBinding>() {
    override fun bind(viewHolder: ItemMultiOptionBinding, position: Int, payloads: MutableList<Any>) {
        // If the first payload is a SelectionPayload, only the tick is refreshed and the text is
        // kept; an empty or different payload list falls back to the full bind below.
        if (payloads.firstOrNull() is SelectionPayload) {
            viewHolder.checkboxData.isChecked = selectKey
        }else super.bind(viewHolder, position, payloads)
    }

    override fun bind(viewBinding: ItemMultiOptionBinding, position: Int) {
        // The country's name comes from getName with this context, so it follows whatever that
        // call resolves for it.
        viewBinding.checkboxData.text = country.getName(context)
        viewBinding.checkboxData.isChecked = selectKey
        viewBinding.checkboxData.isEnabled = false
    }

    override fun getLayout(): Int = R.layout.item_multi_option

    override fun initializeViewBinding(view: View): ItemMultiOptionBinding {
        return ItemMultiOptionBinding.bind(view)
    }
}
