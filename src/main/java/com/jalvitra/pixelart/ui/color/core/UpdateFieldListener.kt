/*
 * Callback with no arguments, signalling the field was updated.
 */
package com.jalvitra.pixelart.ui.color.core

interface UpdateFieldListener {
    fun onFieldUpdated()
}
