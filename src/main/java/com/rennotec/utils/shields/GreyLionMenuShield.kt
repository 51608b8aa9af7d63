/*
 * Builds a compact player card as a FrameLayout from one DataPojo, filling photo, name, handle,
 * rating, position code and flag once inside init. The bar rating is scaled by 20 and printed with
 * no decimals, so 4.26 shows as "85". Locale.ENGLISH keeps the digits Latin. Clicks on the photo
 * and on the whole card go to a MenuShieldCallBack that is attached after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemGreyLionMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class GreyLionMenuShield(context: Context, frame: DataPojo) :
    FrameLayout(context) {

    private val binding = ItemGreyLionMenuShieldBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private var listener: MenuShieldCallBack? = null

    init {
        // The gold badge goes at the end of the name only for grintafyPlus frames whose
        // packageName is "organizer" or "thegoat". Other frames keep the layout's own drawables.
        if (frame.grintafyPlus) {
            if (frame.packageName == "organizer" || frame.packageName == "thegoat") {
                binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_verified_small_gold,
                    0
                )
            }
        }
        GeneralClass.shieldImageGlide(
            context,
            frame.profilePicUrl.original,
            binding.ivPeople,
            frame.gender
        )
        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = "@${frame.userName}"

        // Verified organizers with an organizer rating show that average instead of the player rating
        binding.tvAvgRating.text =
            if (frame.grintafyPlus
                && (frame.packageName == "organizer" || frame.packageName == "thegoat")
                && frame.orgAvgRating != 0.0F
            ) "%.0f".format(
                Locale.ENGLISH,
                frame.calculateAvgForOrg() * 20
            )
            else "%.0f".format(
                Locale.ENGLISH,
                frame.rating * 20
            )

        // The saved user data is read only to choose the language of the position code below.
        val userData: UserData = Prefs.with(context).getObject(
            "userData", UserData::class.java
        )

        try {
            // A missing position or primary position shows "-". "EN" and "ES", in any letter case,
            // use codeEn, and every other language uses codeAr. Any exception here is only logged,
            // so the card is still built.
            if (frame.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                if (userData.languageID.equals("EN", true) || userData.languageID.equals(
                        "ES",
                        true
                    )
                ) {
                    binding.tvPosition.text =
                        frame.position!!.primary!!.codeEn
                } else {
                    binding.tvPosition.text =
                        frame.position!!.primary!!.codeAr
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The first country whose isoCode matches exactly, with case counted, sets the flag. If
        // none matches, tvFlag keeps whatever the layout gives it.
        for (country in GeneralClass.setCountryList()) {
            if (country.isoCode.equals(frame.nationalityCountryCode, false)) {
                binding.tvFlag.text = country.flagSymbols
                break
            }
        }

        // The listener is null until setOnMenuShieldClickListener runs, so taps before that do
        // nothing.
        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
        setOnClickListener {
            listener?.onFullItemClick()
        }
    }
    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }
}
