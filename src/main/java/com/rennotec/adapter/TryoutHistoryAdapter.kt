/*
 * Shows tryout history grouped by club in a RecyclerView. Each row draws the club's shield and
 * name, then nests a CreatedMyGameAdapter that lists that club's tryouts. Rows flagged as loaders
 * hide the content and show only a progress bar. Taps on the arrow icon and on the shield go to
 * the host through Callback with the club id. fdlTryouts, set by the owner, gives the arrow the
 * color_fdl tint.
 */
package com.rennotec.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemHistoryTryoutsBinding
import com.rennotec.pojo.tryoutshistory.TryoutsHistoryClubDto
import com.rennotec.utils.GeneralClass

class TryoutHistoryAdapter(
    val context: Context,
    val clubList: List<TryoutsHistoryClubDto>,
    val callback: Callback
) :
    RecyclerView.Adapter<TryoutHistoryAdapter.ViewHolder>() {
    /**
     * Read on every bind, so it must be set before rows are bound; only the true case changes the
     * arrow tint.
     */
    var fdlTryouts = false

    inner class ViewHolder(val binding: ItemHistoryTryoutsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // adapterPosition is read at tap time, so the click targets whatever club sits in the
            // row then. A missing club sends an empty id and name.
            binding.ivAll.setOnClickListener {
                callback.openTryoutsByClub(
                    clubList[adapterPosition].club?._id ?: "",
                    clubList[adapterPosition].club?.clubName ?: ""
                )
            }
            binding.lytTryoutShield.setOnClickListener {
                // A row without a club ignores shield taps rather than opening a profile with an
                // empty id.
                if (clubList[adapterPosition].club != null)
                    callback.openClubProfile(clubList[adapterPosition].club?._id ?: "")
            }
        }

        fun bind(tryoutsHistoryDto: TryoutsHistoryClubDto) {
            binding.apply {
                // The overlay view is passed only when shield exceeds 1. A null shield counts as
                // 0, so for shield 0 or 1 the call gets null instead of viewShieldTry.
                GeneralClass.shieldImage(
                    context, tryoutsHistoryDto.club?.profilePicURL?.thumbnail,
                    binding.ivTryOrganiser,
                    tryoutsHistoryDto.club?.gender,
                    if ((tryoutsHistoryDto.club?.shield ?: 0) > 1) binding.viewShieldTry else null,
                    tryoutsHistoryDto.club?.shield,
                    false,
                    false
                )
                tvClubName.text = tryoutsHistoryDto.club?.clubName
                // A fresh nested adapter is built on every bind, so the inner list matches this
                // row's tryouts after recycling.
                binding.rvTryOuts.adapter =
                    CreatedMyGameAdapter(
                        context,
                        tryoutsHistoryDto.tryouts,
                        "played",
                        false,
                        false,
                    ).apply { setTryoutHistory(true) }
                // Two flags pick one of four arrow drawables; for example, right-to-left without
                // dark mode yields ic_next_discover_white_arabic.
                if (GeneralClass.isLTRMode(context)) {
                    if (GeneralClass.isDarkMode(context))
                        ivAll.setImageResource(R.drawable.ic_next_discover)
                    else
                        ivAll.setImageResource(R.drawable.ic_next_discover_white)
                } else {
                    if (GeneralClass.isDarkMode(context))
                        ivAll.setImageResource(R.drawable.ic_next_discover_arabic)
                    else ivAll.setImageResource(R.drawable.ic_next_discover_white_arabic)
                }

                if (fdlTryouts)
                    binding.ivAll.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_fdl))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHistoryTryoutsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return clubList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loader rows skip bind entirely, so they need no club data.
        if (!clubList[position].is_loader)
            holder.apply {
                bind(clubList[position])
                binding.rlHistory.visibility = View.VISIBLE
                binding.rvTryOuts.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
            }
        else {
            holder.binding.apply {
                rlHistory.visibility = View.GONE
                rvTryOuts.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
        }
    }

    interface Callback {
        fun openTryoutsByClub(clubId: String, clubName: String)
        fun openClubProfile(clubId: String)
    }
}
