/*
 * Wraps a Play Billing client for six one-time coin products. initClient connects, and after a
 * successful setup the product details are queried; once an owned-purchases query also completes,
 * those details are handed to the listener. makePurchase launches the purchase flow, tagged with
 * the device id and the stored user id. Completed purchases arrive in onPurchasesUpdated and are
 * consumed when in the PURCHASED state, and only a successful consume reports onPurchaseSuccess.
 * initClient must run before makePurchase, because billingClient is assigned there.
 */
package com.rennotec.ui.packages

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.Constant
import com.rennotec.utils.Log

class InAppBillingClientTwo(private val context: Context): PurchasesUpdatedListener {

    /**
     * Assigned only in initClient; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private var inAppClientListener: InAppClientListener? = null

    fun initClient(inAppClientListener: InAppClientListener) {

        this.inAppClientListener = inAppClientListener

        // This instance is registered as the purchases listener, so every launchBillingFlow
        // outcome comes back through onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object: BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A non-OK setup result is ignored, so the listener never receives products in
                // that case.
                if(billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryAvailableInApp()
                }
            }

            // Only logs; nothing here reconnects the client.
            override fun onBillingServiceDisconnected() {
                Log.e("Error", "Billing disconnected")
            }
        })
    }



    private fun queryAvailableInApp() {
        val queryProductList = QueryProductDetailsParams.newBuilder()
            .setProductList(
                PRODUCT_IDS.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }
            ).build()


        billingClient.isFeatureSupported("fff")


        // An OK result with an empty details list is treated like an error and only logged.
        billingClient.queryProductDetailsAsync(queryProductList) {
                billingResult, productDetails ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetails.isNotEmpty()) {

                        val params = QueryPurchasesParams
                            .newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()

                        // The product details reach the listener only after this owned-purchases
                        // query returns; its result code and list are not read.
                        billingClient.queryPurchasesAsync(params) {
                                billingResult, mutableList ->

                           inAppClientListener?.onQueryProducts(productDetails)
                        }

            } else {
                Log.e("Error", "Error code is ${billingResult.responseCode}")
            }
        }
    }



    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        Log.e("error", "billingResult responseCode : " + billingResult.responseCode)

        // A null purchase list with an OK code falls through to the generic error branch.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handleConsumedPurchases(purchase)
            }

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("error", "User canceled")

        } else {
            Log.e("error", "Billing error ${billingResult.debugMessage}")
        }

    }


    private fun handleConsumedPurchases(purchase: Purchase) {
            Log.e(
                "error",
                "handleConsumablePurchasesAsync foreach it is ${purchase.originalJson}"
            )
            // Purchases in any other state, such as PENDING, are logged but not consumed here.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                consumePurchase(purchase)
            }
    }


    /**
     * Consuming the token lets the same coin product be bought again; onPurchaseSuccess fires only
     * when consumption returns OK, and a failed consume produces no callback.
     */
    private fun consumePurchase(purchase: Purchase) {

        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()


        billingClient.consumeAsync(consumeParams) { billingResult, s ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e(
                    "error",
                    "Json is ${purchase.originalJson}"
                )

                inAppClientListener?.onPurchaseSuccess(purchase)
            }

        }

    }


    private fun billingFlowParamsBuilder(productDetails: ProductDetails): BillingFlowParams {

        // ANDROID_ID is a device-level value, so the account id sent with the flow identifies the
        // device rather than the user.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        val billingParams = BillingFlowParams.newBuilder()


        billingParams.setObfuscatedAccountId(deviceId)
        val data = Prefs
            .with(context)
            .getObject(
                Constant.USER_RESPONSE,
                Register_Pojo::class.java
            )


        // The profile id is the _id from the registration response saved in Prefs under
        // Constant.USER_RESPONSE.
        billingParams.setObfuscatedProfileId(data.data._id)


        billingParams.setProductDetailsParamsList(
            listOf(
                // Build a ProductDetailsParams object for the product and
                // add it to the list
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // the productDetails of the product to buy
                    .setProductDetails(productDetails)
                    .build()
            )
        )

        return billingParams.build()
    }

    fun makePurchase(activity: Activity, productDetails: ProductDetails?) {
        // A null product, for example when details were never loaded, starts no flow.
        if (productDetails == null) return
        val billingParams = billingFlowParamsBuilder(productDetails = productDetails)
        // The returned code is not kept; the purchase outcome is delivered asynchronously to
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, billingParams).responseCode

    }


    companion object {

        private const val COINS_FIRST_10000 = "coins_first"
        private const val COINS_SECOND = "coins_second"
        private const val COINS_THIRD = "coins_third"
        private const val COINS_FOURTH = "coins_fourth"
        private const val COINS_FIFTH = "coins_fifth"
        private const val COINS_SIXTH = "coins_sixth"


        /**
         * Every id here is queried as an INAPP product, so a product must be listed here to reach
         * the listener.
         */
        val PRODUCT_IDS = listOf(
            COINS_FIRST_10000,
            COINS_SECOND,
            COINS_THIRD,
            COINS_FOURTH,
            COINS_FIFTH,
            COINS_SIXTH
        )

    }


    /**
     * Because this interface is nested, it takes precedence inside this class over the top-level
     * InAppClientListener, so callers must implement this two-method version.
     */
    interface InAppClientListener {
        fun onPurchaseSuccess(purchase: Purchase)
        fun onQueryProducts(productDetailsList: List<ProductDetails>)
    }

}
