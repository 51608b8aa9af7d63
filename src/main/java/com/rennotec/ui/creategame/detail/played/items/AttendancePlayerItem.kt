/*
 * A Groupie list row for one player in an attendance list. It shows the player's name, rating,
 * position, shield or frame picture and payment status, and lets the user tick players in either
 * no-show or cash-paid mode. bind works out whether the row shows a checkbox or a chat icon from
 * showCheckBox, type and the player's paymentStatus and noShow fields. Each tick is kept in
 * checkedForSelection so the next bind restores it, and in cash-paid mode each click also calls
 * CallBack.checkButtonState. Tapping the chat icon or the picture opens another screen, and both
 * handlers cast context to AppCompatActivity.
 */
package com.rennotec.ui.creategame.detail.played.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemAttendancePlayerBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * type picks the selection mode and should be one of the SELECTION_TYPE constants;
 * checkedForSelection is the row's own mutable selection state, written by the checkbox click
 * handler and read back on every bind.
 */
class AttendancePlayerItem(
    val context: Context,
    var type: String = SELECTION_TYPE_NO_SHOW, val following: PlayerId, val languageID: String,
    val loginUserId: String? = null, var showCheckBox: Boolean = false
    , var checkedForSelection: Boolean = false, var callBack: CallBack
) : BindableItem<ItemAttendancePlayerBinding>() {



    /**
     * The SELECTION_TYPE values are compared with type, and the PAYMENT_STATUS values are compared
     * with following.paymentStatus; the cash-paid mode and the cash-paid status share the same
     * string.
     */
    companion object {
        const val SELECTION_TYPE_NO_SHOW = "noShow"
        const val SELECTION_TYPE_CASH_PAID = "cashPaid"
        private const val PAYMENT_STATUS_PAID = "paid"
        private const val PAYMENT_STATUS_CASH_PAID = "cashPaid"
        private const val PAYMENT_STATUS_NOT_PAID = "notPaid"
    }
    override fun bind(viewBinding: ItemAttendancePlayerBinding, position: Int) {
        viewBinding.cbSelect.isChecked = checkedForSelection
        // Every branch of the checkbox block below sets ivChat's visibility again, so the final
        // visibility of the chat icon comes from those branches.
        if (loginUserId == following.id) {
            viewBinding.ivChat.gone()
        } else {
            viewBinding.ivChat.visible()
        }

        // Whenever the checkbox is shown the chat icon is hidden, and whenever the checkbox is
        // hidden the chat icon is shown.
        if (showCheckBox) {
            // In no-show mode only a player who paid cash loses the checkbox; online-paid, unpaid
            // and missing statuses can all be ticked.
            if (type == SELECTION_TYPE_NO_SHOW) {
                //when type is no-show
                if (following.paymentStatus == PAYMENT_STATUS_CASH_PAID) {
                    //when user has paid cash
                    viewBinding.cbSelect.gone()
                    viewBinding.ivChat.visible()
                } else {
                    viewBinding.cbSelect.visible()
                    viewBinding.ivChat.gone()
                }
            } else {
                //when type is cash-paid
                if (following.paymentStatus == PAYMENT_STATUS_NOT_PAID && following.noShow == false) {
                    //when payment status is not paid and player is not in no-show list
                    viewBinding.cbSelect.visible()
                    viewBinding.ivChat.gone()
                } else {
                    // Reached in cash-paid mode for paid, cash-paid or missing statuses, and for
                    // unpaid players whose noShow is true or null, since null == false is false.
                    viewBinding.cbSelect.gone()
                    viewBinding.ivChat.visible()
                }
            }
        } else {
            viewBinding.cbSelect.gone()
            viewBinding.ivChat.visible()
        }


        // This replaces the checked state set at the top of bind. A row is ticked only when the
        // player is a no-show and the mode is no-show, or when the player is not a no-show and the
        // row is stored as selected; every other row binds unticked.
        if (following.noShow == true) {
            viewBinding.ivNoShow.visible()
            viewBinding.cbSelect.isChecked = type == SELECTION_TYPE_NO_SHOW
        } else {
            viewBinding.ivNoShow.gone()
            viewBinding.cbSelect.isChecked = checkedForSelection
        }

        viewBinding.tvPeopleFullname.text = following.fullName

        // The average rating is multiplied by 20 and printed with no decimals using English
        // digits, so 4.3 shows as 86.
        viewBinding.tvRate.text = String.format(
            Locale.ENGLISH, "%.0f",
            following.avgRating.orZero() * 20
        )
        try {
            // The check ignores case; EN or ES takes the codeEn label and any other language ID
            // takes codeAr.
            if (languageID.equals(
                    "EN", true
                ) || languageID.equals("ES", true)
            ) {
                viewBinding.tvPosition.text = following.position?.primary?.codeEn
            } else {
                viewBinding.tvPosition.text = following.position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            GeneralClass.shieldImage(
                context,
                following.profilePicURL?.thumbnail,
                viewBinding.ivPeople,
                following.gender,
                viewBinding.view,
                following.shield,
                false,
                following.grintafyPlus ?: false
            )
            // A Plus player with a frame that is not one of the basic ones has the plain picture
            // views swapped out for frameLayout. post runs the frame drawing in a later message on
            // the UI thread, after frameLayout has been made visible. A tap on the framed picture
            // is passed to ivPeople's click listener, which bind sets further down.
            if (following.grintafyPlus == true && !GeneralClass.checkForBasicFrames(following.frame)) {
                viewBinding.ivPeople.visibility = View.GONE
                viewBinding.view.visibility = View.GONE
                viewBinding.frameLayout.visibility = View.VISIBLE
                viewBinding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(context,
                        following.frame, viewBinding.frameLayout,object : SmallShieldCallBack{
                        override fun onProfilePicClick() {
                            viewBinding.ivPeople.callOnClick()
                        }
                    },following.id, following.profilePicURL?.thumbnail, following.gender)
                }

            } else {
                // Rows are recycled, so the plain picture views must be shown again here after an
                // earlier framed player may have hidden them.
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.view.visibility = View.VISIBLE
                viewBinding.frameLayout.visibility = View.GONE
            }
            GeneralClass.updateShieldWithJourney(following.shield,viewBinding.ivBgShield)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null or empty status hides the label; each of the three known statuses sets its own
        // text and background.
        if (following.paymentStatus.isNullOrEmpty()) {
            viewBinding.tvPaymentStatus.gone()
        } else {
            viewBinding.tvPaymentStatus.visible()
            when (following.paymentStatus) {
                PAYMENT_STATUS_NOT_PAID -> {
                    viewBinding.tvPaymentStatus.text = context?.getString(R.string.not_paid_label)
                    viewBinding.tvPaymentStatus.setBackgroundResource(R.drawable.drawable_background_pay_status)
                }
                PAYMENT_STATUS_CASH_PAID -> {
                    viewBinding.tvPaymentStatus.text = context?.getString(R.string.paid_cash_label)
                    viewBinding.tvPaymentStatus.setBackgroundResource(R.drawable.drawable_background_rating)
                }
                PAYMENT_STATUS_PAID -> {
                    viewBinding.tvPaymentStatus.text = context?.getString(R.string.paid_online_label)
                    viewBinding.tvPaymentStatus.setBackgroundResource(R.drawable.drawable_background_rating)
                }
            }

        }


        // The chat screen opens only when GeneralClass.checkIsGuest(context) returns true. It
        // receives the player's id, thumbnail, gender, name and shield as extras.
        viewBinding.ivChat.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                context?.startActivity(
                    Intent(
                        context,
                        OneToOneChatActivity::class.java
                    ).putExtra("userId", following?.id)
                        .putExtra("image", following?.profilePicURL?.thumbnail)
                        .putExtra("gender", following?.gender)
                        .putExtra("name", following?.fullName).putExtra("shield", following?.shield)
                )
                (context as AppCompatActivity).overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            }
        }
        // Opens the score card for this player with the extra check set to "3", using the same
        // slide animation as the chat screen.
        viewBinding.ivPeople.setOnClickListener {
            context.startActivity(
                Intent(context, ScoreCardActivity::class.java).putExtra(
                    "id",
                    following.id
                ).putExtra("check", "3")
            )
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }

        // isChecked already holds the new state when the click listener runs, so storing it keeps
        // the selection across rebinds; only cash-paid mode asks the callback to refresh its
        // button.
        viewBinding.cbSelect.setOnClickListener {
            checkedForSelection = viewBinding.cbSelect.isChecked
            if (type == SELECTION_TYPE_CASH_PAID) {
                callBack.checkButtonState()
            }


        }
    }

    override fun getLayout(): Int {
        return R.layout.item_attendance_player
    }

    override fun initializeViewBinding(view: View): ItemAttendancePlayerBinding =
        ItemAttendancePlayerBinding.bind(view)

    /**
     * Implemented by the owner of the list and called after each checkbox click made in cash-paid
     * mode.
     */
    interface CallBack {
        fun checkButtonState()
    }

}
