/*
 * Stores the user's liked pixel arts as one list under the key "LIKED_LIST" and publishes changes
 * through likedLiveData. Each call reads the stored list afresh via getAll. setLiked edits that
 * copy, writes it back with saveAllImmediately, then posts the whole list to observers.
 */
package com.jalvitra.pixelart.repository

import androidx.lifecycle.MutableLiveData
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.utils.readList
import com.jalvitra.pixelart.utils.writeList
import com.jalvitra.pixelart.utils.writeListImmediately

class LikedRepository {

    /**
     * Only setLiked posts here, so it holds no value until the first like or unlike.
     */
    val likedLiveData = MutableLiveData<List<PixelArt>>()

    fun isLiked(id: String): Boolean {
        return getAll().any { it.id == id }
    }

    fun setLiked(pixelArt: PixelArt, liked: Boolean) {
        val all = getAll()
        // Matched by id, so an unlike removes the stored entry even if its other fields differ.
        val index = all.indexOfLast { it.id == pixelArt.id }
        if (liked) {
            // New likes go to the front, so the list is ordered newest first; a liked art stays once.
            if (index == -1) all.add(0, pixelArt)
        } else if (index != -1) {
            all.removeAt(index)
        }

        saveAllImmediately(all)

        likedLiveData.postValue(all)
    }

    fun getAll(): MutableList<PixelArt> {
        return try {
            readList<PixelArt>(
                application = App.instance,
                key = "LIKED_LIST",
                tClass = PixelArt::class.java
            ).toMutableList()
        } catch (e: Exception) {
            // A failed read yields an empty list, and a following setLiked then saves that list
            // plus its own change.
            mutableListOf()
        }
    }

    fun saveAll(list: List<PixelArt>) {
        writeList(
            application = App.instance,
            key = "LIKED_LIST",
            list = list,
            tClass = PixelArt::class.java
        )
    }

    fun saveAllImmediately(list: List<PixelArt>) {
        writeListImmediately(
            application = App.instance,
            key = "LIKED_LIST",
            list = list,
            tClass = PixelArt::class.java
        )
    }

}
