/*
 * Renders one club or profile tile in a grid list and opens the score card screen when the tile is
 * tapped. bind fills the rank number, name, a handle line with the city in the user's language,
 * the profile picture and a country flag. It then calls updateProfileShield, which recolours the
 * shield frame, logo circle, name strip and text from the club colour, or resets them to the
 * layout's styling when no valid colour exists. getSpanSize makes each tile take half the grid's
 * span count.
 */
package com.rennotec.ui.fdl.items

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.devs.vectorchildfinder.VectorChildFinder
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemFdlClubBinding
import com.rennotec.pojo.DiscoverShieldData
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import com.hendraanggrian.appcompat.countrypicker.Country
import com.xwray.groupie.viewbinding.BindableItem

import java.util.ArrayList

class FDLClubItem(
    val context: Context,
    val clubData: DiscoverShieldData,
    var userData: UserData? = null,
    val countries: ArrayList<Country>
) : BindableItem<ItemFdlClubBinding>() {

    override fun bind(viewHolder: ItemFdlClubBinding, position: Int) {
        // The listener sends the club's _id as "id" and the fixed value "3" as "check". The cast
        // below needs context to be an AppCompatActivity, or the tap throws ClassCastException.
        viewHolder.mainCard.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    ScoreCardActivity::class.java
                ).putExtra("id", clubData?._id).putExtra("check", "3")
            )
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }

        // position is zero-based, so the first row shows "1.".
        viewHolder.tvPosition.text = (position + 1).toString() + "."

        viewHolder.tvPeopleName.text = clubData.fullName

        // With a city, the handle and the city are joined by a middle dot. EN and ES both show the
        // city's en field, and any other language shows ar, with the direction mark placed before
        // the city instead of after the handle.
        if (clubData?.city != null) {
            // userData must be set whenever the club has a city, because the !! throws on null.
            if (userData!!.languageID.equals("EN", true)) {
                viewHolder.tvUname.text =
                    "@${clubData.userName}\u202C \u00B7 ${clubData.city.en}"
            } else if (userData!!.languageID.equals("ES", true)) {
                viewHolder.tvUname.text =
                    "@${clubData.userName}\u202C \u00B7 ${clubData.city.en}"
            } else {
                viewHolder.tvUname.text =
                    "@${clubData.userName} \u00B7 \u202a${clubData.city.ar}"
            }
        } else {
            // Without a city, only the handle is shown.
            viewHolder.tvUname.text = "@${clubData?.userName}"
        }

        // An empty URL is passed when there is no picture object or its thumbnail is null, and
        // gender is passed on unchanged.
        GeneralClass.shieldImageGlide(
            context,
            if (clubData?.profilePicURL != null) clubData.profilePicURL?.thumbnail
                ?: "" else "",
            viewHolder.ivPeople,
            clubData?.gender
        )
        // set profile flag country
        viewHolder.tvFlagClub.text = ""
        for (i in countries.indices) {
            // The first country whose iso2 matches wins. With no match, tvFlagClub stays empty.
            if (countries[i].iso2 == clubData?.nationalityCountryCode) {
                viewHolder.tvFlagClub.text = countries[i].flagSymbols
                break
            }
        }

        // This runs on every bind, so a recycled tile always gets either the new club's colours or
        // the default styling.
        updateProfileShield(clubData, viewHolder)
    }

    /**
     * The shield colour is taken from the linked club if there is one, otherwise from this
     * account's own club colour, which is only used when clubAccount is true and the colour passes
     * isValidString. If neither is valid, the shield views get the layout's own styling.
     */
    private fun updateProfileShield(data: DiscoverShieldData, itemView: ItemFdlClubBinding) {
        // An account's own colour is kept only for club accounts, and only if it passes
        // isValidString.
        val clubColor = if (data.clubAccount && GeneralClass.isValidString(data.clubColor)) {
            data.clubColor
        } else null
        // A linked club always takes precedence, even when its colour is invalid. For example, if
        // the linked colour is blank and the account's own colour is valid, the defaults are used.
        val shieldColor =
            if (data.clubLinked != null) data.clubLinked.clubColor else clubColor
        if (GeneralClass.isValidString(shieldColor)) {
            // VectorChildFinder loads the shield vector into frame, which makes its named paths
            // editable.
            val builder = VectorChildFinder(
                context,
                R.drawable.drawable_profile_shield,
                itemView.frame
            )
            // Only the path named "dynamic" gets the club colour as its stroke.
            val dynamic = builder.findPathByName("dynamic")
            dynamic.setStrokeColor(Color.parseColor(shieldColor))
            // frame is invalidated so the changed stroke is redrawn.
            itemView.frame.invalidate()

            // The logo background may be any of three drawable types, each of which sets its
            // colour differently. Other types are left unchanged.
            val back = itemView.ivLogo.background
            if (back is ShapeDrawable) {
                back.paint.color = Color.parseColor(shieldColor)
            } else if (back is GradientDrawable) {
                back.setColor(Color.parseColor(shieldColor!!))
            } else if (back is ColorDrawable) {
                back.color = Color.parseColor(shieldColor)
            }

            itemView.llName.setBackgroundColor(
                Color.parseColor(
                    shieldColor!!
                )
            )
            // White text is used only for a club account whose chosen colour is exactly the string
            // "#000000". Any other spelling of black gets the dark text colours.
            if (shieldColor != null && data.clubAccount && shieldColor == "#000000") {
                itemView.tvPeopleName.setTextColor(ContextCompat.getColor(context, (R.color.white)))
                itemView.tvUname.setTextColor(ContextCompat.getColor(context, (R.color.white)))
            } else {
                itemView.tvPeopleName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        (R.color.color_pure_black)
                    )
                )
                itemView.tvUname.setTextColor(
                    ContextCompat.getColor(
                        context,
                        (R.color.color_text_222222)
                    )
                )
            }
        } else {
            // The layout's own shield, circle, name strip and text colours, so a recycled row
            // keeps none of the club bound to it before.
            itemView.frame.setImageResource(R.drawable.drawable_profile_shield)
            (itemView.ivLogo.background as? GradientDrawable)?.setColor(Color.parseColor("#FF3263CC"))
            itemView.llName.background = null
            itemView.tvPeopleName.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            itemView.tvUname.setTextColor(ContextCompat.getColor(context, R.color.grey_dark))
        }
    }

    /**
     * This uses integer division, so a span count of 4 gives 2 per tile, and a span count of 3
     * gives 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 2
    }

    override fun getLayout(): Int {
        return R.layout.item_fdl_club
    }

    override fun initializeViewBinding(view: View): ItemFdlClubBinding {
        return ItemFdlClubBinding.bind(view)
    }
}
