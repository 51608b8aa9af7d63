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
    private val storeDetailsObserver by lazy { SingleLiveEvent<Resource<RewardsStoreResponse>>() }
    val storeDetailsObserver_2: LiveData<Resource<RewardsStoreResponse>> get() = storeDetailsObserver
    private val createOrderObserver by lazy { SingleLiveEvent<Resource<CreateOrderResponse>>() }
    val createOrderObserver_2: LiveData<Resource<CreateOrderResponse>> get() = createOrderObserver

    private val redeemObserver by lazy { SingleLiveEvent<Resource<PostCommentPojo>>() }
    val redeemObserver_2: LiveData<Resource<PostCommentPojo>> get() = redeemObserver

    fun getStoreDetails(storeId: Long, locale: String) {
        storeDetailsObserver.value = Resource.loading()
        RestClient.getClient()
            .apiGetStoreDetails("YOUR_CHANNEL_TOKEN", storeId.toString(), locale)
            .enqueue(object : Callback<RewardsStoreResponse> {
                override fun onResponse(
                    call: Call<RewardsStoreResponse>,
                    response: Response<RewardsStoreResponse>
                ) {
                    if (response.isSuccessful) {
                        storeDetailsObserver.value = Resource.success(response.body())
                    } else {
                        storeDetailsObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<RewardsStoreResponse>, t: Throwable) {
                    storeDetailsObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    fun createOrder(
        accessToken: String?,
        firebaseToken: String?,
        createOrderRequest: CreateOrderRequest
    ) {
        createOrderObserver.value = Resource.loading()
        RestClient.getClient().apiCreateOrderOnResal("YOUR_CHANNEL_TOKEN", createOrderRequest)
            .enqueue(object : Callback<CreateOrderResponse> {
                override fun onResponse(
                    call: Call<CreateOrderResponse>,
                    response: Response<CreateOrderResponse>
                ) {
                    if (response.isSuccessful) {
                        createOrderObserver.value = Resource.success(response.body())
                        storeLogsAtBackend(
                            accessToken,
                            firebaseToken,
                            createOrderRequest,
                            Gson().toJson(response.body())
                        )
                    } else {
                        createOrderObserver.value = Resource.error(response.toApiError())
                        storeLogsAtBackend(
                            accessToken,
                            firebaseToken,
                            createOrderRequest,
                            Gson().toJson(response.errorBody())
                        )
                    }
                }

                override fun onFailure(call: Call<CreateOrderResponse>, t: Throwable) {
                    createOrderObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    private fun storeLogsAtBackend(
        accessToken: String?,
        firebaseToken: String?,
        createOrderRequest: CreateOrderRequest,
        response: String
    ) {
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
                        response.body()?.redeemCode = redeemCodeRequest.name
                        redeemObserver.value = Resource.success(response.body())
                    } else{
                        redeemObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {
                    redeemObserver.value = Resource.error(t.toApiFailure())
                }

            })
    }
}
