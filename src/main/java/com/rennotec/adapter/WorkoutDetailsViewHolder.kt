/*
 * Binds one workout row: its thumbnail, title, duration and a nested list of description lines
 * that can be expanded or collapsed. updateData reads the stored user language to pick the
 * English/Spanish fields or the Arabic fields, and it builds a fresh WorkoutDescriptionAdapter on
 * each bind. The toggle is shown only when there are more than three lines. Tapping the toggle
 * flips showAll and pushes the new value into that adapter, and tapping the row opens the video
 * player.
 */
package com.rennotec.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.YoutubePlayerActivity
import com.rennotec.pojo.workouts.Workout
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData

class WorkoutDetailsViewHolder(private var context : Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var ivWorkout : ImageView = itemView.findViewById(R.id.ivWorkout)
    var tvTitle : TextView = itemView.findViewById(R.id.tvTitle)
    var tvTime : TextView = itemView.findViewById(R.id.tvTime)
    var tvSeeMore : TextView = itemView.findViewById(R.id.tvSeeMore)
    var rvDesc : RecyclerView = itemView.findViewById(R.id.rvDescription)
    /**
     * Kept on the holder across binds; updateData resets this flag and the toggle label to the
     * bound item's initial state.
     */
    var showAll : Boolean = false


    fun updateData(data: Workout) {
        Glide.with(context)
            .load(data.thumbnail)
            .apply(RequestOptions().placeholder(R.drawable.image_background))
            .into(ivWorkout)


        // A new vertical LinearLayoutManager is attached on every bind and replaces the one left
        // by the previous item.
        rvDesc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val userData : UserData = Prefs.with(context).getObject("userData", UserData::class.java)
        // The match is exact and case-sensitive, so any other code, including lowercase "en",
        // takes the Arabic branch, which always starts collapsed.
        if (userData.languageID.equals("EN") || userData.languageID.equals("ES") ){
            tvTitle.text = data.title
            showAll = data.showAll
            rvDesc.adapter = WorkoutDescriptionAdapter(data.description,data.showAll)
            // The toggle appears only for four or more lines; with three or fewer, or an empty
            // list, it is hidden.
            if (data.description.size > 3){
                tvSeeMore.visibility = View.VISIBLE
            } else {
                tvSeeMore.visibility = View.GONE
            }
        } else {
            tvTitle.text = data.titleAr
            showAll = false
            rvDesc.adapter = WorkoutDescriptionAdapter(data.descriptionAr,false)
            if (data.descriptionAr.size > 3){
                tvSeeMore.visibility = View.VISIBLE
            } else {
                tvSeeMore.visibility = View.GONE
            }
        }


        // The label is set here, before the listener, so a recycled holder never keeps the
        // previous item's text.
        tvSeeMore.text = context.getString(if (showAll) R.string.seeless else R.string.seemore)
        // The listener is reassigned on every bind, and a tap changes only the holder's flag and
        // the adapter, never data.showAll.
        tvSeeMore.setOnClickListener {
            showAll = !showAll
            if (showAll){
                tvSeeMore.text = context.getString(R.string.seeless)
            } else {
                tvSeeMore.text = context.getString(R.string.seemore)
            }
            (rvDesc.adapter as WorkoutDescriptionAdapter).setShowAll(showAll)
            (rvDesc.adapter as WorkoutDescriptionAdapter).notifyDataSetChanged()
        }
        tvTime.text = data.duration


        // The listener captures this bind's data, so a recycled row opens the video of the workout
        // it currently shows, passed as the videoId extra.
        itemView.setOnClickListener {
            val intent = Intent(context, YoutubePlayerActivity::class.java)
            intent.putExtra("videoId", data.videoLink)
            context.startActivity(intent)
        }
    }
}
