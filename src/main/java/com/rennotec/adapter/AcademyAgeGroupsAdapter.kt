/*
 * Shows a list of age-group strings in a RecyclerView, one row per string. The adapter passes each
 * string to its view holder, which rewrites the label for display and never changes the backing
 * list. The view holder also hides the dot on the first row and shows it on every later row.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible

class AcademyAgeGroupsAdapter(private var ageGroups: ArrayList<String>) :
    RecyclerView.Adapter<AcademyAgeGroupsAdapter.AgeGroupsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeGroupsViewHolder {
        return AgeGroupsViewHolder(
            parent.context,
            LayoutInflater.from(parent.context).inflate(R.layout.item_age_group, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return ageGroups.size
    }

    override fun onBindViewHolder(holder: AgeGroupsViewHolder, position: Int) {
        holder.updateData(ageGroups[position])
    }

    inner class AgeGroupsViewHolder(private val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvAgeGroup: TextView = itemView.findViewById(R.id.tvPoints)
        private val dotAddress : View=itemView.findViewById(R.id.dotAddress1)

        fun updateData(data : String){

            // Rows at adapter position 0 hide the dot and all others show it. Both branches are
            // needed because recycled holders keep the visibility they had last.
            if(absoluteAdapterPosition == 0){
                dotAddress.gone()
            }
            else{
                dotAddress.visible()
            }

            // Both checks test the original data, but each replacement is applied to token, so
            // they chain. "20-24 (Senior)" loses its suffix and is trimmed to "20-24", which then
            // becomes "20+".
            var token = data
            if (data.contains("(Senior)")){
                val updatedOutput = token.replace("(Senior)", "")
                token = updatedOutput.trim()
            }

            if (data.contains("20-24")){
                val updatedOutput = token.replace("20-24", "20+")
                token = updatedOutput.trim()
            }
            tvAgeGroup.text = token
        }
    }

}
