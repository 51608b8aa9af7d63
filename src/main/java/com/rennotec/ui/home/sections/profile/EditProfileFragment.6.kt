package com.rennotec.ui.home.sections.profile

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.interfaces.ValidateOtpDialogListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.CountryPojo
import com.rennotec.pojo.Datum
import com.rennotec.pojo.PositionPojo
import com.rennotec.pojo.PrimaryDatum
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.ChangeCardDialog
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import java.util.ArrayList
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileFragment : Fragment(), View.OnClickListener {

    var profileBinding: FragmentEditProfileNewBinding? = null
    private var myCalender: Calendar? = null
    private var wheelCal: WheelDatePicker? = null
    private var allPositionList: ArrayList<PrimaryDatum> = arrayListOf()
    private val primaryPositionList:ArrayList<PrimaryDatum> = arrayListOf()
    private val secondryPositionList:ArrayList<PrimaryDatum> = arrayListOf()
    var countryList: ArrayList<Datum> = arrayListOf()
    var cityList: ArrayList<Datum> = arrayListOf()
    private lateinit var pojo: Register_Pojo
    private val framesOrder: ArrayList<String> = arrayListOf()

    /**
     * Offers birth dates from 60 years ago up to 8 years ago, and opens on the latest allowed date
     * (today's day and month, 8 years back).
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
        // Cyclic wheels wrap around, so scrolling past the last day or month returns to the first.
        wheelCal?.isCyclic = true
        wheelCal?.visibleItemCount = 7
        val maxDate = Calendar.getInstance()
        // The upper bound comes from today, so the youngest selectable age is 8. A current year Y
        // gives a year range of Y-60 to Y-8.
        maxDate.add(Calendar.YEAR, -8)

        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -60)
        wheelCal?.selectedYear = maxDate.get(Calendar.YEAR)
        wheelCal?.wheelYearPicker?.yearEnd = maxDate.get(Calendar.YEAR)
        wheelCal?.wheelYearPicker?.yearStart = minDate.get(Calendar.YEAR)
        wheelCal?.setAtmospheric(true)
        wheelCal?.selectedDay = maxDate.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, but the picker is given month + 1, so it takes months
        // numbered from 1.
        wheelCal?.selectedMonth = maxDate.get(Calendar.MONTH) + 1
        tvDone.setOnClickListener {
            // When myCalender is null, the safe call assigns nothing, and the label is formatted
            // from a null time.
            myCalender?.time = wheelCal?.currentDate
            updateLabel(myCalender)
            dialog.dismiss()
        }
        dialog.show()
    }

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
        val dialog = ChangeCardDialog(
            requireActivity(),
            R.style.CustomDialog,
            framesOrder,
            isFromChangeCard
        )
        // The owner is set after construction, so the dialog is tied to the hosting activity.
        dialog.setOwnerActivity(requireActivity())
        dialog.show()
    }

    /**
     * function to show message for locked card
     */
    private fun showAccessLockedDialog() {
        val locked = CommonPremimumLockedDialog(
            requireActivity(),
            R.style.CustomDialog,
            R.string.locked_change_card_title,
            R.string.locked_change_card_subtitle,
            true
        )
        // The width and height are set before show(), so the dialog spans the full width and is
        // only as tall as its content.
        locked.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        locked.show()
        locked.setOwnerActivity(requireActivity())
    }

    //api for position list
    private fun apiSetPostionList() {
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
                        // The activity check skips the update once the fragment is detached, so
                        // late responses don't touch it.
                        if (response.isSuccessful && activity != null) {
                            allPositionList = response.body()?.data as ArrayList<PrimaryDatum>
                            // Both lists start as copies of the full position list. addAll
                            // appends, so every successful call adds the entries again.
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
        if (CheckNetworkConnection.isOnline(context)) {
            // The loading box is dismissed on every path once it is shown. When offline, it is
            // never shown.
            LoadingBox.showLoadingDialog(context)
            RestClient.getClient().countryList(Prefs.with(context).getString("appCheckToken", ""))
                .enqueue(object : Callback<CountryPojo> {
                    override fun onResponse(
                        call: Call<CountryPojo>,
                        response: Response<CountryPojo>
                    ) {
                        if (response.isSuccessful && activity != null) {
                            // The whole list is replaced, unlike the position lists, so repeated
                            // calls don't pile up entries.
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
        if (CheckNetworkConnection.isOnline(context)) {
            LoadingBox.showLoadingDialog(context)
            // Cities are fetched for the district passed in, and the result replaces cityList.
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
        GeneralClass.showOTPVerificationDialog(
            context,
            activity,
            profileBinding?.etMobileNo?.text.toString(),
            profileBinding?.ccp?.selectedCountryCodeWithPlus,
            object : ValidateOtpDialogListener {
                override fun onDialogDismiss() {
                    // Closing the OTP dialog without verifying also leaves this screen.
                    activity!!.onBackPressed()
                }

                override fun onOtpVerified() {

                    // Steps run in a fixed order: email OTP, then phone OTP if the number changed,
                    // then STC OTP if that changed, and only then the save. Each next step starts
                    // 500 ms later on the current thread's looper.
                    Handler().postDelayed({
                        when {
                            // When this call is the phone step (false), this branch is skipped, so
                            // phone verification runs at most once before STC or the save.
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
                        // STC is the last verification step, so its success always leads straight
                        // to the save.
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
        val currentMobileNumber: String = profileBinding?.etMobileNo?.text.toString().trim()
        val currentCountrycode = profileBinding?.ccp?.selectedCountryCodeWithPlus?.trim() ?: ""
        return when {
            // An empty stored number counts as changed only when a number has now been entered.
            // Otherwise the stored value is compared with the trimmed input.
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
        val stcNumber = profileBinding?.etMobileNoStc?.text.toString().trim()
        val pojoStcNumber = when {
            // The stored STC number may carry the "+966" prefix, while the field holds only the
            // local part. Every "+966" is removed before comparing, so "+966123" is compared as
            // "123".
            GeneralClass.isValidString(pojo.data.stcPayNo) && pojo.data.stcPayNo?.contains("+966") == true -> {
                pojo.data.stcPayNo?.replace("+966", "")
            }

            else -> {
                pojo.data.stcPayNo
            }
        }
        return when {
            // As with the phone number, an empty stored value counts as changed only when
            // something has now been entered.
            !GeneralClass.isValidString(pojoStcNumber) -> GeneralClass.isValidString(stcNumber)
            GeneralClass.isValidString(pojoStcNumber) -> pojoStcNumber != stcNumber
            else -> false
        }
    }
}
