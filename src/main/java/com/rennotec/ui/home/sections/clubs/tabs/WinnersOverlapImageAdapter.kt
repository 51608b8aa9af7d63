/*
 * Binds a strip of winner avatars, one item per entry in winners. Each item after the first is
 * pulled left by a negative start margin so the images overlap. Each bind first draws the plain
 * shield image. For entries with grintafyPlus set and a frame that checkForBasicFrames rejects, it
 * then hides the plain image views and shows a frame container that is filled after layout.
 */
package com.rennotec.ui.home.sections.clubs.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemWinnersOverlapImageBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack

class WinnersOverlapImageAdapter(val context: Context?, val winners: List<PlayerId>?) :
    RecyclerView.Adapter<WinnersOverlapImageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWinnersOverlapImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = winners?.size.orZero()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemWinnersOverlapImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int): Any = with(binding) {
            // Every avatar after the first overlaps the previous one
            with(llPeople) {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Position 0 is set back to 0 on purpose, because a recycled holder may still
                    // carry the negative margin from an earlier position. For other positions, if
                    // dp_16 resolves to 48 px, marginStart becomes -48.
                    marginStart = if (position == 0) 0 else -this@WinnersOverlapImageAdapter.context?.resources?.getDimensionPixelOffset(
                        R.dimen.dp_16
                    ).orZero()
                }
            }
            // The plain shield is always drawn first, even when the grintafyPlus branch below then
            // hides the views it drew into.
            GeneralClass.shieldImage(
                context,
                winners?.get(position)?.profilePicURL?.thumbnail,
                ivReview,
                winners?.get(position)?.gender,
                view,
                winners?.get(position)?.shield, false,
                winners?.get(position)?.grintafyPlus ?: false
            )


            val isValid = winners?.get(position)?.grintafyPlus ?: false
            // Every branch sets all three visibilities, because a recycled holder may come back
            // with the frame layout still shown from a previous winner.
            if (isValid == true) {
                val check = GeneralClass.checkForBasicFrames(winners?.get(position)?.frame)
                if (check == false) {
                    ivReview.visibility = View.GONE
                    view.visibility = View.GONE
                    frameLayout.visibility = View.VISIBLE
                    // Posted to the UI thread's queue, so the frame is added after this bind
                    // returns and the newly visible frameLayout has been laid out. It reads
                    // winners again by position when it runs.
                    frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context,
                            winners!![position].frame,
                            frameLayout,
                            (object : SmallShieldCallBack {
                                override fun onProfilePicClick() {

                                }

                            }), winners[position].id, winners[position].profilePicURL?.thumbnail, winners[position].gender
                        )
                    }
                } else {
                    ivReview.visibility = View.VISIBLE
                    view.visibility = View.VISIBLE
                    frameLayout.visibility = View.GONE
                }
            } else {
                ivReview.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                frameLayout.visibility = View.GONE
            }
        }
    }
}
