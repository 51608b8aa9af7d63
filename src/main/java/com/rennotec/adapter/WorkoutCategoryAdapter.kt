/*
 * Binds a list of workout categories to rows made from item_workout_category.
 * WorkoutCategoryViewHolder does all the work of filling a row and handling its clicks.
 */
package com.rennotec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.pojo.workouts.WorkoutCategoryData
import java.util.ArrayList

class WorkoutCategoryAdapter(
    private var categories: ArrayList<WorkoutCategoryData>
) :
    RecyclerView.Adapter<WorkoutCategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutCategoryViewHolder {
        return WorkoutCategoryViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_workout_category, parent, false)
        )
    }

    override fun getItemCount() = categories.size

    /**
     * Each bind passes that position's category to the holder, which also swaps the row's click
     * target.
     */
    override fun onBindViewHolder(holder: WorkoutCategoryViewHolder, position: Int) {
        val data = categories[position]
        holder.updateData(data)
    }
}
