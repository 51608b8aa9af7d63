/*
 * Renders one player row of a team-status list as a Groupie view-binding item, built from a
 * TeamStatusInvited record. `bind` fills the name, rating, payment and label badges, the position
 * code and the avatar (shield or frame). It then uses the `type` string to choose which action
 * controls appear. Reject and cancel taps go back to the host through `CallBack`, while row and
 * chat taps start activities directly. `context` supplies strings, colors and activity launches,
 * and several branches dereference it with `!!`, so it must be non-null for those list types.
 */
package com.rennotec.ui.creategame.detail.teamstatus.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemJoinedPlayerNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * `type` selects the action-button layout in `bind`, `loginUserId` hides chat on the user's own
 * row, and `elite` hides the status chip in the STC joined list.
 */
class JoinedPlayerItem(
    val teamStatusInvited: TeamStatusInvited,
    val  type:String?,
    val loginUserId:String?=null,
    val context:Context?,
    val languageID:String?,
    val callBack: CallBack,
    val elite: Boolean = false
): BindableItem<ItemJoinedPlayerNewBinding>() {

    /**
     * These are the raw strings matched against the player's `paymentStatus` and `label`; only
     * these values set badge text, and any other non-empty value leaves the badge visible without
     * new text.
     */
    companion object {
        private const val PAYMENT_STATUS_PAID = "paid"
        private const val PAYMENT_STATUS_NOT_PAID = "notPaid"
        private const val PAYMENT_STATUS_CASH_PAID = "cashPaid"
        private const val LABEL_STATUS_TEAM_A = "teamA"
        private const val LABEL_STATUS_TEAM_B = "teamB"
        private const val LABEL_STATUS_CAPTAIN_A = "captainA"
        private const val LABEL_STATUS_CAPTAIN_B = "captainB"
    }

    override fun bind(viewBinding: ItemJoinedPlayerNewBinding, position: Int) {
        viewBinding.tvPeopleFullname.text=teamStatusInvited.playerId?.fullName
        // The average rating is multiplied by 20 and rounded to a whole number with English
        // digits: 4.3 gives "86", and a null rating gives "0".
        viewBinding.tvRate.text=String.format(Locale.ENGLISH,"%.0f", teamStatusInvited.playerId?.avgRating.orZero() * 20)
        // The cancel icon starts hidden on every bind and is shown again only for `notPaid`, so a
        // recycled row never keeps it from an earlier player.
        viewBinding.ivCancel.gone()

        // A null or empty status hides the payment badge completely instead of leaving it blank.
        if(teamStatusInvited.playerId?.paymentStatus.isNullOrEmpty()){
            viewBinding.tvPaymentStatus.gone()
        }else{
            viewBinding.tvPaymentStatus.visible()
            when (teamStatusInvited.playerId?.paymentStatus) {
                PAYMENT_STATUS_PAID -> {
                    viewBinding.tvPaymentStatus.text = context?.getString(R.string.paid_online_label)
                    viewBinding.tvPaymentStatus.setBackgroundResource(R.drawable.drawable_background_rating)
                }
                PAYMENT_STATUS_NOT_PAID -> {
                    viewBinding.tvPaymentStatus.text = context?.getString(R.string.not_paid_label)
                    viewBinding.tvPaymentStatus.setBackgroundResource(R.drawable.drawable_background_pay_status)
                    // Only unpaid players get the cancel icon, and tapping it reports "STC_REMOVE"
                    // to the callback.
                    viewBinding.ivCancel.visible()
                }
                PAYMENT_STATUS_CASH_PAID -> {
                    viewBinding.tvPaymentStatus.text = context?.getString(R.string.paid_cash_label)
                    viewBinding.tvPaymentStatus.setBackgroundResource(R.drawable.drawable_background_rating)
                }
            }
        }
        // The label badge follows the same rule: it is hidden when the label is null or empty,
        // otherwise it is shown and its text is mapped.
        if(teamStatusInvited.playerId?.label.isNullOrEmpty()){
            viewBinding.tvLabelStatus.gone()
        }else{
            viewBinding.tvLabelStatus.visible()
            when (teamStatusInvited.playerId?.label) {
                LABEL_STATUS_TEAM_A -> {
                    viewBinding.tvLabelStatus.text = context?.getString(R.string.team_a_label)
                }
                LABEL_STATUS_TEAM_B -> {
                    viewBinding.tvLabelStatus.text = context?.getString(R.string.team_b_label)
                }
                LABEL_STATUS_CAPTAIN_A -> {
                    viewBinding.tvLabelStatus.text = context?.getString(R.string.captain_a_label)
                }
                LABEL_STATUS_CAPTAIN_B -> {
                    viewBinding.tvLabelStatus.text = context?.getString(R.string.captain_b_label)
                }
            }
        }


        try {
            // The comparison ignores case and returns false for null, so "en" or "ES" pick the
            // English code, while every other value, including null, picks the Arabic code.
            if (languageID.equals("EN", true) || languageID.equals("ES", true)){
                viewBinding.tvPosition.text=teamStatusInvited.playerId?.position?.primary?.codeEn
            }
            else{
                viewBinding.tvPosition.text=teamStatusInvited.playerId?.position?.primary?.codeAr
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            // The last argument is true only when the premium flag is exactly true, so a null flag
            // counts as false.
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
            GeneralClass.updateShieldWithJourney(
                teamStatusInvited.playerId?.shield,
                viewBinding.ivBgShield
            )
            // Premium players with a non-basic frame show `frameLayout` in place of the avatar and
            // shield. Every other case restores the avatar and shield, because a recycled row may
            // still carry the frame layout.
            if (teamStatusInvited.playerId?.grintafyPlus == true) {
                if (!GeneralClass.checkForBasicFrames(teamStatusInvited.playerId?.frame)) {
                    viewBinding.frameLayout.visibility = View.VISIBLE
                    viewBinding.ivPeople.visibility = View.GONE
                    viewBinding.viewShield.visibility = View.GONE

                    // The frame is added inside `post`, so it runs from the view's message queue
                    // after this bind returns, not in the middle of binding.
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
                } else {
                    viewBinding.frameLayout.visibility = View.GONE
                    viewBinding.ivPeople.visibility = View.VISIBLE
                    viewBinding.viewShield.visibility = View.VISIBLE
                }
            } else {
                viewBinding.frameLayout.visibility = View.GONE
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.viewShield.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // In the STC joined list the reject button is always hidden. The status chip shows grey
        // "pending" while the player's status is "PaymentPending" and paid styling for any other
        // status.
        if(type=="LIST_TYPE_STC_JOINED")
        {
            if(elite){
                viewBinding.tvAccepted.gone()
            }else{
                viewBinding.tvAccepted.visible()
            }
            viewBinding.tvReject.gone()
            if(teamStatusInvited.playerId?.status=="PaymentPending"){
                // `context!!` throws here if the item was built with a null context.
                viewBinding.tvAccepted.text=context!!.getString(R.string.pending)
                viewBinding.tvAccepted.setTextColor(ContextCompat.getColor(context,R.color.grey8D))
                viewBinding.tvAccepted.background=ContextCompat.getDrawable(context,R.drawable.drawable_grey_border)
            }
            else{
                viewBinding.tvAccepted.text=context!!.getString(R.string.paid)
                viewBinding.tvAccepted.setTextColor(ContextCompat.getColor(context,R.color.new_edit_text_color))
                viewBinding.tvAccepted.background=ContextCompat.getDrawable(context,R.drawable.drawable_game_detail_broadcast_bg)
            }
        }
        else if(type=="LIST_TYPE_JOINED_FOR_OTHER" || type=="LIST_TYPE_TEAM_A" || type=="LIST_TYPE_TEAM_B")
        {
            viewBinding.tvAccepted.gone()
            viewBinding.tvReject.gone()
        }else if (type== "LIST_TYPE_PAYMENT_PENDING") {
            viewBinding.tvAccepted.gone()
            viewBinding.tvReject.visible()
            viewBinding.tvReject.text = context?.getString(R.string.remove)
            viewBinding.tvReject.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            viewBinding.tvReject.setTextColor(ContextCompat.getColor(context!!, R.color.red))
        }
        else
        {
            viewBinding.tvAccepted.gone()
            viewBinding.tvReject.visible()
            viewBinding.tvReject.text = context?.getString(R.string.remove)
            viewBinding.tvReject.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            viewBinding.tvReject.setTextColor(ContextCompat.getColor(context!!, R.color.red))
        }
        // Chat is hidden in the payment-pending list and on the row of the logged-in user. Because
        // the check is plain equality, a null `loginUserId` with a null player id also counts as
        // the user's own row.
        if(type== "LIST_TYPE_PAYMENT_PENDING"){
            viewBinding.ivChat.gone()
        }
        else if(loginUserId==teamStatusInvited.playerId?.id){
            viewBinding.ivChat.gone()
        }else{
            viewBinding.ivChat.visible()
        }

        // The item itself and its list `type` are passed along, so the host can tell which list
        // the remove came from.
        viewBinding.tvReject.setOnClickListener {
            callBack.rejectAction(joinedPlayerItem = this, type)
        }
        viewBinding.ivCancel.setOnClickListener {
            // The cancel icon always reports the fixed type "STC_REMOVE", whatever list the row
            // belongs to.
            callBack.rejectAction(joinedPlayerItem = this, "STC_REMOVE")
        }
        viewBinding.root.setOnClickListener {
            // A row tap opens the score card for this player id with "check" set to "3". The slide
            // animation is applied only when the context is an AppCompatActivity.
            context?.startActivity(Intent(context,ScoreCardActivity::class.java).putExtra("id",teamStatusInvited.playerId?.id).putExtra("check", "3"))
            (context as? AppCompatActivity)?.overridePendingTransition(R.anim.slide_in,R.anim.slide_out)
        }
        viewBinding.ivChat.setOnClickListener {
            // The chat activity starts only when `GeneralClass.checkIsGuest(context)` returns
            // true. Otherwise the tap does nothing here.
            if(GeneralClass.checkIsGuest(context)) {
                context?.startActivity(
                    Intent(context, OneToOneChatActivity::class.java)
                        .putExtra("userId", teamStatusInvited.playerId?.id)
                        .putExtra("image", teamStatusInvited.playerId?.profilePicURL?.thumbnail)
                        .putExtra("gender", teamStatusInvited.playerId?.gender)
                        .putExtra("name", teamStatusInvited.playerId?.fullName)
                        .putExtra("shield", teamStatusInvited.playerId?.shield)
                )
                (context as? AppCompatActivity)?.overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            }
        }
    }

    /**
     * Groupie inflates this layout, then passes the view to `initializeViewBinding`, so both
     * methods must refer to the same layout.
     */
    override fun getLayout(): Int {
        return R.layout.item_joined_player_new
    }

    override fun initializeViewBinding(view: View): ItemJoinedPlayerNewBinding {
        return ItemJoinedPlayerNewBinding.bind(view)
    }
    /**
     * The host implements `rejectAction`. It receives the tapped item and either the list type or
     * "STC_REMOVE" to decide how to remove the player.
     */
    interface CallBack {
        fun rejectAction (joinedPlayerItem: JoinedPlayerItem, type: String?)

    }
}
