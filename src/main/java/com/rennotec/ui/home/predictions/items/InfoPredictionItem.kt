/*
 * A Groupie list row that shows one fixed string in tvText. getLayout and initializeViewBinding
 * supply the layout and its binding, and every bind writes the text again.
 */
package com.rennotec.ui.home.predictions.items

import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemInfoPredictionBinding
import com.xwray.groupie.viewbinding.BindableItem

class InfoPredictionItem(val text: String) : BindableItem<ItemInfoPredictionBinding>() {
    override fun bind(viewBinding: ItemInfoPredictionBinding, position: Int) {
        viewBinding.tvText.text = text
    }

    override fun getLayout(): Int {
        return R.layout.item_info_prediction
    }

    override fun initializeViewBinding(view: View): ItemInfoPredictionBinding {
        return ItemInfoPredictionBinding.bind(view)
    }

}
