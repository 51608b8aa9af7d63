/*
 * Runs the login, signup, OTP, password-reset, guest and biometric flows by calling REST
 * endpoints, and publishes each outcome to its own LiveData as loading, success or error. Most
 * flows first fetch the Firebase Cloud Messaging token, copy it into the outgoing request, and
 * only then enqueue the Retrofit call. forgotPassword, resendOtp, resetPassword and
 * getFingerPrintToken skip that token step and send the request as given. Screens observe
 * read-only LiveData getters, while the private events are written only here. A separate coroutine
 * countdown emits Start, then ticks, then Completed, and keeps one job at a time.
 */
package com.rennotec.ui.loginsignup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.network.RetrofitUtils
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.loginsignup.BiometricResponse
import com.rennotec.pojo.loginsignup.LoginSignupResponse
import com.rennotec.ui.loginsignup.request.SignUpRequest
import com.rennotec.utils.AppError
import com.rennotec.utils.CountdownState
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginSignupViewModel : ViewModel() {

    /**
     * Each flow has its own event, so the result of one request never reaches another flow's
     * observer. Each event is built lazily on first access, from either its getter or the method
     * that posts to it.
     */
    private val loginEvent by lazy { SingleLiveEvent<Resource<LoginSignupResponse>>() }

    private val forgotPasswordEvent by lazy { SingleLiveEvent<Resource<LoginSignupResponse>>() }

    private val resetPasswordEvent by lazy { SingleLiveEvent<Resource<LoginSignupResponse>>() }

    private val resendOtpEvent by lazy { SingleLiveEvent<Resource<AcceptRejectInvitationPojo>>() }

    private val socialLoginEvent by lazy { SingleLiveEvent<Resource<Register_Pojo>>() }

    private val guestLoginEvent by lazy { SingleLiveEvent<Resource<Register_Pojo>>() }

    private val otpVerifyEvent by lazy { SingleLiveEvent<Resource<Register_Pojo>>() }

    private val loginWithPasswordEvent by lazy { SingleLiveEvent<Resource<Register_Pojo>>() }

    private val loginWithFingerPrintEvent by lazy { SingleLiveEvent<Resource<Register_Pojo>>() }

    private val registerDetailsEvent by lazy { SingleLiveEvent<Resource<Register_Pojo>>() }

    private val linkBiometricEvent by lazy { SingleLiveEvent<Resource<ApiResponse<BiometricResponse>>>() }

    /**
     * Carries CountdownState values from startResendVerificationCountdown rather than a Resource,
     * because the countdown makes no network call.
     */
    private val resendVerificationCountdownEvent by lazy { SingleLiveEvent<CountdownState>() }

    /**
     * Holds the running countdown so a restart or stopTimer can cancel it. It is null until the
     * first start, and after cancellation it still refers to the finished job.
     */
    private var countDownJob: Job? = null

     /**
      * Each getter upcasts its private event to LiveData, so observers cannot post values. Because
      * the event is lazy, every call returns the same instance.
      */
     val linkBiometricObserver: LiveData<Resource<ApiResponse<BiometricResponse>>> get() {
        return linkBiometricEvent
    }

     val loginObserver: LiveData<Resource<LoginSignupResponse>> get() {
        return loginEvent
    }

     val fingerPrintObserver: LiveData<Resource<Register_Pojo>> get() {
        return loginWithFingerPrintEvent
    }

     val resetPasswordObserver: LiveData<Resource<LoginSignupResponse>> get() {
        return resetPasswordEvent
    }

     val forgotPasswordObserver: LiveData<Resource<LoginSignupResponse>> get() {
        return forgotPasswordEvent
    }

     val socialLoginObserver: LiveData<Resource<Register_Pojo>> get() {
        return socialLoginEvent
    }

     val resendOtpObserver: LiveData<Resource<AcceptRejectInvitationPojo>> get() {
        return resendOtpEvent
    }

     val guestLoginObserver: LiveData<Resource<Register_Pojo>> get() {
        return guestLoginEvent
    }

     val otpVerifyObserver: LiveData<Resource<Register_Pojo>> get() {
        return otpVerifyEvent
    }

     val registerDetailsObserver: LiveData<Resource<Register_Pojo>> get() {
        return registerDetailsEvent
    }

     val loginWithPasswordObserver: LiveData<Resource<Register_Pojo>> get() {
        return loginWithPasswordEvent
    }

     val resendVerificationCountdownObserver: LiveData<CountdownState> get() {
        return resendVerificationCountdownEvent
    }

    /**
     * Posts loading, then waits for the FCM token. If fetching the token fails, the error wraps
     * task.exception and no request is sent. The Task listener is registered without an executor,
     * so it runs on the main thread, and setting value directly is allowed.
     */
    fun socialLoginSignUp(firebaseToken: String, signupRequest: SignUpRequest) {
        socialLoginEvent.value = Resource.loading()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                socialLoginEvent.value = Resource.error(AppError.GetFCMTokenFailure(task.exception))
                return@addOnCompleteListener
            }
            val fcmToken = task.result

            // copy builds a new request, leaving the caller's SignUpRequest unchanged. Here both
            // deviceType and deviceToken are overwritten.
            val updatedRequest = signupRequest.copy(deviceType = "ANDROID", deviceToken = fcmToken)

            // firebaseToken goes to the endpoint as a separate argument, apart from the request
            // body. Retrofit on Android delivers its callbacks on the main thread, which is why
            // the callbacks assign value directly instead of using postValue.
            RestClient.getClient().apiSocial(firebaseToken, updatedRequest).enqueue(object : Callback<Register_Pojo> {
                override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                    // isSuccessful means a 2xx status. body() can still be null, for example on a
                    // 204, and it is passed through as a success with a null payload.
                    if (response.isSuccessful) {
                        socialLoginEvent.value = Resource.success(response.body())
                    } else {
                        // Non-2xx responses become an AppError through toApiError. onFailure below
                        // handles calls that got no HTTP response, such as network or conversion
                        // exceptions.
                        socialLoginEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                    socialLoginEvent.value = Resource.error(t.toApiFailure())
                }
            })
        }
    }

    /**
     * Same sequence as socialLoginSignUp, except the copy sets only deviceToken. deviceType keeps
     * whatever value the caller put in the request.
     */
    fun loginWithPassword(firebaseToken: String, signupRequest: SignUpRequest) {
        loginWithPasswordEvent.value = Resource.loading()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                loginWithPasswordEvent.value = Resource.error(AppError.GetFCMTokenFailure(task.exception))
                return@addOnCompleteListener
            }
            val fcmToken = task.result

            val updatedRequest = signupRequest.copy(deviceToken = fcmToken)

            RestClient.getClient().apiLoginWithPassword(firebaseToken, updatedRequest).enqueue(object : Callback<Register_Pojo> {
                override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                    if (response.isSuccessful) {
                        loginWithPasswordEvent.value = Resource.success(response.body())
                    } else {
                        loginWithPasswordEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                    loginWithPasswordEvent.value = Resource.error(t.toApiFailure())
                }
            })
        }
    }

    /**
     * The endpoint returns an ApiResponse wrapper and only its data is posted. Success can
     * therefore carry null if either the body or its data is null.
     */
    fun loginUser(firebaseToken: String, signupRequest: SignUpRequest) {
        loginEvent.value = Resource.loading()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                loginEvent.value = Resource.error(AppError.GetFCMTokenFailure(task.exception))
                return@addOnCompleteListener
            }
            val fcmToken = task.result

            val updatedRequest = signupRequest.copy(deviceToken = fcmToken)
            // Uses apiSignIn, and the result goes to loginEvent, whose type is LoginSignupResponse
            // rather than Register_Pojo.
            RestClient.getClient().apiSignIn(firebaseToken, updatedRequest).enqueue(object : Callback<ApiResponse<LoginSignupResponse>> {
                override fun onResponse(call: Call<ApiResponse<LoginSignupResponse>>, response: Response<ApiResponse<LoginSignupResponse>>) {
                    if (response.isSuccessful) {
                        loginEvent.value = Resource.success(response.body()?.data)
                    } else {
                        loginEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<LoginSignupResponse>>, t: Throwable) {
                    loginEvent.value = Resource.error(t.toApiFailure())
                }
            })
        }
    }

    /**
     * No FCM token is fetched here; the caller's request goes out unmodified. As in loginUser, the
     * wrapper is unwrapped to data.
     */
    fun forgotPassword(firebaseToken: String, signupRequest: SignUpRequest) {
        forgotPasswordEvent.value = Resource.loading()
        RestClient.getClient().apiForgotPassword(firebaseToken, signupRequest).enqueue(object : Callback<ApiResponse<LoginSignupResponse>> {
            override fun onResponse(call: Call<ApiResponse<LoginSignupResponse>>, response: Response<ApiResponse<LoginSignupResponse>>) {
                if (response.isSuccessful) {
                    forgotPasswordEvent.value = Resource.success(response.body()?.data)
                } else {
                    forgotPasswordEvent.value = Resource.error(response.toApiError())
                }
            }

            override fun onFailure(call: Call<ApiResponse<LoginSignupResponse>>, t: Throwable) {
                forgotPasswordEvent.value = Resource.error(t.toApiFailure())
            }
        })
    }

    /**
     * Unlike the request-based flows, this one passes the FCM token, the fixed platform string and
     * device_unique_id to apiSkip as three separate arguments.
     */
    fun guestLogin(device_unique_id: String) {
        guestLoginEvent.value = Resource.loading()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                guestLoginEvent.value = Resource.error(AppError.GetFCMTokenFailure(task.exception))
                return@addOnCompleteListener
            }
            val fcmToken = task.result
            RestClient.getClient().apiSkip(fcmToken, "ANDROID", device_unique_id)
                .enqueue(object : Callback<Register_Pojo> {
                    override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                        if (response.isSuccessful) {
                            guestLoginEvent.value = Resource.success(response.body())
                        } else {
                            guestLoginEvent.value = Resource.error(response.toApiError())
                        }
                    }

                    override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                        guestLoginEvent.value = Resource.error(t.toApiFailure())
                    }
                })
        }
    }

    /**
     * The multipart map is mutated in place, so the caller's HashMap gains the two device entries.
     * Any existing entries under the same keys are replaced.
     */
    fun registerDetails(firebaseToken: String, request: HashMap<String, RequestBody>) {
        registerDetailsEvent.value = Resource.loading()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                registerDetailsEvent.value = Resource.error(AppError.GetFCMTokenFailure(task.exception))
                return@addOnCompleteListener
            }
            val fcmToken = task.result
            // Each value is turned into a RequestBody by RetrofitUtils, because a multipart part
            // map expects RequestBody values rather than plain strings.
            request["deviceToken"] = RetrofitUtils.StringtoRequestBody(fcmToken)
            request["deviceType"] = RetrofitUtils.StringtoRequestBody("ANDROID")
            RestClient.getClient().apiRegisterDetails(firebaseToken, request)
                .enqueue(object : Callback<Register_Pojo> {
                    override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                        if (response.isSuccessful) {
                            registerDetailsEvent.value = Resource.success(response.body())
                        } else {
                            registerDetailsEvent.value = Resource.error(response.toApiError())
                        }
                    }

                    override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                        registerDetailsEvent.value = Resource.error(t.toApiFailure())
                    }
                })
        }
    }

    /**
     * Cancelling first ensures two loops never post interleaved states. For example, a restart at
     * second 20 drops the old loop and emits Start and Counting(0) again.
     */
    fun startResendVerificationCountdown() {
        countDownJob?.cancel()
        // Launching in viewModelScope means the loop is also cancelled when the ViewModel is
        // cleared. A cancelled loop stops at its delay and never emits Completed.
        countDownJob = viewModelScope.launch {
            resendVerificationCountdownEvent.value = CountdownState.Start
            // The `..<` range excludes COUNTDOWN_TICKS, so i runs from 0 to 59. Counting carries
            // ticks elapsed, counting up, not seconds remaining.
            for (i in 0..< COUNTDOWN_TICKS){
                resendVerificationCountdownEvent.value = CountdownState.Counting(i)
                // Each Counting value is posted before its one-second delay, so Completed arrives
                // about 60 × 1000 = 60000 ms after Start.
                delay(COUNTDOWN_TICK_MILLIS)
            }
            resendVerificationCountdownEvent.value = CountdownState.Completed
        }
    }

    /**
     * Cancels without emitting any state, so observers keep whatever state was posted last. It
     * does nothing if no countdown was ever started.
     */
    fun stopTimer() {
        countDownJob?.cancel()
    }

    /**
     * Follows the socialLoginSignUp pattern: fetch the token, copy the request with deviceType and
     * deviceToken, then post the Register_Pojo body.
     */
    fun verifyOtp(firebaseToken: String, signupRequest: SignUpRequest) {
        otpVerifyEvent.value = Resource.loading()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                otpVerifyEvent.value = Resource.error(AppError.GetFCMTokenFailure(task.exception))
                return@addOnCompleteListener
            }
            val fcmToken = task.result

            val updatedRequest = signupRequest.copy(
                deviceType = "ANDROID",
                deviceToken = fcmToken
            )
            RestClient.getClient().apiVerifyOTP(firebaseToken, updatedRequest).enqueue(object : Callback<Register_Pojo> {
                override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                    if (response.isSuccessful) {
                        otpVerifyEvent.value = Resource.success(response.body())
                    } else {
                        otpVerifyEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                    otpVerifyEvent.value = Resource.error(t.toApiFailure())
                }
            })
        }
    }


    /**
     * Sends the request without an FCM token and posts the whole response body, whose type is
     * AcceptRejectInvitationPojo.
     */
    fun resendOtp(firebaseToken: String, signupRequest: SignUpRequest) {
        resendOtpEvent.value = Resource.loading()
        RestClient.getClient().apiResendOtp(firebaseToken, signupRequest).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(call: Call<AcceptRejectInvitationPojo>, response: Response<AcceptRejectInvitationPojo>) {
                if (response.isSuccessful) {
                    resendOtpEvent.value = Resource.success(response.body())
                } else {
                    resendOtpEvent.value = Resource.error(response.toApiError())
                }
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                resendOtpEvent.value = Resource.error(t.toApiFailure())
            }
        })
    }

    /**
     * Same shape as forgotPassword, including unwrapping ApiResponse to its data before posting
     * success.
     */
    fun resetPassword(firebaseToken: String, signUpRequest: SignUpRequest){
        resetPasswordEvent.value = Resource.loading()
        RestClient.getClient().apiResetPassword(firebaseToken, signUpRequest).enqueue(object : Callback<ApiResponse<LoginSignupResponse>> {
            override fun onResponse(call: Call<ApiResponse<LoginSignupResponse>>, response: Response<ApiResponse<LoginSignupResponse>>) {
                if (response.isSuccessful) {
                    resetPasswordEvent.value = Resource.success(response.body()?.data)
                } else {
                    resetPasswordEvent.value = Resource.error(response.toApiError())
                }
            }

            override fun onFailure(call: Call<ApiResponse<LoginSignupResponse>>, t: Throwable) {
                resetPasswordEvent.value = Resource.error(t.toApiFailure())
            }
        })
    }
    /**
     * string and appCheck are passed unchanged to linkBiometric. Unlike the other ApiResponse
     * flows, success here posts the whole wrapper rather than its data.
     */
    fun getFingerPrintToken(string: String, appCheck: String){
        linkBiometricEvent.value = Resource.loading()
        RestClient.getClient().linkBiometric(string, appCheck).enqueue(object : Callback<ApiResponse<BiometricResponse>> {
            override fun onResponse(call: Call<ApiResponse<BiometricResponse>>, response: Response<ApiResponse<BiometricResponse>>) {
                if(response.isSuccessful){
                    linkBiometricEvent.value = Resource.success(response.body())
                }else{
                    linkBiometricEvent.value = Resource.error(response.toApiError())
                }

            }

            override fun onFailure(call: Call<ApiResponse<BiometricResponse>>, t: Throwable) {
                linkBiometricEvent.value = Resource.error(t.toApiFailure())
            }

        })
    }

    /**
     * Takes no firebaseToken parameter; biometricLogin receives only the request, after deviceType
     * and the FCM token are set on a copy.
     */
    fun loginUsingFingerPrint(signUpRequest: SignUpRequest){
        loginWithFingerPrintEvent.value = Resource.loading()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                loginWithFingerPrintEvent.value = Resource.error(AppError.GetFCMTokenFailure(task.exception))
                return@addOnCompleteListener
            }
            val fcmToken = task.result

            var request = signUpRequest.copy(
                deviceType = "ANDROID",
                deviceToken = fcmToken
            )
            RestClient.getClient().biometricLogin(request).enqueue(object : Callback<Register_Pojo> {
                override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                    if(response.isSuccessful){
                        loginWithFingerPrintEvent.value = Resource.success(response.body())
                    }else{
                        loginWithFingerPrintEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                    loginWithFingerPrintEvent.value = Resource.error(t.toApiFailure())
                }
            })

        }
    }

    /**
     * Together these constants give a 60 × 1000 ms = 60-second resend countdown; changing either
     * one changes both the number of Counting states and the total duration.
     */
    companion object {
        private const val COUNTDOWN_TICKS = 60
        private const val COUNTDOWN_TICK_MILLIS = 1000L
    }
}
