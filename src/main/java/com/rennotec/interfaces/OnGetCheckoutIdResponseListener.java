/*
 * Outcome of a checkout id request: the response data and id on success, an error message
 * otherwise.
 */
package com.rennotec.interfaces;

import com.rennotec.pojo.CheckoutResponseData;

public interface OnGetCheckoutIdResponseListener {
  void onResponseSuccessful(CheckoutResponseData checkoutResponseData, String checkoutId);

  void onResponseUnSuccessful(String errorMsg);
}
