/*
 * Shows a bonus as an icon and a count, styled from a fixed preset table keyed by bonus type. Each
 * styling property's setter stores its value and calls update(), which redraws the icon, text,
 * tint and backgrounds from the current state. Subclasses override update() to add their own
 * styling after the base pass. The layout is inflated once, by the init block at the end of the
 * class, after all property initializers have run.
 */
package com.jalvitra.pixelart.views.bonus

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.databinding.ViewBonusBinding
import com.jalvitra.pixelart.models.Bonus.Type
import com.jalvitra.pixelart.models.Bonus.Type.bomb
import com.jalvitra.pixelart.models.Bonus.Type.magicStick
import com.jalvitra.pixelart.models.Bonus.Type.pour
import com.jalvitra.pixelart.models.Bonus.Type.prompt
import com.jalvitra.pixelart.models.Bonus.Type.roller

open class BonusView : LinearLayout {
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    
    companion object {
        val presets = listOf(
            Preset(bomb, R.drawable.ic_bomb, Color.parseColor("#2F2E3C")),
            Preset(magicStick, R.drawable.ic_magic_stick, Color.parseColor("#A578FF")),
            Preset(pour,   R.drawable.ic_pouring, Color.parseColor("#2571A6")),
            Preset(roller, R.drawable.ic_roller, Color.parseColor("#DF75A5")),
            Preset(prompt, R.drawable.ic_prompt, Color.parseColor("#FFD15C"))
        )
        
        // Does a linear search over presets and returns the first entry whose type matches. It
        // returns null for a type with no preset, and update() then leaves the view as it was.
        fun getPreset(type: Type): Preset? {
            for (preset in presets) if (type == preset.type) return preset
            return null
        }
    }
    
    /**
     * Stays null until init() inflates the layout, so every access goes through a safe call.
     */
    protected var binding: ViewBonusBinding? = null
    
    var type: Type = bomb
        set(value) { field = value; update() }
    var count: Int = 0
        set(value) { field = value; update() }
    var showBackground = false
        set(value) { field = value; update() }
    var showTextBackground = true
        set(value) { field = value; update() }
    /**
     * Null means update() draws the text in white.
     */
    var textColor: Int? = null
        set(value) { field = value; update() }
    
    /**
     * Inflates with no parent and calls update() so the first render uses the current property
     * values. It then adds the inflated root as this layout's child.
     */
    private fun init() {
        binding = ViewBonusBinding.inflate(LayoutInflater.from(context))
        update()
        addView(binding?.root)
    }
    
    /**
     * Rebuilds every visual from the current state on each call, so properties can be set in any
     * order. If the type has no preset it returns before touching anything, keeping the previous
     * icon and text.
     */
    protected open fun update() {
        val preset = getPreset(type) ?: return
        
        binding?.icon?.setImageResource(preset.icon)
        
        binding?.text?.setTextColor(textColor ?: Color.WHITE)
        binding?.text?.text = "$count"
        // The tint colors whatever background the text has. When showTextBackground is false that
        // background is null, so the preset color does not show.
        binding?.text?.backgroundTintList = ColorStateList.valueOf(preset.color)
        
        if (showBackground) binding?.layout?.setBackgroundResource(R.drawable.bg_rect_corners_7dp)
        else binding?.layout?.background = null
        
        if (showTextBackground) binding?.text?.setBackgroundResource(R.drawable.bg_rect_corners_4dp)
        else binding?.text?.background = null
    }
    
    /**
     * icon is a drawable resource id, and color is a packed ARGB int used as the count's
     * background tint.
     */
    class Preset(
        val type: Type,
        val icon: Int,
        val color: Int
    )
    
    /**
     * Bundles the three styling options that the view exposes as properties. Here textColor
     * defaults to white, while the view's own textColor defaults to null.
     */
    class Params(
        val showBackground: Boolean = false,
        val showTextBackground: Boolean = true,
        val textColor: Int? = Color.WHITE
    )
    
    init { init() }
}
