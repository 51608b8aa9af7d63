/*
 * Binds one player row in a list of voted players: name, a rating scaled by 20, a position code
 * chosen by language, and the vote count with its share of totalUserVoted. The avatar is drawn
 * either as a plain shield or, for grintafyPlus players with a non-basic frame, as a framed
 * shield. Tapping the avatar opens ScoreCardActivity for that player.
 */
package com.rennotec.ui.creategame.detail.played.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemVotedPlayersBinding
import com.rennotec.extensions.orZero
import com.rennotec.extensions.votePercentText
import com.rennotec.pojo.detail.mom.PlayersItem
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

class VotedPlayersItem(
    val context: Context?,
    val playerItem: PlayersItem,
    val languageID: String?,
    val totalUserVoted: Int?
) : BindableItem<ItemVotedPlayersBinding>() {

    override fun bind(viewBinding: ItemVotedPlayersBinding, position: Int) {
        viewBinding.tvPeopleFullname.text = playerItem.playerId?.fullName
        viewBinding.tvRate.text =
            String.format(Locale.ENGLISH, "%.0f", playerItem.playerId?.avgRating.orZero() * 20)
        try {
            // A null or other languageID fails both checks and falls to the Arabic code.
            if (languageID.equals("EN", true) || languageID.equals("ES", true)) {
                viewBinding.tvPosition.text = playerItem.playerId?.position?.primary?.codeEn
            } else {
                viewBinding.tvPosition.text = playerItem.playerId?.position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            GeneralClass.shieldImage(
                context,
                playerItem.playerId?.profilePicURL?.thumbnail,
                viewBinding.ivPeople,
                playerItem.playerId?.gender,
                viewBinding.viewShield,
                playerItem.playerId?.shield,
                false,
                playerItem.playerId?.grintafyPlus ?: false
            )

            // playerId cannot be null past this check, since grintafyPlus == true needs it.
            if (playerItem.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                    playerItem.playerId!!.frame
                )
            ) {
                viewBinding.frameLayout.visibility = View.VISIBLE
                viewBinding.ivPeople.visibility = View.GONE
                viewBinding.viewShield.visibility = View.GONE

                // The frame is added from a posted task, so it runs after this bind call returns.
                viewBinding.frameLayout.post {
                    // Draw the player's custom frame shield inside the frame layout
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        playerItem.playerId!!.frame,
                        viewBinding.frameLayout,
                        object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                // Forwards frame taps to the avatar's click listener set below,
                                // which still fires while ivPeople is GONE.
                                viewBinding.ivPeople.callOnClick()
                            }
                        },
                        playerItem.playerId!!.id,
                        playerItem.playerId!!.profilePicURL?.original,
                        playerItem.playerId!!.gender
                    )
                }
            } else {
                // Views are recycled between rows, so each branch sets all three visibilities
                // rather than relying on the previous row's state.
                viewBinding.frameLayout.visibility = View.GONE
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.viewShield.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The format string takes the raw vote count and its formatted percentage.
        viewBinding.tvTotalVotes.text = context?.getString(R.string.votes_percentage_format,  "${ playerItem.votes }", calculatePercentage(playerItem.votes))

        viewBinding.ivPeople.setOnClickListener {
            // Opens the score card with the player's id and a check value of "3".
            context?.startActivity(Intent(context, ScoreCardActivity::class.java).putExtra("id", playerItem.playerId?.id).putExtra("check", "3"))
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    override fun getLayout(): Int = R.layout.item_voted_players

    override fun initializeViewBinding(view: View): ItemVotedPlayersBinding {
       return ItemVotedPlayersBinding.bind(view)
    }

    /**
     * Uses totalUserVoted, shared by every row, as the denominator for this player's votes.
     */
    private fun calculatePercentage(
        totalVotesReceived : Int?,
    ): String {
        // A zero totalUserVoted gives 0. Example: 3 of 8 gives 37.5, formatted as "38".
        return votePercentText(totalVotesReceived, totalUserVoted)
    }
}
