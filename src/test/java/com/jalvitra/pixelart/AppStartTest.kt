/*
 * Robolectric test of both start paths of MainActivity, each captured in a screenshot. It checks
 * the tutorial destination on a first start, and the home tab with its pager, bottom navigation
 * and category list on a later start.
 */
package com.jalvitra.pixelart

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a device would (the real manifest, App and MainActivity) and writes a
 * screenshot of each start: `mvn -B test -Dtest=AppStartTest` gives target/start-first.png and
 * target/start-later.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStartTest {

    @Test
    fun firstStartShowsTheTutorialAndALaterStartTheHomeTab() {
        // firstStart = true stores the INSTRUCTION flag as false before MainActivity is built.
        val first = AppTestSupport.launch(firstStart = true).get()
        AppTestSupport.screenshot(first, "start-first.png")
        assertEquals(R.id.instructionFragment, AppTestSupport.navController(first).currentDestination?.id)

        val later = AppTestSupport.launch().get()
        // ViewPager2 holds its pages in an inner RecyclerView, its first child, and that view
        // gives access to the page view holders.
        val pager = later.findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        val preview = { pager.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.image)?.drawable }
        // Polls at most 50 times, 200 ms of app time each (about 10 s), until the first page's
        // image has a drawable. The preview may appear only after several looper turns.
        repeat(50) { if (preview() == null) AppTestSupport.settle(200) }
        AppTestSupport.screenshot(later, "start-later.png")
        assertNotNull(preview())
        assertEquals(R.id.mainFragment, AppTestSupport.navController(later).currentDestination?.id)
        assertTrue(later.findViewById<View>(R.id.view_pager).isShown)
        assertTrue(later.findViewById<View>(R.id.bottomNavigationView).isShown)
        val categories = later.findViewById<RecyclerView>(R.id.recyclerView)
        // Every category in the repository must have a row in the adapter.
        assertEquals(App.categoryRepository.getCategories().size, categories.adapter!!.itemCount)
        assertTrue(categories.findViewHolderForAdapterPosition(0)!!.itemView.isShown)
    }
}
