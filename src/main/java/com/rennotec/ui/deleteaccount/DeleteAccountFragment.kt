/*
 * Walks the account of the stored session through deactivation: the user picks one reason from a
 * list, confirms, the app sends a deactivate request, and then it signs out locally. Submitting
 * runs checkResult. If DiscoverSingleton holds a social link, it asks for a plain yes/no
 * confirmation; otherwise checkForOtp asks the server for a verification code. The server reply
 * picks the code path. When its firebase flag is set, Firebase phone verification sends and checks
 * the code, and success leads to apiDeleteForSocial. Otherwise the typed code goes to the server
 * as the otp of apiCancelEvent. Both requests read the reason from lastSelectedItem, and success
 * ends in showAlert and then afterLogout. The resend countdown lives in LoginSignupViewModel and
 * is drawn into whichever dialog otpDialog currently holds.
 */
package com.rennotec.ui.deleteaccount

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentDeleteAccountBinding
import com.rennotec.fragment.ForgotPasswordStepOneFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.CancelReasonData
import com.rennotec.pojo.DeactivateAccountRequest
import com.rennotec.pojo.OTPForDeleteResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.singletons.RegisterSingleton
import com.rennotec.ui.deleteaccount.items.DeleteReasonItem
import com.rennotec.ui.extensitions.hideKeyboard
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity
import com.rennotec.ui.loginsignup.LoginSignupViewModel
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.CountdownState
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Grintafy
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.Locale
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountFragment : Fragment() {

    /**
     * Nullable binding, set in onCreateView and cleared in onDestroyView. The ?. accesses
     * elsewhere make calls that arrive after the view is gone do nothing instead of failing.
     */
    private var deleteAccountBinding: FragmentDeleteAccountBinding? = null
    /**
     * Every row shown in the list, in display order: one row per server reason, then a single
     * Others row. checkResult scans this list for the first checked row.
     */
    private val items: MutableList<DeleteReasonItem> = mutableListOf()
    /**
     * The row currently checked, or null before the first tap. It drives the single-choice
     * toggling and also supplies the reason that apiCancelEvent and apiDeleteForSocial send.
     */
    private var lastSelectedItem: DeleteReasonItem? = null
    /**
     * Holds only the most recent OTP dialog. The countdown observer, verifyVerificationCode and
     * the Firebase sign-in result all find their views through it, so a newly built dialog becomes
     * the target of those updates.
     */
    private var otpDialog: Dialog? = null
    /**
     * Filled by onCodeSent and read by verifyVerificationCode to build the credential, so a typed
     * Firebase code is checked against the last code sent.
     */
    private var mVerificationId: String = ""
    /**
     * Set in init. sendVerificationCode, resendVerificationCode and signInWithPhoneAuthCredential
     * dereference it with !!, so they rely on init having run in onViewCreated first.
     */
    private var mAuth: FirebaseAuth? = null
    /**
     * Token from the last onCodeSent. resendVerificationCode reads it with !!, so a resend needs
     * an earlier send that reached onCodeSent.
     */
    private var mResendToken: ForceResendingToken? = null
    /**
     * Fragment-scoped view model, used here only for its resend countdown and stopTimer.
     */
    private val viewModel: LoginSignupViewModel by viewModels()

    companion object {
        // Row types handed to DeleteReasonItem. TYPE_OTHER marks the free-text row, whose text is
        // sent as the reason instead of a reason id.
        const val TYPE_NORMAL: String = "TYPE_NORMAL"
        const val TYPE_OTHER: String = "TYPE_OTHER"
        // Compared with OTPForDeleteResponse.type in showOtpDialog. Only OTP_TYPE_MOBILE is
        // checked there, so any other type, including null, is shown as email.
        const val OTP_TYPE_MOBILE = "mobile"
        const val OTP_TYPE_EMAIL = "email"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        deleteAccountBinding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return deleteAccountBinding!!.root
    }

    /**
     * The order matters: init sets mAuth before any Firebase call can happen, and setRecyclerView
     * wires the submit button that starts the whole flow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setToolbar()
        setRecyclerView()
        setObserver()

    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner, so updates stop with the view. Each state looks up
        // tvResendSms again through otpDialog, so states that arrive while no dialog exists change
        // nothing.
        viewModel.resendVerificationCountdownObserver.observe(viewLifecycleOwner) { countdown ->
            when (countdown) {
                is CountdownState.Start -> {
                    otpDialog?.findViewById<TextView>(R.id.tvResendSms)?.apply {
                        isEnabled = false
                        alpha = 0.5f
                    }
                }

                is CountdownState.Counting -> {
                    otpDialog?.findViewById<TextView>(R.id.tvResendSms)?.apply {
                        // Remaining seconds are 59 minus the tick value, padded to two digits. A
                        // value of 14 renders as the resend label followed by (00:45), and a value
                        // of 54 as (00:05).
                        text = getString(R.string.resend_code) + " (" + String.format(
                            Locale.US, "00:%02d", (59 - countdown.value)
                        ) + ")"
                        isEnabled = false
                        alpha = 0.5f
                    }
                }

                is CountdownState.Completed -> {
                    // Only the Completed state re-enables the resend link and restores full
                    // opacity.
                    otpDialog?.findViewById<TextView>(R.id.tvResendSms)?.apply {
                        text = getString(R.string.resend_code)
                        isEnabled = true
                        alpha = 1f
                    }
                }

                // The live-game countdown is not used by this screen.
                else -> {}
            }

        }
    }

    /**
     * Restarts the view model countdown that keeps the resend link disabled. It is called after
     * the first code request and after each Firebase resend.
     */
    private fun startTimer() {
        viewModel.startResendVerificationCountdown()
    }

    private fun init() {
        mAuth = FirebaseAuth.getInstance()
    }

    private fun setRecyclerView() {
        // Read for its languageID, which each row uses to pick the label language.
        val userData: UserData = Prefs.with(context).getObject("userData", UserData::class.java)

        val adapter = GroupAdapter<GroupieViewHolder>()
        deleteAccountBinding?.rvReasons?.adapter = adapter

        // Server-provided reasons become TYPE_NORMAL rows, all unchecked. An empty reason list
        // leaves only the Others row.
        val reasons = FeedsSingleton.getInstance().getDeactivateAccountsReasons()
        reasons.forEach {
            items.add(DeleteReasonItem(TYPE_NORMAL, false, it, userData.languageID, null))
        }

        // The Others row is built locally with both language labels and is appended after the
        // server reasons.
        val cancelReasonData = CancelReasonData()
        cancelReasonData.ar = "أخرى"
        cancelReasonData.en = "Others"
        items.add(DeleteReasonItem(TYPE_OTHER, false, cancelReasonData, userData.languageID, null))

        adapter.addAll(items)
        // Single choice. A tap on a non-reason item or on the row already selected is ignored, so
        // a selection can be moved but not cleared. The new row is checked and redrawn, then the
        // old one is unchecked and redrawn, and only then does lastSelectedItem move.
        adapter.setOnItemClickListener { item, view ->
            if (item !is DeleteReasonItem || item == lastSelectedItem) {
                return@setOnItemClickListener
            }
            item.setChecked(true)
            item.notifyChanged(SelectionPayload)
            lastSelectedItem?.setChecked(false)
            lastSelectedItem?.notifyChanged(SelectionPayload)
            lastSelectedItem = item
        }

        deleteAccountBinding?.tvSubmit?.setOnClickListener {
            checkResult()
        }

    }

    /**
     * Returns as soon as it reaches the first checked row. The checks run in order: a blank Others
     * text stops with a snackbar; a non-empty social link routes to the yes/no confirmation;
     * otherwise a code is requested. If no row is checked, the loop runs out and the
     * select-a-reason snackbar shows.
     */
    private fun checkResult() {
        if (items.isNotEmpty()) {
            for (item in items) {
                if (item.isChecked()) {
                    // Both lookups resolve to the first checked row, which is the current loop
                    // item.
                    if (items.firstOrNull { it.isChecked() }?.getType().equals(TYPE_OTHER) && items.firstOrNull { it.isChecked() }?.getOtherText().isNullOrBlank()) {
                        GeneralClass.showSnack(
                            requireView(), getString(R.string.error_write_your_reason)
                        )
                        return
                    }

                    val socialLink = DiscoverSingleton.getInstance().socialLink
                    if (!socialLink.isNullOrEmpty()) {
                        showSocialConfirmAlert()
                        return
                    }
                    checkForOtp()
                    return
                }
            }
        }
        GeneralClass.showSnack(requireView(), getString(R.string.error_select_reason))
    }

    /**
     * Builds a new bottom-anchored dialog with six single-character fields and stores it in
     * otpDialog. The otp response sets the prompt text and, through its firebase flag, decides
     * whether resend and submit go to Firebase or to the server. A null otp falls into the email
     * branch.
     */
    private fun showOtpDialog(otp: OTPForDeleteResponse?) {
        otpDialog = Dialog(requireContext(), R.style.CustomDialog)
        otpDialog?.window?.setGravity(Gravity.BOTTOM)
        otpDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        otpDialog?.setContentView(R.layout.dialog_verify_phone)
        otpDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        otpDialog?.setCanceledOnTouchOutside(false)
        val viewFlipper: ViewFlipper? = otpDialog?.findViewById(R.id.viewFlipper)
        val ivCross: ImageView? = otpDialog?.findViewById(R.id.ivCross)
        val ivNext: TextView? = otpDialog?.findViewById(R.id.ivNext)
        val ivAppIconRegister: ImageView? = otpDialog?.findViewById(R.id.ivAppIconRegister)
        val tvOTP = otpDialog?.findViewById<TextView>(R.id.tvOtp)
        val et1 = otpDialog?.findViewById<EditText>(R.id.etOTP1)
        val et2 = otpDialog?.findViewById<EditText>(R.id.etOTP2)
        val et3 = otpDialog?.findViewById<EditText>(R.id.etOTP3)
        val et4 = otpDialog?.findViewById<EditText>(R.id.etOTP4)
        val et5 = otpDialog?.findViewById<EditText>(R.id.etOTP5)
        val et6 = otpDialog?.findViewById<EditText>(R.id.etOTP6)
        ivAppIconRegister?.setImageResource(R.drawable.logo_new_light_green)
        // Switches the flipper to its second child, the code-entry page.
        viewFlipper?.displayedChild = 1
        val tvResendSms = otpDialog?.findViewById<TextView>(R.id.tvResendSms)
        if (otp?.type == OTP_TYPE_MOBILE) {
            tvOTP?.text = getString(R.string.text_mobile_number) + " \u202A" + otp.countryCode + otp.mobileNo
            Toast.makeText(context, R.string.we_have_sent_a_verification_code_on_your_phone_number, Toast.LENGTH_SHORT)
                .show()
        } else {
            tvOTP?.text = getString(R.string.enter_verification_code_email) + " \u202A" + otp?.email
            Toast.makeText(context, R.string.we_have_sent_a_verification_code_on_your_email, Toast.LENGTH_SHORT).show()
        }

        // Does nothing when offline. Otherwise it clears all six fields and refocuses the first
        // before resending. A Firebase resend restarts the countdown right here, while the server
        // path restarts it in resendOTP only after the request succeeds.
        tvResendSms?.setOnClickListener {
            if (CheckNetworkConnection.isOnline(context)) {
                et1?.setText("")
                et2?.setText("")
                et3?.setText("")
                et4?.setText("")
                et5?.setText("")
                et6?.setText("")
                et1?.requestFocus()
                if (otp?.firebase == true) {
                    resendVerificationCode(otp?.countryCode, otp?.mobileNo)
                    startTimer()
                } else {
                    resendOTP()
                }

            }
        }

        ivCross?.setOnClickListener {
            otpDialog?.dismiss()
        }

        ivNext?.setOnClickListener {
            // Each checkOTP call flags and focuses its field when that field is empty. Because &&
            // stops at the first failure, only the first empty field gets the error. The values
            // are joined in field order, so 1, 2, 3, 4, 5, 6 gives 123456.
            if (checkOTP(et1) && checkOTP(et2) && checkOTP(et3) && checkOTP(et4) && checkOTP(et5) && checkOTP(et6)) {
                val verificationCode =
                    "${et1?.text}${et2?.text}${et3?.text}${et4?.text}${et5?.text}${et6?.text}"

                // The Firebase path skips the network check here; a failure shows up through the
                // sign-in completion listener instead.
                if (otp?.firebase == true) {
                    verifyVerificationCode(verificationCode)
                } else {
                    if (CheckNetworkConnection.isOnline(context)) {
                        GeneralClass.hideKeyboard(requireContext(), ivNext)
                        // The code travels as the otp of the deactivate request. otpDialog is
                        // passed along so apiCancelEvent can dismiss it on success.
                        apiCancelEvent(verificationCode, otpDialog)
                    } else {
                        GeneralClass.showSnack(ivNext, R.string.network_error)
                    }
                }
            }
        }

        //Setting up TextWatchers to Navigate to next and back Field
        et1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) et2?.requestFocus()
            }
        })
        et2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // One character moves focus forward and clearing the field moves it back, so
                // backspace can walk across the fields.
                if (s?.length == 1) et3?.requestFocus() else if (s.isNullOrEmpty()) et1?.requestFocus()
            }
        })
        et3?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) et4?.requestFocus() else if (s.isNullOrEmpty()) et2?.requestFocus()
            }
        })
        et4?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) et5?.requestFocus() else if (s.isNullOrEmpty()) et3?.requestFocus()
            }
        })
        et5?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) et6?.requestFocus() else if (s.isNullOrEmpty()) et4?.requestFocus()
            }
        })
        et6?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Last field: close the keyboard once filled, go back once cleared
                if (s?.length == 1) {
                    GeneralClass.hideKeyboard(requireContext(), et6)
                } else if (s.isNullOrEmpty()) {
                    et5?.requestFocus()
                }
            }
        })


        // Any dismissal, whether by the cross button or after success, stops the shared countdown
        // so it does not keep running for a closed dialog.
        otpDialog?.setOnDismissListener {
            viewModel.stopTimer()
        }

        otpDialog?.show()
    }


    /**
     * Requests a new server code from the same endpoint as checkForOtp. It keeps the current
     * dialog and only restarts the countdown on success, without reading the response body. An
     * error response goes to validateResponse, and a transport failure to the generic error.
     */
    private fun resendOTP() {
        LoadingBox.showLoadingDialog(context)
        val token: String = Prefs.with(context).getString("AcessToken", "")
        val appCheckToken: String = Prefs.with(context).getString("appCheckToken", "")
        val call =
            RestClient.getClient().otpForDelete(token, appCheckToken)
        call.enqueue(object : Callback<ApiResponse<OTPForDeleteResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<OTPForDeleteResponse>>,
                response: Response<ApiResponse<OTPForDeleteResponse>>,
            ) {
                LoadingBox.dismissLoadingDialog()
                // The activity check skips UI work when the fragment was detached while the call
                // was in flight.
                if (response.isSuccessful && activity != null) {
                    viewModel.startResendVerificationCountdown()

                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
            }

            override fun onFailure(call: Call<ApiResponse<OTPForDeleteResponse>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Returns false, sets the required error and moves focus to the field when its text is empty.
     */
    private fun checkOTP(et: EditText?): Boolean {
        if (et?.text.toString().isEmpty()) {
            et?.error = getString(R.string.required)
            et?.requestFocus()
            return false
        }
        return true
    }

    /**
     * Confirmation used instead of a code when a social link exists. Yes deactivates without an
     * otp, but only while online. The dialog closes either way, so an offline Yes just dismisses
     * it.
     */
    private fun showSocialConfirmAlert() {
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle(getString(R.string.title_confirm_delete_social))
        alertDialogBuilder.setMessage(getString(R.string.sub_title_confirm_delete_social))
        alertDialogBuilder.setPositiveButton(R.string.yes) { dialog, _ ->
            if (CheckNetworkConnection.isOnline(context)) {
                apiDeleteForSocial()
            }
            dialog.cancel()
        }
        alertDialogBuilder.setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
        alertDialogBuilder.show()
    }


    /**
     * Picks the back icon by layout direction so it points the right way in right-to-left mode,
     * and sends toolbar back presses to the activity.
     */
    private fun setToolbar() {
        if (GeneralClass.isLTRMode(context)) {
            deleteAccountBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            deleteAccountBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        deleteAccountBinding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    /**
     * Password variant of the confirmation: the trimmed password is passed to apiCancelEvent as
     * the otp. Blank input is ignored without a message, typing hides the error text, and the
     * checkbox switches between plain and masked text.
     */
    private fun showPasswordDialog() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_confirm_delete)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val etPassword = dialog.findViewById<EditText>(R.id.etPassword)
        val tvErrorMessage = dialog.findViewById<TextView>(R.id.tvErrorMessage)
        val tvProceed = dialog.findViewById<TextView>(R.id.tvProceed)
        val tvForgotPassword = dialog.findViewById<TextView>(R.id.tvForgotPass)
        val ivCross = dialog.findViewById<ImageView>(R.id.ivCross)
        val ivSlash = dialog.findViewById<CheckBox>(R.id.cbPassVisiblity)


        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvErrorMessage.visibility = View.GONE
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        tvProceed.setOnClickListener {
            if (etPassword.text.toString().isNotBlank()) {
                if (CheckNetworkConnection.isOnline(context)) {
                    apiCancelEvent(etPassword.text.toString().trim(), dialog)
                } else {
                    GeneralClass.showSnack(requireView(), R.string.network_error)
                }
            }
        }
        ivSlash.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                ivSlash.setButtonDrawable(R.drawable.ic_show_pass)
                etPassword.transformationMethod = null
            } else {
                ivSlash.setButtonDrawable(R.drawable.ic_show_pass_not_show)
                etPassword.transformationMethod = PasswordTransformationMethod()
            }
        }
        ivCross.setOnClickListener {
            dialog.dismiss()
        }
        // Closes the dialog and the keyboard, then adds ForgotPasswordStepOneFragment over
        // R.id.activity_splash_screen on the back stack, so back returns here.
        tvForgotPassword.setOnClickListener {
            dialog.dismiss()
            hideKeyboard(etPassword)
            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.slide_in,
                R.anim.slide_out,
                R.anim.slide_left_in,
                R.anim.slide_out_right
            ).add(R.id.activity_splash_screen, ForgotPasswordStepOneFragment())
                .addToBackStack(null).commit()
        }
        dialog.show()

    }

    /**
     * Asks the server for a deletion code. On success it starts the countdown and, when the
     * firebase flag is set, starts Firebase phone verification with the returned number before
     * showing the dialog. Both branches show the same dialog with the response data. On errors no
     * dialog opens, and the error goes through validateResponse or the generic error.
     */
    private fun checkForOtp() {
        LoadingBox.showLoadingDialog(context)
        val token: String = Prefs.with(context).getString("AcessToken", "")
        val appCheckToken: String = Prefs.with(context).getString("appCheckToken", "")
        val call =
            RestClient.getClient().otpForDelete(token, appCheckToken)
        call.enqueue(object : Callback<ApiResponse<OTPForDeleteResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<OTPForDeleteResponse>>,
                response: Response<ApiResponse<OTPForDeleteResponse>>,
            ) {
                LoadingBox.dismissLoadingDialog()
                if (response.isSuccessful && activity != null) {
                    startTimer()
                    val isFirebase = response.body()?.data?.firebase == true
                    if (isFirebase) {
                        setForFirebaseOTP(response.body()?.data)
                        showOtpDialog(response.body()?.data)
                    } else {
                        showOtpDialog(response.body()?.data)
                    }
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
            }

            override fun onFailure(call: Call<ApiResponse<OTPForDeleteResponse>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Firebase callbacks shared by the first send and every resend. A failure closes the loading
     * box and toasts the Firebase message. onCodeSent stores the values that
     * verifyVerificationCode and resendVerificationCode need.
     */
    private val mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
            try {
                phoneAuthCredential.smsCode
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onVerificationFailed(e: FirebaseException) {
            try {
                LoadingBox.dismissLoadingDialog()
                Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun onCodeSent(s: String, forceResendingToken: ForceResendingToken) {
            super.onCodeSent(s, forceResendingToken)
            LoadingBox.dismissLoadingDialog()
            // Both values are overwritten on each send, so only the latest verification id and
            // resend token are kept.
            mVerificationId = s
            mResendToken = forceResendingToken
            // The send can finish after the fragment is detached; this check skips the toast in
            // that case.
            if (context != null) {
                Toast.makeText(requireContext(), getString(R.string.we_have_sent_a_verification_code_on_your_phone_number), Toast.LENGTH_SHORT)
                    .show()
            }
        }


    }


    /**
     * Starts verification only when init has set mAuth; with a null mAuth nothing is sent.
     */
    private fun setForFirebaseOTP(data: OTPForDeleteResponse?) {
        if (mAuth != null) {
            sendVerificationCode(data?.countryCode, data?.mobileNo)
        }

    }

    /**
     * The number is the country code followed directly by the mobile number, with no separator
     * added.
     */
    private fun sendVerificationCode(countryCode: String?, phoneNumber: String?) {
        val options = PhoneAuthOptions.newBuilder(mAuth!!)
            .setPhoneNumber(countryCode + phoneNumber)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(requireActivity())                 // Activity (for callback binding)
            .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun resendVerificationCode(
        countryCode: String?,
        phoneNumber: String?,
    ) {
        // Same request as sendVerificationCode plus the token from the last onCodeSent, which asks
        // Firebase to send again to the same number.
        val options = PhoneAuthOptions.newBuilder(mAuth!!)
            .setPhoneNumber(countryCode + phoneNumber)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(requireActivity())// Activity (for callback binding)
            .setCallbacks(mCallbacks)
            .setForceResendingToken(mResendToken!!)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Any exception while building the credential or starting sign-in shows the generic error
     * anchored on the dialog's next button.
     */
    private fun verifyVerificationCode(code: String) {
        try {
            val credential = PhoneAuthProvider.getCredential(mVerificationId, code)
            signInWithPhoneAuthCredential(credential)
        } catch (e: Exception) {
            e.printStackTrace()
            GeneralClass.showSomeWWerror(otpDialog?.findViewById<View>(R.id.ivNext))
        }
    }

    /**
     * The listener is bound to the activity. On success it closes the OTP dialog and deactivates
     * through apiDeleteForSocial, which sends no otp. On failure it shows the Firebase message
     * only for invalid credentials, such as a wrong code, and the generic error text for every
     * other failure.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        mAuth!!.signInWithCredential(credential).addOnCompleteListener(requireActivity()) { task ->
            LoadingBox.dismissLoadingDialog()
            if (task.isSuccessful) {
                otpDialog?.dismiss()
                apiDeleteForSocial()
            } else {
                try {
                    var error: String? = getString(R.string.sww_error)
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        error = task.exception?.localizedMessage
                    }
                    view?.let { it.showSnack(error) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Deactivates with a code or password as the otp. The reason is the free text for the Others
     * row and the reason id for any other row; with no selection, both stay unset. On success the
     * passed dialog closes and the success alert opens. Server errors are anchored on that
     * dialog's next button.
     */
    private fun apiCancelEvent(password: String, dialog: Dialog?) {
        LoadingBox.showLoadingDialog(context)
        val request = DeactivateAccountRequest()
        request.otp = password

        if (lastSelectedItem?.getType() == TYPE_OTHER) {
            request.reason = lastSelectedItem?.getOtherText()
        } else {
            request.reasonId = lastSelectedItem?.getData()?._id
        }

        // The stored access token goes in the first argument of deactivate, together with the
        // stored App Check token.
        val userId: String = Prefs.with(context).getString("AcessToken", "")
        val appCheckToken: String = Prefs.with(context).getString("appCheckToken", "")

        val call = RestClient.getClient().deactivate(userId, appCheckToken, request)
        call.enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>,
            ) {
                LoadingBox.dismissLoadingDialog()
                if (response.isSuccessful && activity != null) {
                    dialog?.dismiss()
                    showAlert()
                } else {
                    GeneralClass.validateResponse(
                        context, response.errorBody(), dialog?.findViewById(R.id.ivNext)
                    )
                }
            }

            override fun onFailure(
                call: Call<AcceptRejectInvitationPojo>,
                t: Throwable,
            ) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Same request as apiCancelEvent but with no otp. It runs after the social confirmation or a
     * successful Firebase sign-in, and it closes no dialog itself because both callers have
     * already closed theirs.
     */
    private fun apiDeleteForSocial() {
        LoadingBox.showLoadingDialog(context)

        val request = DeactivateAccountRequest()

        if (lastSelectedItem?.getType() == TYPE_OTHER) {
            request.reason = lastSelectedItem?.getOtherText()
        } else {
            request.reasonId = lastSelectedItem?.getData()?._id
        }

        val userId: String = Prefs.with(context).getString("AcessToken", "")
        val appCheckToken: String = Prefs.with(context).getString("appCheckToken", "")

        val call =
            RestClient.getClient().deactivate(userId, appCheckToken, request)

        call.enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>,
            ) {
                LoadingBox.dismissLoadingDialog()
                if (response.isSuccessful && activity != null) {
                    showAlert()
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
            }

            override fun onFailure(
                call: Call<AcceptRejectInvitationPojo>,
                t: Throwable,
            ) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Cannot be cancelled by back or by touching outside, so Done is the only way out, and Done
     * always leads to afterLogout. The background follows dark mode.
     */
    private fun showAlert() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_delete_success)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        if (GeneralClass.isDarkMode(context)) {
            dialog.findViewById<LinearLayout>(R.id.llBg)
                .setBackgroundResource(R.drawable.ic_account_del_bg_dark)
        } else {
            dialog.findViewById<LinearLayout>(R.id.llBg)
                .setBackgroundResource(R.drawable.ic_account_del_bg)
        }

        val tvDone = dialog.findViewById<TextView>(R.id.tvDone)

        tvDone.setOnClickListener {
            dialog.dismiss()
            afterLogout()
        }

        dialog.show()

    }

    /**
     * Resets the Grintafy flags and list, then removes the session keys. deviceToken, lat and lng
     * are read before the removals and saved back afterwards; lat and lng fall back to the given
     * defaults when unset.
     */
    private fun afterLogout() {
        Grintafy.addFeed = false
        Grintafy.addProfile = false
        Grintafy.addHome = false
        Grintafy.strings.clear()
        val deviceToken: String = Prefs.with(requireContext()).getString("deviceToken", "")
        val lat = Prefs.with(context).getString("lat", "21.4858")
        val lng = Prefs.with(context).getString("lng", "39.1925")
        Prefs.with(context).remove("loginDetails")
        Prefs.with(context).remove("guest")
        Prefs.with(context).remove("AcessToken")
        Prefs.with(context).save("deviceToken", deviceToken)
        Prefs.with(context).save("lat", lat)
        Prefs.with(context).save("lng", lng)
        GeneralClass.clearAllNotifications(context)
        // Clears any cached location held by RegisterSingleton.
        if (RegisterSingleton.getInstance().userLocation != null) RegisterSingleton.getInstance().userLocation =
            null
        // Closes every activity in the task, then starts the login screen with the logout extra.
        requireActivity().finishAffinity()
        startActivity(
            Intent(
                context, LoginSignUpMainActivity::class.java
            ).putExtra("logout", "logout")
        )


    }

    /**
     * Drops the binding so the fragment holds no view references after its view is destroyed;
     * later ?. accesses then do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        deleteAccountBinding = null
    }
}
