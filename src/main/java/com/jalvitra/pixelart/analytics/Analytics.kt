/*
 * Companion object holding two analytics event-name string constants.
 */
package com.jalvitra.pixelart.analytics

class Analytics {
    companion object Constants {
        val OPEN_IMAGE = "open_image"
        val OPEN_HOME_FRAGMENT = "open_home_fragment"
    }
}
