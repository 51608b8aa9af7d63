/*
 * Shows one invited player in a Groupie list of team requests: name, scaled rating, team label,
 * position code, profile picture with shield or frame, and accept, reject and select controls. A
 * full bind sets every view and attaches the listeners. A bind carrying SelectionPayload refreshes
 * only the selection controls. The host flips the mutable isSelected and showCheckBox before
 * notifying with that payload. Ticking the checkbox writes isSelected back and calls
 * onSelectPlayer, while accept and reject hand this item to CallBack.
 */
package com.rennotec.ui.creategame.detail.teamstatus.items

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemRequestTeamStatusNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * isSelected and showCheckBox are read on every bind, so the host must change them before it asks
 * for a rebind.
 */
class RequestTeamStatusItem(
    val context: Context?,
    val listType: String?,
    val teamStatusInvited: TeamStatusInvited,
    var isSelected: Boolean = false,
    var showCheckBox: Boolean = false,
    val languageID: String?,
    val callBack: CallBack
) : BindableItem<ItemRequestTeamStatusNewBinding>() {


    override fun bind(viewBinding: ItemRequestTeamStatusNewBinding, position: Int, payloads: MutableList<Any>) {
        // A selection payload only refreshes the checkbox and the accept/reject buttons
        val payload = payloads.firstOrNull()
        // Only the first payload is checked. Any other payload, or an empty list, falls through to
        // the full bind.
        if (payload is SelectionPayload) {
            viewBinding.cbSelect.isChecked = isSelected
            if (showCheckBox) {
                viewBinding.cbSelect.visible()
                viewBinding.ivAccept.gone()
                viewBinding.ivCancel.gone()
            } else {
                viewBinding.cbSelect.gone()
                viewBinding.ivAccept.visible()
                viewBinding.ivCancel.visible()
            }
        } else
            super.bind(viewBinding, position, payloads)
    }

    override fun bind(viewBinding: ItemRequestTeamStatusNewBinding, position: Int) {
        viewBinding.tvPeopleFullname.text = teamStatusInvited.playerId?.fullName
        // The rating is multiplied by 20 and printed with no decimals, so 4.3 shows "86" and a
        // null rating shows "0". Locale.ENGLISH keeps the digits Western on any device locale.
        viewBinding.tvRate.text = String.format(
            Locale.ENGLISH, "%.0f",
            ((teamStatusInvited.playerId?.avgRating.orZero() * 20))
        )
        // Captain lists hide the checkbox and indent by 24dp, other lists by 16dp. With a null
        // context the margin falls back to 0. The showCheckBox block below still decides the
        // checkbox's final visibility in both cases.
        if (listType == "PLAYER_LIST_TYPE_CAPTAINS") {
            viewBinding.cbSelect.gone()
            // The params are written back to rlMain so the new margin takes effect on a recycled
            // view. The cast requires rlMain's parent to give margin layout params.
            val params = viewBinding.rlMain.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = context?.dpToPx(24).orZero()
            viewBinding.rlMain.layoutParams = params
        } else {
            viewBinding.cbSelect.visible()
            val params = viewBinding.rlMain.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = context?.dpToPx(16).orZero()
            viewBinding.rlMain.layoutParams = params
        }

        viewBinding.cbSelect.isChecked = isSelected
        if (showCheckBox) {
            viewBinding.cbSelect.visible()
            viewBinding.ivAccept.gone()
            viewBinding.ivCancel.gone()
        } else {
            viewBinding.cbSelect.gone()
            viewBinding.ivAccept.visible()
            viewBinding.ivCancel.visible()
        }

        // A null or empty label hides the view. Otherwise the label is matched against the four
        // companion constants.
        if (teamStatusInvited.playerId?.label.isNullOrEmpty()) {
            viewBinding.tvLabelStatus.gone()
        } else {
            viewBinding.tvLabelStatus.visible()
            when (teamStatusInvited.playerId?.label) {
                LABEL_STATUS_CAPTAIN_A -> {
                    viewBinding.tvLabelStatus.text = context?.getString(R.string.captain_a_label)
                }

                LABEL_STATUS_CAPTAIN_B -> {
                    viewBinding.tvLabelStatus.text = context?.getString(R.string.captain_b_label)
                }

                LABEL_STATUS_TEAM_A -> {
                    viewBinding.tvLabelStatus.text = context?.getString(R.string.team_a_label)
                }

                LABEL_STATUS_TEAM_B -> {
                    viewBinding.tvLabelStatus.text = context?.getString(R.string.team_b_label)
                }
            }
        }

        try {
            // The extension equals on a nullable String returns false for null. So "EN" or "ES" in
            // any case gets the English code, and every other value, null included, gets the
            // Arabic code.
            if (languageID.equals("EN", ignoreCase = true) || languageID.equals(
                    "ES",
                    ignoreCase = true
                )
            ) {
                viewBinding.tvPosition.text = teamStatusInvited.playerId?.position?.primary?.codeEn
            } else {
                viewBinding.tvPosition.text = teamStatusInvited.playerId?.position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Failures while drawing the picture and shield are only logged, so the click listeners
        // below are still attached. A null playerId or grintafyPlus is drawn as a non-plus
        // player.
        try {
            GeneralClass.shieldImage(
                context,
                teamStatusInvited.playerId?.profilePicURL?.thumbnail,
                viewBinding.ivPeople,
                teamStatusInvited.playerId?.gender,
                viewBinding.viewShield,
                teamStatusInvited.playerId?.shield, false,
                teamStatusInvited.playerId?.grintafyPlus == true
            )
            GeneralClass.updateShieldWithJourney(
                teamStatusInvited.playerId?.shield,
                viewBinding.ivBgShield
            )
            // Plus players whose frame is not a basic one get frameLayout in place of the plain
            // picture and shield. Non-plus players and basic frames keep the plain picture.
            if (teamStatusInvited.playerId?.grintafyPlus == true) {
                if (GeneralClass.checkForBasicFrames(teamStatusInvited.playerId?.frame)) {
                    viewBinding.frameLayout.visibility = View.GONE
                    viewBinding.ivPeople.visibility = View.VISIBLE
                    viewBinding.viewShield.visibility = View.VISIBLE
                } else {
                    viewBinding.frameLayout.visibility = View.VISIBLE
                    viewBinding.ivPeople.visibility = View.GONE
                    viewBinding.viewShield.visibility = View.GONE
                    // Adding the frame is queued with post, so it runs after this bind returns
                    // rather than while the view is being bound.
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
                            teamStatusInvited.playerId?.gender
                        )
                    }
                }
            } else {
                viewBinding.frameLayout.visibility = View.GONE
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.viewShield.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Listeners are replaced on every bind, so a recycled row always reports the item it
        // currently shows. isSelected is read from the checkbox after the toggle, so a later
        // SelectionPayload rebind keeps the ticked state.
        viewBinding.cbSelect.setOnClickListener {
            isSelected = viewBinding.cbSelect.isChecked
            callBack.onSelectPlayer()
        }

        // Opens the player's score card with the player id and a "check" extra of "3". The context
        // must be non-null and an AppCompatActivity, or the !! or the cast throws here.
        viewBinding.root.setOnClickListener {
            context!!.startActivity(
                Intent(context, ScoreCardActivity::class.java).putExtra(
                    "id",
                    teamStatusInvited.playerId?.id
                ).putExtra("check", "3")
            )
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }

        // The item itself is passed so the host can tell which request was rejected.
        viewBinding.ivCancel.setOnClickListener {
            callBack.rejectClick(item = this@RequestTeamStatusItem)
        }

        // Accept works the same way, handing this item to the host.
        viewBinding.ivAccept.setOnClickListener {
            callBack.acceptClick(item = this@RequestTeamStatusItem)
        }
    }

    override fun initializeViewBinding(view: View): ItemRequestTeamStatusNewBinding {
        return ItemRequestTeamStatusNewBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_request_team_status_new
    }

    /**
     * Implemented by the screen that owns the list. onSelectPlayer carries no item, so the host
     * reads isSelected from its items.
     */
    interface CallBack {
        fun rejectClick(item: RequestTeamStatusItem)
        fun acceptClick(item: RequestTeamStatusItem)
        fun onSelectPlayer()
    }

    /**
     * Label values expected in playerId.label. Any other non-empty label leaves tvLabelStatus
     * visible and its text unchanged.
     */
    companion object {
        private const val LABEL_STATUS_CAPTAIN_A = "captainA"
        private const val LABEL_STATUS_CAPTAIN_B = "captainB"
        private const val LABEL_STATUS_TEAM_A = "teamA"
        private const val LABEL_STATUS_TEAM_B = "teamB"
    }
}
