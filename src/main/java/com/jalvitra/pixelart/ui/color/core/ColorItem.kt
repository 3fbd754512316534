/*
 * Pairs a FieldColor with an isActive flag that insets its swatch.
 */
package com.jalvitra.pixelart.ui.color.core

import com.jalvitra.pixelart.data.coloring.core.FieldColor

class ColorItem(
    val fieldColor: FieldColor,
    var isActive: Boolean = false
)
