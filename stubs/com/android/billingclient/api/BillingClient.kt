// A plain stand-in for the Play Billing client (not served here). It answers unpaid: it offers the
// in-app product "premium", knows of no purchases, and every purchase flow ends cancelled by the
// user. Answers come on the main looper, as the service's would.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases(): Builder = this

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun build(): BillingClient = BillingClient(listener!!)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun startConnection(listener: BillingClientStateListener) {
        // Setup always reports OK here. The Play Billing client can instead report an error or a
        // disconnected service.
        mainHandler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, "")) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val offered = params.productList
            .filter { it.productId == PREMIUM && it.productType == ProductType.INAPP }
            .map { ProductDetails(it.productId) }
        mainHandler.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK, ""), offered) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // Always empty, so a purchase made through launchBillingFlow never shows up later, unlike
        // Play Billing, which returns the purchases the user owns.
        mainHandler.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), emptyList()) }
    }

    /**
     * The flow opens (OK) and ends with the user cancelling, without a purchase; only after a test's
     * call to purchaseNextBillingFlowForTestsOnly does it end with the products bought.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchased = purchaseNextFlow
        purchaseNextFlow = false
        mainHandler.post {
            if (purchased) {
                val purchase = Purchase(params.productDetailsParamsList.map { it.productDetails.productId })
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), listOf(purchase))
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase."), null
                )
            }
        }
        return BillingResult(BillingResponseCode.OK, "")
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        mainHandler.post { listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK, "")) }
    }

    companion object {
        private const val PREMIUM = "premium"

        @Volatile
        private var purchaseNextFlow = false

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /**
         * FOR TESTS ONLY; nothing in the app may call it. Makes the next launchBillingFlow (of any
         * client) end with a PURCHASED, unacknowledged purchase of the products in its params
         * ("premium") instead of a cancellation. It applies to that one flow only.
         */
        @JvmStatic
        fun purchaseNextBillingFlowForTestsOnly() {
            purchaseNextFlow = true
        }
    }
}
