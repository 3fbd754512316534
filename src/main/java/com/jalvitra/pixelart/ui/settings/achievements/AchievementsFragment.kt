/*
 * Hosts the achievements list: onCreateView inflates the data-bound layout and wires a
 * fragment-scoped AchievementsViewModel to it, then onViewCreated logs an analytics event and
 * fills the RecyclerView.
 */
package com.jalvitra.pixelart.ui.settings.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.base.BaseFragment
import com.jalvitra.pixelart.databinding.FragmentAchievementsBinding
import com.jalvitra.pixelart.utils.isTablet

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AchievementsFragment : Hilt_AchievementsFragment<AchievementsNavigator, AchievementsViewModel>(),
    AchievementsNavigator {

    lateinit var binding: FragmentAchievementsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAchievementsBinding.inflate(inflater)

        viewModel = ViewModelProvider(this)[AchievementsViewModel::class.java]
        viewModel.navigator = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SendAnalyticsEvent.call("open_achievements_fragment")

        // The achievements are read from the repository once, when the view is created; the click
        // callback ignores the position and only claims the reward by id.
        val adapter = AchievementAdapter(
            requireContext(),
            App.achievementRepository.getAll()){ (achievement, position)->
            App.achievementRepository.getReward(achievement.id)
        }
        // The cast requires the layout to declare a GridLayoutManager; tablets get two columns,
        // other devices one.
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = if (isTablet(requireContext())) 2 else 1
    }
}
