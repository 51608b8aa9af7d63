/*
 * A row holding a titled horizontal list of upcoming tryout cards, which come from a prebuilt
 * child adapter. The type picks the control that opens the full list: an arrow for "club_details"
 * and a "see all" text for anything else. Both controls report the title through
 * onUpcomingItemClick.
 */
package com.rennotec.ui.clubDetail.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rennotec.R
import com.rennotec.databinding.ItemTryoutsParentBinding
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class UpcomingParentItem(
    val type: String?,
    val title: String?,
    val context: Context?,
    val gamesAdapter: GroupAdapter<GroupieViewHolder>,
    val callBack: CallBackItem,
) : BindableItem<ItemTryoutsParentBinding>() {

    override fun getLayout() = R.layout.item_tryouts_parent

    override fun initializeViewBinding(view: View): ItemTryoutsParentBinding {
        return ItemTryoutsParentBinding.bind(view)
    }

    /**
     * Each bind attaches the same child adapter instance to a new horizontal LinearLayoutManager.
     */
    override fun bind(viewBinding: ItemTryoutsParentBinding, position: Int) {
        viewBinding.tvTitle.text = title
        viewBinding.rvItems.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        viewBinding.rvItems.adapter = gamesAdapter
        // Only the exact string "club_details" shows the arrow. CLUB_HOME_TAB, null and any other
        // value show the "see all" text instead.
        if (type=="club_details"){
            viewBinding.txtSeeAll.gone()
            viewBinding.imgNext.visible()
            viewBinding.imgNext.setOnClickListener {
                callBack.onUpcomingItemClick(title)
            }
        }else{
            viewBinding.imgNext.gone()
            viewBinding.txtSeeAll.visible()
            viewBinding.txtSeeAll.setOnClickListener {
                callBack.onUpcomingItemClick(title)
            }
        }

    }

    interface CallBackItem {
        fun onUpcomingItemClick(title: String?)
    }

}
