/*
 * Binds a titled horizontal row for a best-videos adapter and reports taps on its see-all text or
 * arrow through CallBackItem, passing the row title. It uses the same layout, padding and
 * visibility settings as the battles row but has its own callback interface.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemTryoutsParentBinding
import com.rennotec.extensions.orZero
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverBestVideosParentItem(val title: String?,
                                     val context: Context?,
                                     val gamesAdapter: GroupAdapter<GroupieViewHolder>?,
                                     val callBack: CallBackItem
): BindableItem<ItemTryoutsParentBinding>() {
    override fun initializeViewBinding(view: View): ItemTryoutsParentBinding {
        return ItemTryoutsParentBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_tryouts_parent
    }

    /**
     * This item shares the battles layout, but it sets see-all and arrow visibility back to
     * the layout defaults.
     */
    override fun bind(viewBinding: ItemTryoutsParentBinding, position: Int) {
        viewBinding.tvTitle.text = title
        viewBinding.txtSeeAll.visibility = View.VISIBLE
        viewBinding.imgNext.visibility = View.GONE
        viewBinding.rvItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val itemContext = this.context
        viewBinding.rvItems.apply {
            // Pads 16 dp at start and end and 8 dp at top and bottom, and each value becomes zero
            // when context is null. With clipToPadding off, cards scroll through the padding area
            // instead of being clipped.
            setPaddingRelative(
                itemContext?.dpToPx(16).orZero(),
                itemContext?.dpToPx(8).orZero(),
                itemContext?.dpToPx(16).orZero(),
                itemContext?.dpToPx(8).orZero()
            )
            clipToPadding = false
        }
        viewBinding.rvItems.adapter = gamesAdapter
        viewBinding.txtSeeAll.setOnClickListener {
            callBack.onBestVideoItemClick(title)
        }
        // Uses the same handler as see-all, but the arrow only gets taps if it is made visible,
        // since bind hides it above.
        viewBinding.imgNext.setOnClickListener {
            callBack.onBestVideoItemClick(title)
        }
    }

    interface CallBackItem {
        fun onBestVideoItemClick(title: String?)
    }

}
