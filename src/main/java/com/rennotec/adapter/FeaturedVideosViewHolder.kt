/*
 * Fills one featured-video row with its thumbnail, title and live badge, and opens
 * YoutubePlayerActivity for that video when the row is tapped.
 */
package com.rennotec.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.YoutubePlayerActivity
import com.rennotec.pojo.workouts.FeaturedWorkoutVideos
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData

class FeaturedVideosViewHolder(private val context: Context, itemView: View)
    : RecyclerView.ViewHolder(itemView)
{

    /**
     * The views are looked up once per holder and reused across every later bind.
     */
    private var ivVideo: ImageView = itemView.findViewById(R.id.ivVideo)
    private var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    private var lytMain: RelativeLayout = itemView.findViewById(R.id.lytMain)
    private var lytLive: RelativeLayout = itemView.findViewById(R.id.lytLive)

    fun updateData(data: FeaturedWorkoutVideos) {

        // image_background is the placeholder whatever the theme, unlike the discover adapters.
        Glide.with(context).load(data.thumbnail)
            .apply(RequestOptions().placeholder(R.drawable.image_background)).into(ivVideo)

        val userData = Prefs.with(context).getObject("userData", UserData::class.java)

        // The live badge is set both ways so a recycled row does not keep the previous video's
        // badge.
        if(data.isLive){
            lytLive.visibility = View.VISIBLE
        }else{
            lytLive.visibility = View.GONE
        }

        tvTitle.text = data.title

        // The listener is replaced on each bind so it captures the current video. Its url goes
        // under the videoId key and its live flag under isLiveVideo.
        itemView.setOnClickListener {
            val intent = Intent(context,YoutubePlayerActivity::class.java)
            intent.putExtra("videoId",data.url)
            intent.putExtra("isLiveVideo",data.isLive)
            context.startActivity(intent)
        }
    }

}
