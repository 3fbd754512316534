/*
 * Defines how a coloured, optionally numbered block Material is made and how its resources are
 * freed.
 */
package com.jalvitra.pixelart.data.coloring.three.materials

import com.badlogic.gdx.graphics.g3d.Material

interface BlockMaterialFactory {
    fun createMaterial(rgbaColor: Int, number: Int?): Material
    fun dispose()
}
