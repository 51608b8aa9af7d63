/*
 * Builds a profile card for one person from a DataPojo, filling in the name, @username, rating,
 * position code and nationality flag once in the constructor. Later changes to the DataPojo are
 * not shown, because nothing reads it again. Taps are forwarded to a MenuShieldCallBack registered
 * through setOnMenuShieldClickListener, and until one is set, taps do nothing.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemSpikeMenuShieldBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass

import java.util.Locale

class SpikeMenuShield(context: Context, frame: DataPojo) : FrameLayout(context) {
    private var listener: MenuShieldCallBack? = null
    private val binding = ItemSpikeMenuShieldBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The gold verified icon appears only for grintafyPlus users whose packageName is
        // organizer or thegoat.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")){
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0)
        }
        GeneralClass.shieldImageGlide(context, frame.profilePicUrl.original, binding.ivPeople,frame.gender)
        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = String.format("@%s", frame.userName)

        // Ratings are scaled by 20 and printed with no decimals, so 4.3 becomes 86. Organizer-type
        // users with a nonzero orgAvgRating use calculateAvgForOrg instead of rating.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0f){
            binding.tvAvgRating.text =  String.format(Locale.ENGLISH,"%.0f", calculateAvgForOrg(frame)*20)
        }else{
            binding.tvAvgRating.text =  String.format(Locale.ENGLISH,"%.0f", frame.rating*20)
        }

        val userData  = Prefs.with(context).getObject("userData", UserData::class.java)
        // Any exception while filling in the position is printed and swallowed, and tvPosition
        // keeps whatever text it already had.
        try {
            if (frame.position?.primary==null) {
                binding.tvPosition.text = "-"
            }else{
                // EN and ES both show the English code, and every other language ID shows codeAr.
                if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals("ES", ignoreCase = true)){
                    binding.tvPosition.text = frame.position.primary.codeEn
                }else{
                    binding.tvPosition.text = frame.position.primary.codeAr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val list = GeneralClass.setCountryList()

        // The first matching ISO code wins, and with no match tvFlag keeps its layout text.
        for (i in list.indices) {
            if (list[i].isoCode == frame.nationalityCountryCode){
                binding.tvFlag.text = list[i].flagSymbols
                break
            }
        }

        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }

        setOnClickListener {
            listener?.onFullItemClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }

}
