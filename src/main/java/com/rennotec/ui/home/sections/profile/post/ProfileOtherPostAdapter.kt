/*
 * Shows a list of Feed posts in a RecyclerView, binding each one into club_video_item, while
 * entries flagged is_loader show only a spinner. Real posts get the first image's thumbnail, their
 * counts, the elapsed time and the challenge badges. A tap reports the feed id and the holder's
 * current adapter position to CallBack. The list is read by index on every bind, so changes to its
 * contents reach the screen only after a notify call on the adapter.
 */
package com.rennotec.ui.home.sections.profile.post

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennotec.databinding.ClubVideoItemBinding
import com.rennotec.pojo.Feed
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass

class ProfileOtherPostAdapter(
    val context: Context?,
    val postList: List<Feed>,
    val callback: CallBack,
) : RecyclerView.Adapter<ProfileOtherPostAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClick(id: String, position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ClubVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(postList[position])
    }

    override fun getItemCount(): Int = postList.size

    inner class ViewHolder(val binding: ClubVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

                fun bind(feed: Feed) = with(binding) {
                    // Loader entries only swap card and spinner visibility, clear the click
                    // listener and set no content.
                    if (feed.is_loader) {
                        cvPost.gone()
                        progress.visible()
                        root.setOnClickListener(null)
                    } else {
                        cvPost.visible()
                        progress.gone()
                        context?.let {
                            Glide.with(it).load(feed.activityImage?.firstOrNull()?.thumbnail).into(ivVideo)
                        }
                        txtView.text = feed.viewsNo.toString()
                        txtLike.text = feed.likes.toString()
                        txtComment.text = feed.comments.toString()
                        GeneralClass.setTimeLap(feed.createdOn, txtTime, context)
                        // Feeds of type Result, Challenge or acceptChallenge always show the label
                        // and hide the crown, whatever their challenge holds; for example, a
                        // Result whose challenge has a winner still shows no crown.
                        if (feed.feedType in listOf("Result", "Challenge", "acceptChallenge")) {
                            tvChallange.visible()
                            ivCrown.gone()
                        } else if (feed.challenge != null) {
                            if (feed.challenge.idV2 != null) {
                                tvChallange.visible()
                            } else {
                                tvChallange.gone()
                            }

                            if (feed.challenge.winner != null) {
                                ivCrown.visible()
                            } else {
                                ivCrown.gone()
                            }
                        } else {
                            tvChallange.gone()
                            ivCrown.gone()

                        }
                        // absoluteAdapterPosition is read when the tap happens, not at bind time,
                        // so it follows later moves; it is NO_POSITION (-1) while the holder is
                        // being removed.
                        root.setOnClickListener {
                            callback.onItemClick(feed._id, absoluteAdapterPosition)
                        }
                    }
                }
            }
}
