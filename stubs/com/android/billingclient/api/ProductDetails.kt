// A plain stand-in for Play Billing product details (not served here).
package com.android.billingclient.api

class ProductDetails internal constructor(val productId: String) {

    override fun toString(): String = "ProductDetails(productId=$productId)"
}
