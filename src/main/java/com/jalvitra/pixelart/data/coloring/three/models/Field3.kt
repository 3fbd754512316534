/*
 * Holds the 3D cells of a coloring field and shifts them at construction so each axis starts at 0,
 * then caches width, height and depth as the largest coordinate per axis. Coordinate lookups scan
 * the whole list. getPoint throws when no point matches, and getPointOrNull returns null instead.
 * center and zoomRadius derive camera framing from the extents, and restart resets every point's
 * color to 0.
 */
package com.jalvitra.pixelart.data.coloring.three.models

import com.badlogic.gdx.math.Vector3
import com.jalvitra.pixelart.data.coloring.core.Field

class Field3(
    val id: String,
    var point3s: List<Point3>
) : Field<Point3> {

    /**
     * This block is declared above width, height and depth, so it runs before they are initialised
     * and they measure the shifted points.
     */
    init {
        positiveAllPoints()
    }

    /**
     * A minimum of -3 on an axis shifts every point by +3 on that axis, and a minimum of 2 by -2, so
     * every axis starts at 0. minOf throws on an empty list.
     */
    private fun positiveAllPoints() {
        val minX = -point3s.minOf { it.x }
        val minY = -point3s.minOf { it.y }
        val minZ = -point3s.minOf { it.z }

        for (point in point3s) {
            point.translateBy(minX, minY, minZ)
        }
    }

    /**
     * Computed once. With each minimum at 0, the largest coordinate is the extent: x from 0 to 7
     * gives width 7.
     */
    val width = point3s.maxOf { it.x }
    val height = point3s.maxOf { it.y }
    val depth = point3s.maxOf { it.z }

    override val totalPixels get() = point3s.size


    fun center(): Vector3 {
        if (point3s.isEmpty()) return Vector3(0f, 0f, 0f)

        val centerX = (point3s.maxOf { it.x } + point3s.minOf { it.x }) / 2f
        val centerY = (point3s.maxOf { it.y } + point3s.minOf { it.y }) / 2f
        val centerZ = (point3s.maxOf { it.z } + point3s.minOf { it.z }) / 2f

        return Vector3(centerX, centerY, centerZ)
    }

    fun zoomRadius(): Int {
        if (point3s.isEmpty()) return 0
        // Example: a largest extent of 10 gives 10 / 1.6 = 6.25, which is truncated to 6.
        val radius = maxOf(width, height, depth).toFloat() / 1.6f
        return radius.toInt()
    }

    fun hasPoint(x: Int, y: Int, z: Int): Boolean {
        return point3s.any { it.x == x && it.y == y && it.z == z }
    }

    fun getPointOrNull(
        x: Int, y: Int, z: Int
    ) = try {
        getPoint(arrayOf(x, y, z))
    } catch (e: Exception) {
        null
    }

    fun getPoint(
        x: Int, y: Int, z: Int
    ) = getPoint(arrayOf(x, y, z))

    /**
     * Reads only the first three entries. A shorter array throws, and getPointOrNull catches that
     * too and returns null.
     */
    override fun getPoint(cords: Array<Int>): Point3 {
        val x = cords[0]
        val y = cords[1]
        val z = cords[2]

        return point3s.find {
            it.x == x && it.y == y && it.z == z
        } ?: throw IndexOutOfBoundsException("Cannot find pixel [$x, $y, $z]")
    }

    /**
     * Returns true only for an exact point match, so a gap inside the box counts as out of bounds.
     */
    override fun isInBounds(cords: Array<Int>): Boolean {
        val x = cords[0]
        val y = cords[1]
        val z = cords[2]

        return point3s.any {
            it.x == x && it.y == y && it.z == z
        }
    }

    override fun restart() {
        point3s.forEach { it.color = 0 }
    }

}
