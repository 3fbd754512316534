/*
 * Counts correctly painted pixels per color and builds the color list from raw pixel values,
 * ordered by frequency. add increments the first entry whose color matches and ignores colors
 * missing from the list; restart zeroes every count; totalColoredPixels sums the counts.
 */
package com.jalvitra.pixelart.data.coloring.core

import com.jalvitra.pixelart.utils.blackOrWhite

class FieldColorPalette(
    val fieldColors: List<FieldColor>,
) {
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

    val totalColoredPixels: Int get() {
        var result = 0

        fieldColors.forEach {
            result += it.colored
        }

        return result
    }
}

fun List<Int>.transformToFieldColors(): List<FieldColor> {
    val colorCount = HashMap<Int, Int>()

    forEach {
        // Zero values are skipped, so color 0 never gets an entry or a total.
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
        // Indices start at 1, so the most frequent color gets 1 and the next gets 2.
        index += 1

        FieldColor(
            color = color,
            foregroundColor = color.blackOrWhite(),
            total = total,
            index = index,
        )
    }
}
