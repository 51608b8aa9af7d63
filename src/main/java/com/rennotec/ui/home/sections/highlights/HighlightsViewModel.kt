/*
 * Sends delete and watched-feed requests to the server through Retrofit and reports the delete
 * results to observers. Each delete method first posts loading to its own SingleLiveEvent. It then
 * enqueues the call and posts success or an error from the callback. The public getters expose
 * each event only as read-only LiveData. The watched-feed update reads its tokens from Prefs and
 * ignores the reply.
 */
package com.rennotec.ui.home.sections.highlights

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennotec.base.toApiError
import com.rennotec.base.toApiFailure
import com.rennotec.network.RestClient
import com.rennotec.pojo.CancelReasonData
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.request.DeleteFeedRequest
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.Grintafy
import com.rennotec.utils.Resource
import com.rennotec.utils.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HighlightsViewModel : ViewModel() {

    /**
     * Created on first access; the mutable event stays private so only this class can post to it.
     */
    private val deletePostObserver by lazy { SingleLiveEvent<Resource<Int>>() }
    val getDeletePostObserver: LiveData<Resource<Int>> get() = deletePostObserver

    private val deletePostByAdminObserver by lazy { SingleLiveEvent<Resource<PlayerRatePojo?>>() }
    val getDeletePostByAdminObserver: LiveData<Resource<PlayerRatePojo?>> get() = deletePostByAdminObserver

    fun apiDeletePost(
        token: String,
        firebaseCheck: String,
        feedId: String?,
        type: Int
    ) {
        deletePostObserver.value = Resource.loading()
        val map = HashMap<String, String>()
        // A null feedId is sent as an empty postId, not left out; for example, null and type 2
        // give postId "" and type "2".
        map["postId"] = feedId ?: ""
        map["type"] = type.toString()
        // Retrofit runs enqueue callbacks on the Android main thread, so the value assignments in
        // this callback happen there.
        RestClient.getClient()
            .apiDeletePost(token, firebaseCheck, map)
            .enqueue(object : Callback<PlayerRatePojo> {
                override fun onResponse(
                    call: Call<PlayerRatePojo>,
                    response: Response<PlayerRatePojo>
                ) {
                    if (response.isSuccessful) {
                        // Success carries back the type argument, not the response body, so the
                        // observer gets the same number it passed in.
                        deletePostObserver.value = Resource.success(type)
                    } else {
                        // A reply with a non-2xx status becomes an error here, while onFailure
                        // below handles calls that got no response at all.
                        deletePostObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {
                    deletePostObserver.value = Resource.error(t.toApiFailure())
                }

            })

    }


    fun apiDeletePostByAdmin(
        token: String,
        firebaseCheck: String,
        reason: CancelReasonData,
        _id: String?,
        createdById: String?,
        createdOn: String?
    ) {
        deletePostByAdminObserver.value = Resource.loading()
        RestClient.getClient()
            .adminDeletePost(
                token, firebaseCheck,
                DeleteFeedRequest(_id, createdById, createdOn, reason.en, reason.ar)
            )
            .enqueue(object : Callback<PlayerRatePojo> {
                override fun onResponse(
                    call: Call<PlayerRatePojo>,
                    response: Response<PlayerRatePojo>
                ) {
                    if (response.isSuccessful) {
                        // Unlike apiDeletePost, success here carries the parsed body, which
                        // Retrofit leaves null for an empty reply such as 204.
                        deletePostByAdminObserver.value =
                            Resource.success(response.body())
                    } else {
                        deletePostByAdminObserver.value = Resource.error(response.toApiError())
                    }
                }

                override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {
                    deletePostByAdminObserver.value = Resource.error(t.toApiFailure())
                }

            })

    }


    /**
     * Tells the server that userId watched the post feedId (type is its feedType). The caller has
     * already stored the new watched time locally, so the reply is not used.
     */
    fun updateWatchedFeed(userId: String?, type: String?, feedId: String?) {
        // Sends nothing when Grintafy.context is null, because Prefs needs a context to read the
        // tokens.
        val context = Grintafy.context ?: return
        val map = HashMap<String, String>()
        map["userId"] = userId ?: ""
        map["type"] = type ?: ""
        map["feedId"] = feedId ?: ""
        RestClient.getClient().updateWatchedFeed(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<PlayerRatePojo> {
            override fun onResponse(call: Call<PlayerRatePojo>, response: Response<PlayerRatePojo>) {}

            override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {}
        })
    }
}
