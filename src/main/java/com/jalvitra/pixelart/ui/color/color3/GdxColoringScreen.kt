/*
 * Shows a colorable 3D block scheme with libGDX and lets the user paint blocks by tapping them.
 * pixelColoring must be set before create(). create() builds the block models, the light and
 * shadow setup, the camera and the input chain. Each render() limits how far the camera can be
 * from the centre, then draws a shadow pass and a main pass, both limited to visible layers.
 * GestureWrapper3d sends taps back to onObjectClicked, which checks the color and either vibrates
 * or paints. The schemeModels list is shared with the gesture wrapper and is replaced as a whole
 * when the coloring changes.
 */
package com.jalvitra.pixelart.ui.color.color3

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
import com.badlogic.gdx.graphics.g3d.environment.DirectionalShadowLight
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController
import com.badlogic.gdx.graphics.g3d.utils.DepthShaderProvider
import com.badlogic.gdx.math.Vector3
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.coloring.three.factories.ModelFactory
import com.jalvitra.pixelart.data.coloring.three.factories.SchemeModelFactory
import com.jalvitra.pixelart.data.coloring.three.materials.BitmapFontProvider
import com.jalvitra.pixelart.data.coloring.three.materials.BlockMaterialFactoryImpl
import com.jalvitra.pixelart.data.coloring.three.materials.BlockMaterialProvider
import com.jalvitra.pixelart.data.coloring.three.models.Field3
import com.jalvitra.pixelart.data.coloring.three.models.GameObject
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3
import com.jalvitra.pixelart.repository.Preference
import com.jalvitra.pixelart.ui.color.color3.gestures.GestureEventListener
import com.jalvitra.pixelart.ui.color.color3.gestures.GestureWrapper3d
import com.jalvitra.pixelart.ui.color.core.UpdateFieldListener
import com.jalvitra.pixelart.utils.vibratePhone

class GdxColoringScreen : GestureEventListener, ApplicationListener {

    /**
     * The same value goes to both ModelFactory and SchemeModelFactory, so changing it changes
     * both.
     */
    private val step = 1
    private val bitmapFontProvider by lazy { BitmapFontProvider() }
    /**
     * The font, material factory and provider are built on the first call to
     * schemeModelFactory.create, either in create() or in the pixelColoring setter after creation.
     */
    private val blockMaterialFactory by lazy { BlockMaterialFactoryImpl(bitmapFontProvider.defaultFont) }
    private val blockMaterialProvider by lazy { BlockMaterialProvider(blockMaterialFactory) }
    private val modelFactory by lazy { ModelFactory(step) }
    private val schemeModelFactory by lazy {
        SchemeModelFactory(modelFactory, blockMaterialProvider, step)
    }
    /**
     * Never changed in place: a new coloring replaces the whole list, and render() iterates
     * whichever list is current.
     */
    private var schemeModels: MutableList<GameObject> = mutableListOf()
    /**
     * Lazy, so it first runs inside create() after camera is assigned; touching it earlier throws
     * on camera!!. It gets the list held at that moment; the pixelColoring setter hands it each
     * later one.
     */
    private val gesturesWrapper by lazy { GestureWrapper3d(camera!!, schemeModels).apply {
        // Copies the layer count only once, when the wrapper is built; later changes arrive
        // through the visibleLayerCount setter.
        this.visibleLayerCount = this@GdxColoringScreen.visibleLayerCount
    } }

    var modelBatch: ModelBatch? = null
    var camera: PerspectiveCamera? = null
    var environment: Environment? = null
    var shadowLight: DirectionalShadowLight? = null
    var shadowBatch: ModelBatch? = null
    var camController: CameraInputController? = null
    var updateFieldListener: UpdateFieldListener? = null
    var created = false

    var activeColor: Int? = null

    var pixelColoring: PixelColoring3? = null
        set(value) {
            field = value
            // Before create() the value is only stored and create() builds the models. Afterwards
            // the new list goes both to render() and to the gesture wrapper, so taps hit the same
            // objects that are drawn.
            if (created) {
                val list = schemeModelFactory.create(this.field).toMutableList()
                schemeModels = list
                gesturesWrapper.gameObjects = list
            }
        }

    /**
     * Throws when pixelColoring is null; create() and render() both read it.
     */
    val field: Field3 get() = pixelColoring!!.field

    var visibleLayerCount: Int = 0
        set(value) {
            field = value
            // Before creation the wrapper is not touched, because building it needs camera; it
            // reads this value when it is built.
            if (created) {
                gesturesWrapper.visibleLayerCount = value
            }
        }

    override fun create() {
        // A repeated create() keeps the existing models and rebuilds only the GL objects, the
        // camera and the input.
        if (!created) {
            val list = schemeModelFactory.create(field).toMutableList()
            schemeModels = list
        }
        created = true

        Gdx.gl.glViewport(0, 0, Gdx.graphics.backBufferWidth, Gdx.graphics.backBufferHeight)

        environment = Environment().also {
            it.set(ColorAttribute(ColorAttribute.AmbientLight, 0.9f, 0.9f, 0.9f, 1f))
            // Shadow map of 1024x1024 over a 60x60 area with depth from 0.1 to 50; the light is
            // grey at 0.3 and shines along (40, -35, -35).
            shadowLight =
                DirectionalShadowLight(1024, 1024, 60f, 60f, .1f, 50f).also { shadowLight ->
                    it.add(shadowLight.set(0.3f, 0.3f, 0.3f, 40f, -35f, -35f))
                    it.shadowMap = shadowLight
                }
        }

        camera = PerspectiveCamera(
            67f,
            Gdx.graphics.width.toFloat(),
            Gdx.graphics.height.toFloat()
        ).also {
            it.position[10f, 10f] = 10f
            it.lookAt(0f, 0f, 0f)
            it.near = 1f
            it.far = 300f
            it.update()
        }

        // Inside apply, camera is the controller's camera. The camera keeps its (10,10,10)
        // direction but moves to 3x zoomRadius from the origin, e.g. radius 5 gives distance 15.
        camController = CameraInputController(camera!!).apply {
            gesturesWrapper.gestureEventListener = this@GdxColoringScreen
            val zoomRadius = field.zoomRadius()
            camera.position.setLength(zoomRadius * 3f)
            camera.update()
            pinchZoomFactor = 20f
        }

        // The gesture wrapper comes first, so it gets each touch before the camera controller;
        // InputMultiplexer stops passing on an event once a processor returns true.
        Gdx.input.inputProcessor = InputMultiplexer(gesturesWrapper, camController)


        modelBatch = ModelBatch()
        shadowBatch = ModelBatch(DepthShaderProvider())
    }

    override fun resize(width: Int, height: Int) {

    }

    override fun render() {
        camController!!.update()
        val zoomRadius = field.zoomRadius()
        // Keeps the camera's distance from the origin between zoomRadius and 10x zoomRadius while
        // keeping its direction, e.g. radius 5 gives 5..50.
        camController?.camera?.position?.clamp(zoomRadius.toFloat(), 10f * zoomRadius)

        // Uses the same layer filter as the main pass, so hidden layers cast no shadows.
        shadowLight!!.begin(Vector3.Zero, camera?.direction)
        shadowBatch!!.begin(shadowLight!!.camera)
        schemeModels.forEach {
            // Objects with point3.x up to visibleLayerCount, inclusive, are drawn; with 0 only x
            // <= 0 shows.
            if (it.point3.x <= visibleLayerCount) {
                shadowBatch!!.render(it)
            }
        }
        shadowBatch!!.end()
        shadowLight!!.end()

        // The clear comes after the shadow pass, which renders into the light's own framebuffer,
        // not the screen.
        Gdx.gl.glClearColor(.173f, .173f, .173f, 1f)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT or GL20.GL_DEPTH_BUFFER_BIT)
        modelBatch!!.begin(camera)
        schemeModels.forEach {
            if (it.point3.x <= visibleLayerCount) {
                modelBatch!!.render(it, environment)
            }
        }
        modelBatch!!.end()
    }

    override fun pause() {

    }

    override fun resume() {

    }

    override fun dispose() {
        bitmapFontProvider.dispose()
        blockMaterialFactory.dispose()
        blockMaterialProvider.dispose()
        modelBatch?.dispose()
        shadowBatch?.dispose()
        shadowLight?.dispose()
    }

    /**
     * Taps do nothing when no color is selected or the block is already correct. A wrong color
     * only vibrates, and only if that preference is on. The right color updates the material, then
     * the coloring data, then the listener.
     */
    override fun onObjectClicked(gameObject: GameObject) {
        val point = gameObject.point3
        if(activeColor == null) return
        if (point.hasRightColor) return
        Log.d("TAG", "gameObject.point3: x: ${gameObject.point3.x} y: ${gameObject.point3.y} z: ${gameObject.point3.z}")
        Log.d("TAG", "point.hashcode: ${point.hashCode()}")
        Log.d("TAG", "point.origColor: ${point.origColor}")
        Log.d("TAG", "activeColor: $activeColor")
        val pointColor = point.origColor
        if (this.activeColor == null || pointColor != this.activeColor) {
            if (App.preferenceRepository.isEnabled(Preference.VibrationMistake)) {
                vibratePhone(App.instance, 10)
            }
            return
        } else {
            Log.d("TAG", "onObjectClicked: 123")
            this.activeColor?.let {
                setColor(gameObject, it)
                pixelColoring?.paintPoint(point, it)
                updateFieldListener?.onFieldUpdated()
            }
        }
    }

    /**
     * Clears every attribute of the first material when the block's original color equals the
     * active one, then sets a diffuse color from the packed ARGB int.
     */
    private fun setColor(gameObject: GameObject, argbColor: Int) {
        val mat = gameObject.materials[0]
        val objectOrigColor = gameObject.point3.origColor
        if (activeColor != null && objectOrigColor == activeColor) {
            mat.clear()
        }
        mat.set(ColorAttribute.createDiffuse(Color().also { c -> Color.argb8888ToColor(c, argbColor) }))
    }

    /**
     * Reads the current framebuffer at screen size into an RGBA8888 Pixmap; glReadPixels needs the
     * GL thread.
     */
    fun generatePreviewBitmap(): Bitmap {
        // Получаем размеры экрана
        val width = Gdx.graphics.width
        val height = Gdx.graphics.height

        // Создаем буфер для пикселей
        val pixmap = Pixmap(width, height, Pixmap.Format.RGBA8888)

        // Читаем FrameBuffer
        Gdx.gl.glReadPixels(0, 0, width, height, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixmap.getPixels())

        // Освобождаем ресурсы
        pixmap.dispose()
        TODO()
    }
}
