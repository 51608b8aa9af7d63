/*
 * Pairs a status code and message with a nested PaymentHistoryModel, all nullable and Parcelable.
 */
package com.rennotec.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentModel(
        var statusCode: Int? = null,
        var message: String? = null,
        var data: PaymentHistoryModel? = null
) :Parcelable
