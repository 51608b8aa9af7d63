/*
 * Builds a menu card for one user from a DataPojo, inflated from ItemGreenTigerMenuBinding. Every
 * view is filled once during construction from that object and the saved userData language. Clicks
 * are routed through a listener field that is read only at click time, so setting the listener
 * after construction still works.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemGreenTigerMenuBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class GreenTigerMenuShield(context: Context, frame: DataPojo) : FrameLayout(context) {
    private var listener: MenuShieldCallBack? = null
    private var binding: ItemGreenTigerMenuBinding

    /**
     * Only one listener is kept; a new call overwrites the old one.
     */
    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ItemGreenTigerMenuBinding.inflate(layoutInflater, this, true)
        // The verified icon needs both grintafyPlus and a packageName of "organizer" or "thegoat".
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0)
        }

        GeneralClass.shieldImageGlide(context, frame.profilePicUrl.original, binding.ivPeople, frame.gender)
        binding.tvPeopleName.setText(frame.fullName)
        binding.tvUserName.text = String.format("@%s", frame.userName)

        // calculateAvgForOrg is used only when the badge condition holds and orgAvgRating is not
        // 0. Either value is multiplied by 20 and rounded to no decimals, so a rating of 3.5 shows
        // "70".
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0.0f) {
            binding.tvAvgRating.text = "${String.format(Locale.ENGLISH, "%.0f", (calculateAvgForOrg(frame)) * 20)}"
        } else {
            binding.tvAvgRating.text = "${String.format(Locale.ENGLISH, "%.0f", (frame.rating) * 20)}"
        }

        val userData = Prefs.with(context).getObject("userData", UserData::class.java)


        // A failure while reading the position is only printed, leaving tvPosition unchanged.
        try {
            if (frame.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                // Only EN and ES, in any case, show codeEn; every other languageID shows codeAr.
                if (!userData.languageID.equals("EN", ignoreCase = true) && !userData.languageID.equals("ES", ignoreCase = true)) {
                    binding.tvPosition.text = frame.position!!.primary!!.codeAr
                } else {
                    binding.tvPosition.text = frame.position!!.primary!!.codeEn
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countryList = GeneralClass.setCountryList()
        // The loop stops at the first isoCode match. tvFlag stays at its layout default when
        // nothing matches.
        for (i in 0 until countryList.size) {
            if (countryList.get(i).isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text = countryList.get(i).flagSymbols
                break
            }
        }

        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
        // Taps on the card outside ivPeople land here and report onFullItemClick.
        this.setOnClickListener {
            listener?.onFullItemClick()
        }

    }
}
