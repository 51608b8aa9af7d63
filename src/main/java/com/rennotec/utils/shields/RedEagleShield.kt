/*
 * Builds a full player card with six stat lines from values passed one by one rather than from a
 * data object. The constructor stores the stats and position in fields, then inflates the layout
 * and fills in the name, handle, rating, position code and flag. It compares userId with the
 * stored logged-in user to decide how the "not set" overlay behaves. Last, it calls setStats,
 * which needs those fields to be assigned already. Clicks go to a listener set later through
 * setOnShieldClickListener.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemRedEagleBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class RedEagleShield : FrameLayout {
    /**
     * The stat fields are read only by setStats, which runs once from the constructor, so
     * reassigning them later does not refresh the text.
     */
    var speed: Float = 0f
    var shooting: Float = 0f
    var stamina: Float = 0f
    var dribbling: Float = 0f
     var passing: Float = 0f
     var attitude: Float = 0f
     var goalKeeping: Float = 0f
     var defense: Float? = 0f
    var position: Position? = null
    lateinit var packageName: String
    val dataEnter: Boolean
    private lateinit var binding: ItemRedEagleBinding
    private var listener: ShieldCallBack? = null
    private var pojo: Register_Pojo? = null
    constructor(
        context: Context,
        fullName: String,
        userName: String,
        userId: String,
        profilePicURL: String? = null,
        gender: String,
        nationalityCountryCode: String,
        speed: Float = 0f,
        shooting: Float = 0f,
        stamina: Float = 0f,
        dribbling: Float = 0f,
        passing: Float = 0f,
        attitude: Float = 0f,
        goalKeeping: Float = 0f,
        defense: Float? = null,
        position: Position? = null,
        rating: Float,
        packageName: String,
        dataEnter: Boolean
    ) : super(context) {
        // These assignments must come before setStats below, because it reads the fields, not the
        // parameters.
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

        binding = ItemRedEagleBinding.inflate(LayoutInflater.from(context), this, true)
        if(packageName=="organizer" || packageName=="thegoat"){
        }
        pojo = Prefs.with(context)
            .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        binding.ivPeople.setTag("al_ahly_sc")
        GeneralClass.shieldImageGlide(context, profilePicURL, binding.ivPeople, gender)
        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)
        // The rating is multiplied by 20 with no decimals, so 3.5 shows as 70. Locale.ENGLISH
        // keeps ASCII digits whatever the device locale.
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", (rating * 20))

        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            // Shows "-" when there is no primary position, codeEn when the stored language is EN
            // or ES (any case), and codeAr otherwise. Exceptions are only printed and leave the
            // text as inflated.
            if (position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                if (userData.languageID.equals("EN", true) || userData.languageID.equals("ES", true)) {
                    binding.tvPosition.text = position?.primary?.codeEn

                } else {
                    binding.tvPosition.text = position?.primary?.codeAr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val list = GeneralClass.setCountryList()
        // The first matching isoCode sets the flag; with no match, tvFlag stays unchanged.
        for (i in list.indices) {
            if (list[i].isoCode == nationalityCountryCode) {
                binding.tvFlag.text = list[i].flagSymbols
                break
            }
        }
        // The overlay is shown only when dataEnter is false, but its click handler or text below
        // is set either way.
        if (!dataEnter) {
            binding.viewNotSet.visibility = View.VISIBLE
        }
        // With no stored user response, pojo?.data?._id is null and can never equal the non-null
        // userId, so the other-profile text is used.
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
     * Writes each stat as its value times 20 plus a label, then relabels slots by position,
     * checking only the codeEn of the primary and secondary positions.
     */
    private fun setStats() {

        binding.tvPAC.text = String.format(Locale.ENGLISH, "%.0f", speed.orZero() * 20) + " PAC"
        binding.tvSHO.text = String.format(Locale.ENGLISH, "%.0f", shooting.orZero() * 20) + " SHO"
        binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", dribbling.orZero() * 20) + " DRI"
        binding.tvPAS.text = String.format(Locale.ENGLISH, "%.0f", passing.orZero() * 20) + " PAS"
        binding.tvSTM.text = String.format(Locale.ENGLISH, "%.0f", stamina.orZero() * 20) + " STM"
        binding.tvGRT.text = String.format(Locale.ENGLISH, "%.0f", attitude.orZero() * 20) + " GRT"

// Safely access position fields
        val primaryPos = position?.primary?.codeEn
        val secondaryPos = position?.secondary?.codeEn

        val isDefensive = primaryPos in listOf("CB", "RB", "LB") || secondaryPos in listOf("CB", "RB", "LB")
        val isGoalkeeper = primaryPos == "GK" || secondaryPos == "GK"

        // The combined case must be tested first. Primary GK with secondary CB puts GKR in the SHO
        // slot and DEF in the DRI slot. GK alone puts GKR in DRI, and CB, RB or LB alone puts DEF
        // in DRI. Any other position keeps the six default labels.
        when {
            isGoalkeeper && isDefensive -> {
                binding.tvSHO.text = String.format(Locale.ENGLISH, "%.0f", goalKeeping.orZero() * 20) + " GKR"
                binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " DEF"
            }

            isGoalkeeper -> {
                binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", goalKeeping.orZero() * 20) + " GKR"
            }

            isDefensive -> {
                binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " DEF"
            }
        }
    }
}
