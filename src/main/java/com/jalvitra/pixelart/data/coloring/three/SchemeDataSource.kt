/*
 * Source of 3D schemes: it returns all of them, or one by id, which is null when absent.
 */
package com.jalvitra.pixelart.data.coloring.three

import com.jalvitra.pixelart.data.coloring.three.models.Field3
import java.io.IOException

interface SchemeDataSource {

    @Throws(IOException::class)
    fun getAll(): List<Field3>

    @Throws(IOException::class)
    fun getConcrete(id: String): Field3?
}
