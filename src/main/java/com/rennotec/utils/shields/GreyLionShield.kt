/*
 * Builds a full player card as a FrameLayout from separate profile values, adding six stat lines
 * to the photo, name, rating, position and flag. All text is set once in init; setStats runs at
 * the end of init and is not called again. Changing the public stat fields later does not update
 * the card. Whether the "not set" overlay can be tapped depends on comparing userId with the
 * logged-in user stored under Constant.USER_RESPONSE. Taps reach a ShieldCallBack that is attached
 * after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemGreyLionShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class GreyLionShield(
    context: Context, fullName: String, userName: String, userId: String, profilePicURL: String? = null,
    gender: String, nationalityCountryCode: String, var speed: Float = 0.0f,
    var shooting: Float = 0.0f, var stamina: Float = 0.0f,
    var dribbling: Float = 0.0f, var passing: Float = 0.0f,
    var attitude: Float = 0.0f, var goalKeeping: Float = 0.0f,
    var defense: Float? = null, var position: Position? = null,
    rating: Float, var packageName: String, val dataEnter: Boolean
) :
    FrameLayout(context) {
    private val binding = ItemGreyLionShieldBinding
        .inflate(LayoutInflater.from(context), this, true)
    /**
     * This holds the stored login response, used only to tell whether this card shows the current
     * user.
     */
    private var pojo: Register_Pojo? = null

    private var listener: ShieldCallBack? = null

    init {
        val playPackages = packageName == "organizer" || packageName == "thegoat"
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        binding.ivPeople.tag = "al_shabab_fc"

        GeneralClass.shieldImageGlide(
            context,
            profilePicURL,
            binding.ivPeople,
            gender
        )
        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = "@${userName}"

        // A rating of 3.5 becomes 70.0 and shows as "70".
        binding.tvAvgRating.text =
            "%.0f".format(Locale.ENGLISH, rating * 20)

        val userData: UserData = Prefs.with(context)
            .getObject("userData", UserData::class.java)

        try {
            // With a primary position, "EN" or "ES" show codeEn and any other language shows
            // codeAr. Failures are printed and then ignored.
            if (position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                if (userData.languageID.equals("EN", true) || userData.languageID.equals(
                        "ES",
                        true
                    )
                ) {
                    binding.tvPosition.text =
                        position?.primary?.codeEn
                } else {
                    binding.tvPosition.text =
                        position?.primary?.codeAr
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        for (country in GeneralClass.setCountryList()) {
            if (country.isoCode.equals(nationalityCountryCode, false)) {
                binding.tvFlag.text = country.flagSymbols
                break
            }
        }

        // The overlay starts hidden in the layout and is shown only when no data was entered.
        if (!dataEnter) {
            binding.viewNotSet.visibility = View.VISIBLE
        }
        // On the viewer's own card, tapping the overlay calls onNotSetClick. On anyone else's
        // card, the overlay gets the other-profile text and no tap handler.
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

    private fun setStats() {
        // Each attribute is scaled by 20 and rounded to a whole number, so a speed of 4.1 gives
        // "82 PAC".
        binding.tvPAC.text = "%.0f".format(Locale.ENGLISH, speed.orZero() * 20) + " PAC"
        binding.tvSHO.text = "%.0f".format(Locale.ENGLISH, shooting.orZero() * 20) + " SHO"
        binding.tvDRI.text = "%.0f".format(Locale.ENGLISH, dribbling.orZero() * 20) + " DRI"
        binding.tvPAS.text = "%.0f".format(Locale.ENGLISH, passing.orZero() * 20) + " PAS"
        binding.tvSTM.text = "%.0f".format(Locale.ENGLISH, stamina.orZero() * 20) + " STM"
        binding.tvGRT.text = "%.0f".format(Locale.ENGLISH, attitude.orZero() * 20) + " GRT"

        val primaryPosition = position?.primary?.codeEn
        val secondaryPosition = position?.secondary?.codeEn

        // Both the primary and the secondary slot are checked, always by codeEn, whatever the
        // display language is.
        val isDefensePosition = listOf("CB", "RB", "LB").let {
            primaryPosition in it || secondaryPosition in it
        }

        val isGoalkeeperPosition = "GK".let {
            primaryPosition == it || secondaryPosition == it
        }

        // Goalkeeper and defense stats take over the SHO/DRI slots
        when {
            // The GKR and DEF values reuse the SHO and DRI labels. For example, primary "GK" with
            // secondary "CB" makes SHO show GKR and DRI show DEF. GK alone puts GKR in DRI, and
            // CB, RB or LB alone put DEF in DRI. With any other position, the six base stats stay
            // as they are.
            isGoalkeeperPosition && isDefensePosition -> {
                binding.tvSHO.text = "%.0f".format(Locale.ENGLISH, goalKeeping.orZero() * 20) + " GKR"
                binding.tvDRI.text = "%.0f".format(Locale.ENGLISH, defense.orZero() * 20) + " DEF"
            }
            isGoalkeeperPosition -> {
                binding.tvDRI.text = "%.0f".format(Locale.ENGLISH, goalKeeping.orZero() * 20) + " GKR"
            }
            isDefensePosition -> {
                binding.tvDRI.text = "%.0f".format(Locale.ENGLISH, defense.orZero() * 20) + " DEF"
            }
        }
    }

    /**
     * A listener set later replaces the earlier one. Until one is set, taps on the photo and on
     * the overlay do nothing.
     */
    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }
}
