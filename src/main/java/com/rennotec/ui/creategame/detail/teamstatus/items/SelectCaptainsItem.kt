/*
 * Shows one player as a selectable cell in a two-column grid. bind colours the cell and checkbox
 * from isChecked, and fills in the name, a scaled rating and a position code chosen by languageID.
 * It then shows either the plain avatar or, when grintafyPlus is true and the frame is not basic,
 * a framed shield drawn into frameLayout. Tapping either one opens ScoreCardActivity.
 */
package com.rennotec.ui.creategame.detail.teamstatus.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemNoShowPlayerNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * isChecked is read only in bind, so a change shows once the item is bound again; no listener on
 * cbSelect updates it.
 */
class SelectCaptainsItem(
    var isChecked: Boolean = false,
    val noShowPlayerResponse: TeamStatusInvited,
    val context: Context?,
    val languageID: String?,
) : BindableItem<ItemNoShowPlayerNewBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_no_show_player_new
    }

    override fun initializeViewBinding(view: View): ItemNoShowPlayerNewBinding {
        return ItemNoShowPlayerNewBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNoShowPlayerNewBinding, position: Int) {

        if (isChecked)
            viewBinding.clMain.setBackgroundResource(R.drawable.ic_bg_no_show_selected)
        else
            viewBinding.clMain.setBackgroundResource(R.drawable.ic_bg_no_show_normal)

        // The shared layout carries both a status label and a checkbox, and this row always shows
        // the checkbox in its place.
        viewBinding.tvStatus.gone()
        viewBinding.cbSelect.visible()

        viewBinding.cbSelect.isChecked = isChecked

        viewBinding.tvUserName.text = noShowPlayerResponse.playerId?.fullName

        // The rating is multiplied by 20 and printed with no decimals in Locale.ENGLISH so the
        // digits stay ASCII; for example, avgRating 4.3 gives 86.0 and shows as 86.
        viewBinding.tvRate.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            noShowPlayerResponse.playerId?.avgRating.orZero() * 20
        )



        try {
            // EN and ES both take codeEn and every other value takes codeAr; a null languageID
            // compares as not equal, so it also falls to codeAr.
            if (languageID.equals("EN", true) || languageID.equals("ES", true))
                viewBinding.tvPosition.text =
                    noShowPlayerResponse.playerId?.position?.primary?.codeEn
            else
                viewBinding.tvPosition.text =
                    noShowPlayerResponse.playerId?.position?.primary?.codeAr
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            GeneralClass.shieldImage(
                context,
                noShowPlayerResponse.playerId?.profilePicURL?.thumbnail,
                viewBinding.ivPeople,
                noShowPlayerResponse.playerId?.gender,
                viewBinding.view,
                noShowPlayerResponse.playerId?.shield,
                false,
                noShowPlayerResponse.playerId?.grintafyPlus == true
            )

            // Every branch sets all three views explicitly because recycled rows keep the
            // visibility left by their previous bind.
            if (noShowPlayerResponse.playerId?.grintafyPlus == true) {
                if (!GeneralClass.checkForBasicFrames(noShowPlayerResponse.playerId?.frame)) {
                    viewBinding.frameLayout.visible()
                    viewBinding.ivPeople.gone()
                    viewBinding.view.gone()
                    // post defers the shield drawing until after bind returns and frameLayout is
                    // visible, and a throw inside it escapes the surrounding try.
                    viewBinding.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context, noShowPlayerResponse.playerId?.frame, viewBinding.frameLayout, object :
                                SmallShieldCallBack {
                                // Taps on the framed shield are forwarded to ivPeople's own
                                // listener, which is set at the end of bind and so already exists
                                // when a tap arrives.
                                override fun onProfilePicClick() {
                                    viewBinding.ivPeople.callOnClick()
                                }
                            }, noShowPlayerResponse.playerId?.id,
                            noShowPlayerResponse.playerId?.profilePicURL?.original,
                            noShowPlayerResponse.playerId?.gender
                        )
                    }
                } else {
                    viewBinding.frameLayout.gone()
                    viewBinding.ivPeople.visible()
                    viewBinding.view.visible()
                }
            } else {
                viewBinding.frameLayout.gone()
                viewBinding.ivPeople.visible()
                viewBinding.view.visible()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        viewBinding.ivPeople.setOnClickListener {
            // Nothing opens when context is null, and the slide transition is applied only when
            // context is an AppCompatActivity.
            context?.let { context ->
                context.startActivity(
                    Intent(
                        this.context,
                        ScoreCardActivity::class.java
                    ).putExtra("id", noShowPlayerResponse.playerId?.id)
                        .putExtra("check", "3")
                )
            }
            (context as? AppCompatActivity)?.overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )

        }

    }

    /**
     * The cell takes half of the grid's spans, so spanCount 4 gives 2 and two cells share a line.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 2
    }
}
