/*
 * A placeholder row that inflates item_loading and holds no data.
 */
package com.rennotec.ui.discover.items

import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemLoadingBinding
import com.xwray.groupie.viewbinding.BindableItem

class LoadingItem() : BindableItem<ItemLoadingBinding>() {

    override fun getLayout(): Int = R.layout.item_loading

    override fun initializeViewBinding(view: View): ItemLoadingBinding = ItemLoadingBinding.bind(view)

    /**
     * Nothing to bind: the layout is static, so any instance looks the same.
     */
    override fun bind(viewHolder: ItemLoadingBinding, position: Int) {
    }
}
