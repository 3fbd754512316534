/*
 * Casts a pick ray from screen coordinates through this camera and returns the index of the
 * nearest object whose bounding sphere (transform translation plus center, with radius) the ray
 * hits, or -1 when nothing is hit. Nearness is the squared distance from the ray origin to each
 * sphere center, not to the hit point. getClickedGameSide reaches its result by the same steps and
 * also returns an object index.
 */
package com.jalvitra.pixelart.ui.color.color3.gestures

import com.badlogic.gdx.graphics.PerspectiveCamera
import com.badlogic.gdx.math.Intersector
import com.badlogic.gdx.math.Vector3
import com.jalvitra.pixelart.data.coloring.three.models.GameObject

fun PerspectiveCamera.getClickedGameObjectIndex(
    screenX: Int,
    screenY: Int,
    gameObjects: List<GameObject>,
): Int {
    // One scratch vector is reused for every object's world-space center, so no vector is
    // allocated per object.
    val objectPosition = Vector3()
    var indexOfNearestVisibleInstance = -1
    // A negative value means no hit yet, so the skip test below stays off until the first hit.
    var distanceOfNearestVisibleInstance = -1f
    val ray = getPickRay(screenX.toFloat(), screenY.toFloat())
    val last = gameObjects.size
    for (i in 0 until last) {
        val gameObject = gameObjects[i]
        gameObject.transform.getTranslation(objectPosition)
        objectPosition.add(gameObject.center)
        // Squared distance avoids a square root and still orders objects correctly.
        val distance = ray.origin.dst2(objectPosition)
        // This cheap test skips the sphere test for anything farther than the current best. Equal
        // distances still get tested, so on a tie the later index wins.
        if (distanceOfNearestVisibleInstance >= 0.0f && distance > distanceOfNearestVisibleInstance) {
            continue
        }
        // On a miss, continue leaves both the index and the distance unchanged. For example, hits
        // at squared distances 25 and then 9 end with the second object's index.
        indexOfNearestVisibleInstance =
            if (Intersector.intersectRaySphere(ray, objectPosition, gameObject.radius, null)) {
                i
            } else {
                continue
            }
        distanceOfNearestVisibleInstance = distance
    }
    return indexOfNearestVisibleInstance
}

fun PerspectiveCamera.getClickedGameSide(
    screenX: Int,
    screenY: Int,
    gameObjects: List<GameObject>,
): Int {
    val objectPosition = Vector3()
    var indexOfNearestVisibleInstance = -1
    var distanceOfNearestVisibleInstance = -1f
    val ray = getPickRay(screenX.toFloat(), screenY.toFloat())
    val last = gameObjects.size
    for (i in 0 until last) {
        val gameObject = gameObjects[i]
        gameObject.transform.getTranslation(objectPosition)
        objectPosition.add(gameObject.center)
        val distance = ray.origin.dst2(objectPosition)
        if (distanceOfNearestVisibleInstance >= 0.0f && distance > distanceOfNearestVisibleInstance) {
            continue
        }
        for (index in 0 until 6) {
        }
        indexOfNearestVisibleInstance =
            if (Intersector.intersectRaySphere(ray, objectPosition, gameObject.radius, null)) {
                i
            } else {
                continue
            }
        distanceOfNearestVisibleInstance = distance
    }
    return indexOfNearestVisibleInstance
}
