/*
 * Collects an academy registration form that is prefilled from the stored user profile, validates
 * it, and passes the result to ScoreCardActivity for a summary step. onViewCreated loads the saved
 * Register_Pojo from Prefs and reads the academy id and pricing list from the arguments. It then
 * builds the subscription spinner from that list and fills the form fields. Pressing Done runs
 * onValidate, which checks the fields in a fixed order and stops at the first failure. On success,
 * openRegistrationSummaryFragment packs the form and the chosen pricing entry into extras, and a
 * local "academy_registration_done" broadcast closes the host activity with RESULT_OK.
 */
package com.rennotec.fragment

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.FragmentAcademyRegistrationBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.AcademyPricingData
import com.rennotec.pojo.AcademyRegistrationData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.hbb20.CountryCodePicker
import com.hendraanggrian.appcompat.countrypicker.CountryPickerSheetDialog
import java.io.Serializable
import java.util.Calendar

class AcademyRegistrationFragment : Fragment(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    /**
     * Set to null in onDestroyView, so every access goes through ?. calls, which do nothing while
     * no view exists.
     */
    private var academyRegistrationBinding: FragmentAcademyRegistrationBinding? = null
    /**
     * Loaded in onViewCreated before setData runs; setData dereferences it with !! on several
     * paths, so it must be set by then.
     */
    private var pojo: Register_Pojo? = null
    private lateinit var myCalender: Calendar
    /**
     * Built anew on each successful Done press; it holds nothing between presses that matters.
     */
    private var registrationData: AcademyRegistrationData? = null
    /**
     * Stays the empty string unless the arguments contain "academy_id".
     */
    private var academyId: String? = ""
    /**
     * Spinner positions map one-to-one onto indexes in this list, which lets
     * openRegistrationSummaryFragment use selectedItemPosition directly as an index.
     */
    private var pricing = ArrayList<AcademyPricingData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAcademyRegistrationBinding.inflate(inflater, container, false)
        academyRegistrationBinding = binding
        return binding.root
    }

    /**
     * The receiver is registered here and unregistered in onDestroy, so it lives as long as the
     * fragment rather than its view. onReceive touches only the activity, so it works even while
     * the view is gone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(academyBroadcast, IntentFilter("academy_registration_done"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(academyBroadcast)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pojo = Prefs.with(activity)
            .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        myCalender = Calendar.getInstance()

        // Order matters: getData must fill pricing before setSubscriptionSpinner builds items from
        // it, and pojo must be loaded before setData reads it.
        setToolBar()
        clickEvents()
        getData()
        setSubscriptionSpinner()
        setData()
        // Each time the country code dialog opens, its title is replaced with a localized string.
        // The lookup relies on the picker library's dialog containing a textView_title view.
        academyRegistrationBinding?.ccp?.setDialogEventsListener(object :
            CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) {
                val textView_title = dialog.findViewById<View>(R.id.textView_title) as TextView
                textView_title.text = getString(R.string.select_a_country)
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {}
            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {}
        })

        // Gives the parent's number picker the same localized dialog title.
        academyRegistrationBinding?.ccpParentNumber?.setDialogEventsListener(object :
            CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) {
                val textView_title = dialog.findViewById<View>(R.id.textView_title) as TextView
                textView_title.text = getString(R.string.select_a_country)
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {}
            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {}
        })
    }

    /**
     * Any key missing from the arguments leaves the default in place: academyId stays "" and
     * pricing stays empty.
     */
    private fun getData() {
        arguments?.let {
            if (it.containsKey("academy_id"))
                academyId = it.getString("academy_id")

            if (it.containsKey("pricing"))
                // The raw Bundle value is cast to ArrayList<AcademyPricingData>, so whoever
                // creates the fragment must store that type under "pricing".
                pricing = it.get("pricing") as ArrayList<AcademyPricingData>
        }
    }

    private fun setData() {
        academyRegistrationBinding?.etName?.setText(pojo?.data?.fullName)
        academyRegistrationBinding?.etNationalId?.setText(pojo?.data?.tryOut?.iqamaNumber)
        academyRegistrationBinding?.etAddress?.setText(pojo?.data?.tryOut?.address)
        // The profile's dob is parsed as yyyy-MM-dd and reduced to its year, so "2010-05-14"
        // becomes "2010". This is the same year-only text that showDatePicker writes and that
        // openRegistrationSummaryFragment later parses with toInt.
        academyRegistrationBinding?.etYob?.setText(
            GeneralClass.getFormatFromDate(
                GeneralClass.parseDate(pojo!!.data.dob, "yyyy-MM-dd"), "yyyy", context
            )
        )


        // Searches linearly for the country whose iso2 equals the stored nationality code. The
        // first match writes its flag, one space and its localized name, then stops. With no
        // match, the field keeps its layout text.
        val countryArrayList = GeneralClass.setCountryList()
        for (i in countryArrayList.indices) {
            val code = countryArrayList[i].iso2
            if (code != pojo!!.data.nationalityCountryCode) continue

            academyRegistrationBinding?.etNationality?.text = countryArrayList[i].flagSymbols
            academyRegistrationBinding?.etNationality?.append(" ")
            academyRegistrationBinding?.etNationality?.append(
                countryArrayList[i].getName(
                    context!!
                )
            )
            break
        }

        if (GeneralClass.isValidString(pojo?.data?.mobileNo)) {
            // The stored code has its plus sign removed and is converted to a number, so "+44"
            // becomes 44 for setCountryForPhoneCode.
            academyRegistrationBinding?.ccp?.setCountryForPhoneCode(
                pojo?.data?.countryCode?.replace("+", "")?.toInt()!!
            )
            academyRegistrationBinding?.etMobileNo?.setText(pojo?.data?.mobileNo)
        }

        // The parent's picker and number are prefilled only when a parent number is stored, using
        // the same "+" stripping as the player's code.
        if (GeneralClass.isValidString(pojo?.data?.tryOut?.parentMobileNo)) {
            academyRegistrationBinding?.ccpParentNumber?.setCountryForPhoneCode(
                pojo?.data?.tryOut?.parentCountryCode?.replace("+", "")?.toInt()!!
            )
            academyRegistrationBinding?.etParentsMobileNo?.setText(
                pojo?.data?.tryOut?.parentMobileNo
            )
        }
    }

    /**
     * Each pricing entry's days value becomes one spinner label, so an entry with days 30 is shown
     * as "30".
     */
    private fun setSubscriptionSpinner() {
        val items = ArrayList<String>()
        for (i in pricing.indices) {
            items.add(pricing[i].days.toString())
        }

        val adapter = ArrayAdapter(activity!!, R.layout.item_spinner, items)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        academyRegistrationBinding?.spinnerSubscription?.setAdapter(adapter)
        academyRegistrationBinding?.spinnerSubscription?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Child 0 of the spinner is the view showing the current selection, so it is
                // recolored after every selection. The as? cast skips the recolor when that child
                // is missing or is not a TextView.
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    (adapterView.getChildAt(0) as? TextView)?.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_text_white
                        )
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Picks the back arrow that matches the layout direction, and routes navigation taps to the
     * activity's back handling.
     */
    private fun setToolBar() {
        if (GeneralClass.isLTRMode(context))
            academyRegistrationBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        else
            academyRegistrationBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        academyRegistrationBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * The fragment itself is the listener, so these taps arrive in onClick and radio changes
     * arrive in onCheckedChanged.
     */
    private fun clickEvents() {
        academyRegistrationBinding?.etYob?.setOnClickListener(this)
        academyRegistrationBinding?.etNationality?.setOnClickListener(this)
        academyRegistrationBinding?.tvDone?.setOnClickListener(this)
        academyRegistrationBinding?.radioGroupChronic?.setOnCheckedChangeListener(this)
    }

    /**
     * Dispatches by view id; taps from any other id are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.etYob -> showDatePicker()

            R.id.tvDone -> onDoneClick()

            R.id.etNationality -> onNationalityClick()
        }
    }

    /**
     * Offers the same country list that setData searches. A selection overwrites the field with
     * the flag, two spaces and the localized name, whereas setData prefills with a single space.
     */
    private fun onNationalityClick() {
        val picker = CountryPickerSheetDialog(requireContext())
        picker.setFlagShown(true)
        picker.getPicker().setBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_app_bg
            )
        )
        picker.getPicker().getSearchBar().setQueryHint(getString(R.string.search_country_region))
        val countryList = GeneralClass.setCountryList()
        picker.getPicker().setItems(countryList)
        picker.setOnSelectedListener { country ->
            academyRegistrationBinding?.etNationality?.text = country.flagSymbols
            academyRegistrationBinding?.etNationality?.append("  ")
            academyRegistrationBinding?.etNationality?.append(country.getName(activity!!))
        }
        picker.show()
    }


    private fun onDoneClick() {
        if (onValidate()) {
            openRegistrationSummaryFragment()
        }
    }

    /**
     * Relies on onValidate having passed. For example, the year text is non-empty by then, so
     * toInt parses a year such as "2010".
     */
    private fun openRegistrationSummaryFragment() {
        registrationData = AcademyRegistrationData()
        registrationData!!.academyId = academyId
        registrationData!!.address = academyRegistrationBinding?.etAddress?.text.toString()
        registrationData!!.name = academyRegistrationBinding?.etName?.text.toString()
        registrationData!!.yob = academyRegistrationBinding?.etYob?.text.toString().toInt()
        registrationData!!.nationalNo = academyRegistrationBinding?.etNationalId?.text.toString()
        registrationData!!.schoolName = academyRegistrationBinding?.etSchoolName?.text.toString()
        registrationData!!.educationLevel =
            academyRegistrationBinding?.etEducationLevel?.text.toString()
        registrationData!!.relativeRelation =
            academyRegistrationBinding?.etRelativeRelation?.text.toString()
        // The pickers supply codes with the plus sign, for example "+44", unlike setData, which
        // strips it before calling setCountryForPhoneCode.
        registrationData!!.countryCode = academyRegistrationBinding?.ccp?.selectedCountryCodeWithPlus
        registrationData!!.parentCountryCode =
            academyRegistrationBinding?.ccpParentNumber?.selectedCountryCodeWithPlus
        registrationData!!.mobileNo = academyRegistrationBinding?.etMobileNo?.text.toString()
        registrationData!!.parentMobileNo =
            academyRegistrationBinding?.etParentsMobileNo?.text.toString()
        // chronicDisease is true only when rbYes is checked. The description text is copied either
        // way, even when the field is hidden.
        registrationData!!.chronicDisease = academyRegistrationBinding?.rbYes?.isChecked == true
        registrationData!!.chronicDiseaseDesc =
            academyRegistrationBinding?.etChronicDisease?.text.toString()

        // The payment type is always "online" for this flow.
        registrationData!!.paymentType = "online"
        // A single position selects the price, the duration and the pricing extra, so all three
        // come from one entry. For example, position 1 uses pricing[1] for each of them.
        val index = academyRegistrationBinding?.spinnerSubscription?.selectedItemPosition
        registrationData!!.price = pricing[index.orZero()].totalPrice
        registrationData!!.duration = pricing[index.orZero()].days


        // The "check" extra tells ScoreCardActivity which screen to show, and registrationData is
        // passed as a Serializable extra.
        startActivity(
            Intent(
                activity,
                ScoreCardActivity::class.java
            ).putExtra("check", "AcademyRegistrationSummaryFragment")
                .putExtra("registrationData", registrationData as Serializable?)
                .putExtra("pricingData", pricing[index.orZero()])
        )
    }

    /**
     * Returns false at the first failed check after showing one snackbar, so the user sees only
     * one error at a time. The regex allows only digits and needs at least one nonzero digit:
     * "12a" fails, while "0500" passes the regex but is rejected later by the startsWith("0")
     * check.
     */
    private fun onValidate(): Boolean {
        val numberPattern = Regex("[0]*[1-9][0-9]*")
        if (academyRegistrationBinding?.etName?.text.toString().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_fullname))
            return false
        }
        // The player's own mobile number is optional. When it is filled in, it must match
        // numberPattern, must not start with 0, and must be at least 8 characters after trimming.
        if (academyRegistrationBinding?.etMobileNo?.text.toString()
                .isNotEmpty()
        ) {
            if (!numberPattern.matches(academyRegistrationBinding?.etMobileNo?.text.toString().trim())) {
                GeneralClass.showSnack(view, getString(R.string.eror_valid_number))
                return false
            }
        }

        // The year of birth is required even though it is normally prefilled from the profile.
        if (academyRegistrationBinding?.etYob?.text.toString().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_yob))
            return false
        }

        if (academyRegistrationBinding?.etMobileNo?.text.toString().isNotEmpty()) {
            if (academyRegistrationBinding?.etMobileNo?.text.toString().startsWith("0")) {
                GeneralClass.showSnack(view, getString(R.string.eror_valid_number_0))
                return false
            }
        }
        if (academyRegistrationBinding?.etMobileNo?.text.toString().isNotEmpty()) {
            if (academyRegistrationBinding?.etMobileNo?.text.toString().trim().length < 8) {
                GeneralClass.showSnack(view, getString(R.string.length_msg))
                return false
            }
        }
        // Unlike the player's own number, the parent's number is required. It then goes through
        // the same pattern, leading-zero and length checks.
        if (academyRegistrationBinding?.etParentsMobileNo?.text.toString().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_number))
            return false
        }

        if (!numberPattern.matches(
                academyRegistrationBinding?.etParentsMobileNo?.text.toString().trim()
            )
        ) {
            GeneralClass.showSnack(view, getString(R.string.eror_valid_number))
            return false
        }

        if (academyRegistrationBinding?.etParentsMobileNo?.text.toString().startsWith("0")) {
            GeneralClass.showSnack(view, getString(R.string.eror_valid_number_0))
            return false
        }
        // Length is measured after trimming, so "1234567" (7 characters) fails and "12345678"
        // passes.
        if (academyRegistrationBinding?.etParentsMobileNo?.text.toString().trim().length < 8) {
            GeneralClass.showSnack(view, getString(R.string.length_msg))
            return false
        }

        if (academyRegistrationBinding?.etNationalId?.text.toString().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_id_number))
            return false
        }
        if (academyRegistrationBinding?.etSchoolName?.text.toString().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_school_name))
            return false
        }

        if (academyRegistrationBinding?.etAddress?.text.toString().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_address))
            return false
        }
        if (academyRegistrationBinding?.etEducationLevel?.text.toString().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_education_level))
            return false
        }


        if (academyRegistrationBinding?.etRelativeRelation?.text.toString().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_relative_relation))
            return false
        }


        // A description is required only when Yes is chosen, which matches onCheckedChanged
        // showing the field only in that case.
        if (academyRegistrationBinding?.rbYes?.isChecked == true) {
            if (academyRegistrationBinding?.etChronicDisease?.text.toString().isEmpty()) {
                GeneralClass.showSnack(view, getString(R.string.error_chronic_desease))
                return false
            }
        }


        // Registration is blocked until the terms checkbox is ticked.
        if (academyRegistrationBinding?.cbTerms?.isChecked == false) {
            GeneralClass.showSnack(view, getString(R.string.error_agree_conditions))
            return false
        }
        return true
    }

    /**
     * Shows a cyclic year wheel covering from 60 years ago to 8 years ago. In year Y the range is
     * Y-60 to Y-8, with Y-8 preselected. Only tapping tvDone writes the chosen year to etYob;
     * dismissing the dialog any other way leaves the field unchanged.
     */
    private fun showDatePicker() {
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_year_picker)
        val tvDone = dialog.findViewById<TextView>(R.id.tvDone)
        val yearPicker = dialog.findViewById<WheelYearPicker>(R.id.wheelCal)
        yearPicker.setSelectedItemTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.app_green
            )
        )
        yearPicker.setCyclic(true)
        yearPicker.setVisibleItemCount(7)

        val current = Calendar.getInstance()
        current.add(Calendar.YEAR, -8)
        val past = Calendar.getInstance()
        past.add(Calendar.YEAR, -60)

        yearPicker.setSelectedYear(current.get(Calendar.YEAR))
        yearPicker.setYearEnd(current.get(Calendar.YEAR))
        yearPicker.setYearStart(past.get(Calendar.YEAR))
        yearPicker.setAtmospheric(true)

        tvDone.setOnClickListener {
            academyRegistrationBinding?.etYob?.setText(yearPicker.currentYear.toString())
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Hides the chronic disease description for No and shows it for Yes; other checked ids change
     * nothing.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbNo -> {
                academyRegistrationBinding?.etChronicDisease?.visibility =
                    View.GONE
            }
            R.id.rbYes -> {
                academyRegistrationBinding?.etChronicDisease?.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Drops the binding here because the fragment instance can outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        academyRegistrationBinding = null
    }

    /**
     * Ignores the intent's contents. Any broadcast with the registered action sets RESULT_OK on
     * the host activity and finishes it.
     */
    private val academyBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }
}
