/*
 * Shows the daily quest list: onCreateView inflates the data-bound layout and attaches a
 * fragment-scoped DailyQuestViewModel, and onViewCreated fills the RecyclerView with a
 * TasksAdapter.
 */
package com.jalvitra.pixelart.ui.settings.dailyquest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.base.BaseFragment
import com.jalvitra.pixelart.databinding.FragmentDailyQuestBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyQuestFragment : Hilt_DailyQuestFragment<DailyQuestNavigator, DailyQuestViewModel>(),
    DailyQuestNavigator {

    lateinit var binding: FragmentDailyQuestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and set here; onViewCreated can use it only because it runs after
        // this method returns.
        binding = FragmentDailyQuestBinding.inflate(inflater)

        viewModel = ViewModelProvider(this)[DailyQuestViewModel::class.java]
        viewModel.navigator = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Rows are all achievements from the achievement repository, the same source as the
        // achievements screen; a click claims the reward by id and ignores the position.
        val adapter = TasksAdapter(
            requireContext(),
            App.achievementRepository.getAll()){ (achievement, position)->
            App.achievementRepository.getReward(achievement.id)
        }
        binding.recyclerView.adapter = adapter
    }
}
