/*
 * Collects and confirms the profile details a registration needs, saves them, and then passes
 * control to the caller. onCreate binds the layout and reads the stored profile and language. It
 * shows only the wanted fields, fills them from the stored profile, wires the pickers and starts
 * the list requests. The pickers write the chosen ids into shared string fields, where an empty
 * string means nothing is chosen yet. onProceed validates those ids and the texts, sends only the
 * shown fields, stores the returned profile, dismisses the dialog and calls the callback.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.adapter.DataListAdapter
import com.rennotec.adapter.PositionDataAdapter
import com.rennotec.databinding.DialogConfirmInfoForRegisterBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.CountryPojo
import com.rennotec.pojo.Datum
import com.rennotec.pojo.PopUpFields
import com.rennotec.pojo.PositionPojo
import com.rennotec.pojo.PrimaryDatum
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * Lets the user check and complete the profile details a registration needs, saves them
 * (player/editProfile) and then hands over to callback.proceedPayment().
 *
 * For a camp (isForCamp, fields null) it asks for name, date of birth, nationality, country, city
 * and mobile number; the camp's ageGroups and hyperpayCountries (nationality ids), when given, are
 * checked against the entered birth date and nationality. For the profile popup of the discover
 * screens, fields names the details the server wants confirmed and only those are shown.
 *
 * The caller may set R.layout.dialog_confirm_info_for_register as content before show(); the
 * dialog binds to it, or inflates it itself.
 */
class ConfirmCampInfoDialog(
    context: Context,
    @StyleRes themeResId: Int,
    private val ageGroups: List<String>?,
    private val hyperpayCountries: List<String>?,
    private val isForCamp: Boolean = true,
    private val fields: PopUpFields? = null,
    private val callback: InfoDialogCallback
) : Dialog(context, themeResId) {

    /**
     * Called only after the profile save succeeds, and after the dialog has already been
     * dismissed.
     */
    interface InfoDialogCallback {
        fun proceedPayment()
    }

    /**
     * Assigned in onCreate; every other method reads it, so none may run before onCreate.
     */
    private lateinit var binding: DialogConfirmInfoForRegisterBinding
    /**
     * The stored profile used to pre-fill the form; when it or its data is null, the form starts
     * blank.
     */
    private var pojo: Register_Pojo? = null
    /**
     * Supplies languageID, which chooses between the en and ar names of list items.
     */
    private var userData: UserData? = null

    /**
     * Serves both the nationality picker and the country picker. It stays empty until the country
     * request succeeds, and until then those pickers do not open.
     */
    private var countryList: List<Datum> = ArrayList()
    /**
     * Holds the cities of one country and is replaced by each loadCities call. onCountryChosen
     * empties it, so the city picker shows a snack until the new list arrives.
     */
    private var cityList: List<Datum> = ArrayList()
    /**
     * Filled only when a position field is shown; showPositionDialog does nothing while it is
     * empty.
     */
    private var positionList: List<PrimaryDatum> = ArrayList()

    /**
     * Each id stays an empty string until it is chosen, and validate treats an empty id as
     * missing.
     */
    private var nationalityId = ""
    /**
     * Sent with the nationality; these come from the stored profile or from setNationalityCodes
     * when a nationality is picked.
     */
    private var nationalityCode = ""
    private var nationalityCountryCode = ""
    /**
     * setData never fills this, so the country is derived from the nationality in loadLists or set
     * by a pick.
     */
    private var countryId = ""
    private var cityId = ""
    private var primaryId = ""
    private var secondaryId = ""
    /**
     * Null until a stored birth date or a picked one is set; validate and the age check both test
     * it.
     */
    private var dob: Calendar? = null

    /**
     * A non-null flag in fields wins. A null flag falls back to isForCamp for these six and to
     * false for the positions. For example, with fields null and isForCamp true, the six fields
     * show and both positions stay hidden.
     */
    private val showName get() = fields?.fullNameField ?: isForCamp
    private val showDob get() = fields?.dobField ?: isForCamp
    private val showNationality get() = fields?.nationalityField ?: isForCamp
    private val showCountry get() = fields?.countryField ?: isForCamp
    private val showCity get() = fields?.cityField ?: isForCamp
    private val showMobile get() = fields?.mobileNoField ?: isForCamp
    private val showPrimary get() = fields?.primaryPositionField ?: false
    private val showSecondary get() = fields?.secondaryPositionField ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<ViewGroup>(android.R.id.content)
        val root = content?.getChildAt(0)
        // If the content set by the caller already holds tvProceed, that view tree is bound.
        // Otherwise the layout is inflated and set as content here.
        binding = if (root?.findViewById<View>(R.id.tvProceed) != null) {
            DialogConfirmInfoForRegisterBinding.bind(root)
        } else {
            DialogConfirmInfoForRegisterBinding.inflate(layoutInflater).also { setContentView(it.root) }
        }
        setCanceledOnTouchOutside(false)
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        userData = Prefs.with(context).getObject("userData", UserData::class.java)

        // loadLists runs last because it reads nationalityId and countryId as filled by setData.
        setTexts()
        setVisibility()
        setData()
        setListeners()
        loadLists()
    }

    /**
     * "EN" or "ES", in any case, selects the en text; any other value, or no stored user data,
     * selects ar.
     */
    private fun isEnglish(): Boolean =
        userData?.languageID.equals("EN", true) || userData?.languageID.equals("ES", true)

    /**
     * Returns "" both for a null item and for a missing name in the chosen language.
     */
    private fun name(datum: Datum?): String = if (datum == null) "" else (if (isEnglish()) datum.en else datum.ar) ?: ""

    private fun name(datum: PrimaryDatum?): String = if (datum == null) "" else (if (isEnglish()) datum.en else datum.ar) ?: ""

    private fun setTexts() {
        binding.tvDialogTitle.setText(R.string.confirm_your_details)
        binding.tvTitle.setText(R.string.confirm_your_details_sub_title)
        // A camp goes on to payment, while the profile popup only saves.
        binding.tvProceed.setText(if (isForCamp) R.string.proceed_to_payment else R.string.save)
        binding.toolbar.setNavigationIcon(if (GeneralClass.isLTRMode(context)) R.drawable.ic_back else R.drawable.ic_back_a)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
    }

    private fun setVisibility() {
        // The name is shown or hidden through its EditText, while the other fields use their
        // wrappers.
        binding.etName.visibleIf(showName)
        binding.tilDob.visibleIf(showDob)
        binding.tilNationality.visibleIf(showNationality)
        binding.tilCountry.visibleIf(showCountry)
        binding.tilCity.visibleIf(showCity)
        binding.rlPhone.visibleIf(showMobile)
        binding.llPhone.visibleIf(showMobile)
        binding.llCcp.visibleIf(showMobile)
        binding.tilPhone.visibleIf(showMobile)
        binding.tvPositionTitle.visibleIf(showPrimary || showSecondary)
        binding.tilPrimary.visibleIf(showPrimary)
        binding.tilSecondry.visibleIf(showSecondary)
        // The category field is hidden in every mode.
        binding.tilCategory.visibility = View.GONE
    }

    private fun View.visibleIf(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Starts from the stored profile.
     */
    private fun setData() {
        // With no stored profile data, every field stays empty and every id stays "".
        val data = pojo?.data ?: return
        binding.etName.setText(data.fullName.orEmpty())
        if (GeneralClass.isValidString(data.dob)) {
            dob = Calendar.getInstance().apply { time = GeneralClass.parseDate(data.dob) }
            showDob()
        }
        data.nationality?.let {
            nationalityId = it._id.orEmpty()
            binding.etNationality.setText(name(it))
        }
        nationalityCode = data.nationalityCode.orEmpty()
        nationalityCountryCode = data.nationalityCountryCode.orEmpty()
        // The stored city's id is kept, but countryId is left empty; loadLists later fills the
        // country from the nationality.
        data.city?.let {
            cityId = it._id.orEmpty()
            binding.etCity.setText(name(it))
        }
        binding.etMobileNo.setText(data.mobileNo.orEmpty())
        // A stored code such as "+966" becomes 966 for the picker. A value that does not parse as
        // a number leaves the picker as it was.
        data.countryCode?.replace("+", "")?.toIntOrNull()?.let { binding.ccp.setCountryForPhoneCode(it) }
        data.position?.primary?.let {
            primaryId = it._id.orEmpty()
            binding.tvPrimary.setText(name(it))
        }
        data.position?.secondary?.let {
            secondaryId = it._id.orEmpty()
            binding.tvSecondary.setText(name(it))
        }
    }

    private fun showDob() {
        binding.etDob.setText(GeneralClass.getFormatFromDate(dob?.time, "dd,MMM yyyy", context))
    }

    private fun setListeners() {
        // Non-focusable fields open their picker on tap instead of the keyboard; the same holds
        // for the fields below.
        binding.etDob.isFocusable = false
        binding.etDob.setOnClickListener { pickDob() }
        binding.etNationality.isFocusable = false
        binding.etNationality.setOnClickListener { showListDialog(countryList, "nationality") }
        binding.etCountry.isFocusable = false
        binding.etCountry.setOnClickListener { showListDialog(countryList, "country") }
        binding.etCity.isFocusable = false
        binding.etCity.setOnClickListener {
            // The city picker needs a loaded city list, which comes only after a country, or a
            // nationality acting as one, is known.
            if (cityList.isNotEmpty()) showListDialog(cityList, "cities")
            else GeneralClass.showSnack(binding.root, R.string.please_choose_country)
        }
        binding.tvPrimary.isFocusable = false
        binding.tvPrimary.setOnClickListener { showPositionDialog("primary") }
        binding.tvSecondary.isFocusable = false
        binding.tvSecondary.setOnClickListener { showPositionDialog("secondary") }
        binding.tvProceed.setOnClickListener { onProceed() }
    }

    private fun pickDob() {
        // With no birth date yet, the picker opens 18 years before today.
        val start = dob ?: Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        val picker = DatePickerDialog(context, { _, year, month, day ->
            dob = Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }
            showDob()
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        // Birth dates later than now cannot be picked.
        picker.datePicker.maxDate = System.currentTimeMillis()
        picker.show()
    }

    // ------------------------------------------------------------------ lists

    private fun loadLists() {
        // When offline, no list is requested, so every picker stays closed until the dialog is
        // reopened.
        if (!CheckNetworkConnection.isOnline(context)) {
            GeneralClass.showSnack(binding.root, R.string.network_error)
            return
        }
        val appCheck = Prefs.with(context).getString("appCheckToken", "")
        // Both the nationality and the country pickers need the country list.
        if (showNationality || showCountry) {
            RestClient.getClient().countryList(appCheck).enqueue(object : Callback<CountryPojo> {
                override fun onResponse(call: Call<CountryPojo>, response: Response<CountryPojo>) {
                    if (response.isSuccessful) {
                        countryList = response.body()?.data ?: ArrayList()
                        // The stored city belongs to the stored nationality's country until another
                        // country is picked.
                        if (countryId.isEmpty() && nationalityId.isNotEmpty() && showCity) {
                            // The nationality id is looked up among the country ids, because both
                            // pickers use this same list.
                            countryList.firstOrNull { it._id == nationalityId }?.let {
                                countryId = it._id
                                binding.etCountry.setText(name(it))
                                loadCities(it._id)
                            }
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                    }
                }

                override fun onFailure(call: Call<CountryPojo>, t: Throwable) {
                    GeneralClass.showSomeWWerror(binding.root)
                }
            })
        } else if (showCity && nationalityId.isNotEmpty()) {
            // With no country list needed, the stored nationality's id serves as the country for
            // the city request.
            loadCities(nationalityId)
        }
        // Positions are requested with the access token as well as the app-check token.
        if (showPrimary || showSecondary) {
            RestClient.getClient().positionList(Prefs.with(context).getString("AcessToken", ""), appCheck)
                .enqueue(object : Callback<PositionPojo> {
                    override fun onResponse(call: Call<PositionPojo>, response: Response<PositionPojo>) {
                        if (response.isSuccessful) {
                            positionList = response.body()?.data ?: ArrayList()
                        } else {
                            GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                        }
                    }

                    override fun onFailure(call: Call<PositionPojo>, t: Throwable) {
                        GeneralClass.showSomeWWerror(binding.root)
                    }
                })
        }
    }

    /**
     * The loading box opened here is closed in both callbacks.
     */
    private fun loadCities(countryId: String) {
        if (!CheckNetworkConnection.isOnline(context)) {
            GeneralClass.showSnack(binding.root, R.string.network_error)
            return
        }
        // Shown only after the online check passes, so an early return leaves no box open.
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().cityList(Prefs.with(context).getString("appCheckToken", ""), countryId)
            .enqueue(object : Callback<CountryPojo> {
                override fun onResponse(call: Call<CountryPojo>, response: Response<CountryPojo>) {
                    LoadingBox.dismissLoadingDialog()
                    if (response.isSuccessful) {
                        // A null body leaves an empty list, so the city picker keeps showing its
                        // snack.
                        cityList = response.body()?.data ?: ArrayList()
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                    }
                }

                override fun onFailure(call: Call<CountryPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(binding.root)
                }
            })
    }

    private fun showListDialog(list: List<Datum>, type: String) {
        // Nothing opens for an empty list; this covers a country list that has not loaded yet.
        if (list.isEmpty()) return
        val dialog = Dialog(context, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_state)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rvData)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter hands back the type it was given as status, and that value selects the
        // branch below.
        recyclerView.adapter = DataListAdapter(context, list, type) { item, status, name ->
            dialog.dismiss()
            when (status) {
                "nationality" -> {
                    nationalityId = item._id.orEmpty()
                    binding.etNationality.setText(name)
                    setNationalityCodes(item)
                    // When the country is hidden but the city is shown, the picked nationality
                    // acts as the country and loads its cities.
                    if (!showCountry && showCity) onCountryChosen(item, name)
                }
                "country" -> onCountryChosen(item, name)
                "cities" -> {
                    cityId = item._id.orEmpty()
                    binding.etCity.setText(name)
                }
            }
        }
        dialog.show()
    }

    /**
     * A new country clears the city, whose list is then loaded for that country.
     */
    private fun onCountryChosen(item: Datum, name: String?) {
        // Also reached from a nationality pick, which is why the country text is written only when
        // its field is shown.
        countryId = item._id.orEmpty()
        if (showCountry) binding.etCountry.setText(name)
        cityId = ""
        binding.etCity.setText("")
        cityList = ArrayList()
        if (showCity) loadCities(countryId)
    }

    /**
     * The country's ISO code (Datum.code) gives the flag code and the dialling code kept with the
     * nationality, e.g. "SA" and "966".
     */
    private fun setNationalityCodes(item: Datum) {
        val iso = item.code ?: return
        // If no entry matches the ISO code, the previous codes stay as they were.
        GeneralClass.setCountryList().firstOrNull { it.iso2.equals(iso, true) }?.let {
            nationalityCountryCode = it.iso2
            nationalityCode = it.dial.replace("+", "")
        }
    }

    private fun showPositionDialog(from: String) {
        if (positionList.isEmpty()) return
        // A position can't be both primary and secondary.
        val other = if (from == "primary") secondaryId else primaryId
        // Removes the position already held by the other slot. When that slot is empty, "" matches
        // no position and the whole list shows.
        val list = positionList.filter { it._id != other }
        val dialog = Dialog(context, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_state)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rvData)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = PositionDataAdapter(context, list, from) { item, type, _ ->
            dialog.dismiss()
            // type echoes the from value passed to the adapter, so the pick goes back to the slot
            // that opened it.
            if (type == "primary") {
                primaryId = item._id.orEmpty()
                binding.tvPrimary.setText(name(item))
            } else {
                secondaryId = item._id.orEmpty()
                binding.tvSecondary.setText(name(item))
            }
        }
        dialog.show()
    }

    // ------------------------------------------------------------------ save

    /**
     * "20-24" is named plus20 in the camps' age groups; other badges drop their spaces.
     */
    private fun ageGroupOf(dob: Calendar): String {
        // The badge comes from the birth date formatted as yyyy-MM-dd. Any badge other than
        // "20-24" is compared with ageGroups after its spaces are removed.
        val badge = GeneralClass.getAgeBadgeText(context, GeneralClass.getFormatFromDate(dob.time, "yyyy-MM-dd", context))
        return if (badge == "20-24") context.getString(R.string.plus20) else badge.replace(" ", "")
    }

    private fun validate(): Boolean {
        val view = binding.root
        // The checks run in order, and only the first failing one shows its message.
        when {
            showName && binding.etName.text.toString().trim().isEmpty() ->
                GeneralClass.showSnack(view, R.string.please_enter_your_full_name)
            showDob && dob == null -> GeneralClass.showSnack(view, R.string.error_empty_date)
            showNationality && nationalityId.isEmpty() -> GeneralClass.showSnack(view, R.string.please_choose_nationality)
            showCountry && countryId.isEmpty() -> GeneralClass.showSnack(view, R.string.please_choose_country)
            showCity && cityId.isEmpty() -> GeneralClass.showSnack(view, R.string.please_choose_city)
            showMobile && binding.etMobileNo.text.toString().trim().isEmpty() ->
                GeneralClass.showSnack(view, R.string.your_phone_number_is_required_please_enter_your_phone_number)
            (showPrimary && primaryId.isEmpty()) || (showSecondary && secondaryId.isEmpty()) ->
                GeneralClass.showSnack(view, R.string.error_positions)
            // The age check applies only to a camp with age groups and a set birth date.
            isForCamp && ageGroups != null && dob != null && !ageGroups.contains(ageGroupOf(dob!!)) ->
                GeneralClass.showSnack(view, R.string.you_dont_meet_age_restriction_camp)
            // hyperpayCountries is matched against the nationality id, so the nationality chosen
            // decides whether payment can go on.
            isForCamp && hyperpayCountries != null && !hyperpayCountries.contains(nationalityId) ->
                GeneralClass.showSnack(view, R.string.error_nationality_restriction)
            else -> return true
        }
        // Reached only after one of the branches has shown its snack.
        return false
    }

    private fun onProceed() {
        GeneralClass.hideKeyboard(context, binding.root)
        if (!validate()) return
        if (!CheckNetworkConnection.isOnline(context)) {
            GeneralClass.showSnack(binding.root, R.string.network_error)
            return
        }
        // Only the fields that are shown are sent, so hidden details are left out of the request.
        val map = HashMap<String, String>()
        if (showName) map["fullName"] = binding.etName.text.toString().trim()
        if (showDob) dob?.let { map["dob"] = GeneralClass.getFormatFromDate(it.time, "yyyy-MM-dd", context) }
        if (showNationality) {
            map["nationality"] = nationalityId
            map["nationalityCode"] = nationalityCode
            map["nationalityCountryCode"] = nationalityCountryCode
        }
        if (showCountry) map["country"] = countryId
        if (showCity) map["city"] = cityId
        if (showMobile) {
            map["mobileNo"] = binding.etMobileNo.text.toString().trim()
            // The picker's code includes its plus sign, for example "+966", while mobileNo holds
            // only the number.
            map["countryCode"] = binding.ccp.selectedCountryCodeWithPlus
        }
        if (showPrimary) map["primary"] = primaryId
        if (showSecondary) map["secondary"] = secondaryId

        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().apiEditProfile(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<Register_Pojo> {
            override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                LoadingBox.dismissLoadingDialog()
                // A successful response with no body is handled like an error response.
                if (response.isSuccessful && response.body() != null) {
                    // Storing the returned profile means the next dialog, and other readers of
                    // USER_RESPONSE, start from the saved details.
                    Prefs.with(context).save(Constant.USER_RESPONSE, response.body())
                    // The dialog is dismissed before the callback, so the caller can move on
                    // without this dialog still showing.
                    dismiss()
                    callback.proceedPayment()
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                }
            }

            override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }
}
