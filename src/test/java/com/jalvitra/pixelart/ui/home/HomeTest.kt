/*
 * Launches MainActivity and checks the home pager over the first category. It covers each page's
 * preview, progress and counter, arrows that stop at both ends, and whether the power or ad button
 * shows depending on whether the picture is locked. It also unlocks pictures through the ad button
 * and the lock dialog. Finally it checks that a rebuilt home runs no extra animators and that
 * destroying the activity restores the purchaseUpdate observer count.
 */
package com.jalvitra.pixelart.ui.home

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.AppTestSupport
import com.jalvitra.pixelart.MainActivity
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.data.coloring.three.models.PixelArt3
import com.jalvitra.pixelart.ui.main.MainFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home pager (J2), unlocking its locked pictures with an ad (J3) and the lock dialog (J4). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * isShown is true only when the view and every ancestor are visible, so a button inside a
     * hidden layout reads as not shown.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).isShown

    /**
     * The lock check asks App.repository about a PixelArt3 for the id with premium set to true.
     */
    private fun MainActivity.isLocked(id: String) = App.repository.isLocked(PixelArt3(id, premium = true))

    @Test
    fun homePagesThroughTheFirstCategoryWithClampedArrowsAndOpensSettings() {
        val activity = AppTestSupport.launch().get()
        val first = App.categoryRepository.getCategories()[0].items
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(first.size, pager.adapter!!.itemCount)

        // The first page: preview, progress and counter (3D pictures store no size); 3d_1 is
        // free, so "open" shows.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull((page.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap)
        assertEquals(activity.getString(R.string.progress) + " 0%", activity.text(R.id.progress_text))
        assertEquals("1/${first.size}", activity.text(R.id.counter))
        assertTrue(activity.shown(R.id.layout_power_button))
        assertFalse(activity.shown(R.id.layout_add_button))

        // On the first page, prev changes nothing and the counter stays 1/N.
        AppTestSupport.click(activity.findViewById(R.id.prev_view_pager))
        assertEquals("1/${first.size}", activity.text(R.id.counter))

        // The second picture is premium: the ad button shows instead.
        AppTestSupport.click(activity.findViewById(R.id.next_view_pager))
        assertEquals("2/${first.size}", activity.text(R.id.counter))
        assertEquals(1, pager.currentItem)
        assertTrue(activity.shown(R.id.layout_add_button))
        assertFalse(activity.shown(R.id.layout_power_button))

        // N more clicks from page 2 would run past the end. Instead the counter stops at N/N and
        // currentItem at N - 1; with 5 pictures, for example, it stops at 5/5 and item 4.
        repeat(first.size) { AppTestSupport.click(activity.findViewById(R.id.next_view_pager)) }
        assertEquals("${first.size}/${first.size}", activity.text(R.id.counter))
        assertEquals(first.size - 1, pager.currentItem)

        AppTestSupport.click(activity.findViewById(R.id.settings))
        assertEquals(R.id.settingsFragment, AppTestSupport.navController(activity).currentDestination?.id)
    }

    @Test
    fun theAdButtonUnlocksTheLockedPictureWithoutPremium() {
        val activity = AppTestSupport.launch().get()
        AppTestSupport.click(activity.findViewById(R.id.next_view_pager))
        // After one next, the pager shows the second picture, 3d_2, which is still locked.
        assertTrue(activity.isLocked("3d_2"))

        AppTestSupport.click(activity.findViewById(R.id.layout_add_button))

        // The unlock comes from the ad, not from premium: the picture is recorded as opened with
        // ads and App.isPremium stays false.
        assertTrue(App.repository.isOpenedWithAds(PixelArt3("3d_2")))
        assertFalse(activity.isLocked("3d_2"))
        assertTrue(activity.shown(R.id.layout_power_button))
        assertFalse(activity.shown(R.id.layout_add_button))
        assertFalse(App.isPremium)
    }

    @Test
    fun theLockDialogUnlocksWithAnAdOpensPremiumOrCloses() {
        val activity = AppTestSupport.launch().get()
        val nav = AppTestSupport.navController(activity)

        // The dialog opens through the global action with the picture's id, and its buttons are
        // found in the top fragment's view.
        nav.navigate(MainFragmentDirections.actionGlobalLockDialog("3d_2"))
        AppTestSupport.settle()
        assertEquals(R.id.lockDialog, nav.currentDestination?.id)
        AppTestSupport.click(lockDialogView(activity).findViewById(R.id.ad))
        assertFalse(activity.isLocked("3d_2"))
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)

        nav.navigate(MainFragmentDirections.actionGlobalLockDialog("3d_3"))
        AppTestSupport.settle()
        // Cancel only closes the dialog, and 3d_3 stays locked.
        AppTestSupport.click(lockDialogView(activity).findViewById(R.id.cancel))
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertTrue(activity.isLocked("3d_3"))

        nav.navigate(MainFragmentDirections.actionGlobalLockDialog("3d_3"))
        AppTestSupport.settle()
        // Premium navigates to the premium screen without unlocking the picture.
        AppTestSupport.click(lockDialogView(activity).findViewById(R.id.premium))
        assertEquals(R.id.premiumFragment, nav.currentDestination?.id)
        assertTrue(activity.isLocked("3d_3"))
    }

    @Test
    fun aRecreatedHomeRunsOneSetOfPulsesAndAClosedAppLeavesNoPurchaseObserver() {
        // Taken before launch, so the final count can be compared with the state before the app
        // started.
        val observers = AppTestSupport.observers(App.purchaseUpdate)
        val controller = AppTestSupport.launch()
        // Records the animators running once home is up. A rebuilt home must match this count
        // rather than start a second set.
        val running = AppTestSupport.runningAnimators()

        AppTestSupport.click(controller.get().findViewById(R.id.settings))
        // Going to settings and back rebuilds home's view.
        AppTestSupport.navController(controller.get()).popBackStack()
        AppTestSupport.settle()
        assertEquals(running, AppTestSupport.runningAnimators())

        controller.pause().stop().destroy()
        assertEquals(observers, AppTestSupport.observers(App.purchaseUpdate))
    }

    /**
     * The lock dialog is the last fragment in the primary navigation fragment's child manager,
     * which is the one on top.
     */
    private fun lockDialogView(activity: MainActivity): View =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .fragments.last().requireView()
}
