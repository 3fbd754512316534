/*
 * Chooses each block's colour and label, then asks the factory for the Material. A coloured point
 * uses its own colour, and any other point uses opaque grey at 0.7. The number is shown until the
 * point has its right colour.
 */
package com.jalvitra.pixelart.data.coloring.three.materials

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g3d.Material
import com.jalvitra.pixelart.data.coloring.three.models.Point3

class BlockMaterialProvider(private val blockMaterialFactory: BlockMaterialFactory) {

    fun getMaterial(point3: Point3): Material {
        val defaultColor = Color.rgba8888(0.7f, 0.7f, 0.7f, 1.0f)
        // The Android helpers split the point's ARGB int into channels. rgba8888 repacks those
        // channels in the RGBA order that Pixmap.setColor reads.
        val color = Color.rgba8888(
            android.graphics.Color.red(point3.color) / 255f,
            android.graphics.Color.green(point3.color) / 255f,
            android.graphics.Color.blue(point3.color) / 255f,
            android.graphics.Color.alpha(point3.color) / 255f
        )
        val finalColor = if (point3.isColored()) color else defaultColor
        return blockMaterialFactory
            .createMaterial(finalColor, if (point3.hasRightColor) null else point3.colorNumber)
    }

    /**
     * This does nothing. Materials are freed only through the factory's own dispose.
     */
    fun dispose() {
    }
}
