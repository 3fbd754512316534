/*
 * Holds shared string constants, mostly preference keys such as PREMIUM, plus the asset subfolder
 * that image loading prefixes to file names.
 */
package com.jalvitra.pixelart.data

object Const {
    const val assetImageFolder = "imgs/"

    const val LIKED_LIST = "LIKED_LIST"
    const val SOUND_COUNT = "SOUND_COUNT"
    const val TRANSLATION_COUNT = "TRANSLATION_COUNT"
    const val POURING_COUNT = "POURING_COUNT"
    const val PREMIUM = "PREMIUM"

    public const val KEY = "KEY"
    public const val INSTRUCTION = "INSTRUCTION"
    public const val VALUE = "VALUE"
    public const val RATE = "RATE"
    public const val COLORING = "COLORING"
}
