/*
 * Builds a compact player card from a DataPojo. The constructor inflates the layout, fills in the
 * name, handle, rating, position and flag, and wires up the clicks. The position language comes
 * from the stored user data, read once at construction. Click handlers read the listener field
 * only when a click happens, so the listener can be set after construction, and clicks before then
 * do nothing.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemRedEagleMenuBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class RedEagleMenuShield : FrameLayout {

    private lateinit var binding: ItemRedEagleMenuBinding
    private var listener: MenuShieldCallBack? = null

    constructor(context: Context, frame: DataPojo) : super(context) {
        binding = ItemRedEagleMenuBinding.inflate(LayoutInflater.from(context), this, true)

        // The gold verified icon is added only for subscribed users whose package is organizer or
        // thegoat.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0)
        }

        GeneralClass.shieldImageGlide(context, frame.profilePicUrl.original, binding.ivPeople, frame.gender)
        GeneralClass.shieldImageGlide(context, frame.profilePicUrl.original, binding.ivPeople, frame.gender)
        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = String.format("@%s", frame.userName)

        // The rating is multiplied by 20 and shown with no decimals, so 4.3 becomes 86. The
        // organizer average is used only when orgAvgRating is non-zero; otherwise the plain rating
        // is shown.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0F) {
            binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", calculateAvgForOrg(frame) * 20)
        } else {
            binding.tvAvgRating.text = String.format(Locale.ENGLISH, "%.0f", (frame.rating * 20))
        }

        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            // Shows "-" when there is no primary position, codeEn when the stored language is EN
            // or ES (any case), and codeAr otherwise. Any exception here is only printed, and the
            // text stays as inflated.
            if (frame.position?.primary==null) {
                binding.tvPosition.text = "-"
            } else {
                if (userData.languageID.equals("EN", true) || userData.languageID.equals("ES", true)) {
                    binding.tvPosition.text = frame.position?.primary?.codeEn
                } else {
                    binding.tvPosition.text = frame.position?.primary?.codeAr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val list = GeneralClass.setCountryList()
        // Linear scan in which the first matching isoCode wins; with no match, tvFlag keeps its
        // layout text.
        for (i in list.indices) {
            if (list[i].isoCode == frame.nationalityCountryCode) {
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
