/*
 * Repository of 3D schemes; get always returns a Field3 for an id, and both reads may throw
 * IOException.
 */
package com.jalvitra.pixelart.data.coloring.three

import com.jalvitra.pixelart.data.coloring.three.models.Field3
import java.io.IOException

interface SchemeRepository {

    @Throws(IOException::class)
    fun getAll(): List<Field3>

    @Throws(IOException::class)
    fun get(id: String): Field3
}
