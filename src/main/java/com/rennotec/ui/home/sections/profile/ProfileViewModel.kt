/*
 * Holds the profile screen's paging flags and one observable stream per backend request: posts,
 * spent coins, coin info text, expiry history, coins list, user coins and reward categories. Each
 * loader method enqueues a Retrofit call and sets its own stream to a success or error Resource
 * when the callback runs. Most loaders set the stream to loading first. After reading each page,
 * the caller reports through the setHasNext setters whether another page exists. The isValid
 * checks combine that flag with the stream's current status to decide whether the next page may be
 * requested.
 */
package com.rennotec.ui.home.sections.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.coins.CoinsInfoResponse
import com.rennotec.pojo.coins.CoinsListResponse
import com.rennotec.pojo.coins.UserCoin
import com.rennotec.pojo.expirycoins.UserExpiryCoinsHistoryResponse
import com.rennotec.pojo.rewards.RewardsResponse
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import com.rennotec.utils.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel : ViewModel() {


    /**
     * Paging flags start false, so no isValid check passes until the caller reports a next page
     * through the matching setter.
     */
    private var hasNextForPost: Boolean = false
    private var hasNextForExpiryCoins: Boolean = false
    private var hasNextForSpendCoin: Boolean = false
    private var hasNextForRedeem: Boolean = false

    /**
     * Each stream is created lazily on first access and exposed through a getter typed as
     * LiveData, so outside code can observe it but only this class assigns its value.
     */
    private val refreshCoinsObserver : SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    private val listPostObserver : SingleLiveEvent<Resource<ProfilePostResponse>> by lazy { SingleLiveEvent<Resource<ProfilePostResponse>>() }
    private val listCoinObserver : SingleLiveEvent<Resource<CoinsListResponse>> by lazy { SingleLiveEvent<Resource<CoinsListResponse>>() }
    private val listSpendCoinObserver : SingleLiveEvent<Resource<CoinsListResponse>> by lazy { SingleLiveEvent<Resource<CoinsListResponse>>() }
    private val listCoinInfoTextObserver : SingleLiveEvent<Resource<List<CoinsInfoResponse>>> by lazy { SingleLiveEvent<Resource<List<CoinsInfoResponse>>>() }
    private val listUserExpiryCoinsObserver : SingleLiveEvent<Resource<ApiResponse<UserExpiryCoinsHistoryResponse>>> by lazy { SingleLiveEvent<Resource<ApiResponse<UserExpiryCoinsHistoryResponse>>>() }
    private val listUserCoinObserver: SingleLiveEvent<Resource<ApiResponse<UserCoin>>> by lazy { SingleLiveEvent<Resource<ApiResponse<UserCoin>>>() }
    private val rewardsTypeObserver: SingleLiveEvent<Resource<RewardsResponse>> by lazy { SingleLiveEvent<Resource<RewardsResponse>>() }

    /**
     * The caller supplies this value after reading a page; nothing in this class derives it from a
     * response.
     */
    fun setHasNextForPost(hasNextForPost: Boolean) {
        this.hasNextForPost = hasNextForPost
    }

    fun setHasNextForSpendCoin(hasNextForSpendCoin: Boolean) {
        this.hasNextForSpendCoin = hasNextForSpendCoin
    }

    fun setHasNextForExpiryCoins(hasNextForExpiryCoins: Boolean) {
        this.hasNextForExpiryCoins = hasNextForExpiryCoins
    }

    fun setHasNextForRedeem(hasNextForRedeem: Boolean) {
        this.hasNextForRedeem = hasNextForRedeem
    }

    /**
     * Observers get the signal emitted by refreshCoins but cannot emit one themselves through this
     * LiveData view.
     */
    fun getRefreshCoinsObserver(): LiveData<Any> = refreshCoinsObserver

    // Paging is allowed only while no request is loading and more pages exist
    fun isValidForPagingCoinsExpiry(): Boolean {
        return listUserExpiryCoinsObserver.value?.status != Status.LOADING && hasNextForExpiryCoins
    }

    /**
     * Returns false while a post request is in flight or when no next page was reported. Before
     * any request the stream's value is null, and null != LOADING is true, so with hasNextForPost
     * set to true the check passes.
     */
    fun isValidForPost(): Boolean {
        return listPostObserver.value?.status != Status.LOADING && hasNextForPost
    }

    fun isValidForSpendCoin(): Boolean {
        return listSpendCoinObserver.value?.status != Status.LOADING && hasNextForSpendCoin
    }

    fun isValidForRedeem(): Boolean {
        return rewardsTypeObserver.value?.status != Status.LOADING && hasNextForRedeem
    }

    fun getRewardsTypeObserver(): LiveData<Resource<RewardsResponse>> = rewardsTypeObserver

    fun getPostObserver(): LiveData<Resource<ProfilePostResponse>> = listPostObserver

    fun getCoinObserver(): LiveData<Resource<CoinsListResponse>> = listCoinObserver

    fun getSpendCoinObserver(): LiveData<Resource<CoinsListResponse>> = listSpendCoinObserver

    fun getUserCoinObserver(): LiveData<Resource<ApiResponse<UserCoin>>> = listUserCoinObserver

    fun getUserExpiryCoinsHistory(): LiveData<Resource<ApiResponse<UserExpiryCoinsHistoryResponse>>> = listUserExpiryCoinsObserver

    fun getCoinInfoTextObserver(): LiveData<Resource<List<CoinsInfoResponse>>> = listCoinInfoTextObserver

    /**
     * The map is passed unchanged to apiPostDataForPlayer. The loading value is set before
     * enqueueing so that isValidForPost refuses another page until the callback replaces it.
     */
    fun getPost(token: String, appCheckToken: String, map: HashMap<String, String>) {
        listPostObserver.value = Resource.loading()
        RestClient.getClient().apiPostDataForPlayer(token, appCheckToken, map)
            .enqueue(object : Callback<ApiResponse<ProfilePostResponse>> {
                // Retrofit on Android runs these callbacks on the main thread by default, which is
                // why value is assigned directly here.
                override fun onResponse(
                    call: Call<ApiResponse<ProfilePostResponse>>,
                    response: Response<ApiResponse<ProfilePostResponse>>
                ) {
                    // A non-2xx reply becomes an error through toApiError. A 2xx reply with a
                    // missing body still counts as success, carrying null data.
                    if (response.isSuccessful) {
                        listPostObserver.value = Resource.success(response.body()?.data)
                        return
                    }
                    listPostObserver.value = Resource.error(response.toApiError())
                }

                // Called when no HTTP response was obtained, for example on a network error or
                // when the body could not be converted; the Throwable is mapped through
                // toApiFailure.
                override fun onFailure(call: Call<ApiResponse<ProfilePostResponse>>, t: Throwable) {
                    listPostObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Same loading, success and error sequence as getPost, for the page of spent coins chosen by
     * pageNo. isValidForSpendCoin reads this stream's status.
     */
    fun getSpendCoinList(token: String, appCheckToken: String, pageNo: Int) {
        listSpendCoinObserver.value = Resource.loading()
        RestClient.getClient().apiSpendCoinsList(token, appCheckToken, pageNo)
            .enqueue(object : Callback<ApiResponse<CoinsListResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<CoinsListResponse>>,
                    response: Response<ApiResponse<CoinsListResponse>>
                ) {
                    if (response.isSuccessful) {
                        listSpendCoinObserver.value = Resource.success(response.body()?.data)
                        return
                    }
                    listSpendCoinObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<ApiResponse<CoinsListResponse>>, t: Throwable) {
                    listSpendCoinObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * This list is not paged, so no flag gates it. Only the unwrapped data list is published, and
     * it is null if the body or its data is missing.
     */
    fun getCoinInfoTextList(token: String, appCheckToken: String) {
        listCoinInfoTextObserver.value = Resource.loading()
        RestClient.getClient().apiCoinsInfo(token, appCheckToken)
            .enqueue(object : Callback<ApiResponse<List<CoinsInfoResponse>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<CoinsInfoResponse>>>,
                    response: Response<ApiResponse<List<CoinsInfoResponse>>>
                ) {
                    if (response.isSuccessful) {
                        listCoinInfoTextObserver.value = Resource.success(response.body()?.data)
                        return
                    }
                    listCoinInfoTextObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<ApiResponse<List<CoinsInfoResponse>>>, t: Throwable) {
                    listCoinInfoTextObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Unlike the other paged loaders, this one publishes the whole ApiResponse wrapper rather than
     * its data field, so observers unwrap it themselves.
     */
    fun getUserExpiryCoinsList(token: String, appCheckToken: String, pageNo: Int) {
        listUserExpiryCoinsObserver.value = Resource.loading()
        RestClient.getClient().coinsExpiry(token, appCheckToken, pageNo)
            .enqueue(object : Callback<ApiResponse<UserExpiryCoinsHistoryResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<UserExpiryCoinsHistoryResponse>>,
                    response: Response<ApiResponse<UserExpiryCoinsHistoryResponse>>
                ) {
                    if (response.isSuccessful) {
                        listUserExpiryCoinsObserver.value = Resource.success(response.body())
                        return
                    }
                    listUserExpiryCoinsObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<ApiResponse<UserExpiryCoinsHistoryResponse>>, t: Throwable) {
                    listUserExpiryCoinsObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * This endpoint's body is a CoinsListResponse with no ApiResponse wrapper, so it is published
     * as is. It uses a different stream from getSpendCoinList even though both carry the same
     * type.
     */
    fun getCoins(token: String, appCheckToken: String) {
        listCoinObserver.value = Resource.loading()
        RestClient.getClient().apiCoinsList(token, appCheckToken)
            .enqueue(object : Callback<CoinsListResponse> {
                override fun onResponse(call: Call<CoinsListResponse>, response: Response<CoinsListResponse>) {
                    if (response.isSuccessful) {
                        listCoinObserver.value = Resource.success(response.body())
                        return
                    }
                    listCoinObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<CoinsListResponse>, t: Throwable) {
                    listCoinObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * No loading value is set before the call, so observers of this stream only receive success or
     * error. The full ApiResponse is published.
     */
    fun getUserCoins(token: String, appCheckToken: String) {
        RestClient.getClient().getUserCoinsData(token, appCheckToken)
            .enqueue(object : Callback<ApiResponse<UserCoin>> {
                override fun onResponse(call: Call<ApiResponse<UserCoin>>, response: Response<ApiResponse<UserCoin>>) {
                    if (response.isSuccessful) {
                        listUserCoinObserver.value = Resource.success(response.body())
                        return
                    }
                    listUserCoinObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<ApiResponse<UserCoin>>, t: Throwable) {
                    listUserCoinObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * The language map is passed to apiGetRewardCategories unchanged, and the RewardsResponse body
     * is published without unwrapping.
     */
    fun getRewardsType(language: HashMap<String, String>) {
        RestClient.getClient().apiGetRewardCategories("YOUR_REWARDS_CHANNEL_ID", language)
            .enqueue(object : Callback<RewardsResponse> {
                override fun onResponse(call: Call<RewardsResponse>, response: Response<RewardsResponse>) {
                    if (response.isSuccessful) {
                        rewardsTypeObserver.value = Resource.success(response.body())
                        return
                    }
                    rewardsTypeObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<RewardsResponse>, t: Throwable) {
                    rewardsTypeObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Emits true on a stream typed Any, so observers react only to the event itself. No request is
     * made and no coin data changes here.
     */
    fun refreshCoins() {
        refreshCoinsObserver.value = true
    }
}
