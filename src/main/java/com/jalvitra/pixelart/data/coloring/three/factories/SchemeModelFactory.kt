/*
 * Turns every point of a Field3 into a GameObject. Each GameObject holds its own full six-faced
 * cube, with a material chosen per point, and is moved so the field's centre sits at the origin.
 */
package com.jalvitra.pixelart.data.coloring.three.factories

import com.jalvitra.pixelart.data.coloring.three.materials.BlockMaterialProvider
import com.jalvitra.pixelart.data.coloring.three.models.Field3
import com.jalvitra.pixelart.data.coloring.three.models.GameObject

class SchemeModelFactory(
    private val modelFactory: ModelFactory,
    private val blockMaterialProvider: BlockMaterialProvider,
    private val step: Int = 1
) {

    fun create(field3: Field3): List<GameObject> {
        val models: MutableList<GameObject> = mutableListOf()
        val center = field3.center()
        field3.point3s.forEach { point ->
            val model = modelFactory.create(
                blockMaterialProvider.getMaterial(point),
                true,
                true,
                true,
                true,
                true,
                true
            )
            // The offset is the grid distance from the centre times step. For example, x 5, center
            // x 3 and step 1 give an offset of 2. When step matches ModelFactory's step,
            // neighbouring cubes touch face to face.
            val xOffset = (point.x - center.x) * step
            val yOffset = (point.y - center.y) * step
            val zOffset = (point.z - center.z) * step
            val gameObject = GameObject(model, point)
            gameObject.transform.translate(xOffset, yOffset, zOffset)
            models.add(gameObject)
        }
        return models
    }
}
