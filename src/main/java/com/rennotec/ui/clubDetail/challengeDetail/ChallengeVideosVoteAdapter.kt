/*
 * Lists a challenge's videos as thumbnails showing the author's name and vote count, marking rows
 * whose Feed is flagged as selected. Selection lives in the Feed objects themselves: the holder
 * only reflects isSelected, and getSelectedVideoId reads it back by scanning the list. Each bind
 * takes data by position from the videos list, so the list must be current before notifying the
 * adapter.
 */
package com.rennotec.ui.clubDetail.challengeDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.interfaces.OnRecyclerViewItemClickListener
import com.rennotec.pojo.Feed
import com.rennotec.utils.GeneralClass

class ChallengeVideosVoteAdapter(
    private var videos: ArrayList<Feed>,
    private var onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<Feed>
) : RecyclerView.Adapter<ChallengeVideosVoteAdapter.ChallengeVideosViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeVideosViewHolder {
        return ChallengeVideosViewHolder(
            parent.context,
            LayoutInflater.from(parent.context).inflate(R.layout.challenge_video_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: ChallengeVideosViewHolder, position: Int) {
        // Each bind fully redraws the recycled holder from the Feed at that position.
        holder.updateData(videos[position])
    }

    // Id of the first selected video, or an empty string if none is selected
    fun getSelectedVideoId(): String {
        // Scans in list order, so when several videos are selected the lowest index wins:
        // selections at 2 and 5 return videos[2]._id.
        for (i in videos.indices) {
            if (videos[i].isSelected)
                return videos[i]._id
        }
        return ""
    }

    inner class ChallengeVideosViewHolder(
        private val context: Context,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val ivVideo: ImageView = itemView.findViewById(R.id.ivVideo)
        private val rbCheck: RadioButton = itemView.findViewById(R.id.rbCheck)
        private val layoutRadio: ConstraintLayout = itemView.findViewById(R.id.layoutRadio)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val txtVote: TextView = itemView.findViewById(R.id.txtVote)
        private val viewSelection: View = itemView.findViewById(R.id.viewSelection)

        fun updateData(data: Feed) {

            // Both branches set visibility and checked state explicitly, so a recycled holder
            // never keeps the previous row's selection marks.
            if (data.isSelected) {
                viewSelection.visibility = View.VISIBLE
                rbCheck.isChecked = true
            } else {
                viewSelection.visibility = View.GONE
                rbCheck.isChecked = false
            }

            // The placeholder follows the current dark-mode setting. Only the first image's
            // thumbnail is loaded, so activityImage must hold at least one entry or indexing
            // throws.
            if (GeneralClass.isDarkMode(context)) {
                Glide.with(context)
                    .load(data.activityImage[0].thumbnail)
                    .apply(RequestOptions().placeholder(R.drawable.image_placeholder_dark))
                    .into(ivVideo)
            } else {
                Glide.with(context)
                    .load(data.activityImage[0].thumbnail)
                    .apply(RequestOptions().placeholder(R.drawable.image_background))
                    .into(ivVideo)
            }

            tvName.text = data.userName
            // Shows the vote count, then a space, then the localized votes label; for example, 12
            // votes gives "12" followed by that label.
            txtVote.text = "${data.votes} ${context.getString(R.string.votes)}"
        }
    }
}
