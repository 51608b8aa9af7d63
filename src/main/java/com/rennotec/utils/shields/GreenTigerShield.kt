/*
 * Builds a player card from constructor data. The init block fills the name, handle, rating,
 * position code, flag and skill numbers into an inflated binding, and setStats then rewrites two
 * stat slots for goalkeepers and defenders. Saved preferences supply the signed-in user's record,
 * which decides whether the not-set overlay is clickable. They also supply the language, which
 * picks the English or Arabic position code. Each score shown is the stored value times 20,
 * rounded to a whole number.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.databinding.ItemGreenTigerBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class GreenTigerShield(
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

    private val binding = ItemGreenTigerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setOnShieldClickListener runs, and the click lambdas read it only when tapped, so
     * the listener can be set after construction.
     */
    private var listener: ShieldCallBack? = null
    private var pojo: Register_Pojo? = null

    init {

        if(packageName.equals("organizer"))
        {

        }else if(packageName.equals("thegoat"))
        {}

        // Stored record of the signed-in user; when nothing is saved it is null, and the ownership
        // check below takes the other-profile branch.
        pojo = Prefs.with(context)?.getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)


        binding.ivPeople.tag = "al_ahli_saudi_fc"

        GeneralClass.shieldImageGlide(
            context,
            profilePicURL,
            binding.ivPeople,
            gender,
        )

        binding.tvPeopleName.text = fullName
        binding.tvUserName.text = String.format("@%s", userName)

        // The rating is scaled by 20 and rounded, so 4.3 shows as 86.
        binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", rating * 20)


        val userData = Prefs.with(context)?.getObject("userData", UserData::class.java)
        // A null userData makes the !! throw, and the catch then leaves tvPosition with its layout
        // text.
        try {
            if(position?.primary==null){
                binding.tvPosition.text = "-"
            }else {
                if (userData!!.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals("ES", ignoreCase = true)
                    ) {
                    binding.tvPosition.text = position?.primary?.codeEn
                } else {
                    binding.tvPosition.text = position?.primary?.codeAr
                }
            }
        }catch (e: Exception)
        {
            e.printStackTrace()
        }


        // Only the first country whose isoCode matches sets the flag; with no match, tvFlag keeps
        // its layout text.
        val countryList = GeneralClass.setCountryList()
        for (x in countryList.indices)
            if (countryList[x].isoCode == nationalityCountryCode) {
                binding.tvFlag.text = countryList[x].flagSymbols
                break
            }


        // The overlay is only ever shown here and never hidden, so the layout's own visibility
        // applies when dataEnter is true.
        if (!dataEnter) binding.viewNotSet.visibility = View.VISIBLE

        // The overlay is tappable only on the signed-in user's own card; on anyone else's card it
        // just shows the other-profile wording.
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

    /**
     * Writes the six default labels, then overwrites slots by position. A goalkeeper who is also a
     * defender gets GKR in the SHO slot and DEF in the DRI slot. A goalkeeper alone gets GKR in
     * the DRI slot, and a defender alone gets DEF there.
     */
    private fun setStats() {

        binding.tvPAC.text =
            String.format(Locale.ENGLISH, "%.0f", (speed.orZero()).orZero() * 20) + " " + "PAC"
        binding.tvSHO.text =
            String.format(Locale.ENGLISH, "%.0f", (shooting.orZero()).orZero() * 20) + " " + "SHO"
        binding.tvDRI.text =
            String.format(Locale.ENGLISH, "%.0f", (dribbling.orZero() * 20)) + " " + "DRI"
        binding.tvPAS.text =
            String.format(Locale.ENGLISH, "%.0f", (passing.orZero() * 20)) + " " + "PAS"
        binding.tvSTM.text =
            String.format(Locale.ENGLISH, "%.0f", (stamina.orZero() * 20)) + " " + "STM"
        binding.tvGRT.text =
            String.format(Locale.ENGLISH, "%.0f", (attitude.orZero() * 20)) + " " + "GRT"


        val arrayList = arrayListOf<String?>()
        arrayList.add("CB")
        arrayList.add("RB")
        arrayList.add("LB")

        // A defender is CB, RB or LB in either the primary or secondary English code. For example,
        // primary GK and secondary CB with goalKeeping 3.5 puts "70 GKR" in tvSHO.
        val isDefender =
            arrayList.contains(position?.primary?.codeEn) or arrayList.contains(position?.secondary?.codeEn)
        val isGoalkeeper =
            position?.primary?.codeEn == "GK" || position?.secondary?.codeEn == "GK"

        //When player is Goal Keeper and defender also
        if (isGoalkeeper && isDefender) {

            binding.tvSHO.text =
                String.format(Locale.ENGLISH, "%.0f", (goalKeeping.orZero() * 20)) + " GKR"

            binding.tvDRI.text =
                String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " " + "DEF"

            return

        } else if (isGoalkeeper) {
            //When player is only Goal Keeper
            binding.tvDRI.text =
                String.format(Locale.ENGLISH, "%.0f", (goalKeeping.orZero() * 20)) + " GKR"

            return

        } else if (isDefender) {
            //When player is only Defender
            binding.tvDRI.text =
                String.format(Locale.ENGLISH, "%.0f", defense.orZero() * 20) + " " + "DEF"

            return
        } else
            return
    }


    fun setOnShieldClickListener(listener: ShieldCallBack) {
        this.listener = listener
    }
}
