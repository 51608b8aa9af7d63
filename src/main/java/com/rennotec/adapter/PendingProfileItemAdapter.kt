/*
 * Shows each LeftPercentData as one clickable label and passes the tapped item to an optional
 * OnLeftItemClickListener supplied by the owner. Each view holder sets its text and click handler
 * anew on every bind, so a recycled view always reports the item it currently shows.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.pojo.LeftPercentData

class PendingProfileItemAdapter(
    private var items:ArrayList<LeftPercentData>,private var listener: OnLeftItemClickListener?
) :
    RecyclerView.Adapter<PendingProfileItemAdapter.AgeGroupsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeGroupsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pending_profile, parent, false)
        return AgeGroupsViewHolder(parent.context, view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AgeGroupsViewHolder, position: Int) {
        holder.updateData(items[position])
    }


    inner class AgeGroupsViewHolder(
        private val context: Context,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val textCategory: TextView = itemView.findViewById(R.id.text)

        fun updateData(data: LeftPercentData) {

            textCategory.text = data.label
            // When the listener is null, clicks do nothing.
            textCategory.setOnClickListener {
                listener?.onLeftItemClick(data)
            }

        }
    }
    interface OnLeftItemClickListener{
        fun onLeftItemClick(data: LeftPercentData)
    }
}
