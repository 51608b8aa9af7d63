/*
 * Outcome of a refund request: payment status data on success, an error message otherwise.
 */
package com.rennotec.interfaces;

import com.rennotec.pojo.PaymentStatusResponseData;

public interface OnRefundApiResponseListener {
  void onResponseSuccessful(PaymentStatusResponseData paymentStatusResponseData );

  void onResponseUnSuccessful(String errorMsg);
}
