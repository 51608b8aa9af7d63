/*
 * Runs one search request at a time through Retrofit and exposes its state as a Resource: loading,
 * then success or error. A search tab fragment observes that state. Starting a new search cancels
 * the call still in flight. hasNext and isValidForPaging let the fragment decide whether another
 * page may be requested.
 */
package com.rennotec.ui.home.sections.play.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import com.rennotec.utils.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchTabViewModel : ViewModel() {

    /**
     * Private mutable source; callers only see the read-only LiveData below.
     */
    private val _listAccordingToTypeObserver by lazy { SingleLiveEvent<Resource<SearchResponse>>() }
    /**
     * Last enqueued call, kept so the next search can cancel it.
     */
    private var call: Call<ApiResponse<SearchResponse>>? = null

    private var pageNo = 1
    // Set directly by the fragments that count pages themselves; setHasNext also advances pageNo.
    var hasNext = false

    /**
     * While a request is LOADING this is false even if hasNext is true; after a result with
     * hasNext true it becomes true.
     */
    fun isValidForPaging() = _listAccordingToTypeObserver.value?.status != Status.LOADING && hasNext

    /**
     * JvmName gives this method a different JVM name, so it does not clash with the property's
     * generated setter. Example: pageNo 1, setHasNext(true) gives 2.
     */
    @JvmName("setHasNextAndAdvance")
    fun setHasNext(value: Boolean) {
        hasNext = value
        if (hasNext)
            pageNo++
    }

    val listAccordingToTypeObserver: LiveData<Resource<SearchResponse>> get() = _listAccordingToTypeObserver

    fun searchListAccordingToType(token: String, appCheckToken: String, query: String, pageNo: String, type: String) {
        // Cancelling stops an older response from overwriting newer results; the cancelled call's
        // onFailure sees isCanceled and posts nothing.
        call?.cancel()
        // Posting loading first keeps isValidForPaging false until this request answers.
        _listAccordingToTypeObserver.value = Resource.loading()
        // The pageNo argument here is the caller's string, not the private counter.
        call = RestClient.getClient().apiNewSearchPage(
            token,
            appCheckToken,
            query,
            pageNo,
            type
        )?.also {
            it.enqueue(object : Callback<ApiResponse<SearchResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<SearchResponse>>,
                    response: Response<ApiResponse<SearchResponse>>
                ) {
                    when {
                        response.isSuccessful -> {
                            // The result is wrapped as success even if the body or its data is
                            // null.
                            _listAccordingToTypeObserver.value = Resource.success(response.body()?.data)
                        }
                        else -> {
                            _listAccordingToTypeObserver.value = Resource.error(response.toApiError())
                        }
                    }
                }

                override fun onFailure(call: Call<ApiResponse<SearchResponse>>, t: Throwable) {
                    if (!call.isCanceled) _listAccordingToTypeObserver.value = Resource.error(t.toApiFailure())
                }
            })
        }
    }
}
