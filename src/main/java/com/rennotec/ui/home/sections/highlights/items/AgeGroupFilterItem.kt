/*
 * A Groupie list row for one age-group label. It draws white text on the selected background when
 * selectedKey is true, and green text on the plain background otherwise. selectedKey is a var, so
 * the owner can flip it and rebind the row to change its look.
 */
package com.rennotec.ui.home.sections.highlights.items

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.databinding.ItemAgeGroupFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

class AgeGroupFilterItem(
    val context: Context,
    val title : String,
    var selectedKey: Boolean = false
) : BindableItem<ItemAgeGroupFilterBinding>() {
    override fun bind(viewBinding: ItemAgeGroupFilterBinding, position: Int) {
        viewBinding.apply {
            tvTitle.text = title
            // Both branches set the text color and the background together, because a recycled row
            // view may still carry the other state.
            if (selectedKey){
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                flMain.setBackgroundResource(R.drawable.ic_age_group_filter_selected)
            }else{
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.appGreenNew))
                flMain.setBackgroundResource(R.drawable.ic_age_group_filter)
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_age_group_filter
    }

    override fun initializeViewBinding(view: View): ItemAgeGroupFilterBinding {
        return ItemAgeGroupFilterBinding.bind(view)
    }

}
