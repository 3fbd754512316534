// A plain stand-in for the Play Billing result (not served here).
package com.android.billingclient.api

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String) {

    override fun toString(): String = "BillingResult(responseCode=$responseCode, debugMessage=$debugMessage)"
}
