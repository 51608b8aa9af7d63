/*
 * Builds a menu-style player card from one DataPojo. The constructor inflates the layout into this
 * FrameLayout, fills in the name, handle, score, position code and flag, and wires two click
 * targets to a callback. Scores are shown as rating times 20 with no decimals. Frames with
 * grintafyPlus whose packageName is organizer or thegoat get a gold badge and, when one is set,
 * the organizer average in place of the rating. The callback is read only at click time, so
 * setOnMenuShieldClickListener may be called after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemEagleTwoMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class EagleTwoMenuShield : FrameLayout {
    private lateinit var binding: ItemEagleTwoMenuShieldBinding
    private var listener: MenuShieldCallBack? = null

    constructor(context: Context, frame: DataPojo) : super(context) {
        binding = ItemEagleTwoMenuShieldBinding.inflate(LayoutInflater.from(context), this, true)

        if (frame.grintafyPlus
                && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0)
        }
        GeneralClass.shieldImageGlide(context, frame.profilePicUrl.original, binding.ivPeople, frame.gender)

        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = String.format("@%s", frame.userName)
        if (!(frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat"))) {
            binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", frame.rating * 20)
        } else {
            // An orgAvgRating of 0 falls back to the plain rating; otherwise calculateAvgForOrg is
            // scaled the same way, so 4.26 shows as 85.
            binding.tvAvgRating.text = if (frame.orgAvgRating == 0.0F) {
                String.format(Locale.ENGLISH, "%.0f", frame.rating * 20)
            } else {
                String.format(Locale.ENGLISH, "%.0f", frame.calculateAvgForOrg() * 20)
            }
        }
        val user = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            if (frame.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else if (user.languageID.equals("EN", ignoreCase = true) || user.languageID.equals("ES", ignoreCase = true)) {
                binding.tvPosition.text = frame.position?.primary?.codeEn
            } else {
                binding.tvPosition.text = frame.position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countryList = GeneralClass.setCountryList()
        // The first country whose isoCode matches wins; with no match tvFlag keeps the text it had
        // from the layout.
        for (i in countryList.indices) {
            if (countryList[i].isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text = countryList[i].flagSymbols
                break
            }
        }
        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
        // Clicks on the whole card go to onFullItemClick; until a listener is set, both handlers
        // do nothing.
        this.setOnClickListener {
            listener?.onFullItemClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }
}
