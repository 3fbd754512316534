/*
 * Implements SchemeRepository by passing each call straight to the injected SchemeDataSource.
 */
package com.jalvitra.pixelart.data.coloring.three

import com.jalvitra.pixelart.data.coloring.three.models.Field3

import java.io.IOException

import javax.inject.Inject

class SchemeRepositoryImpl @Inject constructor(
    private val dataSource: SchemeDataSource
) : SchemeRepository {

    @Throws(IOException::class)
    override fun getAll(): List<Field3> {
        return dataSource.getAll()
    }

    @Throws(IOException::class)
    override fun get(id: String): Field3 {
        // The !! turns a null result for an unknown id into a NullPointerException.
        return dataSource.getConcrete(id)!!
    }
}
