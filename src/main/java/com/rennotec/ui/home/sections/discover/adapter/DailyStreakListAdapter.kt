/*
 * Shows the daily-streak cells, one per entry of streakList. An entry with non-null data gets the
 * light-green background and the filled streak icon. Other entries get back the background and
 * icon that the layout had when the holder was created. The streak number text is set from the
 * position only for positions 1 to 6, where it shows the position plus one.
 */
package com.rennotec.ui.home.sections.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemDailyStreakBinding
import com.rennotec.pojo.discovernew.DailyStreakResponse

class DailyStreakListAdapter(
    val context: Context,
    val streakList: List<DailyStreakResponse>
) : RecyclerView.Adapter<DailyStreakListAdapter.DailyStreakListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyStreakListViewHolder {
        // attachToParent is false: layout params come from the parent, and RecyclerView adds the
        // view itself.
        val binding = ItemDailyStreakBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyStreakListViewHolder(parent.context, binding)
    }

    override fun getItemCount(): Int {
        return streakList.size
    }

    override fun onBindViewHolder(holder: DailyStreakListViewHolder, position: Int) {
        // Both branches set the background and the icon, so a recycled holder never keeps the
        // previous entry's look.
        if (streakList[position].data != null)
        {
            holder.binding.layoutTop.background = // setting button background
                ContextCompat.getDrawable(context, R.drawable.button_shape_light_green)
            holder.binding.imgStreak.setImageResource(R.drawable.ic_streak_fill)


        }
        else
        {
            holder.binding.layoutTop.background = holder.defaultBackground
            holder.binding.imgStreak.setImageDrawable(holder.defaultStreakImage)
        }
        // For example, position 3 sets the text to "4". Position 0 and positions above 6 set
        // nothing, so they keep the layout's text or the text a recycled holder last showed.
        when (position) {
            1 -> {
                holder.binding.tvStreak.text="2"

            }
            2 -> {
                holder.binding.tvStreak.text="3"
            }
            3 -> {
                holder.binding.tvStreak.text="4"
            }
            4 -> {
                holder.binding.tvStreak.text="5"
            }

            5 -> {
                holder.binding.tvStreak.text="6"
            }
            6 -> {
                holder.binding.tvStreak.text="7"
            }
        }

    }

    inner class DailyStreakListViewHolder(
        private var context: Context,
        val binding: ItemDailyStreakBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read once when the holder is built, before any bind changes them, so the else
         * branch can restore the inflated layout's own look.
         */
        val defaultBackground = binding.layoutTop.background
        val defaultStreakImage = binding.imgStreak.drawable
    }

}
