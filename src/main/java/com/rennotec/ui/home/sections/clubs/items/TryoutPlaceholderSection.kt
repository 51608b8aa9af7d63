/*
 * Shows a fixed placeholder block whose whole content comes from its layout.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemTryoutPlaceholderSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class TryoutPlaceholderSection(
    val context: Context?) : BindableItem<ItemTryoutPlaceholderSectionBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_tryout_placeholder_section
    }

    override fun initializeViewBinding(view: View): ItemTryoutPlaceholderSectionBinding {
        return ItemTryoutPlaceholderSectionBinding.bind(view)
    }

    /**
     * This is empty because the item carries no data to bind. Each view shows what the layout
     * declares.
     */
    override fun bind(viewBinding: ItemTryoutPlaceholderSectionBinding, position: Int) {
    }
}
