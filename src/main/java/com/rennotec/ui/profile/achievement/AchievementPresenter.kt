/*
 * Runs the two achievement requests through RestClient asynchronously and hands each outcome to
 * the attached view. Both requests follow one pattern: show the loader and enqueue the call. On a
 * successful HTTP status, the body's data, which may be null, goes to the matching success
 * callback. On an error status, the error body goes to apiError, and on a transport failure
 * apiFaliure is called. Every view call uses getView() with a safe call, so a null view means the
 * result is dropped.
 */
package com.rennotec.ui.profile.achievement

import com.rennotec.base.BasePresenterImpl
import com.rennotec.network.RestClient
import com.rennotec.pojo.AchievementModel
import com.rennotec.pojo.AchievementPointsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AchievementPresenter : BasePresenterImpl<AchievementContract.View>(),
    AchievementContract.Presenter {
    override fun getAchievement(token: String, firebaseToken: String, playerID: String) {
        getView()?.showLoader(true)
        RestClient.getClient().getAchievements(token, firebaseToken, playerID).also {
            it.enqueue(object : Callback<AchievementModel> {
                override fun onFailure(call: Call<AchievementModel>, t: Throwable) {
                    getView()?.showLoader(false)
                    getView()?.apiFaliure()
                }

                override fun onResponse(
                    call: Call<AchievementModel>,
                    response: Response<AchievementModel>
                ) {
                    if (response.isSuccessful) {
                        getView()?.apiAchievementSuccess(response.body()?.data)
                    } else {
                        getView()?.apiError(response.errorBody())
                    }
                    // The loader is hidden after the result callback in both branches, so the view
                    // handles the data or error while the loader is still visible.
                    getView()?.showLoader(false)
                }

            })
        }

    }

    override fun getAchievementPoints(
        token: String,
        fireBasetoken: String,
        map: HashMap<String, String>,
        isLoader:Boolean
    ) {
        // With isLoader false no loader is shown, yet showLoader(false) is still called when the
        // request ends or fails.
        if(isLoader){
            getView()?.showLoader(true)
        }

        RestClient.getClient().getAchievementsPoints(token, fireBasetoken, map).also {
            it.enqueue(object : Callback<AchievementPointsModel> {
                override fun onFailure(call: Call<AchievementPointsModel>, t: Throwable) {
                    getView()?.showLoader(false)
                    getView()?.apiFaliure()
                }

                override fun onResponse(
                    call: Call<AchievementPointsModel>,
                    response: Response<AchievementPointsModel>
                ) {
                    if (response.isSuccessful) {
                        getView()?.apiAchievementPointsSuccess(response.body()?.data)
                    } else {
                        getView()?.apiError(response.errorBody())
                    }
                    getView()?.showLoader(false)
                }

            })
        }

    }
}
