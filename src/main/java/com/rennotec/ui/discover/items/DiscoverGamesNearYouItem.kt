/*
 * Renders a titled row of nearby games or tryouts backed by a GamesMapAdapter supplied by the
 * caller. Its arrow icon depends on layout direction and theme, and tapping it asks the Callback
 * for more items of this row's type. The adapter object is attached as given on every bind, so
 * whoever builds the item owns its data and updates.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.adapter.GamesMapAdapter
import com.rennotec.databinding.ItemDiscoverGamesNearYouBinding
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverGamesNearYouItem(
    val context: Context,
    val title: String,
    val adapter: GamesMapAdapter,
    val isTryout: Boolean = false,
    val type: String = TYPE_GAMES,
    val callback: Callback,
    val viewpool : RecyclerView.RecycledViewPool
) :
    BindableItem<ItemDiscoverGamesNearYouBinding>() {

    /**
     * Type codes are numeric strings. The default type is TYPE_GAMES, "1", and this is the value
     * onMoreGamesClick receives.
     */
    companion object {
        const val TYPE_TRYOUTS : String = "2"
        const val TYPE_GAMES : String = "1"
    }

    override fun getLayout(): Int =R.layout.item_discover_games_near_you

    override fun initializeViewBinding(view: View): ItemDiscoverGamesNearYouBinding
            = ItemDiscoverGamesNearYouBinding.bind(view)

    override fun bind(viewHolder: ItemDiscoverGamesNearYouBinding, position: Int) {

        viewHolder.tvActive.text =  title
        // Same four-way drawable choice as in the featured row: layout direction picks the plain
        // or _arabic icons, and dark mode picks the non-white one.
        if (GeneralClass.isLTRMode(context)){
            if (GeneralClass.isDarkMode(context)){
                viewHolder.tvGames.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover,
                    0
                )

            }else{
                viewHolder.tvGames.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover_white,
                    0
                )
            }
        }else{
            if (GeneralClass.isDarkMode(context)){
                viewHolder.tvGames.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover_arabic,
                    0
                )
            }else{
                viewHolder.tvGames.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover_white_arabic,
                    0
                )
            }
        }
        viewHolder.rvActiveGames.adapter = adapter
        // Only the tvGames arrow gets a click listener here; a tryout row built with TYPE_TRYOUTS
        // reports "2".
        viewHolder.tvGames.setOnClickListener {
            callback.onMoreGamesClick(type)
        }
    }

    interface Callback {
        fun onMoreGamesClick(type: String)
    }
}
