package com.jalvitra.pixelart.data.coloring.three.materials

import com.badlogic.gdx.graphics.g2d.BitmapFont

/**
 * Holds libGDX's built-in font until dispose.
 */
class BitmapFontProvider {

    val defaultFont = BitmapFont()

    fun dispose() {
        // After this, the font must not be drawn with again.
        defaultFont.dispose()
    }
}
