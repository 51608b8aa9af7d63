/*
 * Renders an empty-state row with an action button, in a challenge or tryout variant chosen by
 * type. The button reports the type back through CallBack, so one listener can serve both
 * variants.
 */
package com.rennotec.ui.home.sections.clubs.items

import android.content.Context
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemLiveChallengePlaceholderBinding
import com.xwray.groupie.viewbinding.BindableItem

class LiveChallengePlaceHolderItem(
    val context: Context?,
    val type: String,
    val callBack: CallBack
) : BindableItem<ItemLiveChallengePlaceholderBinding>() {

    companion object {
        const val TYPE_CHALLENGE = "typeChallenge"
        const val TYPE_TRYOUT = "typeTryout"
    }

    override fun bind(viewBinding: ItemLiveChallengePlaceholderBinding, position: Int) {
        // Only the tryout variant changes views. TYPE_CHALLENGE, or any other string, keeps the
        // layout's own texts and icon. With a null context, both texts are set to null.
        if (type == TYPE_TRYOUT){
            viewBinding.tvNoDataSecond.text = context?.getString(R.string.no_tryouts_right_now_use_this_time_to_level_up_your_skill_and_play_more_games) // Tryout
            viewBinding.tvUpload.text = context?.getString(R.string.join_placeholder_tryout)
            // The four arguments are start, top, end and bottom, so the icon sits above the text.
            // A 0 means no drawable on that side.
            viewBinding.tvNoDataSecond.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_placeholder_tryouts_new, 0, 0)
        }
        // Each bind replaces the previous listener, so a recycled row always reports this item's
        // type.
        viewBinding.tvUpload.setOnClickListener {
            callBack.onUploadClick(type)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_live_challenge_placeholder
    }

    // Each type gets its own view type, so a recycled row keeps the texts and drawable of its own type.
    override fun getViewType(): Int {
        return if (type == TYPE_TRYOUT) -getLayout() else getLayout()
    }

    interface CallBack{
        fun onUploadClick(type: String)
    }

    override fun initializeViewBinding(view: View): ItemLiveChallengePlaceholderBinding {
        return ItemLiveChallengePlaceholderBinding.bind(view)
    }

}
