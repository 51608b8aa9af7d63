/*
 * A player-card shield: a FrameLayout showing name, handle, rating, position, flag and six stat
 * lines, each scaled by 20. The init block reads the stored user from Prefs to decide what the
 * "not set" overlay does, then calls setStats once with the constructor values. Changing the
 * public stat fields afterwards does not redraw the card. Both click handlers read the listener at
 * tap time, so setOnShieldClickListener can be called after construction.
 */
package com.rennotec.utils.shields

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.rennotec.R
import com.rennotec.databinding.ItemFcbShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class FCBShield(
    context: Context,
    fullName: String,
    userName: String? = null,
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
) : FrameLayout(context) {

    /**
     * Cached registration response of the stored user, compared with userId to tell whether this
     * card belongs to that user.
     */
    private var pojo: Register_Pojo? = null
    private val binding: ItemFcbShieldBinding =
        ItemFcbShieldBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: ShieldCallBack? = null
    var speed: Float = speed
    var shooting: Float = shooting
    var stamina: Float = stamina
    var dribbling: Float = dribbling
    var passing: Float = passing
    var attitude: Float = attitude
    var goalKeeping: Float = goalKeeping
    var defense: Float? = defense
    var position: Position? = position
    var packageName: String = packageName
    val dataEnter: Boolean = dataEnter

    init {
        val image_gradient: Boolean = when (this.packageName) {
            "organizer" -> {
                false
            }
            "thegoat" -> {
                true
            }
            else -> {
                false
            }
        }
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        binding.ivPeople.tag = "fcb"
        GeneralClass.shieldImageGlide(context, profilePicURL, binding.ivPeople, gender)

        binding.tvPeopleName.text = fullName
        // A handle gets an @ prefix, e.g. "jo" becomes "@jo"; a null handle leaves the text empty.
        binding.tvUserName.text =
            userName?.let { String.format("@%s", it) } ?: ""
        // Rating is scaled by 20 and rounded to a whole number, e.g. 4.3 becomes "86";
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        binding.tvAvgRating.text = String.format(
            Locale.ENGLISH, "%.0f", (rating * 20)
        )
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            // A missing primary position shows "-". With language EN or ES the English code is
            // shown; with any other language the Arabic code is shown.
            if (this.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else {
                if (userData.languageID.equals("EN", ignoreCase = true)
                    || userData.languageID.equals("ES", ignoreCase = true)
                ) {
                    binding.tvPosition.text = this.position?.primary?.codeEn
                } else {
                    binding.tvPosition.text =
                        this.position?.primary?.codeAr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countriesList =
            GeneralClass.setCountryList()
        // A linear scan for the first country whose ISO code matches. If none matches, the flag
        // keeps its layout text.
        for (country in countriesList) {
            if (country.isoCode == nationalityCountryCode) {
                binding.tvFlag.text = country.flagSymbols
                break
            }
        }
        // The overlay is only ever shown here, never hidden, so its layout default applies when
        // data was entered.
        if (!this.dataEnter) {
            binding.viewNotSet.isVisible = true
        }

        // On the stored user's own card, tapping the overlay calls onNotSetClick. On other cards
        // the overlay text is swapped for the other-profile string and no overlay tap handler is
        // set.
        if (pojo?.data?._id == userId) {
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
     * Each stat is shown as value times 20, rounded, plus a three-letter label. GK and defender
     * positions then override the SHO and DRI slots.
     */
    @SuppressLint("SetTextI18n")
    private fun setStats() {
        binding.tvPAC.text =
            String.format(
                Locale.ENGLISH,
                "%.0f",
                (speed.orZero() * 20)
            ) + " PAC"

        binding.tvSHO.text =
            String.format(
                Locale.ENGLISH,
                "%.0f",
                (shooting.orZero() * 20)
            ) + " SHO"
        binding.tvDRI.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            (dribbling.orZero() * 20)
        ) + " DRI"

        binding.tvPAS.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            (passing.orZero() * 20)
        ) + " PAS"
        binding.tvSTM.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            (stamina.orZero() * 20)
        ) + " STM"

        //grit
        binding.tvGRT.text = String.format(
            Locale.ENGLISH,
            "%.0f",
            (attitude.orZero() * 20)
        ) + " GRT"

        // Position checks use the English codes, whatever the display language.
        val posPrim = position?.primary?.codeEn
        val posSecond = position?.secondary?.codeEn

        // Position Based Stats
        // Defense
        val isDef = posPrim == "CB" || posPrim == "RB" || posPrim == "LB" ||
                posSecond == "CB" || posSecond == "RB" || posSecond == "LB"
        // Goal Keeping
        val isGK = posPrim == "GK" || posSecond == "GK"

        // Branch order matters. GK together with a defender uses both slots: SHO shows GKR and DRI
        // shows DEF. GK alone or defender alone replaces only DRI. For example, primary "GK",
        // secondary "CB" and goalKeeping 3.5 give "70 GKR" in the SHO slot. With neither role, the
        // defaults stay.
        when {
            isGK && isDef -> {
                binding.tvSHO.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        (goalKeeping.orZero() * 20)
                    ) + " GKR"
                binding.tvDRI.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        (defense.orZero() * 20)
                    ) + " DEF"
            }
            isGK -> {
                binding.tvDRI.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        (goalKeeping.orZero() * 20)
                    ) + " GKR"
            }
            isDef -> {
                binding.tvDRI.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        (defense.orZero() * 20)
                    ) + " DEF"
            }
        }
    }

    /**
     * Stores the single callback used by both the overlay and the picture taps; calling this again
     * replaces the earlier callback.
     */
    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }

}
