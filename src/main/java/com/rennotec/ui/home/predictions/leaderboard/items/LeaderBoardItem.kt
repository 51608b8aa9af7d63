/*
 * A Groupie row for one leaderboard entry below the top three. bind fills in the rank, team logo,
 * name, coins and level from the RankingsItem. It then draws the player picture in one of two
 * ways: a shield image, or, for grintafyPlus players whose frame is not basic, a framed small
 * shield inside frameLayout. Tapping the picture opens ScoreCardActivity for that player.
 */
package com.rennotec.ui.home.predictions.leaderboard.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemLeaderboardPlayerBinding
import com.rennotec.pojo.predictions.leaderboard.RankingsItem
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem

class LeaderBoardItem(
    val context: Context?,
    val myRank: RankingsItem,
    val languageId: String?
) :
    BindableItem<ItemLeaderboardPlayerBinding>() {

    override fun bind(viewBinding: ItemLeaderboardPlayerBinding, position: Int) {
        // Rows follow the top-three item, so the rank is offset by three
        viewBinding.tvPosition.text = (position + 3).toString()
        // With a null context the logo is not loaded, and the getString calls below give null, so
        // those texts show empty.
        context?.let {
            Glide.with(it).load(myRank.teamId?.image).apply(RequestOptions().fitCenter())
                .into(viewBinding.ivLogo)
        }
        // Calling toString on a null name gives the text "null", not an empty string.
        viewBinding.tvName.text = myRank.playerId?.fullName.toString()
        viewBinding.tvPoints.text = context?.getString(R.string.s_coins_redeem, myRank.coins.toString())
        viewBinding.tvLevel.text = context?.getString(R.string.format_level_with_level_name, myRank.level, myRank.levelName)
        // A null grintafyPlus counts as false. If the setup throws, the catch skips the frame and
        // visibility setup, so a recycled row keeps its last values.
        try {
            GeneralClass.shieldImage(
                context,
                myRank.playerId?.profilePicURL?.thumbnail,
                viewBinding.ivPeople,
                myRank.playerId?.gender,
                viewBinding.viewShield,
                myRank.playerId?.shield,
                false,
                myRank.playerId?.grintafyPlus == true
            )
            // Each branch sets all three views. Whichever mode applies therefore overrides the
            // visibility a recycled row had before.
            if (myRank.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(myRank.playerId?.frame)) {
                viewBinding.frameLayout?.visibility = View.VISIBLE
                viewBinding.ivPeople?.visibility = View.GONE
                viewBinding.viewShield?.visibility = View.GONE
                // post runs the frame setup later on the UI thread, after bind returns. By then
                // ivPeople already has its listener, so the callback's callOnClick opens the score
                // card.
                viewBinding.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        myRank.playerId?.frame,
                        viewBinding.frameLayout,
                        object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                viewBinding.ivPeople.callOnClick()
                            }
                        },
                        myRank.playerId?.id,
                        myRank.playerId?.profilePicURL?.original,
                        myRank.playerId?.gender
                    )
                }
            } else {
                viewBinding.frameLayout?.visibility = View.GONE
                viewBinding.ivPeople?.visibility = View.VISIBLE
                viewBinding.viewShield?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Passes the player id as "id" and "3" as "check". The cast requires the context to be an
        // AppCompatActivity to apply the slide transition.
        viewBinding.ivPeople?.setOnClickListener {
            context?.startActivity(
                Intent(
                    context,
                    ScoreCardActivity::class.java
                ).putExtra("id", myRank.playerId?.id).putExtra(
                    "check", "3"
                )
            )
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

    }


    override fun getLayout(): Int {
        return R.layout.item_leaderboard_player
    }

    override fun initializeViewBinding(view: View): ItemLeaderboardPlayerBinding {
        return ItemLeaderboardPlayerBinding.bind(view)
    }

}
