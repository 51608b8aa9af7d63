/*
 * Renders one player card in a grid of vote candidates. Each card shows the player's name, rating
 * and position code, plus a profile picture or a framed shield, and its checkbox and background
 * follow isChecked. The owning adapter can flip isChecked and notify with a SelectionPayload to
 * repaint just the selection state; any other update runs the full bind. Tapping the picture, or
 * the shield overlay that replaces it, opens ScoreCardActivity for that player, and each card
 * takes half the grid's span.
 */
package com.rennotec.ui.creategame.detail.played.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemVoteManOfTheMatchNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.mom.PlayersItem
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * isChecked is mutable so the list can change selection in place; both bind overloads read it, and
 * nothing in this class writes it.
 */
class ManOfThenMatchVotingItem(
    val context: Context?,
    var isChecked: Boolean,
    val playerItem: PlayersItem,
    val languageID: String?,
) : BindableItem<ItemVoteManOfTheMatchNewBinding>() {

    /**
     * Only the first payload is examined, so if another payload is queued ahead of a
     * SelectionPayload the whole card is rebound.
     */
    override fun bind(viewHolder: ItemVoteManOfTheMatchNewBinding, position: Int, payloads: MutableList<Any>) {
        // A SelectionPayload refreshes only the checkbox and background and skips the full bind, so images and
        // shields are not reloaded. Any other payload falls through to a full bind.
        if (payloads.firstOrNull() is SelectionPayload) {
            viewHolder.cbSelect.isChecked = isChecked
            viewHolder.clMain.setBackgroundResource(
                if (isChecked) R.drawable.ic_bg_no_show_selected else R.drawable.ic_bg_no_show_normal
            )
        } else {
            super.bind(viewHolder, position, payloads)
        }
    }

    override fun bind(viewBinding: ItemVoteManOfTheMatchNewBinding, position: Int) {
        // Background and checkbox are both set from isChecked so a recycled view never keeps
        // another card's selection look.
        if (isChecked){
            viewBinding.clMain.setBackgroundResource(R.drawable.ic_bg_no_show_selected)
        } else {
            viewBinding.clMain.setBackgroundResource(R.drawable.ic_bg_no_show_normal)
        }
        viewBinding.cbSelect.isChecked = isChecked
        viewBinding.tvUserName.text = playerItem.playerId?.fullName
        // The rating is multiplied by 20 and rounded to a whole number, so an avgRating of 4.3
        // shows as 86; Locale.ENGLISH keeps Western digits whatever the device locale.
        viewBinding.tvRate.text =
            String.format(Locale.ENGLISH, "%.0f", playerItem.playerId?.avgRating.orZero() * 20)
        try {
            // The nullable equals with ignoreCase matches en or es in any case; a null languageID
            // matches neither and falls through to the Arabic code.
            if (languageID.equals("EN", true) || languageID.equals("ES", true)) {
                viewBinding.tvPosition.text = playerItem.playerId?.position?.primary?.codeEn
            } else {
                viewBinding.tvPosition.text = playerItem.playerId?.position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The plain picture and shield are loaded first; the frame check below then decides
            // whether they stay visible or are swapped for the frame overlay.
            GeneralClass.shieldImage(
                context,
                playerItem.playerId?.profilePicURL?.thumbnail,
                viewBinding.ivPeople,
                playerItem.playerId?.gender,
                viewBinding.view,
                playerItem.playerId?.shield,
                false,
                playerItem.playerId?.grintafyPlus ?: false
            )
            if (playerItem.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(playerItem.playerId.frame)) {
                viewBinding.frameLayout.visibility = View.VISIBLE
                viewBinding.ivPeople.visibility = View.GONE
                viewBinding.view.visibility = View.GONE
                // The shield is added inside post, so it runs after bind returns rather than while
                // the row is still being bound.
                viewBinding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        playerItem.playerId.frame,
                        viewBinding.frameLayout,
                        object : SmallShieldCallBack {
                            // The overlay forwards clicks to the hidden picture view, reusing its
                            // listener so the overlay opens the same score card.
                            override fun onProfilePicClick() {
                                viewBinding.ivPeople.callOnClick()
                            }
                        },
                        playerItem.playerId.id,
                        playerItem.playerId.profilePicURL?.original,
                        playerItem.playerId.gender
                    )
                }
            } else {
                // Visibility is restored here because a recycled row may still be in overlay mode
                // from a previous player.
                viewBinding.frameLayout.visibility = View.GONE
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.view.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewBinding.ivPeople.setOnClickListener {
            if (context != null) {
                context.startActivity(
                    Intent(
                        context, ScoreCardActivity::class.java
                    ).putExtra(
                        "id", playerItem.playerId?.id
                    ).putExtra(
                        "check", "3"
                    )
                )
            }
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    override fun getLayout() = R.layout.item_vote_man_of_the_match_new

    override fun initializeViewBinding(view: View): ItemVoteManOfTheMatchNewBinding {
        return ItemVoteManOfTheMatchNewBinding.bind(view)
    }

    /**
     * With a span count of 4, each card spans 2 columns, so two cards share a row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 2
    }

}
