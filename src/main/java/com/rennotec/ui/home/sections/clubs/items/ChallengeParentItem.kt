/*
 * Renders one titled challenge row whose inner RecyclerView shows the given gamesAdapter, and
 * sends its header taps to the CallBackItem with this row's challengeType and title. The type
 * value picks the header: the three known types get a horizontal list, and then either a see-all
 * text or a next arrow. For discover_home only, createViewHolder also adds a top margin to the
 * root layout once, when the view holder is made.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemChallengeParentBinding
import com.rennotec.extensions.orZero
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class ChallengeParentItem(
    val title: String?,
    val context: Context?,
    val gamesAdapter: GroupAdapter<GroupieViewHolder>,
    val callBack: CallBackItem,
    val challengeType: String = "",
    val type: String? = null
) : BindableItem<ItemChallengeParentBinding>() {

    /**
     * Type values compared against the type property; any other value, including null, skips the
     * horizontal setup and the header switching in bind.
     */
    companion object {
        const val TYPE_CLUB_HOME = "club_home"
        const val TYPE_CLUB_DETAIL = "club_details"
        const val TYPE_DISCOVER_HOME = "discover_home"
    }

    interface CallBackItem{
        fun onChallengeSeeAllItemClick(challengeType: String,title: String?)
        fun onImgNextItemClick(challengeType: String,title: String?)
    }

    override fun getLayout(): Int {
        return R.layout.item_challenge_parent
    }

    override fun initializeViewBinding(view: View): ItemChallengeParentBinding {
        return ItemChallengeParentBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): com.xwray.groupie.viewbinding.GroupieViewHolder<ItemChallengeParentBinding> {
        // createViewHolder runs only when a new view holder is made, not on every rebind, so this
        // margin stays on the view for as long as it is reused.
        if (type == TYPE_DISCOVER_HOME) {
            // Find the root layout inside the item view
            val clMain = itemView.findViewById<View>(R.id.clMain)
            val params =
                clMain.layoutParams as ViewGroup.MarginLayoutParams
            // With a null context the safe call gives null before orZero is applied to it.
            params.topMargin = context?.dpToPx(8).orZero() // Set margin in pixels
            clMain.layoutParams = params
        }

        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemChallengeParentBinding, position: Int) {

        viewBinding.tvTitle.text = title

        // Header state comes from two checks in order: this one hides see-all and shows the arrow,
        // then the next one reverses that for club_home and discover_home. So club_details ends
        // with only the arrow, while the other two end with only see-all.
        if (type == TYPE_CLUB_HOME || type == TYPE_CLUB_DETAIL  || type == TYPE_DISCOVER_HOME) {
            // Horizontal RecyclerView setup
            viewBinding.rvItems.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // Add padding (in pixels)
            val padding = context?.dpToPx(8).orZero() // 8dp
            viewBinding.rvItems.setPadding(padding, padding, padding, padding)
            // Turning off clipToPadding lets the first and last cards scroll into the padded edges
            // instead of being cut off there.
            viewBinding.rvItems.clipToPadding = false
            viewBinding.txtSeeAll.gone()
            viewBinding.imgNext.visible()
            viewBinding.imgNext.setOnClickListener {
                callBack.onImgNextItemClick(challengeType, title)
            }
        }

        if (type == TYPE_CLUB_HOME || type == TYPE_DISCOVER_HOME) {
            viewBinding.txtSeeAll.visible()
            viewBinding.imgNext.gone()
        }

        // The adapter and the see-all listener are set for every type, even when see-all is
        // hidden.
        viewBinding.rvItems.adapter = gamesAdapter
        viewBinding.txtSeeAll.setOnClickListener {
            callBack.onChallengeSeeAllItemClick(challengeType,title)
        }


    }
}
