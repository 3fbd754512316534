/*
 * Reads and stores metadata for each field id; a read may return null.
 */
package com.jalvitra.pixelart.data.coloring.core

interface FieldMetadataRepository {

    fun getMetadata(id: String): FieldMetadata?

    fun saveMetadata(id: String, metadata: FieldMetadata)
}
