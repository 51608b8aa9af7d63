/*
 * Feeds a fixed list of Workout items to a RecyclerView. It creates one item_workout_details row
 * per item and hands that position's workout to WorkoutDetailsViewHolder.updateData, which does
 * all of the row's binding.
 */
package com.rennotec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.pojo.workouts.Workout

class WorkoutDetailsAdapter(private var workouts : List<Workout>) :
    RecyclerView.Adapter<WorkoutDetailsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_workout_details, parent, false)
        return WorkoutDetailsViewHolder(parent.context, view)
    }

    override fun getItemCount() = workouts.size

    override fun onBindViewHolder(holder: WorkoutDetailsViewHolder, position: Int) {
        holder.updateData(workouts[position])
    }

}
