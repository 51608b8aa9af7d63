/*
 * Shows the profile section's settings screen and sends each tapped row to another screen, a
 * browser tab or the logout flow. Every row uses this fragment as its click listener, and onClick
 * picks the action by view id; most targets are ScoreCardActivity, told apart only by the value of
 * its "check" extra. Logout starts at a confirmation dialog and either goes straight to local
 * cleanup or, for non-guest accounts, calls the server first. The cleanup resets shared flags and
 * session preferences, then reopens the login screen.
 */
package com.rennotec.ui.home.sections.profile

import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSettingsNewBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.singletons.RegisterSingleton
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity
import com.rennotec.ui.packages.GrintafyPremiumActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Grintafy
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing View.OnClickListener on the fragment itself lets one onClick serve every row
 * registered in setListeners.
 */
class SettingsFragment : Fragment() , View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so outside that window it is null and
     * every settingBinding?. call silently does nothing.
     */
    private var settingBinding:FragmentSettingsNewBinding?=null

    companion object {
        const val TAG = "SettingsFragment"
        /**
         * Adds no arguments bundle, so the fragment needs no saved arguments to rebuild.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        settingBinding=FragmentSettingsNewBinding.inflate(inflater,container,false)
        return settingBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself may live on, for example on the back stack.
        settingBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view)
        // isDeviceSecure is true whenever a PIN, pattern or password is set, so the biometric row
        // can appear even if canAuthenticate returns a nonzero status.
        val keyguardManager = requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Biometric settings are offered only if the device can authenticate and the account is not a social login
        if ((BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0 || keyguardManager.isDeviceSecure) && DiscoverSingleton.getInstance().socialLink==null){
            // Visibility is only ever raised here; when the condition fails the row keeps the
            // visibility set in its layout.
            settingBinding?.lytSwitch?.visible()
        }
        setToolbar()
        setListeners()
    }

    private fun setToolbar() {
        settingBinding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setListeners() {
        settingBinding?.tvContactUs?.setOnClickListener(this)
        settingBinding?.tvChangeLanguage?.setOnClickListener(this)
        settingBinding?.tvReport?.setOnClickListener(this)
        settingBinding?.tvTerms?.setOnClickListener(this)
        settingBinding?.tvManage?.setOnClickListener(this)
        settingBinding?.tvManageSubscription?.setOnClickListener(this)
        settingBinding?.tvPolicy?.setOnClickListener(this)
        settingBinding?.tvBlockedUsers?.setOnClickListener(this)
        settingBinding?.tvNearByPush?.setOnClickListener(this)
        settingBinding?.tvDeactivateAccount?.setOnClickListener(this)
        // lytSwitch is registered even while hidden, but a hidden view cannot be tapped, so its
        // branch in onClick runs only after the check above showed it.
        settingBinding?.lytSwitch?.setOnClickListener(this)
        settingBinding?.tvLogout?.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // A null view or an id not listed below matches no branch and does nothing.
        when (p0?.id) {
            R.id.tvContactUs -> {
                startActivity(Intent(context, PickUpGamesActivity::class.java)
                        .putExtra("check","contactUs"))
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            R.id.tvLogout -> {
                showAlert()
            }
            R.id.tvChangeLanguage -> {
                startActivity(Intent(activity, ScoreCardActivity::class.java)
                        .putExtra("check","changeLanguage"))
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            R.id.tvReport -> {
                // This row, like manage, blocked users and nearby push, opens only when
                // GeneralClass.checkIsGuest returns true; contact us, language, deactivate and
                // biometrics have no such gate.
                if (GeneralClass.checkIsGuest(context)) {
                    startActivity(Intent(activity, ScoreCardActivity::class.java)
                            .putExtra("check","report"))
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
            R.id.tvManage -> {
                if (GeneralClass.checkIsGuest(context)) {
                    startActivity(Intent(activity, ScoreCardActivity::class.java)
                            .putExtra("check","manage"))
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
            R.id.tvManageSubscription -> {
                // With no gplus record the tap does nothing; when present, its fields are passed
                // as extras and no slide animation is applied.
                if (DiscoverSingleton.getInstance().gplus!=null) {
                    val gplus = DiscoverSingleton.getInstance().gplus
                    startActivity(Intent(activity, GrintafyPremiumActivity::class.java)
                            .putExtra("packageName", gplus.packageName)
                            .putExtra("paidFrom", gplus.paidFrom)
                            .putExtra("sku", gplus.subscriptionId)
                            .putExtra("packageDate", gplus.grintafyPlusSince)
                            .putExtra("packageValidTo", gplus.validTo)
                    )
                }
            }
            R.id.tvPolicy -> {
                // Policy and terms pages open in a Custom Tab rather than inside the app.
                openChromeTab("https://sportsapp.example/privacypolicy.html")
            }
            R.id.tvTerms -> {
                openChromeTab("https://sportsapp.example/termsofservice.html")
            }
            R.id.tvBlockedUsers -> {
                if (GeneralClass.checkIsGuest(context)) {
                    startActivity(Intent(activity, ScoreCardActivity::class.java)
                            .putExtra("check","blockedUsers"))
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
            R.id.tvNearByPush -> {
                if (GeneralClass.checkIsGuest(activity)) {
                    startActivity(Intent(activity, ScoreCardActivity::class.java)
                            .putExtra("check","changeNearbyGameNotification"))
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
            R.id.tvDeactivateAccount -> {
                startActivity(Intent(activity, ScoreCardActivity::class.java)
                        .putExtra("check","deleteAccount"))
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            R.id.lytSwitch -> {
                startActivity(Intent(activity, ScoreCardActivity::class.java)
                        .putExtra("check","biometricSettings"))
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }

    private fun openChromeTab(url: String){
        // use Builder to customize CustomTabs
        val intent = CustomTabsIntent.Builder()
            // build custom tabs intent
            .build()
        // launch the url
        try {
            // launchUrl can throw, for example ActivityNotFoundException when nothing can handle
            // the URI; the exception is only printed, so the tap leaves no visible result.
            intent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun showAlert() { // setup the alert builder
        val builder = AlertDialog.Builder(
            requireContext(),R.style.AlertDialogTheme
        )
        builder.setMessage(getString(R.string.want_to_logout))

        // add the buttons
        builder.setPositiveButton(
            R.string.yes,
            DialogInterface.OnClickListener { dialog, which ->
                if (Prefs.with(requireContext()).getInt("guest", 0) != 1) {
                    if (CheckNetworkConnection.isOnline(requireContext())) apiLogout() else
                        view?.let { showSnack(it,R.string.check_internet_conn) }
                } else {
                    afterLogout()
                }
                // The dialog closes in every branch, including the offline one where only the
                // snackbar is shown and the user stays logged in.
                dialog.cancel()
            })
        builder.setNegativeButton(
            R.string.no
        ) { dialog, which ->
            dialog.cancel()
        }
        // create and show the alert dialog
        builder.show()
    }

    // Logout API
    private fun apiLogout() {
        LoadingBox.showLoadingDialog(requireContext())
        // Both tokens are read with "" as the fallback, so a missing token is still sent as an
        // empty string.
        val call = RestClient.getClient().apiLogout(
                Prefs.with(requireContext()).getString("AcessToken", ""),
                Prefs.with(requireContext()).getString("appCheckToken",""))

        call.enqueue(object : Callback<PlayerRatePojo> {
            override fun onResponse(
                call: Call<PlayerRatePojo>,
                response: Response<PlayerRatePojo>
            ) {
                // If the fragment was detached while the request ran, requireContext would throw,
                // so the dialog is closed and the local cleanup is skipped.
                if (!isAdded) {
                    LoadingBox.dismissLoadingDialog()
                    return
                }
                if (response.isSuccessful) {
                    afterLogout()
                } else {
                    // On an error status the session is kept; GeneralClass.validateResponse
                    // handles the error body with the current view.
                    GeneralClass.validateResponse(requireContext(), response.errorBody(), view)
                }
                LoadingBox.dismissLoadingDialog()
            }

            // A network failure only closes the loading dialog; the user stays logged in.
            override fun onFailure(call: Call<PlayerRatePojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    private fun afterLogout() {
        // These shared flags live outside the fragment, so they are reset here before the next
        // account starts using them.
        Grintafy.addFeed = false
        Grintafy.addProfile = false
        Grintafy.addHome = false
        Grintafy.strings.clear()
        // deviceToken, lat and lng are read before the removals and written back after them, so
        // they carry over to the next login; if lat or lng was never stored, the default string
        // given here is saved instead.
        val token = Prefs.with(requireContext()).getString("deviceToken", "")
        val lat = Prefs.with(requireContext()).getString("lat", "21.4858")
        val lng = Prefs.with(requireContext()).getString("lng", "39.1925")
        Prefs.with(requireContext()).remove("loginDetails")
        Prefs.with(requireContext()).remove("guest")
        Prefs.with(requireContext()).remove("AcessToken")
        Prefs.with(requireContext()).remove("contacts_popup_deny")
        Prefs.with(requireContext()).remove("grintafyPlusActive")
        Prefs.with(requireContext()).save("deviceToken", token)
        Prefs.with(requireContext()).save("lat", lat)
        Prefs.with(requireContext()).save("lng", lng)
        GeneralClass.clearAllNotifications(requireContext())
        // Clearing the cached location prevents the next session from reusing the previous user's
        // position.
        if (RegisterSingleton.getInstance().userLocation != null)
            RegisterSingleton.getInstance().userLocation = null
        // finishAffinity is called before the new activity starts, so the login screen is not
        // stacked on top of the finished screens; requireContext still works because the fragment
        // stays attached until the activity is actually destroyed.
        activity?.finishAffinity()
        // The "logout" extra lets LoginSignUpMainActivity tell this launch apart from a normal
        // start.
        val intent = Intent(
                requireContext(), LoginSignUpMainActivity::class.java
        ).putExtra("logout", "logout")
        startActivity(
            intent
        )
    }

}
