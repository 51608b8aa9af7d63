/*
 * Draws one row of a standings table: team logo, rank, name and the stat counts. A row whose team
 * id equals selectedTeamId gets white text on all seven text views, and every other row gets the
 * grey color. The rank shown comes from the adapter position and not from the data, so the order
 * in which rows are added to the list decides the numbering.
 */
package com.rennotec.ui.home.predictions.matches.items

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ClubNewsItemBinding
import com.rennotec.pojo.predictions.TeamsItem
import com.xwray.groupie.viewbinding.BindableItem

class StandingItem(
    val context: Context?,
    var data: TeamsItem,
    var selectedTeamId: Int? = null
) : BindableItem<ClubNewsItemBinding>() {

    override fun bind(viewBinding: ClubNewsItemBinding, position: Int) {
        // The logo load is skipped when context is null; the image view then keeps whatever it
        // held before.
        context?.let { Glide.with(it).load(data.image).into(viewBinding.ivLogo) }

        // Uses Kotlin equality, so a null selectedTeamId matches only a null teamId and otherwise
        // no row is highlighted.
        if (selectedTeamId == data.teamId) {
            viewBinding.tvCount.setTextColor(
                ContextCompat.getColor(
                    context!!, R.color.color_text_white
                )
            )
            viewBinding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
            viewBinding.tvWCount.setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
            viewBinding.tvDCount.setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
            viewBinding.tvLCount.setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
            viewBinding.tvPCount.setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
            viewBinding.tvPMCount.setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
        } else {
            viewBinding.tvCount.setTextColor(ContextCompat.getColor(context!!, R.color.text_999999))
            viewBinding.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_999999))
            viewBinding.tvWCount.setTextColor(ContextCompat.getColor(context, R.color.text_999999))
            viewBinding.tvDCount.setTextColor(ContextCompat.getColor(context, R.color.text_999999))
            viewBinding.tvLCount.setTextColor(ContextCompat.getColor(context, R.color.text_999999))
            viewBinding.tvPCount.setTextColor(ContextCompat.getColor(context, R.color.text_999999))
            viewBinding.tvPMCount.setTextColor(ContextCompat.getColor(context, R.color.text_999999))
        }
        // Position is zero-based, so the first row shows 1; reordering items renumbers them
        // without changing data.
        viewBinding.tvCount.text = (position + 1).toString()
        viewBinding.tvName.text = data.name
        // When stats or the field is null, the text is set to null, which clears any value left
        // from a recycled view.
        viewBinding.tvWCount.text = data.stats?.w?.toString()
        viewBinding.tvDCount.text = data.stats?.d?.toString()
        viewBinding.tvLCount.text = data.stats?.l?.toString()
        viewBinding.tvPCount.text = data.stats?.p?.toString()
        viewBinding.tvPMCount.text = data.stats?.mp?.toString()
    }

    override fun getLayout(): Int {
        return R.layout.club_news_item
    }

    override fun initializeViewBinding(view: View): ClubNewsItemBinding {
        return ClubNewsItemBinding.bind(view)
    }

}
