/*
 * Lets the user edit their stored profile and save it to the server. setData reads the saved
 * Register_Pojo from Prefs and fills the views. Network calls load the position, country, city and
 * club lists and the STC status into fields that the pickers and dialogs read. Picked pictures go
 * through MediaPickerFragment, and for the profile and cover slots through the crop activity,
 * before apiUploadImage stores each server result in that slot's UploadData field. Done runs
 * validateOk, then OTP dialogs for a changed email, phone or STC number, and finally
 * apiEditProfile, which saves the response and leaves the screen.
 */
package com.rennotec.ui.home.sections.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.hanggrian.countrypicker.Country
import com.hanggrian.countrypicker.FlagDisplay
import com.hanggrian.countrypicker.bottomsheet.CountryPickerSheetDialog
import com.hbb20.CountryCodePicker
import com.rennotec.R
import com.rennotec.adapter.DataListAdapter
import com.rennotec.adapter.PositionDataAdapter
import com.rennotec.base.showSnack
import com.rennotec.customViews.SingleShotLocationProvider
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.ValidateOtpDialogListener
import com.rennotec.network.RestClient
import com.rennotec.network.RetrofitUtils
import com.rennotec.pojo.ClubAccountData
import com.rennotec.pojo.ClubAccountResponse
import com.rennotec.pojo.CountryPojo
import com.rennotec.pojo.DataUserr
import com.rennotec.pojo.Datum
import com.rennotec.pojo.PositionPojo
import com.rennotec.pojo.PrimaryDatum
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.StcNumberStatusResponse
import com.rennotec.pojo.TryOutData
import com.rennotec.pojo.UploadData
import com.rennotec.pojo.UploadImageVideoPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.simplecropimage.CropImage
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.singletons.RegisterSingleton
import com.rennotec.ui.ChangeCardDialog
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.updateError
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.MediaPickerFragment
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Timer

/**
 * Edit-profile screen. Every view access goes through the nullable profileBinding, so a callback
 * that arrives after the view is gone only skips its view update.
 *
 * Edit screen for the profile held in pojo; validateOk checks the edited fields against the loaded
 * profile data.
 *
 * Each UploadData field holds the server's result for one picture slot and stays null until that
 * slot's upload succeeds.
 */
class EditProfileFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned only in setData from the saved USER_RESPONSE. Every later read (validation, change
     * checks, radio listener, apiEditProfile) compares against this snapshot, so it must be set
     * before any of them runs.
     */
    private lateinit var pojo: Register_Pojo
    /**
     * Assigned in setToolbar, which onViewCreated calls before setData. setData and getItemName
     * read languageID from it, so that order must be kept.
     */
    private lateinit var userData: UserData
    /**
     * Currently chosen primary and secondary positions; showDialog keeps them different and uses
     * their indexes to pick a neighbour when they clash.
     */
    private var primary: PrimaryDatum? = null
    private var secondry: PrimaryDatum? = null
    /**
     * Full position list from apiSetPostionList. The two lists below are rebuilt from it after
     * every pick, each minus the item just chosen on the other side.
     */
    private var allPositionList: ArrayList<PrimaryDatum> = ArrayList()
    /**
     * Sources for the primary and secondary dialogs. Both start as copies of allPositionList, so
     * before the first pick either dialog can offer the other side's current position.
     */
    private val primaryPositionList: ArrayList<PrimaryDatum> = ArrayList()
    private val secondryPositionList: ArrayList<PrimaryDatum> = ArrayList()
    /**
     * Country and city lists. setListNationality and setListCity replace these references when a
     * response arrives, and showStatesDialog copies the list it is given, so an open dialog keeps
     * the entries it opened with.
     */
    var countryList: ArrayList<Datum> = ArrayList()
    val stateList: ArrayList<Datum> = ArrayList()
    var cityList: ArrayList<Datum> = ArrayList()
    /**
     * Ids sent by apiEditProfile as nationality, state and city. An empty string means nothing was
     * chosen. Picking a country resets cityId to empty until a city is picked again.
     */
    private var countyId: String = ""
    private var stateID: String = ""
    private var cityId: String = ""
    /**
     * Position ids. apiEditProfile adds primary and secondary to the request only when these are
     * non-empty, so a profile with no stored position omits both keys.
     */
    private var primId: String = ""
    private var secId: String = ""

    // Selected nationality code
    private var nationalityCode: String = ""

    // Nationality name
    private var nationalityName: String = ""

    // Nationality Country Code
    private var nationalityCountryCode: String = ""
    /**
     * Frame names from getStcNumberStatus. The change-card button opens ChangeCardDialog only
     * after this list has entries, so taps before that response do nothing.
     */
    private val framesOrder: ArrayList<String> = ArrayList()

    private val MY_PERMISSIONS_REQUEST_STORAGE = 20
    /**
     * Request code for the crop activity. onActivityResult acts only on results that carry this
     * code, RESULT_OK and an "image-path" extra.
     */
    val REQUEST_CODE_CROP_IMAGE = 3
    /**
     * Request code passed with the location permission request in checkLocationPermission.
     */
    private val REQUEST_CODE_LOCATION = 2389

    /**
     * Null until apiGetClubAccounts succeeds. Spinner position p maps to clubAccounts[p - 1],
     * because position 0 is the "none" entry.
     */
    private var clubAccounts: ArrayList<ClubAccountData>? = null
    /**
     * Null means no club. checkTryOutValidations skips all tryout checks while this is null, and
     * apiEditProfile then sends the tryout club as null.
     */
    private var selectedClub: ClubAccountData? = null

    /**
     * Drives the shield image and border colour. setData overwrites it from the profile, and the
     * radio listener updates it for profiles without grintafyPlus.
     */
    private var gender = "male"

    private var profilePicData: UploadData? = null
    private var coverPicData: UploadData? = null
    private var idProofData: UploadData? = null
    private var iqamaProofData: UploadData? = null
    private var birthCertificateData: UploadData? = null
    private var passportData: UploadData? = null

    private var dialog: Dialog? = null
    private var dialogBottom: Dialog? = null

    /**
     * Which picture slot the current pick belongs to. Profile uses the literal 1 and the others
     * use the companion values. onClick sets it before opening the picker, and the picker, crop
     * and upload callbacks read it later, so a second pick before an upload finishes changes the
     * slot those callbacks see.
     */
    private var image = 0
    /**
     * Last captured file. The crop, the previews, the shield update and the upload all read it, so
     * it is replaced with each capture.
     */
    private var imageFile: File? = null
    /**
     * Set by onGeneralClick. When no new upload replaced the picture, apiEditProfile sends an
     * UploadData with null urls so the server clears it.
     */
    private var isCoverPicRemoved = false
    /**
     * Read from the fragment arguments. After a successful save it makes the activity finish with
     * RESULT_OK and "profileUploaded", instead of going back.
     */
    private var isForTryoutRequirements = false
    private var isProfilePicRemoved = false
    /**
     * Starts false, so setData leaves the STC field disabled until getStcNumberStatus reports
     * editNumber.
     */
    private var isStcNumberEditingAllowed = false
    private var myCalender: Calendar? = null
    /**
     * Debounce timer for the username check. Every text change cancels it, and a new one is
     * scheduled only when the field is non-empty.
     */
    private var timer: Timer? = null
    private var wheelCal: WheelDatePicker? = null

    /**
     * Set in onCreateView. The few !! uses below assume the view still exists when they run.
     */
    var profileBinding: FragmentEditProfileNewBinding? = null

    // Picture slot ids passed to apiUploadImage; 1 is the profile picture
    companion object {
        private const val PROFILE_PIC = 1
        // Values stored in `image` to tell which picture is being picked
        private var COVER_PIC = 2
        private var ID_PROOF = 3
        private var IQAMA_PROOF = 4
        private var BIRTH_CERTIFICATE = 5
        private var PASSPORT_PROOF = 6
        const val TAG = "EditProfileFragment"
        /**
         * apiEditProfile broadcasts the literal "elite_tab", which equals this value.
         */
        private const val BROADCAST_FROM_EDIT_PROFILE_FOR_ELITE_TAB = "elite_tab"
        /**
         * Compared with DiscoverSingleton's socialLink in onViewCreated to lock the phone or email
         * field of an account that signed up that way.
         */
        private const val SOCIAL_PHONE = "mobile"
        private const val SOCIAL_EMAIL = "email"
    }

    /**
     * The inflated root is returned directly, so the binding is non-null here. Later callbacks use
     * ?. in case the view is gone.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        profileBinding = FragmentEditProfileNewBinding.inflate(inflater, container, false)
        return profileBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setToolbar must come first because it assigns userData, which setData dereferences.
        // setListeners also comes before setData, so the radio listener already exists when
        // setData checks a gender button and it fires then.
        setToolbar()
        setListeners()
        // Any exception while filling the views is printed and swallowed. The position, club and
        // STC requests below still run, but fields setData had not reached keep their defaults.
        try {
            setData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // apiSetPostionList checks connectivity itself. The club and STC requests below are gated
        // here instead, with a single snack when offline.
        apiSetPostionList()
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetClubAccounts()
            getStcNumberStatus()
        } else {
            this.view?.showSnack(R.string.network_error)
        }

        profileBinding?.apply {
            // All three country pickers get the same listener, which only retitles the picker
            // dialog when it opens. The title view is found by the picker library's own id and
            // cast directly to TextView.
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
            // Only runs when socialLink is set. Making the field non-focusable lets a tap reach
            // the click listener, which explains with a snack why the value cannot be edited. The
            // mobile case also locks the country code picker.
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
        // The direct path needs both fine and coarse permission granted. Otherwise a request is
        // made with REQUEST_CODE_LOCATION, and this method does not wait for the answer.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestUserLocation()
            return
        }

        // When the system says a rationale should be shown for fine location, only coarse is
        // requested. Otherwise both permissions are requested together.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_LOCATION
            )
        } else {
        ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_LOCATION)
        }
    }

    //request the loc====
    @SuppressLint("MissingPermission")
    private fun requestUserLocation() {
        // A location already cached in RegisterSingleton with a valid country code is reused
        // without a new fix. Otherwise a single update is requested, provided at least one
        // location permission is held.
        if (RegisterSingleton.getInstance().userLocation != null &&
            GeneralClass.isValidString(RegisterSingleton.getInstance().userLocation.countryCode)) {

            setCountryCodeAccToLocation(RegisterSingleton.getInstance().userLocation)
        } else if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            SingleShotLocationProvider.requestSingleUpdate(
                activity
            ) { location -> onLocationUpdate(location) }

            // After 500 ms a second single update is requested, but only if no location has been
            // cached yet. onLocationUpdate caches the first geocoded result, which suppresses this
            // retry.
            Handler().postDelayed({
                if (RegisterSingleton.getInstance().userLocation == null) {
                    SingleShotLocationProvider.requestSingleUpdate(activity) { location -> onLocationUpdate(location) }
                }
            }, 500)
        }
    }

    //set the cuntry code=====
    private fun setCountryCodeAccToLocation(userLocation: Address) {
        // Fills only pickers whose stored code is empty, so saved codes are never overridden by
        // location. Each filled picker also sets its number field's maximum length: 9 characters
        // when the picker reads "+966", 12 otherwise. Example: country "GB" gives a code that is
        // not "+966", so up to 12 digits are allowed.
        if (pojo.data.tryOut != null) {
            if (!GeneralClass.isValidString(pojo.data.tryOut.parentCountryCode)) {
                profileBinding?.ccp2?.setCountryForNameCode(userLocation.countryCode)

                // The length filter depends on what the picker actually selected after
                // setCountryForNameCode, not on the name code passed in.
                if ("+966".equals(profileBinding?.ccp2?.selectedCountryCodeWithPlus, false)) {
                    profileBinding?.etParentsMobileNo?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                } else {
                    profileBinding?.etParentsMobileNo?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                }
            }
        }

        // Same rule for the user's own number: the ccp picker and etMobileNo are filled only when
        // the profile has no countryCode.
        if (!GeneralClass.isValidString(pojo.data.countryCode)) {
            profileBinding?.ccp?.setCountryForNameCode(userLocation.countryCode)

            if ("+966".equals(profileBinding?.ccp?.selectedCountryCodeWithPlus, false)) {
                profileBinding?.etMobileNo?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
            } else {
                profileBinding?.etMobileNo?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
            }
        }
    }

    //to update the location===
    private fun onLocationUpdate(location: SingleShotLocationProvider.GPSCoordinates) {
        // The location callback can arrive after the fragment has left, so geocoding only happens
        // while it is attached.
        if (activity != null && isAdded) {
            val gcd = Geocoder(requireActivity(), Locale.getDefault())
            val addresses: List<Address>?

            try {
                // Geocoder.getFromLocation blocks and asks for at most one address. The result is
                // cached and applied only when that address has a country code. An IOException,
                // for example when no geocoder service answers, is printed and nothing is set.
                addresses = gcd.getFromLocation(location.latitude, location.longitude, 1)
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

    /**
     * The loading dialog is dismissed in both callbacks. On success the list is rebuilt and the
     * spinner recreated, and an error body goes to validateResponse.
     */
    private fun apiGetClubAccounts() {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().getClubAccounts(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""))
            .enqueue(object : Callback<ClubAccountResponse> {
                override fun onResponse(call: Call<ClubAccountResponse>, response: Response<ClubAccountResponse>) {
                    // isAdded guards the spinner setup, which calls requireActivity and getString.
                    // The body is dereferenced with !!, so a successful response is expected to
                    // carry data.
                    if (response.isSuccessful && isAdded) {
                        clubAccounts = ArrayList()
                        clubAccounts?.addAll(response.body()!!.data)
                        setClubAccountsSpinner()
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<ClubAccountResponse>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    /**
     * Rebuilds the spinner from clubAccounts. setSelection at the end fires onItemSelected, which
     * is what sets the selectedClub field from the stored club.
     */
    private fun setClubAccountsSpinner() {
        val listAcc: MutableList<String> = ArrayList()
        for (i in clubAccounts!!.indices) listAcc.add(clubAccounts!![i].clubName)
        // Inserting "none" at index 0 shifts every club by one, which is why selections use
        // position - 1 and setSelection uses index + 1.
        listAcc.add(0, getString(R.string.none))
        //Creating the ArrayAdapter instance having the club list
        val clubAdapter = ArrayAdapter(requireActivity(), R.layout.item_spinner, listAcc)
        clubAdapter.setDropDownViewResource(R.layout.spinner_item)
        //Setting the ArrayAdapter data on the Spinner
        profileBinding?.spinnerClub?.adapter = clubAdapter
        //when the user picks a spinner item, remember the selected club ("none" clears it)
        profileBinding?.spinnerClub?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // The selected view is null while the spinner has not laid out its rows yet.
                override fun onItemSelected(
                    A: AdapterView<*>, v: View?, position: Int, arg3: Long
                ) {
                    // In dark mode the shown item is recoloured on every selection. getChildAt(0)
                    // can be null before layout, hence the check.
                    if (GeneralClass.isDarkMode(context)) if (A.getChildAt(0) != null) (A.getChildAt(
                        0
                    ) as TextView).setTextColor(
                        ContextCompat.getColor(
                            activity!!, R.color.color_text_white
                        )
                    )
                    // Position 0 clears the club. Example: with clubs [X, Y], position 2 selects
                    // clubAccounts[1], which is Y.
                    selectedClub = if (position == 0) null else clubAccounts!![position - 1]
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {}
            }
        // Pre-selects the stored tryout club by matching _id. The local selectedClub shadows the
        // field and only holds a list index.
        if (pojo.data.tryOut != null) {
            if (pojo.data.tryOut.club != null) {
                var selectedClub = 0
                for (i in clubAccounts!!.indices) {
                    if (clubAccounts!![i]._id == pojo.data.tryOut.club._id) {
                        selectedClub = i
                        break
                    }
                }
                // Example: a stored club found at index 2 selects spinner position 3. With no
                // tryout or no club, position 0 ("none") is selected.
                profileBinding?.spinnerClub?.setSelection(selectedClub + 1)
            } else profileBinding?.spinnerClub?.setSelection(0)
        } else profileBinding?.spinnerClub?.setSelection(0)
    }

    private fun showDialog(
        data: List<PrimaryDatum>, type: String
    ) {
        // One dialog layout serves both sides. The adapter callback gets the type so each side can
        // update its own id, label and the opposite list.
        dialogBottom = Dialog(requireActivity(), R.style.CustomDialog)
        dialogBottom?.setContentView(R.layout.dialog_state)
        val rvData = dialogBottom?.findViewById<RecyclerView>(R.id.rvData)

        rvData!!.layoutManager = LinearLayoutManager(activity)
        val dataAdapter = PositionDataAdapter(requireActivity(), data, type) { item, type, name ->
            run {
                // A primary pick updates primId, primary and the label, then resolves any clash
                // with the secondary before rebuilding the secondary list.
                if (type == "primary") {
                    dialogBottom?.dismiss()
                    primId = item._id
                    primary = item
                    profileBinding?.tvPrimary?.setText(name)
                    // primary and secondary positions must differ, so move the secondary to a neighbouring position
                    if (primId == secId) {
                        // Clash handling moves the secondary to the next entry, or to the one
                        // before when it is last. Example: list [A, B, C] with secondary C (index
                        // 2) moves it to B, and secondary A moves it to B. When secondry is not in
                        // the list, indexOf gives -1 and the increment picks index 0.
                        var index = secondryPositionList.indexOf(secondry)
                        if (index == secondryPositionList.size - 1) {
                            secondry = secondryPositionList[secondryPositionList.size - 2]
                            profileBinding?.tvSecondary?.setText(getItemName(secondry!!))
                            secId = secondry!!._id
                        } else {
                            secondry = secondryPositionList[++index]
                            profileBinding?.tvSecondary?.setText(getItemName(secondry!!))
                            secId = secondry!!._id
                        }
                    }
                    // The secondary list becomes every position except the new primary, so the
                    // secondary dialog cannot offer it.
                    secondryPositionList.clear()
                    secondryPositionList.addAll(allPositionList)
                    secondryPositionList.remove(item)
                } else if (type == "secondary") {
                    dialogBottom?.dismiss()
                    profileBinding?.tvSecondary?.setText(name)
                    // For a secondary pick the label changes first. The id, the clash resolution
                    // and the primary list rebuild run only when online.
                    if (CheckNetworkConnection.isOnline(activity)) {

                        secId = item._id.toString()
                        secondry = item

                        // Mirror of the primary case: a clash moves the primary to its neighbour
                        // in primaryPositionList with the same last-item rule.
                        if (primId == secId) {
                            var index = primaryPositionList.indexOf(primary)
                            if (index == primaryPositionList.size - 1) {
                                primary = primaryPositionList[primaryPositionList.size - 2]
                                primId = primary!!._id
                                profileBinding?.tvPrimary?.setText(getItemName(primary!!))
                            } else {
                                primary = primaryPositionList[++index]
                                profileBinding?.tvPrimary?.setText(getItemName(primary!!))
                                primId = primary!!._id
                            }
                        }
                        primaryPositionList.clear()
                        primaryPositionList.addAll(allPositionList)
                        primaryPositionList.remove(item)
                    }
                }
            }
        }
        rvData.adapter = dataAdapter
        dialogBottom?.show()
    }

    /**
     * EN and ES use the en name and every other language uses ar, the same rule setData and
     * searchFor use.
     */
    fun getItemName(item: PrimaryDatum): String? {
        return if (userData!!.languageID.equals("EN", ignoreCase = true) || userData!!.languageID.equals(
                "ES", ignoreCase = true
            )
        ) item.en else item.ar
    }

    /**
     * Shows a searchable list dialog for countries or cities. The incoming list is copied so
     * replacing countryList or cityList later does not change this dialog's data.
     */
    private fun showStatesDialog(
        dataNew: List<Datum>, type: String
    ) {
        // data is the copy that both the initial adapter and the search filter read.
        val data = ArrayList<Datum>()
        data.addAll(dataNew)
        //custom dialog
        dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog?.setContentView(R.layout.dialog_state)
        val rvData = dialog?.findViewById<RecyclerView>(R.id.rvData)
        val etSearch = dialog?.findViewById<EditText>(R.id.etSearch)

        rvData?.layoutManager = LinearLayoutManager(activity)
        etSearch?.visibility = View.VISIBLE
        // adding text watcher to etSearch EditText
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                var filterList: List<Datum>
                //when etSearch EditText have no text set default list to show
                if (s.isNullOrEmpty()) {
                    filterList = data
                    val dataAdapter = DataListAdapter(
                        activity, filterList, type
                    ) { item: Datum, type: String?, name: String? ->
                        when (type) {
                            "countries" -> {
                                dialog?.dismiss()
                                countyId = item._id
                                profileBinding?.etCity?.setText("")
                                cityId = ""
                                cityList.clear()
                                profileBinding?.etCountry?.setText(name)
                                if (CheckNetworkConnection.isOnline(activity)) {
                                    // The id is set only when online, the same condition as the
                                    // city request.
                                    stateID = item._id.toString()
                                    setListCity(countyId)
                                }
                            }
                            "states" -> {
                                // A "states" pick clears the city choice and closes the dialog
                                // without storing a state id.
                                profileBinding?.etCity?.setText("")
                                cityId = ""
                                cityList.clear()
                                dialog?.dismiss()
                            }
                            "cities" -> {
                                // A city pick stores its id for apiEditProfile and shows the name
                                // returned by the adapter.
                                dialog?.dismiss()
                                cityId = item._id
                                profileBinding?.etCity?.setText(name)
                            }
                        }
                    }
                    rvData?.adapter = dataAdapter
                } else {
                    //when etSearch EditText have text
                    filterList = searchFor(s.toString(), data)
                    // show only the matching items
                    val dataAdapter = DataListAdapter(
                        activity, filterList, type
                    ) { item: Datum, type: String?, name: String? ->
                        when (type) {
                            "countries" -> {
                                dialog?.dismiss()
                                countyId = item._id
                                profileBinding?.etCity?.setText("")
                                cityId = ""
                                cityList.clear()
                                profileBinding?.etCountry?.setText(name)
                                if (CheckNetworkConnection.isOnline(activity)) {
                                    stateID = item._id.toString()
                                    setListCity(countyId)
                                }
                            }
                            "states" -> {
                                profileBinding?.etCity?.setText("")
                                cityId = ""
                                cityList.clear()
                                dialog?.dismiss()
                            }
                            "cities" -> {
                                dialog?.dismiss()
                                cityId = item._id
                                profileBinding?.etCity?.setText(name)
                            }
                        }
                    }
                    rvData?.adapter = dataAdapter
                }
            }
        })


        //creating listAdapter
        if (rvData != null) {
            // The adapter shown before any typing uses the full copy, with the same per-type
            // handling as the search branches.
            val dataAdapter = DataListAdapter(
                activity, data, type
            ) { item: Datum, type: String?, name: String? ->
                when (type) {
                    "countries" -> {
                        dialog?.dismiss()
                        countyId = item._id
                        profileBinding?.etCity?.setText("")
                        cityId = ""
                        cityList.clear()
                        profileBinding?.etCountry?.setText(name)
                        if (CheckNetworkConnection.isOnline(activity)) {
                            stateID = item._id.toString()
                            setListCity(countyId)
                        }
                    }
                    "states" -> {
                        profileBinding?.etCity?.setText("")
                        cityId = ""
                        cityList.clear()
                        dialog?.dismiss()
                    }
                    "cities" -> {
                        dialog?.dismiss()
                        cityId = item._id
                        profileBinding?.etCity?.setText(name)
                    }
                }
            }
            rvData.adapter = dataAdapter
        }
        dialog?.show()
    }

    // returns the items whose name in the user's language contains the search text
    fun searchFor(
        value: String, filterData: ArrayList<Datum>
    ): ArrayList<Datum> {
        // Reads userData from Prefs again instead of the field. The order of filterData is kept in
        // the result.
        val users = ArrayList<Datum>()
        val userData = Prefs.with(activity).getObject("userData", UserData::class.java)
        for (i in filterData.indices) {
            val user = filterData[i]
            // EN and ES compare lowercase en names with the lowercase query, so "riy" matches
            // "Riyadh". Other languages search ar, where only the query is lowercased.
            val matches = if (userData.languageID.equals(
                    "EN", ignoreCase = true
                ) || userData.languageID.equals("ES", ignoreCase = true)
            ) user.en.lowercase(Locale.getDefault())
                .contains(value.lowercase(Locale.getDefault())) else user.ar!!.contains(value.lowercase(Locale.getDefault()))
            if (matches) {
                users.add(user)
            }
        }
        return users
    }

    private fun setToolbar() {
        // Must run before setData and getItemName, which dereference userData.
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        profileBinding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * All tappable views route to onClick, which dispatches on the view id.
     */
    private fun setListeners() {
        profileBinding?.tvDone?.setOnClickListener(this)
        profileBinding?.etNationality?.setOnClickListener(this)
        profileBinding?.tvPrimary?.setOnClickListener(this)
        profileBinding?.tvSecondary?.setOnClickListener(this)
        profileBinding?.tvDone?.setOnClickListener(this)
        profileBinding?.ivUser?.setOnClickListener(this)
        profileBinding?.clMain?.setOnClickListener(this)
        profileBinding?.rlUpdatePic?.setOnClickListener(this)
        profileBinding?.ivIdProof?.setOnClickListener(this)
        profileBinding?.ivIqamaCard?.setOnClickListener(this)
        profileBinding?.ivBirthCertificate?.setOnClickListener(this)
        profileBinding?.ivPassport?.setOnClickListener(this)
        profileBinding?.ivBlurUser?.setOnClickListener(this)
        profileBinding?.ivEditCoverPic?.setOnClickListener(this)
        profileBinding?.etCity?.setOnClickListener(this)
        profileBinding?.etCountry?.setOnClickListener(this)
        profileBinding?.etDob?.setOnClickListener(this)

        profileBinding?.apply {
            // Mobile number length depends on the selected country code
            ccp.setOnCountryChangeListener {
                // Re-applies the 9 or 12 character limit each time the user changes the country
                // code. Digits already typed are not shortened by the new filter.
                if (profileBinding?.ccp?.selectedCountryCodeWithPlus == "+966") {
                    profileBinding?.etMobileNo?.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                } else {
                    profileBinding?.etMobileNo?.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                }
            }

            // Only profiles without grintafyPlus react to a gender change. The shield picture is
            // reloaded for the new gender, and the border colour is updated.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                if (!pojo.data.grintafyPlus) {
                    // Source order for the shield: stored thumbnail, else the captured local file,
                    // else an empty path. A new profile capture (image 1 with imageFile set)
                    // blanks the thumbnail so the local file wins.
                    var thumbNailImageUrl = pojo.data.profilePicURL.thumbnail
                    if (image == 1) {
                        if (imageFile != null) {
                            thumbNailImageUrl = ""
                        }
                    }
                    gender = if (checkedId == R.id.rbMale) {
                        "male"
                    } else {
                        "female"
                    }
                    if (GeneralClass.isValidString(thumbNailImageUrl)) {
                        GeneralClass.shieldImageGlide(
                            activity, thumbNailImageUrl, profileBinding!!.ivUser, gender
                        )
                    } else if (imageFile != null) {
                        GeneralClass.shieldImageGlide(
                            activity,
                            imageFile?.absolutePath ?: "",
                            profileBinding?.ivUser,
                            gender
                        )
                    } else {
                        GeneralClass.shieldImageGlide(
                            activity, "", profileBinding!!.ivUser, gender
                        )
                    }
                    GeneralClass.updateShieldBorderColour(
                        requireContext(),
                        gender,
                        profileBinding?.frame,
                        R.drawable.drawable_profile_shield,
                        "dynamic",
                        false,
                        pojo.data.grintafyPlus
                    )
                }
            }

            // Debounce: the username check runs 500 ms after typing stops
            etUsername.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // Each keystroke cancels the pending check, so a task runs only after 500 ms
                // without further changes.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (timer != null) {
                        timer?.cancel()
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    // An empty field schedules no task. A Timer runs its task on its own
                    // background thread, not the main thread.
                    if (s.isNotEmpty()) {
                        timer = Timer()
                        timer?.schedule(UniqueNameCheckTask(this@EditProfileFragment), 500)
                    }
                }
            })
        }

        // Club and other special accounts get no change-card button. Others log the same event to
        // three analytics services, then open the dialog once framesOrder has loaded.
        if (GeneralClass.checkForClubAccountAndOtherSpecialAccounts(
                context
            )
        ) {
            profileBinding?.tvChangeCard?.visibility = View.GONE
        } else {
            profileBinding?.tvChangeCard?.setOnClickListener {

                GeneralClass.addEventToFirebase(context, "profile_edit_card")
                AppsFlyerLib.getInstance()
                    .logEvent(context, "profile_edit_card", null)
                AppEventsLogger.newLogger(requireContext())
                    .logEvent("profile_edit_card")

                // The grintafyPlus flag from DiscoverSingleton decides the isFromChangeCard value
                // passed to the dialog. With no frames loaded, nothing opens.
                if (DiscoverSingleton.getInstance().grintafyPlus) {
                    if (framesOrder.isNotEmpty()) {
                        showChangeCardDialog(true)
                    }
                } else {
                    if (framesOrder.isNotEmpty()) {
                        showChangeCardDialog(false)
                    }
                }
            }
        }

    }

    // Fills the profile screen from the stored user record.
    private fun setData() {
        // myCalender is later overwritten by the date picker and formatted into etDob.
        myCalender = Calendar.getInstance()
        // pojo is assigned here. Everything after it, and the Done flow's change checks, use this
        // snapshot.
        pojo = Prefs.with(context).getObject(
            Constant.USER_RESPONSE,
            Register_Pojo::class.java
        )

        // Arguments are optional, and a missing flag means the normal back navigation after
        // saving.
        if (arguments != null) {
            isForTryoutRequirements =
                requireArguments().getBoolean("isForTryoutRequirements", false)
        }

        // Applies the current editability, which is false until getStcNumberStatus answers and
        // re-applies it.
        profileBinding?.etMobileNoStc?.isEnabled = isStcNumberEditingAllowed

        profileBinding?.etFullName?.setText(pojo.data.fullName)
        profileBinding?.tvPeopleName?.text = pojo.data.fullName
        profileBinding?.etUsername?.setText("@" + pojo.data.userName)
        profileBinding?.etEmail?.setText(pojo.data.email)
        profileBinding?.etBio?.setText(pojo.data.description)
        // The stored dob is "yyyy-MM-dd" and is shown as "dd,MMM yyyy", so "2005-03-09" becomes
        // "09,Mar 2005". apiEditProfile parses this display format back.
        profileBinding?.etDob?.setText(
            GeneralClass.getFormatFromDate(
                GeneralClass.parseDate(pojo.data.dob, "yyyy-MM-dd"),
                "dd,MMM yyyy", context
            )
        )

        // Organizer and thegoat packages with grintafyPlus and a non-zero orgAvgRating show the
        // mean of both ratings, times 20, with the gold star. Example: avgRating 4 and
        // orgAvgRating 3 give 3.5, shown as "70".
        if ((pojo.data.grintafyPlus) && (pojo.data.packageName == "organizer" || pojo.data.packageName == "thegoat") && pojo.data.orgAvgRating != 0f) {
            profileBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small_gold_12px)
            profileBinding?.tvAvgRating?.text =
                String.format(Locale.ENGLISH, "%.0f", calculateAvgForOrg(pojo.data) * 20)
            profileBinding?.tvBarValue?.text =
                profileBinding?.tvAvgRating?.text.toString()
            profileBinding?.rating?.rating = calculateAvgForOrg(pojo.data)
        } else {
            // Other profiles show avgRating times 20 with no decimals: 4.2 becomes "84". The
            // rating bar keeps the 0–5 value.
            profileBinding?.tvAvgRating?.text =
                String.format(Locale.ENGLISH, "%.0f", pojo.data.avgRating * 20)
            profileBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small)
            profileBinding?.tvBarValue?.text =
                profileBinding?.tvAvgRating?.text.toString()
            profileBinding?.rating?.rating = pojo.data.avgRating
        }


        // The age comes from dob through GeneralClass.getAge. The header joins username, age and,
        // when present, the city name in the user's language.
        val calendar = Calendar.getInstance()
        calendar.time = GeneralClass.parseDate(pojo.data.dob)
        if (pojo.data.city != null) {
            if (userData!!.languageID.equals(
                    "EN",
                    ignoreCase = true
                ) || userData!!.languageID.equals(
                    "ES",
                    ignoreCase = true
                )
            ) {
                profileBinding?.tvUname?.text =
                    "@" + pojo.data.userName + " \u00b7 \u202a" + GeneralClass.getAge(calendar) + "\u202c " + requireActivity().getString(
                        R.string.age_yrs
                    ) + "\u202c" + " \u00b7 " + pojo.data.city.en
            } else {
                profileBinding?.tvUname?.text =
                    "@" + pojo.data.userName + " \u00b7 \u202a" + GeneralClass.getAge(calendar) + "\u202c " + requireActivity().getString(
                        R.string.age_yrs
                    ) + "\u202c" + " \u00b7 \u202a" + pojo.data.city.ar
            }
        } else {
            // Without a city and without a dob, the header shows only the username.
            if (pojo.data.dob == null) {
                profileBinding?.tvUname?.text = "@" + pojo.data.userName
            } else {
                profileBinding?.tvUname?.text =
                    "@" + pojo.data.userName + " \u00b7 \u202a" + GeneralClass.getAge(calendar) + "\u202c " + requireActivity().getString(
                        R.string.age_yrs
                    )
            }
        }

        setStats(pojo.data)

        // The cover picture is loaded centre-cropped into the blurred header view.
        profileBinding?.ivBlurUser?.let { ivBlurUser ->
            val requestOptions =
                RequestOptions().centerCrop()
            Glide.with(requireContext())
                .load(pojo.data.coverPic.original).apply(requestOptions)
                .into(ivBlurUser)
        }

        // Stored ids are kept so an unchanged profile sends back the same nationality and city.
        // The city list is then loaded for countyId further down.
        if (pojo.data.city != null) {
            cityId = pojo.data.city._id
        }
        if (pojo.data.nationality != null) {
            countyId = pojo.data.nationality._id
        }

        if (pojo.data.mobileNo != null) {
            profileBinding?.etMobileNo?.setText(pojo.data.mobileNo)
        }

        // The stored code is stripped of "+" and parsed, so "+966" selects dial code 966. With no
        // stored code the location flow picks a default.
        if (pojo.data.countryCode != null) {
            profileBinding?.ccp?.setCountryForPhoneCode(
                pojo.data.countryCode.replace(
                    "+",
                    ""
                ).toInt()
            )
        } else {
            checkLocationPermission()
        }


        // Matches the stored nationalityCountryCode against the local country list to fill the
        // flag, dial code without "+", display name and ISO code. With no match, the three
        // nationality fields stay empty.
        val list: List<Country> =
            GeneralClass.setCountryList()

        for (i in list.indices) {
            if (list[i].isoCode == pojo.data.nationalityCountryCode) {
                profileBinding?.tvFlag?.text = list[i].flagSymbols
                nationalityCode = list[i].dialCode.replace("+", "")
                nationalityName = list[i].getName(requireContext())
                nationalityCountryCode = list[i].isoCode
                profileBinding?.etNationality?.setText(list[i].flagSymbols)
                profileBinding?.etNationality?.append(" ")
                profileBinding?.etNationality?.append(list[i].getName(requireContext()))
                break
            }
        }

        // The short position code, not the full name, goes into tvPosition.
        if (pojo.data.position.primary != null) {
            primId = pojo.data.position.primary._id
            primary = pojo.data.position.primary

            if (userData?.languageID.equals(
                    "EN",
                    ignoreCase = true
                ) || userData?.languageID.equals(
                    "ES",
                    ignoreCase = true
                )
            ) {
                profileBinding?.tvPosition?.setText(primary?.codeEn)
            } else {
                profileBinding?.tvPosition?.setText(primary?.codeAr)
            }
        }

        // The secondary is stored even when it has no label. Its label is only set inside the
        // primary checks below.
        if (pojo.data.position.secondary != null) {
            secId = pojo.data.position.secondary._id
            secondry = pojo.data.position.secondary
        }
        // Country, city and position labels follow the same EN/ES versus ar rule as getItemName.
        if (!userData!!.languageID.equals(
                "EN",
                ignoreCase = true
            ) && !userData!!.languageID.equals("ES", ignoreCase = true)
        ) {
            if (pojo.data.nationality != null) {
                profileBinding?.etCountry?.setText(pojo.data.nationality.ar)
            }
            if (pojo.data.city != null) {
                profileBinding?.etCity?.setText(pojo.data.city.ar)
            }
            if (pojo.data.position.primary != null) {
                profileBinding?.tvPrimary?.setText(pojo.data.position.primary.ar)
                profileBinding?.tvSecondary?.setText(pojo.data.position.secondary?.ar)
            }
        } else {
            if (pojo.data.nationality != null) {
                profileBinding?.etCountry?.setText(pojo.data.nationality.en)
            }
            if (pojo.data.city != null) {
                profileBinding?.etCity?.setText(pojo.data.city.en)
            }
            if (pojo.data.position.primary != null) {
                profileBinding?.tvPrimary?.setText(pojo.data.position.primary.en)
                profileBinding?.tvSecondary?.setText(pojo.data.position.secondary?.en)
            }
        }

        // Gender from the profile drives the border colour and the default shield image. The radio
        // buttons are synced at the end.
        gender = pojo.data.gender
        GeneralClass.updateShieldBorderColour(
            requireContext(),
            gender,
            profileBinding?.frame,
            R.drawable.drawable_profile_shield,
            "dynamic",
            false,
            pojo.data.grintafyPlus
        )

        // Loads the full-size stored profile picture into the plain shield. The frame shield below
        // uses the thumbnail.
        GeneralClass.shieldImageGlide(
            activity,
            pojo.data.profilePicURL.original,
            profileBinding!!.ivUser,
            gender
        )

        // grintafyPlus profiles with a non-basic frame get the frame shield instead of the plain
        // one. It is built in post so frameLayout has been laid out first.
        if (pojo.data.grintafyPlus && !GeneralClass.checkForBasicFrames(pojo.data.frame)) {
            profileBinding?.frameLayout?.visibility = View.VISIBLE
            profileBinding?.clMain?.visibility = View.GONE


            val dataUser = pojo.data

            profileBinding?.frameLayout?.post {

                // Stats are strings parsed with toFloatOrNull().orZero(), so a missing or
                // non-numeric stat becomes 0 here. ProfilePicClickCallback receives this fragment.
                GeneralClass.addMainShieldAccordingToFrame(
                    activity,
                    dataUser.frame,
                    profileBinding?.frameLayout,
                    dataUser.fullName,
                    dataUser.userName,
                    dataUser._id,
                    dataUser.profilePicURL.thumbnail,
                    dataUser.gender,
                    dataUser.nationalityCountryCode,
                    dataUser.speed.toFloatOrNull().orZero(),
                    dataUser.shooting.toFloatOrNull().orZero(),
                    dataUser.stamina.toFloatOrNull().orZero(),
                    dataUser.dribbling.toFloatOrNull().orZero(),
                    dataUser.passing.toFloatOrNull().orZero(),
                    dataUser.attitude.toFloatOrNull().orZero(),
                    dataUser.goalKeeping.toFloatOrNull().orZero(),
                    dataUser.defense.toFloatOrNull().orZero(),
                    dataUser.position,
                    dataUser.avgRating,
                    dataUser.packageName,
                    true,
                    ProfilePicClickCallback(this)

                )

            }
        } else {
            profileBinding?.frameLayout?.visibility = View.GONE
            profileBinding?.clMain?.visibility = View.VISIBLE
        }

        // Both lists load in parallel. Cities are requested with the stored nationality id, the
        // same id the country picker passes when a country is chosen.
        setListNationality()

        if (CheckNetworkConnection.isOnline(activity)) {
            setListCity(countyId)
        }


        // Stored tryout documents are shown per nationality: SA shows the ID card and number, and
        // every other code shows the iqama, birth and passport images and the iqama number. A
        // valid url also hides that slot's upload hint.
        if (pojo.data.tryOut != null) {
            if (nationalityCountryCode == "SA") {
                if (GeneralClass.isValidString(pojo.data.tryOut.idCard)) {
                    Glide.with(requireActivity())
                        .load(pojo.data.tryOut.idCard)
                        .into(profileBinding?.ivIdProof!!)
                    profileBinding?.tvTapupload?.visibility = View.GONE
                }
                profileBinding?.etIdNumber?.setText(pojo.data.tryOut.idNo)
            } else {
                if (GeneralClass.isValidString(pojo.data.tryOut.iqamaCard)) {
                    Glide.with(requireActivity())
                        .load(pojo.data.tryOut.iqamaCard)
                        .into(profileBinding?.ivIqamaCard!!)
                    profileBinding?.tvIqamaCard?.visibility = View.GONE
                }
                if (GeneralClass.isValidString(pojo.data.tryOut.birthCard)) {
                    Glide.with(requireActivity())
                        .load(pojo.data.tryOut.birthCard)
                        .into(profileBinding?.ivBirthCertificate!!)
                    profileBinding?.tvBirthCertificate?.visibility = View.GONE
                }
                if (GeneralClass.isValidString(pojo.data.tryOut.passportCard)) {
                    Glide.with(requireActivity())
                        .load(pojo.data.tryOut.passportCard)
                        .into(profileBinding?.ivPassport!!)
                    profileBinding?.tvPassport?.visibility = View.GONE
                }
                profileBinding?.etIqamaNumber?.setText(pojo.data.tryOut.iqamaNumber)

            }

            // Same parsing as the main code: "+" is stripped and the rest parsed to a dial code.
            // With no stored parent code the location flow sets one.
            if (GeneralClass.isValidString(pojo.data.tryOut.parentCountryCode)) {
                profileBinding?.ccp2?.setCountryForPhoneCode(
                    pojo.data.tryOut.parentCountryCode.replace(
                        "+",
                        ""
                    ).toInt()
                )
            } else {
                checkLocationPermission()
            }


            profileBinding?.etParentsMobileNo?.setText(pojo.data.tryOut.parentMobileNo)
            profileBinding?.etAddress?.setText(pojo.data.tryOut.address)
            profileBinding?.etSchoolName?.setText(pojo.data.tryOut.schoolName)

        }

        // The visible document section follows nationalityCountryCode, the same condition
        // apiEditProfile and checkTryOutValidations use.
        if (nationalityCountryCode == "SA") {
            profileBinding?.lytIdNumber?.visibility = View.VISIBLE
            profileBinding?.rlIdProof?.visibility = View.VISIBLE
            profileBinding?.tvIdProof?.visibility = View.VISIBLE
            profileBinding?.lytOtherProofs?.visibility = View.GONE
            profileBinding?.lytIqamaNumber?.visibility = View.GONE
        } else {
            profileBinding?.lytIdNumber?.visibility = View.GONE
            profileBinding?.rlIdProof?.visibility = View.GONE
            profileBinding?.tvIdProof?.visibility = View.GONE
            profileBinding?.lytOtherProofs?.visibility = View.VISIBLE
            profileBinding?.lytIqamaNumber?.visibility = View.VISIBLE
        }

        // The field shows the number without a "+966" prefix, so "+966512345678" is shown as
        // "512345678". isStcNumberChanged strips the stored value the same way before comparing.
        if (GeneralClass.isValidString(pojo.data.stcPayNo)) {
            if (pojo.data.stcPayNo.contains("+966")) {
                profileBinding?.etMobileNoStc?.setText(
                    pojo.data.stcPayNo.replace(
                        "+966",
                        ""
                    )
                )
            } else {
                profileBinding?.etMobileNoStc?.setText(pojo.data.stcPayNo)
            }
        }


        // Anything other than "female", including an empty gender, checks male. Checking a button
        // fires the radio listener set in setListeners.
        if (GeneralClass.isValidString(pojo.data.gender)) {
            if (pojo.data.gender == "female") {
                profileBinding?.rbFemale?.isChecked = true
            } else {
                profileBinding?.rbMale?.isChecked = true
            }
        } else {
            profileBinding?.rbMale?.isChecked = true
        }
    }

    /**
     * Each stat string is multiplied by 20 and rounded to no decimals, so "3.5" gives "70 PAC".
     * Unlike setData's frame call, toFloat is used here, so a stat must parse.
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
        // Defender and goalkeeper roles are detected from either position code, but only when a
        // primary exists.
        if (dataUser.position != null) {
            var isDefense = false
            var isGk = false
            if (dataUser.position.primary != null) {
                if (dataUser.position.primary.codeEn == "CB"
                    || dataUser.position.primary.codeEn == "RB"
                    || dataUser.position.primary.codeEn == "LB"
                    || dataUser.position.secondary?.codeEn == "CB"
                    || dataUser.position.secondary?.codeEn == "RB"
                    || dataUser.position.secondary?.codeEn == "LB"
                ) {
                    isDefense = true
                }
            }
            if (dataUser.position.primary != null) {
                if (dataUser.position.primary.codeEn == "GK"
                    || dataUser.position.secondary?.codeEn == "GK"
                ) {
                    isGk = true
                }
            }
            // GK plus defender turns SHO into GKR and DRI into DEF. GK alone turns DRI into GKR. A
            // defender alone turns DRI into DEF.
            if (isGk && isDefense) {
                profileBinding?.tvSHO?.text =
                    String.format(Locale.ENGLISH, "%.0f", dataUser.goalKeeping.toFloat() * 20) + " GKR"
                profileBinding?.tvDRI?.text =
                    String.format(Locale.ENGLISH, "%.0f", dataUser.defense.toFloat() * 20) + " DEF"
            } else if (isGk) {
                profileBinding?.tvDRI?.text =
                    String.format(Locale.ENGLISH, "%.0f", dataUser.goalKeeping.toFloat() * 20) + " GKR"
            } else if (isDefense) {
                if (dataUser.defense != null) {
                    profileBinding?.tvDRI?.text =
                        String.format(Locale.ENGLISH, "%.0f", dataUser.defense.toFloat() * 20) + " DEF"
                }
            }
        }
    }

    /**
     * Null data or ratings count as 0. Example: 4.5 and 3.5 give 4.0, and null data gives 0.
     */
    private fun calculateAvgForOrg(data: DataUserr?): Float {
        return (data?.avgRating.orZero() + data?.orgAvgRating.orZero()) / 2
    }

    /**
     * Each branch opens its picker or dialog and returns. Picture branches set image first,
     * because the picker callbacks read it.
     */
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
                showDialog(secondryPositionList, "secondary")
                return
            }
            R.id.etCountry -> {
                showStatesDialog(countryList, "countries")
                return
            }
            R.id.etCity -> {
                // Cities arrive from setListCity, so the city dialog opens only after a non-empty
                // list has loaded.
                if (cityList.isEmpty()) {
                    return
                }
                showStatesDialog(cityList, "cities")
                return
            }
            R.id.rlUser, R.id.rlUpdatePic, R.id.viewShield, R.id.ivUser, R.id.ivEditCoverPic, R.id.ivBlurUser -> {
                // Cover changes need grintafyPlus in DiscoverSingleton, otherwise the locked
                // dialog opens. Profile picture taps log an event to three analytics services and
                // use slot 1.
                if (v?.id == R.id.ivEditCoverPic || v?.id == R.id.ivBlurUser) {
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
            // After validation and a connectivity check, the first changed item among email, phone
            // and STC starts an OTP chain that ends in apiEditProfile. With nothing changed, the
            // profile is saved directly.
            R.id.tvDone -> {
                if (validateOk()) {
                    if (CheckNetworkConnection.isOnline(activity)) {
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

    /**
     * Updates the nationality code, name and ISO code sent by apiEditProfile, and the ISO code
     * that the SA checks use. The field text joins flag and name with two spaces here and one in
     * setData.
     */
    private fun showNationalityPicker() {
        val countryPicker = CountryPickerSheetDialog(requireContext())
        countryPicker.flagDisplay = FlagDisplay.DEFAULT
        countryPicker.layout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.color_app_bg)
        )
        countryPicker.layout.searchBar.queryHint = getString(R.string.search_country_region)
        countryPicker.items = GeneralClass.setCountryList()
        // The picker's country supplies the dial code with "+" removed, matching how setData
        // stores nationalityCode.
        countryPicker.setOnSelectedListener { country ->

            nationalityName = country.getName(requireContext())
            nationalityCode = country.dialCode.replace("+", "")
            nationalityCountryCode = country.isoCode

            profileBinding?.etNationality?.setText(country.flagSymbols)
            profileBinding?.etNationality?.append("  ")
            profileBinding?.etNationality?.append(country.getName(requireActivity()))

            updateTryOutSection()
        }
        countryPicker.show()

    }

    /**
     * The wheel allows birth years from 60 years ago up to 8 years ago, and starts on the date
     * exactly 8 years before today. Example: if today is 15 May of year Y, it starts at 15 May of
     * Y - 8 with years Y - 60 to Y - 8.
     */
    private fun showDatePicker() {
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_date_picker)
        val tvDone = dialog.findViewById<TextView>(R.id.tvDone)
        wheelCal = dialog.findViewById(R.id.wheelCal)
        wheelCal?.setSelectedItemTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.app_green
            )
        )
        // Cyclic wheels wrap around, so scrolling past the last day or month continues at the
        // first.
        wheelCal?.isCyclic = true
        wheelCal?.visibleItemCount = 7
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -8)

        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -60)
        // The year is set before the year range so the initial selection falls inside it.
        wheelCal?.selectedYear = maxDate.get(Calendar.YEAR)
        wheelCal?.wheelYearPicker?.yearEnd = maxDate.get(Calendar.YEAR)
        wheelCal?.wheelYearPicker?.yearStart = minDate.get(Calendar.YEAR)
        wheelCal?.setAtmospheric(true)
        wheelCal?.selectedDay = maxDate.get(Calendar.DAY_OF_MONTH)
        // Calendar months count from 0 and the wheel counts from 1, hence the + 1.
        wheelCal?.selectedMonth = maxDate.get(Calendar.MONTH) + 1
        // Done copies the wheel date into myCalender and shows it in the same format setData uses.
        tvDone.setOnClickListener {
            myCalender?.time = wheelCal?.currentDate
            updateLabel(myCalender)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The "dd,MMM yyyy" format must match the pattern apiEditProfile uses to parse the field back.
     */
    private fun updateLabel(myCalender: Calendar?) {
        profileBinding?.etDob?.setText(
            GeneralClass.getFormatFromDate(
                myCalender?.time, "dd,MMM yyyy", context
            )
        )
    }

    /**
     * function to open change card select dialog
     */
    private fun showChangeCardDialog(isFromChangeCard: Boolean) {
        // framesOrder is passed as it stands. The caller only opens this after it has entries.
        val dialog = ChangeCardDialog(
            requireActivity(),
            R.style.CustomDialog,
            framesOrder,
            isFromChangeCard
        )
        dialog.setOwnerActivity(requireActivity())
        dialog.show()
    }

    /**
     * function to show message for locked card
     */
    private fun showAccessLockedDialog() {
        // The window is widened to full width after construction and before show.
        val locked = CommonPremimumLockedDialog(
            requireActivity(),
            R.style.CustomDialog,
            R.string.locked_change_card_title,
            R.string.locked_change_card_subtitle,
            true
        )
        locked.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        locked.show()
        locked.setOwnerActivity(requireActivity())
    }

    //api for position list
    private fun apiSetPostionList() {
        // Both position lists are rebuilt from each successful response. Failures only show an
        // error, and the lists keep their previous entries.
        if (CheckNetworkConnection.isOnline(context)) {
            RestClient.getClient()
                .positionList(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", "")
                )
                .enqueue(object :
                    Callback<PositionPojo> {
                    override fun onResponse(
                        call: Call<PositionPojo>,
                        response: Response<PositionPojo>
                    ) {
                        // activity != null skips the update once the fragment has detached.
                        if (response.isSuccessful && activity != null) {
                            // The body's data is cast straight to ArrayList and becomes
                            // allPositionList, which showDialog later copies from.
                            allPositionList = response.body()?.data as ArrayList<PrimaryDatum>
                            // Both lists start as copies of the full position list. They are
                            // cleared first, so every successful call replaces the entries.
                            primaryPositionList.clear()
                            secondryPositionList.clear()
                            primaryPositionList.addAll(allPositionList )
                            secondryPositionList.addAll(allPositionList )

                        } else {
                            GeneralClass.validateResponse(context, response.errorBody(), view)
                        }
                    }

                    override fun onFailure(call: Call<PositionPojo>, t: Throwable) {
                        GeneralClass.showSomeWWerror(view)
                    }
                })
        } else {
            view?.showSnack(resources.getString(R.string.check_internet_conn))
        }
    }

    /**
     * function to set list of country dropdown
     */
    private fun setListNationality() {
        // A successful response replaces countryList. Until then, the country dialog opens with
        // whatever list was there before.
        if (CheckNetworkConnection.isOnline(context)) {
            LoadingBox.showLoadingDialog(context)
            RestClient.getClient().countryList(Prefs.with(context).getString("appCheckToken", ""))
                .enqueue(object : Callback<CountryPojo> {
                    override fun onResponse(
                        call: Call<CountryPojo>,
                        response: Response<CountryPojo>
                    ) {
                        if (response.isSuccessful && activity != null) {
                            // The new list replaces the reference, so a country dialog already
                            // open keeps its own copy.
                            countryList = response.body()?.data as ArrayList<Datum>
                        } else {
                            GeneralClass.validateResponse(context, response.errorBody(), view)
                        }
                        LoadingBox.dismissLoadingDialog()
                    }

                    override fun onFailure(call: Call<CountryPojo>, t: Throwable) {
                        GeneralClass.showSomeWWerror(view)
                        LoadingBox.dismissLoadingDialog()
                    }
                })
        } else {
            view?.showSnack(resources.getString(R.string.network_error))
        }
    }

    /**
     * function to set list of cities dropdown
     */
    private fun setListCity(districtId: String) {
        // The parameter receives a country id from both callers. The returned cities replace
        // cityList, and onClick then lets the city dialog open.
        if (CheckNetworkConnection.isOnline(context)) {
            LoadingBox.showLoadingDialog(context)
            RestClient.getClient().cityList(
                Prefs.with(context).getString("appCheckToken", ""),
                districtId
            )
                .enqueue(object : Callback<CountryPojo> {
                    override fun onResponse(
                        call: Call<CountryPojo>,
                        response: Response<CountryPojo>
                    ) {
                        if (response.isSuccessful && activity != null) {
                            // The new list replaces the reference. A country pick cleared the old
                            // list first, so the city dialog stays closed until this arrives.
                            cityList = response.body()?.data as ArrayList<Datum>
                        } else {
                            GeneralClass.validateResponse(context, response.errorBody(), view)
                        }
                        LoadingBox.dismissLoadingDialog()
                    }

                    override fun onFailure(call: Call<CountryPojo>, t: Throwable) {
                        GeneralClass.showSomeWWerror(view)
                        LoadingBox.dismissLoadingDialog()
                    }
                })
        } else {
            view?.showSnack(resources.getString(R.string.check_internet_conn))
        }
    }

    /**
     * function to initiate verify otp process
     *
     *@param isEmailVerification is used for handle email change flow
     *
     *
     */
    private fun initVerifyOtpProcess(isEmailVerification: Boolean) {
        // The dialog gets both the mobile number with its ccp code and the email, and
        // isEmailVerification picks which one is verified. Dismissing it leaves the screen without
        // saving.
        GeneralClass.showOTPVerificationDialog(
            context,
            activity,
            profileBinding?.etMobileNo?.text.toString(),
            profileBinding?.ccp?.selectedCountryCodeWithPlus,
            object : ValidateOtpDialogListener {
                override fun onDialogDismiss() {
                    activity!!.onBackPressed()
                }

                // After 500 ms the next step is chosen. An email step with a changed phone runs
                // phone OTP next, otherwise a changed STC number runs STC OTP, otherwise the
                // profile is saved. Example: email and STC changed gives email OTP, then STC OTP,
                // then save.
                override fun onOtpVerified() {

                    Handler().postDelayed({
                        // The phone step re-enters with isEmailVerification false, so it skips the
                        // first branch and continues with the STC check.
                        when {
                            isEmailVerification && isPhoneNumberChanged() -> {
                                initVerifyOtpProcess(false)
                            }

                            isStcNumberChanged() -> {
                                initStcVerifyOtpProcess()
                            }

                            else -> {
                                apiEditProfile()
                            }
                        }
                    }, 500)

                }
            },
            isEmailVerification,
            profileBinding?.etEmail?.text.toString(),
            false
        )
    }

    /**
     * function to initiate verify proces for stc number
     *
     */
    private fun initStcVerifyOtpProcess() {
        // Verifies the STC field with its own picker code. The last flag marks the dialog as the
        // STC kind. Success saves after 500 ms, and dismissal leaves the screen.
        GeneralClass.showOTPVerificationDialog(
            context,
            activity,
            profileBinding?.etMobileNoStc?.text.toString(),
            profileBinding?.ccpStc?.selectedCountryCodeWithPlus,
            object : ValidateOtpDialogListener {
                override fun onDialogDismiss() {
                    activity!!.onBackPressed()
                }

                override fun onOtpVerified() {
                    Handler().postDelayed({
                        apiEditProfile()
                    }, 500)
                }
            },
            false,
            null,
            true
        )
    }

    /**
     * function to check wether number is changed
     * for player or not
     *
     * @return true if number is changed else false
     *
     */
    private fun isPhoneNumberChanged(): Boolean {
        // The number counts as changed when a new one was typed into an empty stored number, or
        // the text differs from the stored one. The country code counts as changed only when a
        // stored code exists and the picker now differs. Example: stored "+966" with the picker on
        // "+971" returns true.
        val currentMobileNumber: String = profileBinding?.etMobileNo?.text.toString().trim()
        val currentCountrycode = profileBinding?.ccp?.selectedCountryCodeWithPlus?.trim() ?: ""
        return when {
            !GeneralClass.isValidString(pojo.data.mobileNo) -> GeneralClass.isValidString(currentMobileNumber)
            GeneralClass.isValidString(pojo.data.mobileNo) -> pojo.data.mobileNo != currentMobileNumber
            else -> false
        } || when {
            GeneralClass.isValidString(pojo.data.countryCode) -> {
                pojo.data.countryCode != currentCountrycode
            }

            else -> {
                false
            }
        }
    }

    /**
     * function to check wether number is changed
     * for stc or not
     *
     * @return true if number is changed else false
     */
    private fun isStcNumberChanged(): Boolean {
        // The stored value loses its "+966" prefix before comparing, because setData showed it
        // that way. Only the digits are compared, not the ccpStc code.
        val stcNumber = profileBinding?.etMobileNoStc?.text.toString().trim()
        val pojoStcNumber = when {
            GeneralClass.isValidString(pojo.data.stcPayNo) && pojo.data.stcPayNo?.contains("+966") == true -> {
                pojo.data.stcPayNo?.replace("+966", "")
            }

            else -> {
                pojo.data.stcPayNo
            }
        }
        return when {
            !GeneralClass.isValidString(pojoStcNumber) -> GeneralClass.isValidString(stcNumber)
            GeneralClass.isValidString(pojoStcNumber) -> pojoStcNumber != stcNumber
            else -> false
        }
    }



    /**
     * Same rule as the phone check: filling an empty stored email, or any difference from a stored
     * email, counts as a change. Surrounding spaces are trimmed first.
     */
    private fun isEmailChanged(): Boolean {
        val email = profileBinding?.etEmail?.text.toString().trim()
        return if (!GeneralClass.isValidString(pojo.data.email)
            && GeneralClass.isValidString(email)
        )
            true
        else if (GeneralClass.isValidString(pojo.data.email)) pojo.data.email != email
        else false
    }


    /**
     * Builds a form map from the fields and sends it. Text fields are trimmed, and ids come from
     * the selection fields.
     */
    private fun apiEditProfile() {
        val map = HashMap<String, String>()
        map["email"] = profileBinding?.etEmail?.text.toString().trim()
        map["fullName"] = profileBinding?.etFullName?.text.toString().trim()
        // setData prefixes "@" for display, and it is removed again here.
        map["userName"] = profileBinding?.etUsername?.text.toString().trim().replace("@","")
        map["city"] = cityId
        map["state"] = stateID
        map["nationality"] = countyId
        map["description"] = profileBinding?.etBio?.text.toString().trim()

        // Position keys are omitted while no position is chosen.
        if (primId.isNotEmpty())
            map["primary"] = primId
        if (secId.isNotEmpty())
            map["secondary"] = secId
        map["nationalityCode"] = nationalityCode
        map["nationalityCountryCode"] = nationalityCountryCode
        // Converts the display date back to "yyyy-MM-dd". Example: "09,Mar 2005" becomes
        // "2005-03-09".
        map["dob"] = GeneralClass.getFormatFromDate(
            GeneralClass.parseDate(
                profileBinding?.etDob?.text.toString()
                    .trim(), "dd,MMM yyyy"
            ),
            "yyyy-MM-dd", context
        )
        // A new upload wins. Without one, a removed picture sends an UploadData with null urls,
        // and otherwise the key is left out so the server keeps the current picture.
        profilePicData?.let {
            map["profilePicURL"] = Gson().toJson(it)
        } ?: run {
            //here handle remove pic
            if (isProfilePicRemoved) {
                // By default Gson leaves out null fields, so this JSON has no original or
                // thumbnail values.
                val pic = UploadData()
                pic.original = null
                pic.thumbnail = null
                map["profilePicURL"] = Gson().toJson(pic)
            }
        }
        coverPicData?.let {
            map["coverPic"] = Gson().toJson(it)
        } ?: run {
            if (isCoverPicRemoved) {
                val pic = UploadData()
                pic.original = null
                pic.thumbnail = null
                map["coverPic"] = Gson().toJson(pic)
            }
        }
        // Starts from the stored tryout request data when a tryout exists, or a new TryOutData.
        // Only non-empty fields and new uploads overwrite it, so clearing a text field keeps the
        // stored value.
        val tryOut = if (pojo.data.tryOut == null) TryOutData()
        else pojo.data.tryOut.tryOutRequestData!!

        // Which document fields are written follows nationalityCountryCode, the same split the
        // screen and validation use.
        if (nationalityCountryCode == "SA") {
            if (GeneralClass.isValidString(profileBinding?.etIdNumber?.text.toString().trim()))
                tryOut.idNo = profileBinding?.etIdNumber?.text.toString().trim()
            idProofData?.let {
                tryOut.idCard = it.original
            }
        } else {
            if (GeneralClass.isValidString(profileBinding?.etIqamaNumber?.text.toString().trim()))
                tryOut.iqamaNumber = profileBinding?.etIqamaNumber?.text.toString().trim()
            iqamaProofData?.let {
                tryOut.iqamaCard = it.original
            }
            birthCertificateData?.let {
                tryOut.birthCard = it.original
            }
            passportData?.let {
                tryOut.passportCard = it.original
            }
        }

        // The parent code is taken from ccp2 whenever it has a valid value.
        if (GeneralClass.isValidString(profileBinding?.ccp2?.selectedCountryCodeWithPlus))
            tryOut.parentCountryCode = profileBinding?.ccp2?.selectedCountryCodeWithPlus
        if (GeneralClass.isValidString(profileBinding?.etParentsMobileNo?.text.toString().trim()))
            tryOut.parentMobileNo = profileBinding?.etParentsMobileNo?.text.toString().trim()
        if (GeneralClass.isValidString(profileBinding?.etSchoolName?.text.toString().trim()))
            tryOut.schoolName = profileBinding?.etSchoolName?.text.toString().trim()
        // The club is always written, so choosing "none" clears it on the server.
        if (selectedClub != null) {
            tryOut.club = selectedClub!!._id
        } else {
            tryOut.club = null
        }
        if (GeneralClass.isValidString(profileBinding?.etAddress?.text.toString().trim()))
            tryOut.address = profileBinding?.etAddress?.text.toString().trim()
        // The whole tryout object is sent as one JSON string field.
        map["tryOut"] = Gson().toJson(tryOut)
        // The STC number is sent with its picker code prefixed, and is left out when the field is
        // empty.
        if (GeneralClass.isValidString(profileBinding?.etMobileNoStc?.text.toString().trim())) {
            val stcCode = profileBinding?.ccpStc?.selectedCountryCodeWithPlus
            map["stcPayNo"] =
                stcCode + profileBinding?.etMobileNoStc?.text.toString().trim()
        }
        // Gender comes from the radio buttons, not the gender field.
        if (profileBinding?.rbFemale?.isChecked == true) {
            map["gender"] = "female"
        } else {
            map["gender"] = "male"
        }


        LoadingBox.showLoadingDialog(activity)

        RestClient.getClient().apiEditProfile(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<Register_Pojo> {
            override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                // On success the response replaces the saved USER_RESPONSE, so the next open of
                // this screen shows the new values. Broadcasts then tell other screens to refresh
                // before this one leaves.
                if (response.isSuccessful && activity != null) {
                    AppsFlyerLib.getInstance().logEvent(context, "EditedProfile", null)
                    DiscoverSingleton.getInstance().gPlusForCashGame =
                        response.body()?.data?.gPlusForCashGame ?: false
                    GeneralClass.sendEventFaceBook(activity, "EditedProfile", null)
                    Toast.makeText(context, R.string.profile_update, Toast.LENGTH_SHORT).show()
                    // The other screens receive the broadcasts after this save, so they read the
                    // updated user record.
                    Prefs.with(context).save(Constant.USER_RESPONSE, response.body())
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(Intent("elite_tab"))
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(Intent("refreshGenderShield"))

                    // The tryout-requirements path finishes the activity with a result. The normal
                    // path also broadcasts a feed refresh and goes back.
                    if (isForTryoutRequirements) {
                        activity?.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("profileUploaded", true)
                        )
                        activity?.finish()
                    } else {
                        LocalBroadcastManager.getInstance(requireContext())
                            .sendBroadcast(Intent("refreshFeed"))
                        activity?.onBackPressed()
                    }
                } else {
                    GeneralClass.validateResponse(
                        activity,
                        response.errorBody(),
                        view
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Checks run in order and stop at the first failure, which shows its message. The phone rules
     * are: required only if one is stored; the "[0]*[1-9][0-9]*" pattern; no leading 0; at least 8
     * characters. Example: "0512345678" passes the pattern but fails the leading-0 rule, and
     * "1234567" fails on length.
     */
    private fun validateOk(): Boolean {
        if (GeneralClass.isValidString(pojo.data.mobileNo)) {
            if (profileBinding?.etMobileNo?.text.toString().isEmpty()) {
                view?.showSnack(getString(R.string.error_number))
                return false
            }
        }

        if (profileBinding?.etMobileNo?.text.toString().isNotEmpty()) {
            val pattern = "[0]*[1-9][0-9]*".toRegex()
            val matches = pattern.matches(profileBinding?.etMobileNo?.text.toString().trim())
            if (!matches) {
                view?.showSnack(getString(R.string.eror_valid_number))
                return false
            }
        }

        if (profileBinding?.etMobileNo?.text.toString().isNotEmpty()) {
            if (profileBinding?.etMobileNo?.text.toString().startsWith("0")) {
                view?.showSnack(getString(R.string.eror_valid_number_0))
                return false
            }
        }
        if (profileBinding?.etMobileNo?.text.toString().isNotEmpty()) {
            if (profileBinding?.etMobileNo?.text.toString().trim().length < 8) {
                view?.showSnack(getString(R.string.length_msg))
                return false
            }
        }

        // The STC field gets the same pattern, leading-0 and length rules, but is never required.
        if (profileBinding?.etMobileNoStc?.text.toString().isNotEmpty()) {
            val pattern = "[0]*[1-9][0-9]*".toRegex()
            val matches = pattern.matches(profileBinding?.etMobileNoStc?.text.toString().trim())
            if (!matches) {
                view?.showSnack(getString(R.string.eror_valid_number))
                return false
            }
        }

        if (profileBinding?.etMobileNoStc?.text.toString().isNotEmpty()) {
            if (profileBinding?.etMobileNoStc?.text.toString().startsWith("0")) {
                view?.showSnack(getString(R.string.eror_valid_number_0))
                return false
            }
        }
        if (profileBinding?.etMobileNoStc?.text.toString().isNotEmpty()) {
            if (profileBinding?.etMobileNoStc?.text.toString().trim().length < 8) {
                view?.showSnack(getString(R.string.length_msg))
                return false
            }
        }

        if (profileBinding?.etFullName?.text.toString().isEmpty()) {
            view?.showSnack(getString(R.string.error_fullname))
            return false
        }
        // Full name and username may contain at most 3 digits, counted by checkNumberOfDigits.
        if (checkNumberOfDigits(profileBinding?.etFullName?.text.toString())) {
            view?.showSnack(getString(R.string.you_can_not_enter_more_than_3_numbers_in_fullname))
            profileBinding?.etFullName?.requestFocus()
            return false
        }
        if (profileBinding?.etUsername?.text.toString().isEmpty()) {
            view?.showSnack(getString(R.string.error_username))
            profileBinding?.etUsername?.requestFocus()
            return false
        }
        if (checkNumberOfDigits(profileBinding?.etUsername?.text.toString())) {
            // it has more than 3 digits.
            view?.showSnack(getString(R.string.you_can_not_enter_more_than_3_numbers_in_username))
            profileBinding?.etUsername?.requestFocus()
            return false
        }

        // Email is required only if one is stored. A non-empty email must match
        // Patterns.EMAIL_ADDRESS, and that failure sets the field error instead of a snack.
        if (GeneralClass.isValidString(pojo.data.email)) {
            if (profileBinding?.etEmail?.text.toString().isEmpty()) {
                view?.showSnack(getString(R.string.error_email_address))
                return false
            }
        }
        if (profileBinding?.etEmail?.text.toString().trim().isNotEmpty()) {
            val matcher = Patterns.EMAIL_ADDRESS.matcher(
                profileBinding?.etEmail?.text.toString().trim()
            )
            if (!matcher.matches()) {
                profileBinding?.etEmail?.error = getString(R.string.error_valid_email)
                profileBinding?.etEmail?.requestFocus()
                return false
            }
        }
        // Bio, country and city text must be non-empty, the country and city after trimming.
        if (profileBinding?.etBio?.text.toString().isEmpty()) {
            view?.showSnack(getString(R.string.error_bio))
            return false
        }
        if (profileBinding?.etCountry?.text.toString().trim().isEmpty()) {
            view?.showSnack(getString(R.string.error_nationality))
            return false
        }

        if (profileBinding?.etCity?.text.toString().trim().isEmpty()) {
            view?.showSnack(getString(R.string.error_city))
            return false
        }

        // The tryout checks run last and only matter when a club is selected.
        return checkTryOutValidations()
    }

    /**
     * Counts every digit character in the text. Example: "ali1234" has 4 digits, so it returns
     * true and the name is rejected. "ali123" passes.
     */
    private fun checkNumberOfDigits(text: String): Boolean {
        var countOfDigits = 0
        for (i in 0 until text.length) {
            val myChar: Char = text[i]
            if (myChar.isDigit()) {
                countOfDigits += 1
            }
        }
        if (countOfDigits > 3)
            return true
        return false
    }

    private fun checkTryOutValidations(): Boolean {
        // With a club selected, the checks run in order: the parent number (same rules as the
        // user's number), the school name, then a document for each required slot (a new upload or
        // a stored url), then the ID or iqama number, the address, and finally the user's own
        // mobile number.
        if (selectedClub == null) {
            return true
        }
        // Uses raw length, so a field with only spaces passes this check but then fails the
        // pattern check.
        if (profileBinding?.etParentsMobileNo?.text.toString().length == 0) {
            view?.showSnack(getString(R.string.error_number))
            return false
        } else if (!profileBinding?.etParentsMobileNo?.text.toString().trim()
                .matches(Regex("[0]*[1-9][0-9]*"))
        ) {
            view?.showSnack(
                getString(R.string.eror_valid_number)
            )
            return false
        } else if (profileBinding?.etParentsMobileNo?.text.toString().startsWith("0")) {
            view?.showSnack(
                getString(R.string.eror_valid_number_0)
            )
            return false
        } else if (profileBinding?.etParentsMobileNo?.text.toString().trim().length < 8) {
            view?.showSnack(
                getString(R.string.length_msg)
            )
            return false
        } else if (profileBinding?.etSchoolName?.text.toString().length == 0) {
            view?.showSnack(
                getString(R.string.error_school_name)
            )
            return false
        } else if (nationalityCountryCode == "SA" && idProofData == null && !(pojo.data.tryOut != null && GeneralClass.isValidString(
                pojo.data.tryOut.idCard
            ))
        ) {
            view?.showSnack(
                getString(R.string.error_id_proof)
            )
            return false
        } else if (nationalityCountryCode != "SA" && (iqamaProofData == null) && !(pojo.data.tryOut != null && GeneralClass.isValidString(
                pojo.data.tryOut.iqamaCard
            ))
        ) {
            view?.showSnack(
                getString(R.string.error_iqama_proof)
            )
            return false
        } else if (nationalityCountryCode != "SA" && (birthCertificateData == null) && !(pojo.data.tryOut != null && GeneralClass.isValidString(
                pojo.data.tryOut.birthCard
            ))
        ) {
            view?.showSnack(
                getString(R.string.error_birth_proof)
            )
            return false
        } else if (nationalityCountryCode != "SA" && (passportData == null) && !(pojo.data.tryOut != null && GeneralClass.isValidString(
                pojo.data.tryOut.passportCard
            ))
        ) {
            view?.showSnack(
                getString(R.string.error_passport)
            )
            return false
        } else if (nationalityCountryCode == "SA" && profileBinding?.etIdNumber?.text.toString().length == 0) {
            view?.showSnack(
                getString(R.string.error_id_number)
            )
            return false
        } else if (nationalityCountryCode != "SA" && profileBinding?.etIqamaNumber?.text.toString().length == 0) {
            view?.showSnack(
                getString(R.string.error_iqama_number)
            )
            return false
        } else if (profileBinding?.etAddress?.text.toString().length == 0) {
            view?.showSnack(
                getString(R.string.error_address)
            )
            return false
        } else if (!GeneralClass.isValidString(profileBinding?.etMobileNo?.text.toString().trim())) {
            view?.showSnack(
                getString(R.string.error_number)
            )
            return false
        }
        return true
    }

    /**
     * Opens the media picker for the slot stored in image. Document slots upload right after
     * capture, while the profile and cover slots go to the crop activity first. Remove calls
     * onGeneralClick.
     */
    private fun checkPermissionStatus() {
        val mediaPickerFragment = MediaPickerFragment.newInstance(
            "OPTION_IMAGE", true
        )
        mediaPickerFragment.setListener(object : MediaPickerFragment.CallBack {
            override fun onRemoveClick() {
                onGeneralClick()
            }

            // A null file is ignored. The captured file becomes imageFile before any branch, so
            // startCropImage and onActivityResult read it.
            override fun onImageCapture(imageFile: File?) {
                if (imageFile != null) {
                    this@EditProfileFragment.imageFile = imageFile
                    // Document slots start the upload and show the local file at once. The
                    // matching data field is set only when the upload succeeds.
                    if (this@EditProfileFragment.image==ID_PROOF){
                        apiUploadImage(this@EditProfileFragment.image, imageFile)
                        var filepath=imageFile .absolutePath
                        profileBinding?.tvTapupload?.visibility=View.GONE
                        Glide.with(getContext()!!).load(filepath).into(profileBinding?.ivIdProof!!)

                    }else if(this@EditProfileFragment.image==IQAMA_PROOF){
                        apiUploadImage(this@EditProfileFragment.image, imageFile)
                        var filepath=imageFile .absolutePath
                        profileBinding?.tvIqamaCard?.visibility=View.GONE
                        Glide.with(getContext()!!).load(filepath).into(profileBinding?.ivIqamaCard!!)

                    } else if(this@EditProfileFragment.image==BIRTH_CERTIFICATE){
                        apiUploadImage(this@EditProfileFragment.image, imageFile)
                        var filepath=imageFile .absolutePath
                        profileBinding?.tvBirthCertificate?.visibility=View.GONE
                        Glide.with(getContext()!!).load(filepath).into(profileBinding?.ivBirthCertificate!!)

                    }
                    else if(this@EditProfileFragment.image==PASSPORT_PROOF){
                        apiUploadImage(this@EditProfileFragment.image, imageFile)
                        var filepath=imageFile .absolutePath
                        profileBinding?.tvPassport?.visibility=View.GONE
                        Glide.with(getContext()!!).load(filepath).into(profileBinding?.ivPassport!!)

                    }
                    else{
                        // Only the profile and cover slots reach here. They are cropped before
                        // upload.
                        startCropImage()
                    }
                }
            }

            override fun onVideoCapture(videoUri: Uri?) { // not required for image
            }
        })
        mediaPickerFragment.show(parentFragmentManager, "MediaOptionsFragment")
    }

    /**
     * The crop starts from the image path of imageFile. The profile uses a 1:1 aspect and every
     * other slot 1:2. It is launched from the activity with REQUEST_CODE_CROP_IMAGE.
     */
    private fun startCropImage() {
        val cropIntent = Intent(activity, CropImage::class.java)
        cropIntent.putExtra("image-path", imageFile!!.path)
        cropIntent.putExtra("scale", true)
        if (image == 1) {
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
        } else {
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 2)
        }
        requireActivity().startActivityForResult(cropIntent, REQUEST_CODE_CROP_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The locale is applied before anything else.
        GeneralClass.setLocale(activity)
        if (resultCode == Activity.RESULT_OK) {
            try {
                // Needs RESULT_OK, the crop request code and an "image-path" extra. The image
                // itself is read from imageFile, not from that extra.
                if (requestCode == REQUEST_CODE_CROP_IMAGE && data != null && data.getStringExtra("image-path") != null) {
                    // The profile picture shows in the plain shield at once and, for non-basic
                    // grintafyPlus frames, in the frame shield too. Then it is uploaded into
                    // profilePicData.
                    if (image == 1) {
                        var path = imageFile!!.absolutePath
                        GeneralClass.shieldImageGlide(
                            activity,
                            imageFile?.absolutePath,
                            profileBinding?.ivUser,
                            gender
                        )
                        if (pojo.data.grintafyPlus) {
                            if (!GeneralClass.checkForBasicFrames(pojo.data.frame)) {
                                checkForCustomShield(imageFile!!.absolutePath)
                            }
                        }
                        apiUploadImage(image,imageFile!!)
                   }else if (image==COVER_PIC){
                        // The cover picture is uploaded and previewed from the local file.
                        apiUploadImage(image,imageFile!!)
                        val  file=imageFile!!.absolutePath
                        Glide.with(requireContext()).load(file).into(profileBinding?.ivBlurUser!!)


                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Finds the ImageView in frameLayout tagged with the profile's frame name and loads imageFile
     * into it. Frames not listed in the when find nothing and change nothing.
     */
    private fun checkForCustomShield(absolutePath: String) {
        var circularImage: ImageView? = null
        when (pojo.data.frame) {
            "al_ahly_sc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ahly_sc") as ImageView
            }
            "zamalek_sc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("zamalek_sc") as ImageView
            }
            "fc_bayern_munich" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("fc_bayern_munich") as ImageView
            }
            "manchester_united_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("manchester_united_fc") as ImageView
            }
            "real_madrid" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("real_madrid") as ImageView
            }
            "paris_saint_germain" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("paris_saint_germain") as ImageView
            }
            "liverpool" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("liverpool") as ImageView
            }
            "juventus_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("juventus_fc") as ImageView
            }
            "ac_milan" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("ac_milan") as ImageView
            }
            "fcb" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("fcb") as ImageView
            }
            "al_shabab_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_shabab_fc") as ImageView
            }
            "al_hilal_sfc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_hilal_sfc") as ImageView
            }
            "al_nassr_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_nassr_fc") as ImageView
            }
            "al_ahli_saudi_fc" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ahli_saudi_fc") as ImageView
            }
            "al_ittihad" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ittihad") as ImageView
            }
        }
        // Only a matched frame view is updated. The image comes from imageFile, not from the
        // parameter.
        if (circularImage != null)
            GeneralClass.shieldImageGlide(
                context,
                imageFile!!.absolutePath,
                circularImage,
                gender
            )
    }

    /**
     * Same frame lookup as checkForCustomShield, but loads an empty path so the frame shield shows
     * its default image.
     */
    private fun checkForCustomShieldImageRemove() {
        var circularImage: ImageView? = null
        when (pojo.data.frame) {
            "al_ahly_sc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ahly_sc") as ImageView
            }
            "zamalek_sc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("zamalek_sc") as ImageView
            }
            "fc_bayern_munich" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("fc_bayern_munich") as ImageView
            }
            "manchester_united_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("manchester_united_fc") as ImageView
            }
            "real_madrid" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("real_madrid") as ImageView
            }
            "paris_saint_germain" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("paris_saint_germain") as ImageView
            }
            "liverpool" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("liverpool") as ImageView
            }
            "juventus_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("juventus_fc") as ImageView
            }
            "ac_milan" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("ac_milan") as ImageView
            }
            "fcb" -> {
                circularImage = profileBinding?.frameLayout?.findViewWithTag<ImageView>("fcb") as ImageView
            }
            "al_shabab_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_shabab_fc") as ImageView
            }
            "al_hilal_sfc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_hilal_sfc") as ImageView
            }
            "al_nassr_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_nassr_fc") as ImageView
            }
            "al_ahli_saudi_fc" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ahli_saudi_fc") as ImageView
            }
            "al_ittihad" -> {
                circularImage =
                    profileBinding?.frameLayout?.findViewWithTag<ImageView>("al_ittihad") as ImageView
            }
        }
        if (circularImage != null)
            GeneralClass.shieldImageGlide(context, "", circularImage, gender)
    }

    /**
     * Uploads one file as multipart under a key made from "imageToUpload" and the file name.
     * Success stores the response data in the field for type, and types other than the six slots
     * store nothing. Failure leaves the field unchanged.
     */
    private fun apiUploadImage(type: Int, file: File) {
        LoadingBox.showLoadingDialog(context)
        val map: HashMap<String, RequestBody> = HashMap()
        map["imageToUpload" + RetrofitUtils.CreateFileName(file)] =
            RetrofitUtils.ImagetoRequestBody(file)
        val call: Call<UploadImageVideoPojo> = RestClient.getClient().uploadImage(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        )
        call.enqueue(object : Callback<UploadImageVideoPojo> {
            override fun onResponse(
                call: Call<UploadImageVideoPojo>,
                response: Response<UploadImageVideoPojo>
            ) {
                if (response.isSuccessful && activity != null) {
                    // Done reads these fields: apiEditProfile sends them and
                    // checkTryOutValidations requires the document ones. Saving before an upload
                    // finishes sends without it.
                    if (type == 1) {
                        profilePicData = response.body()!!.data
                    } else if (type == COVER_PIC) {
                        coverPicData = response.body()!!.data
                    }else if (type == ID_PROOF) {
                        idProofData = response.body()!!.data
                    }else if (type == IQAMA_PROOF) {
                        iqamaProofData = response.body()!!.data
                    }else if (type == BIRTH_CERTIFICATE) {
                        birthCertificateData = response.body()!!.data
                    }else if (type == PASSPORT_PROOF) {
                        passportData = response.body()!!.data
                    }
                } else {
                    // Errors are reported on the binding root, so nothing is shown once the view
                    // is gone.
                    GeneralClass.validateResponse(context, response.errorBody(), profileBinding?.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<UploadImageVideoPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(profileBinding?.root)
            }
        })
    }

    /**
     * Sends the language, the user id and the username without "@" for the uniqueness check. Any
     * unsuccessful response marks the name as taken, and success clears the error.
     */
    fun uniqueNameApi(username: String) {
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        val map = HashMap<String, String>()
        map["language"] = userData.languageID
        map["userId"] = pojo.data._id
        map["userName"] = username.replace("@", "")
        RestClient.getClient().checkUnqueUsername(Prefs.with(context).getString("appCheckToken", ""), map)
            .enqueue(object : Callback<Register_Pojo> {
                override fun onResponse(
                    call: Call<Register_Pojo>,
                    response: Response<Register_Pojo>
                ) {
                    // isAdded guards getString and the view update. A network failure shows a
                    // general error and leaves the current error state as it was.
                    if (isAdded) {
                        if (!response.isSuccessful) {
                            profileBinding?.tilUserName?.updateError(
                                getString(R.string.this_user_name_is_already_taken)
                            )
                        } else {
                            profileBinding?.tilUserName?.updateError(null)
                        }
                    }
                }

                override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    // Clears the picture selected by [image]: 1 is the profile picture, COVER_PIC the cover picture.
    fun onGeneralClick() {
        // Only slots 1 and COVER_PIC are handled, so remove does nothing on document slots.
        // Clearing the data makes apiEditProfile send null urls, unless a later upload sets the
        // data again, which then takes precedence.
        if (image == 1) {
            isProfilePicRemoved = true
            profilePicData = null
            GeneralClass.shieldImageGlide(activity, "", profileBinding!!.ivUser, gender)
            checkForCustomShieldImageRemove()
        } else if (image == COVER_PIC) {
            // Cover removal blanks the header image by setting resource 0.
            isCoverPicRemoved = true
            coverPicData = null
            profileBinding?.ivBlurUser?.setImageResource(0)
        }
    }

    /**
     * Sets whether the STC field is editable and loads framesOrder for the change-card button.
     * Nothing else waits for it, so the field stays disabled until it answers.
     */
    private fun getStcNumberStatus() {
        RestClient.getClient().getStcNumberStatus(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", "")
        ).enqueue(object : Callback<StcNumberStatusResponse> {
            override fun onResponse(
                call: Call<StcNumberStatusResponse>, response: Response<StcNumberStatusResponse>
            ) {
                if (response.isSuccessful && activity != null) {
                    // The flag is stored and applied to the field at once, because setData has
                    // already run with the default false.
                    isStcNumberEditingAllowed = response.body()!!.data.editNumber
                    profileBinding?.etMobileNoStc?.isEnabled = isStcNumberEditingAllowed
                    framesOrder.clear()
                    // The frame list is replaced on each successful response.
                    framesOrder.addAll(response.body()!!.data.frames)
                } else {
                    GeneralClass.validateResponse(
                        activity, response.errorBody(), view
                    )
                }
            }

            override fun onFailure(call: Call<StcNumberStatusResponse>, t: Throwable) {
                GeneralClass.showSomeWWerror(profileBinding?.root)
            }
        })
    }

    private fun updateTryOutSection() {
    }
}
