package com.jalvitra.pixelart.utils

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives every tab its own NavHostFragment in the container, so each tab keeps its own back stack.
 * A menu item's id must equal the id of its graph. Only the selected tab's host stays attached;
 * the returned LiveData holds its NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    // Graph id (= menu item id) to the tab's host.
    val hosts = mutableMapOf<Int, NavHostFragment>()

    // Tags go by position, so a restored host is matched to its graph by its index in navGraphIds.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        // A host kept by the fragment manager from an earlier view is reused with its back stack.
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                // commitNow() creates the host at once, so its navController and graph can be read
                // on the next line.
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        // The key is the graph's id; select() needs it to equal the menu item id.
        val graphId = host.navController.graph.id
        hosts[graphId] = host
        // A deep link opens the tab whose graph handles it.
        if (host.navController.handleDeepLink(intent)) selectedItemId = graphId
    }

    fun select(itemId: Int) {
        val transaction = fragmentManager.beginTransaction()
        hosts.forEach { (graphId, host) ->
            if (graphId == itemId) transaction.attach(host).setPrimaryNavigationFragment(host)
            else transaction.detach(host)
        }
        transaction.commitNow()
        // getValue() throws for a menu item that has no matching graph.
        selectedNavController.value = hosts.getValue(itemId).navController
    }

    select(selectedItemId)
    setOnNavigationItemSelectedListener { item ->
        select(item.itemId)
        // Returning true lets the menu show the item as selected.
        true
    }
    return selectedNavController
}
