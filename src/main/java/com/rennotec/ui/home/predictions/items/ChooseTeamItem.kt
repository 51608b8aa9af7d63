/*
 * A Groupie list row that shows one team's image and name. bind loads teamsItem.image with Glide
 * into ivTeam, scaled with fitCenter, then writes the name into tvTeamName.
 */
package com.rennotec.ui.home.predictions.items

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemChooseTeamBinding
import com.rennotec.pojo.predictions.TeamsItem
import com.xwray.groupie.viewbinding.BindableItem

class ChooseTeamItem(val context: Context, val teamsItem: TeamsItem) :
    BindableItem<ItemChooseTeamBinding>() {
    override fun bind(viewBinding: ItemChooseTeamBinding, position: Int) {
        // Glide.with(context) ties the load to that context's lifecycle. A rebind starts a new
        // load into the same ImageView, which replaces any request still running on it.
        Glide.with(context).load(teamsItem.image).apply(RequestOptions().fitCenter())
            .into(viewBinding.ivTeam)
        viewBinding.tvTeamName.text = teamsItem.name
    }

    override fun getLayout(): Int {
        return R.layout.item_choose_team
    }

    override fun initializeViewBinding(view: View): ItemChooseTeamBinding {
        return ItemChooseTeamBinding.bind(view)
    }

}
