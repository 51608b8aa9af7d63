/*
 * Shows journeys as RecyclerView rows: each row holds the title, the target formatted as a number
 * with an " XP" suffix, and an optional logo loaded with Glide. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the position to ViewHolder.bind, which reads journeyList
 * directly.
 */
package com.rennotec.ui.profile.achievement

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.rennotec.databinding.ItemJourneyInfoBinding
import com.rennotec.pojo.JourneyModel

import java.text.NumberFormat

class JourneyInfoAdapter(
    val context: Context,
    var journeyList: ArrayList<JourneyModel>
) :
    RecyclerView.Adapter<JourneyInfoAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemJourneyInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int): ViewTarget<ImageView, Drawable>? {
            // Reads the list at bind time, so replacing or changing journeyList shows up only once
            // the adapter is notified.
            val mModel = journeyList[position]
            binding.tvJourneyName.text = mModel.title
            // NumberFormat.getInstance uses the default locale's grouping, so a target of 12500
            // shows as "12,500 XP" in an English locale.
            binding.tvJourneyPoints.text =
                NumberFormat.getInstance().format(mModel.target) + " XP"
            // Returns null and loads nothing if infoLogo or the image view is null; otherwise it
            // returns Glide's target, which onBindViewHolder ignores.
            return mModel.infoLogo?.let {
                binding.ivJourneyImg?.let { it1 ->
                    Glide.with(context)
                        .load(it)
                        .into(it1)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemJourneyInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return journeyList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
