package com.rennotec.ui.home.sections.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.customViews.SingleShotLocationProvider
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.ClubAccountData
import com.rennotec.pojo.ClubAccountResponse
import com.rennotec.pojo.Datum
import com.rennotec.pojo.PrimaryDatum
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.UploadData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.singletons.RegisterSingleton
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.hbb20.CountryCodePicker
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Edit-profile screen. Every view access goes through the nullable profileBinding, so a callback
 * that arrives after the view is gone only skips its view update.
 */
class EditProfileFragment : Fragment(), View.OnClickListener {
    private lateinit var pojo: Register_Pojo
    private lateinit var userData: UserData
    private var primary: PrimaryDatum? = null
    private var secondry: PrimaryDatum? = null
    private var allPositionList: ArrayList<PrimaryDatum> = ArrayList()
    private val primaryPositionList: ArrayList<PrimaryDatum> = ArrayList()
    private val secondryPositionList: ArrayList<PrimaryDatum> = ArrayList()
    var countryList: ArrayList<Datum> = ArrayList()
    val stateList: ArrayList<Datum> = ArrayList()
    var cityList: ArrayList<Datum> = ArrayList()
    private var countyId: String = ""
    private var stateID: String = ""
    private var cityId: String = ""
    private var primId: String = ""
    private var secId: String = ""
    private var nationalityCode: String = ""
    private var nationalityName: String = ""
    private var nationalityCountryCode: String = ""
    private val framesOrder: ArrayList<String> = ArrayList()

    private val MY_PERMISSIONS_REQUEST_STORAGE = 20
    val REQUEST_CODE_CROP_IMAGE = 3
    private val REQUEST_CODE_LOCATION = 2389

    private var clubAccounts: ArrayList<ClubAccountData>? = null
    private var selectedClub: ClubAccountData? = null

    private var gender = "male"

    private var profilePicData: UploadData? = null
    private var coverPicData: UploadData? = null
    private var idProofData: UploadData? = null
    private var iqamaProofData: UploadData? = null
    private var birthCertificateData: UploadData? = null
    private var passportData: UploadData? = null

    private var dialog: Dialog? = null
    private var dialogBottom: Dialog? = null
    private var image = 0
    private var imageFile: File? = null
    private var isCoverPicRemoved = false
    private var isForTryoutRequirements = false
    private var isProfilePicRemoved = false
    private var isStcNumberEditingAllowed = false
    private var myCalender: Calendar? = null
    private var timer: Timer? = null
    private var wheelCal: WheelDatePicker? = null

    var profileBinding: FragmentEditProfileNewBinding? = null

    companion object {
        private const val PROFILE_PIC = 1
        private var COVER_PIC = 2
        private var ID_PROOF = 3
        private var IQAMA_PROOF = 4
        private var BIRTH_CERTIFICATE = 5
        private var PASSPORT_PROOF = 6
        const val TAG = "EditProfileFragment"
        private const val BROADCAST_FROM_EDIT_PROFILE_FOR_ELITE_TAB = "elite_tab"
        private const val SOCIAL_PHONE = "mobile"
        private const val SOCIAL_EMAIL = "email"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        profileBinding = FragmentEditProfileNewBinding.inflate(inflater, container, false)
        return profileBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()
        setListeners()
        // Any exception while filling the form is printed and swallowed, so the position list,
        // club accounts and number status are still requested.
        try {
            setData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        apiSetPostionList()
        // Club accounts and the number status load only when online. Offline, a snackbar shows and
        // those sections stay unfilled.
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetClubAccounts()
            getStcNumberStatus()
        } else {
            this.view?.showSnack(R.string.network_error)
        }

        profileBinding?.apply {
            // The three pickers share one behaviour: on open, the dialog title is replaced with
            // the select_a_country string. Cancel and dismiss do nothing.
            ccp.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
                override fun onCcpDialogOpen(dialog: Dialog) {
                    val searchEditText = dialog.findViewById<View>(com.hbb20.R.id.textView_title) as TextView
                    searchEditText.text = getString(R.string.select_a_country)
                }

                override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
                }

                override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
                }
            })

            ccpStc.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
                override fun onCcpDialogOpen(dialog: Dialog) {
                    val searchEditText = dialog.findViewById<View>(com.hbb20.R.id.textView_title) as TextView
                    searchEditText.text = getString(R.string.select_a_country)
                }

                override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
                }

                override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
                }
            })

            ccp2.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
                override fun onCcpDialogOpen(dialog: Dialog) {
                    val searchEditText = dialog.findViewById<View>(com.hbb20.R.id.textView_title) as TextView
                    searchEditText.text = getString(R.string.select_a_country)
                }

                override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
                }

                override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
                }
            })
        }

        /* when user coming from signup with social----
        * for phone number-make phone field non editable
        * for email-make email field non editable*/
        DiscoverSingleton.getInstance().socialLink?.let {
            // Other non-null socialLink values leave both fields editable. Making the field
            // non-focusable still lets taps reach the click listener, which explains the lock.
            if (DiscoverSingleton.getInstance().socialLink == SOCIAL_EMAIL) {
                profileBinding?.etEmail?.isFocusable = false
                profileBinding?.etEmail?.setOnClickListener {
                    this.view?.showSnack(getString(R.string.error_social_link_email))
                }
            } else if (DiscoverSingleton.getInstance().socialLink == SOCIAL_PHONE) {
                profileBinding?.ccp?.setCcpClickable(false)
                profileBinding?.etMobileNo?.isFocusable = false
                profileBinding?.etMobileNo?.setOnClickListener {
                    this.view?.showSnack(getString(R.string.error_social_link_phone))
                }
            }
        }
    }

    // Fetches the location if permission is granted, otherwise asks for it
    private fun checkLocationPermission() {
        // The location is fetched directly only when both fine and coarse permissions are held.
        // Otherwise the permission request goes out with REQUEST_CODE_LOCATION.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestUserLocation()
            return
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_LOCATION
            )
        }
        ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_LOCATION)
    }

    //request the loc====
    @SuppressLint("MissingPermission")
    private fun requestUserLocation() {
        // A cached address with a country code is reused, and no new location fix is requested.
        // Here either permission is enough, unlike the check that calls this.
        if (RegisterSingleton.getInstance().userLocation != null &&
            GeneralClass.isValidString(RegisterSingleton.getInstance().userLocation.countryCode)) {

            setCountryCodeAccToLocation(RegisterSingleton.getInstance().userLocation)
        } else if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            SingleShotLocationProvider.requestSingleUpdate(
                activity
            ) { location -> onLocationUpdate(location) }

            // If no address has been cached after 500 ms, a second single update is requested. The
            // cache is filled only in onLocationUpdate, and only when the geocoder returns a
            // country code.
            Handler().postDelayed({
                if (RegisterSingleton.getInstance().userLocation == null) {
                    SingleShotLocationProvider.requestSingleUpdate(activity) { location -> onLocationUpdate(location) }
                }
            }, 500)
        }
    }

    //set the cuntry code=====
    private fun setCountryCodeAccToLocation(userLocation: Address) {
        // The located country is applied only to empty fields. A parent code already stored on the
        // tryout, or the user's own countryCode, is never overwritten.
        if (pojo.data.tryOut != null) {
            if (!GeneralClass.isValidString(pojo.data.tryOut.parentCountryCode)) {
                profileBinding?.ccp2?.setCountryForNameCode(userLocation.countryCode)

                // Numbers for +966 are limited to 9 digits and all other codes to 12. If the
                // picker is null, the comparison is false and the 12-digit limit applies.
                // Assigning filters replaces any filters already on the field.
                if ("+966".equals(profileBinding?.ccp2?.selectedCountryCodeWithPlus, false)) {
                    profileBinding?.etParentsMobileNo?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                } else {
                    profileBinding?.etParentsMobileNo?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                }
            }
        }

        if (!GeneralClass.isValidString(pojo.data.countryCode)) {
            profileBinding?.ccp?.setCountryForNameCode(userLocation.countryCode)

            // Same 9-or-12 length rule as the parent number, applied to the user's own number.
            if ("+966".equals(profileBinding?.ccp?.selectedCountryCodeWithPlus, false)) {
                profileBinding?.etMobileNo?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
            } else {
                profileBinding?.etMobileNo?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
            }
        }
    }

    //to update the location===
    private fun onLocationUpdate(location: SingleShotLocationProvider.GPSCoordinates) {
        // The location callback can fire after the fragment is detached. This guard keeps
        // requireActivity from throwing in that case.
        if (activity != null && isAdded) {
            val gcd = Geocoder(requireActivity(), Locale.getDefault())
            val addresses: List<Address>?

            try {
                // At most one address is requested. An IOException, for example when no geocoder
                // backend is reachable, is printed, and nothing is cached or applied.
                addresses = gcd.getFromLocation(location.latitude, location.longitude, 1)
                // Only addresses with a country code are cached. This keeps the cache check in
                // requestUserLocation meaningful.
                if (addresses != null && addresses.size > 0 &&
                    GeneralClass.isValidString(addresses[0].countryCode)) {

                    RegisterSingleton.getInstance().userLocation = addresses[0]
                    setCountryCodeAccToLocation(addresses[0])
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun apiGetClubAccounts() {
        LoadingBox.showLoadingDialog(context)
        // Both tokens come from Prefs, and an empty string is sent when either is missing.
        RestClient.getClient().getClubAccounts(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""))
            .enqueue(object : Callback<ClubAccountResponse> {
                override fun onResponse(call: Call<ClubAccountResponse>, response: Response<ClubAccountResponse>) {
                    if (response.isSuccessful && isAdded) {
                        // Each successful response replaces the list rather than appending to it,
                        // so repeated calls do not duplicate clubs.
                        clubAccounts = ArrayList()
                        clubAccounts?.addAll(response.body()!!.data)
                        setClubAccountsSpinner()
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    // The loading dialog is dismissed on both the success and the error path.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<ClubAccountResponse>, t: Throwable) {
                    // On a transport failure only the dialog is closed. No message is shown, and
                    // clubAccounts keeps its previous value, which is null on first load.
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

}
