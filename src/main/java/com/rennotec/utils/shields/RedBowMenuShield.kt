/*
 * Builds a player menu card from one DataPojo. It fills in the picture, full name, @username, a
 * rating scaled by 20, a position code in the stored user language, and a flag symbol matched by
 * country ISO code. Picture taps and taps on the rest of the card go to two separate callbacks.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemRedBowMenuBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass

import java.util.Locale

class RedBowMenuShield(
    context: Context,
    frame: DataPojo
) : FrameLayout(context) {
    private var listener: MenuShieldCallBack? = null

    private var binding = ItemRedBowMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The gold verified icon is drawn after the name only when grintafyPlus is set and the
        // package is organizer or thegoat.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,R.drawable.ic_verified_small_gold,0)
        }

        GeneralClass.shieldImageGlide(context,frame.profilePicUrl.original,binding.ivPeople,frame.gender)

        GeneralClass.shieldImageGlide(context,frame.profilePicUrl.original,binding.ivPeople,frame.gender)

        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = String.format("@%s", frame.userName)

        // The organizer average is used only under that same check and when orgAvgRating is
        // nonzero; otherwise rating is used. Either value is multiplied by 20 and shown with no
        // decimals, so a rating of 4.26 becomes 85.2 and shows as "85".
        binding.tvAvgRating.text = if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0f)
            String.format(Locale.ENGLISH, "%.0f", frame.calculateAvgForOrg() * 20)
        else String.format(Locale.ENGLISH, "%.0f", frame.rating * 20)

        val userData = Prefs.with(context).
        getObject("userData", UserData::class.java)


        // Any exception while reading user data or the position is printed, and tvPosition keeps
        // whatever text it had.
        try {

            if (frame.position?.primary == null)
                binding.tvPosition.text = "-"
            else {
                // EN or ES, ignoring case, shows the English code; every other language shows the
                // Arabic code.
                if(userData.languageID.equals("EN",true) || userData.languageID.equals("ES",true) ) {
                    binding.tvPosition.text = frame.position.primary.codeEn
                }else{
                    binding.tvPosition.text = frame.position.primary.codeAr
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        val countries = GeneralClass.setCountryList()
        // Linear scan in which the first match sets the flag; when nothing matches, tvFlag is left
        // unchanged.
        for (i in 0 until countries.size) {
            if (countries[i].isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text =
                    countries[i].flagSymbols
                break
            }
        }

        // The picture takes its own tap, so the card-wide listener below does not fire for it.
        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }

        this.setOnClickListener {
            listener?.onFullItemClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }
}
