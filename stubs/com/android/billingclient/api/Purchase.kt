// A plain stand-in for a Play Billing purchase (not served here); only the test-only hook of
// BillingClient makes one.
package com.android.billingclient.api

import java.util.UUID

class Purchase internal constructor(val products: List<String>) {

    object PurchaseState {
        const val PURCHASED = 1
    }

    val purchaseState: Int = PurchaseState.PURCHASED

    val purchaseToken: String = UUID.randomUUID().toString()

    val isAcknowledged: Boolean = false

    override fun toString(): String =
        "Purchase(products=$products, purchaseState=$purchaseState, purchaseToken=$purchaseToken)"
}
