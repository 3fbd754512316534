/*
 * A named group of pixel arts with an id and a cover string.
 */
package com.jalvitra.pixelart.models

import com.jalvitra.pixelart.data.coloring.core.PixelArt

class Category(
    val id: String,
    val name: String,
    val cover: String,
    val items: List<PixelArt>
)
