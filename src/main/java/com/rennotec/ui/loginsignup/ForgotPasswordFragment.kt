/*
 * Lets the user set a new password: two password fields are checked locally, then the trimmed
 * password and a user id from the fragment arguments go to LoginSignupViewModel.resetPassword. The
 * result arrives through resetPasswordObserver. On success it logs a "MobileVerified" event to
 * AppsFlyer and Facebook and clears the parent back stack. Validation failures, offline submits
 * and API errors all go through showError, which slides a banner card up for about 1.8 seconds.
 * The view binding is created in onCreateView and cleared in onDestroyView, so every access goes
 * through a nullable reference.
 */
package com.rennotec.ui.loginsignup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.card.MaterialCardView
import com.rennotec.R
import com.rennotec.databinding.FragmentForgotPasswordNewBinding
import com.rennotec.extensions.getImageAccordingToLanguage
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.slideDown
import com.rennotec.ui.extensitions.slideUp
import com.rennotec.ui.extensitions.updateError
import com.rennotec.ui.loginsignup.request.SignUpRequest
import com.rennotec.utils.AppError
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class ForgotPasswordFragment : Fragment()
{
    /**
     * Gate for showError: it is true while a banner is on screen, and further messages are dropped
     * during that time rather than queued; the coroutine in showError resets it.
     */
    var showError = false
    /**
     * Nullable so the view hierarchy can be released in onDestroyView; it is null before
     * onCreateView and after the view is destroyed.
     */
    private var forgotPasswordNewBinding: FragmentForgotPasswordNewBinding? = null
    /**
     * viewModels() scopes the view model to this fragment, so a request in flight keeps its state
     * across view recreation.
     */
    private val viewModel: LoginSignupViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        forgotPasswordNewBinding = FragmentForgotPasswordNewBinding.inflate(inflater, container, false)
        return forgotPasswordNewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        //Code to init views
        init()

        //Code to handle listeners
        setListeners()

        //Observer to listen api response
        observeChanges()
    }

    private fun init()
    {
        // The header height is the screen width times the shared aspect ratio: a width of 1080 px
        // and a ratio of 0.5 give 540 px. The same value also positions the error card below.
        val height = (resources.displayMetrics.widthPixels * DiscoverSingleton.getInstance().aspectRatio).toInt()

        // The height change is posted to the view's message queue, so it runs after onViewCreated
        // has returned and the view is attached.
        forgotPasswordNewBinding?.frameLayout?.post {
            forgotPasswordNewBinding?.frameLayout?.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = height
            }
        }

        // Loads the first banner, resolved for the current language; with no banners or no context
        // an empty string is passed to Glide. The binding was set in onCreateView, so the !! here
        // runs with a non-null binding.
        Glide.with(requireContext())
            .load(
                context?.getImageAccordingToLanguage(
                    DiscoverSingleton.getInstance().banners.firstOrNull() ?: "") ?: "")
            .apply(RequestOptions.centerCropTransform())
            .into(forgotPasswordNewBinding?.ivImage!!)

        forgotPasswordNewBinding?.cvError?.post {
            forgotPasswordNewBinding?.cvError?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Places the banner card 104 px above the bottom of the header: with a height of
                // 540 the top margin is 436 px.
                topMargin = height - 104
            }
        }
    }

    private fun observeChanges()
    {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // callbacks do not arrive after the binding is nulled.
        viewModel.resetPasswordObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    //Code for Appsflyer Event
                    AppsFlyerLib.getInstance().logEvent(context, "MobileVerified", null)
                    AppEventsLogger.newLogger(requireContext()).logEvent("MobileVerified")
                    // With a null name and POP_BACK_STACK_INCLUSIVE, every entry on the parent
                    // back stack is popped, not only this fragment.
                    parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    // handleError maps the AppError type to a banner message; the context and view
                    // arguments are not used there.
                    handleError(it.error, context, view)
                }
            }
        }
    }

    private fun setListeners()
    {
        // Any edit clears the field's inline error at once; the error only comes back on the next
        // submit.
        forgotPasswordNewBinding?.etPassword?.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {}

            override fun afterTextChanged(s: Editable?)
            {
                forgotPasswordNewBinding?.tilPassword?.let { updateError(it, null) }
            }
        })

        // Same clearing for the confirm field, so a mismatch message disappears as soon as the
        // user retypes.
        forgotPasswordNewBinding?.etConfirmPassword?.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {}

            override fun afterTextChanged(s: Editable?)
            {
                forgotPasswordNewBinding?.tilConfirmPassword?.let { updateError(it, null) }
            }
        })

        forgotPasswordNewBinding?.tvSubmit?.setOnClickListener {
            // The && short-circuits, so the confirm field is only checked once the password
            // passes, and only one banner message is raised per tap.
            if (validatePassword() && validateConfirmPassword()) {
                if (CheckNetworkConnection.isOnline(context)) {
                    // The app check token comes from Prefs with an empty default, and the user id
                    // comes from the arguments written by newInstance. The password is sent
                    // trimmed, matching the trimmed value that was validated.
                    viewModel.resetPassword(
                        Prefs.with(context).getString("appCheckToken", ""),
                        SignUpRequest(
                            userPassword = forgotPasswordNewBinding?.etPassword?.text?.toString()?.trim(),
                            userId = arguments?.getString(USER_ID, "")
                        ))
                } else {
                    // With no connection the request is skipped and the generic sww_error message
                    // is shown.
                    showError(
                        forgotPasswordNewBinding?.cvError, getString(R.string.sww_error), MSG_TYPE_ERROR
                    )
                }
            }
        }
    }

    private fun validateConfirmPassword(): Boolean
    {
        if (forgotPasswordNewBinding?.etConfirmPassword?.text.toString().trim().isEmpty()) {
            forgotPasswordNewBinding?.tilConfirmPassword?.let {
                updateError(it, getString(R.string.please_re_enter_your_password))
            }
            forgotPasswordNewBinding?.etConfirmPassword?.requestFocus()
            showError(
                forgotPasswordNewBinding?.cvError,
                getString(R.string.please_re_enter_your_password),
                MSG_TYPE_ERROR)
            return false
        }
        // Both sides are trimmed before comparing, so "abc123 " and "abc123" count as a match.
        if (forgotPasswordNewBinding?.etPassword?.text.toString().trim() !=
            forgotPasswordNewBinding?.etConfirmPassword?.text.toString().trim()) {
            forgotPasswordNewBinding?.tilConfirmPassword?.let {
                updateError(it, getString(R.string.password_mismatch))
            }
            showError(forgotPasswordNewBinding?.cvError,
                getString(R.string.password_mismatch), MSG_TYPE_ERROR)
            forgotPasswordNewBinding?.etConfirmPassword?.requestFocus()
            return false
        }

        forgotPasswordNewBinding?.tilConfirmPassword?.let { updateError(it, null) }
        return true
    }

    private fun validatePassword(): Boolean
    {
        if (forgotPasswordNewBinding?.etPassword?.text.toString().trim().isEmpty()) {
            forgotPasswordNewBinding?.tilPassword?.let { updateError(it, getString(R.string.error_password)) }
            forgotPasswordNewBinding?.etPassword?.requestFocus()
            showError(
                forgotPasswordNewBinding?.cvError, getString(R.string.error_password), MSG_TYPE_ERROR)
            return false
        }
        // Length is counted after trimming: "  abc12 " trims to five characters and fails the
        // six-character minimum.
        if (forgotPasswordNewBinding?.etPassword?.text.toString().trim().length < 6) {
            forgotPasswordNewBinding?.tilPassword?.let { updateError(it, getString(R.string.error_pass_short)) }
            showError(
                forgotPasswordNewBinding?.cvError, getString(R.string.error_pass_short), MSG_TYPE_ERROR)
            forgotPasswordNewBinding?.etPassword?.requestFocus()
            return false
        }
        forgotPasswordNewBinding?.tilPassword?.let { updateError(it, null) }
        return true
    }

    /**
     * MSG_TYPE_SUCCESS gives a green card with a check icon; any other type gives red with an
     * exclamation icon. Every call in this class passes MSG_TYPE_ERROR.
     */
    private fun showError(cvError: MaterialCardView?, error: String, errorType: String)
    {
        if (!showError) {
            showError = true
            forgotPasswordNewBinding?.tvErrorMsg?.text = error
            if (errorType == MSG_TYPE_SUCCESS) {
                cvError?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.app_green))
                forgotPasswordNewBinding?.tvErrorMsg?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.check_circle, 0, 0, 0)
            } else {
                cvError?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red))
                forgotPasswordNewBinding?.tvErrorMsg?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.exclamation_circle, 0, 0, 0)
            }
            cvError?.slideUp()

            // The hide runs on lifecycleScope, so the 1800 ms delay and the slideDown are
            // cancelled together with the fragment.
            lifecycleScope.launch {
                delay(1800)
                cvError?.slideDown()
                showError = false
            }
        }
    }

    private fun handleError(error: AppError?, context: Context?, view: View?)
    {
        when (error) {
            is AppError.ApiErrorWithBody -> {
                validateResponse(error.errorBody)
            }

            is AppError.ApiFailure -> {
                // Cancelled requests show nothing. kotlinx.coroutines.CancellationException is a
                // typealias of this java.util.concurrent class, so coroutine cancellation is
                // matched here.
                if (error.throwable !is CancellationException) {
                    showError(
                        forgotPasswordNewBinding?.cvError, getString(R.string.sww_error), MSG_TYPE_ERROR
                    )
                }
            }

            is AppError.GetFCMTokenFailure -> {
                // The throwable's localized message is shown directly as the banner text.
                showError(
                    forgotPasswordNewBinding?.cvError, error.throwable?.localizedMessage ?: "",
                    MSG_TYPE_ERROR
                )
            }

            else -> {}
        }
    }

    private fun validateResponse(errorBody: ResponseBody?)
    {
        try {
            // A null or empty body makes JSONObject throw, so the generic error message is shown
            // instead.
            val responseObject = JSONObject(errorBody?.string() ?: "")
            // The returned int is discarded; the call only makes a body without a statusCode throw
            // into the catch. For example, {"statusCode":400,"message":"Invalid user"} shows
            // "Invalid user", while {"message":"x"} shows sww_error.
            responseObject.getInt("statusCode")
            showError(
                forgotPasswordNewBinding?.cvError, responseObject.getString("message"), MSG_TYPE_ERROR
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Malformed JSON, a missing statusCode or message field, and a failure while reading
            // the body all end with the generic message.
            showError(
                forgotPasswordNewBinding?.cvError, getString(R.string.sww_error), MSG_TYPE_ERROR
            )
        }
    }

    companion object
    {
        const val TAG = "ForgotPasswordFragment"
        private const val MSG_TYPE_SUCCESS = "MSG_TYPE_SUCCESS"
        private const val MSG_TYPE_ERROR = "MSG_TYPE_ERROR"
        private const val USER_ID = "USER_ID"

        // Storing the user id in the arguments Bundle lets it survive fragment recreation; the
        // submit listener reads it back under USER_ID.
        fun newInstance(userId: String?): ForgotPasswordFragment
        {
            return ForgotPasswordFragment().apply {
                arguments = Bundle().apply { putString(USER_ID, userId) }
            }
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Dropping the binding here means that, while the fragment sits on the back stack, it does
        // not hold on to the destroyed views.
        forgotPasswordNewBinding = null
    }
}
