/*
 * A Groupie list item that shows one age-group label as a selectable badge. The selection flag is
 * read only in bind, so a caller that changes is_selected has to have the item rebound, for
 * example by notifying the adapter, before the new styling shows. A tap passes the item itself to
 * the listener, and the owner decides what selecting means.
 */
package com.rennotec.ui.marketplace.summercamp.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemFeedAgeGroupBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class FilterAgeGroupItem(
    val context: Context,
    val ageValue: String,
    var is_selected: Boolean = false,
    var listener: OnItemSelected? = null
) :
    BindableItem<ItemFeedAgeGroupBinding>() {

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFeedAgeGroupBinding> {
        // The cast assumes the parent supplies margin-capable layout params; the 8dp top and
        // bottom margins are set once, when the holder is created.
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = context.dpToPx(8)
        params.bottomMargin = context.dpToPx(8)
        itemView.layoutParams = params
        return super.createViewHolder(itemView)
    }

    override fun bind(viewHolder: ItemFeedAgeGroupBinding, position: Int) {
        if(is_selected){
            viewHolder.frame.background = ContextCompat.getDrawable(context, R.drawable.drawable_shield_filter_selected)
            viewHolder.tvAgeBadge.setTextColor(ContextCompat.getColor(context, R.color.text_color_191919))
        } else {
            viewHolder.frame.background = ContextCompat.getDrawable(context, R.drawable.drawable_shield_filter_unselected)
            viewHolder.tvAgeBadge.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
        viewHolder.tvAgeBadge.text =ageValue
        // The listener is read when the tap happens, so a listener set after binding still
        // receives taps; with a null listener, taps do nothing.
        viewHolder.frame.setOnClickListener { listener?.onItemSelected(this) }
    }

    override fun getLayout(): Int = R.layout.item_feed_age_group

    override fun initializeViewBinding(view: View): ItemFeedAgeGroupBinding {
        return ItemFeedAgeGroupBinding.bind(view)
    }

    interface OnItemSelected {
        fun onItemSelected(filterAgeGroupItem: FilterAgeGroupItem)
    }
}
