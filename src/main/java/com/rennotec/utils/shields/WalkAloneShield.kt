/*
 * Builds a player card from the constructor arguments: name, handle, rating, position code, flag
 * emoji and six stat labels. Each score is multiplied by 20 and rounded to a whole number. Two
 * objects stored in Prefs decide some of the display: the saved login response decides whether
 * this is the viewer's own card, and the saved user data picks the position-code language. Taps on
 * the photo and on the "not set" overlay are passed to the ShieldCallBack. That callback is read
 * only when a tap happens, so it can be set after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemWalkAloneShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class WalkAloneShield(
    context: Context, fullName: String, userName: String, userId: String, profilePicURL: String? = null,
    gender: String, nationalityCountryCode: String, var speed: Float = 0.0f,
    var shooting: Float = 0.0f, var stamina: Float = 0.0f, var dribbling: Float = 0.0f, var passing: Float = 0.0f, var attitude: Float = 0.0f,
    var goalKeeping: Float = 0.0f, var defense: Float? = null, var position: Position? = null, rating: Float,

    var packageName: String, val dataEnter: Boolean

) :
    FrameLayout(context) {
    private var binding: ItemWalkAloneShieldBinding
    private var pojo: Register_Pojo? = null
    private var listener: ShieldCallBack? = null

    init {
        binding = ItemWalkAloneShieldBinding.inflate(LayoutInflater.from(context), this, true)
        if (packageName == "organizer"){
        }else if (packageName == "thegoat"){

        }

        // The stored login response is read only so that its data._id can be compared with userId
        // further down.
        pojo = Prefs.with(getContext())!!.getObject(
            Constant.USER_RESPONSE, Register_Pojo::class.java
        )

        binding.ivPeople.tag = "liverpool"
        GeneralClass.shieldImageGlide(context, profilePicURL, binding.ivPeople, gender)

        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = "@${userName}"
        // Example: a rating of 4.26 becomes 85.2, which prints as "85".
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", rating * 20)
        val prefObj = Prefs.with(context)!!.getObject("userData", UserData::class.java)
        // If anything in this block throws, the stack trace is printed and tvPosition keeps the
        // text from the layout.
        try {
            // If position is null or has no primary, the label shows "-".
            if (null == position?.primary) {
                binding.tvPosition.text = "-"
            } else {
                // A languageID of EN or ES, in any letter case, shows the English code; any other
                // value shows the Arabic code.
                if (prefObj.languageID.equals("EN", ignoreCase = true) || prefObj.languageID.equals("ES", ignoreCase = true)) {
                    binding.tvPosition.text = position?.primary?.codeEn
                } else {
                    binding.tvPosition.text = position?.primary?.codeAr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countryList = GeneralClass.setCountryList()
        // The first country whose isoCode equals nationalityCountryCode sets the flag. If none
        // matches, tvFlag keeps its layout text.
        for (country in countryList) {
            if (country.isoCode == nationalityCountryCode) {
                binding.tvFlag.text = country.flagSymbols
                break
            }
        }

        // This code only ever makes the overlay visible. When dataEnter is true, its visibility
        // comes from the layout.
        if (!dataEnter) binding.viewNotSet.visibility = View.VISIBLE
        // On the viewer's own card, a tap on the overlay goes to onNotSetClick. On anyone else's
        // card, the overlay only changes its text.
        if (userId == pojo?.data?._id) {
            binding.viewNotSet.setOnClickListener { listener?.onNotSetClick() }
        } else {
            binding.tvNotSet.setText(R.string.not_set_other_profile)
        }
        setStats()
        binding.ivPeople.setOnClickListener { listener?.onProfilePicClick() }
    }

    private fun setStats() {
        // The English codes decide the role, whatever the display language is.
        val primary = position?.primary?.codeEn
        val secondary = position?.secondary?.codeEn
        val isDefender = primary in listOf(
            "CB",
            "RB",
            "LB"
        ) || secondary in listOf("CB", "RB", "LB")
        val isGoalkeeper = primary == "GK" || secondary == "GK"
        // Example: a speed of 3.5 shows as "70 PAC".
        binding.tvPAC.text = "${String.format(Locale.ENGLISH, "%.0f", speed.orZero()!! * 20)} PAC"
        binding.tvSHO.text =
            "${String.format(Locale.ENGLISH, "%.0f", shooting.orZero() * 20)} SHO"
        binding.tvDRI.text =
            "${String.format(Locale.ENGLISH, "%.0f", dribbling.orZero() * 20)} DRI"

        binding.tvPAS.text = "${String.format(Locale.ENGLISH, "%.0f", passing.orZero() * 20)} PAS"
        binding.tvSTM.text = "${String.format(Locale.ENGLISH, "%.0f", stamina.orZero() * 20)} STM"
        binding.tvGRT.text = "${String.format(Locale.ENGLISH, "%.0f", attitude.orZero() * 20)} GRT"
        // Goalkeepers and defenders show GKR/DEF in place of the SHO/DRI stats
        if (isGoalkeeper && isDefender) {
            // A player who is both goalkeeper and defender shows GKR in the SHO slot and DEF in
            // the DRI slot. A defense value of null counts as zero.
            binding.tvSHO.text = "${String.format(Locale.ENGLISH, "%.0f", goalKeeping.orZero() * 20)} GKR"
            binding.tvDRI.text = "${String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20)} DEF"
        }
        else if (isGoalkeeper && !isDefender) {
            binding.tvDRI.text = "${String.format(Locale.ENGLISH, "%.0f", goalKeeping.orZero() * 20)} GKR"
        } else if (isDefender && !isGoalkeeper) {
            binding.tvDRI.text = "${String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20)} DEF"
        }
    }

    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }
}
