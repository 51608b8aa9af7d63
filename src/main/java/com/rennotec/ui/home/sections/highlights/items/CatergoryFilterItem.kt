/*
 * A Groupie row for one feed category. It shows the category name in Arabic or English and an icon
 * loaded with Glide. isSelectedKey picks between a selected style and an unselected style for the
 * background, text color and icon.
 */
package com.rennotec.ui.home.sections.highlights.items

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemCategoryFilterBinding
import com.rennotec.pojo.highlight.CategoryDto
import com.xwray.groupie.viewbinding.BindableItem

class CatergoryFilterItem(
    val context: Context,
    val catData: CategoryDto,
    val languageId: String?,
    var isSelectedKey: Boolean = false

) : BindableItem<ItemCategoryFilterBinding>() {

    override fun bind(viewBinding: ItemCategoryFilterBinding, position: Int) {
        viewBinding.apply {

            // Kotlin's String?.equals accepts a null receiver, so a null languageId gives false
            // and shows the English name; "ar" and "AR" both pick Arabic.
            if (languageId.equals("AR", ignoreCase = true)) {
                text.text = catData.ar
            } else {
                text.text = catData.en
            }

            // icons may be null; the ?. calls below then pass null as the image to load.
            val icons = catData.icons

            if (isSelectedKey) {
                lytMain.setBackgroundResource(R.drawable.drawable_feed_category_selected)
                text.setTextColor(ContextCompat.getColor(context, R.color.white))
                Glide.with(context).load(icons?.selected).into(imgCategory)
            }else{
                // The unselected background comes from the robotocalendar library's resources, not
                // this app's R.
                lytMain.setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one)
                text.setTextColor(ContextCompat.getColor(context, R.color.app_green))
                Glide.with(context).load(icons?.unSelected).into(imgCategory)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_category_filter
    }

    override fun initializeViewBinding(view: View): ItemCategoryFilterBinding {
        return ItemCategoryFilterBinding.bind(view)
    }
}
