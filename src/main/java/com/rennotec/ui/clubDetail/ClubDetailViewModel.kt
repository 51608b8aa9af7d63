/*
 * Wraps the club screen's REST calls as observable state. Each fetch method publishes a Resource
 * into its own private event holder, and screens read that holder through a matching read-only
 * LiveData property. A typical call first sets a loading Resource and enqueues an asynchronous
 * Retrofit request from RestClient. When the request ends, it replaces the loading value with a
 * success that carries the payload, or with an error built from the HTTP response or the thrown
 * failure. The hasNextFor* flags are set from outside and combine with each holder's current
 * status in the isValidFor* checks that gate loading the next page.
 */
package com.rennotec.ui.clubDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.challengedetails.ClubChallengeDetailMainResponse
import com.rennotec.pojo.clubDetail.ClubCampResponse
import com.rennotec.pojo.clubDetail.ClubChallengeDetailResponse
import com.rennotec.pojo.clubDetail.ClubDetailResponse
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import com.rennotec.utils.Status

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClubDetailViewModel : ViewModel() {

    /**
     * Each holder is created lazily on first access and is written by exactly one fetch method
     * below. The three ClubDetailResponse holders stay separate, so club, post and tryout results
     * never overwrite each other.
     */
    private val clubEvent: SingleLiveEvent<Resource<ClubDetailResponse>> by lazy { SingleLiveEvent() }
    private val postEvent: SingleLiveEvent<Resource<ClubDetailResponse>> by lazy { SingleLiveEvent() }
    private val tryoutsEvent: SingleLiveEvent<Resource<ClubDetailResponse>> by lazy { SingleLiveEvent() }
    private val campEvent: SingleLiveEvent<Resource<ClubCampResponse>> by lazy { SingleLiveEvent() }
    private val challengeEvent: SingleLiveEvent<Resource<ClubResponse>> by lazy { SingleLiveEvent() }
    private val followFollowingEvent: SingleLiveEvent<Resource<SearchPojo>> by lazy { SingleLiveEvent() }
    private val likePostEvent: SingleLiveEvent<Resource<PostCommentPojo>> by lazy { SingleLiveEvent() }
    private val challengeDetailEvent: SingleLiveEvent<Resource<ClubChallengeDetailResponse>> by lazy { SingleLiveEvent() }
    private val challengeDetailMainEvent: SingleLiveEvent<Resource<ClubChallengeDetailMainResponse>> by lazy { SingleLiveEvent() }
    private val voteEvent: SingleLiveEvent<Resource<ResponseBody>> by lazy { SingleLiveEvent() }
    private val winnersEvent: SingleLiveEvent<Resource<ClubResponse>> by lazy { SingleLiveEvent() }

    /**
     * These paging flags start false and nothing in this class changes them, so every isValidFor*
     * check returns false until a caller sets the matching flag.
     */
    var hasNextForPost = false
    var hasNextForChallenge = false
    var hasNextForCamp = false
    var hasNextForVideo = false
    var hasNextForWinners = false

    /**
     * Returns true only when no winners request is in flight and more pages exist. With no value
     * yet the status is null, which is not LOADING, so the flag alone decides. Example: status
     * SUCCESS with hasNextForWinners true gives true, while status LOADING gives false whatever
     * the flag.
     */
    fun isValidForWinners(): Boolean {
        return winnersEvent.value?.status != Status.LOADING && hasNextForWinners
    }

    /**
     * Applies the same rule to posts, reading postEvent, which getPost sets to loading before each
     * request.
     */
    fun isValidForPost(): Boolean {
        return postEvent.value?.status != Status.LOADING && hasNextForPost
    }

    /**
     * Checks challengeEvent, the holder written by getChallengeAll, so it turns false as soon as
     * that call starts.
     */
    fun isValidForChallenge(): Boolean {
        return challengeEvent.value?.status != Status.LOADING && hasNextForChallenge
    }

    /**
     * Paging for the video list reads challengeDetailEvent, which is the holder written by the
     * getClubDetail overload that takes a map rather than a challenge id.
     */
    fun isValidFoVideo(): Boolean {
        return challengeDetailEvent.value?.status != Status.LOADING && hasNextForVideo
    }

    /**
     * getCampData publishes a loading state first, so this returns false while its request runs.
     */
    fun isValidForCamp(): Boolean {
        return campEvent.value?.status != Status.LOADING && hasNextForCamp
    }


    /**
     * The getters expose the holders typed as LiveData, so screens can observe but cannot post
     * values. Each read returns the same holder instance.
     */
    val winnersObserver: LiveData<Resource<ClubResponse>>
        get() = winnersEvent

    val clubObserver: LiveData<Resource<ClubDetailResponse>>
        get() = clubEvent

    val postObserver: LiveData<Resource<ClubDetailResponse>>
        get() = postEvent

    val campObserver: LiveData<Resource<ClubCampResponse>>
        get() = campEvent

    val tryoutListTypeObserver: LiveData<Resource<ClubDetailResponse>>
        get() = tryoutsEvent

    val challengeTypeObserver: LiveData<Resource<ClubResponse>>
        get() = challengeEvent

    val followFollowingObserver: LiveData<Resource<SearchPojo>>
        get() = followFollowingEvent

    val likePostObserver: LiveData<Resource<PostCommentPojo>>
        get() = likePostEvent

    val challengeObserver: LiveData<Resource<ClubChallengeDetailResponse>>
        get() = challengeDetailEvent

    val challengeDetailMainObserver: LiveData<Resource<ClubChallengeDetailMainResponse>>
        get() = challengeDetailMainEvent

    val challengeVoteObserver: LiveData<Resource<ResponseBody>>
        get() = voteEvent

    /**
     * Loads one club's details. userId may be null and is passed unchanged to the API call.
     */
    fun getClubData(token: String, appCheckToken: String, userId: String?) {
        // Publishing loading before enqueueing lets observers show progress. For holders that have
        // a paging check, it also blocks a second request while this one runs.
        clubEvent.value = Resource.loading()
        RestClient.getClient().apiClubDetailData(token, appCheckToken, userId)
            .enqueue(object : Callback<ApiResponse<ClubDetailResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubDetailResponse>>,
                    response: Response<ApiResponse<ClubDetailResponse>>
                ) {
                    // isSuccessful covers HTTP codes 200 to 299. Any other code goes to the error
                    // branch even when the server sent a body.
                    if (response.isSuccessful) {
                        // A 2xx reply with no body or no data field yields a success with a null
                        // payload, so observers must handle null data.
                        clubEvent.value = Resource.success(response.body()?.data)
                    } else {
                        // The error is built from the HTTP response by toApiError. Transport
                        // failures in onFailure use toApiFailure on the Throwable instead.
                        clubEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<ClubDetailResponse>>, t: Throwable) {
                    // onFailure runs when no usable HTTP response was obtained, such as on a
                    // network error or a body that could not be converted.
                    clubEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Fetches a page of posts. The map carries the request fields for apiPostData and is sent
     * unchanged.
     */
    fun getPost(
        token: String, appCheckToken:
        String, map: HashMap<String, String>
    ) {
        postEvent.value = Resource.loading()
        RestClient.getClient().apiPostData(token, appCheckToken, map)
            .enqueue(object : Callback<ApiResponse<ClubDetailResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubDetailResponse>>,
                    response: Response<ApiResponse<ClubDetailResponse>>
                ) {
                    if (response.isSuccessful) {
                        postEvent.value = Resource.success(response.body()?.data)
                    } else {
                        postEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<ClubDetailResponse>>, t: Throwable) {
                    postEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Unlike the other fetches, this one sets no loading state first, so tryoutListTypeObserver
     * only ever sees success or error.
     */
    fun getClubTryOutData(
        token: String, appCheckToken:
        String, type: String, map: HashMap<String, String>
    ) {
        RestClient.getClient().apiClubTryOut(token, appCheckToken, map)
            .enqueue(object : Callback<ApiResponse<ClubDetailResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubDetailResponse>>,
                    response: Response<ApiResponse<ClubDetailResponse>>
                ) {
                    if (response.isSuccessful) {
                        tryoutsEvent.value = Resource.success(response.body()?.data)
                    } else {
                        tryoutsEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<ClubDetailResponse>>, t: Throwable) {
                    tryoutsEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Loading is set first, which blocks isValidForCamp from starting a second page while this
     * one runs.
     */
    fun getCampData(token: String, appCheckToken: String, map: HashMap<String, String>) {
        campEvent.value = Resource.loading()
        RestClient.getClient().apiGetCamp(token, appCheckToken, map)
            .enqueue(object : Callback<ApiResponse<ClubCampResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubCampResponse>>,
                    response: Response<ApiResponse<ClubCampResponse>>
                ) {
                    if (response.isSuccessful) {
                        campEvent.value = Resource.success(response.body()?.data)
                    } else {
                        campEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<ClubCampResponse>>, t: Throwable) {
                    campEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Fetches the challenge list into challengeEvent. Setting loading first makes
     * isValidForChallenge return false until the reply or the failure arrives.
     */
    fun getChallengeAll(
        token: String, firebaseCheck: String, map: HashMap<String, String>
    ) {
        challengeEvent.value = Resource.loading()
        RestClient.getClient().apiGetChallengeData(token, firebaseCheck, map)
            .enqueue(object : Callback<ApiResponse<ClubResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubResponse>>,
                    response: Response<ApiResponse<ClubResponse>>
                ) {
                    if (response.isSuccessful) {
                        challengeEvent.value = Resource.success(response.body()?.data)
                    } else {
                        challengeEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<ClubResponse>>, t: Throwable) {
                    challengeEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Sends the follow request and reports the returned SearchPojo through
     * followFollowingObserver, with the same loading, success and error sequence as the other
     * fetches.
     */
    fun getClubFollowFollowing(
        token: String, firebaseCheck: String, map: HashMap<String, String>
    ) {
        followFollowingEvent.value = Resource.loading()
        RestClient.getClient().followClub(token, firebaseCheck, map)
            .enqueue(object : Callback<ApiResponse<SearchPojo>> {
                override fun onResponse(
                    call: Call<ApiResponse<SearchPojo>>,
                    response: Response<ApiResponse<SearchPojo>>
                ) {
                    if (response.isSuccessful) {
                        followFollowingEvent.value = Resource.success(response.body()?.data)
                    } else {
                        followFollowingEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<SearchPojo>>, t: Throwable) {
                    followFollowingEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * The like call is typed on PostCommentPojo directly rather than on ApiResponse, so a success
     * carries the whole body instead of an unwrapped data field.
     */
    fun getPostLike(
        token: String, firebaseCheck: String, map: HashMap<String, String>
    ) {
        likePostEvent.value = Resource.loading()
        RestClient.getClient().apiLikePost(token, firebaseCheck, map)
            .enqueue(object : Callback<PostCommentPojo?> {
                override fun onResponse(
                    call: Call<PostCommentPojo?>,
                    response: Response<PostCommentPojo?>
                ) {
                    if (response.isSuccessful) {
                        // body() is null when a 2xx reply has no content, which gives a success
                        // with a null payload.
                        likePostEvent.value = Resource.success(response.body())
                    } else {
                        likePostEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<PostCommentPojo?>, t: Throwable) {
                    likePostEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * There are two getClubDetail overloads. Kotlin picks this one when the third argument is a
     * HashMap, and it feeds challengeDetailEvent, which challengeObserver and isValidFoVideo both
     * read.
     */
    fun getClubDetail(
        token: String, firebaseCheck: String,
        map: HashMap<String, String>
    ) {
        challengeDetailEvent.value = Resource.loading()
        RestClient.getClient().apiClubDetailResponse(token, firebaseCheck, map)
            .enqueue(object : Callback<ApiResponse<ClubChallengeDetailResponse?>?> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubChallengeDetailResponse?>?>,
                    response: Response<ApiResponse<ClubChallengeDetailResponse?>?>
                ) {
                    if (response.isSuccessful) {
                        challengeDetailEvent.value = Resource.success(response.body()?.data)
                    } else {
                        challengeDetailEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<ClubChallengeDetailResponse?>?>,
                    t: Throwable
                ) {
                    challengeDetailEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * This overload is chosen when the third argument is a String challenge id. Its results go to
     * challengeDetailMainEvent, which has no paging check.
     */
    fun getClubDetail(
        token: String, firebaseCheck: String,
        challengeId: String
    ) {
        challengeDetailMainEvent.value = Resource.loading()
        RestClient.getClient().apiClubDetailMainResponse(token, firebaseCheck, challengeId)
            .enqueue(object : Callback<ApiResponse<ClubChallengeDetailMainResponse?>?> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubChallengeDetailMainResponse?>?>,
                    response: Response<ApiResponse<ClubChallengeDetailMainResponse?>?>
                ) {
                    if (response.isSuccessful) {
                        challengeDetailMainEvent.value = Resource.success(response.body()?.data)
                    } else {
                        challengeDetailMainEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<ClubChallengeDetailMainResponse?>?>,
                    t: Throwable
                ) {
                    challengeDetailMainEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Casts a vote and keeps the reply as a raw ResponseBody, so nothing here parses its content.
     */
    fun apiChallengeVote(
        token: String, firebaseCheck: String,
        map: HashMap<String, String>
    ) {
        voteEvent.value = Resource.loading()
        RestClient.getClient().voteForClubChallenge(token, firebaseCheck, map)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        // An OkHttp ResponseBody can be read only once, so only one consumer of
                        // this success value can read its content.
                        voteEvent.value = Resource.success(response.body())
                    } else {
                        voteEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    voteEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }


    /**
     * Fetches the winners page into winnersEvent. Setting loading first makes isValidForWinners
     * return false until the call completes.
     */
    fun getWinnersList(
        token: String, appCheckToken:
        String, map: HashMap<String, String>
    ) {
        winnersEvent.value = Resource.loading()
        RestClient.getClient().apiGetWinnersForNextScreen(token, appCheckToken, map)
            .enqueue(object : Callback<ApiResponse<ClubResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubResponse>>,
                    response: Response<ApiResponse<ClubResponse>>
                ) {
                    if (response.isSuccessful) {
                        // Winners use ClubResponse, the same payload type as the challenge list,
                        // but go to their own holder so the two lists never replace each other.
                        winnersEvent.value = Resource.success(response.body()?.data)
                    } else {
                        winnersEvent.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<ClubResponse>>, t: Throwable) {
                    winnersEvent.value = Resource.error(t.toApiFailure())
                }
            })
    }
}
