/*
 * Builds one row of the discover home screen: a title, a horizontally scrolling list filled by an
 * adapter the caller builds and owns, and a see-all label. Groupie calls bind each time the row is
 * shown. bind gives the list a fresh layout manager, sets the padding, attaches the adapter and
 * sends see-all taps to the CallBackItem.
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

class DiscoverPlayersParent(
    val title: String?,
    val context: Context?,
    val playersAdapter: GroupAdapter<GroupieViewHolder>?
    , val callBack: CallBackItem
) : BindableItem<ItemTryoutsParentBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_tryouts_parent
    }

    override fun bind(viewBinding: ItemTryoutsParentBinding, position: Int) {
        viewBinding.rvItems.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Padding is start 16dp, top 8dp, end 16dp and bottom 8dp; when context is null every side
        // falls back to 0 through orZero.
        viewBinding.rvItems.setPaddingRelative(
            (if (context != null) context?.dpToPx(16) else null).orZero(),
            (if (context != null) context?.dpToPx(8) else null).orZero(),
            (if (context != null) context?.dpToPx(16) else null).orZero(),
            (if (context != null) context?.dpToPx(8) else null).orZero()
        )
        // Lets the first and last cards scroll into the 16dp side padding instead of being clipped
        // at its edge.
        viewBinding.rvItems.clipToPadding = false
        viewBinding.tvTitle.text = title
        viewBinding.rvItems.adapter = playersAdapter
        viewBinding.txtSeeAll.visibility = View.VISIBLE
        viewBinding.imgNext.visibility = View.GONE
        viewBinding.txtSeeAll.setOnClickListener {
            callBack.onPlayersItemClick()
        }

    }

    override fun initializeViewBinding(view: View) = ItemTryoutsParentBinding.bind(view)

    interface CallBackItem {
        fun onPlayersItemClick()
    }
}
