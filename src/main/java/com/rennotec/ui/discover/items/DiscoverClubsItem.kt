/*
 * Shows a horizontally paged carousel of club accounts inside a Groupie list, using a GroupAdapter
 * passed in from outside as the pager's adapter. Each bind sets up the ViewPager2 again from
 * scratch: orientation, side padding, page transformer and starting page.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverClubsBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.DiscoverShieldData
import com.rennotec.ui.extensitions.dpToPx
import com.rennotec.utils.CustomPagerNewTransformer
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverClubsItem(val context: Context, val clubMembers:ArrayList<DiscoverShieldData>?,val adapter: GroupAdapter<GroupieViewHolder>) : BindableItem<ItemDiscoverClubsBinding>() {

    override fun bind(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<ItemDiscoverClubsBinding>, position: Int) {
        // Marks the holder as not recyclable before handing off to the binding overload, so
        // RecyclerView does not give this holder's pager to other items.
        viewHolder.setIsRecyclable(false)
        super.bind(viewHolder, position)
    }

    override fun bind(viewHolder: ItemDiscoverClubsBinding, position: Int) {
        viewHolder.viewClubAccount.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewHolder.viewClubAccount.apply {
            clipToPadding = false
            clipChildren = false
            // With clipping off and two pages kept attached on each side, the neighbouring pages
            // stay laid out and show in the side padding.
            offscreenPageLimit = 2
        }
        viewHolder.viewClubAccount.adapter  = adapter
        val metrics = context.resources.displayMetrics
        val px = 72.dpToPx(metrics)
        // The same value, 72 run through dpToPx with the display metrics, is used on both the left
        // and the right, so the current page sits centred.
        viewHolder.viewClubAccount.setPadding(px, 0, px, 0)
        viewHolder.viewClubAccount.setPageTransformer(CustomPagerNewTransformer(context))
        // Opens on index 1 without animation when clubMembers has at least one entry; a null list
        // goes through orZero before the comparison.
        if (clubMembers?.size.orZero() >=1){
            viewHolder.viewClubAccount.setCurrentItem(1, false)
        }
    }


    override fun getLayout(): Int = R.layout.item_discover_clubs

    override fun initializeViewBinding(view: View): ItemDiscoverClubsBinding {
        return ItemDiscoverClubsBinding.bind(view)
    }
}
