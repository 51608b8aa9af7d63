/*
 * Sends prediction, team, leaderboard and notification requests through RestClient's asynchronous
 * Retrofit calls and publishes each outcome as a Resource on one of five private observables,
 * which the view reads through read-only LiveData getters. Each request method first posts a
 * loading state, then posts success or an error built by toApiError (non-2xx reply) or
 * toApiFailure (thrown failure). Paging flags written by callers, combined with the current
 * loading status, decide whether another notification or leaderboard page may be requested.
 * Leaderboard requests remember the latest call so that answers from superseded calls are ignored.
 */
package com.rennotec.ui.home.predictions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.predictions.PredictionRequest
import com.rennotec.pojo.predictions.PredictionResponse
import com.rennotec.pojo.predictions.TeamsItem
import com.rennotec.pojo.predictions.leaderboard.LeaderboardResponse
import com.rennotec.pojo.predictions.notification.NotificationResponse
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import com.rennotec.utils.Status

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PredictionsViewModel : ViewModel() {
    /**
     * Holders are created lazily on first access; only this class sets their values, while
     * observers see them through the LiveData getters.
     */
    private val predictionMainObserver by lazy { SingleLiveEvent<Resource<PredictionResponse>>() }
    val predictionMainObserverLiveData: LiveData<Resource<PredictionResponse>>
        get() = predictionMainObserver

    /**
     * Carries the PredictionRequest that was sent, not data from the server reply.
     */
    private val splPredictObserver by lazy { SingleLiveEvent<Resource<PredictionRequest>>() }

    private val splTeamObserver by lazy { SingleLiveEvent<Resource<TeamsItem>>() }
    private val leaderboardObserver by lazy { SingleLiveEvent<Resource<LeaderboardResponse>>() }
    private val splNotificationObserver by lazy { SingleLiveEvent<Resource<NotificationResponse>>() }

    val leaderboardObserverLiveData: LiveData<Resource<LeaderboardResponse>>
        get() = leaderboardObserver

    val splTeamObserverLiveData: LiveData<Resource<TeamsItem>>
        get() = splTeamObserver

    val splPredictObserverLiveData: LiveData<Resource<PredictionRequest>>
        get() = splPredictObserver

    val splNotificationObserverLiveData: LiveData<Resource<NotificationResponse>>
        get() = splNotificationObserver
 private   var pageNoForNotification= 1

    /**
     * This class never writes the leaderboard flags; callers set them from each page they receive.
     */
    var hasPreviousForLeaderboard = false
    var hasNextForLeaderboard = false

    // Advances the notification page whenever another page is available
    var hasNextForNotification = false
        set(value) {
            // Each assignment of true moves the page forward, so setting true twice from page 1
            // leaves 3, while false leaves the page as it was.
            field = value
            if (field) {
                pageNoForNotification += 1
            }
        }

    /**
     * A null value, before any notification request has been made, counts as not loading, so the
     * answer then rests on hasNextForNotification alone.
     */
    val isValidForPagingGames: Boolean
        get() = splNotificationObserver.value?.status != Status.LOADING && hasNextForNotification


    val isValidForPagingLeaderboard: Boolean
        get() = leaderboardObserver.value?.status != Status.LOADING && hasNextForLeaderboard

    /**
     * Same rule as forward paging, but gated on hasPreviousForLeaderboard.
     */
    val isValidForPreviousPagingLeaderboard: Boolean
        get() = leaderboardObserver.value?.status != Status.LOADING && hasPreviousForLeaderboard


    /**
     * The page number comes from the caller rather than from pageNoForNotification.
     */
    fun splNotification(token : String, firebaseCheck : String, pageNo : Int) {
        splNotificationObserver.value = Resource.loading()
        RestClient.getClient().apiSplNotification(token, firebaseCheck, pageNo)
            .enqueue(object : Callback<ApiResponse<NotificationResponse?>?> {
                override fun onResponse(
                    call: Call<ApiResponse<NotificationResponse?>?>,
                    response: Response<ApiResponse<NotificationResponse?>?>
                ) {
                    // isSuccessful covers 2xx codes; a null body or null data still becomes a
                    // success whose payload is null.
                    if (response.isSuccessful) {
                        splNotificationObserver.value =
                            Resource.success(response.body()?.data)
                    } else {
                        splNotificationObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<NotificationResponse?>?>,
                    t: Throwable
                ) {
                    splNotificationObserver.value =
                        Resource.error(t.toApiFailure())
                }
            })
    }




    /**
     * Reports success with the caller's own request, because the String the server returns is
     * never read.
     */
    fun splPredict(token: String,  firebaseCheck : String, predictionRequest: PredictionRequest) {
        splPredictObserver.value = Resource.loading()
        RestClient.getClient().apiSplPredict(token, firebaseCheck, predictionRequest)
            .enqueue(object : Callback<ApiResponse<String?>?> {
                override fun onResponse(
                    call: Call<ApiResponse<String?>?>,
                    response: Response<ApiResponse<String?>?>
                ) {
                    if (response.isSuccessful) {
                        splPredictObserver.value =
                            Resource.success(predictionRequest)
                    } else {
                        splPredictObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<String?>?>, t: Throwable) {
                    splPredictObserver.value =
                        Resource.error(t.toApiFailure())
                }
            })
    }


    /**
     * The map is handed to apiMainSpl unchanged.
     */
    fun predictionMainSpl(token: String, firebaseCheck : String, map : HashMap<String, String>) {
        predictionMainObserver.value = Resource.loading()
        RestClient.getClient().apiMainSpl(token, firebaseCheck, map)
            .enqueue(object : Callback<ApiResponse<PredictionResponse?>?> {
                override fun onResponse(call: Call<ApiResponse<PredictionResponse?>?>, response: Response<ApiResponse<PredictionResponse?>?>) {
                    if (response.isSuccessful) {
                        predictionMainObserver.value =
                            Resource.success(response.body()?.data)
                    } else {
                        predictionMainObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<PredictionResponse?>?>, t: Throwable) {
                    predictionMainObserver.value =
                        Resource.error(t.toApiFailure())
                }
            })
    }


    fun setSplTeam(token: String,firebaseCheck: String, value: TeamsItem) {
        splTeamObserver.value = Resource.loading()

        // Only the team id is sent; on success the whole TeamsItem passed in is echoed back to
        // observers.
        RestClient.getClient().apiSetSplTeam(token, firebaseCheck, value.id)
            .enqueue(object : Callback<ApiResponse<String?>?> {
                override fun onResponse(call: Call<ApiResponse<String?>?>, response: Response<ApiResponse<String?>?>) {
                    if (response.isSuccessful) {
                        splTeamObserver.value =
                            Resource.success(value)
                    } else {
                        splTeamObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<String?>?>,t: Throwable) {
                    splTeamObserver.value =
                        Resource.error(t.toApiFailure())
                }
            })
    }


    /** The latest leaderboard request. */
    private var leaderboardCall: Call<ApiResponse<LeaderboardResponse?>?>? = null

    /**
     * forTop defaults to false, so plain paging calls mark results as regular pages. Only the
     * latest request's answer is published: an earlier one (a page of the tab the user left) is
     * dropped.
     */
    fun getLeaderboardData(token : String, firebaseCheck : String, map: HashMap<String, String>, forTop : Boolean = false) {
        leaderboardObserver.value = Resource.loading()
        // The call is stored before enqueue, so it is already in leaderboardCall when either
        // callback compares against it.
        RestClient.getClient().apiLeaderboadData(token, firebaseCheck, map).also { leaderboardCall = it }
            .enqueue(object : Callback<ApiResponse<LeaderboardResponse?>?> {
                override fun onResponse(call: Call<ApiResponse<LeaderboardResponse?>?>, response: Response<ApiResponse<LeaderboardResponse?>?>) {
                    // A later getLeaderboardData replaces leaderboardCall, so a reply for an
                    // earlier call returns here without touching the observer, leaving the newer
                    // request's loading state in place.
                    if (call != leaderboardCall) return
                    if (response.isSuccessful) {
                        // The flag is written into the response object before it is published; if
                        // the body or data is null the write is skipped and success carries null.
                        response.body()?.data?.forTopPage = forTop
                        leaderboardObserver.value =
                            Resource.success(response.body()?.data)
                    } else {
                        leaderboardObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<LeaderboardResponse?>?>, t: Throwable) {
                    // Failures of superseded calls are dropped by the same rule, so an old error
                    // cannot overwrite a newer request's state.
                    if (call != leaderboardCall) return
                    leaderboardObserver.value =
                        Resource.error(t.toApiFailure())
                }
            })
    }


}
