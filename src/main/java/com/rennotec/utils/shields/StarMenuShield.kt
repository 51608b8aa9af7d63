/*
 * Builds a compact player card from a DataPojo: it inflates the layout, fills in the picture,
 * name, handle, flag, position code and a rating scaled by 20, then wires taps to a callback. The
 * inflated binding is shared by every step of init. The listener field is read only when a tap
 * happens, so setOnMenuShieldClickListener can be called after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemStarMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import com.hanggrian.countrypicker.Country
import java.util.Locale

class StarMenuShield(
    context: Context,
    frame: DataPojo
) : FrameLayout(context) {

    /**
     * Stays null until setOnMenuShieldClickListener runs, so any tap before then does nothing.
     */
    private var listener: MenuShieldCallBack? = null
    private var binding: ItemStarMenuShieldBinding

    init {

        binding = ItemStarMenuShieldBinding.inflate(LayoutInflater.from(context), this, true)
        // The gold badge appears only when grintafyPlus is set and packageName is exactly
        // "organizer" or "thegoat"; otherwise the name keeps the drawables set in the layout.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_verified_small_gold,
                0
            )
        }
        GeneralClass.shieldImageGlide(
            context,
            frame.profilePicUrl.original,
            binding.ivPeople,
            frame.gender
        )
        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = String.format("@%s", frame.userName)
        // The org average is used only under the same badge condition plus a nonzero orgAvgRating;
        // otherwise the plain rating is used. Both are multiplied by 20 and rounded by "%.0f", so
        // 4.36 becomes 87.2 and shows "87". Locale.ENGLISH keeps Latin digits whatever the device
        // locale is.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0F) {
            binding.tvAvgRating.text =
                String.format(Locale.ENGLISH, "%.0f", calculateAvgForOrg(frame) * 20)
        } else {
            binding.tvAvgRating.text =
                String.format(Locale.ENGLISH, "%.0f", (frame.rating) * 20)
        }
        val userData = Prefs.with(context).getObject(
            "userData",
            UserData::class.java
        )


        // Languages EN or ES (case-insensitive) get codeEn and every other language gets codeAr.
        // If anything here throws, the trace is printed and the label keeps its layout text.
        try {
            if (frame.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals("ES", ignoreCase = true)) {
                    binding.tvPosition.text = frame.position?.primary?.codeEn
                } else {
                    binding.tvPosition.text = frame.position?.primary?.codeAr
                }
            }

            } catch(e: Exception) {
            e.printStackTrace()
        }

        // The first country whose isoCode equals nationalityCountryCode exactly (case-sensitive)
        // supplies the flag. If none matches, the flag label is left unset.
        val countryList: List<Country> = GeneralClass.setCountryList()
        for (i in countryList.indices) {
            if (countryList[i].isoCode.equals(frame.nationalityCountryCode)) {
                binding.tvFlag.text = countryList[i].flagSymbols
                break
            }
        }
        binding.ivPeople.setOnClickListener {
            if (listener != null) listener!!.onProfilePicClick()
        }

        // The picture has its own handler, so taps on it go to onProfilePicClick and not to
        // onFullItemClick.
        setOnClickListener {
            if (listener != null) listener!!.onFullItemClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }
}
