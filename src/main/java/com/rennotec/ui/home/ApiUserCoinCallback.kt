/*
 * A Retrofit callback that stores the returned coin count in the feeds singleton on success and
 * dismisses the loading dialog on network failure.
 */
package com.rennotec.ui.home

import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.coins.UserCoin
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiUserCoinCallback : Callback<ApiResponse<UserCoin>> {
    override fun onResponse(call: Call<ApiResponse<UserCoin>>, response: Response<ApiResponse<UserCoin>>) {
        if (response.isSuccessful) {
            // If the body, data or coins is missing, userCoin is set to null.
            FeedsSingleton.getInstance().userCoin = response.body()?.data?.coins

        }
    }

    override fun onFailure(call: Call<ApiResponse<UserCoin>>, t: Throwable) {
        // An HTTP error status takes the success branch's else path, which does not reach here.
        LoadingBox.dismissLoadingDialog()

    }
}
