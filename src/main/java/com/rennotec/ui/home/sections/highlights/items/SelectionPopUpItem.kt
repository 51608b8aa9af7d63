/*
 * Renders one option as a checkbox row in a Groupie list, labelled with the English or Arabic text
 * of a Primary value and checked according to selectKey.
 */
package com.rennotec.ui.home.sections.highlights.items

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemMultiOptionBinding
import com.rennotec.pojo.detail.Primary
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class SelectionPopUpItem(
    val context: Context,
    val data: Primary,
    var selectKey: Boolean = false
) : BindableItem<ItemMultiOptionBinding>() {
    override fun getLayout(): Int = R.layout.item_multi_option

    override fun initializeViewBinding(view: View): ItemMultiOptionBinding {
        return ItemMultiOptionBinding.bind(view)
    }

    override fun bind(viewBinding: ItemMultiOptionBinding, position: Int) {
        if(GeneralClass.isLTRMode(context)){
            viewBinding.checkboxData.text = data.en
        }else {
            viewBinding.checkboxData.text = data.ar
        }
        viewBinding.checkboxData.isChecked = selectKey
        // The checkbox only displays state, so disabling it stops taps from toggling it and leaves
        // selectKey as the sole source of the checked mark on every rebind.
        viewBinding.checkboxData.isEnabled = false
    }
}
