/*
 * Shows one discover challenge as an image-only card in a Groupie list. createViewHolder sizes the
 * card and its image once, when a holder is built, from fullWidth and factor. bind then loads the
 * challenge image, hides the background layout, makes the card transparent and flat, and sends
 * card clicks to the Callback.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.TemDiscoverChallangeInnerNewBinding
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class DiscoverChallengeInnerNewItem(
    val context: Context,
    val challenge: DiscoverChallengeData?,
    val callback: Callback,
    val fullWidth: Int,
    val factor: Float,
) :
    BindableItem<TemDiscoverChallangeInnerNewBinding>() {

    companion object {
        const val TYPE_FDL = "fdl"
        const val TYPE_GRINTAFY = "grintafy"
        const val TYPE_SAFF = "saff"
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<TemDiscoverChallangeInnerNewBinding> {
        val item = itemView.findViewById<CardView>(R.id.cvChallenges)
        // A factor of 0 skips resizing, so the layout's own sizes stay. Otherwise the card and the
        // image both become fullWidth wide and fullWidth × factor tall; for example, 300 and 1.5
        // give 300 × 450. This runs only at holder creation, so a reused holder keeps the sizes it
        // was built with.
        if (factor != 0f) {
            val params = item.layoutParams
            params.width = fullWidth.toInt()
            params.height = (fullWidth * factor).toInt()
            item.layoutParams = params
            val vAudioTile = itemView.findViewById<View>(R.id.ivImage)
            val vAudioTileLayoutParams = vAudioTile.layoutParams
            vAudioTileLayoutParams.width = fullWidth.toInt()
            vAudioTileLayoutParams.height = (fullWidth * factor).toInt()
            vAudioTile.layoutParams = vAudioTileLayoutParams
        }
        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: TemDiscoverChallangeInnerNewBinding, position: Int) {
        // The visibilities are set on every bind, so a holder that was hidden or shown elsewhere
        // comes back to the image-only state.
        viewBinding.lytChallengeBg.gone()
        viewBinding.ivImage.visible()
        Glide.with(context)
            .load(challenge?.image)
            .apply(RequestOptions.centerCropTransform())
            .into(viewBinding.ivImage)

        viewBinding.cvChallenges.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.transparent
            )
        )
        viewBinding.cvChallenges.elevation = 0f

        // The challenge is passed as it is and may be null, so the receiver must handle null.
        viewBinding.cvChallenges.setOnClickListener {
            callback.onChallengeNewClick(challenge)
        }
    }

    override fun initializeViewBinding(view: View): TemDiscoverChallangeInnerNewBinding {
        return TemDiscoverChallangeInnerNewBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.tem_discover_challange_inner_new
    }

    /**
     * Implemented by the host screen to get the clicked challenge.
     */
    interface Callback {
        fun onChallengeNewClick(challenge: DiscoverChallengeData?)
    }
}
