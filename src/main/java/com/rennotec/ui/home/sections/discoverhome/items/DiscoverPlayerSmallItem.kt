/*
 * Binds one player from search results to a small horizontal card, showing their name, follow
 * state, rating, localised city, age badge and profile picture. A player with the plus flag and a
 * non-basic frame gets a framed small shield drawn into frameLayout, replacing the plain image.
 * Taps on the card, on the framed picture and on invite each open another activity with the
 * player's id. A follow tap needs the guest check and a connection to pass. It then goes straight
 * to the host's Callback, or, for an unfollow, only after a confirmation dialog.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemDiscoverPlayerSmallBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class DiscoverPlayerSmallItem(
    val discoverPlayerData: SearchItem,
    val context: Context?,
    val languageID: String?,
    val callBack: Callback,
) :
    BindableItem<ItemDiscoverPlayerSmallBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_discover_player_small
    }

    /**
     * Groupie calls this once per new view holder, not on every bind, so the width is fixed once
     * per inflated view, and the layout must contain rlMain.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemDiscoverPlayerSmallBinding> {

        // Each card takes 55% of the screen width
        val view = itemView.findViewById<View>(R.id.rlMain)
        val layoutParams = view.layoutParams
        // For example, a screen 1080 px wide gives a card width of 594 px.
        layoutParams.width = (context?.resources?.displayMetrics?.widthPixels.orZero() * 0.55).toInt()
        view.layoutParams = layoutParams



        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemDiscoverPlayerSmallBinding, position: Int) {
        viewBinding.apply {
            tvName.text = discoverPlayerData.fullName
            // A null isFollowing counts as not following, so the label reads follow.
            if (discoverPlayerData.isFollowing == true) tvFollow.setText(R.string.following)
            else tvFollow.setText(R.string.follow)
            // For example, ratedBy 42 is shown as "(42)".
            tvRatingValue.text = "(${discoverPlayerData.ratedBy})"
            ratingBar.rating = discoverPlayerData.avgRating.orZero()

            // EN or ES in any letter case selects the English city name; any other language, or a
            // null languageID, selects the Arabic one.
            if (languageID?.equals("EN", true) == true || languageID?.equals(
                    "ES",
                    true
                ) == true
            ) {
                tvCityName.text = discoverPlayerData.city?.en
            } else {
                tvCityName.text = discoverPlayerData.city?.ar
            }

            tvAgeBadge.text =
                GeneralClass.getAgeBadgeTextNew(context, GeneralClass.parseDate(discoverPlayerData.dob))

            // The original-size picture is used, with an empty string passed when it is missing.
            val finalImageUrl =
                if (discoverPlayerData.profilePicURL?.original != null)
                    discoverPlayerData.profilePicURL?.original ?: ""
                else ""
            GeneralClass.shieldImage(
                context,
                finalImageUrl,
                ivPlayer,
                discoverPlayerData.gender,
                viewShield,
                discoverPlayerData.shield,
                false,
                discoverPlayerData.grintafyPlus == true
            )


            // Plus players whose frame is not a basic one get the framed shield in place of the
            // plain image and shield.
            if (discoverPlayerData.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                    discoverPlayerData.frame
                )
            ) {
                ivPlayer.visibility = View.GONE
                viewShield.visibility = View.GONE
                frameLayout.visibility = View.VISIBLE
                // The shield is built in a posted runnable, so it runs on the UI thread after this
                // bind has returned.
                frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        discoverPlayerData.frame,
                        frameLayout,
                        object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                // A tap on the framed picture reuses the card's own click, so it
                                // also opens the score card.
                                cvCreate.callOnClick()
                            }
                        },
                        userId = discoverPlayerData.id,
                        discoverPlayerData.profilePicURL?.thumbnail,
                        discoverPlayerData.gender
                    )
                }
            } else {
                // Visibilities are reset in this branch because recycled views may still show the
                // frame from an earlier player.
                ivPlayer.visibility = View.VISIBLE
                viewShield.visibility = View.VISIBLE
                frameLayout.visibility = View.GONE
            }

            // Opens the score card for this player with CLUB_ACCOUNT false and check "3", then
            // plays the slide transition.
            cvCreate.setOnClickListener {
                if (context != null)
                    context.startActivity(
                        Intent(context, ScoreCardActivity::class.java)
                            .putExtra(
                                "id",
                                discoverPlayerData.id
                            )
                            .putExtra("CLUB_ACCOUNT", false)
                            .putExtra("check", "3")
                    )
                (context as AppCompatActivity).overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            }

            flFollow.setOnClickListener {
                // Nothing happens unless checkIsGuest returns true and the device is online.
                if (GeneralClass.checkIsGuest(context))
                    if (CheckNetworkConnection.isOnline(context)) {

                        // 0 = unfollow, 1 = follow
                        val action = if (discoverPlayerData.isFollowing == true) 0 else 1

                        // Unfollowing waits for the user to confirm in a dialog, while following
                        // is sent to the host at once.
                        if (action == 0) {

                            showAlertDialog(context?.getString(R.string.unfollow_alert_msg)?:"", discoverPlayerData, action)

                        }else {

                            callBack.clickOnFollow(discoverPlayerData, this@DiscoverPlayerSmallItem, action)

                        }
                    }

            }

            // Opens LikedFieldActivity with check "5" and this player's id, then plays the same
            // slide transition.
            tvInvite.setOnClickListener {
                if (context != null)
                    context.startActivity(
                        Intent(context, LikedFieldActivity::class.java)

                            .putExtra(
                                "check",
                                "5"
                            )
                            .putExtra("playerId", discoverPlayerData.id)
                    )
                (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }

    /**
     * Needs a non-null context. The dialog cannot be dismissed by tapping outside it. Yes
     * re-checks connectivity before calling the host, so a connection lost while the dialog was
     * open drops the request, and No just cancels.
     */
    private fun showAlertDialog(description: String, discoverPlayerData: SearchItem, action: Int) {
        val builder = AlertDialog.Builder(
            context!!,
            R.style.AlertDialogTheme
        )
        builder.setMessage(description)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog, _ ->

                if (CheckNetworkConnection.isOnline(context))
                    callBack.clickOnFollow(discoverPlayerData, this@DiscoverPlayerSmallItem, action)
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.cancel()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Implemented by the host, which receives the player, this item and the 0 or 1 action chosen
     * in the follow listener.
     */
    interface Callback {
        fun clickOnFollow(
            discoverPlayerData: SearchItem,
            discoverPlayerSmallItem: DiscoverPlayerSmallItem,
            action: Int
        )
    }

    override fun initializeViewBinding(view: View): ItemDiscoverPlayerSmallBinding {
        return ItemDiscoverPlayerSmallBinding.bind(view)
    }
}
