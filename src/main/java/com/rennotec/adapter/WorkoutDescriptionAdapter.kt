/*
 * Lists workout description lines, limited to the first three unless showAll is set.
 */
package com.rennotec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R

class WorkoutDescriptionAdapter(private var list: List<String>, private var showAll: Boolean) :
    RecyclerView.Adapter<WorkoutDescriptionViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WorkoutDescriptionViewHolder = WorkoutDescriptionViewHolder(
        parent.context,
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_workout_description,
                parent,
                false,
            )
    )

    /**
     * Only stores the flag; the new count takes effect when the adapter is next notified.
     */
    fun setShowAll(showAll: Boolean) {
        this.showAll = showAll
    }

    /**
     * Example: five lines give 3 collapsed and 5 expanded; two lines give 2 either way.
     */
    override fun getItemCount(): Int = if (showAll) list.size else if (list.size >= 3) 3 else list.size

    override fun onBindViewHolder(holder: WorkoutDescriptionViewHolder, position: Int) {
        holder.updateData(list[position])
    }
}
