package com.jalvitra.pixelart.data.coloring.core

/**
 * The size in cells of a picture, kept beside its preview.
 */
class FieldMetadata(
    val width: Int,
    val height: Int,
)
