/*
 * Drives the category grid in MainActivity under Robolectric. A category screen is opened either
 * by navigation or from the home list. Each tile is reached by scrolling the grid and looking up
 * its bound view holder, and taps or double taps on the tile's itemView open, unlock or like its
 * picture. The favourites tab is then checked against those likes, and the purchaseUpdate observer
 * count is compared before and after a visit to the grid.
 */
package com.jalvitra.pixelart.ui.home

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.AppTestSupport
import com.jalvitra.pixelart.MainActivity
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.base.BaseRecyclerAdapter
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.two.PixelColoringRepository2Impl
import com.jalvitra.pixelart.ui.color.color3.LibGdxActivity
import com.jalvitra.pixelart.ui.main.MainFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The category grid (J5) and liking its pictures into the favourites tab (J6). */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    /**
     * Navigates with the global category action and settles so the fragment is laid out. It then
     * looks up R.id.recyclerView across the whole activity, so the list it returns is whichever
     * one with that id the activity holds at the time. Call it only while the category screen is
     * showing.
     */
    private fun openCategory(activity: MainActivity, id: String): RecyclerView {
        AppTestSupport.navController(activity).navigate(MainFragmentDirections.actionGlobalCategoryFragment(id))
        AppTestSupport.settle()
        return activity.findViewById(R.id.recyclerView)
    }

    /**
     * A view holder exists only for a laid-out position. Scrolling there and settling 300 ms binds
     * it. The !! fails the test when the position is past the adapter's end or still unbound.
     */
    private fun tile(grid: RecyclerView, position: Int): View {
        grid.scrollToPosition(position)
        AppTestSupport.settle(300)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Checks only the view's own visibility flag, not its ancestors', unlike isShown.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** A tap is told from a double tap by time: the single tap is reported once the interval passes. */
    private fun tap(tile: View) = AppTestSupport.click(tile.findViewById(R.id.itemView))

    /**
     * The first click goes straight to performClick with no settling in between. The second,
     * through AppTestSupport.click, therefore follows close behind and counts as the second half
     * of a double tap rather than a separate tap.
     */
    private fun doubleTap(tile: View) {
        tile.findViewById<View>(R.id.itemView).performClick()
        AppTestSupport.click(tile.findViewById(R.id.itemView))
    }

    @Test
    fun theGridShowsTheCategoryAndATapOpensOrUnlocks() {
        val activity = AppTestSupport.launch().get()
        val grid = openCategory(activity, "nature")
        assertEquals("Nature", activity.findViewById<TextView>(R.id.title).text.toString())
        // The grid holds one tile per picture that the category repository lists for the category.
        assertEquals(App.categoryRepository.getCategory("nature")!!.items.size, grid.adapter!!.itemCount)

        val free = tile(grid, 0)
        assertNotNull((free.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap)
        // The size label is width and height in digits, such as 32x32.
        assertTrue(free.findViewById<TextView>(R.id.size).text.matches(Regex("\\d+x\\d+")))
        assertEquals("0%", free.findViewById<TextView>(R.id.progress_text).text.toString())
        assertEquals(4, free.findViewById<ViewGroup>(R.id.diff_view).childCount)
        assertFalse(free.shown(R.id.premium))
        assertFalse(free.shown(R.id.favorite))

        // "nature (6).png" is premium: a tap unlocks it through the ad and the lock mark goes.
        assertTrue(tile(grid, 5).shown(R.id.premium))
        // Tile 5 is reached by position, which here is the picture "nature (6).png".
        tap(tile(grid, 5))
        assertTrue(App.repository.isOpenedWithAds(PixelArt("nature (6).png")))
        // Unlocking leaves the user on the grid instead of opening the picture.
        assertEquals(R.id.categoryFragment, AppTestSupport.navController(activity).currentDestination?.id)
        // The tile is looked up again after the tap, because only the rebound view shows whether
        // the premium mark went away.
        assertFalse(tile(grid, 5).shown(R.id.premium))

        // A free picture opens straight into the colouring fragment.
        tap(tile(grid, 0))
        assertEquals(R.id.colorFragment, AppTestSupport.navController(activity).currentDestination?.id)
    }

    @Test
    fun homeOpensACategoryWhoseTilesOpenEachKindOfPictureButNotAFinishedOne() {
        val activity = AppTestSupport.launch().get()
        val nav = AppTestSupport.navController(activity)
        val repository = PixelColoringRepository2Impl(activity)
        val finished = repository.getPixelColoring("nature (2).png")
        // Every pixel gets its original colour, so the picture counts as finished. Index i maps to
        // column i % width and row i / width; with width 32, for example, i = 33 gives (1, 1).
        finished.field.pixels.forEachIndexed { i, point -> finished.paintPoint(arrayOf(i % finished.field.width, i / finished.field.width), point.origColor) }
        // The finished state is saved before the grid opens, so the grid shows it from the start.
        repository.savePixelColoring("nature (2).png", finished)
        // Clicks the home category with the given name, taking its position from the repository's
        // category order. It checks the title that opens and returns the grid now on show.
        val openFromHome = { name: String ->
            val categories = activity.findViewById<RecyclerView>(R.id.recyclerView)
            val position = App.categoryRepository.getCategories().indexOfFirst { it.name == name }
            AppTestSupport.click(categories.findViewHolderForAdapterPosition(position)!!.itemView)
            assertEquals(name, activity.findViewById<TextView>(R.id.title).text.toString())
            activity.findViewById<RecyclerView>(R.id.recyclerView)
        }

        var grid = openFromHome("Nature")
        // Tile 1 is the finished "nature (2).png", and tapping it keeps the app on the grid.
        tap(tile(grid, 1))
        assertEquals(R.id.categoryFragment, nav.currentDestination?.id)
        tap(tile(grid, 0))
        assertEquals(R.id.colorFragment, nav.currentDestination?.id)

        // Pops back to mainFragment without removing it, so the home category list is on show
        // again.
        nav.popBackStack(R.id.mainFragment, false)
        AppTestSupport.settle()
        grid = openFromHome("Characters")
        // A picture in Characters starts LibGdxActivity with its id in the "id" extra, instead of
        // navigating.
        tap(tile(grid, 1))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LibGdxActivity::class.java.name, intent.component!!.className)
        assertEquals("3d_3", intent.getStringExtra("id"))
    }

    @Test
    fun likingInTheGridFillsTheFavouritesTabNewestFirstAndUnlikingEmptiesIt() {
        val activity = AppTestSupport.launch().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        tabs.selectedItemId = R.id.favorite
        AppTestSupport.settle()
        assertTrue(activity.findViewById<View>(R.id.empty).isShown)
        // Counted before the grid opens, to be compared after the grid has closed.
        val observers = AppTestSupport.observers(App.purchaseUpdate)

        var grid = openCategory(activity, "nature")
        // Tile 0 is liked first and tile 1 second, so "nature (2).png" becomes the newest like.
        doubleTap(tile(grid, 0))
        doubleTap(tile(grid, 1))
        assertTrue(tile(grid, 0).shown(R.id.favorite))
        // Close on the category screen returns to the favourites tab.
        AppTestSupport.click(activity.findViewById(R.id.close))
        assertEquals(observers, AppTestSupport.observers(App.purchaseUpdate))

        val liked = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Newest first: the second like heads the list.
        assertEquals(listOf("nature (2).png", "nature (1).png"), (liked.adapter as BaseRecyclerAdapter<*>).items.map { (it as PixelArt).id })
        assertFalse(activity.findViewById<View>(R.id.empty).isShown)
        AppTestSupport.click(liked.getChildAt(0))
        assertEquals(R.id.colorFragment, AppTestSupport.navController(activity).currentDestination?.id)
        AppTestSupport.navController(activity).popBackStack()
        AppTestSupport.settle()

        grid = openCategory(activity, "nature")
        // The same double taps a second time unlike both pictures.
        doubleTap(tile(grid, 0))
        doubleTap(tile(grid, 1))
        assertFalse(tile(grid, 0).shown(R.id.favorite))
        AppTestSupport.click(activity.findViewById(R.id.close))
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        val empty = activity.findViewById<TextView>(R.id.empty)
        assertTrue(empty.isShown)
        assertTrue(empty.text.startsWith("You haven't added any pictures yet"))

        // A double tap on a home page likes its 3D picture, which opens from the favourites tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.home
        AppTestSupport.settle()
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child. The
        // page's view holder is reached through that list.
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        val page = pager.findViewHolderForAdapterPosition(0)!!.itemView
        // performClick followed by click is the same double tap used on a grid tile. Here it likes
        // the first home page.
        page.performClick()
        AppTestSupport.click(page)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.favorite
        AppTestSupport.settle()
        val favourites = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("3d_1"), (favourites.adapter as BaseRecyclerAdapter<*>).items.map { (it as PixelArt).id })
        AppTestSupport.click(favourites.getChildAt(0))
        // A liked 3D picture starts an activity carrying its id rather than opening the colouring
        // fragment.
        assertEquals("3d_1", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
    }
}
