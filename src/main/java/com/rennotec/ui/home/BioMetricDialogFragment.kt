/*
 * Shows a centered, slide-up dialog that asks the user to confirm with biometrics or the device
 * lock screen and then links that confirmation with the server. Tapping submit opens a
 * BiometricPrompt, and a successful authentication sends the stored access and app-check tokens to
 * the view model. The view model's linkBiometricObserver result then drives a loading box, error
 * handling or, on success, navigateToHomeScreen. That method stores the returned biometricId and
 * the user's contact details in preferences, shows a toast and dismisses the dialog, which is also
 * where back press and toolbar navigation end up.
 */
package com.rennotec.ui.home

import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.getScreenHeight
import com.rennotec.base.getScreenWidth
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentBiometricDetailsBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.loginsignup.LoginSignupViewModel
import com.rennotec.ui.loginsignup.biometric.BiometricPromptUtils
import com.rennotec.ui.loginsignup.biometric.CryptographyManager
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class BioMetricDialogFragment : DialogFragment() {


    /**
     * viewModels() scopes the view model to this fragment, so its linkBiometricObserver lives only
     * as long as this dialog does.
     */
    private val viewModel: LoginSignupViewModel by viewModels()
    /**
     * Set in onCreateView; the safe calls in init and setListeners tolerate it still being null.
     */
    private var biometricDetailsBinding: FragmentBiometricDetailsBinding? = null

    private val cryptographyManager = CryptographyManager()

    companion object {
        const val TAG = "BioMetricDialogFragment"
    }

    /**
     * Removing the title and using a transparent background lets the inflated layout's own shape
     * act as the whole visible dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            attributes.windowAnimations = R.style.DialogSlideUp // Slide-up animation
        }
        return dialog
    }

    /**
     * Sizing runs each time the dialog starts, at 85% of screen width and 80% of height, so a
     * 1080x2400 screen gives 918x1920; with no context both sizes fall to 0.
     */
    override fun onStart() {
        super.onStart()

        val height = context?.let { it.getScreenHeight() } ?: 0
        val width = context?.let { it.getScreenWidth() } ?: 0
        dialog?.window?.apply {
            val widthRatio = 0.85
            val heightRatio = 0.8
            setLayout((width * widthRatio).toInt(), (height * heightRatio).toInt())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        biometricDetailsBinding =
            FragmentBiometricDetailsBinding.inflate(inflater, container, false)
        return biometricDetailsBinding!!.root
    }

    /**
     * init and observeChanges bind the back callback and the observer to viewLifecycleOwner, so
     * both detach when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        init()
        setListeners()
        observeChanges()
    }

    /**
     * Only LOADING, SUCCESS and ERROR are acted on; any other status is ignored.
     */
    private fun observeChanges() {
        viewModel.linkBiometricObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context) // Show loading dialog while waiting
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog() // Dismiss loading dialog

                    // A missing data or biometricId yields null, in which case
                    // navigateToHomeScreen stores nothing and only dismisses the dialog.
                    val biometricId = it.data?.data?.biometricId // Safe access to biometricId

                    navigateToHomeScreen(biometricId)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog() // Dismiss loading dialog on error
                    GeneralClass.handleError(
                        it.error, context, view
                    ) // Pass the fragment context, not the view lifecycle owner
                }

                else -> {}
            }
        }
    }

    private fun init() {

        // Back press is intercepted while the view exists and routed through
        // navigateToHomeScreen(null), which skips all storage and just dismisses.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToHomeScreen(null)
                }
            })

        biometricDetailsBinding?.toolbar?.setNavigationOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Persistence and the toast happen only for a non-null biometricId; dismissal happens in every
     * case.
     */
    private fun navigateToHomeScreen(biometricId: String?) {

        biometricId?.let {
            cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                biometricId,
                requireContext(),
                "biometric_prefs",
                Context.MODE_PRIVATE,
                "ciphertext_wrapper"
            )

            // Reads the saved Register_Pojo from preferences, so a login response must already be
            // stored under USER_RESPONSE before this runs.
            val userRepsonse = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
            val userEmail = userRepsonse.data.email.takeUnless { it.isNullOrBlank() } ?: ""
            // Joins code and number with a comma, so "+1" and "5551234" are saved as "+1,5551234";
            // a null or blank countryCode saves "" even when mobileNo is set.
            val userFullNumber =
                userRepsonse.data.countryCode.takeUnless { it.isNullOrBlank() }?.run {
                    "${userRepsonse.data.countryCode},${userRepsonse.data.mobileNo}"
                } ?: ""

            Prefs.with(context).save("ciphertext_wrapper_user_details_email",userEmail)
            Prefs.with(context).save("ciphertext_wrapper_user_details",userFullNumber)

            Toast.makeText(
                requireContext(), getString(R.string.msg_fingerprint_enabled), Toast.LENGTH_SHORT
            ).show()
        }
        dialog?.dismiss()
    }

    private fun setListeners() {
        biometricDetailsBinding?.tvSubmit?.setOnClickListener {
            showBiometricPromptForEncryption()
        }
    }

    private fun showBiometricPromptForEncryption() {
        // Either weak biometrics or a device credential counts here, and isDeviceSecure below is
        // an alternative check, so a secure lock screen alone is enough; if both fail, tapping
        // submit does nothing.
        val canAuthenticate =
            BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)

        val keyguardManager =
            requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager


        // Prompt only when biometrics are usable or the device has a secure lock screen
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS || keyguardManager.isDeviceSecure) {
            // Successful authentications are handed to encryptAndStoreServerToken, and the prompt
            // info uses the cancel string for its negative button.
            BiometricPromptUtils.createBiometricPrompt(
                requireActivity() as AppCompatActivity,
                this::encryptAndStoreServerToken,
                this::encryptAndStoreServerToken1
            ).authenticate(
                BiometricPromptUtils.createPromptInfo(
                    requireActivity() as AppCompatActivity,
                    getString(R.string.cancel)
                )
            )
        }
    }

    /**
     * Runs only while the fragment is attached, because requireContext and resources would throw
     * otherwise. The authentication result itself is not read.
     */
    private fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        if (isAdded) {
            if (CheckNetworkConnection.isOnline(requireContext())) {
                // The access token defaults to null and the app-check token to an empty string
                // when absent, and both are passed on as they are.
                val accessToken = Prefs.with(activity).getString("AcessToken", null)
                val token = Prefs.with(activity).getString("appCheckToken", "")
                viewModel.getFingerPrintToken(accessToken,token)
            } else {
                // When offline, no request is made and only a snackbar is shown, so the dialog
                // stays open for another try.
                view?.showSnack(resources.getString(R.string.check_internet_conn))
            }
        }
    }

    private fun encryptAndStoreServerToken1() {
        Log.i("sfcnlianwc", "nfiawhdfiowhafd")
    }
}
