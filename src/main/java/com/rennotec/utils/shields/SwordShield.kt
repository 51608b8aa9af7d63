/*
 * Builds a player card view and fills every label once, inside the constructor's init block, from
 * the constructor values and two objects stored in Prefs. Ratings come in on a small scale and are
 * shown multiplied by 20 and rounded to a whole number. The saved user record decides whether the
 * "not set" overlay reacts to taps or shows a message meant for other people's profiles. Taps are
 * forwarded to a ShieldCallBack. The callback is read only when a tap happens, so it can be
 * registered after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.databinding.ItemSwordShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.R
import java.util.Locale

class SwordShield(
    context: Context,
    fullName: String,
    userName: String,
    userId: String,
    profilePicURL: String? = null,
    gender: String,
    nationalityCountryCode: String,
    speed: Float = 0.0f,
    shooting: Float = 0.0f,
    stamina: Float = 0.0f,
    dribbling: Float = 0.0f,
    passing: Float = 0.0f,
    attitude: Float = 0.0f,
    goalKeeping: Float = 0.0f,
    defense: Float? = null,
    var position: Position? = null,
    rating: Float,
    var packageName: String,
    val dataEnter: Boolean
) : FrameLayout(context) {

    private lateinit var binding: ItemSwordShieldBinding
    /**
     * Stat values are kept as mutable properties that setStats reads. setStats runs only from
     * init, so assigning them later does not change the text on screen.
     */
    var speed = speed
    var shooting = shooting
    var stamina = stamina
    var dribbling = dribbling
    var passing = passing
    var attitude = attitude
    var defense = defense
    var goalKeeping = goalKeeping

    private var listener: ShieldCallBack? = null

    private var pojo: Register_Pojo? = null

    init {
        binding = ItemSwordShieldBinding.inflate(LayoutInflater.from(context), this, true)

        if (packageName == "organizer") {

        } else if (packageName == "thegoat") {

        }
        // Holds the logged-in user's saved record. Its id is compared with userId below to tell
        // the user's own card from someone else's.
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        binding.ivPeople.tag = "al_nassr_fc"

        GeneralClass.shieldImageGlide(context, profilePicURL, binding.ivPeople, gender)

        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)
        // Scales the rating by 20 and rounds it with no decimals; for example, 4.3 becomes 86 and
        // 3.47 (69.4) becomes "69".
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", rating.times(20)).toString()
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            // A missing position or primary position shows "-". Otherwise the English code is used
            // when languageID is EN or ES, ignoring case, and the Arabic code is used for any
            // other language.
            if(this.position?.primary ==null)
                binding.tvPosition.text = "-"
            else {
                if (userData.languageID.equals("EN",true) || userData.languageID.equals("ES",true)) {
                    binding.tvPosition.text = this.position?.primary?.codeEn
                } else {
                    binding.tvPosition.text = this.position?.primary?.codeAr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val countryList = GeneralClass.setCountryList()
        // Linear search in which the first exact, case-sensitive isoCode match sets the flag. With
        // no match, the flag text is left unchanged.
        for (i in countryList.indices) {
            if (countryList[i].isoCode.equals(nationalityCountryCode)) {
                binding.tvFlag.text = countryList[i].flagSymbols
                break
            }
        }

        if (!dataEnter) {
            binding.viewNotSet.visibility = View.VISIBLE
        }
        // On the user's own card, a tap on the overlay goes to onNotSetClick. On other cards, the
        // overlay gets no click handler and its text is swapped instead.
        if (userId == pojo?.data?._id) {
            binding.viewNotSet.setOnClickListener { listener?.onNotSetClick() }
        } else {
            binding.tvNotSet.setText(R.string.not_set_other_profile)
        }
        setStats()
        binding.ivPeople.setOnClickListener { listener?.onProfilePicClick() }
    }

    private fun setStats() {
        binding.tvPAC.text = "${String.format(Locale.ENGLISH, "%.0f", speed.orZero()
            .times(20)).toString()} PAC"

        binding.tvSHO.text = "${String.format(Locale.ENGLISH, "%.0f", shooting.orZero()
            .times(20)).toString()} SHO"

        binding.tvDRI.text = "${String.format(Locale.ENGLISH,"%.0f",dribbling.orZero().times(20)).toString()} DRI"

        binding.tvPAS.text = "${String.format(Locale.ENGLISH,"%.0f",passing.orZero().times(20)).toString()} PAS"

        binding.tvSTM.text = "${String.format(Locale.ENGLISH,"%.0f",stamina.orZero().times(20)).toString()} STM"

        binding.tvGRT.text = "${String.format(Locale.ENGLISH,"%.0f",attitude.orZero().times(20)).toString()} GRT"

        // Position roles are always worked out from the English codes, whatever the display
        // language.
        val p = position?.primary?.codeEn
        val s = position?.secondary?.codeEn

        val isDefender = p == "CB" || p == "RB" || p == "LB" || s == "CB" || s == "RB" || s == "LB"
        val isKeeper = p == "GK" || s == "GK"

        // A card that is both keeper and defender (for example, primary GK and secondary CB)
        // replaces the SHO slot with GKR and the DRI slot with DEF. A keeper only or a defender
        // only changes just the DRI slot. Any other position keeps all six default labels.
        if (isKeeper && isDefender) {
            binding.tvSHO.text = "${String.format(Locale.ENGLISH,"%.0f",goalKeeping.orZero().times(20)).toString()} GKR"
            binding.tvDRI.text = "${String.format(Locale.ENGLISH,"%.0f",defense.orZero().times(20)).toString()} DEF"
        } else if (isKeeper) {
            binding.tvDRI.text = "${String.format(Locale.ENGLISH,"%.0f",goalKeeping.orZero().times(20)).toString()} GKR"
        } else if (isDefender) {
            binding.tvDRI.text = "${String.format(Locale.ENGLISH,"%.0f",defense.orZero().times(20)).toString()} DEF"
        }
    }

    /**
     * Each call replaces the earlier listener.
     */
    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }

}
