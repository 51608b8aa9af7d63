/*
 * Lists each category's title, info text and total XP in a summary row. The total is formatted
 * with the default-locale NumberFormat and followed by " XP".
 */
package com.rennotec.ui.profile.achievement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.databinding.LayoutItemSummaryBinding
import com.rennotec.pojo.CatItemModel
import java.text.NumberFormat

class AchievementSummaryAdapter(
    context: Context,
    categories: ArrayList<CatItemModel>
) : RecyclerView.Adapter<AchievementSummaryAdapter.ViewHolder>() {

    /**
     * This property is public and mutable, so a caller can replace the list. The adapter itself
     * calls no notify method when that happens.
     */
    var categories: ArrayList<CatItemModel> = categories

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemSummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: LayoutItemSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(binding) {
                val category = categories[position]
                tvSummaryItemTitle.text = category.title
                tvSummaryItemDesc.text = category.info
                // Example: a total of 12345 shows as "12,345 XP" in an English locale, and a
                // missing xp or total shows "0 XP".
                tvSummaryItemPts.text =
                    NumberFormat.getInstance().format(category.xp?.total ?: 0) + " XP"

            }
        }
    }

}
