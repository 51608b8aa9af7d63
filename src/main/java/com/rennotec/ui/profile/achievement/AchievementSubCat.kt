/*
 * Middle level of the achievement lists: one row per subcategory, each holding a horizontal list
 * of that subcategory's achievements drawn by AchievementItemAdapter. It keeps no state of its
 * own. The player ID, achievement data, home flag and click listener it received from
 * AchievementAdapter are passed unchanged to every item adapter it builds.
 */
package com.rennotec.ui.profile.achievement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rennotec.databinding.ItemSubcatBinding
import com.rennotec.pojo.AchievementDataModel
import com.rennotec.pojo.SubCategory

class AchievementSubCat(
    val context: Context,
    val playerID: String,
    var subCategory: ArrayList<SubCategory>?,
    var achievementDataModel: AchievementDataModel,
    var isFromHome: Boolean,
    val onClickLIstener: AchievementItemAdapter.OnClickLIstener
) : RecyclerView.Adapter<AchievementSubCat.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ItemSubcatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

    override fun getItemCount(): Int {
        // A null subcategory list yields no rows.
        return subCategory?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemSubcatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(binding) {
                // The layout manager and adapter are rebuilt on each bind so that a recycled row
                // never keeps showing the achievements of the subcategory it held before.
                rvSubCatAchievement.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                // A null subcategory or achievements list is handed on as null, and the item
                // adapter decides how to show it.
                rvSubCatAchievement.adapter = AchievementItemAdapter(
                    context, playerID,
                    subCategory?.get(position)?.achievements, achievementDataModel,
                    isFromHome, onClickLIstener
                )

                (rvSubCatAchievement.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false

            }
        }
    }
}
