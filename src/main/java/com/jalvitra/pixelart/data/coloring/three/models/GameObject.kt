/*
 * Wraps a libGDX ModelInstance tied to one Point3 and computes its bounding box once to cache
 * center, dimensions and radius. getBounding finds a mesh part by id and returns the bounding box
 * of that part's whole mesh, or null when no part matches.
 */
package com.jalvitra.pixelart.data.coloring.three.models

import android.util.Log
import com.badlogic.gdx.graphics.g3d.Model
import com.badlogic.gdx.graphics.g3d.ModelInstance
import com.badlogic.gdx.math.Vector3
import com.badlogic.gdx.math.collision.BoundingBox

class GameObject(model: Model, val point3: Point3) : ModelInstance(model) {

    @JvmField
    val center = Vector3()
    val dimensions = Vector3()
    private val bounds = BoundingBox()
    @JvmField
    val radius: Float //The maximum distance from center to any of the box's 8 corners

    init {
        calculateBoundingBox(bounds)
        bounds.getCenter(center)
        bounds.getDimensions(dimensions)
        // Half the box diagonal: dimensions 2×2×2 give a length of √12 ≈ 3.46, so the radius is
        // about 1.73.
        radius = dimensions.len() / 2f

        Log.d("TAG", "model.meshes: ${model.meshes.size}")
        Log.d("TAG", "model.meshParts: ${model.meshParts.size}")
    }

    fun getBounding(id: String): BoundingBox? {
        return model.meshParts?.find { it?.id == id }?.run {
            mesh?.calculateBoundingBox()
        }
    }
}
