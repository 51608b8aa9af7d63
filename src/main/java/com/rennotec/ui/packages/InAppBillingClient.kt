/*
 * Wraps the Play Billing client for subscriptions and reports results to one InAppClientListener.
 * initClient must be called first: it stores the listener, builds the client with this class as
 * purchase listener and connects. Once setup succeeds it queries details for every id in
 * PRODUCT_IDS, then the user's existing subscription purchases, and hands both to the listener.
 * makePurchase opens the purchase screen for a chosen product; its outcome arrives in
 * onPurchasesUpdated, which acknowledges each completed purchase before reporting success.
 */
package com.rennotec.ui.packages

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.Constant
import com.rennotec.utils.Log

class InAppBillingClient(private val context: Context) : PurchasesUpdatedListener {

    /**
     * Set only in initClient, so every other method touching it throws
     * UninitializedPropertyAccessException if initClient has not run.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Null until initClient; all callbacks use safe calls, so results are dropped while it is
     * unset.
     */
    private var inAppClientListener: InAppClientListener? = null

    companion object{
        private const val TEST_MONTHLY = "test_sub_monthly"
        private const val DREAMER_MONTHLY = "com.grintafy.dreamer"
        private const val DREAMER_YEARLY = "com.grintafy.dreameryearly"
        private const val ORGANIZER_MONTHLY = "com.grintafy.organizer"
        private const val ORGANIZER_YEARLY = "com.grintafy.organizeryearly"
        private const val THEGOAT_MONTHLY = "com.grintafy.thegoat"
        private const val THEGOAT_YEARLY = "com.grintafy.thegoatyearly"

        /**
         * queryAvailableSubscriptions builds its request from this list alone, so a product is
         * only offered if its id is here.
         */
        val PRODUCT_IDS =  listOf(TEST_MONTHLY, DREAMER_MONTHLY, DREAMER_YEARLY, ORGANIZER_MONTHLY, ORGANIZER_YEARLY, THEGOAT_MONTHLY, THEGOAT_YEARLY)
    }



    /**
     * Calling this methods initializes the billing client
     */

    fun initClient( inAppClientListener: InAppClientListener){

        this.inAppClientListener = inAppClientListener

        // Registers this object as PurchasesUpdatedListener, so results of launched purchase flows
        // arrive in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Products are queried only on an OK setup result; any other code gives the
                // listener no callback at all.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query available products.
                    queryAvailableSubscriptions()
                }
            }

            // A disconnect is only logged here; nothing in this class reconnects.
            override fun onBillingServiceDisconnected() {
                Log.e("Error", "Billing disconnected")
            }
        })
    }

    /**
     * Builds launch params for one product, tagging the purchase with the device's ANDROID_ID as
     * account id and the stored user's _id as profile id, both read fresh on each call.
     */
    private fun billingFlowParamsBuilder(productDetails: ProductDetails): BillingFlowParams {
        val accountId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The offer token comes from the product's first subscription offer; a product with no
        // offers gets an empty token.
        return BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(accountId)
            .setObfuscatedProfileId(
                Prefs.with(context)
                    .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java).data._id
            )
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(productDetails.subscriptionOfferDetails?.first()?.offerToken ?: "")
                        .build()
                )
            )
            .build()
    }


    fun makePurchase(activity: Activity, productDetails: ProductDetails?) {
        // A null product, such as one not found among the queried details, makes this a no-op.
        if (productDetails == null) {
            return
        }
        val billingFlowParams = billingFlowParamsBuilder(productDetails)
        // The purchase outcome does not come from this call; it arrives later through
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
    }

    /**
     * Queries our product detail objects
     */

    private fun queryAvailableSubscriptions() {
        // One SUBS-typed entry per id in PRODUCT_IDS, so the seven ids give a seven-entry request.
        val productList = mutableListOf<QueryProductDetailsParams.Product>()

        for (id in PRODUCT_IDS) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            productList.add(product)
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()


        billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        // Purchases are fetched only after an OK, non-empty details response, and the listener
        // then gets purchases first and details second; a failed or empty response logs the code
        // and calls neither.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                billingClient.queryPurchasesAsync(params) { result, purchases ->
                    inAppClientListener?.onPurchaseProducts(purchases)
                    inAppClientListener?.onQueryProducts(productDetailsList)

                }


            } else {
                Log.e("Error", "Error code is ${billingResult.responseCode}")
            }
        }


    }


    /**
     * Implement PurchasedListener methods
     */

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.e("error","billingResult responseCode : ${billingResult.responseCode}")
        // Only an OK result with a non-null list is processed, each purchase going through the
        // state check and acknowledgement in turn.
        if(billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (i in purchases) {
                handleConsumedPurchases(i)
            }
        } else if(billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED){
            Log.e("error","User canceled")
        } else {
            Log.e("error","Billing error ${billingResult.debugMessage}")
        }
    }


    private fun handleConsumedPurchases(purchase: Purchase) {
        Log.e("error","handleConsumablePurchasesAsync foreach it is ${purchase.originalJson}")
        // Pending or unspecified purchases stop here, neither acknowledged nor reported; only
        // PURCHASED ones continue.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            Log.e("error", "Purchase state is ${purchase.purchaseState}")
            return
        }
        acknowledgePurchase(purchase)
    }



    /**
     * The listener hears of a purchase only after its acknowledgement returns OK; a failed
     * acknowledgement produces no callback.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(params) {
            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e("error", "Json is ${purchase.originalJson}")
                inAppClientListener?.onPurchaseSuccess(purchase)
                // The purchase has been acknowledged, you can now give content to the user.
            }
        }
    }

    /**
     * Public overload for callers holding only a token; it logs the outcome and never notifies the
     * listener.
     */
    fun acknowledgePurchase(token: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        billingClient.acknowledgePurchase(params) {
            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e("error", "Success==== ${it.debugMessage}")
                // The purchase has been acknowledged, you can now give content to the user.
            } else {
                Log.e("error", "code is ${it.responseCode} & error is ${it.debugMessage}")
            }

        }
    }

    fun endConnection(){
        // isReady skips closing a client that is not connected, but billingClient must still have
        // been set by initClient.
        if(billingClient.isReady) {
            billingClient.endConnection()
        }
    }


}
