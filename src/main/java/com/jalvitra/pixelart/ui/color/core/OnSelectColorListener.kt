/*
 * Callback taking the ColorItem chosen by a selection.
 */
package com.jalvitra.pixelart.ui.color.core

interface OnSelectColorListener {
    fun onSelectColor(item: ColorItem)
}
