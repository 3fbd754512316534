/*
 * Pairs a Field3 with a FieldColorPalette through its constructor parameters.
 */
package com.jalvitra.pixelart.data.coloring.three.models

import com.jalvitra.pixelart.data.coloring.core.FieldColorPalette

class FieldScheme(field3: Field3, fieldColorPalette: FieldColorPalette) {
}
