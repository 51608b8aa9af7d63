/*
 * Fills a menu shield card from one DataPojo. It inflates its binding into this view, then sets a
 * verified badge, the picture, the names, a rating, a position code and a flag. The position code
 * depends on the language stored in the user's saved data. Clicks on the picture and clicks on the
 * rest of the card go to separate callbacks of a listener that is set later. Until that listener
 * is set, clicks do nothing.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemDevilMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class DevilMenuShield(
    context: Context,
    frame: DataPojo
) : FrameLayout(context) {

    private var listener: MenuShieldCallBack? = null

    private var binding: ItemDevilMenuShieldBinding =
        ItemDevilMenuShieldBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // The badge is shown only when grintafyPlus is true and the package is "organizer" or
        // "thegoat". A null grintafyPlus counts as false.
        if (frame.grintafyPlus == true && (frame.packageName.equals("organizer") || frame.packageName.equals(
                "thegoat"
            ))
        )
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_verified_small_gold,
                0
            )

        GeneralClass.shieldImageGlide(
            context,
            frame.profilePicUrl.original,
            binding.ivPeople,
            frame.gender
        )

        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = String.format("@%s",frame.userName)

        // Qualifying organizers with a non-zero orgAvgRating show the computed organizer average,
        // and everyone else shows rating. Either value is multiplied by 20 and shown with no
        // decimals, so 4.5 is shown as 90. Locale.ENGLISH keeps the digits Western on any device
        // locale.
        if (frame.grintafyPlus == true && (frame.packageName.equals("organizer") || frame.packageName.equals("thegoat")) && frame.orgAvgRating!=0f) {

            binding.tvAvgRating.text =
                String.format(Locale.ENGLISH, "%.0f", frame.calculateAvgForOrg()!! * 20)

        } else {

            binding.tvAvgRating.text =
                String.format(Locale.ENGLISH, "%.0f", (frame.rating!! * 20))

        }

        val userData = Prefs.with(context).getObject("userData", UserData::class.java)

        // Any exception while setting the position is printed, and the label keeps its previous
        // text.
        try {

            if (frame.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                // EN and ES, in any letter case, show codeEn. Every other language shows codeAr.
                if (userData.languageID.equals("EN", true) ||
                    userData.languageID.equals("ES", true)
                ) binding.tvPosition.text =
                    frame.position?.primary?.codeEn
                else binding.tvPosition.text = frame.position?.primary?.codeAr

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countryList = GeneralClass.setCountryList()
        // Only the first country whose isoCode matches is used. If none matches, the flag text
        // keeps its layout default.
        for (i in countryList.indices) {
            if (countryList[i].isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text = countryList[i].flagSymbols
                break
            }
        }

        // Because the picture handles its own clicks, taps on it fire onProfilePicClick instead of
        // onFullItemClick.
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
