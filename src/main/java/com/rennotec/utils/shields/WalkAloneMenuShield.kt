/*
 * Fills a profile menu card from a DataPojo, all within its initializer. It shows the name, the
 * @username, the picture, a rating scaled by 20, a position code and a nationality flag. Clicks on
 * the picture go to onProfilePicClick, and clicks elsewhere on the card go to onFullItemClick.
 * Both use a listener field that is read at click time, so it can be set after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemWalkAloneMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass

import java.util.Locale

class WalkAloneMenuShield(context: Context, frame: DataPojo) : FrameLayout(context) {
    /**
     * The binding is inflated attached to this FrameLayout. It is declared before init, so it
     * already exists when init runs.
     */
    private val binding: ItemWalkAloneMenuShieldBinding =
        ItemWalkAloneMenuShieldBinding.inflate(LayoutInflater.from(context),this,true)
    private var listener: MenuShieldCallBack? = null

    init {
        //verified badge for plus organizer / goat accounts
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_verified_small_gold,
                0
            )
        }
        binding.ivPeople.tag = "liverpool"
        GeneralClass.shieldImageGlide(
            context,
            frame.profilePicUrl.original,
            binding.ivPeople,frame.gender
        )
        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = String.format("@%s", frame.userName)
        //setting rating start
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0f) {
            binding.tvAvgRating.text = String.format(
                Locale.ENGLISH,
                "%.0f",
                 frame.calculateAvgForOrg()*20
            )
        } else {
            binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", frame.rating*20)
        }
        //setting rating end
        val getLang=Prefs.with(context).getObject("userData",UserData::class.java)
        //setting player position start
        try {
            val position= frame.position
            // A missing position or missing primary position shows "-".
            if (position?.primary==null){
                binding.tvPosition.text = "-"
            }else{
                // EN and ES, in any letter case, use codeEn. Every other language uses codeAr.
                if (getLang.languageID.equals("EN",true) ||
                    getLang.languageID.equals("ES",true)){
                    binding.tvPosition.text = position.primary?.codeEn
                }else{
                    binding.tvPosition.text = position.primary?.codeAr
                }
            }
        } catch (e: Exception) {
            // Any exception while setting the position is printed, and tvPosition is left as it
            // was.
            e.printStackTrace()
        }
        // The first country whose isoCode matches sets the flag. If none matches, tvFlag keeps its
        // layout value.
        for (country in GeneralClass.setCountryList()) {
            if (country.isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text = country.flagSymbols
                break
            }
        }

        // The picture has its own listener, so taps on the picture reach onProfilePicClick rather
        // than onFullItemClick.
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
