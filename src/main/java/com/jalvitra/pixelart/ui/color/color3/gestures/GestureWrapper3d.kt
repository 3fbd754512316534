/*
 * Turns a short single-finger tap into an object click. touchDown stores where pointer 0 went
 * down, and touchUp checks that it lifted within clickDistance pixels. It then keeps only the
 * visible layers, picks the nearest hit with the camera and reports that object to the listener.
 */
package com.jalvitra.pixelart.ui.color.color3.gestures

import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.graphics.PerspectiveCamera
import com.badlogic.gdx.math.Vector2
import com.jalvitra.pixelart.data.coloring.three.models.GameObject

class GestureWrapper3d(
    val camera: PerspectiveCamera,
    var gameObjects: List<GameObject>,
) : InputAdapter() {


    private val downVector = Vector2()
    var clickDistance = 16
    var visibleLayerCount = 0
    var gestureEventListener: GestureEventListener? = null

    override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        if (pointer == 0 && downVector.dst(screenX.toFloat(), screenY.toFloat()) < clickDistance) {
            // Keeps objects whose point3.x is at most visibleLayerCount. The picked index refers
            // to this filtered list, so the lookup below must use list, not gameObjects.
            val list = gameObjects.filter { it.point3.x <= visibleLayerCount }
            val indexOfClickedObject = camera.getClickedGameObjectIndex(screenX, screenY, list)
            if (indexOfClickedObject >= 0) {
                gestureEventListener?.onObjectClicked(list[indexOfClickedObject])
            }
        }
        return super.touchUp(screenX, screenY, pointer, button)
    }

    override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        if (pointer == 0) {
            downVector[screenX.toFloat()] = screenY.toFloat()
        }
        // Returning false leaves the down event unconsumed, so later input processors still
        // receive it.
        return false
    }

}
