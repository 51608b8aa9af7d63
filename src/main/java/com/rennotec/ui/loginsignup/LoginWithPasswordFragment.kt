/*
 * Login screen where the user signs in with an email or phone number plus password, or through
 * Google, and can start a forgot-password flow. onViewCreated wires everything in a fixed order:
 * init, setListeners, setData, setSpan, observeChanges. Click handlers validate the input, build a
 * SignUpRequest and call the view model. Three LiveData observers show a loading dialog, then
 * either navigate onward or show a sliding error banner. Whether llCcp is visible is the shared
 * switch between email mode and phone mode, and every request builder and validator reads it.
 */
package com.rennotec.ui.loginsignup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.material.card.MaterialCardView
import com.rennotec.R
import com.rennotec.databinding.FragmentLoginWithPasswordBinding
import com.rennotec.extensions.getImageAccordingToLanguage
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.slideDown
import com.rennotec.ui.extensitions.slideUp
import com.rennotec.ui.extensitions.updateError
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.HomeNewActivity
import com.rennotec.ui.loginsignup.request.SignUpRequest
import com.rennotec.utils.AppError
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.GoogleLogin
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.hbb20.CountryCodePicker
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Meant to be created through newInstance. With no arguments at all, isEmail is null, so setData
 * takes the phone branch.
 */
class LoginWithPasswordFragment : Fragment() {

    /**
     * Only non-null between onCreateView and onDestroyView. Every access goes through safe calls,
     * so work that runs after the view is gone (for example the delayed banner reset) silently
     * does nothing to the views.
     */
    private var loginWithPasswordBinding: FragmentLoginWithPasswordBinding? = null
    /**
     * Created in init; the Google card's click hands this fragment to performLogin so the result
     * comes back through onActivityResult.
     */
    private var googleLogin: GoogleLogin? = null
    /**
     * Receives every activity result whose request code is not the Google one handled in
     * onActivityResult.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * True while an error banner is on screen. Further messages are dropped until the 1800 ms
     * reset in showError clears it.
     */
    var showError = false
    /**
     * Created in init and dereferenced with !! in validatePhoneNumber, so validation must not run
     * before init.
     */
    private var util: PhoneNumberUtil? = null
    /**
     * Set when a Google sign-in result arrives. It is read later to prefill name and photo on the
     * basic-details screen. If it is null, a "details" status leads nowhere.
     */
    private var googleResult: GoogleSignInAccount? = null

    /**
     * Read once on first use. It is a nullable Boolean, null when the fragment has no arguments,
     * hence the explicit == true check in setData.
     */
    private val isEmail by lazy {
        arguments?.getBoolean(IS_EMAIL, false)
    }

    /**
     * Scoped to this fragment; each request method feeds the matching observer registered in
     * observeChanges.
     */
    private val viewModel: LoginSignupViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        loginWithPasswordBinding = FragmentLoginWithPasswordBinding.inflate(inflater, container, false)
        return loginWithPasswordBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it creates util and googleLogin, which listeners rely on.
        // setData runs after setListeners so the prefilled text fires the phone-field watcher,
        // which settles llCcp visibility.
        init()
        setListeners()
        setData()
        setSpan()
        observeChanges()
    }

    private fun observeChanges() {
        // All three observers follow the same pattern: LOADING shows the dialog, and SUCCESS or
        // ERROR dismiss it before continuing. They are bound to viewLifecycleOwner, so they stop
        // when the view is destroyed.
        viewModel.loginWithPasswordObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // A password login goes straight to the home screen with the returned account
                    // data.
                    navigateToHomeScreen(it.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    handleError(it.error, context, view)
                }
            }
        }

        viewModel.socialLoginObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // A social login can end in either the details screen or home, depending on
                    // the returned status.
                    openTargetFragmentForSocial(it.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    handleError(it.error, context, view)
                }
            }
        }

        viewModel.forgotPasswordObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // The user id and firebase flag from the response are forwarded unchanged to
                    // the OTP screen.
                    openForgotPassword(it.data?.userId, it.data?.firebase)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    handleError(it.error, context, view)
                }
            }
        }
    }

    /**
     * Maps failures to banner text. A server error with a body shows the server's message, and a
     * transport failure shows the generic text. A messaging-token failure shows the throwable's
     * message, or empty text when it has none. A null error or any other kind shows nothing.
     */
    private fun handleError(error: AppError?, context: Context?, view: View?) {
        when (error) {
            is AppError.ApiErrorWithBody -> validateResponse(error.errorBody)
            is AppError.ApiFailure -> {
                // Cancelled requests are not reported to the user
                if (error.throwable !is CancellationException) {
                    showError(loginWithPasswordBinding?.cvError, getString(R.string.sww_error), MSG_TYPE_ERROR)
                }
            }
            is AppError.GetFCMTokenFailure -> {
                showError(loginWithPasswordBinding?.cvError, error.throwable?.localizedMessage ?: "", MSG_TYPE_ERROR)
            }
            else -> {}
        }
    }

    /**
     * Expects a JSON body with an integer "statusCode" and a string "message". For example,
     * {"statusCode":401,"message":"Wrong password"} shows "Wrong password". Reading the body with
     * string() consumes it, so it can be read only once.
     */
    private fun validateResponse(errorBody: ResponseBody?) {
        try {
            // A null body becomes "" and JSONObject throws. getInt also throws when "statusCode"
            // is missing or not an integer. In both cases the generic error message is shown
            // instead.
            val jsonObject = JSONObject(errorBody?.string() ?: "")
            jsonObject.getInt("statusCode")
            // getString throws when "message" is absent, which also lands in the generic-message
            // branch.
            val message = jsonObject.getString("message")
            showError(loginWithPasswordBinding?.cvError, message, MSG_TYPE_ERROR)
        } catch (e: Exception) {
            e.printStackTrace()
            showError(loginWithPasswordBinding?.cvError, getString(R.string.sww_error), MSG_TYPE_ERROR)
        }
    }

    /**
     * The status decides the next step. "details" opens the basic-details screen, but only after a
     * Google result. "home" logs in directly. Any other or null status does nothing, though the
     * loading dialog has already been dismissed. The nullable equals returns false for null rather
     * than throwing.
     */
    private fun openTargetFragmentForSocial(data: Register_Pojo?) {
        if (data?.data?.status.equals("details")) {
            if (googleResult != null) {
                // The country name code is taken from the picker even when the user signed in with
                // Google and never chose a country.
                val fragment = ShareBasicDetailsFragment.newInstance(
                    false, true,
                    countryCodeName = loginWithPasswordBinding?.ccp?.selectedCountryNameCode,
                    userId = data?.data?._id,
                    socialName = googleResult?.displayName,
                    socialImageUrl = googleResult?.photoUrl?.toString()
                )
                // Added to the back stack, so pressing back returns to this login screen. The four
                // animations cover enter, exit, pop-enter and pop-exit.
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right
                    )
                    .replace(
                        R.id.fragmentContainer, fragment,
                        "ShareBasicDetailsFragment"
                    )
                    .addToBackStack("ShareBasicDetailsFragment")
                    .commit()
            }
        } else if (data?.data?.status.equals("home")) {
            navigateToHomeScreen(data)
        }
    }

    /**
     * Logs a "PlayerLogin" event to AppsFlyer and Facebook app events, stores the session, then
     * replaces the activity with HomeNewActivity. The preferences are written before the new
     * activity starts so that the home screen can read them.
     */
    private fun navigateToHomeScreen(data: Register_Pojo?) {
        AppsFlyerLib.getInstance().logEvent(context, "PlayerLogin", null)
        // requireContext throws if the fragment is detached, unlike the nullable context passed to
        // the other calls here.
        val logger: AppEventsLogger = AppEventsLogger.newLogger(requireContext())
        logger.logEvent("PlayerLogin")
        Prefs.with(context).save("guest", 0)
        Prefs.with(activity).save("AGREE_TERMS", true)
        var tenantId = data?.data?.accessToken
        // The token is stored with a "bearer " prefix, for example "abc" becomes "bearer abc".
        // Code reading it must use the exact key string "AcessToken".
        tenantId = "bearer $tenantId"
        Prefs.with(activity).save("AcessToken", tenantId)
        GeneralClass.setIsUserNewToApp(context, false)
        Prefs.with(context).save(Constant.USER_RESPONSE, data)
        /*** saving login details in sharedPrefs */
        val getUserData = UserData()
        getUserData.loginDetails = "login"
        Prefs.with(context).save("loginDetails", getUserData)

        // Finishing the login activity keeps it out of the back stack, so back from home does not
        // return here.
        activity?.finish()
        startActivity(Intent(activity, HomeNewActivity::class.java))
    }

    /**
     * Prefills the identifier from the arguments. The phone branch also shows the picker and
     * selects the country by its name code, for example "GB".
     */
    private fun setData() {
        if (isEmail == true) {
            loginWithPasswordBinding?.etMobileNo?.setText(arguments?.getString(EMAIL))
        } else {
            loginWithPasswordBinding?.llCcp?.visible()
            loginWithPasswordBinding?.ccp?.setCountryForNameCode(arguments?.getString(COUNTRY_CODE_NAME))
            loginWithPasswordBinding?.etMobileNo?.setText(arguments?.getString(MOBILE_NO))
        }
    }

    /**
     * Makes the terms and privacy phrases inside tvAgree clickable, underlined and green. The
     * localized strings text_terms_conditions and text_privacy must both appear in tvAgree's text.
     * Otherwise indexOf returns -1 and setSpan rejects the negative start with an exception.
     */
    private fun setSpan() {
        val text = loginWithPasswordBinding?.tvAgree?.text.toString().trim()
        val textPortion: CharSequence = text
        val spannableText: Spannable = SpannableString(textPortion)

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openChromeTab("https://app.example/termsofservice.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Forces the underline so the two phrases read as links.
                ds.isUnderlineText = true
            }
        }

        // Termtext should not be modifed. It is used for detecting position for ClickableSpans

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openChromeTab("https://app.example/privacypolicy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        // indexOf finds only the first occurrence, so if a phrase appears twice only the first one
        // becomes a link.
        val term = getString(R.string.text_terms_conditions)
        val start1 = textPortion.indexOf(term)
        val privacyTerm = getString(R.string.text_privacy)
        val start2 = textPortion.indexOf(privacyTerm)

        spannableText.setSpan(
            clickableSpan1,
            start1,
            start1 + getString(R.string.text_terms_conditions).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            clickableSpan2,
            start2,
            start2 + getString(R.string.text_privacy).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The colour spans cover exactly the same ranges as the clickable spans above.
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.appGreenNew)),
            start1,
            start1 + getString(R.string.text_terms_conditions).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.appGreenNew)),
            start2,
            start2 + getString(R.string.text_privacy).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        loginWithPasswordBinding?.tvAgree?.text = spannableText
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpans.
        loginWithPasswordBinding?.tvAgree?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Opens the page in a Custom Tab. Launch failures, such as no browser being able to handle the
     * intent, are only logged, and the user sees nothing.
     */
    private fun openChromeTab(url: String) {
        val intent: CustomTabsIntent = CustomTabsIntent.Builder().build()
        try {
            intent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        loginWithPasswordBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        loginWithPasswordBinding?.cvGmail?.setOnClickListener {
            googleLogin?.performLogin(this)
        }
        loginWithPasswordBinding?.cvFb?.setOnClickListener {
            AccessToken.getCurrentAccessToken()?.isExpired
        }
        loginWithPasswordBinding?.etMobileNo?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isDigitsOnly(loginWithPasswordBinding?.etMobileNo?.text.toString()
                        .trim())
                    && !loginWithPasswordBinding?.etMobileNo?.text.toString().isBlank()
                ) {
                    loginWithPasswordBinding?.llCcp?.visible()
                } else {
                    loginWithPasswordBinding?.llCcp?.gone()
                    // Removes the blank start icon so email text is no longer indented past the
                    // hidden picker.
                    loginWithPasswordBinding?.tilPhone?.startIconDrawable = null
                }
                loginWithPasswordBinding?.tilPhone?.updateError(null)
            }
        })
        loginWithPasswordBinding?.etPassword?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                loginWithPasswordBinding?.tilPassword?.updateError(null)
            }
        })
        loginWithPasswordBinding?.ccp?.setOnCountryChangeListener {

        }
        loginWithPasswordBinding?.ccp?.setDialogEventsListener(object :
            CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) {
                val textViewTitle: TextView =
                    dialog.findViewById(com.hbb20.R.id.textView_title)
                // Replaces the picker dialog's built-in title with the app's localized text.
                textViewTitle.text = getString(R.string.select_a_country)
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
            }
        })
        // Reserves space for the country code picker as an empty start icon of the phone field
        loginWithPasswordBinding?.ccp?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val bitmap: Bitmap = Bitmap.createBitmap((loginWithPasswordBinding?.llCcp?.width ?: 0).toInt(), 1, Bitmap.Config.ARGB_8888)
            // The transparent icon is as wide as llCcp and 1 px tall, so the text starts after the
            // picker that overlays the field.
            loginWithPasswordBinding?.tilPhone?.startIconDrawable = BitmapDrawable(resources, bitmap)
        }

        // Forgot password validates only the identifier, not the password or the agreement
        // checkbox. In email mode it sends the email. In phone mode it sends the number plus the
        // code with a plus sign, for example "+44". The app-check token falls back to an empty
        // string when it is not stored.
        loginWithPasswordBinding?.tvForgetPassword?.setOnClickListener {
            if (validateEmailOrNumber()) {
                if (CheckNetworkConnection.isOnline(context)) {
                    val deviceToken = Prefs.with(context).getString("appCheckToken", "")
                    val request = if (loginWithPasswordBinding?.llCcp?.visibility == View.GONE) {
                        val number = loginWithPasswordBinding?.etMobileNo?.text.toString().trim()
                        SignUpRequest(email = number)
                    } else {
                        val countryCode = loginWithPasswordBinding?.ccp?.selectedCountryCodeWithPlus
                        val number = loginWithPasswordBinding?.etMobileNo?.text.toString().trim()
                        SignUpRequest(phoneNo = number, countryCode = countryCode)
                    }
                    viewModel.forgotPassword(deviceToken, request)
                } else showError(loginWithPasswordBinding?.cvError, getString(R.string.check_internet_conn), MSG_TYPE_ERROR)
            }
        }
        // The mode is decided by llCcp visibility, the same test validateEmailOrNumber uses. The
        // messaging token from the "deviceToken" preference is sent only in the email branch.
        loginWithPasswordBinding?.tvLetsGo?.setOnClickListener {
            if (validateOk()) {
                if (CheckNetworkConnection.isOnline(context)) {
                    val deviceToken = Prefs.with(context).getString("appCheckToken", "")
                    val request = if (loginWithPasswordBinding?.llCcp?.visibility == View.GONE) {
                        val deviceTokenMessage = Prefs.with(context).getString("deviceToken", "")
                        val number = loginWithPasswordBinding?.etMobileNo?.text.toString().trim()
                        val password = loginWithPasswordBinding?.etPassword?.text.toString().trim()
                        SignUpRequest(email = number, authType = "ANDROID", password = password, messagingToken = deviceTokenMessage)
                    } else {
                        val countryCode = loginWithPasswordBinding?.ccp?.selectedCountryCodeWithPlus
                        val number = loginWithPasswordBinding?.etMobileNo?.text.toString().trim()
                        val password = loginWithPasswordBinding?.etPassword?.text.toString().trim()
                        SignUpRequest(phoneNo = number, authType = "ANDROID", password = password, countryCode = countryCode)
                    }
                    viewModel.loginWithPassword(deviceToken, request)
                } else showError(loginWithPasswordBinding?.cvError, getString(R.string.check_internet_conn), MSG_TYPE_ERROR)
            }
        }
    }

    /**
     * Reads the identifier fields when the response arrives, not when the request was sent. Email
     * mode opens the OTP screen for the email, and phone mode opens it for the number with its
     * country code and name code.
     */
    private fun openForgotPassword(userId: String?, firebase: Boolean?) {
        val fragment: Fragment = if (loginWithPasswordBinding?.llCcp?.visibility == View.GONE) {
            VerifyOTPFragment.newInstance(
                true, loginWithPasswordBinding?.etMobileNo?.text.toString().trim(),
                userId = userId, firebase = firebase, forForgetPassword = true
            )
        } else {
            VerifyOTPFragment.newInstance(
                false,
                countryCode = loginWithPasswordBinding?.ccp?.selectedCountryCodeWithPlus,
                countryCodeName = loginWithPasswordBinding?.ccp?.selectedCountryNameCode,
                mobileNo = loginWithPasswordBinding?.etMobileNo?.text.toString().trim(),
                userId = userId, firebase = firebase, forForgetPassword = true
            )
        }
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right
            )
            .replace(R.id.fragmentContainer, fragment, "VerifyOTPFragment")
            .addToBackStack("VerifyOTPFragment")
            .commit()
    }

    /**
     * Checks run in this order: identifier, then password, then agreement. The first failure stops
     * the chain. A password of only spaces counts as empty because it is trimmed, and the trimmed
     * password is also what gets sent.
     */
    private fun validateOk(): Boolean {
        if (!validateEmailOrNumber()) return false
        val password = loginWithPasswordBinding?.etPassword?.text
        if (password.toString().trim().isEmpty()) {
            loginWithPasswordBinding?.tilPassword?.updateError(getString(R.string.error_password))
            showError(loginWithPasswordBinding?.cvError, getString(R.string.error_password), MSG_TYPE_ERROR)
            return false
        }
        if (loginWithPasswordBinding?.cbAgree?.isChecked == false) {
            showError(loginWithPasswordBinding?.cvError, getString(R.string.privacy_agree_error), MSG_TYPE_ERROR)
            return false
        }

        return true
    }


    /**
     * Shows one banner at a time. It slides up, and after 1800 ms it slides down and clears the
     * flag. For example, a second error 500 ms after the first is dropped. errorType does not
     * change the output.
     */
    private fun showError(cvError: MaterialCardView?, errorMsg: String, errorType: String) {
        if (!showError) {
            showError = true
            loginWithPasswordBinding?.tvErrorMsg?.text = errorMsg
            loginWithPasswordBinding?.tvErrorMsg?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.exclamation_circle, 0, 0, 0)
            cvError?.slideUp()
            // Runs in the fragment's lifecycleScope, so the delay is cancelled if the fragment is
            // destroyed first.
            lifecycleScope.launch {
                delay(1800)
                cvError?.slideDown()
                showError = false
            }
        }
    }

    private fun init() {
        // Banner height in pixels is screen width times the aspect ratio. For example, 1080 × 0.5
        // gives 540.
        val dp = (resources.displayMetrics.widthPixels * DiscoverSingleton.getInstance().aspectRatio).toInt()
        // Posted so the change is applied after the view is attached and its layout params exist.
        loginWithPasswordBinding?.frameLayout?.post {
            loginWithPasswordBinding?.frameLayout?.apply {
                val layoutParams = layoutParams
                layoutParams.height = dp
                this.layoutParams = layoutParams
            }
        }
        loginWithPasswordBinding?.ivImage?.let {
            Glide.with(requireContext())
                .load(context?.getImageAccordingToLanguage(DiscoverSingleton.getInstance().banners.firstOrNull() ?: "") ?: "")
                .apply(RequestOptions.centerCropTransform())
                .into(it)
        }
        loginWithPasswordBinding?.cvError?.post {
            loginWithPasswordBinding?.cvError?.apply {
                // The cast requires cvError's parent to use margin layout params. With a 540 px
                // banner, the top margin becomes 540 - 152 = 388.
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = dp - 152
                this.layoutParams = layoutParams
            }
        }
        googleLogin = GoogleLogin(requireContext())
        callbackManager = CallbackManager.Factory.create()
        util = PhoneNumberUtil.createInstance(context)
        val typeFace: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.circular_book)
        loginWithPasswordBinding?.ccp?.setTypeFace(typeFace)
    }

    /**
     * Email mode requires a non-empty string matching Patterns.EMAIL_ADDRESS. Phone mode rejects,
     * in order: empty input, a leading "0", fewer than 8 characters, and numbers that
     * libphonenumber judges invalid for the picker's country. For example, "0123456789" fails the
     * second check and "1234567" fails the third. Every failure sets the field error and moves
     * focus to the field.
     */
    private fun validateEmailOrNumber(): Boolean {
        val email = loginWithPasswordBinding?.etMobileNo?.text.toString().trim()
        if (loginWithPasswordBinding?.llCcp?.visibility == View.GONE) {
            if (email.isEmpty()) {
                loginWithPasswordBinding?.tilPhone?.updateError(getString(R.string.error_email_address))
                loginWithPasswordBinding?.etMobileNo?.requestFocus()
                return false
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                loginWithPasswordBinding?.tilPhone?.updateError(getString(R.string.error_valid_email))
                loginWithPasswordBinding?.etMobileNo?.requestFocus()
                return false
            }
            loginWithPasswordBinding?.tilPhone?.updateError(null)
            return true
        } else {
            if (email.isEmpty()) {
                loginWithPasswordBinding?.tilPhone?.updateError(getString(R.string.error_number))
                loginWithPasswordBinding?.etMobileNo?.requestFocus()
                return false
            } else if (email.startsWith("0")) {
                loginWithPasswordBinding?.tilPhone?.updateError(getString(R.string.eror_valid_number_0))
                loginWithPasswordBinding?.etMobileNo?.requestFocus()
                return false
            } else if (email.length < 8) {
                loginWithPasswordBinding?.tilPhone?.updateError(getString(R.string.length_msg))
                loginWithPasswordBinding?.etMobileNo?.requestFocus()
                return false
            } else if (!validatePhoneNumber()) {
                loginWithPasswordBinding?.tilPhone?.updateError(getString(R.string.eror_valid_number))
                loginWithPasswordBinding?.etMobileNo?.requestFocus()
                return false
            }
            // Reaching here means every phone check passed, so any earlier error is cleared.
            loginWithPasswordBinding?.tilPhone?.updateError(null)
        }
        return true
    }

    /**
     * Parses the trimmed text against the picker's region code, then asks libphonenumber whether
     * that number is valid there. Parse errors are swallowed and count as invalid.
     */
    private fun validatePhoneNumber(): Boolean {
        try {
            val phoneNumber: Phonenumber.PhoneNumber = util!!.parse(
                loginWithPasswordBinding?.etMobileNo?.text.toString().trim(),
                loginWithPasswordBinding?.ccp?.selectedCountryNameCode
            )
            val isValid: Boolean = util!!.isValidNumber(phoneNumber)
            if (isValid) {
                return true
            }
        } catch (e: Exception) {

        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1001) {
            // Request code 1001 is handled as a Google sign-in result. getResult throws
            // ApiException when sign-in fails or is cancelled, and that exception is only logged.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                googleResult = task.getResult(ApiException::class.java)
                if (googleResult != null) {
                    // The device's ANDROID_ID goes out with the Google id and email in the
                    // social-login request.
                    val deviceId = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
                    viewModel.socialLoginSignUp(
                        Prefs.with(context).getString("appCheckToken", ""),
                        SignUpRequest(googleId = googleResult?.id, deviceId = deviceId, email = googleResult?.email)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Every other request code goes to the Facebook callback manager.
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        // The superclass is called on both paths.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view on the back stack, for example under the OTP
        // screen. Dropping the binding releases those views.
        loginWithPasswordBinding = null
    }

    /**
     * Argument keys shared by newInstance and the readers in isEmail and setData.
     */
    companion object {
        const val TAG = "LoginWithPasswordFragment"
        private const val IS_EMAIL = "IS_EMAIL"
        private const val EMAIL = "EMAIL"
        private const val COUNTRY_CODE = "COUNTRY_CODE"
        private const val COUNTRY_CODE_NAME = "COUNTRY_CODE_NAME"
        private const val MOBILE_NO = "MOBILE_NO"
        private const val MSG_TYPE_ERROR = "MSG_TYPE_ERROR"
        private const val MSG_TYPE_SUCCESS = "MSG_TYPE_SUCCESS"

        /**
         * isEmail defaults to true. Null strings are stored as null, and setData then prefills an
         * empty field.
         */
        fun newInstance(
            isEmail: Boolean = true,
            email: String? = null,
            countryCode: String? = null,
            countryCodeName: String? = null,
            mobileNo: String? = null
        ): LoginWithPasswordFragment {
            val args = Bundle()
            args.putBoolean(IS_EMAIL, isEmail)
            args.putString(EMAIL, email)
            args.putString(COUNTRY_CODE, countryCode)
            args.putString(COUNTRY_CODE_NAME, countryCodeName)
            args.putString(MOBILE_NO, mobileNo)
            val fragment = LoginWithPasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
