/*
 * Runs the two challenge requests asynchronously through the shared REST client and routes each
 * outcome to the attached view. A successful response sends the body's fields to the matching
 * success callback, any other status sends the error body to apiError, and a transport failure
 * calls apiFaliure. Every path hides the loader. The view is looked up when the callback runs, so
 * a view detached in the meantime simply receives nothing.
 */
package com.rennotec.challenge

import com.rennotec.base.BasePresenterImpl
import com.rennotec.network.RestClient
import com.rennotec.pojo.ChallengeWinningModel
import com.rennotec.pojo.QualifiedPlayerResponse
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChallengePresentor : BasePresenterImpl<ChallengeContract.View>(), ChallengeContract.Presenter {
    override fun getChallengeWinner(token:String,fireBaseToken:String,challengeId : String) {

        getView()?.showLoader(true)

        RestClient.getClient().getChallengeWinners(token,fireBaseToken,challengeId).enqueue(object : Callback<ChallengeWinningModel>{
            override fun onResponse(call: Call<ChallengeWinningModel>,
                                    response: Response<ChallengeWinningModel>) {
               if (response.isSuccessful){
                   // The body can be null even on success, so data and type may both reach the
                   // view as null.
                   getView()?.apiChallengeWinnerSuccess(response.body()?.data,response.body()?.type)
               }else{
                   getView()?.apiError(response.errorBody())
               }
                getView()?.showLoader(false)
            }

            override fun onFailure(call: Call<ChallengeWinningModel>, t: Throwable) {
                // Here the loader is hidden before the failure callback, the reverse of the order
                // in onResponse.
                getView()?.showLoader(false)
                getView()?.apiFaliure()
            }

        })
    }

    override fun getQualifiedPlayer(token: String, fireBaseToken: String, map: HashMap<String, String>,isLoader : Boolean) {
        // With isLoader false no loader is shown, yet every outcome still calls showLoader(false).
        if (isLoader)
            getView()?.showLoader(true)

        RestClient.getClient().getQualifiedPlayers(token,fireBaseToken,map).enqueue(object : Callback<QualifiedPlayerResponse>{
            override fun onResponse(call: Call<QualifiedPlayerResponse>,
                                    response: Response<QualifiedPlayerResponse>) {
                if (response.isSuccessful){
                    getView()?.apiQualifiedPlayerSuccess(response.body()?.data)
                }else{
                    getView()?.apiError(response.errorBody())
                }
                getView()?.showLoader(false)
            }

            override fun onFailure(call: Call<QualifiedPlayerResponse>, t: Throwable) {
                getView()?.showLoader(false)
                getView()?.apiFaliure()
            }

        })
    }
}
