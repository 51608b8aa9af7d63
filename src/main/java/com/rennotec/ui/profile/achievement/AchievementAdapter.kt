/*
 * Shows one row per category with its title, achieved and total XP counts, and a vertical nested
 * list of its subcategories. Each bind builds a new AchievementSubCat, which gets the same player
 * ID, achievement data, home flag and click listener. That adapter in turn builds one
 * AchievementItemAdapter per subcategory. achievementDataModel is passed down only when a row is
 * bound, so a replaced model reaches only the nested lists built after the swap.
 */
package com.rennotec.ui.profile.achievement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rennotec.databinding.ItemAchievementBinding
import com.rennotec.pojo.AchievementDataModel
import com.rennotec.pojo.CatItemModel
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.getCountinK

class AchievementAdapter(
    val context: Context,
    val playerID: String,
    var categories: ArrayList<CatItemModel>?,
    var achievementDataModel: AchievementDataModel,
    var isFromHome: Boolean,
    val onClickLIstener: AchievementItemAdapter.OnClickLIstener
) : RecyclerView.Adapter<AchievementAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        // A null category list shows an empty list instead of failing.
        return categories?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemAchievementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(binding) {
                // Arabic users with totals above 1000 get the separator after the count
                if (Prefs.with(context)
                        .getObject("userData", UserData::class.java).languageID.equals("AR", true) && (categories?.get(position)?.xp?.total?:0) > 1000
                ) {
                    // Example: for Arabic with a total of 1500, the slash goes after the formatted
                    // count. A total of exactly 1000 falls to the else branch, so the slash comes
                    // first.
                    tvTotalItemCount.text =
                        getCountinK(categories?.get(position)?.xp?.total?:0) + "/"
                } else {
                    tvTotalItemCount.text =
                        "/" + getCountinK(categories?.get(position)?.xp?.total?:0)
                }


                tvTitleAchievement.text = categories?.get(position)?.title
                // A missing xp or achieved value shows the formatted count of 0.
                tvComplItemCount.text =
                    getCountinK(categories?.get(position)?.xp?.achieved ?: 0).toString()

                // The layout manager and nested adapter are set on every bind because a recycled
                // holder still carries the previous category's list.
                rvAchievementCatItem.layoutManager = LinearLayoutManager(context)

                rvAchievementCatItem.adapter = AchievementSubCat(
                    context,
                    playerID,
                    categories?.get(position)?.subCategory,
                    achievementDataModel,
                    isFromHome,
                    onClickLIstener
                )
                (rvAchievementCatItem.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false

            }
        }

    }

    /*
            Call this method when we update the data already bind to recycler item
             */
    fun updateAchievementData(achievementDataModel: AchievementDataModel) {
        // Only the stored reference is swapped and no notify method is called, so rows already
        // bound keep the old model until they are rebound.
        this.achievementDataModel = achievementDataModel
    }


}
