/*
 * Renders a titled horizontal strip of Feed media with an arrow icon that follows layout direction
 * and theme, and sends taps to a Callback. A tap on a strip item and a tap on the arrow both map
 * the type string to a tab key, a localized name and three flags. The only difference is the
 * position sent: the tapped item's index for an item tap, and 0 for the arrow. The featuredSkills
 * list is used by the strip adapter and by every callback, so it must be non-null at bind time.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennotec.R
import com.rennotec.adapter.DiscoverMediaAdapter
import com.rennotec.databinding.ItemDiscoverFeaturedGoalsBinding
import com.rennotec.interfaces.OnRecyclerViewItemClickListener
import com.rennotec.pojo.Feed
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The type defaults to "featured_skills". Only the three strings handled in the click branches
 * produce a callback; any other value makes both kinds of click do nothing.
 */
class DiscoverFeaturedGoalsItem(val context: Context, val title:String,  val featuredSkills: ArrayList<Feed>?, val type:String="featured_skills", val callBack:Callback) : BindableItem<ItemDiscoverFeaturedGoalsBinding>() {

    override fun getLayout(): Int =R.layout.item_discover_featured_goals

    override fun initializeViewBinding(view: View): ItemDiscoverFeaturedGoalsBinding
            = ItemDiscoverFeaturedGoalsBinding.bind(view)

    override fun bind(viewHolder: ItemDiscoverFeaturedGoalsBinding, position: Int) {

        viewHolder.tvGoals.text = title

        // Picks one of four end-side drawables: left-to-right uses ic_next_discover in dark mode
        // and ic_next_discover_white otherwise, and right-to-left swaps in the matching _arabic
        // variants.
        if (GeneralClass.isLTRMode(context)){
            if (GeneralClass.isDarkMode(context)){
                viewHolder.tvGoalsArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover,
                    0
                )
            }else{
                viewHolder.tvGoalsArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover_white,
                    0
                )
            }
        }else{
            if (GeneralClass.isDarkMode(context)){
                viewHolder.tvGoalsArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover_arabic,
                    0
                )
            }else{
                viewHolder.tvGoalsArrow.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_next_discover_white_arabic,
                    0
                )
            }
        }
        viewHolder.rvFeaturedGoals.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // featuredSkills!! throws during bind if the list is null. The callbacks below send this
        // field itself, not the mediaList argument passed to onItemClick.
        viewHolder.rvFeaturedGoals.adapter = DiscoverMediaAdapter(featuredSkills!!,
            object  : OnRecyclerViewItemClickListener<Feed> {
                override fun onItemClick(data: Feed, position: Int, mediaList: ArrayList<Feed>) {
                    // For example, when the adapter reports position 2 on a "featured_goals"
                    // strip, this calls onMediaClick(2, "featured_goals", the featured_goals
                    // string, the list, false, true, false).
                    when (type) {
                        "featured_skills" -> {
                            callBack.onMediaClick(
                                position,
                                "featured_skills",
                                context.getString(R.string.featured_skills),
                                featuredSkills!!,
                                true,
                                false,
                                false
                            )
                        }
                        "featured_goals" -> {
                            callBack.onMediaClick(
                                position,
                                "featured_goals",
                                context.getString(R.string.featured_goals),
                                featuredSkills!!,
                                false,
                                true,
                                false
                            )
                        }
                        "success_stories" -> {
                            // Unlike the other two branches, two flags are true here:
                            // isFeaturedGoals and isSuccessStories.
                            callBack.onMediaClick(
                                position,
                                "success_stories",
                                context.getString(R.string.success_stories),
                                featuredSkills!!,
                                false,
                                true,
                                true
                            )
                        }
                    }
                }
            }
        )
        // The arrow repeats the item-click mapping, but it always sends position 0 instead of a
        // tapped index.
        viewHolder.tvGoalsArrow.setOnClickListener {
            when (type) {
                "featured_skills" -> {
                    callBack.onMediaClick(
                        0,
                        "featured_skills",
                        context.getString(R.string.featured_skills),
                        featuredSkills!!,
                        true,
                        false,
                        false
                    )
                }
                "featured_goals" -> {
                    callBack.onMediaClick(
                        0,
                        "featured_goals",
                        context.getString(R.string.featured_goals),
                        featuredSkills!!,
                        false,
                        true,
                        false
                    )
                }
                "success_stories" -> {
                    callBack.onMediaClick(
                        0,
                        "success_stories",
                        context.getString(R.string.success_stories),
                        featuredSkills!!,
                        false,
                        true,
                        true
                    )
                }
            }
        }
    }

    /**
     * Receives the tapped position, the tab key, the localized title, the whole media list and
     * three flags, of which one or two are true in the calls made here.
     */
    interface Callback {
        fun onMediaClick(position:Int,tab:String,name:String,mediaList:ArrayList<Feed>, isFeaturedSkills:Boolean, isFeaturedGoals:Boolean,isSuccessStories:Boolean)
    }

}
