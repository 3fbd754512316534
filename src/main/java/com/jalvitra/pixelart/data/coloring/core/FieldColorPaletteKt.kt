@file:JvmName("FieldColorPaletteKt")

package com.jalvitra.pixelart.data.coloring.core

import com.jalvitra.pixelart.utils.blackOrWhite

/**
 * Builds one FieldColor per distinct nonzero color, counting how many pixels use it.
 */
fun List<Int>.transformToFieldColors(): List<FieldColor> {
    val colorCount = HashMap<Int, Int>()

    forEach {
        // Zero marks an empty pixel and never becomes a palette color.
        if (it == 0) {
            return@forEach
        }
        colorCount[it] = (colorCount[it] ?: 0) + 1
    }

    // Most frequent colors come first
    val sorted = colorCount.entries.sortedWith { a, b -> b.value - a.value }

    var index = 0
    return sorted.map {
        val color = it.key
        val total = it.value
        // Incremented before use, so indexes start at 1: for counts {red 5, blue 2} red gets 1 and
        // blue 2.
        index += 1

        FieldColor(
            color = color,
            foregroundColor = color.blackOrWhite(),
            total = total,
            index = index,
        )
    }
}
