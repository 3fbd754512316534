/*
 * Music track that bundles string, drawable and raw resource ids; isSelected is its only mutable
 * field.
 */
package com.jalvitra.pixelart.models

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

class MusicComposition(
    val id: String,
    @StringRes val titleResId: Int,
    @DrawableRes val imageResId: Int,
    @RawRes val rawResId: Int,
    var isSelected: Boolean = false,
) {

}
