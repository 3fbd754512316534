/*
 * Persists field metadata for each id through the readObject and writeObject helpers, keying each
 * entry by the id behind a fixed prefix.
 */
package com.jalvitra.pixelart.data.coloring.core

import android.content.Context
import com.jalvitra.pixelart.utils.readObject
import com.jalvitra.pixelart.utils.writeObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FieldMetadataRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
) : FieldMetadataRepository {

    override fun getMetadata(id: String): FieldMetadata? {
        return readObject(context, getMetadataKey(id), FieldMetadata::class.java)
    }

    override fun saveMetadata(id: String, metadata: FieldMetadata) {
        writeObject(context, getMetadataKey(id), metadata)
    }

    /**
     * For id "42" this gives "preview_metadata_42"; reads and writes must share this key to find
     * the same entry.
     */
    private fun getMetadataKey(id: String) = "preview_metadata_$id"
}
