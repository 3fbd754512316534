/*
 * Shows the daily reward as a full-screen dialog that the user cannot dismiss. It grants each
 * bonus either once or, after a rewarded ad, multiplied, then marks today's reward as claimed and
 * closes. The fragment is also the view model's RewardNavigator, so item clicks come back here.
 * Those clicks open a lock dialog or the coloring screen through the grandparent fragment's nav
 * controller.
 */
package com.jalvitra.pixelart.ui.home.dailyreward

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.ads.MultiplyReward
import com.jalvitra.pixelart.base.Base
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.databinding.FragmentDailyRewardBinding
import com.jalvitra.pixelart.repository.SessionRepository
import com.jalvitra.pixelart.ui.main.MainFragmentDirections
import com.jalvitra.pixelart.utils.RewardGenerator
import com.jalvitra.pixelart.views.bonus.BonusView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardFragment : Hilt_RewardFragment<RewardNavigator, RewardViewModel>(), RewardNavigator {
    lateinit var binding: FragmentDailyRewardBinding

    /**
     * Generated once per fragment instance, so the list drawn on screen is the same list that
     * getRewardAndClose grants.
     */
    private val rewards = RewardGenerator.generateForDailyReward()

    private val multiplier = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDailyRewardBinding.inflate(inflater)

        viewModel = ViewModelProvider(this)[RewardViewModel::class.java]
        viewModel.navigator = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Back presses and outside touches are ignored, so the only way out is through the two
        // buttons.
        isCancelable = false
        // The stored day index starts at zero, so index 0 is shown as the day label followed by 1.
        binding.dayCount.text = "${getString(R.string.day)} ${
            (App.sessionRepository.getDayIndex(SessionRepository.Action.dailyReward) + 1).toString()
        }"

        with(Base) { binding.rewardLayout.fillRewards(rewards, 3, BonusView.Params(false, true, Color.WHITE)) }

        binding.getX2.setOnClickListener {
            getRewardAndClose(true)
        }

        binding.justGet.setOnClickListener {
            getRewardAndClose(false)
        }

        App.rewardedAdController.isLoaded
        return binding.root
    }

    private var getReward = false

    private fun getRewardAndClose(showAd: Boolean) {
        // The grant is a lambda so it can run at once or later as the ad callback. With the ad, a
        // bonus of count 50 adds 100; without it, it adds 50. Only after all bonuses are added is
        // the day marked as claimed and the dialog closed.
        val reward = {
            rewards.forEach {
                val factor = if (showAd) multiplier else 1
                App.bonusRepository.addBonus(it.count * factor, it.type)
            }
            App.sessionRepository.setDayGet(SessionRepository.Action.dailyReward)
            close()
        }

        // On the ad path the grant, the claim mark and the close all happen only when
        // showRewardedAd invokes its callback.
        if (showAd) App.rewardedAdController.showRewardedAd(
            requireActivity(),
            MultiplyReward(multiplier)
        ) {
            reward()
        }
        else reward()
    }

    override fun openColorFragment(pixelArt: PixelArt) {
        // Locked art is routed to the lock dialog instead of the coloring screen.
        if (App.repository.isLocked(pixelArt)) openLockDialog(pixelArt.id)
        else {
            // Navigation uses the grandparent fragment's controller and runs only while it is on
            // mainFragment; from any other destination, or if a parent is missing, the call does
            // nothing.
            if (parentFragment?.parentFragment?.findNavController()?.currentDestination?.id ==
                R.id.mainFragment
            ) {
                parentFragment?.parentFragment?.findNavController()?.let {
                    val action =
                        MainFragmentDirections.actionGlobalColorFragment(pixelArt.id, "Image")
                    it.navigate(action)
                }
            }
        }
    }

    override fun openLockDialog(itemId: String) {
        // Uses the same mainFragment check as openColorFragment, so the lock dialog opens only
        // from the main screen.
        if (parentFragment?.parentFragment?.findNavController()?.currentDestination?.id ==
            R.id.mainFragment
        ) {
            parentFragment?.parentFragment?.findNavController()?.let {
                val action = MainFragmentDirections.actionGlobalLockDialog(itemId)
                it.navigate(action)
            }
        }
    }

    /**
     * The dialog's window exists by onStart, so the transparent full-screen layout is applied
     * here.
     */
    override fun onStart() {
        super.onStart()
        setWindowParams()
    }

    private fun setWindowParams() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog fills the screen over a transparent background.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
