/*
 * Checks under Robolectric that dependency injection reaches both the Application and a fragment's
 * view model. It launches the main activity through AppTestSupport and reads the App instance's
 * injected bonus repository. It then walks the whole fragment tree to find the single
 * HomeFragment, and compares that fragment's view model with the one a ViewModelProvider returns
 * for it.
 */
package com.jalvitra.pixelart.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.AppTestSupport
import com.jalvitra.pixelart.ui.home.HomeFragment
import com.jalvitra.pixelart.ui.home.HomeViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HiltInjectionTest {

    /**
     * Flattens the fragment tree recursively, parents before their children, so a fragment nested
     * inside a navigation host is still found.
     */
    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    @Test
    fun daggerInjectsTheAppAndHiltsFactoryMakesTheFragmentsViewModel() {
        val activity = AppTestSupport.launch().get()

        // The member field, not the companion's lazy one of the same name.
        val app = RuntimeEnvironment.getApplication() as App
        // The injected repository must hold this very Application object as its context, not some
        // other context.
        assertSame(app, app.bonusRepository.context)

        val home = activity.supportFragmentManager.allFragments().filterIsInstance<HomeFragment>().single()
        // HomeViewModel takes a context, so only Hilt's factory can make it.
        assertTrue(home.defaultViewModelProviderFactory is HiltViewModelFactory)
        // A ViewModelProvider on the fragment returns the instance already in the fragment's store
        // for that class, so sameness shows the fragment's viewModel came from that store.
        assertSame(home.viewModel, ViewModelProvider(home)[HomeViewModel::class.java])
    }
}
