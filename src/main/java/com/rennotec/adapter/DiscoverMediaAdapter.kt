/*
 * Binds a list of Feed items into discover-media cards in a RecyclerView. onCreateViewHolder
 * inflates the item binding and gives each holder the parent's context. onBindViewHolder looks up
 * the Feed by position and hands it to updateData, which loads the first activity image, passes
 * shield and frame data to GeneralClass, sets the card's top margin and installs the click
 * listeners. The list is held by reference and read on every bind. Card taps go to the listener
 * given at construction, along with the whole list; taps on the user image open ScoreCardActivity.
 */
package com.rennotec.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemDiscoverMediaBinding
import com.rennotec.interfaces.OnRecyclerViewItemClickListener
import com.rennotec.pojo.Feed
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack

class DiscoverMediaAdapter(
    private val mediaList: ArrayList<Feed>,
    private val onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<Feed>
) : RecyclerView.Adapter<DiscoverMediaAdapter.DiscoverMediaViewHolder>() {

    /**
     * Inner so the click handlers can reach the adapter's listener and list; it keeps the creating
     * context for Glide, the GeneralClass calls and starting activities.
     */
    inner class DiscoverMediaViewHolder(
        private val context: Context,
        val binding: ItemDiscoverMediaBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Requires activityImage to hold at least one entry, since index 0 is read without a
         * check; an empty list throws IndexOutOfBoundsException.
         */
        fun updateData(data: Feed) {
            // The theme only picks the placeholder (image_placeholder_dark in dark mode,
            // image_background otherwise); the same thumbnail is loaded either way.
            if (GeneralClass.isDarkMode(context)) {
                Glide.with(context).load(data.activityImage[0].thumbnail)
                    .apply(RequestOptions().placeholder(R.drawable.image_placeholder_dark))
                    .into(binding.ivVideo)
            } else {
                Glide.with(context).load(data.activityImage[0].thumbnail)
                    .apply(RequestOptions().placeholder(R.drawable.image_background))
                    .into(binding.ivVideo)
            }

            GeneralClass.shieldImage(
                context,
                data.createdByimage.thumbnail,
                binding.ivUser,
                data.gender,
                binding.viewShield,
                data.shield,
                false,
                data.grintafyPlus
            )
            GeneralClass.updateShieldWithJourney(data.shield, binding.ivBgShield)

            // Uses the same condition as the block below: a grintafyPlus Feed whose frame fails
            // checkForBasicFrames gets dpToPx(130) as top margin, and every other Feed gets
            // dpToPx(136). The params object is assigned back so the new margin takes effect.
            val params = binding.clMain.layoutParams as ViewGroup.MarginLayoutParams
            if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
                params.topMargin = context.dpToPx(130)
            } else {
                params.topMargin = context.dpToPx(136)
            }
            binding.clMain.layoutParams = params

            // The frame branch shows frameLayout and hides lytProfile, and the else branch
            // reverses both; setting both ways keeps a recycled holder from keeping the previous
            // item's visibility.
            if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
                binding.frameLayout.visible()
                binding.lytProfile.gone()
                // post defers the GeneralClass call to a later turn of the UI thread, after
                // frameLayout's visibility change has been applied.
                binding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        data.frame,
                        binding.frameLayout,
                        object : SmallShieldCallBack {
                            // Forwards taps on the framed shield to ivUser's click listener, so
                            // both lead to ScoreCardActivity.
                            override fun onProfilePicClick() {
                                binding.ivUser.callOnClick()
                            }
                        },
                        data._id,
                        data.createdByimage.thumbnail,
                        data.gender
                    )
                }
            } else {
                binding.frameLayout.gone()
                binding.lytProfile.visible()
            }

            // Listeners are set again on every bind so they capture the current Feed;
            // adapterPosition is read when the click happens, not when the item is bound.
            itemView.setOnClickListener {
                onRecyclerViewItemClickListener.onItemClick(
                    data,
                    adapterPosition,
                    mediaList
                )
            }
            binding.ivUser.setOnClickListener {
                // Sends the creator's id and a check value of "3"; the cast below requires the
                // context to be an AppCompatActivity, otherwise the tap throws ClassCastException.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverMediaViewHolder {
        val binding = ItemDiscoverMediaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscoverMediaViewHolder(parent.context, binding)
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: DiscoverMediaViewHolder, position: Int) {
        val data = mediaList[position]
        holder.updateData(data)
    }

}
