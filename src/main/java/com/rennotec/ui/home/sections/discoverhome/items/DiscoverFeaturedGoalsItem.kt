/*
 * Adds a featured goals card to a Groupie list; it only inflates its layout and binds no data, so
 * the card shows exactly as the layout declares.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverFeaturedGoalsBinding
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverFeaturedGoalsItem : BindableItem<ItemDiscoverFeaturedGoalsBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_discover_featured_goals
    }

    override fun bind(viewBinding: ItemDiscoverFeaturedGoalsBinding, position: Int) {

    }

    override fun initializeViewBinding(view: View): ItemDiscoverFeaturedGoalsBinding {
        return ItemDiscoverFeaturedGoalsBinding.bind(view)
    }
}
