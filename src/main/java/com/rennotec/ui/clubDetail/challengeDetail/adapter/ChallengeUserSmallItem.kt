/*
 * Fills one grid cell for a challenge participant, as built by
 * ChallengeVideoVoteAdapter.displayWinnerItems. bind sets the name, the vote count, a rating
 * turned into a whole number and a position code from the Feed. It then draws the avatar in one of
 * two ways: a plain image with a shield, or a framed layout that is filled once the view has
 * posted. A tap anywhere on the root opens ScoreCardActivity for the post's creator, and taps on
 * the framed picture are routed to that same root click.
 */
package com.rennotec.ui.clubDetail.challengeDetail.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemVotesUserBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Feed
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

class ChallengeUserSmallItem(
    val context: Context?,
    private var postItem: Feed,
) : BindableItem<ItemVotesUserBinding>(){

    override fun bind(viewBinding: ItemVotesUserBinding, position: Int) {
        viewBinding.tvPeopleFullname.text = postItem.createdByUserName.toString()
        viewBinding.tvTotalVotes.text =  postItem.challenge.votes + " " +  context?.getString(R.string.votes)
        // The rating is multiplied by 20 and formatted with no decimals using the English locale,
        // so the digits stay Latin in every UI language; for example, 4.3 gives "86".
        viewBinding.tvRate.text = String.format(Locale.ENGLISH,"%.0f", (postItem.avgRating.orZero() * 20))
        viewBinding.tvPosition.text = postItem.position?.primary?.codeEn

        // Failures in the shield and frame helpers are only logged, so the text fields above and
        // the click listener below are still bound.
        try {
            GeneralClass.shieldImage(
                context,
                postItem.createdByimage?.thumbnail,
                viewBinding.ivPeople,
                postItem.gender,
                viewBinding.viewShield,
                postItem.shield,
                false,
                postItem.grintafyPlus
            )
            // Update shield background according to the user's journey
            GeneralClass.updateShieldWithJourney(postItem.shield, viewBinding.ivBgShield)

            // Both branches set all three visibilities, because a recycled view may still show the
            // other layout from the item it bound before.
            if (postItem.grintafyPlus && !GeneralClass.checkForBasicFrames(postItem.frame)) {

                val frameLayout = viewBinding.frameLayout
                frameLayout.visibility = View.VISIBLE
                viewBinding.ivPeople.visibility = View.GONE
                viewBinding.viewShield.visibility = View.GONE

                // Deferring to the frame layout's message queue lets the visibility change above
                // take effect before the frame helper builds its views inside it.
                frameLayout.post {

                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        postItem.frame,
                        viewBinding.frameLayout,
                        object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                // A click on the framed picture is routed to clMain, so it opens
                                // the same score card as tapping the row.
                                viewBinding.clMain.callOnClick()
                            }

                        },
                        postItem._id,
                        postItem.createdByimage?.original,
                        postItem.gender
                    )
                }

            } else {
                viewBinding.frameLayout.visibility = View.GONE
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.viewShield.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        viewBinding.clMain.setOnClickListener{
            // The score card gets the creator's id under "id" and the fixed value "3" under
            // "check".
            val intent: Intent = Intent(context, ScoreCardActivity::class.java).putExtra("id",postItem.createdById).putExtra("check", "3")
            context?.startActivity(intent)
        }


    }

    override fun getLayout(): Int {
        return R.layout.item_votes_user
    }

    /**
     * Integer division gives each item half the grid row, so two fit across: a span count of 4
     * gives 2, and an odd count such as 3 gives 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 2
    }

    override fun initializeViewBinding(view: View): ItemVotesUserBinding {
            return  ItemVotesUserBinding.bind(view)
    }
    interface CallBackItem {
        fun onItemClick(id: String, position: Int)
    }
}
