/*
 * Shows gift items as selectable cards with a shortened coin price, keeps at most one card
 * checked, and can play a one-off GIF on the checked card. A card click unchecks the previous
 * item, checks the new one, stores its index in lastSelectedPosition and calls the callback.
 * playGif and getLatSelectedGif then act on that same index. The CoinsList objects hold the
 * selection and animation flags, and bind only reflects them.
 */
package com.rennotec.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemSendGiftBinding
import com.rennotec.pojo.coins.CoinsList
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import kotlin.math.abs

class SendGiftListAdapter(
    val context: Context,
    val giftList: ArrayList<CoinsList>,
    val callback: OnChallengeClickListener
) : RecyclerView.Adapter<SendGiftListAdapter.SendGiftListViewHolder>() {

    /**
     * Index of the checked item, or -1 before any click; playGif and getLatSelectedGif index the
     * list with it, so a card must have been clicked first.
     */
    var lastSelectedPosition = -1

    interface OnChallengeClickListener {
        fun onClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendGiftListViewHolder {
        val binding =
            ItemSendGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SendGiftListViewHolder(parent.context, binding)
    }

    override fun getItemCount(): Int = giftList.size

    override fun onBindViewHolder(holder: SendGiftListViewHolder, position: Int) {
        val giftItem = giftList[position]
        holder.bind(giftItem)
    }

    /**
     * Scans in list order and returns the type of the first checked item, or an empty string when
     * none is checked.
     */
    fun getSelectedVideoId(): String {
        for (i in 0 until giftList.size) {
            val competition = giftList[i]
            if (competition.isChecked) {
                return competition.type
            }
        }
        return ""
    }

    /**
     * Sets the flag that makes bind show the GIF overlay, then rebinds that row so the animation
     * starts.
     */
    fun playGif() {
        giftList[lastSelectedPosition].animateStart = true
        notifyItemChanged(lastSelectedPosition)
    }

    fun getLatSelectedGif(): String =
        giftList[lastSelectedPosition].thumbnail


    inner class SendGiftListViewHolder(context: Context, val binding: ItemSendGiftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var context: Context = context

        /**
         * The listener is set once per holder and reads absoluteAdapterPosition at click time, so
         * it follows whatever item the holder currently shows; clicking an already checked card
         * does nothing.
         */
        init {
            binding.cvOption.setOnClickListener {
                if (!giftList[absoluteAdapterPosition].isChecked) {
                    // Unchecks and rebinds the previous card before checking the new one, so only
                    // one row shows the green stroke.
                    if (lastSelectedPosition != -1) {
                        giftList[lastSelectedPosition].isChecked = false
                        notifyItemChanged(lastSelectedPosition)
                    }
                    lastSelectedPosition = absoluteAdapterPosition
                    giftList[absoluteAdapterPosition].isChecked = true
                    notifyItemChanged(absoluteAdapterPosition)
                    callback.onClick()
                }
            }
        }

        fun bind(giftItem: CoinsList) {
            with(binding) {
                // Cancels any running fade, shows the overlay fully opaque, loads the thumbnail as
                // a GIF and fades it out over 1500 ms; on end the overlay is hidden and
                // animateStart cleared so a later rebind does not replay it.
                if (giftItem.animateStart) {
                    imgAnimation.animate()?.cancel()
                    imgAnimation.visible()
                    imgAnimation.alpha = 1f
                    Glide.with(context)
                        .asGif()
                        .load(giftItem.thumbnail)
                        .into(binding.imgAnimation)
                    imgAnimation.animate()?.alpha(0f)?.setDuration(1500)?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animator: Animator) {
                            imgAnimation.gone()
                            giftItem.animateStart = false
                        }
                    })

                } else imgAnimation.gone()

                // Checked cards get a 2 dp green stroke; unchecked ones get a zero-width stroke
                // and a transparent background, which resets recycled views.
                if (giftItem.isChecked) {
                    cvOption.strokeColor = ContextCompat.getColor(context, R.color.green_42C55A)
                    cvOption.strokeWidth = dpToPx(context, 2)
                } else {
                    cvOption.setCardBackgroundColor(Color.TRANSPARENT)
                    cvOption.strokeWidth = dpToPx(context, 0)
                }

                giftName.text = giftItem.name

                // Shortens the coin value to millions ("M") or thousands ("k")
                var value = ""
                // Integer division truncates: "2500000" gives "2M ", "1500" gives "1k " and "999"
                // is shown as it is, each followed by the g_coins string.
                value = if (abs((giftItem.coinsValue.toInt() / 1000000)) >= 1) (giftItem.coinsValue.toInt() / 1000000).toString() + "M " + context.getString(
                    R.string.g_coins
                ) else if (abs(giftItem.coinsValue.toInt() / 1000) >= 1) (giftItem.coinsValue.toInt() / 1000).toString() + "k " + context.getString(
                    R.string.g_coins
                ) else giftItem.coinsValue + " " +
                        context.getString(R.string.g_coins)
                tvCoinValue.text = value

                Glide.with(context)
                    .load(giftItem.imageUrl)
                    .into(giftImage)
            }
        }
    }
}
