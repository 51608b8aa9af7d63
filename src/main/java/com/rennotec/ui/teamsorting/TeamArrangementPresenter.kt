/*
 * Runs the two team formation requests through RestClient and reports each outcome to the attached
 * view. Each call shows the loader before enqueueing, hides it on every outcome, and forwards
 * either the body data, the error body or a failure notice. Every view access is null-safe, so a
 * response that arrives after the view has detached is dropped without error.
 */
package com.rennotec.ui.teamsorting

import com.rennotec.base.BasePresenterImpl
import com.rennotec.network.RestClient
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.teamsorting.TeamSortingMain

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeamArrangementPresenter: BasePresenterImpl<TeamArrangementContract.View>(), TeamArrangementContract.Presenter {
    override fun apiGetFormation(token: String, fireBaseToken: String, id: String) {
        view?.showLoader(true)

        val call = RestClient.getClient().apiGetTeamFormation(token,fireBaseToken,id)
        call.enqueue(object : Callback<TeamSortingMain> {
            override fun onResponse(call: Call<TeamSortingMain>, response: Response<TeamSortingMain>) {
                // Any non-2xx status goes to apiError. A 2xx response with an empty body still
                // reaches apiSuccessGetTeam, with null data.
                if (response.isSuccessful) {

                    view?.apiSuccessGetTeam(response?.body()?.data)

                } else {
                    view?.apiError(response.errorBody())
                }
                view?.showLoader(false)
            }

            override fun onFailure(call: Call<TeamSortingMain>, t: Throwable) {
                view?.showLoader(false)
                // Network or conversion errors end here, and the Throwable is not passed on.
                view?.apiFaliure()
            }

        })
    }

    override fun apiSaveFormation(token: String, firebaseToken: String, id: HashMap<String, String>) {
        view?.showLoader(true)

        val call = RestClient.getClient().apiTeamFormation(token,firebaseToken,id)
        call.enqueue(object : Callback<SearchPojo> {
            override fun onResponse(call: Call<SearchPojo>, response: Response<SearchPojo>) {
                // Same handling as the fetch. Success forwards the body's data, which is null when
                // the body is empty.
                if (response.isSuccessful) {

                        view?.apiSuccess(response?.body()?.data)

                } else {
                    view?.apiError(response.errorBody())
                }
                view?.showLoader(false)
            }

            override fun onFailure(call: Call<SearchPojo>, t: Throwable) {
                view?.showLoader(false)
                view?.apiFaliure()
            }

        })
    }
}
