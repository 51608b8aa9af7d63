/*
 * Builds a menu-style player shield view from a DataPojo. The constructor loads the profile
 * picture and fills the name, handle, rating, position and flag labels, then wires two tap targets
 * to a MenuShieldCallBack. All filling happens once, during construction, so the view shows the
 * pojo as it was at that moment. The callback can be set afterwards because the tap lambdas read
 * the listener field only when a tap happens.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennotec.base.calculateAvgForOrg
import com.rennotec.databinding.ItemBlueSharkMenuBinding
import com.rennotec.pojo.DataPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Locale

class BlueSharkMenuShield : FrameLayout {
    /**
     * Inflated and attached to this frame during construction, before the constructor body reads
     * any of its views.
     */
    private val binding: ItemBlueSharkMenuBinding =
        ItemBlueSharkMenuBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(
        context: Context,
        frame: DataPojo
    ) : super(context) {

        if (frame.grintafyPlus) {
            if (frame.packageName == "organizer") {

            } else if (frame.packageName == "thegoat") {

            } else {

            }
        } else {

        }

        GeneralClass.shieldImageGlide(
            context,
            frame.profilePicUrl.original,
            binding.ivPeople,
            frame.gender
        )

        GeneralClass.shieldImageGlide(
            context,
            frame.profilePicUrl.original,
            binding.ivPeople,
            frame.gender
        )
        binding.tvPeopleName.text = frame.fullName
        binding.tvUserName.text = String.format("@%s", frame.userName)
        // The rating is shown as the stored value times 20, rounded to no decimals, so 4.26
        // becomes "85". Only plus users of the organizer or thegoat packages with a nonzero
        // orgAvgRating use calculateAvgForOrg instead of rating.
        if (frame.grintafyPlus) {
            if (frame.packageName == "organizer" || frame.packageName == "thegoat") {
                if (frame.orgAvgRating != 0.0f) {
                    binding.tvAvgRating.text =
                        String.format(
                            Locale.ENGLISH,
                            "%.0f",
                            calculateAvgForOrg(frame) * 20
                        )
                } else {
                    binding.tvAvgRating.text =
                        String.format(
                            Locale.ENGLISH,
                            "%.0f",
                            frame.rating * 20
                        )
                }

            } else {
                binding.tvAvgRating.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        frame.rating * 20
                    )
            }
        } else {
            binding.tvAvgRating.text =
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    frame.rating * 20
                )
        }


        // The position code follows the saved user's language: EN or ES shows codeEn, and any
        // other language shows codeAr. A missing primary position shows "-". Any exception here is
        // printed, and the label keeps whatever text it already had.
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        try {
            if (frame.position?.primary == null) {
                binding.tvPosition.text = "-"
            } else if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals(
                    "ES",
                    ignoreCase = true
                )
            ) {
                binding.tvPosition.text = frame.position?.primary?.codeEn
            } else {
                binding.tvPosition.text = frame.position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A linear scan takes the first country whose isoCode matches the nationality code. If
        // none matches, the flag label is left untouched.
        val list = GeneralClass.setCountryList()
        for (i in list.indices) {
            if (list[i].isoCode == frame.nationalityCountryCode) {
                binding.tvFlag.text =
                    list[i].flagSymbols
                break
            }
        }
        // Taps are forwarded to whatever listener is set at tap time. With no listener set, they
        // do nothing.
        binding.ivPeople.setOnClickListener {
            listener?.onProfilePicClick()
        }
        setOnClickListener {
            listener?.onFullItemClick()
        }


    }

    /**
     * Set through setOnMenuShieldClickListener, and a later call replaces the earlier listener.
     */
    private var listener: MenuShieldCallBack? = null

    fun setOnMenuShieldClickListener(listener: MenuShieldCallBack) {
        this.listener = listener
    }

}
