package com.jalvitra.pixelart.data.coloring.three.models

import com.jalvitra.pixelart.data.coloring.core.Point

/**
 * One block of a voxel model; colorValue is the block's right color.
 */
class Point3(
    var x: Int,
    var y: Int,
    var z: Int,
    colorValue: Int,
) : Point(colorValue) {

    /**
     * Moves the block in place; both its colors stay as they are.
     */
    fun translateBy(dx: Int, dy: Int, dz: Int) {
        x += dx
        y += dy
        z += dz
    }
}
