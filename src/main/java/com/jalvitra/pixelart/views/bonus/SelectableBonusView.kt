/*
 * Extends BonusView with selection and premium states and always turns its rounded background on.
 * Its update() lets BonusView render first and then tints the background by isActive. When
 * isPremium is set, it replaces the count with an infinity sign, so these overrides win over the
 * base rendering.
 */
package com.jalvitra.pixelart.views.bonus

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.jalvitra.pixelart.R

class SelectableBonusView : BonusView {
    
    var isActive: Boolean = false
        set(value) { field = value; update() }
    /**
     * Has a plain setter that does not trigger update(), and nothing in this class reads it.
     */
    var isSelectable: Boolean = true
    var isPremium: Boolean = false
        set(value) { field = value; update() }
    
    /**
     * Turns on the background so the active and inactive tints below have a drawable to color.
     */
    private fun init() {
        showBackground = true
        update()
    }
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    
    override fun update() {
        super.update()
        
        // The tint applies to the rounded background that super.update() set, because
        // showBackground is true.
        if (isActive) binding?.layout?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorOnCard))
        else binding?.layout?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorOnCardVariant2))
        
        // Runs after super.update() has already written the count, so premium replaces it.
        if (isPremium) binding?.text?.text = "∞"
        else binding?.text?.text = "$count"
    }
    
    init { init() }
}
