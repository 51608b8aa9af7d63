/*
 * Shows one invited player's row in a Groupie list of team invite statuses: name, rating, position
 * code, avatar with shield or frame, and a status label. Each time the row is bound, bind fills
 * these views from the TeamStatusInvited. It also sets two tap paths: the whole row opens
 * ScoreCardActivity for the player, and the status label passes this item to the CallBack only
 * when the status is "Pending". On a row tap the context is cast to AppCompatActivity, so the item
 * needs an activity context.
 */
package com.rennotec.ui.creategame.detail.teamstatus.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemInviteTeamStatusNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * The callback is given the item itself rather than the player id.
 */
class InviteStatusItem(val context: Context, val teamStatusInvited: TeamStatusInvited, val languageID: String?,val callback: CallBack) : BindableItem<ItemInviteTeamStatusNewBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_invite_team_status_new
    }

    override fun bind(viewBinding: ItemInviteTeamStatusNewBinding, position: Int) {
        val status = teamStatusInvited.playerId?.status
        viewBinding.tvPeopleFullname.text = teamStatusInvited.playerId?.fullName
        // The rating is scaled by 20 and printed with no decimals, so 4.37 becomes 87.4 and is
        // shown as "87". Locale.ENGLISH keeps Western digits whatever the device locale is.
        viewBinding.tvRate.text = String.format(
            Locale.ENGLISH, "%.0f",
            teamStatusInvited.playerId?.avgRating.orZero() * 20
        )

        try {
            // English and Spanish both use the codeEn label. Any other language id, including
            // null, uses codeAr, because Kotlin's nullable equals returns false for a null
            // receiver here.
            if (languageID.equals("EN", true) || languageID.equals("ES", true))
                viewBinding.tvPosition.text = teamStatusInvited.playerId?.position?.primary?.codeEn
            else
                viewBinding.tvPosition.text = teamStatusInvited.playerId?.position?.primary?.codeAr
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Any exception in the avatar setup is caught and printed, so the tap listener and status
        // label below are still set.
        try {

            // A null grintafyPlus is passed as false, so the shield, journey background and frame
            // setup still run for this row.
            GeneralClass.shieldImage(
                context,
                teamStatusInvited.playerId?.profilePicURL?.thumbnail,
                viewBinding.ivPeople,
                teamStatusInvited.playerId?.gender,
                viewBinding.viewShield,
                teamStatusInvited.playerId?.shield,
                false,
                teamStatusInvited.playerId?.grintafyPlus == true
            )
            GeneralClass.updateShieldWithJourney(teamStatusInvited.playerId?.shield, viewBinding.ivBgShield)


            // Plus players whose frame fails checkForBasicFrames get the framed avatar in
            // frameLayout, with the plain image and shield hidden. Every other player gets the
            // reverse. Both branches set all three visibilities, which keeps a reused view from
            // showing the previous row's state.
            if (teamStatusInvited.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(teamStatusInvited.playerId?.frame)) {
                viewBinding.frameLayout.visibility = View.VISIBLE
                viewBinding.ivPeople.visibility = View.GONE
                viewBinding.viewShield.visibility = View.GONE
                // post runs the frame drawing later on the UI thread, after frameLayout has been
                // made visible.
                viewBinding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        teamStatusInvited.playerId?.frame,
                        viewBinding.frameLayout,
                        object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                            }
                        },
                        teamStatusInvited.playerId?.id,
                        teamStatusInvited.playerId?.profilePicURL?.original,
                        teamStatusInvited.playerId?.gender,

                        )
                }
            } else {
                viewBinding.frameLayout.visibility = View.GONE
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.viewShield.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The player id goes with "check" set to the string "3". The cast below throws a
        // ClassCastException if the item was built with a non-activity context.
        viewBinding.root.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    ScoreCardActivity::class.java
                ).putExtra("id", teamStatusInvited.playerId?.id)
                    .putExtra("check", "3")
            )
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in, R.anim.slide_out
            )
        }

        // A null status, or any value other than the four below, leaves tvAccepted's text, color
        // and icon unchanged.
        if (status != null) {
            when (status) {
                "Accepted" -> {
                    viewBinding.tvAccepted.text = context.getString(R.string.accepted)
                    viewBinding.tvAccepted.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    viewBinding.tvAccepted.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_accepted_game, 0, 0, 0
                    )
                }
                "Rejected" -> {

                    viewBinding.tvAccepted.text = context.getString(R.string.rejected)
                    viewBinding.tvAccepted.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_on_hold, 0, 0, 0
                    )
                    viewBinding.tvAccepted.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.red
                        )
                    )
                }
                "Pending" -> {
                    // A pending invite shows the cancel text with no icon. The tap handler below
                    // acts only on this state.
                    viewBinding.tvAccepted.text = context.getString(R.string.cancel)
                    viewBinding.tvAccepted.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0, 0, 0
                    )
                    viewBinding.tvAccepted.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                }
                "StandBy" -> {
                    viewBinding.tvAccepted.text = context.getString(R.string.stand_by)
                    viewBinding.tvAccepted.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    viewBinding.tvAccepted.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_accepted_game, 0, 0, 0
                    )
                }
            }
        }
        viewBinding.tvAccepted.setOnClickListener {
            // The status is read again from teamStatusInvited at tap time. A tap in any state
            // other than "Pending" does nothing.
            if (teamStatusInvited.playerId?.status  == "Pending"){
               callback.cancelPendingRequest(this)
            }
        }


    }

    /**
     * Groupie calls this to wrap the view inflated from getLayout.
     */
    override fun initializeViewBinding(view: View): ItemInviteTeamStatusNewBinding {
        return ItemInviteTeamStatusNewBinding.bind(view)

    }
    /**
     * Implemented by the list owner to handle cancelling a pending invite for the given row.
     */
    interface CallBack {
        fun cancelPendingRequest(inviteStatusItem: InviteStatusItem)

    }
}
