/*
 * Builds a libGDX cube Model whose edge is step long and whose centre is the origin. Each enabled
 * face becomes one mesh part with its own node, named by one of the companion constants. Every
 * part is a single quad with position, normal and texture coordinates, and all parts share the
 * Material passed in. With step 1 the faces lie in the planes x, y and z equal to plus or minus
 * 0.5.
 */
package com.jalvitra.pixelart.data.coloring.three.factories

import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.VertexAttributes
import com.badlogic.gdx.graphics.g3d.Material
import com.badlogic.gdx.graphics.g3d.Model
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder

class ModelFactory(
    private val step: Int = 1
) {

    /**
     * These become the ids of the part nodes in the built model, one id per face.
     */
    companion object {
        const val FRONT = "front"
        const val BACK = "back"
        const val BOTTOM = "bottom"
        const val TOP = "top"
        const val LEFT = "left"
        const val RIGHT = "right"
    }

    /**
     * Each flag adds one face. If all six are false, the model has no parts.
     */
    fun create(
        lMaterial: Material,
        front: Boolean,
        back: Boolean,
        top: Boolean,
        bottom: Boolean,
        left: Boolean,
        right: Boolean
    ): Model {
        val modelBuilder = ModelBuilder()
        // The float division keeps odd steps exact: step 1 gives 0.5f, where integer division
        // would give 0.
        val halfStep = step / 2f
        // begin must come before any part call, and end returns the result. A fresh builder is
        // made on every call, so no state carries over between cubes.
        modelBuilder.begin()
        // The front face lies in the plane z = -halfStep. rect takes its four corners in sequence
        // and then the normal, here (0, 0, -1).
        if (front) {
            modelBuilder.part(
                FRONT,
                GL20.GL_TRIANGLES,
                (VertexAttributes.Usage.Position or
                        VertexAttributes.Usage.Normal or
                        VertexAttributes.Usage.TextureCoordinates).toLong(),
                lMaterial
            ).rect(
                -halfStep, -halfStep, -halfStep,
                -halfStep, halfStep, -halfStep,
                halfStep, halfStep, -halfStep,
                halfStep, -halfStep, -halfStep,
                0f, 0f, -1f
            )
        }
        // The back face lies in z = +halfStep, with normal +z.
        if (back) {
            modelBuilder.part(
                BACK,
                GL20.GL_TRIANGLES,
                (VertexAttributes.Usage.Position or
                        VertexAttributes.Usage.Normal or
                        VertexAttributes.Usage.TextureCoordinates).toLong(),
                lMaterial
            ).rect(
                -halfStep, halfStep, halfStep,
                -halfStep, -halfStep, halfStep,
                halfStep, -halfStep, halfStep,
                halfStep, halfStep, halfStep,
                0f, 0f, 1f
            )
        }
        // The bottom face lies in y = -halfStep, with normal -y.
        if (bottom) {
            modelBuilder.part(
                BOTTOM, GL20.GL_TRIANGLES,
                (VertexAttributes.Usage.Position or
                        VertexAttributes.Usage.Normal or
                        VertexAttributes.Usage.TextureCoordinates).toLong(), lMaterial
            ).rect(
                -halfStep, -halfStep, halfStep,
                -halfStep, -halfStep, -halfStep,
                halfStep, -halfStep, -halfStep,
                halfStep, -halfStep, halfStep,
                0f, -1f, 0f
            )
        }
        // The top face lies in y = +halfStep, with normal +y.
        if (top) {
            modelBuilder.part(
                TOP, GL20.GL_TRIANGLES,
                (VertexAttributes.Usage.Position or
                        VertexAttributes.Usage.Normal or
                        VertexAttributes.Usage.TextureCoordinates).toLong(), lMaterial
            ).rect(
                -halfStep, halfStep, -halfStep,
                -halfStep, halfStep, halfStep,
                halfStep, halfStep, halfStep,
                halfStep, halfStep, -halfStep,
                0f, 1f, 0f
            )
        }
        // The left face lies in x = -halfStep, with normal -x.
        if (left) {
            modelBuilder.part(
                LEFT, GL20.GL_TRIANGLES,
                (VertexAttributes.Usage.Position or
                        VertexAttributes.Usage.Normal or
                        VertexAttributes.Usage.TextureCoordinates).toLong(), lMaterial
            ).rect(
                -halfStep, -halfStep, halfStep,
                -halfStep, halfStep, halfStep,
                -halfStep, halfStep, -halfStep,
                -halfStep, -halfStep, -halfStep,
                -1f, 0f, 0f
            )
        }
        // The right face lies in x = +halfStep, with normal +x.
        if (right) {
            modelBuilder.part(
                RIGHT,
                GL20.GL_TRIANGLES,
                (VertexAttributes.Usage.Position or VertexAttributes.Usage.Normal or
                        VertexAttributes.Usage.TextureCoordinates).toLong(),
                lMaterial
            ).rect(
                halfStep, -halfStep, -halfStep,
                halfStep, halfStep, -halfStep,
                halfStep, halfStep, halfStep,
                halfStep, -halfStep, halfStep,
                1f, 0f, 0f
            )
        }
        // The returned Model owns the meshes built here. It is Disposable, so whoever holds it
        // must dispose it.
        return modelBuilder.end()
    }
}
