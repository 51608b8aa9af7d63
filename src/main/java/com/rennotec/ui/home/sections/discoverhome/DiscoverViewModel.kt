/*
 * Holds the Discover screen's network state. Each fetch method first posts a loading Resource to
 * its own SingleLiveEvent, then enqueues a Retrofit call from RestClient. When the call ends, it
 * posts either success with the body's data or an error built from the HTTP response or the thrown
 * failure. Screens observe read-only LiveData views of these events. Each paging guard combines
 * the current status with a has-next flag that the caller sets, so another page is requested only
 * when that list is not loading and more pages exist. Follow-status changes go through a separate
 * event with no network call.
 */
package com.rennotec.ui.home.sections.discoverhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.discoverHome.DiscoverHomeResponse
import com.rennotec.pojo.discovernew.DailyStreakResponse
import com.rennotec.pojo.player.follow.PlayerFollowStatus
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import com.rennotec.utils.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscoverViewModel : ViewModel() {

    /**
     * Each event is created lazily on first access, and the getters below expose it only as
     * LiveData.
     */
    private val listDiscoverObserver by lazy { SingleLiveEvent<Resource<List<DiscoverHomeResponse>>>() }
    private val updateFollowObserver by lazy { SingleLiveEvent<PlayerFollowStatus>() }
    private val listSuccessStoryObserver by lazy { SingleLiveEvent<Resource<SearchResponse>>() }
    /**
     * Starts at 1 and rises by one on each true call to setHasNextForSuccessStory, so two such
     * calls leave it at 3.
     */
    private var pageNoForGames = 1
    private var hasNextForDiscover = false
    private var hasNextForSuccessStory = false
    val discoverHomeObserver: LiveData<Resource<List<DiscoverHomeResponse>>> get() = listDiscoverObserver
    private val dailyLoginEvent by lazy { SingleLiveEvent<Resource<List<DailyStreakResponse>>>() }
    val dailyLoginObserver: LiveData<Resource<List<DailyStreakResponse>>>
        get() = dailyLoginEvent
    val updateProfileObserver: LiveData<PlayerFollowStatus> get() = updateFollowObserver
    val successStoryListObserver: LiveData<Resource<SearchResponse>> get() = listSuccessStoryObserver

    fun setHasNextForDiscover(value: Boolean) {
        hasNextForDiscover = value
    }

    fun setHasNextForSuccessStory(value: Boolean) {
        hasNextForSuccessStory = value
        // The counter rises only on true, so a false call stops paging without changing it.
        if (value) pageNoForGames++
    }

    fun isValidForPagingDiscover(): Boolean {
        // Before the first fetch the value is null, so the status check passes and the result
        // depends only on hasNextForDiscover, which starts false.
        return listDiscoverObserver.value?.status != Status.LOADING && hasNextForDiscover
    }

    fun isValidForPagingSuccessStory(): Boolean {
        return listSuccessStoryObserver.value?.status != Status.LOADING && hasNextForSuccessStory
    }

    fun getDiscoverHome(
        token: String,
        appCheckToken: String,
        lat: String,
        lng: String,
        deviceUniqueId: String,
        pageNo: Int
    ) {
        // Loading is set synchronously, before enqueue, so isValidForPagingDiscover returns false
        // while this request is in flight.
        listDiscoverObserver.value = Resource.loading()
        RestClient.getClient().discoverHome(
            token,
            appCheckToken,
            lat,
            lng,
            deviceUniqueId,
            pageNo
        ).enqueue(
            object : Callback<ApiResponse<List<DiscoverHomeResponse>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<DiscoverHomeResponse>>>,
                    response: Response<ApiResponse<List<DiscoverHomeResponse>>>
                ) {
                    // Retrofit delivers these callbacks on the Android main thread, which
                    // assigning value requires.
                    if (response.isSuccessful) {
                        // A successful response with no body produces a success Resource with null
                        // data.
                        listDiscoverObserver.value =
                            Resource.success(response.body()?.data)
                    } else {
                        // Non-2xx responses become errors through toApiError. Transport failures
                        // and exceptions arrive in onFailure instead.
                        listDiscoverObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<List<DiscoverHomeResponse>>>,
                    t: Throwable
                ) {
                    listDiscoverObserver.value = Resource.error(t.toApiFailure())
                }
            }
        )
    }

    fun dailyStreak(
        token: String,
        appCheckToken: String,
    ) {
        // This follows the same loading-then-result sequence as getDiscoverHome but has no paging
        // flag.
        dailyLoginEvent.value = Resource.loading()
        RestClient.getClient().dailyStreak(
            token,
            appCheckToken
        ).enqueue(
            object : Callback<ApiResponse<List<DailyStreakResponse>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<DailyStreakResponse>>>,
                    response: Response<ApiResponse<List<DailyStreakResponse>>>
                ) {
                    if (response.isSuccessful) {
                        dailyLoginEvent.value =
                            Resource.success(response.body()?.data)
                    } else {
                        dailyLoginEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<List<DailyStreakResponse>>>,
                    t: Throwable
                ) {
                    dailyLoginEvent.value = Resource.error(t.toApiFailure())
                }
            }
        )
    }

    /**
     * The map is passed unchanged as the request's parameters.
     */
    fun getSuccessStoryList(token: String, appCheckToken: String, map: HashMap<String, String?>) {
        // Loading is set before the call, so isValidForPagingSuccessStory blocks another page
        // until this request ends.
        listSuccessStoryObserver.value = Resource.loading()
        RestClient.getClient().apiGetSuccessStory(
            token, appCheckToken, map
        ).enqueue(
            object : Callback<ApiResponse<SearchResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<SearchResponse>>,
                    response: Response<ApiResponse<SearchResponse>>
                ) {
                    if (response.isSuccessful) {
                        listSuccessStoryObserver.value =
                            Resource.success(response.body()?.data)
                    } else {
                        listSuccessStoryObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<SearchResponse>>, t: Throwable) {
                    listSuccessStoryObserver.value = Resource.error(t.toApiFailure())
                }
            }
        )
    }


    /**
     * No request is made here. Observers of updateProfileObserver receive the status exactly as
     * given.
     */
    fun updateFollowStatus(playerFollowStatus: PlayerFollowStatus) {
        updateFollowObserver.value = playerFollowStatus
    }

}
