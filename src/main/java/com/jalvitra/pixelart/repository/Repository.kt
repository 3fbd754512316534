/*
 * Decides which pixel-art items are locked. An item is locked only when the user is not premium,
 * the item is premium, and it has not been opened with ads. That last state is recorded per item
 * id under "isOpenedWithAds<id>".
 */
package com.jalvitra.pixelart.repository

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.Config
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.utils.readBoolean
import com.jalvitra.pixelart.utils.writeBoolean

class Repository {

    fun isLocked(item: PixelArt): Boolean {
        return !App.isPremium && item.isPremium && !isOpenedWithAds(item)
    }

    fun isOpenedWithAds(item: PixelArt): Boolean {
        return readBoolean(App.instance, "isOpenedWithAds${item.id}")
    }

    fun openWithAds(itemId: String) {
        writeBoolean(App.instance, "isOpenedWithAds$itemId", true)
    }

    fun getItems(): List<PixelArt> {
        val datasource = Config.datasource.items

        // Overwrites each item's isPremium with its locked state, so callers of getItems read
        // isPremium as "locked".
        datasource.forEach { item ->
            item.isPremium = isLocked(item)
        }

        return datasource
    }

    /**
     * Rebuilds the list through getItems, so the returned item carries the refreshed flag. Returns
     * null when no id matches.
     */
    fun getModelById(id: String): PixelArt? {
        return getItems().firstOrNull { it.id == id }
    }
}
