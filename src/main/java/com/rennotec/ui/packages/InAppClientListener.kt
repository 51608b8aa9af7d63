/*
 * Callback contract for billing events: a completed purchase, a list of purchases, and queried
 * product details.
 */
package com.rennotec.ui.packages

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface InAppClientListener {
    fun onPurchaseSuccess(purchase: Purchase)
    fun onPurchaseProducts(purchaes: List<Purchase>)
    fun onQueryProducts(productDetailsList: List<ProductDetails>)
}
