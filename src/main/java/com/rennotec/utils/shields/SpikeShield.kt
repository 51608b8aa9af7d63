/*
 * Builds a player shield card: the init block inflates the layout, fills in the photo, name,
 * handle, rating, position code and nationality flag, then calls setStats to write the attribute
 * lines. The saved login response from Prefs decides whether the card belongs to the signed-in
 * user, which makes the not-set overlay clickable; otherwise it shows the other-profile text. The
 * saved userData language decides between Arabic and English position codes. Clicks go to a
 * ShieldCallBack registered through setOnShieldClickListener, and until one is set the safe calls
 * make clicks do nothing.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemSpikeShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class SpikeShield(context: Context,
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
                  var packageName: String,
                  val dataEnter: Boolean,
) : FrameLayout(context) {
    private var binding: ItemSpikeShieldBinding

    private var listener: ShieldCallBack? = null

    /**
     * Saved login response, read once in init; its data id is compared with userId to decide
     * whether this card is the signed-in user's own.
     */
    private var pojo: Register_Pojo? = null

    init {
        binding = ItemSpikeShieldBinding.inflate(LayoutInflater.from(context), this, true)

        // Prefs to check owner profile
        pojo = Prefs.with(context).getObject(
            Constant.USER_RESPONSE,
            Register_Pojo::class.java
        )

        binding.ivPeople.setTag("fc_bayern_munich")
        GeneralClass.shieldImageGlide(
            context,
            profilePicURL,
            binding.ivPeople,
            gender = gender
        )
        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)
        // Scaled by 20 and printed with no decimals, so a rating of 4.26 gives 85.2, shown as 85;
        // Locale.ENGLISH keeps the digits independent of the device locale.
        binding.tvAvgRating.text = String.format(Locale.ENGLISH,"%.0f", (rating * 20))
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        // Any exception while reading the position or the language is printed, and the position
        // text keeps its layout value.
        try {
            if (position?.primary != null) {
                // Any language other than EN or ES (case-insensitive) gets the Arabic code, and
                // both EN and ES get the English code.
                if (!userData.languageID.equals("EN", true) && !userData.languageID.equals(
                        "ES",
                        true
                    )
                ) {
                    binding.tvPosition.text = position?.primary?.codeAr
                } else {
                    binding.tvPosition.text = position?.primary?.codeEn
                }
            } else {
                binding.tvPosition.text = "-"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val countryList = GeneralClass.setCountryList()
        // Takes the first country whose isoCode matches exactly; with no match the flag text is
        // left as the layout set it.
        for (i in countryList.indices) {
            if (countryList[i].isoCode == nationalityCountryCode) {
                binding.tvFlag.text = countryList[i].flagSymbols
                break
            }
        }
        if (!dataEnter) {
            binding.viewNotSet.visibility = VISIBLE
        }
        // The owner gets the click handler whether or not the overlay is visible, while anyone
        // else only gets a different message on it.
        if (userId.equals(pojo?.data?._id)) {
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
     * Each stat is scaled by 20 and printed with no decimals, so speed 3.5 becomes "70 PAC". This
     * runs only from init, so changing the public stat fields later does not refresh the text.
     */
    private fun setStats() {

        binding.tvPAC.text =
            String.format(Locale.ENGLISH,"%.0f", (speed.orZero() * 20)) + " PAC"
        binding.tvSHO.text = String.format(Locale.ENGLISH,"%.0f", (shooting.orZero() * 20)) + " SHO"
        binding.tvDRI.text = String.format(Locale.ENGLISH,"%.0f", (dribbling.orZero() * 20)) + " DRI"
        binding.tvPAS.text = String.format(Locale.ENGLISH,"%.0f", (passing.orZero() * 20)) + " PAS"
        binding.tvSTM.text = String.format(Locale.ENGLISH,"%.0f", (stamina.orZero() * 20)) + " STM"
        binding.tvGRT.text = String.format(Locale.ENGLISH,"%.0f", (attitude.orZero() * 20)) + " GRT"

        val positionEn = position?.primary?.codeEn
        val positionSecondEn = position?.secondary?.codeEn
        // A code counts if it matches in either the primary or the secondary position, always
        // compared in English.
        val isDefense = (positionEn == "CB" || positionEn == "RB" || positionEn == "LB") || (positionSecondEn == "CB" || positionSecondEn == "RB" || positionSecondEn == "LB")
        val isGoalKeeping = positionEn == "GK" || positionSecondEn == "GK"

        // With both roles, for example primary GK and secondary CB, the SHO slot becomes GKR and
        // the DRI slot becomes DEF. With only one role, only the DRI slot is replaced.
        if (isGoalKeeping && isDefense) {
            binding.tvSHO.text = String.format(Locale.ENGLISH,"%.0f", (goalKeeping.orZero() * 20)) + " GKR"
            binding.tvDRI.text = String.format(Locale.ENGLISH,"%.0f", (defense.orZero() * 20)) + " DEF"
        } else if (isGoalKeeping) {
            binding.tvDRI.text = String.format(Locale.ENGLISH,"%.0f", (goalKeeping.orZero() * 20)) + " GKR"
        } else if (isDefense) {
            binding.tvDRI.text = String.format(Locale.ENGLISH,"%.0f", (defense.orZero() * 20)) + " DEF"
        }

    }

    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }
}
