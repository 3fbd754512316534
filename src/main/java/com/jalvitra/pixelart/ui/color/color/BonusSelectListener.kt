/*
 * Callback that receives the bonus type tapped in the panel.
 */
package com.jalvitra.pixelart.ui.color.color

import com.jalvitra.pixelart.models.Bonus

interface BonusSelectListener {
    fun onBonusSelected(type: Bonus.Type)
}
