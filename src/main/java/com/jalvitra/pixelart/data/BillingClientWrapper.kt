/*
 * Wraps the Google Play Billing client for a single in-app product with id "premium". init builds
 * the client and connects, and only a successful setup triggers loadProduct and
 * loadPurchasedProducts. buy starts the purchase flow, and its result comes back through
 * onPurchasesUpdated, which hands each purchase to handlePurchase for acknowledgement. Both the
 * restore path and the acknowledge path unlock premium the same way: they write true under the
 * PREMIUM key and post true to App.purchaseUpdate. init must run first, and buy needs productList
 * to be filled.
 */
package com.jalvitra.pixelart.data

import android.app.Activity
import android.util.Log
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
import com.google.common.collect.ImmutableList
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.Const.PREMIUM
import com.jalvitra.pixelart.utils.writeBoolean

/**
 * The class is itself the PurchasesUpdatedListener, so init registers this instance to receive
 * purchase results.
 */
class BillingClientWrapper : PurchasesUpdatedListener {
    val TAG = "BillingClientWrapper"
    /**
     * Set only in init, so calling any other method before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * Only the loadProduct callback fills this list, and buy reads its first entry.
     */
    var productList: MutableList<ProductDetails> = mutableListOf()

    fun init() {
        billingClient = BillingClient.newBuilder(App.instance)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // Connecting is asynchronous. A disconnect is only logged and nothing reconnects, so later
        // calls use whatever state the client is left in.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "BillingClient is ready")
                    // Both queries start only after setup reports OK. If setup fails, productList
                    // stays empty and any earlier purchase is not restored.
                    loadProduct()
                    loadPurchasedProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected")
            }

        })
    }

    fun loadPurchasedProducts() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        billingClient.queryPurchasesAsync(queryPurchasesParams.build()) { billingResult, list ->
            Log.d(TAG, "loadPurchasedProducts: $billingResult")
            Log.d(TAG, "loadPurchasedProducts: $list")
            // Only the first returned purchase is checked, and only its first product id. A
            // pending purchase does not count, so an OK result with one PENDING purchase writes
            // nothing.
            if (list.size > 0 && list[0].products[0] == "premium" &&
                list[0].purchaseState == Purchase.PurchaseState.PURCHASED
            ) {
                Log.d(TAG, "Purchase downloaded and installed")
                writeBoolean(App.instance, PREMIUM, true)
                // postValue can be called from the billing callback thread and delivers the value
                // to observers on the main thread.
                App.purchaseUpdate.postValue(true)
            }
        }

    }

    fun loadProduct() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("premium")
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

        // The callback runs later, so productList is empty until it arrives.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            Log.d(TAG, "billingResult: $billingResult")
            Log.d(TAG, "productDetailsList: $productDetailsList")
            // The details are appended rather than replaced, so each extra successful setup adds
            // another copy of the product.
            productList.addAll(productDetailsList)
        }
    }

    /**
     * Throws IndexOutOfBoundsException if productList is still empty. The flow is always built
     * from productList[0].
     */
    fun buy(product: ProductDetails, activity: Activity) {
        Log.d(TAG, "First productDetails: ${productList[0].toString()}")
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productList[0])
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // This returns only whether the flow could be launched. The purchase outcome arrives later
        // in onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "error code: ${billingResult.responseCode}")
            Log.d(TAG, "error message: ${billingResult.debugMessage}")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A null purchases list with OK falls through to the final else branch, which logs it as
        // an error.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                Log.d(TAG, "purchaseToken: ${purchase.purchaseToken}")
                Log.d(TAG, "purchaseState: ${purchase.purchaseState}")
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "USER CANCELED")
        } else {
            Log.d(TAG, "error code: ${billingResult.responseCode}")
            Log.d(TAG, "error message: ${billingResult.debugMessage}")

        }
    }

    fun handlePurchase(purchase: Purchase) {
        // Pending purchases and purchases that are already acknowledged are skipped. Premium is
        // therefore written on this path only after a fresh acknowledgement succeeds.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                Log.d(TAG, "handlePurchase: ${it.responseCode}")
                Log.d(TAG, "handlePurchase: ${it.debugMessage}")
                // If acknowledgement fails, nothing is persisted here. The purchase can still be
                // picked up later by loadPurchasedProducts, which checks purchase state but not
                // acknowledgement.
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    writeBoolean(App.instance, PREMIUM, true)
                    App.purchaseUpdate.postValue(true)
                }
            }
        }
    }
}
