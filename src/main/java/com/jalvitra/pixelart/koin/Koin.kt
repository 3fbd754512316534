/*
 * Takes the App instance; calling initKoin performs no work.
 */
package com.jalvitra.pixelart.koin

import com.jalvitra.pixelart.App

fun initKoin(app: App){
}
