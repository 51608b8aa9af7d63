/*
 * Builds a full player card: it inflates the card layout and copies the stat arguments into
 * fields. It then reads the stored user objects from Prefs and fills in the name, handle, rating,
 * position code and flag, and calls setStats to write the six stat labels. Taps on the picture and
 * on the not-set overlay go to the ShieldCallBack given to setOnShieldClickListener. The click
 * lambdas read listener only when tapped, so registering it after construction still works,
 * because it is null during init.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemRoyalShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.hanggrian.countrypicker.Country
import java.util.Locale

class RoyalShield(
    context: Context,
    fullName: String,
    userName: String,
    userId: String,
    profilePicURL: String? = null,
    gender: String,
    nationalityCountryCode: String,
    speed: Float = 0F,
    shooting: Float = 0F,
    stamina: Float = 0F,
    dribbling: Float = 0F,
    passing: Float = 0F,
    attitude: Float = 0F,
    goalKeeping: Float = 0F,
    defense: Float? = null,
    position: Position? = null,
    rating: Float,
    packageName: String,
    dataEnter: Boolean
) : FrameLayout(context) {

    private var listener: ShieldCallBack? = null

    var speed: Float
    var shooting: Float
    var stamina: Float
    var dribbling: Float
    var passing: Float
    var attitude: Float
    var goalKeeping: Float
    var defense: Float? = null
    var position: Position? = null
    var packageName: String
    val dataEnter: Boolean
    private var binding: ItemRoyalShieldBinding
    private var pojo: Register_Pojo? = null

    init {
        binding = ItemRoyalShieldBinding.inflate(LayoutInflater.from(context), this, true)
        this.speed = speed
        this.shooting = shooting
        this.stamina = stamina
        this.dribbling = dribbling
        this.passing = passing
        this.attitude = attitude
        this.goalKeeping = goalKeeping
        this.defense = defense
        this.position = position
        this.packageName = packageName
        this.dataEnter = dataEnter
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        binding.ivPeople.tag = "real_madrid"
        GeneralClass.shieldImageGlide(context, profilePicURL, binding.ivPeople, gender)
        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)
        // Rating is multiplied by 20 and printed with no decimals, so 4.3 shows as "86".
        // Locale.ENGLISH keeps the digits Western whatever the device locale is.
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", rating * 20)
        val userData =
            Prefs.with(context).getObject("userData", UserData::class.java)
        // Any exception while choosing the position code is only printed, which leaves tvPosition
        // with whatever text it already had.
        try {
            if (position?.primary == null) {
                binding.tvPosition.text = "-"
            } else if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals(
                    "ES",
                    ignoreCase = true
                )
            ) {
                binding.tvPosition.text = position?.primary?.codeEn
            } else {
                binding.tvPosition.text = position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The scan stops at the first case-sensitive ISO code match. If nothing matches, tvFlag
        // keeps its layout text.
        val countryList: List<Country> = GeneralClass.setCountryList()
        for (country: Country in countryList) {
            if (country.isoCode == nationalityCountryCode) {
                binding.tvFlag.text = country.flagSymbols
                break
            }
        }
        // When dataEnter is true, the overlay keeps its layout visibility; this line does not hide
        // it.
        if (!dataEnter) {
            binding.viewNotSet.visibility = VISIBLE
        }
        // Only the stored user's own card makes the overlay clickable. Other users' cards get
        // different text and no click handler. If no user is stored, the comparison fails and this
        // falls to the else branch.
        if (userId == pojo?.data?._id) {
            binding.viewNotSet.setOnClickListener {
                listener?.onNotSetClick()
            }
        } else {
            binding.tvNotSet.setText(R.string.not_set_other_profile)
        }
        setStats()
        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }

    /**
     * Each value is multiplied by 20 and rounded, as with the rating. The method is private and
     * called only from init, so changing the public stat fields later does not refresh the labels.
     */
    private fun setStats() {
        binding.tvPAC.text = String.format(Locale.ENGLISH, "%.0f", speed * 20) + " " + "PAC"
        binding.tvSHO.text = String.format(Locale.ENGLISH, "%.0f", shooting * 20) + " " + "SHO"
        binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", dribbling * 20) + " " + "DRI"
        binding.tvPAS.text = String.format(Locale.ENGLISH, "%.0f", passing * 20) + " " + "PAS"
        binding.tvSTM.text = String.format(Locale.ENGLISH, "%.0f", stamina * 20) + " " + "STM"
        binding.tvGRT.text = String.format(Locale.ENGLISH, "%.0f", attitude * 20) + " " + "GRT"
        val primaryPositionEn = position?.primary?.codeEn
        val secondaryPositionEn = position?.secondary?.codeEn

        // A player counts as a defender if either the primary or the secondary English code is CB,
        // RB or LB. A null position sets neither flag, so all six default labels stay.
        val defender =
            primaryPositionEn == "CB" || primaryPositionEn == "RB" || primaryPositionEn == "LB" ||

                    secondaryPositionEn == "CB" || secondaryPositionEn == "RB" || secondaryPositionEn == "LB"

        val goalkeeper =
            primaryPositionEn == "GK" || secondaryPositionEn == "GK"

        // A goalkeeper who is also a defender gets GKR in the SHO slot and DEF in the DRI slot.
        // For example, GK plus CB with goalKeeping 3.5 gives "70 GKR". A single role replaces only
        // the DRI slot.
        if (goalkeeper && defender) {
            binding.tvSHO.text =
                String.format(Locale.ENGLISH, "%.0f", goalKeeping * 20) + " " + "GKR"
            binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " " + "DEF"
        } else if (goalkeeper) {
            binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", goalKeeping * 20) + " " + "GKR"
        } else if (defender) {
            binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " " + "DEF"
        }
    }


}
