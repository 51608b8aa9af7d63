/*
 * Builds a menu card for one DataPojo user by inflating its binding straight into this
 * FrameLayout. It fills in the badge, photo, name, handle, rating, position code and flag. Taps on
 * the photo go to onProfilePicClick, and taps elsewhere on the card go to onFullItemClick, once a
 * listener has been set.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemRoyalMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class RoyalMenuShield(context: Context, frame: DataPojo) : FrameLayout(context) {
    private val binding: ItemRoyalMenuShieldBinding = ItemRoyalMenuShieldBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: MenuShieldCallBack? = null

    init {
        // The gold verified badge appears only for grintafyPlus users whose package is organizer
        // or thegoat.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0)
        }

        GeneralClass.shieldImageGlide(context, frame.profilePicUrl.original, binding.ivPeople, frame.gender)

        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = String.format("@%s", frame.userName)

        // Under the same condition and a nonzero orgAvgRating, the organizer average is shown
        // instead of rating. Either value is multiplied by 20 and rounded, so 4.3 is shown as
        // "86".
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0f) {
            binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", frame.calculateAvgForOrg() * 20)
        } else {
            binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", frame.rating * 20)
        }

        val userdata = Prefs.with(context).getObject("userData", UserData::class.java)

        // Any exception while reading the position or language is printed, and tvPosition then
        // keeps its layout text.
        try {
            if (frame.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                // EN or ES, in any letter case, shows the English code; every other language shows
                // the Arabic code.
                if (userdata.languageID.equals("EN", ignoreCase = true)
                    || userdata.languageID.equals("ES", ignoreCase = true)) {
                    binding.tvPosition.text = frame.position.primary.codeEn
                } else {
                    binding.tvPosition.text = frame.position.primary.codeAr
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The first country whose isoCode matches is used; if none matches, tvFlag is left
        // unchanged.
        for (country in GeneralClass.setCountryList()) {
            if (country.isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text = country.flagSymbols
                break
            }
        }

        // The photo has its own click listener, so it takes the tap and the card-wide full-item
        // click below does not fire.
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
