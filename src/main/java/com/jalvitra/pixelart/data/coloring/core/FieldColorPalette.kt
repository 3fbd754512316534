package com.jalvitra.pixelart.data.coloring.core

class FieldColorPalette(
    val fieldColors: List<FieldColor>,
) {
    /**
     * Only the first entry with a matching color is credited; an unknown color is silently
     * ignored.
     */
    fun add(color: Int) {
        fieldColors.firstOrNull { it.color == color }?.also {
            it.colored += 1
        }
    }

    fun restart() {
        fieldColors.forEach {
            it.colored = 0
        }
    }

    /**
     * Sums colored counts across all colors; used against the field's totalPixels to judge
     * completion.
     */
    val totalColoredPixels: Int get() {
        var result = 0

        fieldColors.forEach {
            result += it.colored
        }

        return result
    }
}
