/*
 * Holds three separate server flows for store details, order creation and code redemption. Each
 * one posts Resource results into a private SingleLiveEvent and exposes it as a read-only
 * LiveData. Each public method enqueues a Retrofit call, then posts success with the body or error
 * from the HTTP error or the network failure. getStoreDetails and createOrder also post a loading
 * state first. Whenever createOrder gets an HTTP response, success or error, it sends a log of the
 * request and reply through storeLogsAtBackend. A network failure produces no such log.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.OTPForDeleteResponse
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.createorder.CreateOrderResponse
import com.rennotec.pojo.rewards.storeDetail.RewardsStoreResponse
import com.rennotec.ui.home.sections.profile.coins.redeem.request.CreateOrderRequest
import com.rennotec.ui.home.sections.profile.coins.redeem.request.RedeemCodeRequest
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemViewModel : ViewModel() {
    /**
     * Created lazily on first access. The public getter below narrows it to LiveData, so only this
     * class can post values.
     */
    private val _storeDetailsObserver by lazy { SingleLiveEvent<Resource<RewardsStoreResponse>>() }
    val storeDetailsObserver: LiveData<Resource<RewardsStoreResponse>> get() = _storeDetailsObserver
    private val _createOrderObserver by lazy { SingleLiveEvent<Resource<CreateOrderResponse>>() }
    val createOrderObserver: LiveData<Resource<CreateOrderResponse>> get() = _createOrderObserver

    private val _redeemObserver by lazy { SingleLiveEvent<Resource<PostCommentPojo>>() }
    val redeemObserver: LiveData<Resource<PostCommentPojo>> get() = _redeemObserver

    fun getStoreDetails(storeId: Long, locale: String) {
        // Loading is posted before the call is enqueued, so observers can show progress until the
        // reply arrives.
        _storeDetailsObserver.value = Resource.loading()
        RestClient.getClient()
            .apiGetStoreDetails("YOUR_CHANNEL_TOKEN", storeId.toString(), locale)
            .enqueue(object : Callback<RewardsStoreResponse> {
                override fun onResponse(
                    call: Call<RewardsStoreResponse>,
                    response: Response<RewardsStoreResponse>
                ) {
                    if (response.isSuccessful) {
                        _storeDetailsObserver.value = Resource.success(response.body())
                    } else {
                        _storeDetailsObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<RewardsStoreResponse>, t: Throwable) {
                    _storeDetailsObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    fun createOrder(
        accessToken: String?,
        firebaseToken: String?,
        createOrderRequest: CreateOrderRequest
    ) {
        _createOrderObserver.value = Resource.loading()
        RestClient.getClient().apiCreateOrderOnResal("YOUR_CHANNEL_TOKEN", createOrderRequest)
            .enqueue(object : Callback<CreateOrderResponse> {
                override fun onResponse(
                    call: Call<CreateOrderResponse>,
                    response: Response<CreateOrderResponse>
                ) {
                    if (response.isSuccessful) {
                        _createOrderObserver.value = Resource.success(response.body())
                        // The success result is posted first. The logging call then runs
                        // separately and does not affect what observers receive.
                        storeLogsAtBackend(
                            accessToken,
                            firebaseToken,
                            createOrderRequest,
                            Gson().toJson(response.body())
                        )
                    } else {
                        // Error replies are logged too, with the error body serialized by Gson in
                        // place of a successful body.
                        _createOrderObserver.value = Resource.error(response.toApiError())
                        storeLogsAtBackend(
                            accessToken,
                            firebaseToken,
                            createOrderRequest,
                            Gson().toJson(response.errorBody())
                        )
                    }
                }

                override fun onFailure(call: Call<CreateOrderResponse>, t: Throwable) {
                    // A network failure reaches observers only, and nothing is sent to
                    // storeLogsAtBackend.
                    _createOrderObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Runs without waiting for a result: success is ignored and a failure only writes a warning to
     * logcat. Observers never see either outcome.
     */
    private fun storeLogsAtBackend(
        accessToken: String?,
        firebaseToken: String?,
        createOrderRequest: CreateOrderRequest,
        response: String
    ) {
        // Sends the user's tokens, a fixed endpoint string, the method "POST", the request as JSON
        // and the already-serialized response.
        RestClient.getClient().apiToStoreLogsAtBackend(
            accessToken, firebaseToken, "https://channels-api.resal.me/quick-orders",
            "POST", Gson().toJson(createOrderRequest), response
        ).enqueue(object : Callback<ApiResponse<OTPForDeleteResponse>> {
            override fun onFailure(call: Call<ApiResponse<OTPForDeleteResponse>>, t: Throwable) {
                Log.w("RedeemViewModel", "Failed to store order logs", t)
            }

            override fun onResponse(
                call: Call<ApiResponse<OTPForDeleteResponse>>,
                response: Response<ApiResponse<OTPForDeleteResponse>>
            ) {
                //nothing
            }
        })
    }

    /**
     * Unlike the other two flows, no loading state is posted before this call.
     */
    fun redeemCode(
        accessToken: String?,
        firebaseToken: String?,
        redeemCodeRequest: RedeemCodeRequest
    ) {
        RestClient.getClient().redeemCode(accessToken, firebaseToken, redeemCodeRequest).enqueue(object : Callback<PostCommentPojo> {
                override fun onResponse(
                    call: Call<PostCommentPojo>,
                    response: Response<PostCommentPojo>
                ) {
                    if (response.isSuccessful) {
                        // Copies the submitted code name onto the reply so observers know which
                        // code succeeded. If the body is null, nothing is set and success carries
                        // null.
                        response.body()?.redeemCode = redeemCodeRequest.name
                        _redeemObserver.value = Resource.success(response.body())
                    } else{
                        _redeemObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {
                    _redeemObserver.value = Resource.error(t.toApiFailure())
                }

            })
    }
}
