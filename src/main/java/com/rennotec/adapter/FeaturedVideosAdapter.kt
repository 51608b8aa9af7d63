/*
 * Displays FeaturedWorkoutVideos in a RecyclerView. Each row is inflated from
 * item_featured_videos, and the video at its position is handed to
 * FeaturedVideosViewHolder.updateData, with the parent's context passed along for image loading
 * and for starting the player.
 */
package com.rennotec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.pojo.workouts.FeaturedWorkoutVideos

class FeaturedVideosAdapter(private val videos: ArrayList<FeaturedWorkoutVideos>) : RecyclerView.Adapter<FeaturedVideosViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedVideosViewHolder {
        val view  = LayoutInflater.from(parent.context).inflate(R.layout.item_featured_videos,parent,false)
        return FeaturedVideosViewHolder(parent.context,view)
    }

    override fun onBindViewHolder(holder: FeaturedVideosViewHolder, position: Int) {
        val data = videos[position]
        holder.updateData(data)
    }

    override fun getItemCount(): Int {
        return videos.size
    }

}
