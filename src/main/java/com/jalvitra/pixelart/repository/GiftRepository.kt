package com.jalvitra.pixelart.repository

import androidx.lifecycle.MutableLiveData
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.utils.readBoolean
import com.jalvitra.pixelart.utils.writeBooleanImmediately

/**
 * Tracks which gifts have been opened, keyed by gift id in persistent storage.
 */
class GiftRepository {

    /**
     * Carries the time of the last change, not the gift id. Observers must re-query isGiftOpened
     * for the ids they care about.
     */
    val updateLiveData = MutableLiveData<Long>()

    fun isGiftOpened(giftId: String): Boolean {
        // The key is built as "is_gift_opened_" plus the id, so ids must stay stable across
        // releases or the opened state is lost.
        return readBoolean(App.instance, "is_gift_opened_$giftId")
    }

    fun setGiftOpened(giftId: String) {
        // Written before the update is posted, so observers re-reading state see the write.
        writeBooleanImmediately(App.instance, "is_gift_opened_$giftId", true)
        updateLiveData.postValue(System.currentTimeMillis())
    }

}
