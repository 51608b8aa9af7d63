/*
 * Builds a card view for one person entirely in its constructor, from the fields of the given
 * DataPojo: it inflates the layout, then fills in photo, name, @handle, a whole-number score,
 * position code and nationality flag. Click handling is wired at the end of construction but
 * forwards to a listener that is registered afterwards through the setter. The photo forwards to
 * one callback and the rest of the card to another.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemYellowTigerMenuBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class YellowTigerMenuShield @JvmOverloads constructor(context: Context, frame: DataPojo
) : FrameLayout(context) {

    private lateinit var binding: ItemYellowTigerMenuBinding
    /**
     * Stays null until setOnMenuShieldClickListener is called, and the click lambdas use a safe
     * call. Clicks before registration are therefore ignored rather than failing.
     */
    private var listener: MenuShieldCallBack? = null

    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }

    init {
        binding = ItemYellowTigerMenuBinding.inflate(LayoutInflater.from(context), this, true)

        // The gold verified badge is added only when both conditions hold: the plus flag is set
        // and packageName is one of the two listed values.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat")) {
            binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0)
        }

        GeneralClass.shieldImageGlide(context, frame.profilePicUrl.original, binding.ivPeople, frame.gender)
        binding.tvPeopleName.setText(frame.fullName)
        binding.tvUserName.setText(String.format("@%s", frame.userName))

        // The organizer average is used only for the same accounts as the badge, and only when
        // orgAvgRating is non-zero; otherwise frame.rating is shown. Either value is scaled by 20
        // and printed with no decimals, so a rating of 4.3 shows as 86.
        if (frame.grintafyPlus && (frame.packageName == "organizer" || frame.packageName == "thegoat") && frame.orgAvgRating != 0f) {
            binding.tvAvgRating.setText(
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    calculateAvgForOrg(frame) * 20
                )
            )
        } else {
            binding.tvAvgRating.setText(
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    frame.rating * 20
                )
            )
        }

        val userData = Prefs.with(context).getObject("userData", UserData::class.java)

        // Any exception thrown while choosing the position text is printed and swallowed, so
        // tvPosition keeps its inflated text.
        try {
            if (frame.position?.primary == null) {
                binding.tvPosition.setText("-")
            } else if (userData.languageID.equals("EN", true) || userData.languageID.equals("ES", true)) {
                binding.tvPosition.setText(frame.position?.primary?.codeEn)
            } else {
                binding.tvPosition.setText(frame.position?.primary?.codeAr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val countryList = GeneralClass.setCountryList()
        // The first country whose isoCode matches sets the flag. If none matches, tvFlag keeps its
        // layout default.
        for (i in countryList.indices) {
            if (countryList[i].isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.setText(countryList[i].flagSymbols)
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
}
