/*
 * Shows a list of Feed items as video cards, each with a thumbnail, the creator's shielded avatar
 * and tap targets. An item whose is_loader is true is shown as a loading row: the card and profile
 * are hidden, the progress indicator is shown, and the row is not clickable. Every other item
 * loads its first activity image with a placeholder that depends on dark mode. A tap on the card
 * goes to the caller's OnRecyclerViewItemClickListener, while a tap on the avatar opens
 * ScoreCardActivity for the creator.
 */
package com.rennotec.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.custom.loader.AVLoadingIndicatorView
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.interfaces.OnRecyclerViewItemClickListener
import com.rennotec.pojo.Feed
import com.rennotec.utils.GeneralClass

class PopularVideosAdapter(
    private val videos: ArrayList<Feed>,
    private val onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<Feed>
) :
    RecyclerView.Adapter<PopularVideosAdapter.PopularVideosViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularVideosViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_popular_videos, parent, false)
        return PopularVideosViewHolder(parent.context, view)
    }

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: PopularVideosViewHolder, position: Int) {
        holder.updateData(videos[position])
    }

    inner class PopularVideosViewHolder(
        private val context: Context,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val ivVideo: ImageView = itemView.findViewById(R.id.ivVideo)
        private val ivUser: ShapedDraweeView = itemView.findViewById(R.id.ivUser)
        private val lytUser: RelativeLayout = itemView.findViewById(R.id.lytProfile)
        private val viewShield: View = itemView.findViewById(R.id.viewShield)
        private val cvMain: CardView = itemView.findViewById(R.id.cvMain)
        private val progress: AVLoadingIndicatorView = itemView.findViewById(R.id.progress)

        fun updateData(data: Feed) {

            // Views are recycled, so both branches set all three visibilities, and the loader
            // branch also clears any click listener left by an earlier bind.
            if (data.is_loader) {

                lytUser.visibility = View.INVISIBLE
                cvMain.visibility = View.INVISIBLE
                progress.visibility = View.VISIBLE
                itemView.setOnClickListener(null)

            } else {

                lytUser.visibility = View.VISIBLE
                cvMain.visibility = View.VISIBLE
                progress.visibility = View.INVISIBLE

                if (GeneralClass.isDarkMode(context)) {
                    // Only the first entry of activityImage is used, so a non-loader item needs at
                    // least one image or this index throws.
                    Glide.with(context).load(data.activityImage[0].thumbnail)
                        .apply(RequestOptions().placeholder(R.drawable.image_placeholder_dark))
                        .into(ivVideo)
                } else {
                    Glide.with(context).load(data.activityImage[0].thumbnail)
                        .apply(RequestOptions().placeholder(R.drawable.image_background))
                        .into(ivVideo)
                }

                GeneralClass.shieldImage(
                    context,
                    data.createdByimage.thumbnail,
                    ivUser,
                    data.gender,
                    viewShield,
                    0,
                    false,
                    false
                )

                // The position is read when the tap happens, and the whole list is passed along so
                // the listener can work with the neighbouring items.
                itemView.setOnClickListener {
                    onRecyclerViewItemClickListener.onItemClick(
                        data,
                        absoluteAdapterPosition,
                        videos
                    )
                }

                ivUser.setOnClickListener {
                    // The creator's id goes in the extra "id" and the string "3" goes in "check";
                    // the cast below assumes the inflating parent's context is an
                    // AppCompatActivity.
                    context.startActivity(
                        Intent(
                            context,
                            ScoreCardActivity::class.java
                        ).putExtra("id", data.createdById).putExtra("check", "3")
                    )
                    (context as AppCompatActivity).overridePendingTransition(
                        R.anim.slide_in,
                        R.anim.slide_out
                    )
                }
            }
        }
    }
}
