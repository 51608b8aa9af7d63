/*
 * Runs the three payment requests through Retrofit and reports each outcome to the attached view.
 * Each method shows the loader (history only when asked), enqueues the call from
 * RestClient.getClient(), and on a response forwards either the body's data or the error body,
 * then hides the loader. A network failure hides the loader and calls apiFaliure. Every view call
 * goes through view?, so nothing is dispatched while no view is attached.
 */
package com.rennotec.ui.payment

import com.rennotec.base.BasePresenterImpl
import com.rennotec.network.RestClient
import com.rennotec.pojo.CardResponse
import com.rennotec.pojo.PaymentModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

 class PaymentPresenter:
    BasePresenterImpl<PaymentContract.View>(), PaymentContract.Presenter {

    override fun getPaymentHistor(
        token: String,
        firebaseToken: String,
        map: HashMap<String, String>,
        isLoader: Boolean
    ) {

        // The loader is hidden at the end of every outcome, whether or not it was shown here.
        if (isLoader) {
            view?.showLoader(true)
        }

        RestClient.getClient().getPaymentHistory(
            token,
            firebaseToken,
            map
        )
            .enqueue(object : Callback<PaymentModel> {

                override fun onFailure(call: Call<PaymentModel>, t: Throwable) {
                    view?.showLoader(false)
                    view?.apiFaliure()
                }

                override fun onResponse(
                    call: Call<PaymentModel>,
                    response: Response<PaymentModel>,
                ) {
                    if (response.isSuccessful)
                        // A successful response with an empty body passes null to the view.
                        view?.onPaymentHistorySuccess(response.body()?.data)
                    else
                        view?.apiError(response.errorBody())

                    // Hiding comes after the result is dispatched, on both the success path and
                    // the error path.
                    view?.showLoader(false)
                }
            })
    }


    override fun getCards(
        token: String,
        firebaseToken: String,
    ) {
        // Card listing always shows the loader, unlike the history request.
        view?.showLoader(true)
        RestClient.getClient().getCards(token, firebaseToken).enqueue(object :
            Callback<CardResponse> {

            override fun onFailure(call: Call<CardResponse>, t: Throwable) {
                view?.showLoader(false)
                view?.apiFaliure()
            }

            override fun onResponse(
                call: Call<CardResponse>,
                response: Response<CardResponse>,
            ) {
                if (response.isSuccessful)
                    view?.onCardListSuccess(response.body()?.data)
                else
                    view?.apiError(response.errorBody())

                view?.showLoader(false)
            }
        })
    }

    /**
     * On success the response body is ignored, and the view only learns that the removal went
     * through.
     */
    override fun removeCard(
        token: String,
        firebaseToken: String,
        map: HashMap<String, String>,
    ) {
        view?.showLoader(true)
        RestClient.getClient().removeCard(token, firebaseToken, map).enqueue(object :
            Callback<CardResponse> {

            override fun onFailure(call: Call<CardResponse>, t: Throwable) {
                view?.showLoader(false)
                view?.apiFaliure()
            }

            override fun onResponse(
                call: Call<CardResponse>,
                response: Response<CardResponse>,
            ) {
                if (response.isSuccessful)
                    view?.onRemoveCardSuccess()
                else
                    view?.apiError(response.errorBody())

                view?.showLoader(false)
            }
        })
    }
}
