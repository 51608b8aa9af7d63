/*
 * Builds a full player card from separate constructor values, adding six scaled stats and a
 * not-set overlay. init inflates the layout, fills identity, rating, position and flag, and sets
 * up the overlay from dataEnter and the stored user. It then calls setStats last, which needs
 * binding to be inflated. The stat fields are public vars, but setStats runs only from init, so
 * later changes are not displayed. Click lambdas read listener at tap time, so the listener can be
 * set after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemTowerShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class TowerShield(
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
    var packageName: String,
    val dataEnter: Boolean
) : FrameLayout(context) {

    private lateinit var binding: ItemTowerShieldBinding
    private var listener: ShieldCallBack? = null
    /**
     * The login response is read in init, and only its data._id is used, to tell whether this card
     * shows the current user.
     */
    private var pojo: Register_Pojo? = null

    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }

    /**
     * Each stat is multiplied by 20, rounded with %.0f and then given its label, so 3.46 becomes
     * 69.2 and shows 69 PAC.
     */
    private fun setStats() {

        binding.tvPAC.text =
            String.format(Locale.ENGLISH, "%.0f", orZero(speed).times(20)) + " PAC"

        binding.tvSHO.text =
            String.format(Locale.ENGLISH, "%.0f", orZero(shooting).times(20)) + " SHO"

        binding.tvDRI.text =
            String.format(Locale.ENGLISH, "%.0f", orZero(dribbling).times(20)) + " DRI"

        binding.tvPAS.text =
            String.format(Locale.ENGLISH, "%.0f", orZero(passing).times(20)) + " PAS"

        binding.tvSTM.text =
            String.format(Locale.ENGLISH, "%.0f", orZero(stamina).times(20)) + " STM"

        binding.tvGRT.text =
            String.format(Locale.ENGLISH, "%.0f", orZero(attitude).times(20)) + " GRT"


        val position1 = position?.primary?.codeEn
        val position2 = position?.secondary?.codeEn
        // Only codeEn is checked, whatever the display language, and a match in either the primary
        // or the secondary position counts.
        val isDefender = (position1 == "CB" || position1 == "RB" || position1 == "LB" ||
                        position2 == "CB" || position2 == "RB" || position2 == "LB")
        val isGoalkeeper = (position1 == "GK" || position2 == "GK")

        // SHO and DRI were first filled with shooting and dribbling and are overwritten here. A
        // primary GK with a secondary LB sets both flags, so SHO shows goalKeeping as GKR and DRI
        // shows defense as DEF. A plain ST keeps all six defaults.
        if (isGoalkeeper && isDefender) {
            // Show goalKeeping at SHO and defense at DRI
            binding.tvSHO.text =
                String.format(Locale.ENGLISH, "%.0f", orZero(goalKeeping).times(20)) + " GKR"
            binding.tvDRI.text =
                String.format(Locale.ENGLISH, "%.0f", orZero(defense).times(20)) + " DEF"
        } else if (isGoalkeeper) {
            // For goalkeeper positions, show goalKeeping at DRI
            binding.tvDRI.text =
                String.format(Locale.ENGLISH, "%.0f", orZero(goalKeeping).times(20)) + " GKR"
        } else if (isDefender) {
            // For defender positions, show defense at DRI
            binding.tvDRI.text =
                String.format(Locale.ENGLISH, "%.0f", orZero(defense).times(20)) + " DEF"
        }
    }

    init {

        val inflater = LayoutInflater.from(context)
        binding = ItemTowerShieldBinding.inflate(inflater, this, true)

        when {
            packageName == "organizer" -> {

            }

            packageName == "thegoat" -> {
            }
        }


        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        binding.ivPeople.tag = "paris_saint_germain"

        GeneralClass.shieldImageGlide(
            context,
            profilePicURL,
            binding.ivPeople,
            gender
        )
        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)
        // There is no org average here: the header is always rating times 20, rounded.
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", 20 * rating)

        // This local pojo shadows the Register_Pojo field. The language check uses this UserData,
        // while the ownership check below uses this.pojo.
        val pojo = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            val position: Position? = position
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
        for (j in countryList.indices) {
            if (countryList[j].isoCode == nationalityCountryCode) {
                binding.tvFlag.text = countryList[j].flagSymbols
                break
            }
        }

        // The overlay becomes visible only when dataEnter is false, but its click or text below is
        // set in either case.
        if (!dataEnter)
            binding.viewNotSet.visibility = View.VISIBLE

        // For the logged-in user's own card, tapping the overlay calls onNotSetClick. Otherwise no
        // overlay click is set, and its text switches to the other-profile wording.
        if (userId == this.pojo?.data?._id)
            binding.viewNotSet.setOnClickListener { listener?.onNotSetClick() }
        else binding.tvNotSet.setText(R.string.not_set_other_profile)

        setStats()

        // Only the photo is clickable; unlike the menu card, no whole-card click is set.
        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
    }


}
