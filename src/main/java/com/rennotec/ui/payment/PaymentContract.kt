/*
 * Pairs each presenter request with its view callback: removeCard ends in onRemoveCardSuccess,
 * getCards ends in onCardListSuccess and getPaymentHistor ends in onPaymentHistorySuccess. Loader
 * and error calls reach the view through BaseView.
 */
package com.rennotec.ui.payment

import com.rennotec.base.BaseView
import com.rennotec.pojo.CardModel
import com.rennotec.pojo.PaymentHistoryModel

interface PaymentContract {

    interface Presenter {
        fun removeCard(token: String,
                       firebaseToken: String,
                       map: HashMap<String, String>)

        fun getCards(token: String,
                     firebaseToken: String)

        /**
         * When isLoader is false, the presenter does not show the loader for this request.
         */
        fun getPaymentHistor(token: String,
                             firebaseToken: String,
                             map: HashMap<String, String>, isLoader: Boolean)
    }

    interface View : BaseView {
        fun onRemoveCardSuccess()
        /**
         * Null reaches here when a successful response has no body, because the presenter passes
         * body()?.data.
         */
        fun onCardListSuccess(cardData: CardModel?)
        fun onPaymentHistorySuccess(paymentHistory: PaymentHistoryModel?)
    }
}
