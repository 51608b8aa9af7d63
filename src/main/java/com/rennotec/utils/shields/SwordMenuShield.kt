/*
 * A menu shield card that fills an inflated binding from a DataPojo: a badge, picture, name,
 * @handle, rating, position code and country flag. The position code depends on the language
 * stored in the saved user data. Taps on the picture go to onProfilePicClick, and taps elsewhere
 * go to onFullItemClick, through a listener set after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemSwordsMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class SwordMenuShield(context: Context, frame: DataPojo) : FrameLayout(context) {

    private var listener: MenuShieldCallBack? = null
    private lateinit var binding: ItemSwordsMenuShieldBinding

    init {
        binding = ItemSwordsMenuShieldBinding.inflate(LayoutInflater.from(context), this, true)

        // The gold badge is added only for grintafyPlus users whose packageName is "organizer" or
        // "thegoat".
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0)
        }

        GeneralClass.shieldImageGlide(context, frame.profilePicUrl.original, binding.ivPeople, frame.gender)

        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = "@%s".format(frame.userName)

        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0F) {
            // The rating is multiplied by 20 and printed with no decimals, so 4.3 becomes "86". A
            // zero orgAvgRating falls back to frame.rating.
            binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", calculateAvgForOrg(frame) * 20)
        } else {
            binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", frame.rating * 20)
        }

        // Any exception while setting the position is caught and printed, and tvPosition then
        // keeps its layout value.
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            if (frame.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                when {
                    // Both EN and ES show codeEn. Any other language ID shows codeAr.
                    userData.languageID.equals("EN", ignoreCase = true) -> {
                        binding.tvPosition.text = frame.position?.primary?.codeEn
                    }

                    userData.languageID.equals("ES", ignoreCase = true) -> {
                        binding.tvPosition.text = frame.position?.primary?.codeEn
                    }

                    else -> {
                        binding.tvPosition.text = frame.position?.primary?.codeAr
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Set country flag
        val countryList = GeneralClass.setCountryList()
        // The loop stops at the first isoCode match. If nothing matches, tvFlag keeps its layout
        // text.
        for (country in countryList) {
            if (country.isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text = country.flagSymbols
                break
            }
        }

        // The picture has its own listener, so tapping it does not also trigger onFullItemClick.
        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }

        setOnClickListener {
            listener?.onFullItemClick()
        }
    }

    /**
     * This replaces any earlier listener.
     */
    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }

}
