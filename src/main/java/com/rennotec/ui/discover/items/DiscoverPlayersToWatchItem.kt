/*
 * Shows a titled horizontal ViewPager2 carousel of players, backed by a GroupAdapter passed in
 * from outside, plus an arrow that asks the host to open the full list. The ViewHolder-level bind
 * marks the holder as not recyclable and then calls the binding-level bind. That bind sets the
 * title and picks the arrow icon from direction and theme. It then sets the pager up so
 * neighbouring pages peek in from the sides, and starts it on its second page when player data
 * exists.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverPlayersToWatchBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.DiscoverShieldData
import com.rennotec.ui.extensitions.dpToPx
import com.rennotec.utils.CustomPagerNewTransformer
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverPlayersToWatchItem(
    val context: Context,
    val title: String,
    val discoverPlayerData: ArrayList<DiscoverShieldData>?,
    val isTopPlayers: Boolean = false,
    val callback: Callback,
    val type: String = TYPE_PLAYER_NEAR_TO_ME ,
    val adapter: GroupAdapter<GroupieViewHolder>
) :
    BindableItem<ItemDiscoverPlayersToWatchBinding>() {

    companion object {
        /**
         * Type codes handed back through onMorePlayerClick, so the host can tell which list the
         * arrow belongs to.
         */
        const val TYPE_PLAYER_NEAR_TO_ME = "2"
        const val TYPE_PLAYER_TO_WATCH = "1"
    }

    interface Callback {
        fun onMorePlayerClick(type:String)
    }


    override fun bind(
        viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<ItemDiscoverPlayersToWatchBinding>,
        position: Int
    ) {
        // Keeps RecyclerView from putting this holder in its recycled pool. The carousel's pager
        // and its adapter then stay tied to this item instead of being reused for another row.
        viewHolder.setIsRecyclable(false)
        super.bind(viewHolder, position)
    }

    override fun bind(viewHolder: ItemDiscoverPlayersToWatchBinding, position: Int) {
        viewHolder.tvTopPlayers.text = title

        // The first check picks a left-to-right or right-to-left arrow image. The second picks
        // between the regular and the "white" variant by theme.
        if (GeneralClass.isLTRMode(context)) {
            if (GeneralClass.isDarkMode(context))
                viewHolder.tvTopPlayersArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover,
                    0
                )
            else
                viewHolder.tvTopPlayersArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover_white,
                    0
                )
        } else {
            if (GeneralClass.isDarkMode(context))
                viewHolder.tvTopPlayersArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover_arabic,
                    0
                )
            else
                viewHolder.tvTopPlayersArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover_white_arabic,
                    0
                )
        }

        viewHolder.viewPagerTopPlayers.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Turning off padding and child clipping lets the pages beside the current one draw into
        // the side padding set below. That makes them peek in. Keeping two pages off screen gives
        // them something ready to show.
        viewHolder.viewPagerTopPlayers.clipToPadding = false
        viewHolder.viewPagerTopPlayers.clipChildren = false
        viewHolder.viewPagerTopPlayers.offscreenPageLimit = 2
        viewHolder.viewPagerTopPlayers.adapter = adapter

        val displayMetrics = context.resources.displayMetrics
        val px = dpToPx(72, displayMetrics)
        viewHolder.viewPagerTopPlayers.setPadding(px, 0, px, 0)
        viewHolder.viewPagerTopPlayers.setPageTransformer(
            CustomPagerNewTransformer(
                context = context,

                )
        )


        // A null list counts as 0 and skips this. Any non-empty list opens on index 1 with no
        // smooth scroll. For example, three players open on the second page, with the first and
        // third at the edges.
        if ((discoverPlayerData?.size?.orZero() ?: 0) >= 1) {
            viewHolder.viewPagerTopPlayers.setCurrentItem(1, false)
        }

        viewHolder.tvTopPlayersArrow.setOnClickListener {
            callback.onMorePlayerClick(type)
        }
    }

    override fun initializeViewBinding(view: View): ItemDiscoverPlayersToWatchBinding {
        return ItemDiscoverPlayersToWatchBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_discover_players_to_watch
}
