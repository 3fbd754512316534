/*
 * Hosts the main screen's bottom navigation, with one child navigation graph per tab: home,
 * favorite, builder3d and settings. The selected tab is kept in a fragment-scoped view model. It
 * is saved when the view is destroyed and written back when a new view is created, so the tab
 * survives view recreation.
 */
package com.jalvitra.pixelart.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.base.BaseFragment
import com.jalvitra.pixelart.databinding.FragmentMainBinding
import com.jalvitra.pixelart.utils.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<MainFragmentNavigator, MainFragmentViewModel>(),
    MainFragmentNavigator {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMainBinding.inflate(inflater)
        // Scoped to this fragment, so the same instance and its selectedItemId outlive each view.
        viewModel = ViewModelProvider(this).get(MainFragmentViewModel::class.java)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        // Lets data-binding expressions observe LiveData in step with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the saved tab before the navigation setup below runs.
        view.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = viewModel.selectedItemId
        view.findViewById<BottomNavigationView>(R.id.bottomNavigationView).setupWithNavController(
            listOf(R.navigation.home, R.navigation.favorite, R.navigation.builder3d, R.navigation.settings),
            childFragmentManager,
            R.id.homeHostContainer,
            requireActivity().intent
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If the view is null, the previously saved tab is left unchanged.
        view?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            ?.let { viewModel.selectedItemId = it.selectedItemId }
    }

}
