/*
 * Loads create-game data through Retrofit and exposes each result as read-only LiveData. Every
 * request first posts loading, then either success with the body or an error built from the HTTP
 * response or the thrown failure. A successful currency request caches the body and its cover
 * pictures, then starts the match and field type request itself. Retrofit on Android delivers
 * these callbacks on the main thread, which setting value requires.
 */
package com.rennotec.ui.creategame

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.GameDetailsInvitationPojo
import com.rennotec.pojo.MatchTypePojo
import com.rennotec.pojo.StcNumberStatusResponse
import com.rennotec.pojo.UploadData
import com.rennotec.pojo.dynamiccurrency.CurrencyMain
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent

import java.util.Random

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateGameViewModel : ViewModel() {
    /**
     * This is set only after a successful currency response, so failed requests can be retried.
     * Calls made before the first response arrives each still send a request.
     */
    private var isApiAlreadyHit: Boolean = false
    private val randomGenerator: Random = Random()
    private var randomImages: List<UploadData>? = null
    private var currencyFieldList: CurrencyMain? = null
    private val currencyObserver: SingleLiveEvent<Resource<CurrencyMain>> by lazy {
        SingleLiveEvent()
    }
    /**
     * Exposes the event as plain LiveData so that only this class can post to it; the other
     * observers follow the same pattern.
     */
    val getCurrencyObserver: LiveData<Resource<CurrencyMain>> get() = currencyObserver

    private val matchAndFieldTypeObserver: SingleLiveEvent<Resource<MatchTypePojo>> by lazy {
        SingleLiveEvent()
    }
    val getMatchAndFieldTypeObserver: LiveData<Resource<MatchTypePojo>> get() = matchAndFieldTypeObserver


    private val previousGameObserver: SingleLiveEvent<Resource<GameDetailsInvitationPojo>> by lazy {
        SingleLiveEvent()
    }
    val getPreviousGameObserver: LiveData<Resource<GameDetailsInvitationPojo>> get() = previousGameObserver


    private val stcNumberStatusObserver: SingleLiveEvent<Resource<StcNumberStatusResponse>> by lazy { SingleLiveEvent() }
    val getStcNumberStatusObserver: LiveData<Resource<StcNumberStatusResponse>> get() = stcNumberStatusObserver


    /**
     * Not guarded by a flag: each call posts loading and fetches the last created game again.
     */
    fun apiGetPreviousGameDetails(accessToken: String, firebaseToken: String) {
        previousGameObserver.value = Resource.loading()
        RestClient.getClient().apiLastCreatedGame(accessToken, firebaseToken).enqueue(object :
            Callback<GameDetailsInvitationPojo> {
            override fun onResponse(
                call: Call<GameDetailsInvitationPojo>,
                response: Response<GameDetailsInvitationPojo>
            ) {
                if (response.isSuccessful) {
                    previousGameObserver.value = Resource.success(response.body())
                } else {
                    previousGameObserver.value = Resource.error(response.toApiError())
                }
            }

            override fun onFailure(call: Call<GameDetailsInvitationPojo>, t: Throwable) {
                previousGameObserver.value = Resource.error(t.toApiFailure())
            }

        })

    }

    fun apiCurrencySpinner(accesstoken: String, firebaseToken: String) {
        // Once currencies have loaded, later calls return without posting any state or starting
        // the match type request.
        if (isApiAlreadyHit) return
        currencyObserver.value = Resource.loading()
        RestClient.getClient().apiGetCurrencies(accesstoken, firebaseToken)
            .enqueue(object : Callback<CurrencyMain> {
                override fun onResponse(
                    call: Call<CurrencyMain>,
                    response: Response<CurrencyMain>
                ) {
                    if (response.isSuccessful) {
                        isApiAlreadyHit = true;
                        currencyFieldList = response.body()
                        randomImages = response.body()?.data?.coverPics
                        // A successful response without a body still posts success, leaving the
                        // cached list and images null.
                        currencyObserver.value = Resource.success(response.body())
                        // Chained here, so match and field types are fetched after currencies
                        // succeed, unless a caller invokes apiMatchAndFieldType directly.
                        apiMatchAndFieldType(firebaseToken)
                    } else {
                        currencyObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<CurrencyMain>, t: Throwable) {
                    currencyObserver.value = Resource.error(t.toApiFailure())
                }

            })
    }


    /**match and field type */
    fun apiMatchAndFieldType(firebaseToken: String) {
        // Sends only the firebase token and has no repeat guard.
        matchAndFieldTypeObserver.value = Resource.loading()
        RestClient.getClient().getMatchType(firebaseToken).enqueue(object : Callback<MatchTypePojo> {
            override fun onResponse(call: Call<MatchTypePojo>, response: Response<MatchTypePojo>) {
                if (response.isSuccessful) {
                    matchAndFieldTypeObserver.value = Resource.success(response.body())
                } else {
                    matchAndFieldTypeObserver.value = Resource.error(response.toApiError())
                }
            }

            override fun onFailure(call: Call<MatchTypePojo>, t: Throwable) {
                matchAndFieldTypeObserver.value = Resource.error(t.toApiFailure())
            }
        })
    }

    fun getStoredData(): CurrencyMain? {
        // Stays null until a successful currency response with a body.
        return currencyFieldList
    }


    fun getRandomItem(): UploadData? {
        // Returns null when no cover pictures were loaded or the list is empty.
        if (randomImages.isNullOrEmpty()) return null
        // nextInt(size) yields 0 to size-1, so with three pictures the index is 0, 1 or 2 and get
        // stays in range. The size is already known to be positive here.
        val index = randomGenerator.nextInt(randomImages?.size.orZero())
        return randomImages?.get(index)
    }
}
