/*
 * Shows a titled section around a nested list backed by gamesAdapter. Taps on either the "see all"
 * text or the next arrow are forwarded to CallBackItem with the section title. The type argument
 * switches on a horizontal, padded layout for club details. Other types leave the RecyclerView's
 * existing layout manager and padding unchanged.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemTryoutsParentBinding
import com.rennotec.extensions.orZero
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class GameParentItem(
    val title: String?,
    val context: Context?,
    val gamesAdapter: GroupAdapter<GroupieViewHolder>?,
    val callBack: CallBackItem,
    val type: String? = null
) : BindableItem<ItemTryoutsParentBinding>() {

    companion object {
        /**
         * This is the only type value bind reacts to. The null default and any other string take
         * the default path.
         */
        const val TYPE_CLUB_DETAIL = "club_details"
    }

    interface CallBackItem {
        fun onGameItemClick(tabName: String?)
    }

    override fun getLayout(): Int = R.layout.item_tryouts_parent

    override fun bind(viewBinding: ItemTryoutsParentBinding, position: Int) {
        // Club-detail sections scroll horizontally with 8dp padding on every side. clipToPadding
        // is off so items can scroll into that padding.
        if (type == TYPE_CLUB_DETAIL) {
            viewBinding.rvItems.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            viewBinding.rvItems.setPadding(
                context?.dpToPx(8).orZero(),
                context?.dpToPx(8).orZero(),
                context?.dpToPx(8).orZero(),
                context?.dpToPx(8).orZero()
            )
            viewBinding.rvItems.clipToPadding = false
        }
        viewBinding.tvTitle.text = title

        // The title is compared with the localized expired-tryouts string. Only an exact,
        // case-sensitive match shows the arrow and hides "see all"; a non-matching title shows
        // "see all" and hides the arrow.
        if (title.equals(context?.getString(R.string.expired_tryouts))) {
            viewBinding.imgNext.visibility = View.VISIBLE
            viewBinding.txtSeeAll.visibility = View.GONE
        } else {
            viewBinding.txtSeeAll.visibility = View.VISIBLE
            viewBinding.imgNext.visibility = View.GONE
        }

        viewBinding.rvItems.adapter = gamesAdapter

        // Both controls report the title string rather than an id, so the receiver identifies the
        // section by its displayed text.
        viewBinding.txtSeeAll.setOnClickListener { callBack.onGameItemClick(title) }
        viewBinding.imgNext.setOnClickListener {
            callBack.onGameItemClick(title)
        }
    }

    override fun initializeViewBinding(view: View) = ItemTryoutsParentBinding.bind(view)

}
