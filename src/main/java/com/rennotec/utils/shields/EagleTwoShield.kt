/*
 * Builds a player shield card. The constructor copies the per-skill values into fields, inflates
 * the layout into this FrameLayout, and fills in the name, handle, score, position code and flag.
 * It shows a not-set overlay when dataEnter is false and ends by calling setStats to write the six
 * stat labels. Each number shown is the stored value times 20, formatted with no decimals in
 * English digits. The Register_Pojo stored under Constant.USER_RESPONSE decides whether the shield
 * belongs to the signed-in user, and so whether the overlay can be clicked. The ShieldCallBack is
 * looked up at click time, so it can be set after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemEagleTwoShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class EagleTwoShield : FrameLayout {
    private lateinit var binding: ItemEagleTwoShieldBinding
    private var pojo: Register_Pojo? = null
    private var listener: ShieldCallBack? = null
    var shooting: Float = 0.0F
    var passing: Float = 0.0F
    var speed: Float = 0.0F
    var dribbling: Float = 0.0F
    var stamina: Float = 0.0F
    var attitude: Float = 0.0F
    var goalKeeping: Float = 0.0F
    var defense: Float? = null
    var position: Position? = null
    lateinit var packageName: String
    val dataEnter: Boolean

    constructor(context: Context, fullName: String, userName: String, userId: String,
                profilePicURL: String? = null, gender: String, nationalityCountryCode: String, speed:
                Float = 0.0F,
                shooting: Float = 0.0F, stamina: Float = 0.0F, dribbling: Float = 0.0F,
                passing: Float = 0.0F, attitude: Float = 0.0F, goalKeeping: Float = 0.0F,
                defense: Float? = null, position: Position? = null, rating: Float, packageName:
                String,
                dataEnter: Boolean) : super(context) {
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

        binding = ItemEagleTwoShieldBinding.inflate(LayoutInflater.from(context), this, true)

        if (packageName == "organizer" || packageName == "thegoat") {
        }
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo::class
            .java)

        binding.ivPeople.tag = "ac_milan"
        GeneralClass.shieldImageGlide(context, profilePicURL, binding.ivPeople, gender)

        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)
        // The rating uses the same times-20 scale as the stats, so a rating of 3.5 shows as 70.
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", rating * 20)
        val user = Prefs.with(context).getObject("userData", UserData::class
            .java)
        try {
            // A missing primary position shows "-". Otherwise EN or ES selects codeEn and any
            // other languageID selects codeAr; exceptions are printed and leave the label as
            // inflated.
            if (position?.primary == null)
                binding.tvPosition.text = "-"
            else if (user.languageID.equals("EN", ignoreCase = true) || user.languageID.equals("ES", ignoreCase = true)) {
                binding.tvPosition.text = position?.primary?.codeEn
            } else {
                binding.tvPosition.text = position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countryList = GeneralClass.setCountryList()
        for (i in countryList.indices) {
            if (countryList[i].isoCode == nationalityCountryCode) {
                binding.tvFlag.text = countryList[i].flagSymbols
                break
            }
        }

        // This is the only place the overlay is made visible; when dataEnter is true, it keeps
        // whatever visibility the layout gives it.
        if (!dataEnter) {
            binding.viewNotSet.visibility = View.VISIBLE
        }

        // A matching id marks the shield as the signed-in user's own: the overlay gets a click
        // handler. For anyone else, the overlay shows the other-profile text and has no handler. A
        // null stored pojo or id never equals userId, so it takes the else branch.
        if (userId == pojo?.data?._id) {
            binding.viewNotSet.setOnClickListener {
                listener?.onNotSetClick()
            }
        } else {
            binding.tvNotSet.setText(R.string.not_set_other_profile)
        }
        // setStats reads both the fields and binding, so it has to run after both are set.
        // Changing the public stat fields later does not refresh the labels.
        setStats()

        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    /**
     * Writes PAC, SHO, DRI, PAS, STM and GRT from the fields, each as value times 20, for example
     * speed 4.1 gives "82 PAC". It then may overwrite SHO and DRI, depending on the English codes
     * of the primary and secondary positions.
     */
    private fun setStats() {
        binding.tvPAC.text = "${
            String.format(Locale.ENGLISH, "%.0f",
                    (speed.orZero()).orZero() * 20)
        } PAC"
        binding.tvSHO.text = "${
            String.format(Locale.ENGLISH, "%.0f",
                    (shooting.orZero()).orZero() * 20)
        } SHO"
        binding.tvDRI.text = "${
            String.format(Locale.ENGLISH, "%.0f", dribbling.orZero() * 20)
        } DRI"
        binding.tvPAS.text = "${
            String.format(Locale.ENGLISH, "%.0f", passing.orZero() * 20)
        } PAS"
        binding.tvSTM.text = "${
            String.format(Locale.ENGLISH, "%.0f", stamina.orZero() * 20)
        } STM"
        binding.tvGRT.text = "${
            String.format(Locale.ENGLISH, "%.0f", attitude.orZero() * 20)
        } GRT"

        // Goalkeepers and defenders show their own stats in place of SHO/DRI
        val primaryPosition = position?.primary?.codeEn
        // Branch order matters: a player who is both a defender (CB, RB or LB) and a goalkeeper
        // must be caught here first, or the goalkeeper-only branch would take them. Example:
        // primary CB and secondary GK with goalKeeping 2.5 gives "50 GKR" in place of SHO, and DRI
        // shows DEF.
        if ((primaryPosition == "CB" || primaryPosition == "RB"
                        || primaryPosition == "LB"
                        || position?.secondary?.codeEn == "CB"
                        || position?.secondary?.codeEn == "RB"
                        || position?.secondary?.codeEn == "LB") &&
                (primaryPosition == "GK" || position?.secondary?.codeEn == "GK")
        ) {
            binding.tvSHO.text = "${
                String.format(Locale.ENGLISH, "%.0f",
                        goalKeeping.orZero() * 20)
            } GKR"
            binding.tvDRI.text = "${
                String.format(Locale.ENGLISH, "%.0f",
                        defense.orZero() * 20)
            } DEF"
        } else if (primaryPosition == "GK" || position?.secondary?.codeEn == "GK") {
            // Goalkeeper only: DRI becomes GKR while SHO keeps the shooting value.
            binding.tvDRI.text = "${
                String.format(Locale.ENGLISH, "%.0f", goalKeeping.orZero() * 20)
            } GKR"
        } else if (primaryPosition == "CB" || primaryPosition == "RB"
                || primaryPosition == "LB"
                || position?.secondary?.codeEn == "CB"
                || position?.secondary?.codeEn == "RB"
                || position?.secondary?.codeEn == "LB") {
            // Defender only: DRI becomes DEF. If no code matches any branch, the default labels
            // written above stay.
            binding.tvDRI.text = "${
                String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20)
            } DEF"
        }
    }

    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }
}
