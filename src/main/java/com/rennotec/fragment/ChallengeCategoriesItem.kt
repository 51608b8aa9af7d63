/*
 * Groupie list item that shows one challenge category title as a chip whose width is 40% of the
 * screen. isSelectedKey picks between the selected background with white text and a ring
 * background with green text. It is a var, so changing it and binding again switches the style.
 */
package com.rennotec.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.databinding.ItemFeedCategoryBinding
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.ui.extensitions.invisible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ChallengeCategoriesItem(val context: Context, val discoverChallengeData: DiscoverChallengeData, var isSelectedKey : Boolean = false) : BindableItem<ItemFeedCategoryBinding>() {

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFeedCategoryBinding> {
        // Throws when the inflated root has no layout params, because the width override needs
        // them.
        val layoutParams = itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // For example, a screen 1080 px wide gives 1080 × 0.4 = 432 px per chip.
        layoutParams.width = (itemView.context.resources.displayMetrics.widthPixels * 0.4).toInt()
        itemView.layoutParams = layoutParams
        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemFeedCategoryBinding, position: Int) {

        // The category image is never shown for this item; only the title text is bound.
        viewBinding.imgCategory.invisible()
        viewBinding.text.text = discoverChallengeData.title

        if(isSelectedKey){
            viewBinding.lytMain.setBackgroundResource(R.drawable.drawable_feed_category_selected)
            viewBinding.text.setTextColor(ContextCompat.getColor(context, R.color.color_text_white))

            // In dark mode, the black color resource replaces the white text color set just above.
            if(GeneralClass.isDarkMode(context)){
                viewBinding.text.setTextColor(ContextCompat.getColor(context, R.color.color_new_black))
            }

        }else{
            // The unselected background comes from the robotocalendar library's drawable, and the
            // text is green.
            viewBinding.lytMain.setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one)
            viewBinding.text.setTextColor(ContextCompat.getColor(context, R.color.app_green))
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_feed_category
    }

    override fun initializeViewBinding(view: View): ItemFeedCategoryBinding {
        return ItemFeedCategoryBinding.bind(view)
    }
}
