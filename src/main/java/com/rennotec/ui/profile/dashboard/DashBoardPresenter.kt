/*
 * Fetches dashboard graph data through Retrofit and reports the outcome to the attached view.
 * Every call goes through view?, so results are dropped if no view is attached. The request is
 * enqueued asynchronously; onResponse passes the body's data on success or the raw error body
 * otherwise, and both callbacks hide the loader.
 */
package com.rennotec.ui.profile.dashboard

import com.rennotec.base.BasePresenterImpl
import com.rennotec.network.RestClient
import com.rennotec.pojo.dashboard.DashBoardGarph
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashBoardPresenter : BasePresenterImpl<DashBoardContract.View>(), DashBoardContract.Presenter {
    override fun apiGetGraphData(
        token: String,
        firebaseToken: String,
        id: HashMap<String, String>,
        showLoader: Boolean
    ) {
        // With showLoader false no loader is shown, yet both callbacks still call
        // showLoader(false).
        if (showLoader) {
            view?.showLoader(true)
        }
        RestClient.getClient().apiDashboardGraph(token, firebaseToken, id)
            .enqueue(object : Callback<DashBoardGarph> {
                override fun onResponse(
                    call: Call<DashBoardGarph>,
                    response: Response<DashBoardGarph>
                ) {
                    if (response.isSuccessful)
                        view?.apiSuccess(response.body()?.data)
                    else
                        view?.apiError(response.errorBody())
                    // The loader is hidden after the result is delivered, whereas onFailure hides
                    // it before reporting the failure.
                    view?.showLoader(false)
                }

                override fun onFailure(call: Call<DashBoardGarph>, t: Throwable) {
                    view?.showLoader(false)
                    view?.apiFaliure()
                }

            })
    }
}
