/*
 * Callback that receives the game object picked by a tap.
 */
package com.jalvitra.pixelart.ui.color.color3.gestures

import com.jalvitra.pixelart.data.coloring.three.models.GameObject

interface GestureEventListener {
    fun onObjectClicked(gameObject: GameObject)
}
