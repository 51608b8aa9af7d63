/*
 * Builds a fuller player card from separate values: name, handle, picture, flag, position code,
 * overall rating and six stat labels, each scaled by 20. During init it reads the stored
 * Register_Pojo and compares its data._id with userId. That test decides whether the not-set
 * overlay takes taps or shows the other-profile text instead. setStats runs last in init and
 * writes the stat labels from the stat properties. Those properties can still be changed later,
 * but the labels are written only once, so later changes do not reach the view.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemStartShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.hanggrian.countrypicker.Country
import java.util.Locale

class StarShield(
    context: Context,
    fullName: String,
    userName: String,
    userId: String,
    profilePicURL: String? = null,
    gender: String,
    nationalityCountryCode: String,
    var speed: Float = 0F,
    var shooting: Float = 0F,
    var stamina: Float = 0F,
    var dribbling: Float = 0F,
    var passing: Float = 0F,
    var attitude: Float = 0F,
    var goalKeeping: Float = 0F,
    var defense: Float? = null,
    var position: Position? = null,
    rating: Float,
    var packageName: String,
    val dataEnter: Boolean
) : FrameLayout(context) {

    private var binding: ItemStartShieldBinding


    /**
     * Null until setOnShieldClickListener runs. Both click handlers read it at tap time, so a
     * listener attached after construction still gets the taps.
     */
    private var listener: ShieldCallBack? = null
    private var pojo: Register_Pojo? = null

    init {

        binding = ItemStartShieldBinding.inflate(LayoutInflater.from(context), this, true)
        if (packageName != "organizer" && packageName != "thegoat") {
        }
        // Read once here. Only its data._id is used, for the owner check below.
        pojo = Prefs.with(getContext()).getObject(
            Constant.USER_RESPONSE,
            Register_Pojo::class.java
        )
        binding.ivPeople.tag = "juventus_fc"
        GeneralClass.shieldImageGlide(
            context,
            profilePicURL,
            binding.ivPeople,
            gender
        )
        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)
        // The rating is scaled by 20 and rounded with no decimals, so a rating of 4.5 shows "90".
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", 20 * rating)
        val userData = Prefs.with(context).getObject(
            "userData",
            UserData::class.java
        )

        // Languages EN or ES (case-insensitive) get codeEn and every other language gets codeAr.
        // Any exception is printed and the label keeps its layout text.
        try {
            if (position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals("ES", ignoreCase = true)) {
                    binding.tvPosition.text = position?.primary?.codeEn
                } else {
                    binding.tvPosition.text = position?.primary?.codeAr
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The first exact, case-sensitive isoCode match sets the flag. If nothing matches, the
        // flag stays unset.
        val countryList: List<Country> = GeneralClass.setCountryList()
        for (i in countryList.indices) {
            if (countryList[i].isoCode.equals(nationalityCountryCode)) {
                binding.tvFlag.text = countryList[i].flagSymbols
                break
            }
        }

        // The overlay is made visible only when dataEnter is false. When dataEnter is true, its
        // visibility stays as the layout defines it.
        if (!dataEnter) {
            binding.viewNotSet.visibility = VISIBLE
        }

        // Only the profile owner can open the not-set prompt
        if (userId == pojo?.data?._id) {
            // userId is a non-null String, so a missing pojo or data makes this test false and the
            // else branch runs.
            binding.viewNotSet.setOnClickListener {
                if (listener != null) {
                    listener?.onNotSetClick()
                }
            }
        } else {
            // For another user's profile the overlay gets no click handler and only its text
            // changes.
            binding.tvNotSet.setText(R.string.not_set_other_profile)
        }


        setStats()


        binding.ivPeople.setOnClickListener {
            if (listener != null) listener?.onProfilePicClick()
        }


    }

    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }

    /**
     * First writes all six labels from their own stats, then may overwrite the SHO and DRI slots
     * based on position. The position test uses only the English codes, whatever the display
     * language.
     */
    private fun setStats() {

        binding.tvPAC.text =
            String.format(Locale.ENGLISH, "%.0f", 20 * speed.orZero()) + " PAC"
        binding.tvSHO.text =
            String.format(Locale.ENGLISH, "%.0f", 20 * shooting.orZero()) + " SHO"
        binding.tvDRI.text =
            String.format(Locale.ENGLISH, "%.0f", 20 * dribbling.orZero()) + " DRI"
        binding.tvPAS.text =
            String.format(Locale.ENGLISH, "%.0f", 20 * passing.orZero()) + " PAS"
        binding.tvSTM.text =
            String.format(Locale.ENGLISH, "%.0f", 20 * stamina.orZero()) + " STM"
        binding.tvGRT.text =
            String.format(Locale.ENGLISH, "%.0f", 20 * attitude.orZero()) + " GRT"

        val posPrimary = position?.primary?.codeEn
        val posSecondary = position?.secondary?.codeEn

        val isDefender =
            posPrimary == "CB" || posPrimary == "RB" || posPrimary == "LB" ||
                    posSecondary == "CB" || posSecondary == "RB" || posSecondary == "LB"
        val isGoalKeeper = posPrimary == "GK" || posSecondary == "GK"

        // Goalkeepers and defenders show their specific ratings in place of shooting/dribbling
        if (isGoalKeeper && isDefender) {
            // A player who is both a keeper and a defender (for example primary GK and secondary
            // LB, with goalKeeping 4.2 and defense 3.5) shows "84 GKR" in the SHO slot and "70
            // DEF" in the DRI slot.
            binding.tvSHO.text =
                String.format(Locale.ENGLISH, "%.0f", 20 * goalKeeping.orZero()) + " GKR"
            binding.tvDRI.text =
                String.format(Locale.ENGLISH, "%.0f", 20 * defense.orZero()) + " DEF"
        } else if (isGoalKeeper) {
            // A keeper who is not a defender keeps shooting in SHO and shows the goalkeeping stat
            // in DRI.
            binding.tvDRI.text =
                String.format(Locale.ENGLISH, "%.0f", 20 * goalKeeping.orZero()) + " GKR"
        } else if (isDefender) {
            // A defender who is not a keeper keeps shooting in SHO and shows the defense stat in
            // DRI.
            binding.tvDRI.text =
                String.format(Locale.ENGLISH, "%.0f", 20 * defense.orZero()) + " DEF"
        }
    }
}
