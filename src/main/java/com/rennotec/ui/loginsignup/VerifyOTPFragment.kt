/*
 * Runs a six-digit one-time-code screen that verifies either an email address or a phone number. A
 * phone code can go through Firebase phone auth, and every other code goes to the backend through
 * the view model. onViewCreated runs init, setData, setListeners and observeChanges in that order.
 * init sends the first Firebase code when needed and starts the resend countdown, which the
 * observers registered later then render. Typing in the six digit fields moves focus through
 * afterTextChanged, and filling all six clicks submit automatically. A successful verification
 * shows a timed success dialog and then routes by the status the server returns. Every callback
 * shares the nullable binding, which onDestroyView clears, so all view access uses safe calls.
 */
package com.rennotec.ui.loginsignup

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentVerifyOtpNewBinding
import com.rennotec.interfaces.OnMonitoringEditTextListener
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.loginsignup.LoginSignupResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.RegisterSingleton
import com.rennotec.ui.extensitions.updateError
import com.rennotec.ui.home.HomeNewActivity
import com.rennotec.ui.loginsignup.request.SignUpRequest
import com.rennotec.utils.AppError
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.CountdownState
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Resource
import com.rennotec.utils.Status
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class VerifyOTPFragment : Fragment(), TextWatcher, OnMonitoringEditTextListener {

    /**
     * Assigned in onCreateView and set to null in onDestroyView. Every use is a safe call, so an
     * observer or Firebase callback that arrives after the view is gone only skips its view work.
     */
    private var verifyOtpNewBinding: FragmentVerifyOtpNewBinding? = null
    /**
     * Read lazily from the arguments on first use. Bundle.getString returns the "+91" default when
     * the key is missing or holds null, and the property is null only when there are no arguments
     * at all.
     */
    private val countryCode by lazy { arguments?.getString(COUNTRY_CODE, "+91") }
    private val phoneNumber by lazy { arguments?.getString(MOBILE_NO, "") }
    /**
     * These flags are nullable Booleans, so the code tests them with "== true" or "== false". A
     * null value therefore matches neither the email branch nor the phone branch.
     */
    private val isEmail by lazy { arguments?.getBoolean(IS_EMAIL, false) }
    private val forForgetPassword by lazy { arguments?.getBoolean(FOR_FORGET_PASSWORD, false) }
    private val isFirebaseEnable by lazy { arguments?.getBoolean(FIREBASE, false) }
    private var millisUntilFinished = 0L
    /**
     * Filled by onCodeSent. verifyVerificationCode pairs it with the typed digits, and it stays
     * empty until Firebase reports that a code was sent.
     */
    private var mVerificationId = ""
    private var mAuth: FirebaseAuth? = null
    private var showError = false
    private val codes = ArrayList<String>()
    private var clipboard: ClipboardManager? = null
    /**
     * Built by verifyOTPApi from the six fields. The Firebase sign-in callback reads it again
     * later to forward the same code to the backend.
     */
    private var otp: String? = ""
    /**
     * Set by onCodeSent. resendVerificationCode unwraps it with !!, so a Firebase resend needs an
     * earlier onCodeSent in this fragment instance.
     */
    private var mResendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Matches one or more digits. Together with the length check in onPaste, only a clip of
     * exactly six digits is accepted.
     */
    private val regex = "\\d+"
    private val viewModel by viewModels<LoginSignupViewModel>()

    companion object {
        private const val COUNTRY_CODE = "COUNTRY_CODE"
        private const val EMAIL = "EMAIL"

        private const val MOBILE_NO = "MOBILE_NO"
        private const val IS_EMAIL = "IS_EMAIL"
        private const val FIREBASE = "FIREBASE"
        private const val USER_ID = "USER_ID"
        private const val MSG_TYPE_ERROR = "MSG_TYPE_ERROR"
        private const val MSG_TYPE_SUCCESS = "MSG_TYPE_SUCCESS"
        private const val COUNTRY_CODE_NAME = "COUNTRY_CODE_NAME"
        private const val FOR_FORGET_PASSWORD = "FOR_FORGET_PASSWORD"
        const val TAG = "VerifyOTPFragment"

        // Packs every value into the arguments bundle. A null firebase flag is stored as false,
        // and nullable strings are stored as given. setData later reads the email and mobile
        // entries by their literal key strings, which equal these constants.
        fun newInstance(
            isEmail: Boolean = true,
            email: String? = null,
            countryCode: String? = null,
            countryCodeName: String? = null,
            mobileNo: String? = null,
            firebase: Boolean?,
            userId: String?,
            forForgetPassword: Boolean = false
        ) = VerifyOTPFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_EMAIL, isEmail)
                putString(EMAIL, email)
                putString(COUNTRY_CODE, countryCode)
                putString(COUNTRY_CODE_NAME, countryCodeName)
                putString(MOBILE_NO, mobileNo)
                putBoolean(FIREBASE, firebase ?: false)
                putString(USER_ID, userId)
                putBoolean(FOR_FORGET_PASSWORD, forForgetPassword)
            }
        }
    }

    /**
     * Shared by sendVerificationCode and resendVerificationCode, so both the first send and every
     * resend report to the same handlers.
     */
    private val mCallbacks: OnVerificationStateChangedCallbacks =
        object : OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                try {
                    phoneAuthCredential.smsCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Dismisses the loading box shown before the send, shows a toast and then pops back to
            // the previous screen. A message containing "39" gets the localized too-many-requests
            // text, and any other message is shown raw. requireActivity throws when the fragment
            // is detached, and the surrounding try catches that.
            override fun onVerificationFailed(e: FirebaseException) {
                try {
                    LoadingBox.dismissLoadingDialog()
                    if (e.message?.contains("39") == true) {
                        Toast.makeText(
                            activity,
                            getString(R.string.too_many_requests_from_this_number_please_try_again_later),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                    }
                    requireActivity().onBackPressed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Stores the verification id and resend token that the later verify and resend calls
            // depend on. The toast is shown only while attached, because context is null after
            // detach.
            override fun onCodeSent(
                s: String,
                forceResendingToken: ForceResendingToken
            ) {
                super.onCodeSent(s, forceResendingToken)
                LoadingBox.dismissLoadingDialog()
                mVerificationId = s
                mResendToken = forceResendingToken
                if (context != null) Toast.makeText(
                    requireContext(),
                    getString(R.string.we_have_sent_a_verification_code_on_your_phone_number),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        verifyOtpNewBinding = FragmentVerifyOtpNewBinding.inflate(inflater, container, false)
        // Safe to unwrap here because the binding was assigned on the line before.
        return verifyOtpNewBinding?.root!!
    }

    /**
     * init must run before the listeners and observers are wired. It starts the countdown the
     * observer renders, and it may start the first Firebase send.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setData()
        setListeners()
        observeChanges()
    }

    private fun observeChanges() {
        // Renders the resend button from the view model's countdown. The minutes part is fixed at
        // "00", so this assumes state.value stays within 0 to 59.
        viewModel.resendVerificationCountdownObserver.observe(viewLifecycleOwner) { state: CountdownState ->
            when (state) {
                // While the countdown runs, the resend button is disabled and drawn at half
                // opacity, so it cannot be pressed again.
                CountdownState.Start -> {
                    verifyOtpNewBinding?.tvResendSms?.isEnabled = false
                    verifyOtpNewBinding?.tvResendSms?.alpha = 0.5F
                }

                is CountdownState.Counting -> {
                    // Shows the label followed by the seconds left. For example, state.value 5
                    // gives 59 - 5 = 54 and the text "label (00:54)".
                    if (isEmail == true) {
                        verifyOtpNewBinding?.tvResendSms?.text =
                            getString(R.string.resend_it_email) + " (" + "00:" + String.format(
                                Locale.US, "%02d", 59 - state.value
                            ) + ")"
                    } else {
                        verifyOtpNewBinding?.tvResendSms?.text =
                            getString(R.string.resend_it) + " (" + "00:" + String.format(
                                Locale.US, "%02d", 59 - state.value
                            ) + ")"
                    }
                }

                // When the countdown ends, the button is enabled again and the plain email or SMS
                // label replaces the timer text.
                CountdownState.Completed -> {
                    verifyOtpNewBinding?.tvResendSms?.isEnabled = true
                    verifyOtpNewBinding?.tvResendSms?.alpha = 1F
                    if (isEmail == true) {
                        verifyOtpNewBinding?.tvResendSms?.text = getString(R.string.resend_it_email)
                    } else {
                        verifyOtpNewBinding?.tvResendSms?.text = getString(R.string.resend_it)
                    }
                }
                else -> {}
            }
        }
        // Handles the result of verifyOtp. On success it logs a "MobileVerified" event to both
        // analytics SDKs, then shows the success dialog, which performs the routing.
        viewModel.otpVerifyObserver.observe(viewLifecycleOwner) { resource: Resource<Register_Pojo?> ->
            when (resource.status) {
                Status.LOADING -> LoadingBox.showLoadingDialog(context)
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    val appsFlyer = AppsFlyerLib.getInstance()
                    appsFlyer.logEvent(context, "MobileVerified", null)
                    val logger = AppEventsLogger.newLogger(requireContext())
                    logger.logEvent("MobileVerified")
                    showSuccessDialog(resource.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    handleError(resource.error, context)
                }
            }
        }
        // Handles the backend resend. On success it empties all six fields, focuses the first one,
        // shows the server's message and restarts the countdown, which disables the button again.
        viewModel.resendOtpObserver.observe(viewLifecycleOwner) { resource: Resource<AcceptRejectInvitationPojo?> ->
            when (resource.status) {
                Status.LOADING -> LoadingBox.showLoadingDialog(context)
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    verifyOtpNewBinding?.etOTP1?.setText("")
                    verifyOtpNewBinding?.etOTP2?.setText("")
                    verifyOtpNewBinding?.etOTP3?.setText("")
                    verifyOtpNewBinding?.etOTP4?.setText("")
                    verifyOtpNewBinding?.etOTP5?.setText("")
                    verifyOtpNewBinding?.etOTP6?.setText("")
                    verifyOtpNewBinding?.etOTP1?.requestFocus()
                    view?.showSnack(resource.data?.data, MSG_TYPE_SUCCESS)
                    viewModel.startResendVerificationCountdown()
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    handleError(resource.error, context)
                }
            }
        }
        // Handles the resend in the forgot-password flow. It resets the fields the same way as the
        // resend observer, but shows a fixed success string instead of a server message.
        viewModel.forgotPasswordObserver.observe(viewLifecycleOwner) { resource: Resource<LoginSignupResponse?> ->
            when (resource.status) {
                Status.LOADING -> LoadingBox.showLoadingDialog(context)
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    verifyOtpNewBinding?.etOTP1?.setText("")
                    verifyOtpNewBinding?.etOTP2?.setText("")
                    verifyOtpNewBinding?.etOTP3?.setText("")
                    verifyOtpNewBinding?.etOTP4?.setText("")
                    verifyOtpNewBinding?.etOTP5?.setText("")
                    verifyOtpNewBinding?.etOTP6?.setText("")
                    verifyOtpNewBinding?.etOTP1?.requestFocus()
                    view?.showSnack(getString(R.string.otp_sent_success_msg), MSG_TYPE_SUCCESS)
                    viewModel.startResendVerificationCountdown()
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    handleError(resource.error, requireContext())
                }
            }
        }
    }

    /**
     * An error body is parsed for its message. An API failure shows a generic snack unless the
     * throwable is a cancellation; on the JVM that class is also the coroutine cancellation type,
     * so cancelled requests stay silent. An FCM token failure shows the throwable's message, and
     * every other error is ignored.
     */
    private fun handleError(error: AppError?, context: Context?) {
        when (error) {
            is AppError.ApiErrorWithBody -> validateResponse(error.errorBody)
            is AppError.ApiFailure -> {
                if (error.throwable !is CancellationException) {
                    view?.showSnack(context?.getString(R.string.sww_error))
                }
            }

            is AppError.GetFCMTokenFailure -> view?.showSnack(error.throwable?.localizedMessage)
            else -> Unit
        }
    }

    /**
     * Expects JSON with an int "statusCode" and a string "message". If either field is missing or
     * the body is empty or not JSON, JSONObject throws, the exception is caught and no snack
     * appears. An OkHttp body can be read only once, so the string is consumed here.
     */
    private fun validateResponse(errorBody: ResponseBody?) {
        try {
            val jsonObject = JSONObject(errorBody?.string().orEmpty())
            jsonObject.getInt("statusCode")
            val message = jsonObject.getString("message")
            view?.showSnack(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a full-screen success dialog that cannot be cancelled by touch or by back, then waits
     * 2000 ms. The wait runs in lifecycleScope, so if the fragment is destroyed before it ends,
     * neither the dismiss nor the routing runs.
     */
    private fun showSuccessDialog(data: Register_Pojo?) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_success_new)
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        dialog.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.otp_succesful)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        // Keep the success dialog visible briefly before moving on
        lifecycleScope.launch {
            delay(2000)
            dialog.dismiss()
            openTargetFragment(data)
        }
    }

    /**
     * Routes by data.data.status. The cases are "home", "forgotPass" and "details", and a null
     * status or any other value does nothing. The whole body is wrapped so a failed transaction or
     * Prefs write is only printed.
     */
    fun openTargetFragment(data: Register_Pojo?) {
        try {
            when (data?.data?.status) {
                "home" -> {
                    // Stores the token with a "bearer " prefix, so a token "abc" is saved as
                    // "bearer abc". The user is also marked as not a guest (0). The home activity
                    // opens only while a context exists, and the user response and login marker
                    // are saved after that.
                    Prefs.with(activity).save("AGREE_TERMS", true)
                    val acessToken = "bearer " + data.data?.accessToken
                    Prefs.with(activity).save("AcessToken", acessToken)
                    Prefs.with(context).save("guest", 0)
                    if (context != null) {
                        GeneralClass.setIsUserNewToApp(context, false)
                        activity?.finish()
                        startActivity(Intent(activity, HomeNewActivity::class.java))
                    }
                    Prefs.with(context).save(Constant.USER_RESPONSE, data)
                    val userData = UserData()
                    userData.loginDetails = "login"
                    Prefs.with(context).save("loginDetails", userData)
                }

                "forgotPass" -> {
                    // Replaces this screen with the reset-password form for the stored user id.
                    // The back stack entry lets Back return to this screen.
                    parentFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                        .replace(
                            R.id.fragmentContainer,
                            ForgotPasswordFragment.newInstance(arguments?.getString(USER_ID, "")),
                            "ForgotPasswordFragment"
                        )
                        .addToBackStack("ForgotPasswordFragment")
                        .commit()
                }

                "details" -> {
                    // Passes on the identity this screen received so the details form can prefill
                    // it. Missing strings fall back to an empty string.
                    val fragment = ShareBasicDetailsFragment.newInstance(
                        isEmail = isEmail ?: false,
                        countryCode = countryCode,
                        countryCodeName = arguments?.getString(COUNTRY_CODE_NAME, ""),
                        mobileNo = phoneNumber,
                        userId = arguments?.getString(USER_ID, "")
                    )
                    parentFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                        .replace(
                            R.id.fragmentContainer,
                            fragment,
                            "ShareBasicDetailsFragment"
                        )
                        .addToBackStack("ShareBasicDetailsFragment")
                        .commit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the titles and the "sent to" line for email or phone. In RTL mode the number is passed
     * before the code and the leading "+" is removed. For example, code "+44" and number "7000"
     * give ("7000", "44") in RTL and ("+44", "7000") otherwise. The strings go through
     * Html.fromHtml, so any markup they contain is rendered.
     */
    private fun setData() {
        if (isEmail == true) {
            verifyOtpNewBinding?.tvCouldNotSent?.text = getString(R.string.didn_t_receive_otp_email)
            verifyOtpNewBinding?.tvMainTitle?.text = getString(R.string.verify_email_adress)
            verifyOtpNewBinding?.tvTitle?.text = getString(R.string.verify_your_email)
            verifyOtpNewBinding?.tvOtpSentTo?.text = Html.fromHtml(
                getString(R.string.format_otp_sent_email_to, arguments?.getString("EMAIL"))
            )
        } else {
            verifyOtpNewBinding?.tvCouldNotSent?.text = getString(R.string.didn_t_receive_otp)
            verifyOtpNewBinding?.tvMainTitle?.text = getString(R.string.verify_phone_number)
            verifyOtpNewBinding?.tvTitle?.text = getString(R.string.verify_your_phone_number)
            if (GeneralClass.isRTLMode(context)) verifyOtpNewBinding?.tvOtpSentTo?.text = Html.fromHtml(
                getString(
                    R.string.format_otp_sent_to, getString(
                        R.string.format_number,
                        arguments?.getString("MOBILE_NO"),
                        arguments?.getString("COUNTRY_CODE")?.removePrefix("+")
                    )
                )
            )
            else verifyOtpNewBinding?.tvOtpSentTo?.text = Html.fromHtml(
                getString(
                    R.string.format_otp_sent_to, getString(
                        R.string.format_number,
                        arguments?.getString("COUNTRY_CODE"),
                        arguments?.getString("MOBILE_NO")
                    )
                )
            )
        }
    }

    private fun setListeners() {
        verifyOtpNewBinding?.toolbar?.setNavigationOnClickListener {
            GeneralClass.hideKeyboard(requireContext(), view)
            activity?.onBackPressed()
        }
        // Submit runs only when the device is online, and it shows a network snack otherwise.
        verifyOtpNewBinding?.tvSubmit?.setOnClickListener {
            if (CheckNetworkConnection.isOnline(context)) {
                verifyOTPApi()
            } else {
                view?.showSnack(R.string.network_error)
            }
        }
        // Tries three cases in order. The forgot-password case is tested first, so it wins even
        // when Firebase is enabled, and it sends email or code plus number without a user id.
        // Next, a phone number with Firebase enabled resends through Firebase with the stored
        // token. Anything else uses the backend resend, including the user id.
        verifyOtpNewBinding?.tvResendSms?.setOnClickListener {
            if (CheckNetworkConnection.isOnline(context)) {
                if (forForgetPassword == true) {
                    val data = if (isEmail == true) {
                        SignUpRequest(
                            email = arguments?.getString(EMAIL, "")
                        )
                    } else {
                        SignUpRequest(
                            countryCode = arguments?.getString(COUNTRY_CODE, ""),
                            mobileNo = arguments?.getString(MOBILE_NO, "")
                        )
                    }
                    // The app-check token comes from preferences and is an empty string when none
                    // was saved.
                    val accessToken = Prefs.with(context).getString("appCheckToken", "")
                    viewModel.forgotPassword(accessToken, data)
                    return@setOnClickListener
                }
                if (isEmail == false && isFirebaseEnable == true) {
                    LoadingBox.showLoadingDialog(activity)
                    resendVerificationCode(phoneNumber)
                    return@setOnClickListener
                }
                val data = if (isEmail == true) {
                    SignUpRequest(
                        email = arguments?.getString(EMAIL, ""),
                        userId = arguments?.getString(USER_ID, "")
                    )
                } else {
                    SignUpRequest(
                        countryCode = arguments?.getString(COUNTRY_CODE, ""),
                        mobileNo = arguments?.getString(MOBILE_NO, ""),
                        userId = arguments?.getString(USER_ID, "")
                    )
                }
                val accessToken = Prefs.with(context).getString("appCheckToken", "")
                viewModel.resendOtp(accessToken, data)
            } else {
                view?.showSnack(R.string.network_error)
            }
        }
        // The same watcher serves all six fields. afterTextChanged tells them apart by comparing
        // which field's Editable changed, so the order of these calls does not matter.
        verifyOtpNewBinding?.etOTP1?.addTextChangedListener(this)
        verifyOtpNewBinding?.etOTP2?.addTextChangedListener(this)
        verifyOtpNewBinding?.etOTP3?.addTextChangedListener(this)
        verifyOtpNewBinding?.etOTP5?.addTextChangedListener(this)
        verifyOtpNewBinding?.etOTP4?.addTextChangedListener(this)
        verifyOtpNewBinding?.etOTP6?.addTextChangedListener(this)
        // Registers this fragment for copy, cut and paste events on each field, so a paste into
        // any one of them reaches onPaste, which fills all six.
        verifyOtpNewBinding?.etOTP1?.addListener(this)
        verifyOtpNewBinding?.etOTP2?.addListener(this)
        verifyOtpNewBinding?.etOTP3?.addListener(this)
        verifyOtpNewBinding?.etOTP4?.addListener(this)
        verifyOtpNewBinding?.etOTP5?.addListener(this)
        verifyOtpNewBinding?.etOTP6?.addListener(this)
    }

    /**
     * Logs an "OTPScreenAppeared" event to both analytics SDKs. For a phone number with Firebase
     * enabled, it shows a loading box, which onCodeSent or onVerificationFailed dismisses, and
     * sends the first code. The resend countdown starts in every mode. The keyboard is then forced
     * open on the first field.
     */
    private fun init() {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.logEvent(context, "OTPScreenAppeared", null)
        val logger = AppEventsLogger.newLogger(requireContext())
        logger.logEvent("OTPScreenAppeared")
        codes.addAll(RegisterSingleton.getInstance().saudiCountries)
        mAuth = FirebaseAuth.getInstance()
        if (isEmail == false && isFirebaseEnable == true) {
            LoadingBox.showLoadingDialog(context)
            mAuth?.let {
                sendVerificationCode(countryCode, phoneNumber)
            }
        }
        clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        startTimer()
        verifyOtpNewBinding?.etOTP1?.requestFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInputFromWindow(
            verifyOtpNewBinding?.etOTP1?.applicationWindowToken,
            InputMethodManager.SHOW_FORCED, 0
        )
    }

    /**
     * The number is the plain join of country code and number, for example "+91" + "12345" gives
     * "+9112345". Firebase waits up to 60 seconds for auto-retrieval and reports to mCallbacks.
     * mAuth must already be set by init.
     */
    private fun sendVerificationCode(countryCode: String?, phoneNumber: String?) {
        val options = PhoneAuthOptions.newBuilder(mAuth!!)
            .setPhoneNumber(countryCode + phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(mCallbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Uses the countryCode property rather than a parameter. It passes the stored resend token, so
     * the callbacks run just as they do for the first send.
     */
    private fun resendVerificationCode(phoneNumber: String?) {
        val options = PhoneAuthOptions.newBuilder(mAuth!!)
            .setPhoneNumber(countryCode + phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(mCallbacks)
            .setForceResendingToken(mResendToken!!)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun startTimer() {
        // Starts the view-model countdown that the resend observer renders.
        viewModel.startResendVerificationCountdown()
    }


    /**
     * Each check stops the chain at the first empty field, marks it and focuses it, so only one
     * error shows at a time. When all six are present, a phone code with Firebase enabled is
     * checked by Firebase first, and any other code goes straight to the backend.
     */
    private fun verifyOTPApi() {
        if (check(verifyOtpNewBinding?.etOTP1, verifyOtpNewBinding?.tilOTP1) && check(
                verifyOtpNewBinding?.etOTP2,
                verifyOtpNewBinding?.tilOTP2
            ) && check(verifyOtpNewBinding?.etOTP3, verifyOtpNewBinding?.tilOTP3) && check(
                verifyOtpNewBinding?.etOTP4,
                verifyOtpNewBinding?.tilOTP4
            ) && check(verifyOtpNewBinding?.etOTP5, verifyOtpNewBinding?.tilOTP5) && check(
                verifyOtpNewBinding?.etOTP6,
                verifyOtpNewBinding?.tilOTP6
            )
        ) {
            // Joins the six fields in order. For example, fields holding 1 to 6 give "123456".
            otp = "" + verifyOtpNewBinding?.etOTP1?.text + verifyOtpNewBinding?.etOTP2?.getText() + verifyOtpNewBinding?.etOTP3?.getText() + verifyOtpNewBinding?.etOTP4?.getText() + verifyOtpNewBinding?.etOTP5?.getText() + verifyOtpNewBinding?.etOTP6?.getText()
            if (isEmail == false && isFirebaseEnable == true) {
                LoadingBox.showLoadingDialog(activity)
                verifyVerificationCode(otp ?: "")
            } else {
                var data = SignUpRequest(
                    userId = arguments?.getString(USER_ID, ""),
                    verificationCode = otp,
                    isFirebaseEnable = isFirebaseEnable
                )
                // The forgot-password flag is copied into the request only when it is true.
                // Otherwise the request keeps the value from its own constructor.
                if (forForgetPassword == true) data = data.copy(forForgetPassword = forForgetPassword)
                val accessToken = Prefs.with(context).getString("appCheckToken", "")
                viewModel.verifyOtp(accessToken, data)
            }
        }
    }

    /**
     * The verification id comes from onCodeSent. Any exception raised while building the
     * credential is only printed.
     */
    private fun verifyVerificationCode(otp: String) {
        try {
            val credential = PhoneAuthProvider.getCredential(mVerificationId, otp)
            signInWithPhoneAuthCredential(credential)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A successful Firebase sign-in still calls the backend verifyOtp with the same code, and the
     * backend result then drives the success dialog and routing. On failure, an invalid-credential
     * exception shows Firebase's own message, and any other failure shows the generic error.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        mAuth!!.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task: Task<AuthResult> ->
                LoadingBox.dismissLoadingDialog()
                if (task.isSuccessful) {
                    val accessToken = Prefs.with(context).getString("appCheckToken", "")
                    viewModel.verifyOtp(accessToken, SignUpRequest(
                        userId = arguments?.getString(USER_ID, ""),
                        verificationCode = otp,
                        isFirebaseEnable = isFirebaseEnable
                    ))
                } else {
                    try {
                        var message: String? = getString(R.string.sww_error)
                        if (task.exception is FirebaseAuthInvalidCredentialsException) {
                            message = task.exception?.localizedMessage
                        }
                        view?.showSnack(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * A null field counts as filled. An empty field gets a single-space error through updateError,
     * takes focus and makes the check fail.
     */
    private fun check(et: EditText?, till: TextInputLayout?): Boolean {
        if (et != null && et.text.toString().isEmpty()) {
            till?.updateError(" ")
            et.requestFocus()
            return false
        }
        return true
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    /**
     * Typing one character moves focus forward, and emptying a field moves focus back one field.
     * Field 1 has no back step, and filling field 6 hides the keyboard. After the focus step, the
     * check below clicks submit whenever all six fields are non-blank. So, starting from empty
     * fields, a pasted "123456" triggers exactly one automatic submit, when the sixth field is
     * set.
     */
    override fun afterTextChanged(editable: Editable) {
        val value: String = editable.toString()
        if (editable === verifyOtpNewBinding?.etOTP1?.editableText) {
            // A single character also clears the error that check set on this field.
            if (value.length == 1) {
                verifyOtpNewBinding?.tilOTP1?.updateError(null)
                verifyOtpNewBinding?.etOTP2?.requestFocus()
            }
        } else if (editable === verifyOtpNewBinding?.etOTP2?.editableText) {
            if (value.length == 1) {
                verifyOtpNewBinding?.tilOTP2?.updateError(null)

                verifyOtpNewBinding?.etOTP3?.requestFocus()
            } else {
                verifyOtpNewBinding?.etOTP1?.requestFocus()
            }
        } else if (editable === verifyOtpNewBinding?.etOTP3?.editableText) {
            if (value.length == 1) {
                verifyOtpNewBinding?.tilOTP3?.updateError(null)

                verifyOtpNewBinding?.etOTP4?.requestFocus()
            } else {
                verifyOtpNewBinding?.etOTP2?.requestFocus()
            }
        } else if (editable === verifyOtpNewBinding?.etOTP4?.editableText) {
            if (value.length == 1) {
                verifyOtpNewBinding?.tilOTP4?.updateError(null)
                verifyOtpNewBinding?.etOTP5?.requestFocus()
            } else {
                verifyOtpNewBinding?.etOTP3?.requestFocus()
            }
        } else if (editable === verifyOtpNewBinding?.etOTP5?.editableText) {
            if (value.length == 1) {
                verifyOtpNewBinding?.tilOTP5?.updateError(null)
                verifyOtpNewBinding?.etOTP6?.requestFocus()
            } else {
                verifyOtpNewBinding?.etOTP4?.requestFocus()
            }
        } else if (editable === verifyOtpNewBinding?.etOTP6?.editableText) {
            if (value.isEmpty()) verifyOtpNewBinding?.etOTP5?.requestFocus()
            else {
                verifyOtpNewBinding?.tilOTP6?.updateError(null)
                GeneralClass.hideKeyboard(requireActivity())
            }
        }
        if (listOf(
                verifyOtpNewBinding?.etOTP1?.text,
                verifyOtpNewBinding?.etOTP2?.text,
                verifyOtpNewBinding?.etOTP3?.text,
                verifyOtpNewBinding?.etOTP4?.text,
                verifyOtpNewBinding?.etOTP5?.text,
                verifyOtpNewBinding?.etOTP6?.text,
            ).all { it.toString().isNotBlank() }
        ) {
            verifyOtpNewBinding?.tvSubmit?.callOnClick()
        }
    }

    override fun onCopy() {}
    override fun onCut() {}
    /**
     * Reads only the first clip item. Exactly six digits are split one per field, and any other
     * content clears all six. An empty clipboard leaves item null, whose toString gives "null", so
     * its length of 4 also leads to the clearing branch.
     */
    override fun onPaste() {
        try {
            val clip = clipboard?.primaryClip
            val item = clip?.getItemAt(0)
            val copy = item?.text.toString()
            if (GeneralClass.isValidString(copy) && copy.length == 6) {
                if (copy.matches(Regex(regex))) {
                    verifyOtpNewBinding?.etOTP1?.setText(copy[0].toString())
                    verifyOtpNewBinding?.etOTP2?.setText(copy[1].toString())
                    verifyOtpNewBinding?.etOTP3?.setText(copy[2].toString())
                    verifyOtpNewBinding?.etOTP4?.setText(copy[3].toString())
                    verifyOtpNewBinding?.etOTP5?.setText(copy[4].toString())
                    verifyOtpNewBinding?.etOTP6?.setText(copy[5].toString())
                } else {
                    verifyOtpNewBinding?.etOTP1?.setText("")
                    verifyOtpNewBinding?.etOTP2?.setText("")
                    verifyOtpNewBinding?.etOTP3?.setText("")
                    verifyOtpNewBinding?.etOTP4?.setText("")
                    verifyOtpNewBinding?.etOTP5?.setText("")
                    verifyOtpNewBinding?.etOTP6?.setText("")
                }
            } else {
                verifyOtpNewBinding?.etOTP1?.setText("")
                verifyOtpNewBinding?.etOTP2?.setText("")
                verifyOtpNewBinding?.etOTP3?.setText("")
                verifyOtpNewBinding?.etOTP4?.setText("")
                verifyOtpNewBinding?.etOTP5?.setText("")
                verifyOtpNewBinding?.etOTP6?.setText("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drops the binding so the destroyed view is not held. Later callbacks then find it null and
     * skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        verifyOtpNewBinding = null
    }

}
