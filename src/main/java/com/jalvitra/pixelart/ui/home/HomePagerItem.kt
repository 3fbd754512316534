/*
 * Marker type for home pager entries, with integer codes for each kind.
 */
package com.jalvitra.pixelart.ui.home

interface HomePagerItem {
    companion object {
        const val CATEGORY_ITEM = 1
        const val CATEGORIES_ITEM = 2
        const val LIKED_ITEM = 3
    }
}
