/*
 * Builds a player card view: the constructor inflates the layout, fills in the name, handle,
 * rating, position code, flag and six scaled stats, and wires click handlers that forward to a
 * ShieldCallBack. User data stored in Prefs decides the language of the position code and whether
 * the "not set" overlay is clickable, which it is only on the viewer's own profile. The stats come
 * from the mutable properties but are written only once, by setStats at the end of init, so later
 * changes to those properties don't reach the text. Call setOnShieldClickListener after
 * construction; until then clicks do nothing.
 */
package com.rennotec.utils.shields

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemDevilShieldBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.hanggrian.countrypicker.Country
import java.util.Locale

@SuppressLint("ClickableViewAccessibility")
class DevilShield(
    context: Context, fullName: String, userName: String, userId: String, profilePicURL: String? = null, gender: String, nationalityCountryCode: String, speed: Float = 0f, shooting: Float = 0f,
    stamina: Float = 0f, dribbling: Float = 0f, passing: Float = 0f, attitude: Float = 0f,
    goalKeeping: Float = 0f, defense: Float? = null, position: Position? = null,
    rating: Float, packageName: String, dataEnter: Boolean
) : FrameLayout(context) {

    /**
     * Inflating with attachToParent true makes the card layout a child of this FrameLayout at
     * once, and every view access goes through this binding.
     */
    private val binding =
        ItemDevilShieldBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Null until setOnShieldClickListener is called; the click lambdas read it at tap time, so a
     * listener set after construction still receives clicks.
     */
    private var listener: ShieldCallBack? = null
    /**
     * The signed-in user's stored response, read once in init and used only to tell whether this
     * card shows the viewer's own profile.
     */
    private var pojo: Register_Pojo? = null

    /**
     * These properties feed setStats; assigning them after construction does not refresh the shown
     * text.
     */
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

        pojo = Prefs.with(this.context)
            .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        when (packageName) {
            "organizer" -> {

            }

            "thegoat" -> {

            }
        }


        binding.ivPeople.tag = "manchester_united_fc"


        GeneralClass.shieldImageGlide(context,
            profilePicURL,
            binding.ivPeople,gender)

        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = "@%s".format(userName)
        // The rating is multiplied by 20 and printed with no decimals in English digits, so 3.5
        // becomes "70".
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", (rating * 20))


        val userData: UserData? =
            Prefs.with(context).getObject("userData", UserData::class.java)


        try {
            // A missing primary position shows a dash; language IDs "en" or "es"
            // (case-insensitive) show codeEn, and any other shows codeAr; an exception here is
            // only logged and leaves the text unchanged.
            if (position?.primary == null) binding.tvPosition.text = "-"
            else if (userData!!.languageID.equals("en", true) || userData.languageID.equals(
                    "es", true
                )
            ) binding.tvPosition.text = position!!.primary!!.codeEn
            else binding.tvPosition.text = position!!.primary!!.codeAr
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countryList: List<Country> =
            GeneralClass.setCountryList()
        // Linear scan for the first country whose ISO code matches; if none matches, tvFlag keeps
        // its layout value.
        for (i in countryList.indices) {
            if (countryList[i].isoCode == nationalityCountryCode) {
                binding.tvFlag.text = countryList[i].flagSymbols
                break
            }
        }

        // The overlay is only made visible here, never hidden, so when dataEnter is true its
        // layout default applies.
        if (!dataEnter) binding.viewNotSet.visibility = View.VISIBLE

        // Only the viewer's own card gets a click handler on the overlay; for other users the
        // overlay text switches to the other-profile message instead.
        if (userId == pojo?.data?._id) binding.viewNotSet.setOnClickListener {
            listener?.onNotSetClick()
        } else
            binding.tvNotSet.setText(R.string.not_set_other_profile)

        setStats()

        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
    }


    /**
     * Each stat is multiplied by 20, formatted as a whole number in English digits and followed by
     * its label; the position checks at the end then overwrite some of these texts, so the order
     * of these assignments matters.
     */
    @SuppressLint("SetTextI18n")
    private fun setStats() {
        binding.tvPAC.setText("${String.format(
            Locale.ENGLISH,
            "%.0f",
            (speed.orZero() * 20)
        )} PAC")
        binding.tvSHO.setText("${String.format(
            Locale.ENGLISH,
            "%.0f",
            (shooting.orZero() * 20)
        )} SHO")
        binding.tvDRI.setText("${String.format(
            Locale.ENGLISH,
            "%.0f",
            (dribbling.orZero() * 20)
        )} DRI")
        binding.tvPAS.setText("${String.format(
            Locale.ENGLISH,
            "%.0f",
            (passing.orZero() * 20)
        )} PAS")
        binding.tvSTM.setText("${String.format(
            Locale.ENGLISH,
            "%.0f",
            (stamina.orZero() * 20)
        )} STM")
        binding.tvGRT.setText("${String.format(
            Locale.ENGLISH,
            "%.0f",
            (attitude.orZero() * 20)
        )} GRT")

        // Defenders show DEF instead of DRI; keepers show GKR, and keeper-defenders show both
        if ((position?.primary?.codeEn == "CB" ||
                    position?.primary?.codeEn == "RB" ||
                    position?.primary?.codeEn == "LB") || (position?.secondary?.codeEn == "CB" ||
                    position?.secondary?.codeEn == "RB" ||
                    position?.secondary?.codeEn == "LB")
        ) {
            // A CB, RB or LB in either slot replaces the DRI figure with defense; for example,
            // primary ST with secondary CB shows "DEF".
            binding.tvDRI.setText("${String.format(
                Locale.ENGLISH,
                "%.0f",
                (defense.orZero() * 20)
            )} DEF")
        }

        // This check runs after the defender check and may overwrite its DEF text.
        if (position?.primary?.codeEn == "GK" || position?.secondary?.codeEn == "GK") {
            // A GK paired with a defender in the other slot shows keeping in SHO's place and
            // defense in DRI's place; for example, primary GK with secondary RB gives GKR and DEF.
            if ((position?.primary?.codeEn == "GK" &&
                        (position?.secondary?.codeEn == "CB" ||
                                position?.secondary?.codeEn == "RB" ||
                                position?.secondary?.codeEn == "LB")) || (position?.secondary?.codeEn == "GK" &&
                        (position?.primary?.codeEn == "CB" ||
                                position?.primary?.codeEn == "RB" ||
                                position?.primary?.codeEn == "LB"))
            ) {
                binding.tvSHO.setText("${String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    (goalKeeping.orZero() * 20)
                )} GKR")
                binding.tvDRI.setText("${String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    (defense.orZero() * 20)
                )} DEF")
            } else {
                // Any other keeper, such as a GK with no secondary or a non-defender one, shows
                // GKR in DRI's place and keeps SHO as shooting.
                binding.tvDRI.setText("${String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    (goalKeeping.orZero() * 20)
                )} GKR")
            }
        }
    }


    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }

}
