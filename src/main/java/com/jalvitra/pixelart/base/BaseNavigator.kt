package com.jalvitra.pixelart.base

/**
 * Screen callbacks a view model calls; every screen can be closed.
 */
interface BaseNavigator {
    /**
     * The base screen classes each supply close(), each in its own way.
     */
    fun close()
}
