/*
 * Lists HashtagData entries as tappable text items inflated from item_feed_hashtag, each showing
 * its hashtag string. A tap passes the row's adapter position to the optional
 * OnCategoryClickListener. The listener is called null-safely, so a null listener ignores taps.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.interfaces.OnCategoryClickListener
import com.rennotec.pojo.HashtagData
import com.rennotec.utils.GeneralClass

import java.util.ArrayList

class HashtagsAdapter(
    private var hashtags: ArrayList<HashtagData>,
    private var listener: OnCategoryClickListener?
) :
    RecyclerView.Adapter<HashtagsAdapter.AgeGroupsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeGroupsViewHolder {
        return AgeGroupsViewHolder(
            parent.context,
            LayoutInflater.from(parent.context).inflate(R.layout.item_feed_hashtag, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return hashtags.size
    }

    override fun onBindViewHolder(holder: AgeGroupsViewHolder, position: Int) {
        holder.updateData(hashtags[position])
    }

    inner class AgeGroupsViewHolder(private val context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val textCategory: TextView = itemView.findViewById(R.id.text)
        fun updateData(data: HashtagData) {
            if (GeneralClass.isLTRMode(context)) {
                textCategory.text = data.hashtag
            } else {
                textCategory.text = data.hashtag
            }
            // The click listener is set again on every bind, and adapterPosition is read when the
            // tap happens. A recycled view therefore reports its current row, not the row it was
            // first bound to.
            textCategory.setOnClickListener { listener?.onClick(adapterPosition) }
        }
    }

}
