/*
 * Holds app-wide constants: the rewarded ad unit id and the active datasource.
 */
package com.jalvitra.pixelart

class Config {
    companion object {

        val rewardedAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        val datasource = BananaDatasource()
    }
}
