/*
 * Holds the state behind the play section's lists of games, fields, tryouts, players and fixtures,
 * and fetches them through RestClient with Retrofit callbacks. Each list has its own optional
 * filter: setting or clearing one stores it and fires a refresh event, and the next fetch for that
 * list merges the stored filter into its query map. Each fetch publishes loading first, then
 * success or error on its own observer, and the isValidFor checks read that status together with
 * the has-next flags to decide whether another page may be requested. Ground types and cities are
 * loaded into plain mutable lists with no event, and a few one-shot signals relay voting, redirect
 * and rush requests.
 */
package com.rennotec.ui.home.sections.play

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.CityList
import com.rennotec.pojo.Datum
import com.rennotec.pojo.Groundtype
import com.rennotec.pojo.MainTypes
import com.rennotec.pojo.VotingResponse
import com.rennotec.pojo.fixture.FixtureData
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.pojo.request.FilterRequest
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import com.rennotec.utils.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a ViewModel it outlives configuration changes, so stored filters, page counters and loaded
 * lists survive a screen rotation.
 */
class PlayViewModel : ViewModel() {

    /**
     * Null means no field filter; only searchListAccordingToType reads it, when called with
     * TYPE_FIELD.
     */
    private var fieldFilterRequest: FilterRequest? = null
    /**
     * The type argument of searchListAccordingToType is compared to these keys with ==. A type
     * matching none of them gets no loading state and no filter merge, and its result is routed to
     * no observer.
     */
    internal val TYPE_FIELD = "field"
    private var gameFilterRequest: FilterRequest? = null
    private var playerFilterRequest: FilterRequest? = null
    private var tryoutFilterRequest: FilterRequest? = null
    internal val TYPE_GAME = "game"
    internal val TYPE_TRYOUT = "tryout"
    /**
     * Refilled by apiGetTypes, which clears it first on every successful response.
     */
    var groundTypes: MutableList<Groundtype> = mutableListOf()

    // Setting a "has next" flag to true advances the matching page counter
    var hasNextForFields = false
        set(value) {
            field = value
            // Setting false leaves the counter alone, and each true assignment advances it again,
            // so setting true twice in a row moves pageNoForFields from 1 to 3.
            if (value) pageNoForFields++
        }

    /**
     * This flag has no custom setter, so unlike the others it advances no page counter.
     */
    var hasNextForFixture = false
    var hasNextForGames = false
        set(value) {
            field = value
            if (value) pageNoForGames++
        }

    var hasNextForPlayers = false
        set(value) {
            field = value
            if (value) pageNoForPlayers++
        }

    var hasNextForTryouts = false
        set(value) {
            field = value
            if (value) pageNoForTryouts++
        }

    /**
     * Refilled by apiGetAllCities, which clears it first on every successful response.
     */
    var cityList: MutableList<Datum> = mutableListOf()
    /**
     * When non-null, getFixtureData sends these as the "type" and "subType" query entries.
     */
    var fixtureType: String? = null
    var fixtureSubType: String? = null

    /**
     * Each counter starts at page 1 and is changed only by its matching has-next setter.
     */
    private var pageNoForGames = 1
    private var pageNoForPlayers = 1
    private var pageNoForTryouts = 1
    private var pageNoForFields = 1

    /**
     * Created lazily on first access, as are the other event holders below.
     */
    private val setGrintaRushObserver by lazy { SingleLiveEvent<Any>() }

    val grintaRushObserver: LiveData<Any>
        get() = setGrintaRushObserver

    /**
     * The player and fixture holders are private and exposed only as read-only LiveData. The game,
     * tryout and field holders are internal, so code in the same module can read them directly.
     */
    private val listPlayersObserver: SingleLiveEvent<Resource<SearchResponse>> by lazy { SingleLiveEvent<Resource<SearchResponse>>() }
    internal val listGamesObserver: SingleLiveEvent<Resource<SearchResponse>> by lazy { SingleLiveEvent<Resource<SearchResponse>>() }
    internal val listTryoutsObserver: SingleLiveEvent<Resource<SearchResponse>> by lazy { SingleLiveEvent<Resource<SearchResponse>>() }
    private val listFixtureObserver: SingleLiveEvent<Resource<FixtureData>> by lazy { SingleLiveEvent<Resource<FixtureData>>() }
    internal val listFieldsObserver: SingleLiveEvent<Resource<SearchResponse>> by lazy { SingleLiveEvent<Resource<SearchResponse>>() }

    private val _manOfTheMatchObserver by lazy { SingleLiveEvent<Resource<List<VotingResponse>>>() }

    private val redirectToGameObserver by lazy { SingleLiveEvent<Any>() }

    private val _refreshGamesObserver by lazy { SingleLiveEvent<Any>() }
    val refreshGamesObserver: LiveData<Any>
        get() = _refreshGamesObserver

    /**
     * A holder with no value yet gives a null status, which counts as not loading. So before any
     * fetch, a true hasNextForGames allows paging, while a LOADING status blocks it whatever the
     * flag says.
     */
    fun isValidForPagingGames(): Boolean {
        return listGamesObserver.value?.status != Status.LOADING && hasNextForGames
    }

    fun isValidForPagingPlayers(): Boolean {
        return listPlayersObserver.value?.status != Status.LOADING && hasNextForPlayers
    }

    /**
     * The fixture check follows the same rule, but its flag comes from a plain property rather
     * than a counter-advancing setter.
     */
    fun isValidForFixture(): Boolean {
        return listFixtureObserver.value?.status != Status.LOADING && hasNextForFixture
    }

    fun isValidForPagingTryouts(): Boolean {
        return listTryoutsObserver.value?.status != Status.LOADING && hasNextForTryouts
    }

    fun isValidForPagingFields(): Boolean {
        return listFieldsObserver.value?.status != Status.LOADING && hasNextForFields
    }

    private val _refreshPlayerObserver by lazy { SingleLiveEvent<Any>() }
    val refreshPlayerObserver: LiveData<Any>
        get() = _refreshPlayerObserver

    private val _refreshTryoutObserver by lazy { SingleLiveEvent<Any>() }
    val refreshTryoutObserver: LiveData<Any>
        get() = _refreshTryoutObserver

    private val _refreshFieldObserver by lazy { SingleLiveEvent<Any>() }
    val refreshFieldObserver: LiveData<Any>
        get() = _refreshFieldObserver

    val fixtureObserver: LiveData<Resource<FixtureData>>
        get() = listFixtureObserver

    val gameListTypeObserver: LiveData<Resource<SearchResponse>>
        get() = listGamesObserver

    val playerListTypeObserver: LiveData<Resource<SearchResponse>>
        get() = listPlayersObserver

    val manOfTheMatchObserver: LiveData<Resource<List<VotingResponse>>>
        get() = _manOfTheMatchObserver

    val redirectToGame: LiveData<Any>
        get() = redirectToGameObserver

    val tryoutListTypeObserver: LiveData<Resource<SearchResponse>>
        get() = listTryoutsObserver

    val fieldListTypeObserver: LiveData<Resource<SearchResponse>>
        get() = listFieldsObserver


    /**
     * No loading state is published here; the observer receives only the final success or error.
     */
    fun checkForManOfTheMatchPopUp(token: String, firebaseCheck: String) {

        RestClient.getClient()
            .apiCheckForVotingPending(token, firebaseCheck)
            .enqueue(object : Callback<ApiResponse<List<VotingResponse>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<VotingResponse>>>,
                    response: Response<ApiResponse<List<VotingResponse>>>
                ) {
                    if (response.isSuccessful) {
                        // A successful response with an empty body still yields a success, with
                        // null data.
                        _manOfTheMatchObserver.value = Resource.success(response.body()?.data)
                    } else
                        _manOfTheMatchObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(
                    call: Call<ApiResponse<List<VotingResponse>>>,
                    t: Throwable
                ) {
                    // Transport failures go through toApiFailure, while HTTP error responses above
                    // go through toApiError.
                    _manOfTheMatchObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * The caller's map is changed in place: filter entries overwrite any keys the caller already
     * put there under the same names. For example, a caller map holding minPrice "0", sent with a
     * game filter whose minPrice is 50, goes out with minPrice "50".
     */
    fun searchListAccordingToType(
        token: String, appCheckToken: String,
        type: String,
        map: HashMap<String, String>
    ) {
        // Loading is published before the request is built, so isValidForPaging for this list
        // returns false until the callback replaces the value.
        when {
            type == TYPE_GAME -> {
                listGamesObserver.value = Resource.loading()
                // With no filter stored, the map is sent exactly as the caller built it.
                gameFilterRequest?.let {
                    map["minPrice"] = it.minPrice.toString()
                    map["maxPrice"] = it.maxPrice.toString()
                    map["minDistance"] = it.minDistance.toString()
                    map["maxDistance"] = it.maxDistance.toString()

                    // Optional filter fields are added only when present, so an unset payment type
                    // sends no paymentType key at all.
                    if (it.paymentType != null)
                        map["paymentType"] = it.paymentType ?: ""

                    if (it.date != null)
                        map["date"] = it.date ?: ""
                }
            }

            // Field searches add age and ground type bounds, but no payment type or date.
            type == TYPE_FIELD -> {
                listFieldsObserver.value = Resource.loading()
                fieldFilterRequest?.let {
                    map["minPrice"] = it.minPrice.toString()
                    map["maxPrice"] = it.maxPrice.toString()
                    map["minAge"] = it.minAge.toString()
                    map["maxAge"] = it.maxAge.toString()
                    map["minDistance"] = it.minDistance.toString()
                    map["maxDistance"] = it.maxDistance.toString()

                    if (it.groundType != null)
                        map["groundType"] = it.groundType ?: ""
                }
            }

            // Tryout searches add age bounds and payment type, but no date or ground type.
            type == TYPE_TRYOUT -> {
                listTryoutsObserver.value = Resource.loading()
                tryoutFilterRequest?.let {
                    map["minPrice"] = it.minPrice.toString()
                    map["maxPrice"] = it.maxPrice.toString()
                    map["minAge"] = it.minAge.toString()
                    map["maxAge"] = it.maxAge.toString()
                    map["minDistance"] = it.minDistance.toString()
                    map["maxDistance"] = it.maxDistance.toString()

                    if (it.paymentType != null)
                        map["paymentType"] = it.paymentType ?: ""
                }
            }
        }

        // Games, fields and tryouts all use the same endpoint. The captured type argument routes
        // the result back to the same holder that received the loading state.
        RestClient.getClient()
            .apiPlayWithType(token, appCheckToken, map)
            .enqueue(object : Callback<ApiResponse<SearchResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<SearchResponse>>,
                    response: Response<ApiResponse<SearchResponse>>
                ) {
                    // On Android, Retrofit runs these callbacks on the main thread by default,
                    // which the synchronous value assignments below rely on.
                    if (response.isSuccessful) {
                        when {
                            type == TYPE_GAME -> listGamesObserver.value =
                                Resource.success(response.body()?.data)

                            type == TYPE_FIELD -> listFieldsObserver.value =
                                Resource.success(response.body()?.data)

                            type == TYPE_TRYOUT -> listTryoutsObserver.value =
                                Resource.success(response.body()?.data)
                        }
                    } else {
                        when {
                            type == TYPE_GAME -> listGamesObserver.value =
                                Resource.error(response.toApiError())

                            type == TYPE_FIELD -> listFieldsObserver.value =
                                Resource.error(response.toApiError())

                            type == TYPE_TRYOUT -> listTryoutsObserver.value =
                                Resource.error(response.toApiError())
                        }
                    }
                }

                // Any transport-level failure, such as no connection or a timeout, ends here and
                // replaces the loading state with an error.
                override fun onFailure(call: Call<ApiResponse<SearchResponse>>, t: Throwable) {
                    when {
                        type == TYPE_GAME -> listGamesObserver.value =
                            Resource.error(t.toApiFailure())

                        type == TYPE_FIELD -> listFieldsObserver.value =
                            Resource.error(t.toApiFailure())

                        type == TYPE_TRYOUT -> listTryoutsObserver.value =
                            Resource.error(t.toApiFailure())
                    }
                }
            })
    }

    /**
     * Adds the player filter's age and rating bounds and its optional city and sort order to the
     * caller's map, overwriting same-named keys, then publishes loading and the final result to
     * listPlayersObserver.
     */
    fun getPlayerList(token: String, appCheckToken: String, map: HashMap<String, String>) {
        listPlayersObserver.value = Resource.loading()

        playerFilterRequest?.let {
            map["minAge"] = it.minAge.toString()
            map["maxAge"] = it.maxAge.toString()
            map["minRatedBy"] = it.minRatedBy.toString()
            map["maxRatedBy"] = it.maxRatedBy.toString()

            if (it.city != null)
                map["city"] = it.city ?: ""

            if (it.sortOrder != null)
                map["sortOrder"] = it.sortOrder ?: ""
        }

        RestClient.getClient()
            .apiGetPlayers(token, appCheckToken, map)
            .enqueue(object : Callback<ApiResponse<SearchResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<SearchResponse>>,
                    response: Response<ApiResponse<SearchResponse>>
                ) {
                    if (response.isSuccessful) {
                        listPlayersObserver.value =
                            Resource.success(response.body()?.data)
                    } else listPlayersObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<ApiResponse<SearchResponse>>, t: Throwable) {
                    listPlayersObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * Fixtures use no FilterRequest; only fixtureType and fixtureSubType shape the query.
     */
    fun getFixtureData(token: String, appCheckToken: String, map: HashMap<String, String>) {
        listFixtureObserver.value = Resource.loading()

        // These are set only when present, so any "type" or "subType" the caller already placed in
        // the map is kept when the property is null.
        fixtureType?.let { map["type"] = it }
        fixtureSubType?.let { map["subType"] = it }

        RestClient.getClient()
            .apiFixtureData(token, appCheckToken, map)
            .enqueue(object : Callback<ApiResponse<FixtureData>> {
                override fun onResponse(
                    call: Call<ApiResponse<FixtureData>>,
                    response: Response<ApiResponse<FixtureData>>
                ) {
                    if (response.isSuccessful) {
                        listFixtureObserver.value =
                            Resource.success(response.body()?.data)
                    } else listFixtureObserver.value = Resource.error(response.toApiError())
                }

                override fun onFailure(call: Call<ApiResponse<FixtureData>>, t: Throwable) {
                    listFixtureObserver.value = Resource.error(t.toApiFailure())
                }
            })
    }

    /**
     * The result reaches no observer. Readers see it only through groundTypes, and an HTTP error
     * or failure leaves the previous contents untouched.
     */
    fun apiGetTypes(token: String) {

        RestClient.getClient()
            .apiGetTypes(token)
            .enqueue(object : Callback<MainTypes> {
                override fun onResponse(
                    call: Call<MainTypes>,
                    response: Response<MainTypes>
                ) {
                    if (response.isSuccessful) {
                        // Clearing before adding avoids duplicates on repeated calls; a successful
                        // response with no ground types therefore leaves the list empty.
                        groundTypes.clear()

                        response.body()?.data?.groundtypes?.let { groundTypes.addAll(it) }
                    }
                }

                override fun onFailure(call: Call<MainTypes>, t: Throwable) {

                }
            })
    }

    /**
     * Behaves like apiGetTypes, but for cityList. A failed or non-success call keeps the old
     * cities, and a success with no data empties the list.
     */
    fun apiGetAllCities(token: String, firebaseAppCheck: String) {

        RestClient.getClient()
            .apiGetAllCities(token, firebaseAppCheck)
            .enqueue(object : Callback<CityList> {
                override fun onResponse(
                    call: Call<CityList>,
                    response: Response<CityList>
                ) {
                    if (response.isSuccessful) {
                        cityList.clear()
                        response.body()?.data?.let { cityList.addAll(it) }
                    }
                }

                override fun onFailure(call: Call<CityList>, t: Throwable) {

                }
            })
    }


    /**
     * Storing the filter and firing the refresh event go together, so observers of
     * refreshGamesObserver see the new filter as soon as they react.
     */
    fun setGameFilters(filterRequest: FilterRequest) {
        this.gameFilterRequest = filterRequest
        _refreshGamesObserver.value = true
    }

    /**
     * Only emits a one-shot signal on grintaRushObserver; no stored state changes.
     */
    fun setForGrintaRush() {
        setGrintaRushObserver.value = true
    }

    /**
     * Emits a one-shot signal on redirectToGame; no stored state changes.
     */
    fun setGameRedirect() {
        redirectToGameObserver.value = true
    }

    /**
     * Clearing also fires a refresh, so the next games search is sent without any filter keys.
     */
    fun clearGameFilter() {
        gameFilterRequest = null
        _refreshGamesObserver.value = true
    }

    /**
     * Clears the player filter and signals refreshPlayerObserver, so the next getPlayerList call
     * adds no filter keys.
     */
    fun clearPlayerFilter() {
        playerFilterRequest = null
        _refreshPlayerObserver.value = true
    }

    fun clearTryoutFilter() {
        tryoutFilterRequest = null
        _refreshTryoutObserver.value = true
    }

    /**
     * Replaces any earlier tryout filter as a whole; fields are not merged with the previous
     * request.
     */
    fun setTryoutFilters(filterRequest: FilterRequest) {
        this.tryoutFilterRequest = filterRequest
        _refreshTryoutObserver.value = true
    }

    fun setPlayerFilters(filterRequest: FilterRequest) {
        this.playerFilterRequest = filterRequest
        _refreshPlayerObserver.value = true
    }

    /**
     * Clears the field filter and signals refreshFieldObserver, so the next field search adds no
     * filter keys.
     */
    fun clearFieldFilter() {
        fieldFilterRequest = null
        _refreshFieldObserver.value = true
    }

    fun setFieldFilters(filterRequest: FilterRequest) {
        this.fieldFilterRequest = filterRequest
        _refreshFieldObserver.value = true
    }


    /**
     * These checks are true exactly when a filter was set and has not been cleared since.
     */
    fun isFieldFilterSet(): Boolean {
        return fieldFilterRequest != null
    }

    fun isGameFilterSet(): Boolean {
        return gameFilterRequest != null
    }

    fun isTryoutFilterSet(): Boolean {
        return tryoutFilterRequest != null
    }

    fun isPlayerFilterSet(): Boolean {
        return playerFilterRequest != null
    }

    /**
     * Returns the stored request, or null when no field filter is set.
     */
    fun getFieldFilterRequest(): FilterRequest? {
        return fieldFilterRequest
    }

    fun getGameFilterRequest(): FilterRequest? {
        return gameFilterRequest
    }

    fun getTryoutFilterRequest(): FilterRequest? {
        return tryoutFilterRequest
    }

    fun getPlayerFilterRequest(): FilterRequest? {
        return playerFilterRequest
    }

}
