/*
 * Makes block materials by painting a size by size texture. It fills a pixmap with the colour,
 * adds a grey border when a number will be shown, and uploads the pixmap as a texture. It then
 * draws that texture and the number into a framebuffer and uses the framebuffer's colour texture
 * as the diffuse map. Every pixmap, texture, batch and framebuffer is kept until dispose frees
 * them all. These are GL objects, so calls need a live GL context.
 */
package com.jalvitra.pixelart.data.coloring.three.materials

import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.g3d.Material
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute
import com.badlogic.gdx.graphics.glutils.FrameBuffer
import com.badlogic.gdx.math.Matrix4

class BlockMaterialFactoryImpl(private val bitmapFont: BitmapFont) : BlockMaterialFactory {

    /**
     * This is the pixel edge of every pixmap and framebuffer. The 64f centre used in drawTexture
     * is half of it.
     */
    val size = 128
    private val batches = arrayListOf<SpriteBatch>()
    private val pixmaps = arrayListOf<Pixmap>()
    private val textures = arrayListOf<Texture>()
    private val buffers = arrayListOf<FrameBuffer>()

    override fun createMaterial(rgbaColor: Int, number: Int?): Material {
        // The border is drawn only for blocks that show a number.
        val pixmap = createPixmap(rgbaColor, number != null)
        val buffer = drawTexture(createTexture(pixmap), number)
        return Material(
            TextureAttribute.createDiffuse(
                buffer.colorBufferTexture
            )
        )
    }

    private fun createPixmap(rgbaColor: Int, drawStroke: Boolean = true): Pixmap {
        val pixmap = Pixmap(size, size, Pixmap.Format.RGBA8888)
        pixmap.setColor(rgbaColor)
        pixmap.fill()
        if (drawStroke) {
            // The literal is opaque light grey in RGBA8888. It needs toInt because the value
            // exceeds Int's range. drawRectangle outlines the outermost pixels.
            pixmap.setColor(0xCCCCCCFF.toInt())
            pixmap.drawRectangle(0, 0, size, size)
        }
        pixmaps.add(pixmap)
        return pixmap
    }

    private fun createTexture(pixmap: Pixmap): Texture {
        val texture = Texture(pixmap)
        textures.add(texture)
        return texture
    }

    private fun drawTexture(texture: Texture, number: Int?): FrameBuffer {
        val batch = SpriteBatch()
        // The framebuffer stores 4 bits per channel and has no depth buffer.
        val buffer = FrameBuffer(Pixmap.Format.RGBA4444, size, size, false)
        // While the framebuffer is bound, the batch draws into it instead of the screen, until
        // buffer.end.
        buffer.begin()
        val mat = Matrix4()
        // The orthographic projection maps pixel coordinates 0 to size onto the framebuffer, so
        // the texture drawn at (0, 0, size, size) fills it exactly.
        mat.setToOrtho2D(0f, 0f, size.toFloat(), size.toFloat())
        batch.projectionMatrix = mat
        batch.begin()
        batch.draw(texture, 0f, 0f, size.toFloat(), size.toFloat())
        // For a null number this lays out the text "null", but only the width and height of a
        // non-null number are used. The draw y is the top of the text, so half its height above
        // the centre centres it.
        val glyphLayout = GlyphLayout(bitmapFont, number.toString())
        // For example, text 20 wide and 14 high is drawn at x 54, y 71.
        if (number != null) {
            bitmapFont.draw(batch, number.toString(), 64f - glyphLayout.width / 2, 64f + glyphLayout.height / 2)
        }
        batch.end()
        buffer.end()
        // The batch and framebuffer are kept because the returned Material samples the
        // framebuffer's texture.
        batches.add(batch)
        buffers.add(buffer)
        return buffer
    }

    /**
     * After this call, every Material made here points at freed textures.
     */
    override fun dispose() {
        buffers.forEach { it.dispose() }
        pixmaps.forEach { it.dispose() }
        textures.forEach { it.dispose() }
        batches.forEach { it.dispose() }
    }
}
