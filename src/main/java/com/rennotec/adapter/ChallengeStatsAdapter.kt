/*
 * Shows challenge statistics as cards in a RecyclerView, one card per ChallengeStatData in the
 * list. onCreateViewHolder inflates a card binding and gives the holder the parent's context.
 * onBindViewHolder passes the item at the given position to updateData, which fills the card. Taps
 * on a card go to the optional listener with the holder's position and the bound item.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemChallengeStatBinding
import com.rennotec.pojo.ChallengeStatData
import com.rennotec.utils.GeneralClass

import java.util.ArrayList
import java.util.Locale

class ChallengeStatsAdapter(
    private var items: ArrayList<ChallengeStatData>,
    private var listener: OnChallengeStatClickListener?
) :
    RecyclerView.Adapter<ChallengeStatsAdapter.ChallengeStatViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChallengeStatsAdapter.ChallengeStatViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemChallengeStatBinding =
            ItemChallengeStatBinding.inflate(inflater, parent, false)
        // The holder keeps the parent's context for its Glide loads, the dark-mode check and the
        // color lookup.
        return ChallengeStatViewHolder(parent.context, binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChallengeStatsAdapter.ChallengeStatViewHolder, position: Int) {
        val data = items[position]
        holder.updateData(data)
    }

    interface OnChallengeStatClickListener {
        fun onClick(position: Int, categoryData: ChallengeStatData)
    }

    /**
     * The class is inner so its click handler can reach the adapter's listener.
     */
    inner class ChallengeStatViewHolder(private var context: Context, val view: ItemChallengeStatBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun updateData(data: ChallengeStatData) {

            // The card background uses the dark drawable when isDarkMode returns true and the
            // light one otherwise, both center-cropped.
            when {
                GeneralClass.isDarkMode(context) -> {
                    Glide.with(context).load(R.drawable.challenge_card_bg_dark)
                        .apply(RequestOptions.centerCropTransform()).into(view.ivChallenge)
                }
                else -> {
                    Glide.with(context).load(R.drawable.challenge_card_bg)
                        .apply(RequestOptions.centerCropTransform()).into(view.ivChallenge)
                }
            }

            Glide.with(context).load(data.drawable).into(view.ivType)

            // Inactive challenges are drawn at half opacity. Active ones are drawn at full opacity.
            if (!data.isActive) {
                view.cvMain.alpha = .5f
            } else {
                view.cvMain.alpha = 1f
            }

            view.tvChallengeName.text = data.title
            view.tvVideosCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.app_green
                )
            )
            // Uppercasing follows the rules of the device's default locale.
            view.tvVideosCount.text = data.subTitle.uppercase(Locale.getDefault())

            // Each bind replaces the card's previous click handler. adapterPosition is read when
            // the card is tapped, not when it is bound. A null listener makes the tap do nothing.
            view.cvMain.setOnClickListener {
                listener?.onClick(adapterPosition, data)
            }

        }

    }
}
