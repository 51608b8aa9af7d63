/*
 * Collects a new user's profile during sign-up (full name, username, birth date, gender,
 * nationality, country, city and an optional photo) and submits it through LoginSignupViewModel.
 * When the view is created, the fragment logs analytics, fills in social-login data, attaches
 * listeners and loads countries, then the cities of the preselected country, over Retrofit. Each
 * picker writes its result into fields such as countyId, cityId, the nationality values,
 * dateBackend and file. generateRequest turns these fields into multipart parts once validateOk
 * passes. The view model's result plays a success animation, then the session is saved and the
 * user goes home or to the biometric screen.
 */
package com.rennotec.ui.loginsignup

import android.animation.Animator
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.airbnb.lottie.LottieAnimationView
import com.appsflyer.AppsFlyerLib
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.facebook.appevents.AppEventsLogger
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennotec.R
import com.rennotec.adapter.DataListAdapter
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentShareBasicDetailNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.network.RetrofitUtils
import com.rennotec.pojo.CountryPojo
import com.rennotec.pojo.Datum
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.UserNameSuggestionResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.SignupData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.updateError
import com.rennotec.ui.home.HomeNewActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.FileUtils
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.MediaPickerFragment
import com.rennotec.utils.Status
import com.hanggrian.countrypicker.FlagDisplay
import com.hanggrian.countrypicker.bottomsheet.CountryPickerSheetDialog
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShareBasicDetailsFragment : Fragment() {

    /**
     * Argument keys for the bundle that newInstance builds. SOCIAL_NAME holds the string
     * "USER_NAME", so the constant's name and its value differ, and readers must go through the
     * constant.
     */
    companion object {
        private const val IS_EMAIL = "IS_EMAIL"
        private const val IS_SOCIAL = "IS_SOCIAL"
        private const val EMAIL = "EMAIL"
        private const val COUNTRY_CODE = "COUNTRY_CODE"
        private const val COUNTRY_CODE_NAME = "COUNTRY_CODE_NAME"
        private const val MOBILE_NO = "MOBILE_NO"
        private const val USER_ID = "USER_ID"
        private const val SOCIAL_IMAGE = "SOCIAL_IMAGE"
        private const val SOCIAL_NAME = "USER_NAME"
        private const val MSG_TYPE_ERROR = "MSG_TYPE_ERROR"
        private const val MSG_TYPE_SUCCESS = "MSG_TYPE_SUCCESS"
        const val TAG = "ShareBasicDetailsFragment"

        /**
         * Only userId has no default, so every caller must pass it, even as null. All values go
         * into the arguments bundle, which the FragmentManager restores when the fragment is
         * recreated, and are read back through the keys above.
         */
        fun newInstance(
            isEmail: Boolean = true,
            isSocial: Boolean = false,
            email: String? = null,
            countryCode: String? = null,
            countryCodeName: String? = null,
            mobileNo: String? = null,
            userId: String?,
            socialName: String? = null,
            socialImageUrl: String? = null
        ) = ShareBasicDetailsFragment().apply {
            arguments = bundleOf(
                IS_EMAIL to isEmail,
                IS_SOCIAL to isSocial,
                EMAIL to email,
                COUNTRY_CODE to countryCode,
                COUNTRY_CODE_NAME to countryCodeName,
                MOBILE_NO to mobileNo,
                USER_ID to userId,
                SOCIAL_NAME to socialName,
                SOCIAL_IMAGE to socialImageUrl
            )
        }
    }

    /**
     * Created in onAttach and reused by the date picker's Done button, which overwrites its time
     * before the date is formatted.
     */
    private var myCalendar: Calendar? = null
    /**
     * Debounce timer for name-based username suggestions. It is replaced on each edit of the full
     * name and cancelled in onDestroyView.
     */
    private var timer: Timer? = null
    /**
     * Holds the latest country or city picker dialog, so setListCity can dismiss it before it
     * loads cities.
     */
    private var dialog: Dialog? = null
    /**
     * Full server country list. It is replaced as a whole when loaded and is the unfiltered source
     * for picker searches.
     */
    var countryList = ArrayList<Datum>()
    /**
     * Cities of the selected country. The list is cleared when another country is picked, and the
     * city field opens its picker only after a load has filled it again.
     */
    var cityList = ArrayList<Datum>()
    private val stateList = ArrayList<Datum>()
    /**
     * Server _id of the chosen country, sent as the "country" part. It stays empty until a country
     * is matched or picked.
     */
    private var countyId: String? = ""
    private var showError: Boolean = false
    private var stateID: String? = ""
    /**
     * Server _id of the chosen city, sent as the "city" part. A new country choice resets it to
     * empty.
     */
    private var cityId: String? = ""
    /**
     * Birth date as yyyy-MM-dd for the request. It stays null until the picker's Done button runs,
     * and while null generateRequest leaves out the dob part.
     */
    private var dateBackend: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Late callbacks reach it through safe
     * calls, so they change nothing once the view is gone.
     */
    private var shareBasicDetailsBinding: FragmentShareBasicDetailNewBinding? = null

    /**
     * The nationality picker sets these four values together. nationalityCode is the dial code
     * without its plus sign, so "+34" is stored as "34".
     */
    private var countryFlag: String? = ""
    private var nationalityCode = ""
    private var nationalityCountryCode: String? = ""
    private var nationalityName: String? = ""

    private val viewModel: LoginSignupViewModel by viewModels()

    /**
     * Read from the arguments on first use and null if there are none. init treats null as false
     * because it tests == true, while navigateToHomeScreen treats null like true because it tests
     * != false.
     */
    private val isEmail by lazy { arguments?.getBoolean(IS_EMAIL, false) }
    private val isSocial by lazy { arguments?.getBoolean(IS_SOCIAL, false) }
    /**
     * Read from the COUNTRY_CODE_NAME argument and compared with each country's code in
     * getCountryList to preselect the country.
     */
    private val countryCode by lazy { arguments?.getString(COUNTRY_CODE_NAME, "") }
    /**
     * Assigned again each time showDatePicker runs, and read only by that dialog's Done handler.
     */
    private lateinit var wheelCal: WheelDatePicker
    /**
     * The cropped profile image, set by the crop result. generateRequest uploads it only when it
     * is non-null.
     */
    private var file: File? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created here so it exists before the date picker can first be opened.
        myCalendar = Calendar.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated here and released in onDestroyView. The !! on the next line holds because the
        // field was assigned just above.
        shareBasicDetailsBinding =
            FragmentShareBasicDetailNewBinding.inflate(inflater, container, false)
        return shareBasicDetailsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init runs before setListeners, so setting the social name does not start the name
        // watcher's debounce timer. init asks for suggestions itself instead.
        init()
        setListeners()
        // Countries are loaded only when online. Otherwise countryList stays empty and the country
        // picker opens with no entries.
        if (CheckNetworkConnection.isOnline(context)) {
            getCountryList()
        } else {
            view.showSnack(resources.getString(R.string.check_internet_conn))
        }
        observeChanges()
        setSpan()
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment starts. startCropImage launches it, and this callback receives the crop outcome.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // use the returned uri
            val uriContent = result.uriContent
            // Resolves the crop output to a file path. file then points at that output, and
            // generateRequest uploads it.
            val uriFilePath = result.getUriFilePath(requireContext())
            // Hides the placeholder label once an image is shown in ivSTOne.
            shareBasicDetailsBinding?.tvProfilePic?.gone()
            val frescoController = Fresco.newDraweeControllerBuilder()
                .setUri(uriContent)
                .build()
            shareBasicDetailsBinding?.ivSTOne?.controller = frescoController
            file = File(uriFilePath!!)
        } else {
            // an error occurred
            val exception = result.error
            // On a failed crop, only the error message is shown. file keeps any earlier image.
            view?.showSnack(exception?.localizedMessage)
        }
    }

    /**
     * Makes the terms and privacy phrases inside tvTerms tappable and green. Positions come from
     * indexOf on the trimmed text, so that text must contain both phrase strings exactly. Each
     * span covers the half-open range [start, start + length): a 12-character phrase at index 30
     * spans 30 up to 42.
     */
    private fun setSpan() {
        var text = shareBasicDetailsBinding?.tvTerms?.text
        text = text.toString().trim()

        val ss = SpannableString(text)
        // The span opens its page in a Custom Tab. updateDrawState keeps the default link styling
        // and adds an underline.
        val termsConditionsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openChromeTab("https://app.example/termsofservice.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openChromeTab("https://app.example/privacypolicy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        // indexOf returns the first occurrence only. If a phrase appears twice, only the first
        // copy is linked.
        val startTerms = text.indexOf(getString(R.string.text_terms_conditions))
        val startPrivacy = text.indexOf(getString(R.string.text_privacy))

        ss.setSpan(
            termsConditionsClick,
            startTerms,
            startTerms + getString(R.string.text_terms_conditions).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            privacyPolicyClick,
            startPrivacy,
            startPrivacy + getString(R.string.text_privacy).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A separate ForegroundColorSpan colours each linked range with appGreenNew. It covers
        // exactly the same start and end as the matching ClickableSpan.
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.appGreenNew
                )
            ),
            startTerms,
            startTerms + getString(R.string.text_terms_conditions).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.appGreenNew
                )
            ),
            startPrivacy,
            startPrivacy + getString(R.string.text_privacy).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        shareBasicDetailsBinding?.tvTerms?.text = ss
        // LinkMovementMethod routes taps to ClickableSpan.onClick. Without it, the spans are drawn
        // but do not react to touch.
        shareBasicDetailsBinding?.tvTerms?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Opens the URL in a Custom Tab. Any exception from the launch, such as no app being able to
     * handle it, is only printed, so the tap does nothing visible.
     */
    private fun openChromeTab(
        url: String,
    ) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        try {
            customTabsIntent.launchUrl(requireContext(), url.toUri())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed. LOADING shows the
     * shared loading box. SUCCESS and ERROR both dismiss it first, then show the success dialog or
     * hand the error to GeneralClass.
     */
    private fun observeChanges() {
        viewModel.registerDetailsObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    showSuccessDialog(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    /**
     * Replaces this fragment in fragmentContainer with the enter and exit animations. The
     * transaction is added to the back stack under the same name as its tag.
     */
    private fun navigateToBiometricScreen() {
        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        ).replace(
            R.id.fragmentContainer,
            BiometricDetailsFragment.newInstance(),
            "BiometricDetailDetailsFragment"
        ).addToBackStack("BiometricDetailDetailsFragment").commit()
    }

    /**
     * A full-screen dialog that can't be cancelled by back or outside taps, so the flow continues
     * only through the animation listener below.
     */
    private fun showSuccessDialog(data: Register_Pojo?) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_success_new)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        // lifecycleScope belongs to the fragment, so the delayed start is cancelled if the
        // fragment is destroyed within the 250 ms.
        lifecycleScope.launch {
            delay(250)
            val lavSuccess = dialog.findViewById<LottieAnimationView>(R.id.lavSuccess)
            lavSuccess?.playAnimation()
            lavSuccess?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(p0: Animator) {

                }

                // Only the end of the animation matters. It closes the dialog and hands the
                // registration response on to navigateToHomeScreen.
                override fun onAnimationEnd(p0: Animator) {
                    dialog.dismiss()
                    navigateToHomeScreen(data)
                }

                override fun onAnimationRepeat(p0: Animator) {

                }

                override fun onAnimationStart(p0: Animator) {

                }
            })
        }
    }

    /**
     * Logs the completion events, then saves the session from the registration response: guest
     * flag 0, access token, the full response and a login marker. It removes stored credentials
     * and marks the user as no longer new, then picks the next screen.
     */
    fun navigateToHomeScreen(data: Register_Pojo?) {
        val bundle = Bundle()
        bundle.putString("userId", data?.data?._id)
        bundle.putString("userName", data?.data?.userName)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("registration_complete", bundle)

        AppsFlyerLib.getInstance().logEvent(context, "ProfileSetupDone", null)

        AppEventsLogger.newLogger(requireContext()).logEvent("ProfileSetupDone")

        Prefs.with(context).save("guest", 0)
        // The token is saved with a "bearer " prefix. If data is null, string concatenation saves
        // the text "bearer null".
        Prefs.with(activity).save("AcessToken", "bearer " + data?.data?.accessToken)
        Prefs.with(context).save(Constant.USER_RESPONSE, data)
        Prefs.with(activity).remove("credentials")
        val details = UserData()
        details.loginDetails = "login"
        Prefs.with(context).save("loginDetails", details)
        GeneralClass.setIsUserNewToApp(context, false)

        // Asks whether weak biometrics or the device credential can authenticate. Only
        // BIOMETRIC_SUCCESS counts as yes below.
        val biometricManager = BiometricManager.from(requireContext())
        val authenticators =
            BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        val canAuthenticate = biometricManager.canAuthenticate(authenticators)

        // Check if device has a passcode set
        val keyguardManager =
            requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // isDeviceSecure is true when a PIN, pattern or password protects the device, even if no
        // biometric is enrolled.
        val hasPasscode = keyguardManager.isDeviceSecure

        // Social sign-ups, including a null isSocial, always go home. Other sign-ups go to the
        // biometric screen only when authentication is possible or a passcode exists, and
        // otherwise go home.
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS || hasPasscode) {
            if (isSocial != false) {
                // finish only schedules the activity's end, so the activity is still a valid
                // context for building the Intent and starting HomeNewActivity.
                activity?.finish()
                val intent = Intent(activity, HomeNewActivity::class.java)
                // Tells the home screen this user has just registered.
                intent.putExtra("is_user_new_to_app", true)
                startActivity(intent)
            } else {
                navigateToBiometricScreen()
            }
        } else {
            activity?.finish()
            val intent = Intent(activity, HomeNewActivity::class.java)
            intent.putExtra("is_user_new_to_app", true)
            startActivity(intent)
        }
    }

    private fun getCountryList() {
        // Every request carries the "appCheckToken" value from Prefs, or an empty string if none
        // is stored.
        RestClient.getClient().countryList(Prefs.with(context).getString("appCheckToken", ""))
            .enqueue(object : Callback<CountryPojo> {
                override fun onResponse(
                    call: Call<CountryPojo>,
                    response: Response<CountryPojo>
                ) {
                    // isAdded guards the success path, which uses context and the binding. The
                    // error branch below runs without that check.
                    if (response.isSuccessful && isAdded) {
                        countryList = response.body()?.data as ArrayList<Datum>
                        // get current country code and get id from list
                        if (!countryCode.isNullOrBlank()) {
                            val country = countryList.firstOrNull {
                                it.code == countryCode
                            }
                            countyId = country?._id.orEmpty()
                            val userData =
                                Prefs.with(context)
                                    .getObject("userData", UserData::class.java)
                            // Users whose language is EN or ES see the en name, and all other
                            // languages see the ar name. The same rule appears in setListCity and
                            // searchFor.
                            if (userData.languageID.equals("EN", ignoreCase = true) ||
                                userData.languageID.equals("ES", ignoreCase = true)
                            ) {
                                shareBasicDetailsBinding?.etCountry?.setText(country?.en)
                            } else {
                                shareBasicDetailsBinding?.etCountry?.setText(country?.ar)
                            }
                            setListCity(countyId)
                        }
                    } else {
                        GeneralClass.validateResponse(
                            context,
                            response.errorBody(),
                            view
                        )
                    }
                }

                // Network or parsing failure: shows the generic error message, and countryList
                // stays as it was.
                override fun onFailure(call: Call<CountryPojo>, t: Throwable) {
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    /**
     * Dismisses any open picker, then loads the cities of the given country id. The loading box is
     * shown before the call and dismissed in both the response and failure paths.
     */
    private fun setListCity(districtId: String?) {
        if (dialog != null) {
            dialog?.dismiss()
        }
        if (CheckNetworkConnection.isOnline(context)) {
            LoadingBox.showLoadingDialog(activity)
            RestClient.getClient()
                .cityList(
                    Prefs.with(context)?.getString("appCheckToken", ""),
                    districtId
                )
                .enqueue(object : Callback<CountryPojo> {
                    override fun onResponse(
                        call: Call<CountryPojo>,
                        response: Response<CountryPojo>
                    ) {
                        if (response.isSuccessful) {
                            // Clearing the old list, the city text and the city error before the
                            // new list arrives keeps a city from the previous country from staying
                            // selected.
                            cityList.clear()
                            shareBasicDetailsBinding?.etCity?.setText("")
                            shareBasicDetailsBinding?.tilCity?.updateError(null)
                            cityList = response.body()?.data as ArrayList<Datum>
                            // Restores a city chosen earlier in sign-up. cityId takes the stored
                            // value even if the new list has no such entry, but the city text is
                            // filled only on a match, so in that case validateCity still fails.
                            if (SignupData.signUpData != null) {
                                if (SignupData.signUpData!!.cityId != null) {
                                    cityId = SignupData.signUpData!!.cityId
                                    val userData =
                                        Prefs.with(context)
                                            .getObject("userData", UserData::class.java)
                                    // Stops at the first city whose _id equals cityId and shows
                                    // its en or ar name by the language rule.
                                    for (i in cityList.indices) {
                                        if (cityList[i]._id == cityId) {
                                            if (userData.languageID.equals(
                                                    "EN",
                                                    ignoreCase = true
                                                ) ||
                                                userData.languageID.equals(
                                                    "ES",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                shareBasicDetailsBinding?.etCity?.setText(
                                                    cityList[i].en
                                                )
                                            } else {
                                                shareBasicDetailsBinding?.etCity?.setText(
                                                    cityList[i].ar
                                                )
                                            }
                                            break
                                        }
                                    }
                                }
                            }
                        } else {
                            GeneralClass.validateResponse(
                                context,
                                response.errorBody(),
                                view
                            )
                        }
                        LoadingBox.dismissLoadingDialog()
                    }

                    override fun onFailure(
                        call: Call<CountryPojo>,
                        t: Throwable
                    ) {
                        LoadingBox.dismissLoadingDialog()
                        GeneralClass.showSomeWWerror(view)
                    }
                })
        } else {
            // Offline: no request is made, so cityList keeps whatever the caller left in it.
            view?.showSnack(resources.getString(R.string.check_internet_conn))
        }
    }

    private fun init() {
        // AppsFlyer and Facebook analytics events
        AppsFlyerLib.getInstance().logEvent(context, "FillLoginDetailsS creenAppeared", null)
        // Both analytics loggers fire each time the view is created, not once per sign-up.
        AppEventsLogger.newLogger(requireContext()).logEvent("FillLoginDetailsScreenAppeared")
        // For social sign-ups only: the name comes from the arguments, the social photo is shown
        // through Fresco when present, and a username suggestion is requested at once if online.
        if (isSocial == true) {
            shareBasicDetailsBinding?.etFullName?.setText(arguments?.getString(SOCIAL_NAME).toString())
            if (arguments?.getString(SOCIAL_IMAGE) != null) {
                val frescoController = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(arguments?.getString(SOCIAL_IMAGE)))
                    .build()
                shareBasicDetailsBinding?.ivSTOne?.controller = frescoController
                shareBasicDetailsBinding?.tvProfilePic?.gone()
            }
            if (CheckNetworkConnection.isOnline(context)) {
                getUserNameSuggestions()
            }
        }
    }

    private fun setListeners() {
        // Tied to viewLifecycleOwner. Back pops the whole back stack of parentFragmentManager, so
        // the user leaves all stacked sign-up steps at once.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

        })
        // Both gender labels go through toggleGender, which stores the choice in the view tags.
        shareBasicDetailsBinding?.tvMale?.setOnClickListener {
            toggleGender(shareBasicDetailsBinding?.tvMale)
        }

        shareBasicDetailsBinding?.tvFemale?.setOnClickListener {
            toggleGender(shareBasicDetailsBinding?.tvFemale)
        }

        shareBasicDetailsBinding?.etFullName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke cancels the pending timer. afterTextChanged then starts a new one, so
            // suggestions are fetched 500 ms after the last change: five letters typed 100 ms
            // apart send a single request.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (timer != null) {
                    timer!!.cancel()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // debounce the suggestion lookup while the name is being typed
                if (s?.length.orZero() > 0) {
                    // A cancelled Timer can't be scheduled again, so each edit creates a new one.
                    // Clearing the field schedules nothing and only clears the error.
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        // Runs on the Timer's own thread. The activity check skips the call once
                        // the fragment is detached, and Retrofit delivers the response on the main
                        // thread.
                        override fun run() {
                            if (activity != null) {
                                getUserNameSuggestions()
                            }
                        }
                    }, 500)
                }
                shareBasicDetailsBinding?.tilFullName?.updateError(null)
            }
        })

        // When the username field loses focus with non-empty text and the device is online, the
        // server checks that name's availability.
        shareBasicDetailsBinding?.etUsername?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (shareBasicDetailsBinding?.etUsername?.text.toString().isNotEmpty()) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        uniqueNameApi(shareBasicDetailsBinding?.etUsername?.text.toString().trim())
                    }
                }
            }
        }

        // Tapping the suggestion copies it into the username field, then clears and hides the
        // suggestion. An invalid or empty suggestion is ignored.
        shareBasicDetailsBinding?.cvSuggestion?.setOnClickListener {
            val suggestion = shareBasicDetailsBinding?.tvSuggestion?.text.toString()
            if (GeneralClass.isValidString(suggestion)) {
                shareBasicDetailsBinding?.etUsername?.setText(
                    shareBasicDetailsBinding?.tvSuggestion?.text.toString()
                )
                shareBasicDetailsBinding?.tvSuggestion?.text = ""
                shareBasicDetailsBinding?.lytSuggestion?.visibility = View.GONE
            }
        }

        // Builds a fresh country sheet on each tap. Picking a country stores its name, ISO code
        // and plus-less dial code, and shows the flag, two spaces and the localized name.
        shareBasicDetailsBinding?.etNationality?.setOnClickListener {
            val countryPickerSheetDialog = CountryPickerSheetDialog(requireContext())
            countryPickerSheetDialog.setFlagDisplay(FlagDisplay.DEFAULT)
            countryPickerSheetDialog.layout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_app_bg
                )
            )
            countryPickerSheetDialog.layout.searchBar.queryHint = getString(R.string.search_country_region)
            val countryList = GeneralClass.setCountryList()

            countryPickerSheetDialog.setItems(countryList)
            countryPickerSheetDialog.setOnSelectedListener { country ->
                try {
                    nationalityName = country.getName(requireContext())
                    nationalityCountryCode = country.isoCode
                    nationalityCode = country.dialCode.replace("+", "")
                    shareBasicDetailsBinding?.etNationality?.setText(country.flagSymbols)
                    countryFlag = country.flagSymbols

                    shareBasicDetailsBinding?.etNationality?.append("  ")
                    if (country.getName(requireContext()) != null) {
                        shareBasicDetailsBinding?.etNationality?.append(
                            country.getName(
                                requireActivity() as Context
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            countryPickerSheetDialog.show()
        }

        shareBasicDetailsBinding?.etDob?.setOnClickListener {
            showDatePicker()
        }

        // The country picker always opens, even with an empty list. The city picker opens only
        // after a city load has filled cityList.
        shareBasicDetailsBinding?.etCountry?.setOnClickListener {
            showStatesDialog(countryList, "countries")
        }

        shareBasicDetailsBinding?.etCity?.setOnClickListener {
            if (cityList.isNotEmpty()) {
                showStatesDialog(cityList, "cities")
            }
        }

        // These watchers clear a field's error as soon as its text changes. The validate methods
        // set the errors again on the next Register tap.
        shareBasicDetailsBinding?.etDob?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(value: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(value: Editable) {
                shareBasicDetailsBinding?.tilDob?.updateError(null)
            }
        })

        shareBasicDetailsBinding?.etUsername?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(value: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(value: Editable) {
                shareBasicDetailsBinding?.tilUserName?.updateError(null)
            }
        })

        shareBasicDetailsBinding?.etCountry?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(value: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(value: Editable) {
                shareBasicDetailsBinding?.tilCountry?.updateError(null)
            }
        })

        shareBasicDetailsBinding?.etCity?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(value: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(value: Editable) {
                shareBasicDetailsBinding?.tilCity?.updateError(null)
            }
        })

        shareBasicDetailsBinding?.etNationality?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(value: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(value: Editable) {
                shareBasicDetailsBinding?.tilNationality?.updateError(null)
            }
        })

        // The picker takes the photo or picks it from the gallery; the file it returns is cropped.
        shareBasicDetailsBinding?.flProfilePic?.setOnClickListener {
            // Opens the image-only media picker as a bottom sheet. Its listener is a
            // ShareBasicDetailsMediaCallBack wrapping this fragment instance.
            val bottomSheetFragment = MediaPickerFragment.newInstance("OPTION_IMAGE", false)
            bottomSheetFragment.setListener(ShareBasicDetailsMediaCallBack(this@ShareBasicDetailsFragment))
            bottomSheetFragment.show(parentFragmentManager, "MediaOptionsFragment")
        }

        // Register runs all validators first, then checks connectivity, then sends the multipart
        // map with the app check token. The outcome arrives through observeChanges.
        shareBasicDetailsBinding?.btnRegister?.setOnClickListener {
            if (validateOk()) {
                if (CheckNetworkConnection.isOnline(context)) {
                    viewModel.registerDetails(
                        Prefs.with(context).getString("appCheckToken", ""),
                        generateRequest()
                    )
                } else {
                    view?.showSnack(R.string.network_error)
                }
            }
        }
    }

    /**
     * Starts cropping the given file with guidelines on and PNG output. The result reaches the
     * cropImage callback, which sets file.
     */
    fun startCropImage(file: File) {
        cropImage.launch(
            CropImageContractOptions(
                uri = Uri.fromFile(file),
                cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    outputCompressFormat = Bitmap.CompressFormat.PNG
                )
            )
        )
    }

    /**
     * Tags the chosen label "1" and the other "0" and highlights only the chosen one. Until either
     * label is tapped, both tags stay unset.
     */
    private fun toggleGender(tvSelected: TextView?) {
        if (tvSelected == shareBasicDetailsBinding?.tvMale) {
            tvSelected?.tag = "1"
            shareBasicDetailsBinding?.tvFemale?.tag = "0"
            tvSelected?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))
            shareBasicDetailsBinding?.tvFemale?.setBackgroundColor(Color.TRANSPARENT)
        } else if (tvSelected == shareBasicDetailsBinding?.tvFemale) {
            shareBasicDetailsBinding?.tvMale?.tag = "0"
            tvSelected?.tag = "1"
            tvSelected?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.appGreenNew
                )
            )
            shareBasicDetailsBinding?.tvMale?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Builds the multipart parts for registration from the fields set by the pickers and the
     * current text of the inputs. Names and usernames are trimmed first.
     */
    private fun generateRequest(): HashMap<String, RequestBody> {
        val requestHashHashMap = HashMap<String, RequestBody>()
        requestHashHashMap["nationalityCountryCode"] = RetrofitUtils.StringtoRequestBody(nationalityCountryCode)
        requestHashHashMap["nationalityCode"] = RetrofitUtils.StringtoRequestBody(nationalityCode)
        requestHashHashMap["nationalityName"] = RetrofitUtils.StringtoRequestBody(nationalityName)
        requestHashHashMap["fullName"] =
            RetrofitUtils.StringtoRequestBody(shareBasicDetailsBinding?.etFullName?.text.toString().trim())
        requestHashHashMap["userName"] =
            RetrofitUtils.StringtoRequestBody(shareBasicDetailsBinding?.etUsername?.text.toString().trim())
        // The dob part is sent only after the date picker has set dateBackend.
        if (dateBackend != null) {
            requestHashHashMap["dob"] = RetrofitUtils.StringtoRequestBody(dateBackend)
        }
        requestHashHashMap["country"] = RetrofitUtils.StringtoRequestBody(countyId)
        requestHashHashMap["city"] = RetrofitUtils.StringtoRequestBody(cityId)
        requestHashHashMap["userId"] = RetrofitUtils.StringtoRequestBody(arguments?.getString(USER_ID))
        requestHashHashMap["whatsappAgreed"] =
            RetrofitUtils.StringtoRequestBody(shareBasicDetailsBinding?.cbAgree?.isChecked.toString())
        // socialPic is sent only when the social image argument is present.
        if (arguments?.getString(SOCIAL_IMAGE) != null) {
            requestHashHashMap["socialPic"] = RetrofitUtils.StringtoRequestBody(arguments?.getString(SOCIAL_IMAGE))
        }
        // Sends "female" only when the female label's tag is "1". Every other state, including no
        // selection, sends "male".
        requestHashHashMap["gender"] =
            if (shareBasicDetailsBinding?.tvFemale?.tag == "1") RetrofitUtils.StringtoRequestBody("female") else RetrofitUtils.StringtoRequestBody(
                "male"
            )
        // The part key is "profilePicURL" followed by a name made by RetrofitUtils.CreateFileName,
        // so the file's name travels in the part key.
        if (file != null) {
            requestHashHashMap["profilePicURL" + RetrofitUtils.CreateFileName(file!!)] =
                RetrofitUtils.ImagetoRequestBody(file!!)
        }
        return requestHashHashMap
    }

    /**
     * Fails only on blank text. In that case it shows the error and moves focus to the birth-date
     * field.
     */
    private fun validateDOB(): Boolean {
        if (shareBasicDetailsBinding?.etDob?.text.toString().trim().isEmpty()) {
            shareBasicDetailsBinding?.tilDob?.updateError(getString(R.string.error_DOB))
            shareBasicDetailsBinding?.etDob?.requestFocus()
            return false
        } else {
            shareBasicDetailsBinding?.tilDob?.updateError(null)
        }
        return true
    }

    /**
     * Rejects a blank name or one with more than three digits. "Ann 1234" fails on digits, and
     * "Ann 123" passes.
     */
    private fun validateFullName(): Boolean {
        if (shareBasicDetailsBinding?.etFullName?.text.toString().trim().isEmpty()) {
            shareBasicDetailsBinding?.tilFullName?.updateError(getString(R.string.error_fullname))
            shareBasicDetailsBinding?.etFullName?.requestFocus()
            return false
        } else if (checkNumberOfDigits(shareBasicDetailsBinding?.etFullName?.text.toString())) {
            shareBasicDetailsBinding?.tilFullName
                ?.updateError(getString(R.string.you_can_not_enter_more_than_3_numbers_in_fullname))
            shareBasicDetailsBinding?.etFullName?.requestFocus()
            return false
        } else {
            shareBasicDetailsBinding?.tilFullName?.updateError(null)
        }
        return true
    }

    /**
     * Checks run in screen order and stop at the first failure, so only one field shows an error
     * at a time. Nationality is the only check that does not move focus.
     */
    private fun validateOk(): Boolean {
        if (!validateFullName()) {
            return false
        } else if (!validateDOB()) {
            return false
        } else if (!validateNationality()) {
            return false
        } else if (!validateUserName()) {
            return false
        } else if (!validateCountry()) {
            return false
        } else if (!validateCity()) {
            return false
        }
        return true
    }

    private fun validateNationality(): Boolean {
        return if (shareBasicDetailsBinding?.etNationality?.text.toString().trim().isEmpty()) {
            shareBasicDetailsBinding?.tilNationality?.updateError(getString(R.string.please_choose_nationality))
            false
        } else {
            shareBasicDetailsBinding?.tilNationality?.updateError(null)
            true
        }
    }

    private fun validateCity(): Boolean {
        return if (shareBasicDetailsBinding?.etCity?.text.toString().trim().isEmpty()) {
            shareBasicDetailsBinding?.tilCity?.updateError(getString(R.string.error_city))
            shareBasicDetailsBinding?.etCity?.requestFocus()
            false
        } else {
            shareBasicDetailsBinding?.tilCity?.updateError(null)
            true
        }
    }

    private fun validateCountry(): Boolean {
        return if (shareBasicDetailsBinding?.etCountry?.text.toString().trim().isEmpty()) {
            shareBasicDetailsBinding?.tilCountry?.updateError(getString(R.string.error_country))
            shareBasicDetailsBinding?.etCountry?.requestFocus()
            false
        } else {
            shareBasicDetailsBinding?.tilCountry?.updateError(null)
            true
        }
    }

    /**
     * Checks in order for blank text, characters outside the allowed set, then more than three
     * digits. "bob_12345" fails only the digit rule.
     */
    private fun validateUserName(): Boolean {
        return if (shareBasicDetailsBinding?.etUsername?.text.toString().trim().isEmpty()) {
            shareBasicDetailsBinding?.tilUserName?.updateError(getString(R.string.error_username))
            shareBasicDetailsBinding?.etUsername?.requestFocus()
            false
        } else if (!validate(shareBasicDetailsBinding?.etUsername?.text.toString().trim())) {
            shareBasicDetailsBinding?.tilUserName?.updateError(getString(R.string.error_username_again))
            shareBasicDetailsBinding?.etUsername?.requestFocus()
            false
        } else if (checkNumberOfDigits(shareBasicDetailsBinding?.etUsername?.text.toString())) {
            shareBasicDetailsBinding?.tilUserName
                ?.updateError(getString(R.string.you_can_not_enter_more_than_3_numbers_in_username))
            shareBasicDetailsBinding?.etUsername?.requestFocus()
            false
        } else {
            shareBasicDetailsBinding?.tilUserName?.updateError(null)
            true
        }
    }

    /**
     * Counts digits anywhere in the text. "a1b2c3d4" has 4 and returns true (rejected), while
     * "abc123" has 3 and returns false.
     */
    private fun checkNumberOfDigits(text: String): Boolean {
        var count = 0
        for (element in text) {
            if (element.isDigit()) {
                count++
            }
        }
        return count > 3
    }

    /**
     * Accepts one or more ASCII letters, digits or underscores and nothing else. "john_doe1"
     * passes, while "john.doe" or "josé" fails.
     */
    fun validate(username: String?): Boolean {
        val pattern = Pattern.compile("^[A-Za-z0-9_]+$")
        val matcher = pattern.matcher(username)
        return matcher.matches()
    }

    /**
     * Opens a wheel date picker in a dialog. The year starts at eight years ago, and day and month
     * start at today's. Done copies the wheel's date into myCalendar and fills in both date
     * formats.
     */
    private fun showDatePicker() {
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_date_picker)
        val tvDone = dialog.findViewById<TextView>(R.id.tvDone)
        val calender = Calendar.getInstance()
        wheelCal = dialog.findViewById(R.id.wheelCal)
        wheelCal.setSelectedItemTextColor(ContextCompat.getColor(requireActivity(), R.color.app_green))
        wheelCal.isCyclic = true
        wheelCal.visibleItemCount = 7

        val minDate = Calendar.getInstance()
        // minDate, eight years back, is the last selectable year, and maxDate, sixty years back,
        // is the first. With current year Y, the wheel offers Y-60 through Y-8.
        minDate.add(Calendar.YEAR, -8)
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -60)
        wheelCal.setSelectedYear(minDate.get(Calendar.YEAR))
        wheelCal.wheelYearPicker.yearEnd = minDate.get(Calendar.YEAR)
        wheelCal.wheelYearPicker.yearStart = maxDate.get(Calendar.YEAR)
        wheelCal.isAtmospheric = true
        wheelCal.selectedDay = calender.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0 while the wheel counts from 1, so March is 2 in Calendar
        // and 3 on the wheel.
        wheelCal.selectedMonth = calender.get(Calendar.MONTH) + 1
        tvDone.setOnClickListener {
            myCalendar?.time = wheelCal.currentDate
            myCalendar?.let { calendar -> updateLabel(calendar) }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows the date as "dd MMMM, yyyy" and keeps "yyyy-MM-dd" for the request. Day 5 of March
     * displays as "05 March, " plus the year and is sent as the year followed by "-03-05".
     */
    private fun updateLabel(calendar: Calendar) {
        shareBasicDetailsBinding?.etDob?.setText(
            GeneralClass.getFormatFromDate(
                calendar.time,
                "dd MMMM, yyyy",
                context
            )
        )
        dateBackend = GeneralClass.getFormatFromDate(
            calendar.time,
            "yyyy-MM-dd",
            context
        )
    }

    /**
     * Called from init and from the name watcher's timer. Sends the trimmed full name and shows
     * the returned suggestion only when it is a valid string, hiding the suggestion row otherwise
     * and on errors.
     */
    fun getUserNameSuggestions() {
        val params: HashMap<String, String> = HashMap()
        params["fullName"] = shareBasicDetailsBinding?.etFullName?.text?.trim().toString()
        RestClient.getClient().getUserNameSuggestions(
            Prefs.with(context).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<UserNameSuggestionResponse> {
            override fun onResponse(
                call: Call<UserNameSuggestionResponse>,
                response: Response<UserNameSuggestionResponse>
            ) {
                if (response.isSuccessful) {

                    // show the suggestion only when one was returned
                    if (GeneralClass.isValidString(response.body()?.data)) {
                        shareBasicDetailsBinding?.lytSuggestion?.visibility = View.VISIBLE
                        shareBasicDetailsBinding?.tvSuggestion?.text = response.body()?.data
                    } else {
                        shareBasicDetailsBinding?.lytSuggestion?.visibility = View.GONE
                        shareBasicDetailsBinding?.tvSuggestion?.text = ""
                    }

                } else {
                    shareBasicDetailsBinding?.lytSuggestion?.visibility = View.GONE
                    shareBasicDetailsBinding?.tvSuggestion?.text = ""
                    // On an unsuccessful response, the suggestion row is already hidden before
                    // GeneralClass reports the error.
                    GeneralClass.validateResponse(
                        activity,
                        response.errorBody(),
                        view
                    )
                }
            }

            override fun onFailure(
                call: Call<UserNameSuggestionResponse>,
                t: Throwable
            ) {
                // A network failure shows the generic error but leaves any earlier suggestion on
                // screen.
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Sends the user's language and the candidate username. A successful response changes nothing
     * on screen.
     */
    private fun uniqueNameApi(username: String) {
        val userDetails = Prefs.with(context).getObject("userData", UserData::class.java)
        val otp = HashMap<String, String?>()
        otp["language"] = userDetails.languageID
        otp["userName"] = username
        RestClient.getClient().checkUnqueUsername(
            Prefs.with(context)
                .getString("appCheckToken", ""),
            otp
        ).enqueue(object : Callback<Register_Pojo> {
            override fun onResponse(
                call: Call<Register_Pojo>,
                response: Response<Register_Pojo>
            ) {
                // On rejection the field is cleared first, which triggers its watcher and wipes
                // the old error. Only after that is the server message shown for status 400. Other
                // codes, or a body that isn't JSON, leave the field empty with no message.
                if (!response.isSuccessful) {
                    shareBasicDetailsBinding?.etUsername?.setText("")
                    try {
                        val data = JSONObject(response.errorBody()?.string())
                        val code = data.getInt("statusCode")
                        if (code == 400) {
                            shareBasicDetailsBinding?.tilUserName?.updateError(data.getString("message"))
                            shareBasicDetailsBinding?.etUsername?.requestFocus()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

            // A network failure keeps the typed username and shows only the generic error.
            override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * The picker works on a copy of the given list. Each keystroke refilters the full countryList
     * or cityList and installs a new adapter. Picking a country clears the city text, cityId and
     * city list, and reloads cities only when online.
     */
    private fun showStatesDialog(dataNew: List<Datum>, type: String) {
        val data: MutableList<Datum> = ArrayList()
        data.addAll(dataNew)
        // Stored in the shared dialog field so that setListCity, started by a country pick, can
        // close it.
        dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog!!.setContentView(R.layout.dialog_state)
        val rvData = dialog?.findViewById<RecyclerView>(R.id.rvData)
        val etSearch = dialog?.findViewById<EditText>(R.id.etSearch)
        val viewSearch = dialog?.findViewById<View>(R.id.viewSearch)
        rvData?.layoutManager = LinearLayoutManager(activity)
        etSearch?.visibility = View.VISIBLE
        viewSearch?.visibility = View.VISIBLE
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each keystroke empties the shown list and refills it by filtering the full
            // countryList or cityList. A new adapter is then installed with the same selection
            // handling as the first one.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                data.clear()
                if (type == "countries") {
                    val censusModelTempList: List<Datum> = searchFor(s.toString(), countryList)
                    if (censusModelTempList.isNotEmpty()) {
                        data.addAll(censusModelTempList)
                    }
                } else if (type == "cities") {
                    val censusModelTempList: List<Datum> = searchFor(s.toString(), cityList)
                    if (censusModelTempList.isNotEmpty()) {
                        data.addAll(censusModelTempList)
                    }
                }
                // This handler compares type ignoring case, while the first adapter compares
                // exactly. Both receive the same lowercase "countries" or "cities" strings.
                val adapter =
                    DataListAdapter(activity as Context, data, type) { data, type, strName ->
                        if (type.equals("countries", ignoreCase = true)) {
                            dialog?.dismiss()
                            countyId = data._id
                            shareBasicDetailsBinding?.etCountry?.setText(strName)
                            shareBasicDetailsBinding?.etCity?.setText("")
                            cityId = ""
                            cityList.clear()
                            if (CheckNetworkConnection.isOnline(activity)) {
                                setListCity(countyId)
                            }
                        } else if (type.equals("cities", ignoreCase = true)) {
                            dialog?.dismiss()
                            cityId = data._id
                            shareBasicDetailsBinding?.etCity?.setText(strName)
                        }
                    }
                rvData?.adapter = adapter
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The first adapter shows every entry from the copied list until the user types a search.
        rvData?.adapter = DataListAdapter(activity as Context, data, type) { dataStr, type, strName ->
            if (type == "countries") {
                dialog?.dismiss()
                countyId = dataStr._id
                shareBasicDetailsBinding?.etCountry?.setText(strName)
                shareBasicDetailsBinding?.etCity?.setText("")
                cityId = ""
                cityList.clear()
                if (CheckNetworkConnection.isOnline(activity)) {
                    setListCity(countyId)
                }
            } else if (type == "cities") {
                dialog?.dismiss()
                cityId = dataStr._id
                shareBasicDetailsBinding?.etCity?.setText(strName)
            }
        }
        dialog?.show()
        // add delay in keyboard hide
        dialog?.setOnDismissListener {
            Handler(Looper.getMainLooper()).postDelayed(
                {GeneralClass.hideKeyboard(activity, shareBasicDetailsBinding?.etCity)},
                900
            )
        }
    }

    /**
     * Case-insensitive substring match for EN and ES users, using lowercased en names. Other
     * languages compare the ar name as stored against the lowercased query. An empty query matches
     * every entry, and "spa" matches "Spain".
     */
    internal fun searchFor(data: String, filterData: ArrayList<Datum>): ArrayList<Datum> {
        val censusModelTempList = ArrayList<Datum>()
        val userData =
            Prefs.with(activity).getObject("userData", UserData::class.java)
        for (i in filterData.indices) {
            val censusModel = filterData[i]
            var name: String?
            name = if (userData.languageID.equals("EN", ignoreCase = true) ||
                userData.languageID.equals("ES", ignoreCase = true)
            ) {
                censusModel.en.lowercase(Locale.getDefault())
            } else {
                censusModel.ar!!
            }
            if (name.contains(data.lowercase(Locale.getDefault()))) {
                censusModelTempList.add(censusModel)
            }
        }
        return censusModelTempList
    }

    /**
     * Cancels any pending suggestion timer and releases the binding. Callbacks that arrive later
     * find a null binding and update nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        shareBasicDetailsBinding = null
    }
}
