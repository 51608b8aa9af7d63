/*
 * Runs the app's entry screen, where a user signs in or signs up with an email or phone number,
 * with Google, as a guest or by biometrics, and can switch the app language. On view creation it
 * inflates the binding, builds a looping banner carousel that auto-advances, sets up blurred
 * language menus and click listeners, and subscribes to four view-model results. Each user action
 * calls a view-model method, and the matching observer shows a loading dialog, then opens an OTP,
 * password or profile-details fragment, or saves the session to preferences and starts the home
 * activity. Every binding access goes through a nullable reference that is cleared in
 * onDestroyView.
 */
package com.rennotec.ui.loginsignup

import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.appsflyer.AppsFlyerLib
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.rennotec.R
import com.rennotec.adapter.LoopingGroupAdapter
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentLoginSignupBinding
import com.rennotec.extensions.getImageAccordingToLanguage
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.loginsignup.LoginSignupResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.extensitions.updateError
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.HomeNewActivity
import com.rennotec.ui.loginsignup.biometric.BiometricPromptUtils
import com.rennotec.ui.loginsignup.biometric.CryptographyManager
import com.rennotec.ui.loginsignup.items.LoginSignupImageItem
import com.rennotec.ui.loginsignup.request.SignUpRequest
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.GoogleLogin
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.hbb20.CountryCodePicker
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.Locale
import kotlinx.coroutines.delay

class LoginSignupFragment : Fragment() {
    /**
     * Only assigned here; nothing in this class reads or changes it.
     */
    private var showError = false
    /**
     * Reads the stored biometric ciphertext wrapper; its presence decides whether the login field
     * is prefilled and whether the Let's Go button can offer a biometric prompt.
     */
    private val cryptographyManager = CryptographyManager()
    private var callbackManager: CallbackManager? = null
    /**
     * Set from the Google sign-in result; a non-null value is what lets a "details" social
     * response open the profile form with the Google name and photo.
     */
    private var googleResult: GoogleSignInAccount? = null
    /**
     * Nullable because it only lives between onCreateView and onDestroyView; the safe calls below
     * turn any late callback into a no-op.
     */
    private var loginSignupBinding: FragmentLoginSignupBinding? = null
    private val viewModel: LoginSignupViewModel by viewModels()
    private var googleLogin: GoogleLogin? = null
    private var userData: UserData? = null
    /**
     * Phone-number parser created in init and used by validatePhoneNumber; while it is null,
     * validation returns false.
     */
    private var util: PhoneNumberUtil? = null
    /**
     * Held on the fragment, not the view, so the country picked at submit time survives the view
     * being rebuilt when the user comes back from the back stack, and init restores it.
     */
    private var selectedCountryCode = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        loginSignupBinding = FragmentLoginSignupBinding.inflate(inflater, container, false)
        return loginSignupBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first: it creates the parser and reads userData, which retainLanguage and
        // the listeners depend on.
        init()
        /* fetch banners from discoverSingleton*/
        if (DiscoverSingleton.getInstance().banners.isNotEmpty()) {
            // With no banners the pager gets no adapter and no page callback, so the indicator
            // keeps its default state.
            setViewPager()
        }
        setAutoScroll()
        retainLanguage()
        setListeners()
        observeChanges()
        startBlur()
        val keyguardManager =
            requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Returns early unless the device has usable biometrics or a secure lock screen and a
        // ciphertext wrapper is stored; the remaining lines only prefill the field for a returning
        // biometric user.
        if ((BiometricManager.from(requireContext())
                .canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS && !keyguardManager.isDeviceSecure) || (getCiphertextWrapper() == null)
        ) return

        val oldData: String? = Prefs.with(context).getString(
            "ciphertext_wrapper_user_details",
            ""
        )
        val oldDataEmail: String? = Prefs.with(context).getString(
            "ciphertext_wrapper_user_details_email",
            ""
        )
        // A stored phone login has the form "code,number", for example "+44,7700900123", which
        // splits into "+44" and "7700900123"; the code becomes 44 for the picker. A value without
        // a comma is treated as an email and the email key is used instead.
        if (oldData != null && oldData.contains(",")) {
            val numbers = oldData.split(",")
            loginSignupBinding?.ccp?.setCountryForPhoneCode(numbers[0].replace("+", "").toInt())
            loginSignupBinding?.etMobileNo?.setText(numbers[1])
        } else {
            loginSignupBinding?.etMobileNo?.setText(oldDataEmail)
        }
    }

    private fun startBlur() {
        // Clipping to the background's outline makes the blur follow the rounded shape of the
        // background drawable rather than a plain rectangle; alpha 1 keeps the outline fully
        // opaque for clipping.
        loginSignupBinding?.topBlurView?.clipToOutline = true
        loginSignupBinding?.topBlurView?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                loginSignupBinding?.topBlurView?.background?.getOutline(outline);
                outline.alpha = 1f
            }
        }
        loginSignupBinding?.bottomBlurView?.clipToOutline = true
        loginSignupBinding?.bottomBlurView?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                loginSignupBinding?.bottomBlurView?.background?.getOutline(outline);
                outline.alpha = 1f
            }
        }
        val radius = 25f
        val decorView: View = requireActivity().window.decorView
        // The window background is drawn as the frame-clear drawable so areas behind the blur that
        // the root doesn't paint are filled instead of left transparent.
        val windowBackground: Drawable = decorView.background
        val blurAlgorithm = getBlurAlgorithm()
        // Both blur views sample the fragment's own root view, so they blur whatever content of
        // this screen lies behind them.
        val rootView: ViewGroup = loginSignupBinding?.root as ViewGroup

        loginSignupBinding?.topBlurView?.let {
            it.setupWith(rootView, blurAlgorithm)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(radius)
        }

        loginSignupBinding?.bottomBlurView?.let {
            it.setupWith(rootView, blurAlgorithm)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(radius)
        }
    }

    private fun getBlurAlgorithm(): BlurAlgorithm {
        // RenderEffect is only available from Android 12 (API 31); older devices fall back to the
        // RenderScript-based blur, which needs a context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(requireContext())
        }
    }

    /* Number of on-boarding pages, replaced by the banner count */
    private var ON_BOARDING_PAGE_COUNT = 5

    /* set viewPager for onBoarding screen */
    private fun setViewPager() {
        loginSignupBinding?.vpLoginSignup?.registerOnPageChangeCallback(onBoardingPageChangeCallback)
        // Called only when the banner list is non-empty, so the count is at least 1 and the
        // modulus in the page callback never divides by zero.
        ON_BOARDING_PAGE_COUNT = DiscoverSingleton.getInstance().banners.size
        val loopingGroupAdapter = LoopingGroupAdapter(ON_BOARDING_PAGE_COUNT)
        /*this will pass API images/banners to adapter for loop*/
        DiscoverSingleton.getInstance().banners.forEach { imageUrl ->
            val langImageUrl: String =
                context?.getImageAccordingToLanguage(imageUrl) ?: ""
            loopingGroupAdapter.add(
                LoginSignupImageItem(
                    context, langImageUrl
                )
            )
        }
        // Keeps all other real pages preloaded: 5 banners give a limit of 4, while a single banner
        // gives 0, which is raised to 1 because ViewPager2 rejects a limit of 0.
        loginSignupBinding?.vpLoginSignup?.offscreenPageLimit = (ON_BOARDING_PAGE_COUNT - 1).coerceAtLeast(1)
        loginSignupBinding?.vpLoginSignup?.adapter = loopingGroupAdapter
        /*setup condition*/
        loginSignupBinding?.pageIndicatorView?.setCount(ON_BOARDING_PAGE_COUNT)
        if (loopingGroupAdapter.itemCount < 1) {
            loginSignupBinding?.pageIndicatorView?.invisible()
        }

        val bannerHeight =
            (resources.displayMetrics.widthPixels * DiscoverSingleton.getInstance().aspectRatio).toInt()
        // Posting waits until the frame layout has layout params from its parent, then reassigns
        // them so the new height triggers a relayout.
        loginSignupBinding?.frameLayout?.post {
            loginSignupBinding?.frameLayout?.apply {
                val layoutParams: ViewGroup.LayoutParams = layoutParams
                layoutParams.height = bannerHeight
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * The looping adapter lets the pager position grow past the real page count, so the indicator
     * takes the remainder: position 7 with 5 banners selects dot 2.
     */
    private val onBoardingPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            loginSignupBinding?.pageIndicatorView?.selection =
                (position % ON_BOARDING_PAGE_COUNT)
        }
    }

    /**
     * this function using coroutine and delay is used for setting automate scroll
     */
    private fun setAutoScroll() {
        // launchWhenResumed suspends the loop while the fragment is not resumed, so slides only
        // advance on screen. The loop ends when the view's lifecycleScope is cancelled. Each pass moves one
        // page forward every 5.5 s, and the looping adapter means no wrap back to 0 is needed
        // here. With no binding, the position falls back to 0 and the set call does nothing.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            while (true) {
                delay(ON_BOARDING_PAGE_CHANGE_DELAY)
                val position =
                    loginSignupBinding?.vpLoginSignup?.currentItem?.plus(1).orZero()
                loginSignupBinding?.vpLoginSignup?.setCurrentItem(position)
            }
        }
    }

    /**
     * This function will use for listen the changes.
     */
    private fun observeChanges() {
        // Each of the four observers pairs LOADING with showing the shared loading dialog and
        // every other status with dismissing it before acting, so the dialog is never left up
        // after a result.
        viewModel.loginObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // Email or phone login result: the response status chooses the OTP or password
                    // screen.
                    openTargetFragment(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }

        viewModel.fingerPrintObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // A success with no data leaves the lambda after the dialog is dismissed, so
                    // the user stays on this screen.
                    navigateToHomeScreen(data = it.data ?: return@observe)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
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
                    openTargetFragmentForSocial(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }

        viewModel.guestLoginObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    val logger: AppEventsLogger = AppEventsLogger.newLogger(requireContext())
                    logger.logEvent("GuestLogin")
                    AppsFlyerLib.getInstance()
                        .logEvent(context, "GuestLogin", null)
                    // The guest flag is set to 1 here and reset to 0 in navigateToHomeScreen, so
                    // it reflects the most recent way of signing in.
                    Prefs.with(context).save("guest", 1)
                    // Passing true keeps the user marked as new to the app, unlike a full login.
                    setApiData(it.data, true)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    private fun openTargetFragmentForSocial(data: Register_Pojo?) {
        // Only "details" and "home" are handled; any other status, or a missing one, leaves the
        // user on this screen with no message.
        val status = data?.data?.status
        when {
            status == "details" -> {
                // The profile form needs the Google name and photo, so a "details" response is
                // ignored if no Google account was captured.
                if (googleResult != null) {
                    val fragment = ShareBasicDetailsFragment.newInstance(
                        isSocial = true,
                        countryCodeName = loginSignupBinding?.ccp?.selectedCountryNameCode,
                        userId = data.data?._id,
                        socialName = googleResult?.displayName,
                        socialImageUrl = googleResult?.photoUrl?.toString()
                    )
                    // Replacing with a back-stack entry lets Back return here; the four animations
                    // cover enter, exit, pop-enter and pop-exit.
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
                        ).addToBackStack("ShareBasicDetailsFragment").commit()
                }
            }

            status == "home" -> {
                navigateToHomeScreen(data ?: return)
            }
        }
    }

    private fun navigateToHomeScreen(data: Register_Pojo) {
        // Shared end point for biometric and social logins that reach home: logs the login event,
        // clears the guest flag, accepts terms, stores the bearer token and full response, and
        // marks the session as logged in.
        AppsFlyerLib.getInstance().logEvent(context, "PlayerLogin", null)
        val logger: AppEventsLogger = AppEventsLogger.newLogger(requireContext())
        logger.logEvent("PlayerLogin")
        Prefs.with(context).save("guest", 0)
        Prefs.with(activity).save("AGREE_TERMS", true)
        // The token is stored with the "bearer " prefix already attached, under the key spelled
        // "AcessToken", the same key setApiData writes.
        val accessToken = "bearer " + data.data?.accessToken
        Prefs.with(activity).save("AcessToken", accessToken)
        GeneralClass.setIsUserNewToApp(context, false)

        Prefs.with(context).save(Constant.USER_RESPONSE, data)
        val userData = UserData()
        userData.loginDetails = "login"
        Prefs.with(context).save("loginDetails", userData)


        // finish only schedules the activity's destruction, so the fragment is still attached and
        // the following startActivity call can run.
        activity?.finish()
        startActivity(Intent(activity, HomeNewActivity::class.java))
    }

    private fun setApiData(
        data: Register_Pojo?,
        isFromSkip: Boolean
    ) {
        val profileSetUpStep = data?.data?.profileSetUpStep
        // Only a completed profile (step "3") signs the user in; any other step, or null data,
        // does nothing and leaves this screen showing.
        if (profileSetUpStep == "3") {
            val accessToken = "bearer " + data?.data?.accessToken
            Prefs.with(activity).save("AcessToken", accessToken)
            Prefs.with(context).save(Constant.USER_RESPONSE, data)

            val userData = UserData()
            userData.loginDetails = "login"
            Prefs.with(context).save("loginDetails", userData)

            // Guest sessions skip this so the app still treats the user as new.
            if (!isFromSkip) GeneralClass.setIsUserNewToApp(context, false)

            requireActivity().finish()


            startActivity(Intent(activity, HomeNewActivity::class.java))

        }
    }


    /**
     * This function using for initial setup.
     */
    private fun init() {
        googleLogin = GoogleLogin(requireContext())
        callbackManager = CallbackManager.Factory.create()
        // Must run before retainLanguage, setLanguageFromText and setLanguage, which all read
        // languageID from this object; if nothing is stored it stays null and those calls see no
        // language.
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        util = PhoneNumberUtil.createInstance(context)
        val typeFace = ResourcesCompat.getFont(requireContext(), R.font.circular_book)
        loginSignupBinding?.ccp?.setTypeFace(typeFace)
        // Auto-detect picks the country at startup; a code saved from an earlier submit then
        // overrides it.
        loginSignupBinding?.ccp?.setAutoDetectedCountry(true)
        if (selectedCountryCode.isNotEmpty()) {
            loginSignupBinding?.ccp?.setCountryForNameCode(selectedCountryCode)
        }
        if (GeneralClass.isRTLMode(context)) {
            // Flipping the indicator keeps its dots running right to left in RTL layouts.
            loginSignupBinding?.pageIndicatorView?.rotation = 180f
        }

    }

    private fun retainLanguage() {
        // The top label shows the current language and the two menu entries offer the other two;
        // their text is later matched in setLanguageFromText.
        if (userData?.languageID.equals("EN", ignoreCase = true)) {
            loginSignupBinding?.tvlanguage?.setText(R.string.english)
            loginSignupBinding?.tvlanguage?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lan_eg,
                0,
                0,
                0
            )

            loginSignupBinding?.tvLanOne?.setText(R.string.arabic)
            loginSignupBinding?.tvLanOne?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lan_arabic,
                0,
                0,
                0
            )

            loginSignupBinding?.tvLanTwo?.setText(R.string.spanish)
            loginSignupBinding?.tvLanTwo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lan_spansih,
                0,
                0,
                0
            )
        } else if (userData?.languageID.equals("ES", ignoreCase = true)) {

            loginSignupBinding?.tvlanguage?.setText(R.string.spanish)
            loginSignupBinding?.tvlanguage?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lan_spansih,
                0,
                0,
                0
            )

            loginSignupBinding?.tvLanOne?.setText(R.string.english)
            loginSignupBinding?.tvLanOne?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lan_eg,
                0,
                0,
                0
            )

            loginSignupBinding?.tvLanTwo?.setText(R.string.arabic)
            loginSignupBinding?.tvLanTwo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lan_arabic,
                0,
                0,
                0
            )

        } else {
            // it's Arabic
            loginSignupBinding?.tvlanguage?.setText(R.string.arabic)
            loginSignupBinding?.tvlanguage?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lan_arabic,
                0,
                0,
                0
            )

            loginSignupBinding?.tvLanOne?.setText(R.string.english)
            loginSignupBinding?.tvLanOne?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lan_eg,
                0,
                0,
                0
            )

            loginSignupBinding?.tvLanTwo?.setText(R.string.spanish)
            loginSignupBinding?.tvLanTwo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lan_spansih,
                0,
                0,
                0
            )
        }
    }

    /**
     * This function contains all click listeners of the respected views of the fragment.
     */
    private fun setListeners() {
        loginSignupBinding?.ivBack?.setOnClickListener {
            // Delegates to the host activity's back handling.
            activity?.onBackPressed()
        }

        loginSignupBinding?.cvGmail?.setOnClickListener {
            googleLogin?.performLogin(this@LoginSignupFragment)
        }
        // The input decides the login mode: a non-empty, all-digit value shows the country-code
        // picker (phone mode) and anything else hides it (email mode). Other methods read llCcp's
        // visibility to know which mode is active.
        loginSignupBinding?.etMobileNo?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isDigitsOnly(loginSignupBinding?.etMobileNo?.text.toString().trim())
                    && loginSignupBinding?.etMobileNo?.text.toString().isNotBlank()
                ) {
                    loginSignupBinding?.llCcp?.visible()
                } else {
                    loginSignupBinding?.llCcp?.gone()
                    // Removing the spacer icon lets email text start at the field's edge; the
                    // layout listener below puts it back when the picker is laid out.
                    loginSignupBinding?.tilPhone?.startIconDrawable = null
                }
                // Any validation error is cleared as soon as the user edits the text.
                loginSignupBinding?.tilPhone?.updateError(null)
            }
        })
        loginSignupBinding?.ccp?.setOnCountryChangeListener {
        }

        loginSignupBinding?.ccp?.setDialogEventsListener(object :
            CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) {
                // Renames the picker dialog's heading with this app's localized string, using the
                // library's own view id.
                val headingTextView =
                    dialog.findViewById<View>(com.hbb20.R.id.textView_title) as TextView
                headingTextView.text =
                    getString(R.string.select_a_country)
            }

            override fun onCcpDialogCancel(dialog: DialogInterface) {

            }

            override fun onCcpDialogDismiss(dialog: DialogInterface) {

            }
        })
        loginSignupBinding?.ccp?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val drawable =
                Bitmap.createBitmap(loginSignupBinding?.llCcp?.width.orZero(), 1, Bitmap.Config.ARGB_8888)
            loginSignupBinding?.tilPhone?.startIconDrawable = BitmapDrawable(resources, drawable)
        }
        loginSignupBinding?.topBlurView?.setOnClickListener {
            // The top blur view opens and closes the language drop-down, and the arrow turns 180°
            // the opposite way each time so it always points to the menu's state.
            if (loginSignupBinding?.bottomBlurView?.isVisible == true) {
                loginSignupBinding?.bottomBlurView?.gone()
                loginSignupBinding?.ivDrop?.animate()?.rotationBy(180f)
            } else {
                loginSignupBinding?.bottomBlurView?.visible()
                loginSignupBinding?.ivDrop?.animate()?.rotationBy(-180f)
            }
        }

        loginSignupBinding?.tvLanOne?.setOnClickListener {
            // The language is chosen by the entry's visible text, which retainLanguage set from
            // string resources.
            setLanguageFromText(selectedString = loginSignupBinding?.tvLanOne?.text.toString())
            loginSignupBinding?.bottomBlurView?.gone()
        }

        loginSignupBinding?.tvLanTwo?.setOnClickListener {
            setLanguageFromText(selectedString = loginSignupBinding?.tvLanTwo?.text.toString())
            loginSignupBinding?.bottomBlurView?.gone()
        }

        loginSignupBinding?.cvFb?.setOnClickListener {
            val currentAccessToken: AccessToken? = AccessToken.getCurrentAccessToken()
            currentAccessToken?.isExpired
        }

        loginSignupBinding?.tvLetsGo?.setOnClickListener {
            // Validation runs before the network check, so field errors show even when offline.
            if (validateEmailOrNumber()) {
                if (!CheckNetworkConnection.isOnline(context)) {
                    view?.showSnack(R.string.check_internet_conn)
                    return@setOnClickListener
                }
                // Saved before any branch so init can restore this country if the view is rebuilt.
                selectedCountryCode =
                    loginSignupBinding?.ccp?.selectedCountryNameCode.orEmpty()
                //biometric starts here
                if (getCiphertextWrapper() != null) {

                    val oldData: String? = Prefs.with(context)
                        .getString(
                            "ciphertext_wrapper_user_details",
                            ""
                        )
                    val oldDataEmail: String? = Prefs.with(context)
                        .getString(
                            "ciphertext_wrapper_user_details_email",
                            ""
                        )

                    // Phone mode compares "code,number", the same format onViewCreated splits;
                    // email mode compares the trimmed text with the stored email.
                    if (loginSignupBinding?.llCcp?.visibility != View.GONE) {
                        val selectedCountryCodePlus =
                            loginSignupBinding?.ccp?.selectedCountryCodeWithPlus
                        val phone = loginSignupBinding?.etMobileNo?.text.toString().trim()
                        val valueForEncryption = "$selectedCountryCodePlus,$phone"
                        if (oldData == valueForEncryption) {
                            showBiometricPromptForEncryption()
                            return@setOnClickListener
                        }
                    } else {
                        if (oldDataEmail == loginSignupBinding?.etMobileNo?.text.toString()
                                .trim()
                        ) {
                            showBiometricPromptForEncryption()
                            return@setOnClickListener
                        }
                    }

                }
                //biometric ends here
                val deviceId: String? = Settings.Secure.getString(
                    context?.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val request: SignUpRequest
                // Email requests carry only the email; phone requests carry the trimmed number and
                // the picker's code with "+", for example "+44".
                if (loginSignupBinding?.llCcp?.visibility == View.GONE) {
                    val email = loginSignupBinding?.etMobileNo?.text.toString().trim()
                    request = SignUpRequest(
                        deviceId = deviceId,
                        email = email,
                        deviceType = "ANDROID"
                    )
                } else {
                    val countryCode =
                        loginSignupBinding?.ccp?.selectedCountryCodeWithPlus
                    val phone = loginSignupBinding?.etMobileNo?.text.toString().trim()
                    request = SignUpRequest(
                        deviceId = deviceId,
                        phoneNumber = phone,
                        countryCode = countryCode,
                        deviceType = "ANDROID"
                    )
                }
                // The stored app-check token, or an empty string if none was saved, travels with
                // the request; the response arrives in loginObserver.
                viewModel.loginUser(Prefs.with(context).getString("appCheckToken", ""), request)
            }
        }

        loginSignupBinding?.tvGuest?.setOnClickListener {
            if (!CheckNetworkConnection.isOnline(context)) {
                view?.showSnack(R.string.network_error)
                return@setOnClickListener
            }
            val deviceId: String? = Settings.Secure.getString(
                requireActivity().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // Guest login needs only the device id; the result is handled in guestLoginObserver.
            viewModel.guestLogin(deviceId!!)
        }
    }

    private fun setLanguageFromText(selectedString: String) {
        // Matches the tapped text against the localized names; any text that is neither English
        // nor Arabic is taken as Spanish. Choosing the language already in use does nothing, so
        // the activity is not restarted.
        when {
            selectedString == getString(R.string.english) -> {
                if (!userData?.languageID.equals("EN", ignoreCase = true)) {
                    setLanguage("EN")
                }
            }

            selectedString == getString(R.string.arabic) -> {
                if (!userData?.languageID.equals("AR", ignoreCase = true)) {
                    setLanguage("AR")
                }
            }

            else -> if (!userData?.languageID.equals("ES", ignoreCase = true)) {
                setLanguage("ES")
            }
        }
    }

    /**
     * This method is used to move on login or signup page according to response.
     *
     * @param data the login response received from the observer.
     */
    private fun openTargetFragment(
        data: LoginSignupResponse?
    ) {
        // The server status picks the next step: "otp" opens code verification, "password" opens
        // the password screen, and anything else does nothing. Email or phone mode is read from
        // the picker's visibility at the time the response arrives.
        when (data?.status) {
            "otp" -> {
                val fragment =
                    if (loginSignupBinding?.llCcp?.visibility == View.GONE) {
                        // In email mode this value is the typed email, passed to the email
                        // parameter.
                        val phone = loginSignupBinding?.etMobileNo?.text.toString().trim()
                        VerifyOTPFragment.newInstance(
                            isEmail = true,
                            email = phone,
                            countryCodeName = loginSignupBinding?.ccp?.selectedCountryNameCode,
                            firebase = data?.firebase,
                            userId = data?.userId

                        )
                    } else {
                        VerifyOTPFragment.newInstance(
                            isEmail = false,
                            countryCode = loginSignupBinding?.ccp?.selectedCountryCodeWithPlus,
                            countryCodeName = loginSignupBinding?.ccp?.selectedCountryNameCode,
                            mobileNo = loginSignupBinding?.etMobileNo?.text.toString().trim(),
                            firebase = data?.firebase,
                            userId = data?.userId
                        )
                    }
                // Added to the back stack so Back returns to this screen with its input still in
                // place.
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
                        "VerifyOTPFragment"
                    ).addToBackStack("VerifyOTPFragment").commit()
            }
            "password" -> {
                val fragment =
                    if (loginSignupBinding?.llCcp?.visibility == View.GONE) {
                        // Email mode sends only the email; phone mode also passes the code with
                        // "+" and the country name code for the next screen.
                        val phone = loginSignupBinding?.etMobileNo?.text.toString().trim()
                        LoginWithPasswordFragment.newInstance(
                            isEmail = true,
                            email = phone
                        )
                    } else {
                        LoginWithPasswordFragment.newInstance(
                            isEmail = false,
                            countryCode = loginSignupBinding?.ccp?.selectedCountryCodeWithPlus,
                            countryCodeName = loginSignupBinding?.ccp?.selectedCountryNameCode,
                            mobileNo = loginSignupBinding?.etMobileNo?.text.toString().trim()
                        )
                    }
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
                        "LoginWithPasswordFragment"
                    ).addToBackStack("LoginWithPasswordFragment").commit()
            }
        }
    }

    private fun locateView(v: View?): Rect? {
        val loc_int = IntArray(2)
        if (v == null) return null
        try {
            v.getLocationOnScreen(loc_int)
        } catch (npe: NullPointerException) {
            return null
        }
        val location = Rect()
        location.left = loc_int[0]
        location.top = loc_int[1]
        location.right = location.left + v.width
        location.bottom = location.top + v.height
        return location
    }

    private fun initiatePopupWindow(v: View, location: Rect, name: String) {
        try {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            val layout: View = inflater!!.inflate(R.layout.layout_ameneties_popup, v.findViewById<View>(R.id.relativelayout) as ViewGroup)
            val pw = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            layout.findViewById<TextView>(R.id.tvPopup).text = name
            pw.showAtLocation(
                v, Gravity.TOP or Gravity.START,
                location.left - location.width() / 2, location.bottom
            )

            layout.setOnTouchListener { v, event ->
                pw.dismiss()
                return@setOnTouchListener true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This function set the selected language to app.
     */
    private fun setLanguage(language: String) {
        // Every branch writes the updated userData under both "language_id" and "userData" before
        // the activity is restarted, so the new screen reads the new language.
        if (language.equals("AR", ignoreCase = true)) {
            userData?.languageID = language
            Prefs.with(activity).save("language_id", userData)
            Prefs.with(activity).remove("userData")
            Prefs.with(activity).save("userData", userData)
            updateConfiguration(Locale("ar"))
        } else if (language.equals("EN", ignoreCase = true)) {
            userData?.languageID = language
            Prefs.with(activity).save("language_id", userData)
            Prefs.with(activity).save("userData", userData)
            // Only the English branch checks that the fragment is still attached before
            // restarting.
            if (!isAdded || context == null) return
            updateConfiguration(Locale.ENGLISH)
        } else {
            userData?.languageID = language
            Prefs.with(activity).save("language_id", userData)
            Prefs.with(activity).save("userData", userData)
            updateConfiguration(Locale("es", "ES"))
        }
    }

    /*update configuration of app*/
    private fun updateConfiguration(newLocale: Locale) {
        activity?.finishAffinity()
        startActivity(
            Intent(
                context,
                LoginSignUpMainActivity::class.java
            )
        )
    }

    /**
     * This method is used to check valid email and mobile number.
     */
    private fun validateEmailOrNumber(): Boolean {
        val emailOrMob = loginSignupBinding?.etMobileNo?.text.toString().trim()

        // Email mode checks in order: empty, then pattern, each time showing an error and focusing
        // the field; only the first failure is reported.
        if (loginSignupBinding?.llCcp?.visibility == View.GONE) {
            if (emailOrMob.isEmpty()) {
                loginSignupBinding?.tilPhone?.updateError(getString(R.string.field_can_not_be_empty))
                loginSignupBinding?.etMobileNo?.requestFocus()
                return false
            } else if (!Patterns.EMAIL_ADDRESS.matcher(emailOrMob).matches()) {
                loginSignupBinding?.tilPhone?.updateError(getString(R.string.error_valid_email))
                loginSignupBinding?.etMobileNo?.requestFocus()
                return false
            } else {
                loginSignupBinding?.tilPhone?.updateError(null)
                return true
            }
        } else {
            // Phone mode checks in order: empty, leading zero, fewer than 8 digits, then a full
            // check for the selected country; "0551234567" fails on the leading zero and "1234567"
            // on length.
            if (emailOrMob.isEmpty()) {
                loginSignupBinding?.tilPhone?.updateError(getString(R.string.error_number))
                loginSignupBinding?.etMobileNo?.requestFocus()
                return false
            } else if (emailOrMob.startsWith("0")) {
                loginSignupBinding?.tilPhone?.updateError(getString(R.string.eror_valid_number_0))
                loginSignupBinding?.etMobileNo?.requestFocus()
                return false
            } else if (emailOrMob.length < 8) {
                loginSignupBinding?.tilPhone?.updateError(getString(R.string.length_msg))
                loginSignupBinding?.etMobileNo?.requestFocus()
                return false
            } else if (!validatePhoneNumber()) {
                loginSignupBinding?.tilPhone?.updateError(getString(R.string.eror_valid_number))
                loginSignupBinding?.etMobileNo?.requestFocus()
                return false
            } else {
                loginSignupBinding?.tilPhone?.updateError(null)
                return true
            }
        }
    }

    /**
     * This function is used to check valid phone number.
     * */
    private fun validatePhoneNumber(): Boolean {
        var mobileText: Phonenumber.PhoneNumber? = null
        try {
            // The number is parsed as a national number in the picker's region, for example
            // "7700900123" with "GB".
            mobileText = util?.parse(
                loginSignupBinding?.etMobileNo?.text.toString().trim(),
                loginSignupBinding?.ccp?.selectedCountryNameCode
            )
            return util?.isValidNumber(mobileText) == true
        } catch (ignored: Exception) {
            return false
        }
    }

    private fun setLimitForPhoneNumber() {
        when (loginSignupBinding?.ccp?.selectedCountryCodeWithPlus) {
            "+966" ->
                loginSignupBinding?.etMobileNo?.filters = arrayOf(
                    InputFilter.LengthFilter(9)
                )
            else ->
                loginSignupBinding?.etMobileNo?.filters = arrayOf(
                    InputFilter.LengthFilter(12)
                )
        }
    }

    /**
     * Handles the Google sign-in result; any other result is passed
     * to the Facebook callback manager.
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Request code 1001 is handled as a Google sign-in result; every other code goes to the
        // Facebook callback manager.
        if (requestCode == 1001) {
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; the catch
                // below only prints it, so the user stays on this screen with no message.
                googleResult = task.getResult(ApiException::class.java)
                if (googleResult != null) {
                    val deviceId: String? = Settings.Secure.getString(
                        context?.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )

                    // The social request has the device id, Google id and email but no device
                    // type, unlike the email/phone login; the result arrives in
                    // socialLoginObserver.
                    viewModel.socialLoginSignUp(Prefs.with(context).getString("appCheckToken", ""), SignUpRequest(
                        deviceId = deviceId,
                        socialId = googleResult?.id,
                        email = googleResult?.email
                    ))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before the binding is cleared because the callback writes to the indicator
        // through the binding.
        loginSignupBinding?.vpLoginSignup?.unregisterOnPageChangeCallback(
            onBoardingPageChangeCallback
        )
        loginSignupBinding = null
    }

    companion object {
        private const val ON_BOARDING_SLIDE_DURATION = 550L
        private const val ON_BOARDING_PAGE_CHANGE_DELAY = 5500L
        private const val REQUEST_CODE_LOCATION = 2389
        /**
         * Creates the fragment with no arguments; all of its state comes from preferences and the
         * singleton.
         */
        fun newInstance() = LoginSignupFragment()
        /**
         * Public tag other classes can use to find or add this fragment.
         */
        const val TAG = "LoginSignupFragment"
        private const val MSG_TYPE_ERROR = "MSG_TYPE_ERROR"
        private const val MSG_TYPE_SUCCESS = "MSG_TYPE_SUCCESS"
    }

    private fun showBiometricPromptForEncryption() {
        // Accepts weak biometrics or the device PIN, pattern or password; if neither is available
        // and the device isn't secure, the method returns without showing anything or telling the
        // user.
        val canAuthenticate = BiometricManager.from(requireContext()).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        val keyguardManager =
            requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS && !keyguardManager.isDeviceSecure) {
            return
        }

        // A successful authentication calls encryptAndStoreServerToken, which starts the biometric
        // server login.
        val prompt = BiometricPromptUtils.createBiometricPrompt(
            requireActivity() as AppCompatActivity,
            ::encryptAndStoreServerToken,
            ::encryptAndStoreServerToken1
        )

        val promptInfo = BiometricPromptUtils.createPromptInfo(
            requireActivity() as AppCompatActivity,
            getString(R.string.cancel)
        )
        prompt.authenticate(promptInfo)
    }

    /**
     * Reads the wrapper under the key "ciphertext_wrapper" in the private "biometric_prefs" file;
     * callers treat null as no stored biometric login.
     */
    private fun getCiphertextWrapper() =
        cryptographyManager.getCiphertextWrapperFromSharedPrefs(
            requireContext(),
            "biometric_prefs",
            Context.MODE_PRIVATE,
            "ciphertext_wrapper"
        )

    internal fun encryptAndStoreServerToken1() {
        Log.i("sfcnlianwc", "nfiawhdfiowhafd")
    }

    /**
     * Runs after a successful biometric check: the stored wrapper is sent in the password field of
     * a login request, and the result reaches fingerPrintObserver, which opens home; the
     * authentication result itself isn't used. Offline, only a snackbar is shown.
     */
    internal fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        if (CheckNetworkConnection.isOnline(requireContext())) {
            viewModel.loginUsingFingerPrint(SignUpRequest(password = getCiphertextWrapper()))
        } else {
            view?.showSnack(resources.getString(R.string.check_internet_conn))
        }
    }
}
