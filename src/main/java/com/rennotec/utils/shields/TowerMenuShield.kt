/*
 * Builds a compact player card from a DataPojo entirely in init, filling name, handle, photo,
 * rating, position and flag, and then wiring two click targets. The click lambdas read listener
 * only when tapped, so setOnMenuShieldClickListener can be called after construction and still
 * takes effect; until it is called, taps do nothing.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemTowerMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.pojo.Position
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class TowerMenuShield(context: Context, frame: DataPojo) : FrameLayout(context) {

    private lateinit var binding: ItemTowerMenuShieldBinding
    private var listener: MenuShieldCallBack? = null

    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }

    init {

        val inflater = LayoutInflater.from(context)
        binding = ItemTowerMenuShieldBinding.inflate(inflater, this, true)

        // Only add goat or organizer purchased
        if (frame.grintafyPlus == true && (frame.packageName == "organizer" || frame.packageName == "thegoat"))
            // The gold verified badge goes at the end side of the name. It appears only when
            // grintafyPlus is exactly true, so null counts as false, and packageName is organizer
            // or thegoat.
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
        binding.tvUserName.text = String.format("@%s", frame.userName)

        // Main Rating
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f",
            if (frame.grintafyPlus == true
                && (frame.packageName == "organizer" || frame.packageName == "thegoat")
                && frame.orgAvgRating != 0f
            ) {
                // The rating is multiplied by 20 and rounded by %.0f, so 4.37 becomes 87.4 and
                // shows 87. The org average is used only when the badge condition holds and
                // orgAvgRating is non-zero.
                calculateAvgForOrg(frame) * 20
            }
            else
            {
                frame.rating * 20
            }
        )

        val pojo = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            val position: Position? = frame.position
            // EN and ES both show codeEn, and any other language shows codeAr. A missing primary
            // shows a dash, and an exception here is only printed, which leaves the layout's
            // default text.
            if (position?.primary == null) {
                binding.tvPosition.text = "-"
            } else if (pojo.languageID.equals("EN", ignoreCase = true) || pojo.languageID.equals(
                    "ES",
                    ignoreCase = true
                )
            ) {
                binding.tvPosition.text = position.primary?.codeEn
            } else {
                binding.tvPosition.text = position.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countryList = GeneralClass.setCountryList()
        // The first country whose isoCode matches wins. With no match, tvFlag keeps its layout
        // text.
        for (j in countryList.indices) {
            if (countryList[j].isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text = countryList[j].flagSymbols
                break
            }
        }

        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }

        setOnClickListener { listener?.onFullItemClick() }

    }



}
