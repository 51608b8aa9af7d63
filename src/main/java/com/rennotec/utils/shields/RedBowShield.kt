/*
 * Builds a player card view: inflates its layout and fills the name, handle, photo, rating,
 * position code, flag and six stat labels from constructor values, then routes taps to a
 * ShieldCallBack. All of this runs in init at construction, so later changes to the stat fields do
 * not update the labels unless setStats runs again. The signed-in user's record and language come
 * from Prefs and decide which position code is shown and how the not-set overlay behaves. Listener
 * calls are looked up at tap time, so setOnShieldClickListener may be called after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemRedBowBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import android.widget.FrameLayout
import java.util.Locale

class RedBowShield (context: Context,
                    fullName: String,
                    userName: String,
                    userId: String,
                    profilePicURL: String? = null,
                    gender: String,
                    nationalityCountryCode: String,
                    var speed: Float = 0.0f,
                    var shooting: Float = 0.0f,
                    var stamina: Float = 0.0f,
                    var dribbling: Float = 0.0f,
                    var passing: Float = 0.0f,
                    var attitude: Float = 0.0f,
                    var goalKeeping: Float = 0.0f,
                    var defense: Float? = null,
                    var position: Position? = null,
                    rating: Float,
                    var packageName: String,
                    val  dataEnter: Boolean ) : FrameLayout(context){

    /**
     * Signed-in user's record, read once in init; its data id decides whether this card belongs to
     * that user.
     */
    private val pojo: Register_Pojo?
    private val binding = ItemRedBowBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ShieldCallBack? = null

    /**
     * Each stat is multiplied by 20 and printed with no decimals in an English locale, e.g. speed
     * 4.3 gives "86 PAC"; the shooting and dribbling slots are then reused by position.
     */
    private fun setStats() {

        binding.tvPAC.text = String.format(Locale.ENGLISH, "%.0f", speed.orZero() * 20).toString() + " PAC"
        binding.tvSHO.text = String.format(Locale.ENGLISH, "%.0f", shooting.orZero() * 20) + " SHO"
        binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", dribbling.orZero() * 20) + " DRI"
        binding.tvPAS.text = String.format(Locale.ENGLISH, "%.0f", passing.orZero() * 20) + " PAS"
        binding.tvSTM.text = String.format(Locale.ENGLISH, "%.0f", stamina.orZero() * 20) + " STM"
        binding.tvGRT.text = String.format(Locale.ENGLISH, "%.0f", attitude.orZero() * 20) + " GRT"

        val defenderPositionList = listOf("CB", "RB", "LB")
        // A player counts as defender or goalkeeper if either the primary or the secondary English
        // code matches.
        val isDefender = (position?.primary?.codeEn in defenderPositionList) || (position?.secondary?.codeEn in defenderPositionList)
        val isGoalKeeper = position?.primary?.codeEn == "GK" || position?.secondary?.codeEn == "GK"

        // Goalkeeper and defender stats replace the shooting/dribbling slots
        if(isGoalKeeper && isDefender) {
            // Goalkeeper and defender at once: the shooting slot shows GKR and the dribbling slot
            // shows DEF.
            binding.tvSHO.text = String.format(Locale.ENGLISH, "%.0f", goalKeeping.orZero() * 20) + " GKR"
            binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " DEF"
        }else if(isGoalKeeper){
            // Goalkeeper only: shooting stays and the dribbling slot becomes GKR.
            binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", goalKeeping.orZero() * 20) + " GKR"
        } else if(isDefender){
            binding.tvDRI.text = String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " DEF"
        }


    }

    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }

    init {

        when (packageName) {
            "organizer" -> {

            }
            "thegoat" -> {

            }
        }
        val context = context

        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        binding.ivPeople.tag = "zamalek_sc"

        GeneralClass.shieldImageGlide(context, profilePicURL, binding.ivPeople, gender)

        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)
        // Rating uses the same x20 scale with no suffix, e.g. 3.5 gives 70.
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", rating * 20)
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)

        try {
            // Any exception here is printed and the label keeps its prior text.
            if (position?.primary == null) {
                binding.tvPosition.text = "-";

            } else {
                // English and Spanish read the English code; every other language ID gets the
                // Arabic code.
                if (userData.languageID.equals("EN", ignoreCase = true)||
                    userData.languageID.equals("ES", ignoreCase = true)) {
                    binding.tvPosition.text = position?.primary?.codeEn
                } else {
                    binding.tvPosition.text = position?.primary?.codeAr;
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }

        val countryList = GeneralClass.setCountryList()

        // The first country with a matching ISO code sets the flag; with no match the flag label
        // is left untouched.
        for (country in countryList) {
            if (country.isoCode == nationalityCountryCode) {
                binding.tvFlag.text = country.flagSymbols
                break
            }
        }

        // The overlay is only ever made visible here, when data has not been entered.
        if (!dataEnter)
            binding.viewNotSet.visibility = View.VISIBLE

        // On the signed-in user's own card the overlay is tappable; on anyone else's card its text
        // is swapped and no tap handler is set.
        if (userId == pojo?.data?._id) {
            binding.viewNotSet.setOnClickListener {
                listener?.onNotSetClick()
            }
        } else {
            binding.tvNotSet.setText(R.string.not_set_other_profile);
        }

        setStats()

        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
    }


}
