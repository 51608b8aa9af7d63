/*
 * Lets a signed-in user link biometric login after signup, or skip straight to the home screen.
 * Tapping submit shows a biometric prompt, and its result callback sends the saved access and
 * app-check tokens through LoginSignupViewModel. The reply arrives on linkBiometricObserver. On
 * success, the returned biometric id is stored through CryptographyManager along with the
 * account's email or phone details, then HomeNewActivity replaces the host activity. Back press
 * and the toolbar arrow skip linking and navigate with no id.
 */
package com.rennotec.ui.loginsignup

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentBiometricDetailsBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.home.HomeNewActivity
import com.rennotec.ui.loginsignup.biometric.BiometricPromptUtils
import com.rennotec.ui.loginsignup.biometric.CryptographyManager
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class BiometricDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView; the other methods read it with safe calls, so their setup silently
     * does nothing if the view is missing.
     */
    private var biometricDetailsBinding: FragmentBiometricDetailsBinding? = null

    private val viewModel: LoginSignupViewModel by viewModels()
    private val cryptographyManager = CryptographyManager()

    companion object {
        const val TAG = "BiometricDetailDetailsFragment"

        fun newInstance() = BiometricDetailsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        biometricDetailsBinding = FragmentBiometricDetailsBinding.inflate(inflater, container, false)
        return biometricDetailsBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both init and observeChanges use viewLifecycleOwner, which exists only once the view is
        // created, so this setup cannot move to onCreate.
        init()
        setListeners()
        observeChanges()
    }

    private fun observeChanges() {
        // SUCCESS and ERROR both dismiss the loading dialog before acting, so it closes whichever
        // way the request ends.
        viewModel.linkBiometricObserver.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // A success reply without a biometric id still navigates, but
                    // navigateToHomeScreen then stores nothing, exactly as if the user had
                    // skipped.
                    val biometricId =
                        it.data?.data?.biometricId
                    navigateToHomeScreen(biometricId)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        })
    }

    private fun init() {
        // Tied to the view lifecycle so the callback goes away with the view; it replaces the
        // default back behaviour with skipping biometric setup.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToHomeScreen(null)
                }
            })

        biometricDetailsBinding?.toolbar?.setNavigationOnClickListener {
            navigateToHomeScreen(null)
        }
    }

    private fun navigateToHomeScreen(
        biometricId: String?,
    ) {
        // Only a non-null id triggers storage and the toast; the skip paths pass null and go
        // straight to navigation.
        if (biometricId != null) {
            cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                biometricId,
                requireContext(),
                "biometric_prefs",
                Context.MODE_PRIVATE,
                "ciphertext_wrapper"
            )

            // Remember which account the biometric login belongs to
            var strn = ""
            var string_user_details: String
            var user_email_string: String

            user_email_string = ""
            string_user_details = ""

            var userResponse = Prefs.with(context).getObject(
                Constant.USER_RESPONSE, Register_Pojo::class.java
            )
            if (!userResponse.data.email.isNullOrBlank()) {
                strn = userResponse.data.email!!
                user_email_string = strn
            }


            // Phone details are joined as countryCode,mobileNo, so 91 and 5551234 give 91,5551234;
            // a blank country code leaves the value empty even when a mobile number exists.
            if (!userResponse.data.countryCode.isNullOrBlank()) {
                strn = userResponse.data.countryCode + "," + userResponse.data.mobileNo
                string_user_details = strn
            }
            // Both keys are always written, so a blank email or country code overwrites earlier
            // details with an empty string.
            Prefs.with(context)
                .save("ciphertext_wrapper_user_details_email", user_email_string)
            Prefs.with(context).save("ciphertext_wrapper_user_details", string_user_details)


            Toast.makeText(
                requireContext(),
                getString(R.string.msg_fingerprint_enabled),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Every path ends here: the current activity is finished and home opens with
        // is_user_new_to_app set to true.
        activity?.finish()
        startActivity(Intent(activity, HomeNewActivity::class.java).apply {
            putExtra("is_user_new_to_app", true)
        })
    }

    private fun setListeners() {
        biometricDetailsBinding?.tvSubmit?.setOnClickListener {
            showBiometricPromptForEncryption()
        }
    }

    private fun showBiometricPromptForEncryption() {
        val canAuthenticate = BiometricManager.from(requireContext()).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        val keyguardManager = requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Proceeds if weak biometrics or a device credential are usable, or the keyguard is
        // secure; otherwise tapping submit does nothing.
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS || keyguardManager.isDeviceSecure) {

            val activity = requireActivity() as AppCompatActivity
            // The first reference receives the AuthenticationResult and starts the server request;
            // the second takes no arguments and only logs.
            val biometricPrompt = BiometricPromptUtils.createBiometricPrompt(
                activity,
                this::encryptAndStoreServerToken,
                this::encryptAndStoreServerToken1
            )
            val promptInfo = BiometricPromptUtils.createPromptInfo(
                activity = activity,
                title = getString(R.string.cancel)
            )
            biometricPrompt.authenticate(promptInfo)
        }
    }

    private fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        // When offline, only a snackbar is shown and no request is sent, so retrying means
        // authenticating again.
        if (CheckNetworkConnection.isOnline(requireContext())) {
            val accessTokenFromShared =
                Prefs.with(activity).getString("AcessToken", null)
            val appCheckToken =
                Prefs.with(activity).getString("appCheckToken", "")

            // The reply comes back through linkBiometricObserver in observeChanges, which stores
            // the id and navigates.
            viewModel.getFingerPrintToken(accessTokenFromShared, appCheckToken)
        } else view?.showSnack(
            resources.getString(R.string.check_internet_conn)
        )

    }

    private fun encryptAndStoreServerToken1() {
        Log.i("sfcnlianwc", "nfiawhdfiowhafd")
    }
}
