/*
 * Binds one player search result to a row card and wires up its taps. bind fills in the stats,
 * picks the EN or ar fields by languageID and styles the row for plus or regular players, then
 * sets the click listeners. Follow, card and frame-picture taps go back through CallBackItem, and
 * follow also passes this item along. Invite and share are handled here. Styling set for plus
 * players is undone in the other branch, because the bound view may be reused from another player.
 */
package com.rennotec.ui.home.players.items

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.databinding.ItemDiscoverPlayerBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Calendar
import java.util.Locale

class PlayerItem(
    val context: Context?,
    val languageID: String?,
    val discoverPlayerData: SearchItem,
    val calendar: Calendar,
    val callBack: CallBackItem,
) : BindableItem<ItemDiscoverPlayerBinding>() {

    override fun bind(viewBinding: ItemDiscoverPlayerBinding, position: Int) {
        viewBinding.tvName.text = discoverPlayerData.fullName
        viewBinding.tvGames.text = discoverPlayerData.gamePlayed.toString()
        viewBinding.tvMom.text = discoverPlayerData.manOfTheMatch.toString()
        viewBinding.tvTotm.text = discoverPlayerData.totm.toString()
        // Attitude is scaled by 20 and printed with no decimals, e.g. 4.2 × 20 = 84 shown as
        // "84%". Locale.ENGLISH keeps ASCII digits on every device locale.
        viewBinding.tvGrinta.text = String.format(Locale.ENGLISH, "%.0f", ((discoverPlayerData.attitude?.toFloat().orZero()) * 20)) + "%"

        // Must run before the getAge calls below. The Calendar is shared with the other rows of
        // the batch and still holds the last bound player's date.
        calendar.time = GeneralClass.parseDate(discoverPlayerData.dob)

        // This is an exact-case match. EN or ES read codeEn and en, and any other value, including
        // null, reads codeAr and ar.
        if (languageID == "EN" || languageID == "ES") {
            discoverPlayerData.position?.primary?.let {
                viewBinding.tvPosition.text = discoverPlayerData.position?.primary?.codeEn
            } ?: kotlin.run {
                viewBinding.tvPosition.text = "-"
            }
            // With no city, the address shows only the age followed by the age_years string.
            discoverPlayerData.city?.let {
                viewBinding.tvAddress.text =
                    discoverPlayerData.city?.en + " · " + GeneralClass.getAge(calendar) + " " + context?.getString(R.string.age_years)
            } ?: kotlin.run {
                viewBinding.tvAddress.text = "${GeneralClass.getAge(calendar)} ${context?.getString(R.string.age_years)}"
            }
        } else {
            discoverPlayerData.position?.primary?.let {
                viewBinding.tvPosition.text = discoverPlayerData.position?.primary?.codeAr
            } ?: kotlin.run {
                viewBinding.tvPosition.text = "-"
            }
            discoverPlayerData.city?.let {
                viewBinding.tvAddress.text =
                    discoverPlayerData.city?.ar + " · " + GeneralClass.getAge(calendar) + " " + context?.getString(R.string.age_years)
            } ?: kotlin.run {
                viewBinding.tvAddress.text = "${GeneralClass.getAge(calendar)} ${context?.getString(R.string.age_years)}"
            }
        }

        // Only an explicit true counts as following, so null shows the follow text.
        if (discoverPlayerData.isFollowing == true) viewBinding.tvFollow.setText(R.string.following)
        else
            viewBinding.tvFollow.setText(R.string.follow)

        viewBinding.ratingBar.rating = discoverPlayerData.avgRating.orZero()
        // A missing picture URL gives an empty path, and shieldImage still receives the gender,
        // shield and plus flag.
        val imagePath = discoverPlayerData.profilePicURL?.original ?: ""

        GeneralClass.shieldImage(
            context, imagePath.orEmpty(),
            viewBinding.ivPlayer, discoverPlayerData.gender, viewBinding.viewShield, discoverPlayerData.shield, false, discoverPlayerData.grintafyPlus ?: false
        )

        // add frames for grintafy plus
        if (discoverPlayerData.grintafyPlus == true && !GeneralClass.checkForBasicFrames(discoverPlayerData.frame)) {

            // Plus players whose frame is not a basic one get frameLayout in place of the plain
            // picture and shield, and the frame is drawn into it below.
            viewBinding.ivPlayer.visibility = View.GONE
            viewBinding.viewShield.visibility = View.GONE
            viewBinding.frameLayout.visibility = View.VISIBLE

            // Posted, so the frame is added on a later main-thread pass after this bind returns.
            viewBinding.frameLayout.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    this@PlayerItem.context,
                    discoverPlayerData.frame,
                    viewBinding.frameLayout, object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            // A tap on the framed picture acts as a tap on the card and reaches
                            // onPlayerItemClick.
                            viewBinding.cvCreate.callOnClick()
                        }
                    }, discoverPlayerData.id,
                    discoverPlayerData.profilePicURL?.original,
                    discoverPlayerData.gender
                )
            }

        } else {
            // Restores the plain picture and hides frameLayout, which a reused plus row may have
            // left visible.
            viewBinding.ivPlayer.visibility = View.VISIBLE
            viewBinding.viewShield.visibility = View.VISIBLE
            viewBinding.frameLayout.visibility = View.GONE
        }

        if (discoverPlayerData.grintafyPlus == true) {
            // Gives a gold border whose width is the dp_1 dimension truncated to whole pixels.
            viewBinding.cvCreate.strokeWidth = context?.resources?.getDimension(R.dimen.dp_1)?.toInt().orZero()
            viewBinding.cvCreate.strokeColor = ContextCompat.getColor(this@PlayerItem.context!!, R.color.gold)
            viewBinding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_grintafy_nav, 0, 0, 0)
            viewBinding.tvFollow.setTextColor(ContextCompat.getColor(this@PlayerItem.context, R.color.gold))
            viewBinding.tvPosition.setTextColor(ContextCompat.getColor(this@PlayerItem.context, R.color.gold))
            viewBinding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
        } else {
            viewBinding.tvPosition.setTextColor(ContextCompat.getColor(this@PlayerItem.context!!, R.color.app_green))
            // Clears the gold border, follow icon and colour left by a recycled plus row.
            viewBinding.cvCreate.strokeWidth = 0
            viewBinding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            viewBinding.tvFollow.setTextColor(ContextCompat.getColor(this@PlayerItem.context, R.color.white))
            viewBinding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Shield values 2 to 6 each get their own circle behind the position code. Any other value
        // falls back in order to plus gold, then female, then the default circle.
        when (discoverPlayerData.shield) {
            2 -> {
                viewBinding.tvPosition.setBackgroundResource(R.drawable.circle_key)
            }
            3 -> {
                viewBinding.tvPosition.setBackgroundResource(R.drawable.circle_pro)
            }
            4 -> {
                viewBinding.tvPosition.setBackgroundResource(R.drawable.circle_world)
            }
            5 -> {
                viewBinding.tvPosition.setBackgroundResource(R.drawable.circle_legend)
            }
            6 -> {
                viewBinding.tvPosition.setBackgroundResource(R.drawable.circle_goat)
            }
            else -> {
                if (discoverPlayerData.grintafyPlus == true) viewBinding.tvPosition.setBackgroundResource(R.drawable.circle_ama_gold)
                else if (GeneralClass.isValidString(discoverPlayerData.gender) && discoverPlayerData.gender.equals("female")) viewBinding.tvPosition.setBackgroundResource(R.drawable.circle_ama_female)
                else viewBinding.tvPosition.setBackgroundResource(R.drawable.circle_amature)
            }
        }
        viewBinding.flFollow.setOnClickListener {
            // Nothing happens unless both checks return true.
            if (GeneralClass.checkIsGuest(context) && CheckNetworkConnection.isOnline(context)) {
                // A followed player gives action 0, which asks for confirmation first. Otherwise
                // action 1 goes straight to the callback. Inside this lambda, this is the
                // PlayerItem, not the view, so the caller can tell which row to update.
                val like = if (discoverPlayerData.isFollowing == true) 0 else 1
                if (like == 0) {
                    showAlertDialog(context?.getString(R.string.unfollow_alert_msg).orEmpty(), discoverPlayerData, like)
                } else
                    callBack.clickOnFollow(discoverPlayerData, this, like)
            }
        }
        viewBinding.tvInvite.setOnClickListener {
            // Passes check "5" and the player id. The cast below needs the context to be an
            // AppCompatActivity so the slide transition can be set.
            context?.startActivity(Intent(context, LikedFieldActivity::class.java).putExtra("check", "5").putExtra("playerId", discoverPlayerData.id))
            (context as AppCompatActivity).overridePendingTransition(com.rennotec.R.anim.slide_in, com.rennotec.R.anim.slide_out)
        }
        viewBinding.ivShare.setOnClickListener {
            // The message is picked by exact-case languageID, and any other value uses the third
            // text. The id, "3", 1 and null go to openShareDialog as they stand.
            GeneralClass.openShareDialog(
                if (languageID.equals("EN", ignoreCase = false)) {
                    "Hey, check out this player’s profile on Grintafy, we could invite him for a pickup game through the app , he seems good✊\uD83C\uDFFC"
                } else if (languageID.equals("ES", ignoreCase = false)) {
                    "Oye, mira el perfil de este jugador en Grintafy, podríamos invitarlo a un juego de recogida a través de la aplicación, parece bueno✊\uD83C\uDFFC"
                } else {
                    "سلام، شوف الملف الرياضي للاعب هذا في قرنتافاي ، شكله لعيب! ممكن نطلبه يلعب معنا تمرين او مباراه عبر التطبيق✊\uD83C\uDFFC"
                }, context, discoverPlayerData.id, "3", 1, null
            )
        }

        viewBinding.cvCreate.setOnClickListener {
            // Rows without an id ignore the tap.
            discoverPlayerData.id?.let { callBack.onPlayerItemClick(it) }
        }
    }

    /**
     * Used only for unfollow. Because it is not cancelable, back and outside touches do not close
     * it, so the user must choose yes or no.
     */
    private fun showAlertDialog(descrptions: String, discoverPlayerData: SearchItem, action: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context!!, R.style.AlertDialogTheme)
        // Yes checks the network again before reporting the same action and this item to the
        // callback, and no closes the dialog without a callback.
        builder.setMessage(descrptions).setCancelable(false).setPositiveButton(R.string.yes) { dialog, id ->
            if (CheckNetworkConnection.isOnline(context)) callBack.clickOnFollow(discoverPlayerData, this, action)
        }.setNegativeButton(R.string.no) { dialog, id ->
            dialog.cancel()
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Groupie inflates this layout, then initializeViewBinding wraps the inflated view for bind.
     */
    override fun getLayout(): Int {
        return R.layout.item_discover_player
    }

    override fun initializeViewBinding(view: View): ItemDiscoverPlayerBinding {
        return ItemDiscoverPlayerBinding.bind(view)
    }

    /**
     * PlayerListAdapter.CallBack extends this interface, so whoever hosts the adapter receives
     * both follow and row-tap events.
     */
    interface CallBackItem {
        fun clickOnFollow(discoverPlayerData: SearchItem, discoverPlayerSmallItem: PlayerItem, action: Int)
        fun onPlayerItemClick(playerId: String)
    }
}
