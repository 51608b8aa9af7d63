/*
 * Lists age groups in a RecyclerView, each row showing the group label and its value as text. A
 * separating view is drawn under every row except the one at the last index of the list.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.pojo.AgeGroupData

class AgeGroupsAdapter(private var ageGroups: ArrayList<AgeGroupData>) : RecyclerView.Adapter<AgeGroupsAdapter.AgeGroupsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeGroupsViewHolder {
        return AgeGroupsViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_age_groups, parent, false))
    }

    override fun getItemCount(): Int {
        return ageGroups.size
    }

    override fun onBindViewHolder(holder: AgeGroupsViewHolder, position: Int) {
        holder.updateData(ageGroups[position])
    }

    inner class AgeGroupsViewHolder(private val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvPlayers: TextView = itemView.findViewById(R.id.tvPlayers)
        private val tvAgeGroup: TextView = itemView.findViewById(R.id.tvAgeGroup)
        private val view: View = itemView.findViewById(R.id.view)

        fun updateData(data : AgeGroupData){

            tvAgeGroup.text = data.ageGroup
            tvPlayers.text = data.value.toString()

            // With 4 groups, the row at position 3 hides the view and rows 0–2 show it. Both
            // branches are set because recycled holders keep their previous visibility.
            if(adapterPosition == ageGroups.size - 1){
                view.visibility = View.GONE
            }
            else{
                view.visibility = View.VISIBLE
            }
        }
    }

}
