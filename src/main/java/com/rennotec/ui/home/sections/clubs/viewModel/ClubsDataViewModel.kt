/*
 * Loads club lists, club search results, tryouts and challenges, and sends club follow requests,
 * exposing each result as a Resource on its own SingleLiveEvent stream. Each request method first
 * pushes loading, then enqueues a Retrofit call. The callback pushes success with the body's data,
 * or an error built from the response or throwable. Paging is driven by the caller, which reports
 * hasNext through the setters and checks the isValidFor methods before asking for another page.
 */
package com.rennotec.ui.home.sections.clubs.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import com.rennotec.utils.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClubsDataViewModel : ViewModel() {

    /**
     * Shared by getDataAll and getClubSearch, so observers see whichever of their responses
     * arrives last. Being lazy, it is created on first access.
     */
    private val listDataObserver by lazy { SingleLiveEvent<Resource<ClubResponse>>() }

    private val listTryoutsObserver by lazy { SingleLiveEvent<Resource<SearchResponse>>() }

    private val listChallengeObserver by lazy { SingleLiveEvent<Resource<ClubResponse>>() }

    private val followFollowingObserver by lazy { SingleLiveEvent<Resource<SearchPojo>>() }

    /**
     * Each hasNext/pageNo pair starts with no next page and page 1, and changes only through its
     * matching setter below.
     */
    private var hasNextForData = false
    private var pageNoForData = 1

    private var hasNextForTryouts = false
    private var pageNoForTryouts = 1

    private var hasNextForClubs = false
    private var pageNoForClubs = 1

    private var hasNextForChallenge = false
    private var pageNoForChallenge = 1

    /**
     * Records whether another page exists and advances the counter only when it does. Starting at
     * 1, calls with true, true, false leave pageNoForData at 3 and hasNextForData false.
     */
    fun setHasNextFor(hasNext: Boolean) {
        this.hasNextForData = hasNext
        if (hasNext)
            pageNoForData += 1
    }

    fun hasNextForChallenge(hasNext: Boolean) {
        this.hasNextForChallenge = hasNext
        if (hasNext)
            pageNoForChallenge += 1
    }

    fun setHasNextForTryouts(hasNext: Boolean) {
        this.hasNextForTryouts = hasNext
        if (hasNext)
            pageNoForTryouts += 1
    }

    fun setHasNextForClubs(hasNext: Boolean) {
        this.hasNextForClubs = hasNext
        if (hasNext)
            pageNoForClubs += 1
    }


    /**
     * Allows another tryouts request only when the last one is not in flight and the previous page
     * reported more. Before any request the status is null, which counts as not loading, so the
     * result then rests on hasNextForTryouts alone.
     */
    fun isValidForTryOut(): Boolean {
        return listTryoutsObserver.value?.status != Status.LOADING && hasNextForTryouts
    }

    /**
     * Reads the status shared by getDataAll and getClubSearch, but the flag set through
     * setHasNextForClubs rather than hasNextForData.
     */
    fun isValidForClub(): Boolean {
        return listDataObserver.value?.status != Status.LOADING && hasNextForClubs
    }


    fun isValidForChallenge(): Boolean {
        return listChallengeObserver.value?.status != Status.LOADING && hasNextForChallenge
    }


    fun getDataObserver(): LiveData<Resource<ClubResponse>> {
        return listDataObserver
    }


    fun getFollowFollowingObserver(): LiveData<Resource<SearchPojo>> {
        return followFollowingObserver
    }


    fun getTryoutListTypeObserver(): LiveData<Resource<SearchResponse>> {
        return listTryoutsObserver
    }

    fun getChallengeTypeObserver(): LiveData<Resource<ClubResponse>> {
        return listChallengeObserver
    }


    /**
     * Must be called on the main thread, since it sets LiveData values directly. Retrofit on
     * Android delivers enqueue callbacks on the main thread, so the callbacks can set them too.
     */
    fun followClub(token: String, firebaseCheck: String, map: HashMap<String, String>) {
        followFollowingObserver.value = Resource.loading()
        RestClient.getClient().followClub(token, firebaseCheck, map).enqueue(
            object : Callback<ApiResponse<SearchPojo>> {
                override fun onResponse(
                    call: Call<ApiResponse<SearchPojo>>,
                    response: Response<ApiResponse<SearchPojo>>
                ) {
                    // isSuccessful covers HTTP 2xx only. A 2xx with an empty body still yields
                    // success with null data.
                    if (response.isSuccessful)
                        followFollowingObserver.value = Resource.success(response.body()?.data)
                    else
                        followFollowingObserver.value = Resource.error(response.toApiError())
                }

                // Reached on network or conversion failures, where no usable HTTP response exists.
                override fun onFailure(call: Call<ApiResponse<SearchPojo>>, t: Throwable) {
                    followFollowingObserver.value = Resource.error(t.toApiFailure())
                }
            }
        )
    }


    fun getDataAll(token: String, firebaseCheck: String, pageNo: Int) {
        // Loading is pushed before the call so that isValidForClub returns false until a response
        // or failure replaces it, which blocks duplicate page requests.
        listDataObserver.value = Resource.loading()
        RestClient.getClient().apiGetClubsData(token, firebaseCheck, pageNo)
            .enqueue(
                object : Callback<ApiResponse<ClubResponse>> {
                    override fun onResponse(
                        call: Call<ApiResponse<ClubResponse>>,
                        response: Response<ApiResponse<ClubResponse>>
                    ) {
                        if (response.isSuccessful)
                            listDataObserver.value = Resource.success(response.body()?.data)
                        else
                            listDataObserver.value = Resource.error(response.toApiError())
                    }

                    override fun onFailure(call: Call<ApiResponse<ClubResponse>>, t: Throwable) {
                        listDataObserver.value = Resource.error(t.toApiFailure())
                    }

                }
            )
    }

    /**
     * Writes to the same stream as getDataAll, so observers cannot tell search results from the
     * full list by the stream alone.
     */
    fun getClubSearch(token: String, firebaseCheck: String, pageNo: Int, search: String) {
        listDataObserver.value = Resource.loading()
        RestClient.getClient().apiGetClubSearchData(token, firebaseCheck, pageNo, search)
            .enqueue(
                object : Callback<ApiResponse<ClubResponse>> {
                    override fun onResponse(
                        call: Call<ApiResponse<ClubResponse>>,
                        response: Response<ApiResponse<ClubResponse>>
                    ) {
                        if (response.isSuccessful)
                            listDataObserver.value = Resource.success(response.body()?.data)
                        else
                            listDataObserver.value = Resource.error(response.toApiError())
                    }

                    override fun onFailure(call: Call<ApiResponse<ClubResponse>>, t: Throwable) {
                        listDataObserver.value = Resource.error(t.toApiFailure())
                    }

                }
            )
    }

    fun getTryOutData(
        token: String,
        appCheckToken: String,
        type: String,
        map: HashMap<String, String>
    ) {
        // Loading here makes isValidForTryOut return false until the callback replaces it.
        listTryoutsObserver.value = Resource.loading()
        RestClient.getClient().apiPlayWithType(token, appCheckToken, map).enqueue(
            object : Callback<ApiResponse<SearchResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<SearchResponse>>,
                    response: Response<ApiResponse<SearchResponse>>
                ) {
                    if (response.isSuccessful)
                        listTryoutsObserver.value = Resource.success(response.body()?.data)
                    else
                        listTryoutsObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<ApiResponse<SearchResponse>>, t: Throwable) {
                    listTryoutsObserver.value = Resource.error(t.toApiFailure())
                }

            }
        )
    }

    /**
     * Results go to listChallengeObserver, whose loading state isValidForChallenge checks before
     * the next page.
     */
    fun getChallenge(token: String, firebaseCheck: String, pageNo: Int) {
        listChallengeObserver.value = Resource.loading()
        RestClient.getClient().apiGetChallengeAllData(token, firebaseCheck, pageNo).enqueue(
            object : Callback<ApiResponse<ClubResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubResponse>>,
                    response: Response<ApiResponse<ClubResponse>>
                ) {
                    if (response.isSuccessful)
                        listChallengeObserver.value = Resource.success(response.body()?.data)
                    else
                        listChallengeObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<ApiResponse<ClubResponse>>, t: Throwable) {
                    listChallengeObserver.value = Resource.error(t.toApiFailure())
                }

            }
        )
    }


}
