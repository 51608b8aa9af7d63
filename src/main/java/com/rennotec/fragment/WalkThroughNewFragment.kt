/*
 * Onboarding screen: a ViewPager of five language-specific images with a title and subtitle that
 * change per page, plus sign-up, login, guest login, language choice and a terms link. Choosing a
 * language stores it in the saved userData, updates the locale and layout direction, then detaches
 * and reattaches this fragment so its view is rebuilt with the new strings and images. Guest login
 * calls apiSkip with device tokens and the Android ID. On success it saves the access token, and
 * checkStatus routes by profile setup step to a registration fragment or to HomeActivity. In
 * onViewCreated userData must load first, because the language label and the image list are chosen
 * from it.
 */
package com.rennotec.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.activity.HomeActivity
import com.rennotec.activity.WebViewCommonActivity
import com.rennotec.adapter.AboutAppAdapter
import com.rennotec.databinding.FragmentWalkThroughNewBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Argument keys written by newInstance and read back into param1 and param2 in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class WalkThroughNewFragment : Fragment(), View.OnClickListener, ViewPager.OnPageChangeListener {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentWalkThroughNewBinding
    /**
     * Drawable ids for the pager pages, filled by addInList. The same list is passed to the
     * adapter in init.
     */
    private val imageList = ArrayList<Int>()
    private var aboutAppAdapter: AboutAppAdapter? = null
    /**
     * Read from the "userData" preference in onViewCreated and possibly null. With a null value
     * the language checks fall through to their last branches: the Arabic label and the Spanish
     * images.
     */
    private var userData: UserData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walk_through_new, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before retainLanguage and setViewPager, which both read userData.
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        binding.gradientView.setBackground(GeneralClass.getNewFeedsGradient(context))
        setClickEvents()
        retainLanguage()
        // init creates the adapter, which setViewPager then sets on the pager, so this order
        // matters.
        init()
        setViewPager()
    }

    private fun init() {
        aboutAppAdapter = AboutAppAdapter(activity, imageList)
    }

    private fun setViewPager() {
        // The list is filled before the adapter is set on the pager.
        addInList()
        binding.viewpager.adapter = aboutAppAdapter
        binding.viewpager.setCurrentItem(0, true)
        binding.pageIndicatorView.setViewPager(binding.viewpager)
    }

    private fun setClickEvents() {
        binding.tvSignUp.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvContinueAsGuest.setOnClickListener(this)
        binding.tvEnglish.setOnClickListener(this)
        binding.tvArabic.setOnClickListener(this)
        binding.lytTermsAndConditions.setOnClickListener(this)
        binding.tvlanguage.setOnClickListener {
            openPopMenu()
        }
        // This fragment receives page changes so the texts follow the current page.
        binding.viewpager.addOnPageChangeListener(this)

    }

    private fun openPopMenu() {
        val popup = PopupMenu(context, binding.tvlanguage)
        popup.menuInflater.inflate(R.menu.menu_language, popup.menu)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.menuEnglish) {
                    // A language is applied only when it differs from the saved one. Any menu item
                    // other than English or Arabic is treated as Spanish.
                    if (!userData?.languageID.equals("EN", true)) {
                        setLanguage("EN")
                    }
                } else if (item.itemId == R.id.menuArabic) {
                    if (!userData?.languageID.equals("AR", true)) {
                        setLanguage("AR")
                    }
                } else {
                    if (!userData?.languageID.equals("ES", true)) {
                        setLanguage("ES")
                    }
                }
                return true
            }

        })
        popup.show()
    }

    /**
     * If either location permission is missing, both are requested under code 2389. When a
     * rationale is due for fine location, a coarse-only request with the same code is issued
     * first.
     */
    private fun checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 2389
                )
            }
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                ), 2389
            )
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSignUp -> {
                // Sign-up and login add their fragment on top of this one in the
                // activity_splash_screen container and put it on the back stack, so back returns
                // here.
                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                fragmentTransaction.add(
                    R.id.activity_splash_screen, RegisterPhoneNoFragment(),
                    "RegisterPhoneNO"
                ).addToBackStack("").commit()
            }

            R.id.tvLogin -> {
                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                fragmentTransaction.add(
                    R.id.activity_splash_screen, LoginFragment(),
                    "LoginFragment"
                ).addToBackStack("").commit()
            }

            // Guest login needs a connection; offline it shows only the network error snackbar.
            R.id.tvContinueAsGuest -> {
                if (CheckNetworkConnection.isOnline(context)) {
                    apiGuestLogin()
                } else {
                    GeneralClass.showSnack(view, R.string.network_error)
                }
            }

            R.id.tvEnglish -> {
                // Only switches when the saved language differs, so tapping the current language
                // does nothing.
                if (!userData!!.languageID.equals("EN", true)) {
                    setLanguage("EN")
                }
            }

            R.id.tvArabic -> {
                if (!userData!!.languageID.equals("AR", true)) {
                    setLanguage("AR")
                }
            }

            R.id.lytTermsAndConditions -> {
                startActivity(
                    Intent(activity, WebViewCommonActivity::class.java).putExtra(
                        "key",
                        "conditions"
                    )
                )
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

        }
    }

    private fun apiGuestLogin() {
        LoadingBox.showLoadingDialog(context)
        // The device ANDROID_ID is sent with the platform "ANDROID" and the saved app-check and
        // device tokens.
        val androidId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val apiInterface = RestClient.getClient()
        val call: Call<Register_Pojo?> = apiInterface.apiSkip(
            Prefs.with(context).getString("appCheckToken", ""),
            Prefs.with(context).getString("deviceToken", ""),
            "ANDROID", androidId
        )
        call.enqueue(object : Callback<Register_Pojo?> {
            override fun onResponse(
                call: Call<Register_Pojo?>,
                response: Response<Register_Pojo?>
            ) {
                // Success also needs the fragment to still have an activity. It logs a GuestLogin
                // event to Facebook and AppsFlyer and marks the user as a guest before routing.
                if (response.isSuccessful && activity != null) {
                    val logger = AppEventsLogger.newLogger(requireContext())
                    logger.logEvent("GuestLogin")
                    AppsFlyerLib.getInstance().logEvent(context,"GuestLogin",null)
                    Prefs.with(context).save("guest", 1)
                    setApiData(response, true)
                } else {
                    // Any non-success response is passed with its error body to validateResponse.
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<Register_Pojo?>, t: Throwable) {
                // A transport failure closes the dialog and shows the network error message.
                LoadingBox.dismissLoadingDialog()
                view?.let { GeneralClass.showSnack(it, R.string.network_error) }
            }
        })
    }

    private fun setApiData(response: Response<Register_Pojo?>, isFromSkip: Boolean) {
        // profileSetUpStep is a string that drives routing. The token is saved with a "bearer "
        // prefix, for example "abc" becomes "bearer abc" under "AcessToken", the key other
        // requests read.
        val status = response.body()!!.data.profileSetUpStep
        var bearer = "bearer "
        bearer += response.body()!!.data.accessToken
        Prefs.with(activity).save("AcessToken", bearer)
        checkStatus(status, isFromSkip)
        // Only step "3" stores the full response and a login marker. This runs after checkStatus
        // has already started HomeActivity and finished this activity.
        if (status == "3") {
            Prefs.with(context).save(Constant.USER_RESPONSE, response.body())
            val userdata = UserData()
            userdata.loginDetails = "login"
            Prefs.with(context).save("loginDetails", userdata)
        }
    }

    private fun checkStatus(status: String, isFromSkip: Boolean) {
        // Steps "0", "1" and "2" replace this screen with the OTP, register or personal fragment,
        // with no back stack entry, show the incomplete-registration toast and return. Any other
        // status falls through to the home screen.
        when (status) {
            "0" -> {
                requireActivity().supportFragmentManager
                    .beginTransaction().setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                    .replace(
                        R.id.activity_splash_screen,
                        VerifyOTPFragment(),
                        ""
                    ).commit()
                Toast.makeText(
                    context,
                    R.string.incomplete_registeration,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            "1" -> {
                requireActivity().supportFragmentManager
                    .beginTransaction().setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                    .replace(
                        R.id.activity_splash_screen,
                        RegisterFragment(),
                        ""
                    ).commit()
                Toast.makeText(
                    context,
                    R.string.incomplete_registeration,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            "2" -> {
                requireActivity().supportFragmentManager
                    .beginTransaction().setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                    .replace(
                        R.id.activity_splash_screen,
                        PersonalFragment(),
                        ""
                    ).commit()
                Toast.makeText(
                    context,
                    R.string.incomplete_registeration,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        if (context != null) {
            // Only a non-guest login clears the new-to-app flag. Guest login leaves it unchanged.
            if (!isFromSkip)
                GeneralClass.setIsUserNewToApp(context, false)
            // The current activity is finished and HomeActivity is started, so back does not
            // return to onboarding.
            requireActivity().finish()
            startActivity(Intent(activity, HomeActivity::class.java))
        }
    }

    private fun setLanguage(language: String?) {
        // Arabic switches to RTL, English and Spanish to LTR. Each branch saves the same userData
        // object under both "language_id" and "userData".
        if (language.equals("AR", ignoreCase = true)) {
            if (userData != null) {
                userData?.languageID = language
            }
            Prefs.with(activity).save("language_id", userData)
            // For Arabic the old "userData" entry is removed before being saved again. The other
            // branches overwrite it directly.
            Prefs.with(activity).remove("userData")
            Prefs.with(activity).save("userData", userData)
            updateConfiguration(Locale("ar"))
            requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else if (language.equals("EN", ignoreCase = true)) {
            if (userData != null) {
                userData?.languageID = language
            }
            Prefs.with(activity).save("language_id", userData)
            Prefs.with(activity).save("userData", userData)
            // For English the locale and direction change only while the fragment is attached. The
            // other branches apply them unconditionally.
            if (isAdded && context != null) {
                updateConfiguration(Locale.ENGLISH)
                requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        } else {
            if (userData != null) {
                userData?.languageID = language
            }
            Prefs.with(activity).save("language_id", userData)
            Prefs.with(activity).save("userData", userData)
            // Any value other than AR or EN ends here and uses the Spanish (Spain) locale.
            updateConfiguration(Locale("es", "ES"))
            requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // Detaching and reattaching rebuilds this fragment's view with the new resources, so
        // onViewCreated runs again, reloads userData and refills the images. It expects this
        // fragment to be registered under the tag "WalkThroughNewFragment".
        val currentFragment =
            requireActivity().supportFragmentManager.findFragmentByTag("WalkThroughNewFragment")
        val fragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.detach(currentFragment!!).commit()
        requireActivity().supportFragmentManager.beginTransaction().attach(currentFragment).commit()
    }

    private fun updateConfiguration(newLocale: Locale?) {
        // Copies the current configuration so that only the locale changes before it is applied to
        // the activity's base resources.
        val config =
            Configuration(activity?.baseContext?.resources?.configuration)
        config.setLocale(newLocale)
        activity?.baseContext?.resources?.updateConfiguration(
            config,
            resources.displayMetrics
        )
    }

    /**
     * The label shows English or Spanish for EN or ES. Anything else, including a null userData,
     * shows Arabic.
     */
    private fun retainLanguage() {
        if (userData?.languageID.equals("EN", ignoreCase = true)) {
            binding.tvlanguage.setText(R.string.english)
        } else if (userData?.languageID.equals("ES", ignoreCase = true)) {
            binding.tvlanguage.setText(R.string.spanish)
        } else {
            binding.tvlanguage.setText(R.string.arabic)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        setOtherTexts(position);
    }

    private fun setOtherTexts(position: Int) {
        // Pages 0 to 4 match the five images in addInList. Any other position leaves the texts
        // unchanged.
        when (position) {
            0 -> {
                binding.tvTitle.setText(getString(R.string.create_your_cv))
                binding.tvBuild.setText(getString(R.string.create_and_build_your_football_cv))
            }
            1 -> {
                binding.tvTitle.setText(getString(R.string.discover_your_football_community))
                binding.tvBuild.setText(getString(R.string.find_players_games))
            }
            2 -> {
                binding.tvTitle.setText(getString(R.string.rate_and_get_rated))
                binding.tvBuild.setText(getString(R.string.increase_your_credibility))
            }
            3 -> {
                binding.tvTitle.setText(getString(R.string.the_best))
                binding.tvBuild.setText(getString(R.string.stand_out_by_making))
            }
            4 -> {
                binding.tvTitle.setText(getString(R.string.share_your_talent))
                binding.tvBuild.setText(getString(R.string.show_and_prove_your_skills))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    private fun addInList() {
        // Cleared first so that rebuilding the view after a language change does not duplicate the
        // pages.
        imageList.clear()
        // Five images per language: Arabic and English by exact ID, every other case Spanish.
        if (userData?.languageID.equals("AR", ignoreCase = true)) {
            imageList.add(R.drawable.one_ar);
            imageList.add(R.drawable.two_ar_a)
            imageList.add(R.drawable.two_ar)
            imageList.add(R.drawable.three_ar)
            imageList.add(R.drawable.four_ar)
        } else if (userData?.languageID.equals("EN", ignoreCase = true)) {
            imageList.add(R.drawable.one_en);
            imageList.add(R.drawable.two_en_a)
            imageList.add(R.drawable.two_en)
            imageList.add(R.drawable.three_eng)
            imageList.add(R.drawable.four_en)
        } else {
            imageList.add(R.drawable.one_es);
            imageList.add(R.drawable.two_es_a)
            imageList.add(R.drawable.two_es)
            imageList.add(R.drawable.three_es)
            imageList.add(R.drawable.four_es)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment WalkThroughNewFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WalkThroughNewFragment().apply {
                // These arguments are read back in onCreate under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
