/*
 * Shows one card with a fixed background drawable, and can override the card's width when the view
 * holder is created. The bound position does not change what is shown.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverImageTestBinding
import com.rennotec.pojo.DiscoverChallengeData
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class DiscoverChallengeImageItem(
    val context: Context,
    val challenge: DiscoverChallengeData?,
    val callback: DiscoverChallengeInnerItem.Callback,
    val fullWidth : Int
) : BindableItem<ItemDiscoverImageTestBinding>() {
    
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemDiscoverImageTestBinding> {
        // Zero keeps the layout's width; any other value sets the card width in pixels, so 900
        // gives a 900 px card.
        if (fullWidth != 0) {
            itemView.findViewById<CardView>(R.id.cvChallenges).layoutParams.width = fullWidth
        }
        return super.createViewHolder(itemView)
    }
    
    override fun bind(viewHolder: ItemDiscoverImageTestBinding, position: Int) {
        // Each bind sets the same drawable, whatever the position.
        viewHolder.cvChallenges.setBackgroundResource(R.drawable.grinta_test)
    }

    override fun initializeViewBinding(view: View): ItemDiscoverImageTestBinding {
        return ItemDiscoverImageTestBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_discover_image_test
    }
}
