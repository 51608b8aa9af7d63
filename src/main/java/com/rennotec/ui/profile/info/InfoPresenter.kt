/*
 * Runs the profile-info network calls through RestClient's Retrofit client and reports each result
 * to the attached view. Each method queues one asynchronous call. A 2xx response goes to the
 * matching success method, an error status sends the raw error body to apiError, and a transport
 * failure calls apiFaliure. The loader is switched off after every outcome, and each view call is
 * guarded by a null check, since view can be null when the callback runs.
 */
package com.rennotec.ui.profile.info

import com.rennotec.base.BasePresenterImpl
import com.rennotec.network.RestClient
import com.rennotec.pojo.CampStatusRequest
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.clubs.ClubMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class InfoPresenter : BasePresenterImpl<InfoContract.View>(), InfoContract.Presenter {
    /**
     * This method does not switch the loader on; it only switches it off when the call ends, so a
     * caller that wants a spinner must show it first.
     */
    override fun getBrands(token: String, firebaseToken: String) {
        RestClient.getClient().apiGetBrands(token, firebaseToken).enqueue(object : Callback<ClubMain?> {
            override fun onResponse(call: Call<ClubMain?>, response: Response<ClubMain?>) {
                // A 2xx status can still carry a null body, in which case apiSuccessBrands
                // receives null data.
                if (response.isSuccessful) {
                    if (view != null) view!!.apiSuccessBrands(response.body()?.data)
                } else {
                    if (view != null) view!!.apiError(response.errorBody())
                }
                if (view != null) view!!.showLoader(false)
            }

            // t is not passed on, so the view cannot tell a timeout from any other transport
            // failure.
            override fun onFailure(call: Call<ClubMain?>, t: Throwable) {
                if (view != null) view!!.showLoader(false)
                if (view != null) view!!.apiFaliure()
            }
        })
    }

    override fun getClubs(token: String, firebaseToken: String) {
        if (view != null) view!!.showLoader(true)
        RestClient.getClient().apiGetClubs(token, firebaseToken).enqueue(object : Callback<ClubMain?> {
            override fun onResponse(call: Call<ClubMain?>, response: Response<ClubMain?>) {
                if (response.isSuccessful) {
                    if (view != null) view!!.apiSuccessClubs(response.body()?.data)
                } else {
                    if (view != null) view!!.apiError(response.errorBody())
                }
                if (view != null) view!!.showLoader(false)
            }

            override fun onFailure(call: Call<ClubMain?>, t: Throwable) {
                if (view != null) view!!.showLoader(false)
                if (view != null) view!!.apiFaliure()
            }
        })
    }

    /**
     * map carries the profile fields as string pairs, and on success the view gets the whole
     * Register_Pojo body rather than only its data.
     */
    override fun apiUpdateProfile(token: String, fireBaseToken: String, map: HashMap<String,String>) {
        if (view != null) view!!.showLoader(true)
        RestClient.getClient().apiEditProfile(token, fireBaseToken, map).enqueue(object : Callback<Register_Pojo?> {
            override fun onResponse(call: Call<Register_Pojo?>, response: Response<Register_Pojo?>) {
                if (response.isSuccessful) {
                    if (view != null) view!!.apiSuccess(response.body())
                } else {
                    if (view != null) view!!.apiError(response.errorBody())
                }
                if (view != null) view!!.showLoader(false)
            }

            override fun onFailure(call: Call<Register_Pojo?>, t: Throwable) {
                if (view != null) view!!.showLoader(false)
                if (view != null) view!!.apiFaliure()
            }
        })
    }

    override fun apiHideShowCampReport(token: String, firebaseToken: String, camps: CampStatusRequest) {
        if (view != null) view!!.showLoader(true)
        RestClient.getClient().showHideCampReport(token, firebaseToken, camps).enqueue(object : Callback<Register_Pojo?> {
            override fun onResponse(call: Call<Register_Pojo?>, response: Response<Register_Pojo?>) {
                if (response.isSuccessful) {
                    // The response body is not read here; the view gets camps.reports from the
                    // request itself, so it shows the state it asked for once the server accepts
                    // it.
                    if (view != null) view!!.apiSuccessHideShow(camps.reports)
                } else {
                    if (view != null) view!!.apiError(response.errorBody())
                }
                if (view != null) view!!.showLoader(false)
            }

            override fun onFailure(call: Call<Register_Pojo?>, t: Throwable) {
                if (view != null) view!!.showLoader(false)
                if (view != null) view!!.apiFaliure()
            }
        })
    }


}
