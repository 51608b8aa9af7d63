/*
 * Renders one suggested player as a row with an invite button, as a Groupie BindableItem on
 * item_recommended_player. bind fills in the name, rating and position, and shows either the plain
 * avatar or a framed shield. It then styles tvInvite from the following's status flags and hides
 * it when hideInviteButton is set. Taps on tvInvite go to the CallBack along with this item, and
 * taps on the avatar open ScoreCardActivity. All displayed data comes from the Following passed
 * in, so a changed status shows only after the item is bound again.
 */
package com.rennotec.ui.creategame.items

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemRecommendedPlayerBinding
import com.rennotec.pojo.Following
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

class RecommendedPlayerItem(
    val context: Context,
    val following: Following,
    val languageID: String,
    val callBack: CallBack,
    val hideInviteButton: Boolean = false
) : BindableItem<ItemRecommendedPlayerBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_recommended_player
    }

    override fun initializeViewBinding(view: View): ItemRecommendedPlayerBinding {
        return ItemRecommendedPlayerBinding.bind(view)
    }

    /**
     * The callback receives the whole item rather than just an id, so the handler can read
     * following and the other fields.
     */
    interface CallBack {
        fun inviteButtonAction(recommendedPlayerItem: RecommendedPlayerItem)
    }


    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: ItemRecommendedPlayerBinding, position: Int) {

        viewBinding.tvPeopleFullname.setText(following.fullName)
        // This uses the same scale as the captain cell: avgRating times 20 with no decimals, so
        // 3.75 gives 75.
        viewBinding.tvRate.setText(String.format(Locale.ENGLISH, "%.0f", following.avgRating * 20))


        try {
            // EN and ES show codeEn and any other language shows codeAr, and the try keeps a
            // failure here from stopping the rest of bind.
            if (languageID.equals("EN", true) || languageID.equals("ES", true)) viewBinding.tvPosition.text =
                following.position.primary?.codeEn
            else viewBinding.tvPosition.text = following.position.primary?.codeAr
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            GeneralClass.shieldImage(
                context,
                following.profilePicURL.thumbnail,
                viewBinding.ivPeople,
                following.gender,
                viewBinding.view,
                following.shield,
                false,
                following.grintafyPlus
            )
            // For grintafyPlus players with a non-basic frame, a shield drawn into frameLayout
            // replaces the avatar and its view. Every other case restores the plain avatar, and
            // each branch sets all three views because rows are recycled.
            if (following.grintafyPlus) {
                if (!GeneralClass.checkForBasicFrames(following.frame)) {
                    viewBinding.ivPeople.gone()
                    viewBinding.view.gone()
                    viewBinding.frameLayout.visible()
                    // post defers the drawing so it runs after bind, on the UI thread, with
                    // frameLayout already made visible; exceptions thrown there fall outside the
                    // try.
                    viewBinding.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context,
                            following.frame,
                            viewBinding.frameLayout,
                            object :
                                SmallShieldCallBack {
                                // Shield taps are routed to ivPeople's click listener, which is
                                // set at the end of bind, so both open the same score card.
                                override fun onProfilePicClick() {
                                    viewBinding.ivPeople.callOnClick()
                                }
                            },
                            following._id,
                            following.profilePicURL.thumbnail,
                            following.gender
                        )
                    }
                } else {
                    viewBinding.ivPeople.visible()
                    viewBinding.view.visible()
                    viewBinding.frameLayout.gone()
                }
            } else {
                viewBinding.ivPeople.visible()
                viewBinding.view.visible()
                viewBinding.frameLayout.gone()
            }
            // This call sits inside the same try, so an exception from shieldImage or the frame
            // setup also skips this background update.
            GeneralClass.updateShieldWithJourney(following.shield, viewBinding.ivBgShield)

        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The status checks run in the order accepted, invited, requested, and the first true flag
        // wins, so a player who is both invited and requested shows the invited label. The three
        // matched states share the filled green shape with white text, or a night-mode white in
        // dark mode.
        if (following.isAccepted) {
            viewBinding.tvInvite.background = ContextCompat.getDrawable(
                context,
                R.drawable.dwable_green_btn_shape
            )
            if (GeneralClass.isDarkMode(context)) {
                viewBinding.tvInvite.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_white_night_mode
                    )
                )
            } else {
                viewBinding.tvInvite.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }

            viewBinding.tvInvite.setText(R.string.joined_new)
        } else if (following.isInvited) {
            viewBinding.tvInvite.background = ContextCompat.getDrawable(
                context,
                R.drawable.dwable_green_btn_shape
            )
            if (GeneralClass.isDarkMode(context)) {
                viewBinding.tvInvite.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_white_night_mode
                    )
                )
            } else {
                viewBinding.tvInvite.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
            viewBinding.tvInvite.setText(R.string.invited)
        } else if (following.isRequested) {
            viewBinding.tvInvite.background = ContextCompat.getDrawable(
                context,
                R.drawable.dwable_green_btn_shape
            )
            if (GeneralClass.isDarkMode(context)) {
                viewBinding.tvInvite.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_white_night_mode
                    )
                )
            } else {
                viewBinding.tvInvite.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
            viewBinding.tvInvite.setText(R.string.requested)
        } else {
            // When no flag is set, the button gets the outlined shape with app_green text and the
            // invite label.
            viewBinding.tvInvite.background = ContextCompat.getDrawable(
                context,
                R.drawable.drawable_green_bounday
            )
            viewBinding.tvInvite.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.app_green
                )
            )
            viewBinding.tvInvite.setText(R.string.invite)
        }


        // The label, styling and click listener above are still applied even when hidden; only the
        // visibility changes here.
        if (hideInviteButton) {
            viewBinding.tvInvite.gone()
        } else {
            viewBinding.tvInvite.visible()
        }


        // Tapping fires the callback in every status, including joined or invited, and what
        // happens next is up to the CallBack.
        viewBinding.tvInvite.setOnClickListener {
            callBack.inviteButtonAction(this)
        }


        // This opens the player's score card with the following's _id and check "3", then casts
        // context to AppCompatActivity to apply the slide transition.
        viewBinding.ivPeople.setOnClickListener {
            context.startActivity(
                Intent(
                    context, ScoreCardActivity::class.java
                ).putExtra(
                    "id", following._id
                ).putExtra("check", "3")
            )
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }


}
