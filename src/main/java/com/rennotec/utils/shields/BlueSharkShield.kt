/*
 * Builds a full player shield card from separate profile values: picture, name, handle, rating,
 * position, flag, six stat lines and a not-set overlay. The init block fills everything once,
 * reading the logged-in user's saved response and user data from Prefs. It ends by calling
 * setStats, which formats the stat fields and then relabels some slots by position. The stat
 * fields are public vars, but setStats is private and runs only from init, so changing a field
 * later does not refresh its label. Taps go to a ShieldCallBack that may be set after
 * construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemBlueSharkBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class BlueSharkShield
constructor(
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

    private val binding: ItemBlueSharkBinding =
        ItemBlueSharkBinding.inflate(LayoutInflater.from(context), this, true)
    // The saved login response, whose data._id decides whether this card belongs to the current
    // user.
    private var pojo: Register_Pojo? = null

    init {
        if (packageName == "organizer") {


        } else if (packageName == "thegoat") {


        } else {

        }
        pojo =
            Prefs.with(this.context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        binding.ivPeople.tag = "al_hilal_sfc"

        GeneralClass.shieldImageGlide(context, profilePicURL, binding.ivPeople, gender)

        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)
        // The rating times 20, rounded to a whole number, so 3.5 becomes "70".
        binding.tvAvgRating.text =
            String.format(Locale.ENGLISH, "%.0f", rating * 20)
        // EN or ES shows codeEn, and other languages show codeAr. A null primary position shows
        // "-". Any exception is printed, and the label is left as it was.
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            if (position?.primary == null) {
                binding.tvPosition.text = "-"
            } else if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals("ES", ignoreCase = true)) {
                binding.tvPosition.text = position?.primary?.codeEn
            } else {
                binding.tvPosition.text = position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val list = GeneralClass.setCountryList()
        for (i in list.indices) {
            if (list[i].isoCode == nationalityCountryCode) {
                binding.tvFlag.text = list[i].flagSymbols
                break
            }
        }

        // The overlay is only made visible when dataEnter is false; otherwise the layout's default
        // visibility stays.
        if (!this.dataEnter) {
            binding.viewNotSet.visibility = View.VISIBLE
        }
        // On the current user's own card, the overlay becomes tappable and reports onNotSetClick.
        // For anyone else it gets no tap handler here and shows the other-profile text instead.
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

    // Each stat is shown as its value times 20 plus a suffix, so speed 4.0 gives "80 PAC". After
    // the six defaults are set, the SHO and DRI slots may be reused for goalkeeping and defense.
    private fun setStats() {
        binding.tvPAC.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            (( orZero( orZero( speed
            ))) * 20)
        ) + " PAC"
        binding.tvSHO.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            (( orZero( orZero( shooting
            ))) * 20)
        ) + " SHO"
        binding.tvDRI.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            ( orZero( dribbling ) * 20)
        ) + " DRI"
        binding.tvPAS.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            ( orZero( passing ) * 20)
        ) + " PAS"
        binding.tvSTM.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            (( orZero( stamina
            )) * 20)
        ) + " STM"
        binding.tvGRT.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            (( orZero( attitude
            )) * 20)
        ) + " GRT"

        // Role detection uses the English codes for both the primary and secondary positions,
        // whatever the display language.
        val primaryCode = position?.primary?.codeEn
        val secondaryCode = position?.secondary?.codeEn

        val isGoalkeeper = primaryCode == "GK" || secondaryCode == "GK"
        val isDefender = primaryCode == "CB" || primaryCode == "RB" || primaryCode == "LB" ||
                secondaryCode == "CB" || secondaryCode == "RB" || secondaryCode == "LB"

        // A player who is both goalkeeper and defender, such as primary GK with secondary CB,
        // shows GKR in the SHO slot and DEF in the DRI slot. A pure goalkeeper or pure defender
        // only replaces DRI. All other players keep SHO and DRI as set above.
        if (isGoalkeeper && isDefender) {
            // Show both GKR and DEF
            binding.tvSHO.text = String.format(
                Locale.ENGLISH,
                "%.0f",
               ( orZero(goalKeeping )) * 20
            ) + " GKR"
            binding.tvDRI.text = String.format(
                Locale.ENGLISH,
                "%.0f",
               ( orZero( defense ) ) * 20
            ) + " DEF"
        } else if (isGoalkeeper) {
            // Show only GKR
            binding.tvDRI.text = String.format(
                Locale.ENGLISH,
                "%.0f",
                (( orZero( goalKeeping
                )) * 20)
            ) + " GKR"
        } else if (isDefender) {
            binding.tvDRI.text = String.format(
                Locale.ENGLISH,
                "%.0f",
                (( orZero( defense
                )) * 20)
            ) + " DEF"
        } else {
            // others stay same
        }
    }

    // Null until setOnShieldClickListener is called; the tap lambdas read it only when a tap
    // happens.
    private var listener: ShieldCallBack? = null

    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }

}
