/*
 * Builds a menu card for one user from a DataPojo. The init block fills the picture, name, handle,
 * rating, position and flag once. Later edits to the DataPojo never reach the views. The click
 * handlers are wired last but read the listener only when a click happens, so
 * setOnMenuShieldClickListener may be called after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemFcbMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class FcbMenuShield(context: Context, frame: DataPojo) : FrameLayout(context) {
    private var listener: MenuShieldCallBack? = null
    private var binding: ItemFcbMenuShieldBinding

    /**
     * Replaces any earlier listener. Until one is set, clicks do nothing because both handlers use
     * a null-safe call.
     */
    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ItemFcbMenuShieldBinding.inflate(layoutInflater, this, true)

        // The gold badge is drawn at the end of the name only for Plus users whose packageName is
        // "organizer" or "thegoat".
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0)
        }

        GeneralClass.shieldImageGlide(context, frame.profilePicUrl.original, binding.ivPeople, frame.gender)
        binding.tvPeopleName.setText(frame.fullName)
        binding.tvUserName.text = String.format("@%s", frame.userName)

        // The rating shows as a whole number out of 100: it is scaled by 20 and "%.0f" rounds it,
        // so 4.37 gives 87.4 and shows "87". The org average applies only when orgAvgRating is
        // also nonzero.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0.0f) {
            binding.tvAvgRating.text = "${String.format(Locale.ENGLISH, "%.0f", (calculateAvgForOrg(frame!!)) * 20)}"
        } else {
            binding.tvAvgRating.text = "${String.format(Locale.ENGLISH, "%.0f", (frame!!.rating) * 20)}"
        }


        val userData = Prefs.with(context).getObject("userData", UserData::class.java)

        // If anything in this block throws, the trace is printed and tvPosition keeps its layout
        // text.
        try {
            if (frame.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                // Any language other than EN or ES, compared ignoring case, gets codeAr.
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
        // The first country whose isoCode equals nationalityCountryCode supplies the flag. With no
        // match, tvFlag is left as inflated.
        for (i in 0 until countryList.size) {
            if (countryList.get(i).isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text = countryList.get(i).flagSymbols
                break
            }
        }

        // The picture's own listener takes the click, so tapping it reports only onProfilePicClick
        // and not the card-wide handler below.
        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
        this.setOnClickListener {
            listener?.onFullItemClick()
        }

    }
}
