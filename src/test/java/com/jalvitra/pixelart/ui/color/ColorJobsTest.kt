/*
 * Drives the colouring screen end to end on a Robolectric activity with native graphics. Each test
 * launches MainActivity, swaps in a fresh bonus repository, opens the picture from the pandas grid
 * and fakes surface creation so drawing can start. Helpers turn cell coordinates into touch points
 * using the fit-and-centre scale the surface view uses, dispatch down and up events, and poll with
 * settle until the painting thread has finished. Assertions read the view model's cell grid, App's
 * bonus and statistics counters, the dialogs Robolectric recorded and the navigation destination.
 */
package com.jalvitra.pixelart.ui.color

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.AppTestSupport
import com.jalvitra.pixelart.AppTestSupport.settle
import com.jalvitra.pixelart.MainActivity
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.data.coloring.core.FieldMetadata
import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository
import com.jalvitra.pixelart.data.coloring.three.PixelColoringRepository3Impl
import com.jalvitra.pixelart.data.coloring.two.PixelArt2
import com.jalvitra.pixelart.data.coloring.two.PreviewRepository2Impl
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.repository.BonusRepository
import com.jalvitra.pixelart.repository.Preference
import com.jalvitra.pixelart.repository.StatisticsRepository
import com.jalvitra.pixelart.ui.color.color.ColorFragment
import com.jalvitra.pixelart.ui.color.color.ColorFragmentDirections
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.main.MainFragmentDirections
import com.jalvitra.pixelart.ui.rate.RateDialog
import com.jalvitra.pixelart.utils.readBoolean
import com.jalvitra.pixelart.utils.writeBooleanImmediately
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Colouring a 2D picture (J7) with its bonuses (J8), bonus-for-ad dialog (J9), progress gifts
 * (J10), floating bonus (J11), help (J12), and the finish, share and rate screens (J13, J14).
 * The picture is "енотик9.png", the seventh tile of the pandas category: 16 x 16 cells, a pink
 * disc of 148 cells on 108 background cells.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A 360dp-wide phone, the narrowest the bonus row is laid out to fit.
@Config(qualifiers = "w360dp-h640dp")
class ColorJobsTest {

    /**
     * The id the view model must report once the seventh tile is opened; it is also the start of
     * the gift keys and the preview file name.
     */
    private val picture = "енотик9.png"
    /**
     * Set only by launch, which is why tearDown checks isInitialized before touching it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it always reads the current controller's activity.
     */
    private val activity get() = controller.get()

    /** Leaving the app pauses the colour screen, which stops its render thread. */
    @After
    fun tearDown() {
        // Skipped for a test that failed before launch ran.
        if (::controller.isInitialized) controller.pause().stop()
    }

    private fun launch(): MainActivity {
        controller = AppTestSupport.launch()
        freshBonusRepository()
        return activity
    }

    /**
     * App.bonusRepository is built once per class loader (once per process in the app), so its
     * counts and its last run-out would pass from one test to the next: each test, a fresh start,
     * gets its own.
     */
    private fun freshBonusRepository() {
        // A `by lazy` property of App's companion is backed by a static field named after the
        // property with a $delegate suffix, which holds the Lazy object; since the field is
        // static, it is read with a null receiver.
        val lazy = App::class.java.getDeclaredField("bonusRepository\$delegate").apply { isAccessible = true }.get(null)
        // Writing the default lazy's _value field directly makes later reads return the new
        // repository, whether or not the lazy had already run its initializer.
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, BonusRepository(App.instance))
    }

    /** Opens the picture from the pandas grid, as a user does, and lets its surface be created. */
    private fun openPicture(createSurface: Boolean = true): ColorFragment {
        // Goes straight to the category screen with "pandas" as its argument, skipping the main
        // screen's list.
        AppTestSupport.navController(activity).navigate(MainFragmentDirections.actionGlobalCategoryFragment("pandas"))
        settle()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolls first because findViewHolderForAdapterPosition finds only bound holders;
        // position 6 is the seventh tile, and the !! below fails if it is still unbound.
        grid.scrollToPosition(6)
        settle(300)
        AppTestSupport.click(grid.findViewHolderForAdapterPosition(6)!!.itemView.findViewById(R.id.itemView))
        settle()
        assertEquals(R.id.colorFragment, AppTestSupport.navController(activity).currentDestination?.id)
        val fragment = currentFragment() as ColorFragment
        assertEquals(picture, fragment.viewModel.id)
        // The window system creates the surface once the view is laid out.
        val surface = fragment.binding.colorSurfaceView
        // The callbacks are copied with toList before the loop, so a callback may change the
        // holder's list while it runs without breaking the iteration.
        if (createSurface) shadowOf(surface).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(surface.holder) }
        settle(300)
        return fragment
    }

    /**
     * The host's primary navigation fragment is the fragment of the current destination; the !!
     * fails fast when there is none.
     */
    private fun currentFragment() =
        (activity.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The view model's cell grid, whose width, height and getPoint the helpers below use.
     */
    private val ColorFragment.field get() = viewModel.field2Model

    /** A tap (down and up on one spot) on the centre of cell (x, y) of the fitted picture. */
    private fun ColorFragment.tapCell(x: Int, y: Int) {
        val view = binding.colorSurfaceView
        // The picture is fitted whole and centred, so it is valid only while the view is not
        // zoomed. For a 1080 x 1500 px view, scale = min(1080/16, 1500/16) = 67.5, and cell (8, 8)
        // lands at x = 0 + 8.5 * 67.5 = 573.75, y = (1500 - 1080) / 2 + 573.75 = 783.75.
        val scale = minOf(view.width.toFloat() / field.width, view.height.toFloat() / field.height)
        tapAt(view, (view.width - scale * field.width) / 2 + (x + 0.5f) * scale,
            (view.height - scale * field.height) / 2 + (y + 0.5f) * scale)
    }

    private fun tapAt(view: View, px: Float, py: Float) {
        val time = SystemClock.uptimeMillis()
        // Both events are at the same point, so nothing reads as movement; the up event is stamped
        // 50 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, px, py, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, px, py, 0))
        // Gives the screen time to apply the tap before the caller asserts.
        settle(300)
    }

    private fun ColorFragment.pickColor(color: Int) {
        // The palette's adapter position is taken to equal the index of the colour in the view
        // model's list.
        val index = viewModel.colors.value!!.indexOfFirst { it.fieldColor.color == color }
        AppTestSupport.click(binding.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    private fun ColorFragment.useBonus(type: Bonus.Type) = AppTestSupport.click(binding.bonusPanel.getBonusView(type))

    /** Finishes the picture with the magic stick and pour, which opens the share screen. */
    private fun ColorFragment.finishToShare() {
        // The magic stick on the corner cell paints the background, then pour on the centre cell
        // paints the pink disc, which leaves nothing uncoloured.
        useBonus(Bonus.Type.magicStick)
        tapCell(0, 0)
        settle()
        useBonus(Bonus.Type.pour)
        tapCell(8, 8)
        assertTrue(waitUntil { AppTestSupport.navController(this@ColorJobsTest.activity).currentDestination?.id == R.id.shareFragment })
        settle()
    }

    /** The render thread paints a bonus's cells; this waits for them. */
    private fun waitUntil(condition: () -> Boolean): Boolean {
        // Up to 30 rounds of settle(100), checking before each one and once more after the last,
        // so about 3 s of looper time in all.
        repeat(30) { if (condition()) return true; settle(100) }
        return condition()
    }

    private fun ColorFragment.pxText(): String =
        ((binding.back.parent as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() }

    private fun ColorFragment.cells(predicate: (Int, Int) -> Boolean): List<Pair<Int, Int>> =
        (0 until field.width).flatMap { x -> (0 until field.height).filter { y -> predicate(x, y) }.map { y -> x to y } }

    /**
     * True for an empty list.
     */
    private fun ColorFragment.allRight(cells: List<Pair<Int, Int>>) = cells.all { (x, y) -> field.getPoint(x, y).hasRightColor }

    /**
     * A snapshot of every bonus type's count, read from this test's fresh repository.
     */
    private fun counts() = Bonus.Type.values().associateWith { App.bonusRepository.getCount(it) }

    private fun used(type: Bonus.Type) = App.statisticsRepository.getCounter(StatisticsRepository.getUsedBonusKey(type))

    /** The last dialog shown that holds the view id (the app's dialogs differ by their layouts). */
    private fun dialogWith(id: Int) =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.findViewById<View>(id) != null }

    /**
     * The !! fails the test when no dialog with the id was ever shown.
     */
    private fun clickInDialog(id: Int) = AppTestSupport.click(dialogWith(id)!!.findViewById(id))

    @Test
    fun tapsPaintCellsWithThePickedColourAndProgressIsSavedOnLeaving() {
        launch()
        var fragment = openPicture()
        // The centre cell lies inside the disc, so its original colour is the pink.
        val pink = fragment.field.getPoint(8, 8).origColor
        // Two palette entries: the pink and the background colour.
        assertEquals(2, fragment.binding.recyclerView.adapter!!.itemCount)
        // 256 = 16 x 16 cells.
        assertEquals("0/256 px", fragment.pxText())

        fragment.pickColor(pink)
        assertTrue(fragment.viewModel.colors.value!!.single { it.isActive }.fieldColor.color == pink)
        fragment.tapCell(8, 8)
        assertEquals(pink, fragment.field.getPoint(8, 8).color)
        assertEquals("1/256 px", fragment.pxText())
        // The gift progress is a percentage of cells coloured right: 1 of 256 is 100 / 256, about
        // 0.39.
        assertEquals(100f / 256, fragment.binding.giftProgress.progress, 0.001f)

        // A wrong colour is painted but not counted; it vibrates only while the preference is on.
        val vibrator = shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        App.preferenceRepository.setEnabled(Preference.VibrationMistake, false)
        fragment.tapCell(0, 0)
        // A wrong colour still lands on the cell.
        assertEquals(pink, fragment.field.getPoint(0, 0).color)
        assertEquals(0L, vibrator.milliseconds)
        App.preferenceRepository.setEnabled(Preference.VibrationMistake, true)
        fragment.tapCell(1, 0)
        // With the preference on, one wrong tap vibrates for 10 ms.
        assertEquals(10L, vibrator.milliseconds)
        // Neither of the wrong taps is counted.
        assertEquals("1/256 px", fragment.pxText())

        // The toolbar icon zooms in to the maximum and back out.
        AppTestSupport.click(fragment.binding.toolbarRightIcon)
        assertTrue(fragment.binding.colorSurfaceView.isScaled)
        AppTestSupport.click(fragment.binding.toolbarRightIcon)
        assertFalse(fragment.binding.colorSurfaceView.isScaled)
        // Each frame is cleared with the theme's background, so no copy of the zoomed picture
        // stays beside the fitted one.
        val frame = fragment.binding.colorSurfaceView.frameBuffer!!
        // Passes the theme colour through a 1 x 1 RGB_565 bitmap, so the expected value has that
        // format's 16-bit rounding.
        val background = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
            .apply { eraseColor(activity.getColor(R.color.colorBackground)) }.getPixel(0, 0)
        // Polled, because the next frame is drawn asynchronously.
        assertTrue(waitUntil { frame.getPixel(0, 0) == background })

        // Back leaves the screen; the preview shows the painted cell and reopening restores it.
        AppTestSupport.click(fragment.binding.back)
        assertEquals(R.id.categoryFragment, AppTestSupport.navController(activity).currentDestination?.id)
        // getPreview suspends, so runBlocking waits for it on the test thread.
        val preview = runBlocking { fragment.viewModel.previewRepository.getPreview(PixelArt2(picture)) }!!
        // 17 / 32 is the centre of cell 8 of 16 (8.5 / 16), whatever the preview's size in pixels.
        assertEquals(pink, preview.getPixel(preview.width * 17 / 32, preview.height * 17 / 32))
        // Reopening makes a new fragment, so the reference is replaced.
        fragment = openPicture()
        assertEquals("1/256 px", fragment.pxText())
        assertTrue(fragment.field.getPoint(8, 8).hasRightColor)
        // The wrong colour painted earlier is restored as well.
        assertEquals(pink, fragment.field.getPoint(1, 0).color)
    }

    @Test
    fun eachBonusPaintsWhatItsUsingComputesAndIsCountedAndSpent() {
        launch()
        val fragment = openPicture()
        val before = counts()
        val field = fragment.field
        val pink = field.getPoint(8, 8).origColor

        // Roller: a square of half-size 16 / 14 = 1 (cells 1..2 x 7..8), one charge per cell.
        fragment.useBonus(Bonus.Type.roller)
        fragment.tapCell(2, 8)
        assertTrue(fragment.allRight(fragment.cells { x, y -> x in 1..2 && y in 7..8 }))
        // Four cells are painted, so four charges are spent and four uses counted.
        assertEquals(before[Bonus.Type.roller]!! - 4, App.bonusRepository.getCount(Bonus.Type.roller))
        assertEquals(4, used(Bonus.Type.roller))

        // Bomb: a disc of radius 16 / 5 = 3.
        val disc = fragment.cells { x, y -> Math.hypot((x - 8).toDouble(), (y - 8).toDouble()) <= 3 }
        fragment.useBonus(Bonus.Type.bomb)
        fragment.tapCell(8, 8)
        assertTrue(waitUntil { fragment.allRight(disc) })
        // (8, 4) is 4 cells from the centre, outside the radius, so it stays unpainted.
        assertFalse(field.getPoint(8, 4).hasRightColor)
        assertEquals(before[Bonus.Type.bomb]!! - 1, App.bonusRepository.getCount(Bonus.Type.bomb))
        assertEquals(1, used(Bonus.Type.bomb))

        // Magic stick: the background, one region of the touched colour.
        val background = fragment.cells { x, y -> field.getPoint(x, y).origColor != pink }
        fragment.useBonus(Bonus.Type.magicStick)
        fragment.tapCell(0, 0)
        assertTrue(waitUntil { fragment.allRight(background) })
        assertEquals(before[Bonus.Type.magicStick]!! - 1, App.bonusRepository.getCount(Bonus.Type.magicStick))
        assertEquals(1, used(Bonus.Type.magicStick))

        // The last bomb spent opens the bonus-for-ad dialog (once the screen is 2 s old, by the clock).
        App.bonusRepository.setCount(1, Bonus.Type.bomb)
        Thread.sleep(2000)
        fragment.useBonus(Bonus.Type.bomb)
        // The bomb count goes from 1 to 0 on this tap, which is what brings up the dialog.
        fragment.tapCell(8, 2)
        assertEquals(0, App.bonusRepository.getCount(Bonus.Type.bomb))
        // The pour_video view identifies the bonus-for-ad dialog among the recorded dialogs.
        assertTrue(dialogWith(R.id.pour_video)!!.isShowing)
        // Closed here so the later clicks reach the colour screen.
        clickInDialog(R.id.pour_close)

        // Prompt: with no colour active it picks pink and zooms on its first uncoloured cell.
        val target = fragment.cells { x, y -> field.getPoint(x, y).origColor == pink && !field.getPoint(x, y).hasRightColor }.first()
        fragment.useBonus(Bonus.Type.prompt)
        assertEquals(pink, fragment.binding.colorSurfaceView.activeColor)
        assertTrue(fragment.binding.colorSurfaceView.isScaled)
        assertEquals(before[Bonus.Type.prompt]!! - 1, App.bonusRepository.getCount(Bonus.Type.prompt))
        assertEquals(1, used(Bonus.Type.prompt))
        val view = fragment.binding.colorSurfaceView
        // The test relies on the prompt's zoom putting that cell under the view's centre, so a tap
        // there paints it.
        tapAt(view, view.width / 2f, view.height / 2f)
        assertTrue(field.getPoint(target.first, target.second).hasRightColor)

        // Pour: every cell of the touched colour, which completes the picture.
        fragment.useBonus(Bonus.Type.pour)
        // The view is still zoomed onto a pink cell, so pour fills the remaining pink cells, and
        // with the background already done the picture is complete.
        tapAt(view, view.width / 2f, view.height / 2f)
        assertTrue(waitUntil { fragment.viewModel.pixelColoringLiveData.value!!.isCompleted })
        assertEquals(before[Bonus.Type.pour]!! - 1, App.bonusRepository.getCount(Bonus.Type.pour))
        assertEquals(1, used(Bonus.Type.pour))
    }

    @Test
    fun theBonusForAdDialogGivesTheBonusForAVideoOrOpensPremium() {
        launch()
        val fragment = openPicture()
        App.bonusRepository.setCount(0, Bonus.Type.pour)
        // Lets the panel show the new zero count before the bonus is tapped.
        settle()

        // Using a bonus that has none left opens the offer dialog instead.
        fragment.useBonus(Bonus.Type.pour)
        clickInDialog(R.id.pour_close)
        assertFalse(dialogWith(R.id.pour_close)!!.isShowing)
        // Closing the dialog gives nothing.
        assertEquals(0, App.bonusRepository.getCount(Bonus.Type.pour))

        Thread.sleep(500) // the dialog opens at most once in 500 ms, by the clock
        fragment.useBonus(Bonus.Type.pour)
        // The amount is read from the dialog rather than fixed in the test.
        val offered = dialogWith(R.id.pour_count)!!.findViewById<TextView>(R.id.pour_count).text.toString().toInt()
        clickInDialog(R.id.pour_video)
        assertFalse(dialogWith(R.id.pour_video)!!.isShowing)
        // After the video button, the count goes from 0 to exactly the amount offered.
        assertEquals(offered, App.bonusRepository.getCount(Bonus.Type.pour))
        // The panel's view shows the new count too.
        assertEquals(offered, fragment.binding.bonusPanel.getBonusView(Bonus.Type.pour).count)

        App.bonusRepository.setCount(0, Bonus.Type.pour)
        Thread.sleep(500)
        fragment.useBonus(Bonus.Type.pour)
        // The third button leads to the premium screen instead of giving a bonus.
        clickInDialog(R.id.pour_sub)
        assertEquals(R.id.premiumFragment, AppTestSupport.navController(activity).currentDestination?.id)
    }

    @Test
    fun aReachedGiftOpensItsDialogAndGivesItsRewardsOnceOrTwiceForAnAd() {
        launch()
        val fragment = openPicture()
        val gifts = fragment.binding.giftProgress
        val pink = fragment.field.getPoint(8, 8).origColor

        // The background is 108 of 256 cells: 42 %.
        fragment.useBonus(Bonus.Type.magicStick)
        fragment.tapCell(0, 0)
        // The first gift sits at 40 %, so it becomes reachable once the background is done.
        assertTrue(waitUntil { gifts.progress >= 40f })
        AppTestSupport.click(gifts.getGiftImage(1)!!)
        // The second gift, at 70 %, is not reached yet, so clicking it opens no dialog.
        assertNull(dialogWith(R.id.just_get))

        var before = counts()
        AppTestSupport.click(gifts.getGiftImage(0)!!)
        clickInDialog(R.id.just_get)
        // Taking the gift without an ad adds 1 to exactly two bonus types.
        assertEquals(2, counts().count { (type, count) -> count == before[type]!! + 1 })
        assertTrue(App.giftRepository.isGiftOpened("${picture}_40"))
        // An opened gift's image is removed from the bar.
        assertNull(gifts.getGiftImage(0))

        // Pink cells tapped one by one up to 70 %.
        fragment.pickColor(pink)
        // 108 + 72 = 180 of 256 cells is 70.3 %, the first count to reach 70 %; 71 taps would give
        // 179 / 256, which is 69.9 %.
        fragment.cells { x, y -> fragment.field.getPoint(x, y).origColor == pink }.take(72)
            .forEach { (x, y) -> fragment.tapCell(x, y) }
        assertTrue(gifts.progress >= 70f)
        before = counts()
        AppTestSupport.click(gifts.getGiftImage(1)!!)
        clickInDialog(R.id.get_x2)
        // The ad choice gives 2 of each of the two bonuses instead of 1.
        assertEquals(2, counts().count { (type, count) -> count == before[type]!! + 2 })
        assertTrue(App.giftRepository.isGiftOpened("${picture}_70"))
        assertNull(gifts.getGiftImage(1))
        // The next gift is still waiting.
        assertNotNull(gifts.getGiftImage(2))
    }

    @Test
    fun closedScreensLeaveNoPulseRingOrRateAnimationRunning() {
        launch()
        // The baseline is taken before the screen opens, so animators already running elsewhere do
        // not count.
        val running = AppTestSupport.runningAnimators()
        val fragment = openPicture()
        fragment.useBonus(Bonus.Type.magicStick)
        fragment.tapCell(0, 0)
        assertTrue(waitUntil { fragment.binding.giftProgress.progress >= 40f })
        val surface = fragment.binding.colorSurfaceView
        // The surface is destroyed before the screen is popped, as the window system does when a
        // screen leaves.
        shadowOf(surface).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceDestroyed(surface.holder) }
        // Pops back to the main screen and keeps it.
        AppTestSupport.navController(activity).popBackStack(R.id.mainFragment, false)
        settle()
        // Every animator the colour screen started must have ended.
        assertEquals(running, AppTestSupport.runningAnimators())

        // The rate dialog closed before its last icons start.
        AppTestSupport.navController(activity).navigate(MainFragmentDirections.actionGlobalRateDialog())
        settle(300)
        val rate = (activity.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<RateDialog>().single()
        AppTestSupport.click(rate.requireView().findViewById(R.id.later))
        // Long enough for icons that start late to have started if the dialog had not stopped
        // them.
        settle(2000)
        assertEquals(running, AppTestSupport.runningAnimators())
    }

    @Test
    fun theFloatingBonusAppearsOnItsTimerAndGivesItsBonusForAnAd() {
        launch()
        val fragment = openPicture()
        val floating = fragment.binding.floatingBonusView
        assertFalse(floating.isShown)

        // The timer's 30 s period is shortened to 1 s; a resume restarts the timer.
        ColorFragment::class.java.getDeclaredField("floatingBonusShowPeriod").apply { isAccessible = true }.setLong(fragment, 1000L)
        controller.pause().resume()
        // Up to 40 rounds of a 50 ms real sleep plus settle(100), so both wall-clock time and
        // looper time pass.
        repeat(40) { if (!floating.isShown) { Thread.sleep(50); settle(100) } }
        assertTrue(floating.isShown)
        // 72 dp converted to pixels for this screen's density.
        val size = (72 * activity.resources.displayMetrics.density).toInt()
        assertEquals(size to size, floating.getChildAt(0).let { it.width to it.height })

        val before = counts()
        // The count shown on the floating bonus.
        val count = floating.count
        AppTestSupport.click(floating.getChildAt(0))
        assertFalse(floating.isShown)
        // Exactly one bonus type changes, and it changes by the count shown.
        val gained = counts().filter { (type, n) -> n != before[type] }
        assertEquals(1, gained.size)
        assertEquals(before[gained.keys.single()]!! + count, gained.values.single())
    }

    @Test
    fun theFirstOpenAndTheHelpItemShowTheTwoPageInstruction() {
        launch()
        // Cleared before opening so the first-open instruction shows; it is written at once so the
        // value is stored before the screen reads it.
        writeBooleanImmediately(activity, "INSTRUCTION", false)
        val fragment = openPicture()

        val first = dialogWith(R.id.videoView)!!
        val title = { dialog: AlertDialog -> dialog.findViewById<TextView>(R.id.title).text.toString() }
        assertTrue(first.isShowing)
        // Set once the instruction is shown, so later opens skip it.
        assertTrue(readBoolean(activity, "INSTRUCTION"))
        assertEquals(activity.getString(R.string.instruction_bomb_bonus_title), title(first))
        AppTestSupport.click(first.findViewById(R.id.next))
        assertEquals(activity.getString(R.string.instruction_magic_stick_bonus_title), title(first))
        AppTestSupport.click(first.findViewById(R.id.next))
        // Next on the second and last page closes the dialog.
        assertFalse(first.isShowing)

        // The five bonuses and help all fit on the screen.
        val panel = fragment.binding.bonusPanel.linearLayout!!
        // Five bonus items plus the help item.
        assertEquals(6, panel.childCount)
        for (item in (0 until panel.childCount).map { panel.getChildAt(it) }) {
            val left = IntArray(2).also { item.getLocationOnScreen(it) }[0]
            // Each item has a width and ends within the window at this screen width.
            assertTrue(item.width > 0 && left + item.width <= activity.window.decorView.width)
        }
        // The last child is the help item.
        AppTestSupport.click(panel.getChildAt(panel.childCount - 1))
        val help = dialogWith(R.id.videoView)!!
        // Help opens a new dialog, starting again at the first page.
        assertTrue(help !== first && help.isShowing)
        assertEquals(activity.getString(R.string.instruction_bomb_bonus_title), title(help))
    }

    @Test
    fun aFinishedPictureOpensShareWhichSharesTheImageAndTheFirstOfferedRating() {
        launch()
        val fragment = openPicture()
        fragment.finishToShare()

        // J13: the preview at 600 px wide, the size, and the counted colouring.
        val image = activity.findViewById<ImageView>(R.id.share_img)
        // The share preview is 600 px wide for this 16 x 16 picture.
        assertEquals(600, (image.drawable as BitmapDrawable).bitmap.width)
        assertEquals("16x16 ${activity.getString(R.string.pixels)}", activity.findViewById<TextView>(R.id.image_size).text.toString())
        // The finished picture is counted once in the total and once in its category.
        assertEquals(1, App.statisticsRepository.getCounter(StatisticsRepository.CounterKeys.ColoredImage.name))
        assertEquals(1, App.statisticsRepository.getCounter(StatisticsRepository.getColoredImageCategoryKey("pandas")))

        AppTestSupport.click(activity.findViewById(R.id.share))
        // nextStartedActivity takes the intent off the queue, so a later call sees only newer
        // starts.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // A content URI whose authority is the app's package name, not a file path.
        assertEquals("content", uri.scheme)
        assertEquals("com.jalvitra.pixelart", uri.authority)
        // The PNG is written to images/image.png in the cache folder.
        assertTrue(File(activity.cacheDir, "images/image.png").length() > 0)
        assertEquals(1, App.statisticsRepository.getCounter(StatisticsRepository.CounterKeys.SharedImages.name))

        // J14: the first coloured picture offers the rating a second later.
        val host = activity.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment
        // The rating dialog is a child of the navigation host, and exactly one is present.
        val rate = host.childFragmentManager.fragments.filterIsInstance<RateDialog>().single()
        AppTestSupport.click(rate.requireView().findViewById(R.id.rate))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.jalvitra.pixelart", store.dataString)
        AppTestSupport.click(rate.requireView().findViewById(R.id.later))
        // Later dismisses the dialog.
        assertTrue(host.childFragmentManager.fragments.none { it is RateDialog })

        // Complete leaves the share screen for the category grid.
        AppTestSupport.click(activity.findViewById(R.id.complete))
        assertEquals(R.id.categoryFragment, AppTestSupport.navController(activity).currentDestination?.id)
    }

    @Test
    fun aColouringIsLoadedOnceAndASurfaceGoneBeforeItDrewClosesQuietly() {
        launch()
        // Opened without surfaceCreated, so drawing never started.
        val fragment = openPicture(createSurface = false)
        // The surface goes before its render thread ever started.
        val surface = fragment.binding.colorSurfaceView
        // Destroying a surface that was never drawn on must not throw.
        shadowOf(surface).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceDestroyed(surface.holder) }

        // Loading a colouring builds its colour list once: the list a colour is picked on stays.
        val model = with(fragment.viewModel) { ColorViewModel(activity, pixelColoringRepository, previewRepository, bonusRepository) }
        model.init(picture, "")
        val colors = model.colors.value
        settle()
        // The list is taken right after init, before settle, and is still the same object
        // afterwards, so the rest of the load does not replace it.
        assertSame(colors, model.colors.value)
    }

    @Test
    fun aPreviewThatCannotBeSavedLeavesShareWithNothingToShare() {
        launch()
        val fragment = openPicture()
        // A folder stands where the picture's preview file goes, so no preview can be written:
        // it is built once, and there is none to show.
        File(activity.filesDir, "previews/$picture").apply { delete(); mkdirs() }
        var built = 0
        // A fake that never has stored metadata, so every request builds it again, and that counts
        // each save.
        val metadata = object : FieldMetadataRepository {
            override fun getMetadata(id: String): FieldMetadata? = null
            override fun saveMetadata(id: String, metadata: FieldMetadata) { built++ }
        }
        // A separate preview repository that uses the fake.
        val previews = PreviewRepository2Impl(activity, metadata, PixelColoringRepository3Impl(activity))
        assertNull(runBlocking { previews.getPreview(PixelArt2(picture)) })
        // The preview is built exactly once, and null is returned.
        assertEquals(1, built)

        fragment.finishToShare()
        // The cast allows a null drawable, so both a missing drawable and a missing bitmap give
        // null.
        assertNull((activity.findViewById<ImageView>(R.id.share_img).drawable as BitmapDrawable?)?.bitmap)
        AppTestSupport.click(activity.findViewById(R.id.share))
        // With nothing to share, no chooser is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun leavingTheShareScreenBeforeItLoadedStopsTheLoading() {
        launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment
        val errors = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on any thread are collected, so a failure in background loading shows
        // up in the assert below.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += e }
        try {
            // The arguments are the picture and "x".
            AppTestSupport.navController(activity).navigate(ColorFragmentDirections.actionGlobalShareFragment(picture, "x"))
            // Runs the transaction now so the share screen exists and has begun loading before it
            // is popped.
            host.childFragmentManager.executePendingTransactions()
            AppTestSupport.navController(activity).popBackStack()
            host.childFragmentManager.executePendingTransactions()
            // Gives any loading still running time to finish or fail.
            settle(500)
        } finally {
            // Restored in finally, so one test's handler does not catch the next test's errors.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Compared with an empty list so any exception appears in the failure message.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
