/*
 * Groupie list row that shows one user from a search result: the name, a rating scaled to a whole
 * number, a position code picked by language, and a profile picture with either a shield or a
 * decorative frame. Groupie calls getLayout and initializeViewBinding to create the row, then
 * calls bind each time the row is shown to fill the views from userData. Tapping the chat icon
 * opens a one-to-one chat, and tapping the row opens the score card.
 */
package com.rennotec.ui.home.sections.play.search

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemUserSearchBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.io.Serializable
import java.util.Locale

class UserSearchItem(val userData: SearchItem, val context: Context?, val languageID: String?) :
    BindableItem<ItemUserSearchBinding>() {

    override fun bind(viewBinding: ItemUserSearchBinding, position: Int) {
        viewBinding.apply {
            tvPeopleFullname.text = userData.userName
            // The orZero result is multiplied by 20 and printed with no decimals, so 4.3 becomes
            // "86". Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            val format = String.format(Locale.ENGLISH, "%.0f", userData.avgRating.orZero() * 20)
            viewBinding.tvRate.text = format

            try {
                // Kotlin's String?.equals is null-safe, so a null languageID uses codeAr. Only EN
                // and ES, in any case, use codeEn.
                if (languageID.equals("EN", ignoreCase = true) || languageID.equals("ES", ignoreCase = true))
                    tvPosition.text = userData.position?.primary?.codeEn
                else
                    tvPosition.text = userData.position?.primary?.codeAr
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                GeneralClass.shieldImage(
                        context,
                        userData.profilePicURL?.thumbnail,
                        viewBinding.ivPeople,
                        userData.gender,
                        viewBinding.viewShield,
                        userData.shield,
                        false,
                        userData.grintafyPlus == true
                )
                GeneralClass.updateShieldWithJourney(userData.shield, viewBinding.ivBgShield)
                // Both branches set all three visibilities. A recycled row may still carry the
                // views from an earlier user's bind, so each bind has to set them again.
                if (userData.grintafyPlus == true && !GeneralClass.checkForBasicFrames(userData.frame)) {
                    viewBinding.frameLayout.visibility = View.VISIBLE
                    viewBinding.ivPeople.visibility = View.GONE
                    viewBinding.viewShield.visibility = View.GONE

                    // post runs the frame drawing later on the UI thread, after these visibility
                    // changes are applied.
                    viewBinding.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(context, userData.frame, viewBinding.frameLayout, object : SmallShieldCallBack{
                            // Taps on the framed picture do nothing in this row.
                            override fun onProfilePicClick() {}
                        }, userData.id, userData.profilePicURL?.original, userData.gender)
                    }
                } else {
                    viewBinding.frameLayout.visibility = View.GONE
                    viewBinding.ivPeople.visibility = View.VISIBLE
                    viewBinding.viewShield.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            ivChat.setOnClickListener {
                // The chat opens only when checkIsGuest returns true; otherwise the tap does
                // nothing.
                if(GeneralClass.checkIsGuest(context)) {
                    context?.startActivity(Intent(context, OneToOneChatActivity::class.java)
                            .putExtra("userId", userData.id)
                            .putExtra("image", userData.profilePicURL?.thumbnail)
                            .putExtra("gender", userData.gender)
                            .putExtra("name", userData.fullName)
                            .putExtra("shield", userData.shield as Serializable?))
                    (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }

            root.setOnClickListener {
                // The "check" extra is sent as the string "3", not an Int.
                context?.startActivity(Intent(context, ScoreCardActivity::class.java)
                        .putExtra("id", userData.id)
                        .putExtra("CLUB_ACCOUNT", userData.clubAccount as Serializable?)
                        .putExtra("check", "3"))
                (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }

    /**
     * This layout must be the one that ItemUserSearchBinding was generated from.
     */
    override fun getLayout() = R.layout.item_user_search

    override fun initializeViewBinding(view: View): ItemUserSearchBinding {
        return ItemUserSearchBinding.bind(view)
    }
}
