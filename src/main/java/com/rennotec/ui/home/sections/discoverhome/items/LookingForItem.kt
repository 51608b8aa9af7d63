/*
 * Binds a "looking for" menu with four tappable tiles. Each tile reports a fixed type string to
 * the Callback so the host can choose where to go. An optional title appears above the tiles.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemLookingForBinding
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.viewbinding.BindableItem

class LookingForItem(
    private val context: Context,
    private val title: String?,
    private val callback: Callback
) : BindableItem<ItemLookingForBinding>() {

    interface Callback {
        fun onlookingForItemCLick(type: String)
    }

    /**
     * These are the only values bind passes to onlookingForItemCLick, one per tile. For example,
     * TYPE_LOOKING_FOR_TOP_FEED comes from flTopFeed.
     */
    companion object {
        const val TYPE_LOOKING_FOR_TOP_FEED = "top_feed"
        const val TYPE_LOOKING_FOR_PLAY = "play"
        const val TYPE_LOOKING_FOR_TRYOUTS = "tryouts"
        const val TYPE_LOOKING_FOR_PLAYERS = "players"
    }

    override fun getLayout(): Int = R.layout.item_looking_for

    override fun bind(viewBinding: ItemLookingForBinding, position: Int) {

        // A null, empty or whitespace-only title hides the header. Otherwise the header is made
        // visible explicitly, because a recycled view may still be hidden from an earlier bind.
        if (title.isNullOrBlank()) {
            viewBinding.tvTitle.gone()
        } else {
            viewBinding.tvTitle.text=title
            viewBinding.tvTitle.visible()
        }

        viewBinding.flPlay.setOnClickListener {
            callback.onlookingForItemCLick(TYPE_LOOKING_FOR_PLAY)
        }

        viewBinding.flTryout.setOnClickListener {
            callback.onlookingForItemCLick(TYPE_LOOKING_FOR_TRYOUTS)
        }

        viewBinding.flTopFeed.setOnClickListener {
            callback.onlookingForItemCLick(TYPE_LOOKING_FOR_TOP_FEED)
        }

        viewBinding.flPlayers.setOnClickListener {
            callback.onlookingForItemCLick(TYPE_LOOKING_FOR_PLAYERS)
        }
    }

    override fun initializeViewBinding(view: View) = ItemLookingForBinding.bind(view)
}
