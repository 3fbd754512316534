/*
 * Keeps a stored count for each bonus type under "bonus_" plus the type name, with a fixed default
 * per type until the first write. Every change goes through setCount, which saves the value and
 * then posts a change timestamp and the new count for that type. tryUseBonus checks a spend
 * against the stored count, reports it to the statistics repository and signals when a type
 * reaches exactly zero. addBonus and addRewards add to the stored count.
 */
package com.jalvitra.pixelart.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.models.BonusReward
import com.jalvitra.pixelart.utils.readInteger
import com.jalvitra.pixelart.utils.writeIntegerImmediately
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BonusRepository @Inject constructor(
    @ApplicationContext
    val context: Context
) {

    private val updateLiveData = MutableLiveData<Long>()
    private val bonusRunOutLiveData = MutableLiveData<Bonus.Type>()
    private val countsLiveData = mutableMapOf<Bonus.Type, MutableLiveData<Int>>()

    /**
     * Carries the time of the latest count change and fires on a change to any type.
     */
    fun getUpdateLiveData() = updateLiveData
    fun getBonusRunOutLiveData() = bonusRunOutLiveData
    /**
     * Creates and caches one LiveData per type on first request, seeded with the stored count.
     * Later calls return that same instance, which setCount then updates.
     */
    fun getCountLiveData(type: Bonus.Type) =
        if (!countsLiveData.containsKey(type)) {
            MutableLiveData<Int>(getCount(type)).apply {
                countsLiveData[type] = this
            }
        } else {
            countsLiveData[type]!!
        }

    fun getCount(type: Bonus.Type) =
        readInteger(context, "bonus_${type.name}", getDefaultCount(type))

    /**
     * Used only while nothing has been stored for the type. For example, bomb reads as 20 on first
     * use.
     */
    private fun getDefaultCount(type: Bonus.Type) =
        when (type) {
            Bonus.Type.bomb -> 20
            Bonus.Type.magicStick -> 40
            Bonus.Type.pour -> 10
            Bonus.Type.roller -> 10_000
            Bonus.Type.prompt -> 10_000
        }

    fun setCount(count: Int, type: Bonus.Type): Unit {
        writeIntegerImmediately(context, "bonus_${type.name}", count)
        updateLiveData.postValue(System.currentTimeMillis())
        getCountLiveData(type).postValue(count)
    }

    fun tryUseOne(type: Bonus.Type): Boolean {
        return tryUseBonus(1, type)
    }

    fun tryUseBonus(useCount: Int, type: Bonus.Type): Boolean {
        val count = getCount(type)
        val newCount = count - useCount
        // Fires only when the spend leaves exactly zero. For example, 3 left and 3 used posts
        // run-out and then spends, while 2 left and 3 used gives -1, posts nothing and returns
        // false.
        if (newCount == 0) {
            bonusRunOutLiveData.postValue(type)
        }

        if (count >= useCount) {
            App.statisticsRepository.handleBonusUse(useCount, type)
            setCount(newCount, type)
            return true
        }

        return false
    }

    fun addBonus(addCount: Int, type: Bonus.Type) {
        val count = getCount(type)
        setCount(count + addCount, type)
    }

    /**
     * Each reward count is scaled. BonusReward(10, bomb) with multiplier 2 adds 20. Every entry is
     * read, written and posted separately.
     */
    fun addRewards(rewards: List<BonusReward>, multiplier: Int = 1) {
        rewards.forEach {
            addBonus(it.count * multiplier, it.type)
        }
    }
}
