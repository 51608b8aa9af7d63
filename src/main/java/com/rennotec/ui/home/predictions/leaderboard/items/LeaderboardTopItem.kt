/*
 * Shows up to three leaderboard entries as podium slots in a single Groupie BindableItem. The bind
 * method picks how many slots to fill from the list size and passes each slot's views, with its
 * entry, to setDataForParticularItem. That method fills the name, the coins and the team logo,
 * then shows either the shielded picture or a frame layout. Afterwards, bind attaches a click to
 * each picture that opens ScoreCardActivity for the player at the matching list index.
 */
package com.rennotec.ui.home.predictions.leaderboard.items

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.ItemLeaderboardTopBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.predictions.leaderboard.RankingsItem
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.extensitions.invisible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Index 0, 1 and 2 of subList map to the views suffixed One, Two and Three. A null context skips
 * the text formatting, logo loading and navigation that go through it.
 */
class LeaderboardTopItem(val context: Context?, val subList: List<RankingsItem>?) : BindableItem<ItemLeaderboardTopBinding>() {
    override fun bind(viewBinding: ItemLeaderboardTopBinding, position: Int) {
        // INVISIBLE, unlike GONE, keeps the hidden slots' space, so a single entry stays in its
        // own podium position.
        if (subList?.size == 1) {
            setDataForParticularItem(
                viewBinding.ivPeopleOne,
                viewBinding.viewShieldOne,
                viewBinding.frameLayoutOne,
                viewBinding.tvNameOne,
                viewBinding.tvPointsOne,
                viewBinding.ivTeamLogoOne,
                subList!![0]
            )
            viewBinding.rlMainOne.visible()
            viewBinding.rlMainTwo.invisible()
            viewBinding.rlMainThree.invisible()
        } else if (subList?.size.orZero() == 2) {
            setDataForParticularItem(
                viewBinding.ivPeopleOne,
                viewBinding.viewShieldOne,
                viewBinding.frameLayoutOne,
                viewBinding.tvNameOne,
                viewBinding.tvPointsOne,
                viewBinding.ivTeamLogoOne,
                subList?.get(
                    0
                )
            )
            setDataForParticularItem(
                viewBinding.ivPeopleTwo,
                viewBinding.viewShieldTwo,
                viewBinding.frameLayoutTwo,
                viewBinding.tvNameTwo,
                viewBinding.tvPointsTwo,
                viewBinding.ivTeamLogoTwo,
                subList?.get(
                    1
                )
            )
            viewBinding.rlMainOne.visible()
            viewBinding.rlMainTwo.visible()
            viewBinding.rlMainThree.invisible()
        } else {
            // Every size other than 1 and 2, three included, fills all three slots from indexes 0,
            // 1 and 2.
            setDataForParticularItem(
                viewBinding.ivPeopleOne,
                viewBinding.viewShieldOne,
                viewBinding.frameLayoutOne,
                viewBinding.tvNameOne,
                viewBinding.tvPointsOne,
                viewBinding.ivTeamLogoOne,
                subList?.get(
                    0
                )
            )
            setDataForParticularItem(
                viewBinding.ivPeopleTwo,
                viewBinding.viewShieldTwo,
                viewBinding.frameLayoutTwo,
                viewBinding.tvNameTwo,
                viewBinding.tvPointsTwo,
                viewBinding.ivTeamLogoTwo,
                subList?.get(
                    1
                )
            )
            setDataForParticularItem(
                viewBinding.ivPeopleThree,
                viewBinding.viewShieldThree,
                viewBinding.frameLayoutThree,
                viewBinding.tvNameThree,
                viewBinding.tvPointsThree,
                viewBinding.ivTeamLogoThree,
                subList?.get(
                    2
                )
            )
            viewBinding.rlMainOne.visible()
            viewBinding.rlMainTwo.visible()
            viewBinding.rlMainThree.visible()
        }

        // All three listeners are attached whatever the list size. Each one sends the player's id
        // as "id" and the fixed "check" value "3". The cast afterwards requires context to be an
        // AppCompatActivity, so that the slide transition can be applied to the activity just
        // started.
        viewBinding.ivPeopleOne.setOnClickListener {
            context?.startActivity(
                Intent(
                    context,
                    ScoreCardActivity::class.java
                ).putExtra("id", subList?.get(0)?.playerId?.id).putExtra(
                    "check",
                    "3"
                )
            )
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        // Same as slot one, using the entry at index 1.
        viewBinding.ivPeopleTwo.setOnClickListener {
            context?.startActivity(
                Intent(
                    context,
                    ScoreCardActivity::class.java
                ).putExtra("id", subList?.get(1)?.playerId?.id).putExtra(
                    "check",
                    "3"
                )
            )
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        // Same as slot one, using the entry at index 2.
        viewBinding.ivPeopleThree.setOnClickListener {
            context?.startActivity(
                Intent(
                    context,
                    ScoreCardActivity::class.java
                ).putExtra("id", subList?.get(2)?.playerId?.id).putExtra(
                    "check",
                    "3"
                )
            )
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

    }

    /**
     * Fills one slot's views from rankingsItem, which may be null. Its fields are read through
     * safe calls, so a null entry gives a null name and no logo URL.
     */
    private fun setDataForParticularItem(
        ivPeople: ShapedDraweeView,
        viewShield: View,
        frameLayout: FrameLayout,
        tvName: TextView,
        tvPoints: TextView,
        ivTeamLogo: ImageView,
        rankingsItem: RankingsItem?
    ) {
        tvName.text = rankingsItem?.playerId?.fullName
        // A null coins value becomes the text "null" through toString. With coins 120, the
        // resource s_coins_redeem is formatted with "120".
        tvPoints.text = context?.getString(R.string.s_coins_redeem, rankingsItem?.coins.toString())
        context?.let {
            Glide.with(it).load(rankingsItem?.teamId?.image).into(ivTeamLogo)
        }
        // A null rankingsItem, playerId or grintafyPlus flag counts as not plus, so the picture
        // and frame setup below still runs for that slot.
        try {
            // This always runs first, even when the frame branch below then hides ivPeople and
            // viewShield.
            GeneralClass.shieldImage(
                context,
                rankingsItem?.playerId?.profilePicURL?.thumbnail,
                ivPeople,
                rankingsItem?.playerId?.gender,
                viewShield,
                rankingsItem?.playerId?.shield,
                false, rankingsItem?.playerId?.grintafyPlus == true
            )

            // The null check below makes rankingsItem non-null in this branch. Plus players with a
            // non-basic frame get the frame drawn in frameLayout in place of the picture and
            // shield.
            if (rankingsItem != null && rankingsItem.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(rankingsItem.playerId?.frame)) {

                frameLayout.visibility = View.VISIBLE
                ivPeople.visibility = View.GONE
                viewShield.visibility = View.GONE
                // Posting defers the frame setup until after the current message, by which time
                // the visibility change above has been applied to frameLayout.
                frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        rankingsItem.playerId?.frame,
                        frameLayout,
                        object : SmallShieldCallBack {
                            // Forwards a tap inside the frame to ivPeople's listener set in bind.
                            // callOnClick runs that listener even though ivPeople is GONE, so the
                            // score card still opens.
                            override fun onProfilePicClick() {
                                ivPeople.callOnClick()
                            }
                        },
                        rankingsItem.playerId?.id,
                        rankingsItem.playerId?.profilePicURL?.original,
                        rankingsItem.playerId?.gender
                    )

                }
            } else {
                // Views are reused across binds, so a slot that showed a frame for an earlier
                // entry must be switched back here.
                frameLayout.visibility = View.GONE
                ivPeople.visibility = View.VISIBLE
                viewShield.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Any exception from the shield or frame setup is printed and swallowed. The slot
            // keeps whatever text and visibility were already set.
            e.printStackTrace()
        }

    }

    /**
     * Inflated layout whose views ItemLeaderboardTopBinding wraps.
     */
    override fun getLayout() = R.layout.item_leaderboard_top
    override fun initializeViewBinding(view: View): ItemLeaderboardTopBinding {
        return ItemLeaderboardTopBinding.bind(view)
    }
}
