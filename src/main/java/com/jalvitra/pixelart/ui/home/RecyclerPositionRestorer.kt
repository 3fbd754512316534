/*
 * Lets a caller save and later restore a RecyclerView's scroll position.
 */
package com.jalvitra.pixelart.ui.home

import androidx.recyclerview.widget.RecyclerView

interface RecyclerPositionRestorer {
    public fun savePosition(recyclerView: RecyclerView)
    public fun restorePosition(recyclerView: RecyclerView)

}
