/*
 * Holds one description row's TextView and fills it with the given string on each bind.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R

class WorkoutDescriptionViewHolder(private var context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
    fun updateData(data: String) {
        tvDescription.text = data
    }
}
