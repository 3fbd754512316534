/*
 * Shows a PixelColoring3 field as 3D blocks through libGDX and lets taps paint those blocks.
 * create() builds the block models, lighting, camera and input chain, and render() draws every
 * entry of schemeModels each frame. Taps picked by GestureWrapper3d come back through
 * onObjectClicked, which recolors the block's material, records the paint in pixelColoring and
 * notifies updateFieldListener. pixelColoring must be assigned before create(), because field
 * reads it with a non-null assertion. The schemeModels list is shared by render() and the gesture
 * wrapper, so whenever it is rebuilt the wrapper must be handed the new list.
 */
package com.jalvitra.pixelart.ui.color.color3.builder

import android.graphics.Bitmap
import android.util.Log
import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.PerspectiveCamera
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.g3d.Environment
import com.badlogic.gdx.graphics.g3d.ModelBatch
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController
import com.jalvitra.pixelart.data.coloring.three.factories.ModelFactory
import com.jalvitra.pixelart.data.coloring.three.factories.SchemeModelFactory
import com.jalvitra.pixelart.data.coloring.three.materials.BitmapFontProvider
import com.jalvitra.pixelart.data.coloring.three.materials.BlockMaterialFactoryImpl
import com.jalvitra.pixelart.data.coloring.three.materials.BlockMaterialProvider
import com.jalvitra.pixelart.data.coloring.three.models.Field3
import com.jalvitra.pixelart.data.coloring.three.models.GameObject
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3
import com.jalvitra.pixelart.ui.color.color3.gestures.GestureEventListener
import com.jalvitra.pixelart.ui.color.color3.gestures.GestureWrapper3d
import com.jalvitra.pixelart.ui.color.core.UpdateFieldListener

class GdxBuilderScreen: ApplicationListener, GestureEventListener {

    var activeColor: Int? = null
    /**
     * Before create() the setter only stores the value and create() builds the models. After that,
     * each assignment rebuilds the block list and hands it to the gesture wrapper.
     */
    var pixelColoring: PixelColoring3? = null
        set(value) {
            field = value
            if (created){
                schemeModels = schemeModelFactory.create(this.field).toMutableList()
                gesturesWrapper.gameObjects = schemeModels
                gesturesWrapper.visibleLayerCount = this.field.width
            }
        }
    var updateFieldListener: UpdateFieldListener? = null

    /**
     * Lazy so it is first built inside create(), after camera is assigned and schemeModels filled;
     * the pixelColoring setter hands it each later list. Every layer is drawn here, so every layer
     * can be picked.
     */
    private val gesturesWrapper by lazy {
        GestureWrapper3d(camera!!, schemeModels).apply { visibleLayerCount = this@GdxBuilderScreen.field.width }
    }
    private val step = 1

    /**
     * Throws if pixelColoring is still null, so any use before assignment fails.
     */
    val field: Field3 get() = pixelColoring!!.field
    var camera: PerspectiveCamera? = null
    var modelBatch: ModelBatch? = null
    var environment: Environment? = null
    var camController: CameraInputController? = null
    /**
     * Set only by create(). The pixelColoring setter checks it before touching the
     * camera-dependent gesture wrapper.
     */
    var created: Boolean = false


    // model Factories
    private val bitmapFontProvider by lazy {
        BitmapFontProvider()
    }
    private val blockMaterialFactory by lazy {
        BlockMaterialFactoryImpl(bitmapFontProvider.defaultFont)
    }
    private val blockMaterialProvider by lazy {
        BlockMaterialProvider(blockMaterialFactory)
    }

    private val modelFactory by lazy {
        ModelFactory(step)
    }
    private val schemeModelFactory by lazy {
        SchemeModelFactory(modelFactory, blockMaterialProvider, step)
    }

    private var schemeModels: MutableList<GameObject> = mutableListOf()



    override fun create() {
        // On a repeated create() the current list is kept instead of being rebuilt.
        if (!created){
            schemeModels = schemeModelFactory.create(field).toMutableList()
        }
        created = true

        environment = Environment()
        environment!!.set(ColorAttribute(ColorAttribute.AmbientLight, 1f, 1f, 1f, 1f))
        val light = DirectionalLight()
        environment!!.add(light.set(0.1f, 0.1f, 0.1f, 1f, 1f, 1f))

        val w: Float = Gdx.graphics.width.toFloat()
        val h: Float = Gdx.graphics.height.toFloat()
        // Uses a 67 degree field of view with the viewport matching the screen size in pixels.
        val camera = PerspectiveCamera(67f,w, h)
        this.camera = camera
        camera.position.set(10f, 10f, 10f)
        camera.lookAt(0f,0f,0f)
        camera.near = 1f
        camera.far = 300f
        camera.update()

        camController = CameraInputController(camera)

        gesturesWrapper.gestureEventListener = this
        // Moves the camera along its line to the origin so it sits three times zoomRadius away.
        // For example, a radius of 5 gives 15 units, which lies inside the 5 to 50 range that
        // render() enforces.
        val radius = field.zoomRadius()
        camController?.camera?.position?.setLength(radius * 3f)
        camController?.camera?.update()
        camController?.pinchZoomFactor = 20F
        // The multiplexer offers each event to the gesture wrapper first. The camera controller
        // only gets events the wrapper does not consume.
        Gdx.input.inputProcessor = InputMultiplexer(gesturesWrapper, camController)

        modelBatch = ModelBatch()
    }

    override fun resize(width: Int, height: Int) {}

    override fun render() {
        camController!!.update()
        val sizeZoom = field.zoomRadius()
        // Keeps the camera's distance from the origin between zoomRadius and ten times zoomRadius.
        // For example, a radius of 4 limits pinch zoom to between 4 and 40 units.
        camController?.camera?.position?.clamp(sizeZoom.toFloat(), 10*sizeZoom.toFloat())

        // Uses the back-buffer size, which can differ from the logical size on high-density
        // screens.
        Gdx.gl.glViewport(0, 0, Gdx.graphics.backBufferWidth, Gdx.graphics.backBufferHeight)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT or GL20.GL_DEPTH_BUFFER_BIT)
        modelBatch!!.begin(camera)
        for (instance in schemeModels) {
            modelBatch!!.render(instance, environment)
        }
        modelBatch!!.end()
    }

    override fun dispose() {
        bitmapFontProvider.dispose()
        blockMaterialFactory.dispose()
        blockMaterialProvider.dispose()
        modelBatch?.dispose()
    }

    override fun pause() {}

    override fun resume() {}

    /**
     * Does nothing when no colour is active or the block already holds its correct colour.
     */
    override fun onObjectClicked(gameObject: GameObject) {
        val point = gameObject.point3
        Log.d("TAG", "onObjectClicked: point.hasRightColor ${point.hasRightColor}")
        val color = activeColor ?: return
        if (point.hasRightColor) return
        setColor(gameObject, color)

        // The block is recolored on screen before the coloring model records the paint. The
        // listener then hears about the change.
        pixelColoring?.paintPoint(point, color)
        point.hasRightColor
        updateFieldListener?.onFieldUpdated()
    }

    /**
     * Changes only the first material of the block.
     */
    private fun setColor(gameObject: GameObject, argbColor: Int){
        val material = gameObject.materials[0]
        val origColor = gameObject.point3.origColor
        // When the block's original colour equals the active colour, every attribute of the
        // material is removed before the new diffuse colour is applied.
        if(activeColor != null && origColor == activeColor) {
            material.clear()
        }
        val libColor = Color()
        // Converts the packed ARGB int into libGDX's float Color, which is what the diffuse
        // attribute takes.
        Color.argb8888ToColor(libColor, argbColor)

        material.set(ColorAttribute.createDiffuse(libColor))
    }

    fun generatePreviewBitmap(): Bitmap {
        val width = Gdx.graphics.width
        val height = Gdx.graphics.height
        val pixmap = Pixmap(width,height,Pixmap.Format.RGBA8888)

        val buffer = pixmap.pixels
        // Copies the current framebuffer into the pixmap's own pixel buffer as RGBA bytes. OpenGL
        // reads rows starting from the bottom-left corner.
        Gdx.gl.glReadPixels(
            0,
            0,
            width,
            height,
            GL20.GL_RGBA,
            GL20.GL_UNSIGNED_BYTE,
            buffer
        )
        pixmap.dispose()

        TODO()
    }
}
