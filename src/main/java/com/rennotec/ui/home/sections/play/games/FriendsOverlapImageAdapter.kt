/*
 * Draws a horizontal row of friend avatars that overlap one another, with an optional "+N" badge
 * for friends not shown. Every position after the first gets a negative start margin. When
 * extraFriends is above zero, the third slot shows the count instead of an avatar. Other slots
 * draw the avatar through GeneralClass.shieldImage. For a grintafyPlus friend whose frame is not
 * basic, the plain image is swapped for a frame container filled in a posted call. Holders are
 * recycled, so every branch resets the margins and visibilities it changes.
 */
package com.rennotec.ui.home.sections.play.games

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemFriendsOverlapImageBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack

/**
 * context may be null; the overlap margin then falls back to zero through orZero. A null
 * extraFriends is treated as zero, so no count badge is shown.
 */
class FriendsOverlapImageAdapter(
    val context: Context?,
    val extraFriends: Int?,
    val friends: List<PlayerId>,
) :
    RecyclerView.Adapter<FriendsOverlapImageAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemFriendsOverlapImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Every avatar after the first is pulled left so they overlap
            if (position != 0) {
                binding.llPeople.apply {
                    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
                    // The margin is the negative of the dp_4 dimension in pixels. For example, if
                    // that resolves to 8px, marginStart becomes -8. A null context gives 0, so
                    // there is no overlap.
                    lp.marginStart = -(this@FriendsOverlapImageAdapter.context?.resources?.getDimensionPixelOffset(R.dimen.dp_4).orZero())
                    this.layoutParams = lp
                }
            } else {
                // The margin is reset to 0 because a recycled holder last bound at a later
                // position would otherwise keep its negative margin.
                binding.llPeople.apply {
                    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
                    lp.marginStart = 0
                    this.layoutParams = lp
                }

            }


            if (extraFriends.orZero() > 0) {
                // The third slot shows the count of remaining friends
                if (position == 2) {
                    // INVISIBLE rather than GONE keeps the avatar's space, so the badge occupies
                    // the same footprint as an avatar.
                    binding.lytUser.visibility = View.INVISIBLE
                    binding.lytCount.visibility = View.VISIBLE
                    binding.tvCount.text = ("+$extraFriends")
                } else {
                    binding.lytUser.visibility = View.VISIBLE
                    binding.lytCount.visibility = View.INVISIBLE
                    GeneralClass.shieldImage(
                        context,
                        friends[position].profilePicURL?.thumbnail,
                        binding.ivReview,
                        friends[position]?.gender,
                        binding.view,
                        friends[position].shield,
                        false,
                        friends[position].grintafyPlus ?: false
                    )

                    // Only grintafyPlus friends with a non-basic frame take the framed path; a
                    // null grintafyPlus counts as false.
                    if (friends[position].grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                            friends[position].frame
                        )
                    ) {
                        binding.ivReview.visibility = View.GONE
                        binding.view.visibility = View.GONE
                        binding.frameLayout.visibility = View.VISIBLE
                        // The shield is added in a call queued with post, so it runs on a later
                        // UI-thread pass, after the container has been made visible.
                        binding.frameLayout.post {
                            GeneralClass.addSmallShieldAccordingToFrame(
                                context,
                                friends[position].frame,
                                binding.frameLayout,
                                object : SmallShieldCallBack {
                                    // Tapping the small shield does nothing in this row.
                                    override fun onProfilePicClick() {
                                    }
                                },
                                friends[position].id,
                                friends[position].profilePicURL?.thumbnail,
                                friends[position].gender
                            )
                        }
                    } else {
                        // These visibilities are restored explicitly so that a holder previously
                        // used for a framed friend shows the plain image again.
                        binding.ivReview.visibility = View.VISIBLE
                        binding.view.visibility = View.VISIBLE
                        binding.frameLayout.visibility = View.GONE

                    }

                }
            } else {
                // Without extra friends, every position, including 2, shows its friend's avatar
                // using the same two-way image/frame choice as above.
                binding.lytUser.visibility = View.VISIBLE
                binding.lytCount.visibility = View.INVISIBLE
                GeneralClass.shieldImage(
                    context,
                    friends[position].profilePicURL?.thumbnail,
                    binding.ivReview,
                    friends[position]?.gender,
                    binding.view,
                    friends[position].shield,
                    false,
                    friends[position].grintafyPlus ?: false
                )

                if (friends[position].grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                        friends[position].frame
                    )
                ) {
                    binding.ivReview.visibility = View.GONE
                    binding.view.visibility = View.GONE
                    binding.frameLayout.visibility = View.VISIBLE
                    binding.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context,
                            friends[position].frame,
                            binding.frameLayout,
                            object : SmallShieldCallBack {
                                override fun onProfilePicClick() {
                                }
                            },
                            friends[position].id,
                            friends[position].profilePicURL?.thumbnail,
                            friends[position].gender
                        )
                    }
                } else {
                    binding.ivReview.visibility = View.VISIBLE
                    binding.view.visibility = View.VISIBLE
                    binding.frameLayout.visibility = View.GONE

                }


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemFriendsOverlapImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count badge is not an extra item; it replaces position 2, so the row never grows
        // beyond friends.size.
        return friends.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
