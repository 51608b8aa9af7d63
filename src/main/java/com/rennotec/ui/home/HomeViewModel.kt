/*
 * Backs the home screen with observable state for chats, clubs, follow actions, city lists and
 * highlight filters, plus signals that tell other screens to refresh or switch tabs. Most fetch
 * methods first publish a loading Resource, then start an asynchronous Retrofit call whose
 * callback replaces it with success or error, so the UI follows each request through one LiveData
 * channel. Highlight filtering takes two steps: the default filter options are loaded once and
 * cached, then a candidate request is checked with the server and kept only when it answers true,
 * which also fires the feed refresh. Chat paging state is supplied by the caller through
 * setHasNextForChats and read back by isValidForPagingGames.
 */
package com.rennotec.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.CountryPojo
import com.rennotec.pojo.Datum
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.chatnew.ChatConversationResponse
import com.rennotec.pojo.highlight.HighlightFilterResponse
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.pojo.request.HighLightFilterRequest
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import com.rennotec.utils.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every channel is private and handed out only as read-only LiveData by the getters near the end,
 * so all writes go through methods of this class.
 */
class HomeViewModel : ViewModel() {

    /**
     * Also drives paging: isValidForPagingGames reads its current status to refuse a new page
     * while a request is LOADING.
     */
    private val listChatObserver by lazy { SingleLiveEvent<Resource<ChatConversationResponse>>() }
    private val listClubObserver by lazy { SingleLiveEvent<Resource<ClubResponse>>() }
    private val defaultFilterDataObserver by lazy { SingleLiveEvent<Resource<HighlightFilterResponse>>() }
    private val cityListObserver by lazy { SingleLiveEvent<Resource<List<Datum>>>() }
    private val checkFilterObserver by lazy { SingleLiveEvent<Resource<Boolean>>() }
    private val singleChatObserver by lazy { SingleLiveEvent<Resource<ChatConversationResponse>>() }

    /**
     * Signal channels: every write in this class sets true, so observers react to the emission
     * itself rather than to its value.
     */
    private val redirectToGameObserver by lazy { SingleLiveEvent<Any>() }
    private val refreshFeedObserver by lazy { SingleLiveEvent<Boolean>() }
    private val setGrintaRushObserver by lazy { SingleLiveEvent<Any>() }

    private val followFollowingObserver by lazy { SingleLiveEvent<Resource<SearchPojo>>() }
    /**
     * The tab channels are plain MutableLiveData, so an observer that attaches later still
     * receives the last value set.
     */
    private val refreshCampsObserver by lazy { MutableLiveData<Any>() }
    private val refreshTryoutObserver by lazy { MutableLiveData<Any>() }
    private val refreshGamesObserver by lazy { MutableLiveData<Any>() }
    private val refreshHighLightObserver by lazy { MutableLiveData<Any>() }
    /**
     * Carries the club tab position passed to changeTabForClubSection instead of a flag.
     */
    private val refreshClubObserver by lazy { MutableLiveData<Int>() }
    private val refreshChallengesObserver by lazy { MutableLiveData<Any>() }
    /**
     * Once non-null, getDefaultDataForFilters makes no further request for the life of this
     * ViewModel.
     */
    private var defaultFilterData: HighlightFilterResponse? = null
    /**
     * Written only when the server accepts a filter in checkDataWithFilter and cleared by
     * clearHighlightFilter; isHighlightFilterSet reports whether it is null.
     */
    var highLightFilterRequest: HighLightFilterRequest? = null
        private set
    /**
     * Only null-ness is read here: any non-null value makes getChatAndNotifications ask for unread
     * items.
     */
    var subType: String? = null
        private set

    fun isHighlightFilterSet(): Boolean {
        return highLightFilterRequest != null
    }

    fun setGameRedirect() {
        redirectToGameObserver.value = true
    }

    // Chat pagination
    private var pageNoForChats = 1
    /**
     * Stays false until the caller reports another page, so isValidForPagingGames refuses paging
     * before the first report.
     */
    private var hasNextForChats = false
    /**
     * Called after a page arrives; a true value also advances pageNoForChats by one, e.g. from 1
     * to 2, while false leaves it as is.
     */
    fun setHasNextForChats(value: Boolean) {
        hasNextForChats = value
        if (value) {
            pageNoForChats++
        }
    }
    //  Chat pagination

    fun changeTabForPlaySection() {
        // Each changeTab method sets true on its own section's channel, so observers of one
        // section are not woken by a switch to another.
        refreshGamesObserver.value = true
    }

    fun changeTabForHighlightSection() {
        refreshHighLightObserver.value = true
    }

    fun changeTabForClubSection(position: Int) {
        refreshClubObserver.value = position
    }

    fun changeTabForMarketSection() {
        refreshCampsObserver.value = true
    }

    fun changeTabForTryoutSection() {
        refreshTryoutObserver.value = true
    }

    fun changeTabForChallengesSection() {
        refreshChallengesObserver.value = true
    }

    /**
     * The caller's map is sent unchanged as the follow request's parameters; the outcome lands on
     * followFollowingObserver.
     */
    fun followClub(token: String, firebaseCheck: String, map: HashMap<String, String>) {
        followFollowingObserver.value = Resource.loading()
        RestClient.getClient().followClub(token, firebaseCheck, map)
            .enqueue(object : Callback<ApiResponse<SearchPojo>> {
                override fun onResponse(
                    call: Call<ApiResponse<SearchPojo>>,
                    response: Response<ApiResponse<SearchPojo>>
                ) {
                    // isSuccessful means an HTTP 2xx code; a success whose body or data is missing
                    // still publishes success with a null payload.
                    if (response.isSuccessful) {
                        // Assigning value directly requires the main thread, so every callback in
                        // this class relies on Retrofit delivering callbacks there, which it does
                        // by default on Android.
                        followFollowingObserver.value = Resource.success(response.body()?.data)
                    } else {
                        // Non-2xx responses become an error through toApiError, while network or
                        // conversion failures arrive in onFailure instead.
                        followFollowingObserver.value =
                            Resource.error(
                                response.toApiError()
                            )
                    }
                }

                override fun onFailure(call: Call<ApiResponse<SearchPojo>>, t: Throwable) {
                    followFollowingObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }


    /*CHAT BEGINS */
    fun getChatAndNotifications(
        token: String,
        firebaseCheck: String,
        pageNo: Int,
    ) {


        // Parameters are built fresh per call: pageNo 3 with no subType gives {pageNo=3}, and any
        // non-null subType adds unRead=true.
        val map = hashMapOf<String, String>()
        map["pageNo"] = pageNo.toString()
        if (subType != null) {
            map["unRead"] = "true"
        }

        // Publishing loading before the call means isValidForPagingGames sees LOADING for the
        // whole request, so a second page load cannot start while one is open.
        listChatObserver.value = Resource.loading()

        RestClient.getClient()
            .apiGetRecentMessagesAndNotifications(token, firebaseCheck, map)
            .enqueue(object : Callback<ApiResponse<ChatConversationResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ChatConversationResponse>>,
                    response: Response<ApiResponse<ChatConversationResponse>>,
                ) {
                    if (response.isSuccessful) {
                        listChatObserver.value = Resource.success(response.body()?.data)
                    } else {
                        listChatObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<ChatConversationResponse>>, t: Throwable) {
                    listChatObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    fun getDefaultDataForFilters(
        token: String, appCheckToken: String,
    ) {
        // A cached result returns with no emission, so a caller needing the data should read
        // getFilterDefaultData rather than wait on the observer. A success with null data leaves
        // the cache empty and the next call fetches again; calls made before the first response
        // each start a request.
        if (defaultFilterData != null) {
            return
        }

        defaultFilterDataObserver.value = Resource.loading()

        RestClient.getClient().apiGetDataForHighlightFilters(token, appCheckToken)
            .enqueue(object : Callback<ApiResponse<HighlightFilterResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<HighlightFilterResponse>>,
                    response: Response<ApiResponse<HighlightFilterResponse>>,
                ) {
                    if (response.isSuccessful) {
                        // The cache is written before observers are notified, so an observer
                        // calling getFilterDefaultData on success already sees the new value.
                        defaultFilterData = response.body()?.data
                        defaultFilterDataObserver.value = Resource.success(response.body()?.data)
                    } else {
                        defaultFilterDataObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<HighlightFilterResponse>>, t: Throwable) {
                    defaultFilterDataObserver.value = Resource.error(t.toApiFailure())
                }

            })
    }

    /**
     * setLastStored replaces the contents in place, so this same list object lives as long as the
     * ViewModel.
     */
    private val lastStoredCityListFromAPi = ArrayList<Datum>()
    fun setLastStored(freshCityListFromAPi: ArrayList<Datum>) {
        lastStoredCityListFromAPi.clear()
        lastStoredCityListFromAPi.addAll(freshCityListFromAPi)
    }

    /**
     * Returns the internal list itself, not a copy, so changes made by the caller alter the stored
     * cities.
     */
    fun getLastStoredCityList() = lastStoredCityListFromAPi

    fun getCityDataList(
        token: String, appCheckToken: String, countryIds: String?,
    ) {
        cityListObserver.value = Resource.loading()

        // countryIds may be null and is passed to cityList as given; the response's data list
        // becomes the success payload.
        RestClient.getClient().cityList(appCheckToken, countryIds)
            .enqueue(object : Callback<CountryPojo> {
                override fun onResponse(call: Call<CountryPojo>, response: Response<CountryPojo>) {
                    if (response.isSuccessful) {
                        cityListObserver.value = Resource.success(response.body()?.data)
                    } else {
                        cityListObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<CountryPojo>, t: Throwable) {
                    cityListObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * The candidate request is adopted only after the server answers true, so
     * highLightFilterRequest never holds a request the server did not accept.
     */
    fun checkDataWithFilter(
        token: String, appCheckToken: String, request: HighLightFilterRequest?,
    ) {
        checkFilterObserver.value = Resource.loading()

        RestClient.getClient().checkFilter(token, appCheckToken, request)
            .enqueue(object : Callback<ApiResponse<Boolean>> {
                override fun onResponse(
                    call: Call<ApiResponse<Boolean>>,
                    response: Response<ApiResponse<Boolean>>,
                ) {
                    if (response.isSuccessful) {
                        // The check result is published before the feed refresh. With true, the
                        // request is stored and refreshFeedObserver emits; with false or null the
                        // answer still counts as success but the current filter and feed stay
                        // unchanged.
                        checkFilterObserver.value = Resource.success(response.body()?.data)
                        if (response.body()?.data == true) {
                            highLightFilterRequest = request
                            refreshFeedObserver.value = true
                        }
                    } else {
                        checkFilterObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<Boolean>>, t: Throwable) {
                    checkFilterObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * The caller's map becomes the query for club data; results replace the value of
     * listClubObserver.
     */
    fun getClubData(
        token: String, appCheckToken: String, map: HashMap<String, String>,
    ) {
        listClubObserver.value = Resource.loading()

        RestClient.getClient().apiClubData(token, appCheckToken, map)
            .enqueue(object : Callback<ApiResponse<ClubResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ClubResponse>>,
                    response: Response<ApiResponse<ClubResponse>>,
                ) {
                    if (response.isSuccessful) {
                        listClubObserver.value = Resource.success(response.body()?.data)
                    } else {
                        listClubObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<ClubResponse>>, t: Throwable) {
                    listClubObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    fun getSingleChat(
        token: String,
        firebaseCheck: String,
        id: String,
    ) {

        // No loading state is published before this call, so singleChatObserver only ever holds
        // success or error results.
        RestClient.getClient().apiGetRecentMessageDataByID(token, firebaseCheck, id)
            .enqueue(object : Callback<ApiResponse<ChatConversationResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<ChatConversationResponse>>,
                    response: Response<ApiResponse<ChatConversationResponse>>,
                ) {
                    if (response.isSuccessful) {
                        singleChatObserver.value = Resource.success(response.body()?.data)
                    } else {
                        singleChatObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<ApiResponse<ChatConversationResponse>>, t: Throwable) {
                    singleChatObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * True only when no chat request is in flight and the last report said more pages exist:
     * status SUCCESS with hasNext true gives true, while LOADING gives false whatever hasNext is.
     * Before any chat request the observer's value is null, which counts as not loading.
     */
    fun isValidForPagingGames(): Boolean {
        return listChatObserver.value?.status != Status.LOADING && hasNextForChats

    }

    /**
     * Setting null turns the unRead parameter off for later chat requests; a request already sent
     * keeps the parameters it was built with.
     */
    fun setFixtureSubType(typeValue: String?) {
        this.subType = typeValue
    }

    fun setForGrintaRush() {
        setGrintaRushObserver.value = true
    }

    // region LiveData

    fun getDefaultFilterDataObserver(): LiveData<Resource<HighlightFilterResponse>> =
        defaultFilterDataObserver

    fun getCityListObserver(): LiveData<Resource<List<Datum>>> = cityListObserver
    fun getCheckFilterObserver(): LiveData<Resource<Boolean>> = checkFilterObserver
    /**
     * Direct read of the cache, null until a filter-data load succeeds with non-null data.
     */
    fun getFilterDefaultData(): HighlightFilterResponse? = defaultFilterData
    fun getClubObserver(): LiveData<Resource<ClubResponse>> = listClubObserver
    fun getRefreshFeedObserver(): LiveData<Boolean> = refreshFeedObserver


    fun getFollowFollowingObserver(): LiveData<Resource<SearchPojo>> = followFollowingObserver
    fun getChatsObserver(): LiveData<Resource<ChatConversationResponse>> = listChatObserver
    fun getSingleChatObserver(): LiveData<Resource<ChatConversationResponse>> = singleChatObserver

    fun getRedirectToGame(): LiveData<Any> = redirectToGameObserver
    fun getGrintaRushObserver(): LiveData<Any> = setGrintaRushObserver
    fun getRefreshTryoutObserver(): LiveData<Any> = refreshTryoutObserver
    fun getRefreshCampsObserver(): LiveData<Any> = refreshCampsObserver
    fun getRefreshGamesObserver(): LiveData<Any> = refreshGamesObserver
    fun getRefreshHighlightObserver(): LiveData<Any> = refreshHighLightObserver
    fun getRefreshClubObserver(): LiveData<Int> = refreshClubObserver
    fun getRefreshChallengesObserver(): LiveData<Any> = refreshChallengesObserver


    // endregion

    fun clearHighlightFilter() {
        // Clearing also fires the feed refresh so the feed reloads without the filter, the same
        // signal checkDataWithFilter sends when a filter is accepted.
        highLightFilterRequest = null
        refreshFeedObserver.value = true
    }

}
