package com.jalvitra.pixelart.ui.instruction

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.graphics.Matrix
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.getkeepsafe.taptargetview.TapTargetView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.AppTestSupport
import com.jalvitra.pixelart.MainActivity
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.ui.color.color.BonusPanel
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.color.color.ColorSurfaceView
import com.jalvitra.pixelart.utils.readBoolean
import com.jalvitra.pixelart.views.giftprogress.GiftProgressView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The first-run tutorial on "енотик2.png": its steps, each on its condition, up to the finish; and skip. */
@RunWith(RobolectricTestRunner::class)
class InstructionJobTest {

    private var surface: ColorSurfaceView? = null

    @After
    fun destroySurface() {
        // The system destroys the surface with the window; this stops the render thread.
        surface?.let { view -> shadowOf(view).fakeSurfaceHolder.callbacks.forEach { it.surfaceDestroyed(view.holder) } }
    }

    @Test
    fun tutorialStepsAdvanceOnTheirConditions() {
        // firstStart = true makes the launch open the tutorial instead of home.
        val activity = AppTestSupport.launch(firstStart = true).get()
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as InstructionFragment
        val colors = fragment.colorViewModel!!
        // The tutorial always runs on this picture; the cell counts below depend on it.
        assertEquals("енотик2.png", colors.id)
        assertTrue(activity.findViewById<View>(R.id.text1).isShown)

        // Hello ends by itself; selecting the first colour through its coach mark ends SelectColor.
        tapCoachMark(activity) { activity.findViewById<ViewGroup>(R.id.recyclerView).getChildAt(0) }
        // The steps advance on their own thread, so each check polls instead of asserting at once.
        awaitUntil { activity.findViewById<View>(R.id.scale_tip).isShown }
        assertTrue(activity.findViewById<View>(R.id.skip).isShown)
        // Tapping the first colour's coach mark also makes it the surface's active colour.
        assertEquals(colors.colors.value!![0].fieldColor.color, activity.findViewById<ColorSurfaceView>(R.id.color_surface_view).activeColor)

        // A pinch that zooms in until the numbers show ends Scale; three cells of the first colour
        // end TapColoring.
        val view = activity.findViewById<ColorSurfaceView>(R.id.color_surface_view)
        // Stored before the surface is created, so @After can destroy it.
        surface = view
        // The shadow holder never creates the surface by itself; calling the callbacks starts the
        // render thread.
        shadowOf(view).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(view.holder) }
        AppTestSupport.settle(1000)
        pinch(view)
        awaitUntil { activity.findViewById<View>(R.id.color_tip).isShown }

        val first = colors.colors.value!![0].fieldColor
        val field = colors.field2Model
        // Row-major list of cells whose original colour is the first colour; the taps below use
        // them in this order.
        val cells = (0 until field.height).flatMap { y -> (0 until field.width).map { x -> x to y } }
            .filter { (x, y) -> field.getPoint(x, y).origColor == first.color }
        // Exactly three taps on distinct cells must give three coloured cells.
        cells.take(3).forEach { (x, y) -> tap(view, viewPointOf(view, x, y)) }
        assertEquals(3, first.colored)
        awaitUntil { activity.findViewById<View>(R.id.hold_tip).isShown }
        assertFalse(activity.findViewById<View>(R.id.color_tip).isShown)

        // Hold, then move across twelve more cells of the colour: fifteen end MoveColoring.
        drag(view, cells.drop(3).take(12).map { (x, y) -> viewPointOf(view, x, y) })
        // Three taps plus twelve dragged cells make 15.
        assertEquals(15, first.colored)
        awaitUntil { !activity.findViewById<View>(R.id.hold_tip).isShown }

        // Bomb, stick and pour: each coach mark selects its bonus, a tap on the picture uses it, and
        // the changed count ends the step, so the next bonus's coach mark follows.
        val panel = activity.findViewById<BonusPanel>(R.id.bonus_panel)
        // Each bonus step ends on a count change, so the loop follows the order of the coach
        // marks.
        for (type in listOf(Bonus.Type.bomb, Bonus.Type.magicStick, Bonus.Type.pour)) {
            val before = App.bonusRepository.getCount(type)
            tapCoachMark(activity) { panel.getBonusView(type) }
            // An uncoloured cell is tapped so the bonus has something to paint.
            tapUncolored(view, field)
            assertEquals(before - 1, App.bonusRepository.getCount(type))
            assertPaletteCountsColoredCells(colors)
        }

        // UseRoller: its coach mark selects the roller, which paints the 8 x 8 cells around a tap
        // and is charged one per cell; more than 2000 spent end the step.
        val rollerBefore = App.bonusRepository.getCount(Bonus.Type.roller)
        tapCoachMark(activity) { panel.getBonusView(Bonus.Type.roller) }
        val uncolored = uncoloredCount(field)
        // Tap i lands on cell (i % 8 * 8 + 4, i / 8 * 8 + 4): i = 9 gives (12, 12). The 8 x 8
        // blocks never overlap, and 33 taps reach y = 36.
        for (i in 0 until 33) tap(view, viewPointOf(view, i % 8 * 8 + 4, i / 8 * 8 + 4))
        // 33 blocks of 64 cells paint 2112, the first count past 2000.
        assertEquals(33 * 64, uncolored - uncoloredCount(field))
        assertEquals(rollerBefore - 33 * 64, App.bonusRepository.getCount(Bonus.Type.roller))
        assertPaletteCountsColoredCells(colors)

        // UsePrompt paints all but cell (30, 45); the prompt's coach mark finds that cell and spends
        // one.
        awaitUntil { newCoachMark(activity) }
        // After the roller step only cell (30, 45) is left wrong; the scan order does not matter
        // for one cell.
        assertEquals(listOf(30 to 45), (0 until field.width).flatMap { x -> (0 until field.height).map { y -> x to y } }
            .filter { (x, y) -> !field.getPoint(x, y).hasRightColor })
        val promptBefore = App.bonusRepository.getCount(Bonus.Type.prompt)
        tapCoachMark(activity) { panel.getBonusView(Bonus.Type.prompt) }
        assertEquals(promptBefore - 1, App.bonusRepository.getCount(Bonus.Type.prompt))
        assertPaletteCountsColoredCells(colors)

        // ExplainGift paints 45 % and points at the bar, then at its 40 % gift, which opens the gift
        // dialog; "just get" marks the gift opened, and Finish stores INSTRUCTION and opens the main
        // screen.
        val gifts = activity.findViewById<GiftProgressView>(R.id.gift_progress)
        tapCoachMark(activity) { gifts }
        // The tolerance allows for float rounding of the bar's progress.
        assertEquals(45f, gifts.progress, 0.1f)
        assertPaletteCountsColoredCells(colors)
        tapCoachMark(activity) { gifts.getGiftImage(0)!! }
        // The gift dialog is the latest dialog shown.
        val dialog = ShadowDialog.getShownDialogs().last()
        // INSTRUCTION is written only at Finish, after the gift is taken.
        assertFalse(readBoolean(activity, "INSTRUCTION"))
        AppTestSupport.click(dialog.findViewById(R.id.just_get))
        // A gift's id is the picture id, an underscore and its percentage.
        assertTrue(App.giftRepository.isGiftOpened("енотик2.png_40"))
        assertTrue(readBoolean(activity, "INSTRUCTION"))
        assertEquals(ComponentName(activity, MainActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipAsksThenFinishesIntoTheMainScreen() {
        // Threads alive before launch are excluded, so threads from other tests don't count.
        val threads = { Thread.getAllStackTraces().keys.filter { it.name == "InstructionThread" && it.isAlive }.toSet() }
        val before = threads()
        val controller = AppTestSupport.launch(firstStart = true)
        val activity = controller.get()
        tapCoachMark(activity) { activity.findViewById<ViewGroup>(R.id.recyclerView).getChildAt(0) }
        awaitUntil { activity.findViewById<View>(R.id.skip).isShown }

        AppTestSupport.click(activity.findViewById(R.id.skip))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertFalse(readBoolean(activity, "INSTRUCTION"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppTestSupport.settle(300)
        assertTrue(readBoolean(activity, "INSTRUCTION"))
        assertEquals(ComponentName(activity, MainActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        assertTrue(activity.isFinishing)

        // The steps ran on one thread, which ends with the screen.
        val started = threads() - before
        assertEquals(1, started.size)
        controller.pause().stop().destroy()
        // The join is bounded, so a thread that never ends fails the assertion instead of hanging
        // the run.
        started.single().join(2000)
        assertFalse(started.single().isAlive)
    }

    /**
     * Tapped coach marks can stay in the hierarchy, so each wait looks for one not yet seen.
     */
    private val seenCoachMarks = mutableSetOf<TapTargetView>()

    private fun newCoachMark(activity: Activity): Boolean =
        findAll(activity.window.decorView, TapTargetView::class.java).any { it !in seenCoachMarks }

    /** Waits for the next coach mark and taps it on its target. */
    private fun tapCoachMark(activity: Activity, target: () -> View) {
        awaitUntil { newCoachMark(activity) }
        val coachMark = findAll(activity.window.decorView, TapTargetView::class.java).first { it !in seenCoachMarks }
        seenCoachMarks += coachMark
        // Gives the coach mark a second of app time before it is tapped.
        AppTestSupport.settle(1000)
        // The tap goes to the coach mark, at the target's centre in the coach mark's own
        // coordinates.
        tap(coachMark, centreIn(coachMark, target()))
    }

    /** Each step restarts the picture: the palette counts only the cells coloured since. */
    private fun assertPaletteCountsColoredCells(colors: ColorViewModel) {
        // Every palette colour must count exactly the cells that hold their original colour.
        val pixels = colors.field2Model.pixels
        for (color in colors.fieldColorPalette.fieldColors) {
            assertEquals(pixels.count { it.origColor == color.color && it.hasRightColor }, color.colored)
        }
    }

    private fun uncoloredCount(field: Field2) =
        (0 until field.height).sumOf { y -> (0 until field.width).count { x -> !field.getPoint(x, y).hasRightColor } }

    /** Taps the first cell not yet in its right colour. */
    private fun tapUncolored(view: ColorSurfaceView, field: Field2) {
        val (x, y) = (0 until field.height).flatMap { y -> (0 until field.width).map { x -> x to y } }
            .first { (x, y) -> !field.getPoint(x, y).hasRightColor }
        tap(view, viewPointOf(view, x, y))
    }

    /** Settles until the condition holds; the steps wait in app time on their own thread. */
    private fun awaitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        // The timeout is wall-clock; each pass only moves the app clock on by 100 ms.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not reached" }
            AppTestSupport.settle(100)
        }
    }

    /**
     * Stops at a match and does not search inside it.
     */
    private fun <T : View> findAll(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { findAll(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun centreIn(container: View, view: View): PointF {
        val c = IntArray(2).also { container.getLocationInWindow(it) }
        val v = IntArray(2).also { view.getLocationInWindow(it) }
        // Both locations are window coordinates: container at (0, 100) and an 80 x 40 view at (40,
        // 300) give (80, 220).
        return PointF(v[0] - c[0] + view.width / 2f, v[1] - c[1] + view.height / 2f)
    }

    /** The centre of field cell (x, y) on the view, through the view's current zoom. */
    private fun viewPointOf(view: ColorSurfaceView, x: Int, y: Int): PointF {
        // The gestures wrapper is private, so it and its matrix are reached by reflection.
        val gestures = ColorSurfaceView::class.java.getDeclaredField("gesturesWrapper").apply { isAccessible = true }.get(view)
        val matrix = gestures.javaClass.getMethod("getMatrix").invoke(gestures) as Matrix
        // The matrix maps field units to view pixels; +0.5 aims at the cell's centre, not its
        // corner.
        val point = floatArrayOf(x + 0.5f, y + 0.5f).also { matrix.mapPoints(it) }
        return PointF(point[0], point[1])
    }

    private fun tap(view: View, at: PointF) {
        // Down and up come at once, so they count as a tap, not a long press.
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, at))
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, at))
        AppTestSupport.settle(300)
    }

    /** Holds on the first point until the long press fires, then moves through the rest. */
    private fun drag(view: View, points: List<PointF>) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, points[0]))
        // A second of app time lets the long press fire before any move.
        AppTestSupport.settle(1000)
        points.forEach { view.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, it)) }
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, points.last()))
        AppTestSupport.settle(300)
    }

    /**
     * Two fingers on a horizontal line through the centre spread from 200 to 1000 pixels apart.
     */
    private fun pinch(view: View) {
        val down = SystemClock.uptimeMillis()
        val cx = view.width / 2f
        val cy = view.height / 2f
        fun at(d: Float) = arrayOf(PointF(cx - d, cy), PointF(cx + d, cy))
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, at(100f)[0]))
        // The second pointer goes down at index 1, shifted into the action's pointer-index bits.
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *at(100f)))
        // The last moves hold the span: the render thread has drawn the zoom the numbers wait for.
        for (d in (150..500 step 50) + List(5) { 500 }) {
            // Real time passes between moves so the render thread can draw each zoom step.
            Thread.sleep(100)
            view.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, *at(d.toFloat())))
        }
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *at(500f)))
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, at(500f)[0]))
        AppTestSupport.settle(300)
    }

    /**
     * Pointer ids equal their index; the trailing zeros and ones are meta state, buttons,
     * precisions, device, edge flags, source and flags.
     */
    private fun event(down: Long, action: Int, vararg points: PointF): MotionEvent = MotionEvent.obtain(
        down, SystemClock.uptimeMillis(), action, points.size,
        Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
        Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].x; y = points[it].y; pressure = 1f; size = 1f } },
        0, 0, 1f, 1f, 0, 0, 0, 0
    )
}
