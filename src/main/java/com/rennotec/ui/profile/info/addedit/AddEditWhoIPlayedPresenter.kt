/*
 * Sends the add-or-edit played-team request and routes its outcome to the attached view. The call
 * is queued asynchronously through Retrofit's enqueue; the loader is shown before queueing and
 * hidden again in both callbacks. Every view call goes through view?, so if no view is set when a
 * callback arrives, the result is dropped without error.
 */
package com.rennotec.ui.profile.info.addedit

import com.rennotec.base.BasePresenterImpl
import com.rennotec.network.RestClient
import com.rennotec.pojo.AddTeam
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

 class AddEditWhoIPlayedPresenter :
    BasePresenterImpl<AddEditWhoIPlayedContract.View>(),
    AddEditWhoIPlayedContract.Presenter {



     override fun apiUpdateProfile(
         token: String,
         firebaseToken: String,
         map: HashMap<String, RequestBody>
     ) {
         view?.showLoader(true)

         RestClient.getClient()!!
             .apiAddEditPlayedTeam(token,firebaseToken,map)
             .enqueue(object : Callback<AddTeam> {
                 override fun onResponse(call: Call<AddTeam>, response: Response<AddTeam>) {
                     if (response.isSuccessful) {
                         // A successful status with an empty body still reaches apiSuccess, which
                         // then receives null.
                         view?.apiSuccess(response.body()?.data)
                     } else {
                         view?.apiError(response.errorBody())
                     }
                     view?.showLoader(false)
                 }

                 // Retrofit calls this for network or conversion errors, where no error body
                 // exists, so the generic failure hook is used instead of apiError.
                 override fun onFailure(call: Call<AddTeam>, t: Throwable) {
                     view?.showLoader(false)
                     view?.apiFaliure()
                 }
             })
     }
}
