/*
 * Lets the user turn biometric sign-in on or off with one switch on a settings screen. When the
 * view is created, the switch is shown only if the device can authenticate and no social link is
 * set, and it starts checked if a stored ciphertext wrapper exists. A tap while online either asks
 * the server to remove biometric, then clears the stored wrapper and the saved user details, or
 * shows a biometric prompt. The prompt's result callback asks the server to link biometric and
 * stores the returned biometricId with the user's email and phone. The code sets the checked state
 * only in checkBioMetric and in the server callbacks, and each request's loading dialog is
 * dismissed by every one of its callbacks.
 */
package com.rennotec.fragment

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment

import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentChangeBiometricBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.loginsignup.BiometricResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.loginsignup.biometric.BiometricPromptUtils
import com.rennotec.ui.loginsignup.biometric.CryptographyManager
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import javax.crypto.Cipher

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangeBioMetricFragment : Fragment() {
    /**
     * Set in onCreateView, and every read goes through a safe call.
     */
    private var settingBinding: FragmentChangeBiometricBinding? = null

    private val cryptographyManager = CryptographyManager()
    /**
     * Re-read from the "biometric_prefs" file, key "ciphertext_wrapper", on each access, so it
     * reflects the latest persist or remove; requireContext means it needs an attached fragment.
     */
    private val ciphertextWrapper
        get() = cryptographyManager.getCiphertextWrapperFromSharedPrefs(
            requireContext(),
            "biometric_prefs",
            Context.MODE_PRIVATE,
            "ciphertext_wrapper"
        )
    private var cipher: Cipher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChangeBiometricBinding.inflate(inflater, container, false)
        settingBinding = binding
        return binding.root
    }

    /**
     * checkBioMetric and setListener touch settingBinding, so they must run after onCreateView has
     * assigned it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkBioMetric()
        setToolbar()
        setListener()
    }

    private fun setListener() {
        settingBinding?.apply {
            // The switch's current state picks the direction: if it is checked, biometric is
            // treated as enabled and a tap disables it; if unchecked, a tap starts the prompt to
            // enable it.
            lytSwitch.setOnClickListener {
                if (CheckNetworkConnection.isOnline(context)) {
                    if (swNotification.isChecked) {
                        disableBiometric()
                    } else {
                        showBiometricPromptForEncryption()
                    }
                } else {
                    root.showSnack(R.string.network_error)
                }

            }
        }
    }

    private fun checkBioMetric() {
        val keyguardManager = requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Passes if any of strong biometric, weak biometric or device credential is usable, or if
        // the keyguard reports a secure lock screen.
        val canAuthenticate = BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
        if ((canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) || keyguardManager.isDeviceSecure) {
            // When the singleton holds a socialLink, the switch stays hidden and unchecked.
            if (DiscoverSingleton.getInstance().socialLink == null) {
                settingBinding?.lytSwitch?.visible()
                // A stored wrapper is the only sign used here that biometric is enabled.
                if (ciphertextWrapper != null) {
                    settingBinding?.swNotification?.isChecked = true
                }
            }
        }
    }

    private fun setToolbar() {
        settingBinding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Reads the token from the "AcessToken" pref, which may be null; when offline it shows
     * check_internet_conn instead of the network_error snack used by the listener.
     */
    private fun disableBiometric() {
        if (CheckNetworkConnection.isOnline(requireContext()))
            removeBiometric(
                Prefs.with(activity).getString("AcessToken", null)
            )
        else
            GeneralClass.showSnack(
                view, resources.getString(R.string.check_internet_conn)
            )
    }

    /**
     * Same capability test as checkBioMetric; if it fails, nothing happens and the switch keeps
     * its state.
     */
    private fun showBiometricPromptForEncryption() {
        val canAuthenticate = BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
        val keyguardManager = requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if ((canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) || keyguardManager.isDeviceSecure) {
            // encryptAndStoreServerToken, which takes an AuthenticationResult, and
            // encryptAndStoreServerToken1, which takes nothing, are handed over as the prompt's
            // two callbacks.
            val biometricPrompt =
                BiometricPromptUtils.createBiometricPrompt(
                    requireActivity() as AppCompatActivity,
                    ::encryptAndStoreServerToken,
                    ::encryptAndStoreServerToken1
                )
            val promptInfo = BiometricPromptUtils.createPromptInfo(requireActivity() as AppCompatActivity,getString(R.string.cancel))
            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * authResult is not read; the network is checked again because the user may have spent time in
     * the prompt.
     */
    internal fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        if (CheckNetworkConnection.isOnline(requireContext()))
            getFingerPrintToken(
                Prefs.with(activity).getString("AcessToken", null)
            )
        else
            GeneralClass.showSnack(
                view, resources.getString(R.string.check_internet_conn)
            )
    }

    /**
     * Sends the access token and the "appCheckToken" pref, which defaults to "", and shows a
     * loading dialog that onResponse and onFailure each dismiss.
     */
    private fun getFingerPrintToken(AcessToken: String?) {
        LoadingBox.showLoadingDialog(context)
        // Taken before the async call so that the callbacks' pref writes and toast do not need the
        // fragment to be attached.
        val appContext = requireContext().applicationContext
        RestClient.getClient().linkBiometric(AcessToken, Prefs.with(activity).getString("appCheckToken", ""))
            .enqueue(object : Callback<ApiResponse<BiometricResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<BiometricResponse>>,
                    response: Response<ApiResponse<BiometricResponse>>
                ) {
                    if (response.isSuccessful) {
                        // A successful response without a biometricId changes nothing except
                        // dismissing the dialog, so the switch stays unchecked.
                        if (response.body()?.data?.biometricId != null) {
                            // Uses the same file and key that ciphertextWrapper reads, so the next
                            // checkBioMetric finds it and checks the switch.
                            cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                                response.body()?.data?.biometricId ?: "",
                                appContext,
                                "biometric_prefs",
                                Context.MODE_PRIVATE,
                                "ciphertext_wrapper"
                            )
                            val userObject = Prefs.with(appContext).getObject(
                                Constant.USER_RESPONSE,
                                Register_Pojo::class.java
                            )
                            // Falls back to "" when the stored email is null or blank.
                            val emailId =
                                if (!userObject.data.email.isNullOrBlank())
                                    userObject.data.email
                                else ""
                            // For example, countryCode "91" and mobileNo "12345" give "91,12345";
                            // a blank countryCode gives "" even when mobileNo is set.
                            val number =
                                if (!userObject.data.countryCode.isNullOrBlank())
                                    "${userObject.data.countryCode},${userObject.data.mobileNo}"
                                else ""
                            // These two keys are the ones removeBiometric deletes.
                            Prefs.with(appContext)
                                .save("ciphertext_wrapper_user_details_email", emailId)
                            Prefs.with(appContext)
                                .save("ciphertext_wrapper_user_details", number)
                            settingBinding?.swNotification?.isChecked = true
                            Toast.makeText(
                                appContext,
                                appContext.getString(R.string.msg_fingerprint_enabled),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else GeneralClass.validateResponse(context, response.errorBody(), view)
                    // Runs after both the success branch and the error branch.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<ApiResponse<BiometricResponse>>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    /**
     * Counterpart to getFingerPrintToken, with the same loading-dialog and error handling.
     */
    private fun removeBiometric(AcessToken: String?) {
        LoadingBox.showLoadingDialog(context)
        val appContext = requireContext().applicationContext
        RestClient.getClient().removeBiometric(AcessToken, Prefs.with(activity).getString("appCheckToken", ""))
            .enqueue(object : Callback<ApiResponse<BiometricResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<BiometricResponse>>,
                    response: Response<ApiResponse<BiometricResponse>>
                ) {
                    if (response.isSuccessful) {
                        // Clears the key written in getFingerPrintToken, so ciphertextWrapper
                        // becomes null afterwards.
                        cryptographyManager.removeCiphertextWrapperFromSharedPrefs(
                            appContext,
                            "biometric_prefs",
                            Context.MODE_PRIVATE,
                            "ciphertext_wrapper"
                        )
                        Prefs.with(appContext).remove("ciphertext_wrapper_user_details")
                        Prefs.with(appContext).remove("ciphertext_wrapper_user_details_email")
                        Toast.makeText(
                            appContext,
                            appContext.getString(R.string.msg_fingerprint_disable),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The switch is unchecked only after the server succeeds; on an error
                        // response or a failure it stays checked.
                        settingBinding?.swNotification?.isChecked = false
                    } else GeneralClass.validateResponse(context, response.errorBody(), view)
                    LoadingBox.dismissLoadingDialog()
                }

                // A transport failure leaves the prefs and the switch unchanged.
                override fun onFailure(call: Call<ApiResponse<BiometricResponse>>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    /**
     * Only writes a log entry, with no change to the UI or to stored state, so the switch keeps
     * its state.
     */
    internal fun encryptAndStoreServerToken1() {
        Log.i("sfcnlianwc", "nfiawhdfiowhafd")
    }
}
