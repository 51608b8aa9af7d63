/*
 * Renders one player in a grid for picking players who did not show up. Each card shows the
 * player's name, rating and position, a profile picture or framed shield, and a checkbox and
 * background tied to isChecked. Players already marked as no-show, or who have voted or rated, get
 * a status label where the checkbox was. There is no payload overload, so any change to isChecked
 * needs a full rebind, which also reloads the images. Tapping the picture or its overlay opens
 * ScoreCardActivity, and each card spans half the grid.
 */
package com.rennotec.ui.creategame.detail.played.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemNoShowPlayerNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.noshow.NoShowPlayerResponse
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * isChecked defaults to false; the owner changes it and rebinds to show a new selection.
 */
class NoShowItem(
    var isChecked: Boolean = false,
    val noShowPlayerResponse: NoShowPlayerResponse,
    val context: Context?,
    val languageID: String?,
) : BindableItem<ItemNoShowPlayerNewBinding>() {
    override fun bind(viewBinding: ItemNoShowPlayerNewBinding, position: Int) {
        // Background and checkbox are set together on every bind so recycled rows do not keep an
        // earlier selection.
        if (isChecked){
            viewBinding.clMain.setBackgroundResource(R.drawable.ic_bg_no_show_selected)
        } else {
            viewBinding.clMain.setBackgroundResource(R.drawable.ic_bg_no_show_normal)
        }
        viewBinding.cbSelect.isChecked = isChecked
        // Any one of the three flags being true swaps the checkbox for the status label; a null
        // flag counts as false.
        if (noShowPlayerResponse.noShow == true || noShowPlayerResponse.voted == true || noShowPlayerResponse.rated == true) {
            viewBinding.tvStatus.visible()
            viewBinding.cbSelect.invisible()
        } else {
            viewBinding.tvStatus.gone()
            viewBinding.cbSelect.visible()
        }
        viewBinding.tvUserName.text = noShowPlayerResponse.playerId?.fullName
        viewBinding.tvRate.text =
            String.format(Locale.ENGLISH, "%.0f", noShowPlayerResponse.playerId?.avgRating.orZero() * 20)
        try {
            // A null languageID matches neither code, so the Arabic position code is shown.
            if (languageID.equals("EN", true) || languageID.equals("ES", true)) {
                viewBinding.tvPosition.text = noShowPlayerResponse.playerId?.position?.primary?.codeEn
            } else {
                viewBinding.tvPosition.text = noShowPlayerResponse.playerId?.position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            GeneralClass.shieldImage(
                context,
                noShowPlayerResponse.playerId?.profilePicURL?.thumbnail,
                viewBinding.ivPeople,
                noShowPlayerResponse.playerId?.gender,
                viewBinding.view,
                noShowPlayerResponse.playerId?.shield,
                false,
                noShowPlayerResponse.playerId?.grintafyPlus ?: false
            )
            // The overlay path runs only for grintafyPlus players whose frame is not a basic one;
            // the picture views are hidden so the overlay takes their place.
            if (noShowPlayerResponse.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                    noShowPlayerResponse.playerId?.frame
                )
            ) {
                viewBinding.frameLayout.visibility = View.VISIBLE
                viewBinding.ivPeople.visibility = View.GONE
                viewBinding.view.visibility = View.GONE
                // Posting defers adding the shield until after bind returns.
                viewBinding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        noShowPlayerResponse.playerId?.frame,
                        viewBinding.frameLayout,
                        object : SmallShieldCallBack {
                            // Clicks on the overlay are forwarded to the hidden picture view, so
                            // they open the same score card.
                            override fun onProfilePicClick() {
                                viewBinding.ivPeople.callOnClick()
                            }
                        },
                        noShowPlayerResponse.playerId?.id,
                        noShowPlayerResponse.playerId?.profilePicURL?.original,
                        noShowPlayerResponse.playerId?.gender
                    )
                }
            } else {
                // Visibility is reset here because a recycled row may still be in overlay mode
                // from another player.
                viewBinding.frameLayout.visibility = View.GONE
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.view.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is set again on each bind so it captures this item's player id.
        viewBinding.ivPeople.setOnClickListener {
            if (context != null) {
                context.startActivity(
                    Intent(
                        context, ScoreCardActivity::class.java
                    ).putExtra(
                        "id", noShowPlayerResponse.playerId?.id
                    ).putExtra(
                        "check", "3"
                    )
                )
            }
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_no_show_player_new
    }

    override fun initializeViewBinding(view: View): ItemNoShowPlayerNewBinding {
        return ItemNoShowPlayerNewBinding.bind(view)
    }

    /**
     * A span count of 4 gives each card 2 columns, two cards per row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount/2
    }
}
