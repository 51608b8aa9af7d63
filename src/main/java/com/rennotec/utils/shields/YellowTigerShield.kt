/*
 * Builds a player card from separate constructor values rather than a data object. Construction
 * inflates the layout, shows photo, name, @handle, overall score, position and flag, and then
 * calls setStats for six stat lines. When dataEnter is false it also shows a "not set" overlay.
 * That overlay can only be clicked on the signed-in user's own card; on anyone else's card it gets
 * alternate text instead. The stat vars are read once, during setStats inside init, so changing
 * them later does not update what is shown. Clicks are forwarded to a listener set after
 * construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemYellowTigerBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class YellowTigerShield(
    context: Context,
    fullName: String,
    userName: String,
    userId: String,
    profilePicURL: String? = null,
    gender: String,
    nationalityCountryCode: String,
    var speed: Float = 0f,
    var shooting: Float = 0f,
    var stamina: Float = 0f,
    var dribbling: Float = 0f,
    var passing: Float = 0f,
    var attitude: Float = 0f,
    var goalKeeping: Float = 0f,
    var defense: Float? = null,
    var position: Position? = null,
    rating: Float,
    val packageName: String,
    val dataEnter: Boolean
    ) : FrameLayout(context) {

    private lateinit var binding: ItemYellowTigerBinding
    private var listener: ShieldCallBack? = null
    /**
     * Read once from preferences during init. It is used only to compare its stored id with
     * userId.
     */
    private var pojo: Register_Pojo? = null

    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }

    init {
        binding = ItemYellowTigerBinding.inflate(LayoutInflater.from(context), this, true)

        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        binding.ivPeople.setTag("al_ittihad")

        GeneralClass.shieldImageGlide(context, profilePicURL, binding.ivPeople, gender)
        binding.tvPeopleName.setText(fullName)
        binding.tvUserName.setText(String.format("@%s", userName))

        // The rating is scaled by 20 and printed with no decimals, so 3.5 shows as 70.
        binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", rating * 20))

        val userData = Prefs.with(context).getObject("userData", UserData::class.java)

        try {
            if (position?.primary == null) {
                binding.tvPosition.setText("-")
            } else if (userData.languageID.equals("EN", true) || userData.languageID.equals("ES", true)) {
                binding.tvPosition.setText(position?.primary?.codeEn)
            } else {
                binding.tvPosition.setText(position?.primary?.codeAr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countryList = GeneralClass.setCountryList()
        for (i in countryList.indices) {
            if (countryList[i].isoCode == nationalityCountryCode) {
                binding.tvFlag.setText(countryList[i].flagSymbols)
                break
            }
        }

        // The overlay is only ever made visible here, never hidden, so its starting visibility
        // comes from the layout.
        if (!dataEnter) {
            binding.viewNotSet.visibility = VISIBLE
        }

        // The overlay is clickable only on the signed-in user's own card. userId is non-null, so
        // when the stored response or its id is missing the comparison fails and the other-profile
        // text is shown.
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

    /**
     * Every stat line is first written as value times 20 plus a label. The position checks below
     * then overwrite the SHO and/or DRI lines.
     */
    private fun setStats() {
        binding.tvPAC.setText(String.format(Locale.ENGLISH, "%.0f", speed.orZero() * 20) + " PAC")
        binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", shooting.orZero() * 20) + " SHO")
        binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", dribbling.orZero() * 20) + " DRI")
        binding.tvPAS.setText(String.format(Locale.ENGLISH, "%.0f", passing.orZero() * 20) + " PAS")
        binding.tvSTM.setText(String.format(Locale.ENGLISH, "%.0f", stamina.orZero() * 20) + " STM")
        binding.tvGRT.setText(String.format(Locale.ENGLISH, "%.0f", attitude.orZero() * 20) + " GRT")

        // Both comparisons use the English codes, whatever the display language is.
        val primaryPosition = position?.primary?.codeEn
        val secondaryPosition = position?.secondary?.codeEn

        // Goalkeepers and defenders show their own stats in place of shooting/dribbling
        if ((primaryPosition == "CB" || primaryPosition == "RB" || primaryPosition == "LB" ||
                    secondaryPosition == "CB" || secondaryPosition == "RB" || secondaryPosition == "LB") &&
            (primaryPosition == "GK" || secondaryPosition == "GK")) {

            // The combined case is tested first. For example, primary "GK" with secondary "CB"
            // turns SHO into the goalkeeping stat and DRI into the defense stat.
            binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", goalKeeping.orZero() * 20) + " GKR")
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " DEF")

        } else if (primaryPosition == "GK" || secondaryPosition == "GK") {
            // A goalkeeper with no defender position keeps the shooting line and replaces only
            // DRI.
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", goalKeeping.orZero() * 20) + " GKR")
        } else if (primaryPosition == "CB" || primaryPosition == "RB" || primaryPosition == "LB" ||
            secondaryPosition == "CB" || secondaryPosition == "RB" || secondaryPosition == "LB") {

            // defense is nullable, so a null value goes through orZero before scaling and is
            // printed as the result of that call.
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " DEF")
        }
    }
}
