package com.rennotec.ui.home.sections.profile

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.DataUserr
import com.rennotec.pojo.Datum
import com.rennotec.pojo.PrimaryDatum
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.hanggrian.countrypicker.FlagDisplay
import com.hanggrian.countrypicker.bottomsheet.CountryPickerSheetDialog
import java.util.Locale

class EditProfileFragment : Fragment(), View.OnClickListener  {
    companion object {
        // Values stored in `image` to tell which picture is being picked
        private var COVER_PIC = 2
        private var ID_PROOF = 3
        private var IQAMA_PROOF = 4
        private var BIRTH_CERTIFICATE = 5
        private var PASSPORT_PROOF = 6
    }

    /**
     * Which picture the next pick is for: 1 is the profile picture, the companion values are the
     * others.
     */
    private var image = 0
    private var primary: PrimaryDatum? = null
    var profileBinding: FragmentEditProfileNewBinding? = null
    private val primaryPositionList: ArrayList<PrimaryDatum> = ArrayList()
    var countryList: ArrayList<Datum> = ArrayList()
    var cityList: ArrayList<Datum> = ArrayList()
    private var nationalityCode = ""
    private var nationalityName = ""
    private var nationalityCountryCode = ""

    /**
     * Each stat is scaled by 20 and shown as a whole number, e.g. speed 4.3 gives "86 PAC".
     * Locale.ENGLISH keeps Western digits and the dot whatever the device locale.
     */
    private fun setStats(dataUser: DataUserr) {
        profileBinding?.tvPAC?.text =
            String.format(Locale.ENGLISH, "%.0f", dataUser.speed.toFloat() * 20) + " PAC"
        profileBinding?.tvSHO?.text =
            String.format(Locale.ENGLISH, "%.0f", dataUser.shooting.toFloat() * 20) + " SHO"
        profileBinding?.tvDRI?.text =
            String.format(Locale.ENGLISH, "%.0f", dataUser.dribbling.toFloat() * 20) + " DRI"
        profileBinding?.tvPAS?.text =
            String.format(Locale.ENGLISH, "%.0f", dataUser.passing.toFloat() * 20) + " PAS"
        profileBinding?.tvSTM?.text =
            String.format(Locale.ENGLISH, "%.0f", dataUser.stamina.toFloat() * 20) + " STM"
        profileBinding?.tvGRT?.text =
            String.format(Locale.ENGLISH, "%.0f", dataUser.attitude.toFloat() * 20) + " GRT"
        if (dataUser.position != null) {
            var isDefense = false
            var isGk = false
            // Defender means primary or secondary code is CB, RB or LB. It is only tested when a
            // primary position exists.
            if (dataUser.position.primary != null) {
                if (dataUser.position.primary.codeEn == "CB"
                    || dataUser.position.primary.codeEn == "RB"
                    || dataUser.position.primary.codeEn == "LB"
                    || dataUser.position.secondary.codeEn == "CB"
                    || dataUser.position.secondary.codeEn == "RB"
                    || dataUser.position.secondary.codeEn == "LB"
                ) {
                    isDefense = true
                }
            }
            if (dataUser.position.primary != null) {
                if (dataUser.position.primary.codeEn == "GK"
                    || dataUser.position.secondary.codeEn == "GK"
                ) {
                    isGk = true
                }
            }
            // A goalkeeper who also plays defence uses two slots: SHO shows goalkeeping as GKR and
            // DRI shows defense as DEF. A plain goalkeeper only swaps DRI for GKR, and a plain
            // defender only swaps DRI for DEF.
            if (isGk && isDefense) {
                profileBinding?.tvSHO?.text =
                    String.format(Locale.ENGLISH, "%.0f", dataUser.goalKeeping.toFloat() * 20) + " GKR"
                profileBinding?.tvDRI?.text =
                    String.format(Locale.ENGLISH, "%.0f", dataUser.defense.toFloat() * 20) + " DEF"
            } else if (isGk) {
                profileBinding?.tvDRI?.text =
                    String.format(Locale.ENGLISH, "%.0f", dataUser.goalKeeping.toFloat() * 20) + " GKR"
            } else if (isDefense) {
                // The DRI label keeps its dribbling value when the defense rating is null.
                if (dataUser.defense != null) {
                    profileBinding?.tvDRI?.text =
                        String.format(Locale.ENGLISH, "%.0f", dataUser.defense.toFloat() * 20) + " DEF"
                }
            }
        }
    }

    private fun calculateAvgForOrg(data: DataUserr?): Float {
        // Plain mean of the two ratings, always divided by 2, e.g. 4.0 and 3.0 give 3.5. Whatever
        // orZero returns for a missing rating still counts as one of the two values.
        return (data?.avgRating.orZero() + data?.orgAvgRating.orZero()) / 2
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.etDob -> {
                showDatePicker()
                return
            }
            R.id.etNationality -> {
                showNationalityPicker()
                return
            }
            R.id.tvPrimary -> {
                showDialog(primaryPositionList, "primary")
                return
            }
            R.id.tvSecondary -> {
                showDialog(primaryPositionList, "secondary")
                return
            }
            R.id.etCountry -> {
                showStatesDialog(countryList, "countries")
                return
            }
            R.id.etCity -> {
                // The city picker is not opened while there are no cities to list.
                if (cityList.isEmpty()) {
                    return
                }
                showStatesDialog(cityList, "cities")
                return
            }
            R.id.rlUser, R.id.rlUpdatePic, R.id.viewShield, R.id.ivUser, R.id.ivEditCoverPic, R.id.ivBlurUser -> {
                if (v?.id == R.id.ivEditCoverPic || v?.id == R.id.ivBlurUser) {
                    // Cover pictures are only for grintafyPlus users. Others get the locked dialog
                    // and `image` keeps its old value.
                    if (!DiscoverSingleton.getInstance().grintafyPlus) {
                        showAccessLockedDialog()
                        return
                    }
                    image = COVER_PIC
                    checkPermissionStatus()
                } else {
                    GeneralClass.addEventToFirebase(context, "profile_edit_image")
                    AppsFlyerLib.getInstance().logEvent(context, "profile_edit_image", null)
                    AppEventsLogger.newLogger(requireContext()).logEvent("profile_edit_image")
                    // Only profile picture taps are logged, the same event to Firebase, AppsFlyer
                    // and Facebook.
                    image = 1
                    checkPermissionStatus()
                }
                return
            }
            R.id.ivIdProof -> {
                image = ID_PROOF
                checkPermissionStatus()
                return
            }
            R.id.ivIqamaCard -> {
                image = IQAMA_PROOF
                checkPermissionStatus()
                return
            }
            R.id.ivBirthCertificate -> {
                image = BIRTH_CERTIFICATE
                checkPermissionStatus()
                return
            }
            R.id.ivPassport -> {
                image = PASSPORT_PROOF
                checkPermissionStatus()
                return
            }
            R.id.tvDone -> {
                // Nothing happens here when validation fails.
                if (validateOk()) {
                    if (CheckNetworkConnection.isOnline(activity)) {
                        // Only one check runs per tap, in this order: email, then phone, then STC
                        // number. The profile is saved directly only when none of them changed.
                        if (isEmailChanged()) {
                            initVerifyOtpProcess(true)
                        } else if (isPhoneNumberChanged()) {
                            initVerifyOtpProcess(false)
                        } else if (isStcNumberChanged()) {
                            initStcVerifyOtpProcess()
                        } else
                            apiEditProfile()
                    } else {
                        view?.showSnack(R.string.network_error)
                    }
                    return
                }
                return
            }
            else -> return
        }
    }

    private fun showNationalityPicker() {
        val countryPicker = CountryPickerSheetDialog(requireContext())
        countryPicker.flagDisplay = FlagDisplay.DEFAULT
        countryPicker.layout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.color_app_bg)
        )
        countryPicker.layout.searchBar.queryHint = getString(R.string.search_country_region)
        countryPicker.items = GeneralClass.setCountryList()
        countryPicker.setOnSelectedListener { country ->

            nationalityName = country.getName(requireContext())
            // The dial code is stored without the plus sign, e.g. "+966" becomes "966".
            nationalityCode = country.dialCode.replace("+", "")
            nationalityCountryCode = country.isoCode

            // The field shows the flag, two spaces, then the country name.
            profileBinding?.etNationality?.setText(country.flagSymbols)
            profileBinding?.etNationality?.append("  ")
            profileBinding?.etNationality?.append(country.getName(requireActivity()))

            // Runs after the nationality fields are set, so the try-out section sees the new
            // choice.
            updateTryOutSection()
        }
        countryPicker.show()

    }

}
