/*
 * Shows Feed items as success-story cards, with loader entries in the same list drawn as a
 * progress indicator. onBindViewHolder hands the Feed at each position to updateData. For a
 * loader, updateData shows only the progress view and stops. For any other Feed, it shows the
 * card, wires its click to the supplied listener, loads the first activity image with a
 * theme-based placeholder and sets the title from textFeed.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverSuccessStoryBinding
import com.rennotec.interfaces.OnRecyclerViewItemClickListener
import com.rennotec.pojo.Feed
import com.rennotec.pojo.SuccessStoryData
import com.rennotec.utils.GeneralClass

class DiscoverSuccessStoryAdapter(
    private val mediaList: ArrayList<Feed>,
    private val onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<Feed>
) :
    RecyclerView.Adapter<DiscoverSuccessStoryAdapter.DiscoverSuccessStoryViewHolder>() {

    inner class DiscoverSuccessStoryViewHolder(
        private val context: Context,
        var binding: ItemDiscoverSuccessStoryBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun updateData(data: Feed) {
            // A loader Feed returns before the listener, image and title are set; cvMain becomes
            // INVISIBLE rather than GONE, so it still takes up its space in the layout.
            if (data.is_loader) {
                binding.cvMain.visibility = View.INVISIBLE
                binding.progress.visibility = View.VISIBLE
                return
            }
            // Both visibilities are reset here because a recycled holder may last have shown a
            // loader.
            binding.cvMain.visibility = View.VISIBLE
            binding.progress.visibility = View.INVISIBLE
            // absoluteAdapterPosition is read at click time, so it reflects any moves since
            // binding; the whole list goes to the listener.
            binding.cvMain.setOnClickListener {
                onRecyclerViewItemClickListener.onItemClick(
                    data,
                    absoluteAdapterPosition,
                    mediaList
                )
            }
            if (GeneralClass.isDarkMode(context)) {
                // Index 0 is read without a check, so every non-loader Feed must carry at least
                // one activity image.
                Glide.with(context).load(data.activityImage[0].thumbnail)
                    .apply(RequestOptions().placeholder(R.drawable.image_placeholder_dark))
                    .into(binding.ivVideo)
            } else {
                Glide.with(context).load(data.activityImage[0].thumbnail)
                    .apply(RequestOptions().placeholder(R.drawable.image_background))
                    .into(binding.ivVideo)
            }
            binding.tvTitle.text = data.textFeed
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverSuccessStoryViewHolder {
        val binding = ItemDiscoverSuccessStoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscoverSuccessStoryViewHolder(parent.context, binding)
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: DiscoverSuccessStoryViewHolder, position: Int) {
        val data = mediaList[position]
        holder.updateData(data)
    }

    interface OnItemClickListener {
        fun onItemClick(successStoryData: SuccessStoryData)
    }

}
