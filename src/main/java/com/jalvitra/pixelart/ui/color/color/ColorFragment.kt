/*
 * Runs the screen for coloring one image. onCreateView builds the view model from the navigation
 * arguments and hands its pixel coloring to the surface view. onViewCreated then wires the bonus
 * panel, gift progress bar and floating bonus view, so a tap either spends a stored bonus or
 * offers one for a rewarded ad. Field updates from the surface view ask the view model for
 * progress, and its colored-pixel count drives the gift bar. onResume and onPause bracket the
 * surface view, saving state and restarting or cancelling a 30-second timer that shows the
 * floating bonus.
 */
package com.jalvitra.pixelart.ui.color.color

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.ads.GetBonusReward
import com.jalvitra.pixelart.ads.MultiplyReward
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.base.BaseFragment
import com.jalvitra.pixelart.data.Const
import com.jalvitra.pixelart.databinding.FragmentColorBinding
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.ui.color.color.gesture.OnScaleListener
import com.jalvitra.pixelart.ui.color.core.ColorItem
import com.jalvitra.pixelart.ui.color.core.OnSelectColorListener
import com.jalvitra.pixelart.ui.color.core.UpdateFieldListener
import com.jalvitra.pixelart.ui.color.instruction.InstructionDialog
import com.jalvitra.pixelart.ui.color.opengift.OpenGiftDialog
import com.jalvitra.pixelart.ui.color.pouring.BonusForAdDialog
import com.jalvitra.pixelart.ui.lock.LockDialogDirections
import com.jalvitra.pixelart.utils.RewardGenerator
import com.jalvitra.pixelart.utils.readBoolean
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class ColorFragment : Hilt_ColorFragment<ColorNavigator, ColorViewModel>(), ColorNavigator,
    View.OnClickListener, OnScaleListener, OnSelectColorListener {
    /**
     * Nullable reference that the timer task reads with safe calls, while the rest of the fragment
     * uses the non-null binding.
     */
    private var _binding: FragmentColorBinding? = null
    lateinit var binding: FragmentColorBinding

    /**
     * Kept so onScale can swap this icon between the two scale drawables.
     */
    private var scaleButton: ImageView? = null
    /**
     * False until the first onResume, so only later resumes restart the surface view.
     */
    private var onRestore = false
    /**
     * Guards openShareFragment so repeated calls navigate once; it is reset in onViewCreated.
     */
    private var isShare = false

    /**
     * Time of the last bonus-for-ad dialog, used to drop requests that arrive within 500 ms.
     */
    private var lastOpenBonusForAdDialogTime = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color, container, false)
        binding = _binding!!
        viewModel = ViewModelProvider(this).get(ColorViewModel::class.java)
        viewModel.setNavigator(this)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.selectColorListener = this
        val args = ColorFragmentArgs.fromBundle(requireArguments())
        // init must run first, since the next line forces pixelColoringLiveData.value non-null and
        // throws if it is still null.
        viewModel.init(args.id, args.name)
        binding.colorSurfaceView.pixelColoring2 = viewModel.pixelColoringLiveData.value!!
        return binding.root
    }

    /**
     * Set when the view is created so bonus run-out events in the first two seconds open no
     * dialog.
     */
    private var onCreateViewTime = 0L
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateViewTime = System.currentTimeMillis()
        binding.back.setOnClickListener(this)
        binding.toolbarRightIcon.setOnClickListener(this)
        scaleButton = binding.toolbarRightIcon
        scaleButton?.visibility = View.VISIBLE
        isShare = false

        initColorSurfaceView()


        binding.bonusPanel.bonusSelectListener = object : BonusSelectListener {
            override fun onBonusSelected(type: Bonus.Type) {
                // A count of zero means the bonus cannot be spent, so a dialog offering more for
                // an ad is shown instead.
                if (App.bonusRepository.getCount(type) == 0) {
                    openBonusForAdDialog(type)
                } else {
                    if (type == Bonus.Type.prompt) {
                        // A prompt needs a target color, so if none is active the view model is
                        // asked to pick an uncompleted one before the check below.
                        if (binding.colorSurfaceView.activeColor == null) viewModel.selectUncompletedColor()
                        val activeColor = binding.colorSurfaceView.activeColor
                        if (activeColor != null) binding.colorSurfaceView.prompt(activeColor)
                    } else {
                        // Other bonus types become the surface view's tool, and color selection is
                        // cleared so the two do not overlap.
                        binding.colorSurfaceView.selectBonus(type)
                        viewModel.deselectColors()
                    }
                }
            }
        }

        App.bonusRepository.getBonusRunOutLiveData().observe(viewLifecycleOwner) { type ->
            Log.d("TAG", "onViewCreated: bonusRunOut $type")
            // Events within 2000 ms of onViewCreated are ignored, e.g. a value LiveData delivers
            // at once to a new observer.
            if (System.currentTimeMillis() - onCreateViewTime > 2000) openBonusForAdDialog(type)
        }
        binding.bonusPanel.lifecycleOwner = viewLifecycleOwner
        binding.bonusPanel.helpClickListener = View.OnClickListener {
            openInstructionDialog()
        }

        updateGifts()
        viewModel.totalColoredPixels.observe(viewLifecycleOwner) {
            val progress = viewModel.totalColoredPixels.value!!
            // Percent colored, e.g. 250 of 1000 pixels gives 25f, which matches the bar's fixed
            // max of 100.
            val current = progress.toFloat() / viewModel.totalPixels.value!! * 100f
            binding.giftProgress.max = 100f;
            binding.giftProgress.progress = current;
        }
        // Each gift marker passes its percent, which sets both the reward size and the opened-gift
        // id.
        binding.giftProgress.giftClickListener = { percent -> openGiftDialog(percent) }

        // The pair's second element is passed as the count and its first as the type, matching
        // GetBonusReward's order below.
        binding.floatingBonusView.onClickListener = {
            App.rewardedAdController.showRewardedAd(
                requireActivity(),
                GetBonusReward(it.second, it.first)
            )
        }

        // Sends an empty result under Const.COLORING to any listener registered for it.
        setFragmentResult(Const.COLORING, bundleOf())
        // The instruction dialog opens on each visit while the Const.INSTRUCTION flag reads false.
        if (!readBoolean(requireContext(),Const.INSTRUCTION)) {
            openInstructionDialog()
        }
        SendAnalyticsEvent.call(
            "open_color_fragment", mutableMapOf(
                "image_id" to viewModel.id!!
            )
        )
    }

    /**
     * Builds markers at 40, 70 and 100 percent and replaces each opened gift with null, so only
     * unopened gifts keep a percent; with the 40 gift opened the list becomes null, 70, 100.
     */
    private fun updateGifts() {
        val gifts = mutableListOf<Int?>(40, 70, 100)
        for (i in gifts.indices) gifts[i] =
            if (gifts[i] != null && App.giftRepository.isGiftOpened(
                    getGiftsId(gifts[i]!!)
                )
            ) null else gifts[i]
        binding.giftProgress.gifts = gifts
    }

    /**
     * Joins image id and percent, e.g. "abc" and 70 give "abc_70", so each image keeps its own
     * gifts.
     */
    private fun getGiftsId(percent: Int) = this.viewModel.id + "_$percent"

    private fun initColorSurfaceView() {
        binding.colorSurfaceView.setScaleListener(this)
        // Each field change asks the view model to recompute progress.
        binding.colorSurfaceView.updateFieldListener = object : UpdateFieldListener {
            override fun onFieldUpdated() {
                viewModel.updateProgress()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag; later ones restart the surface view if a coloring
        // exists.
        if (!onRestore) {
            onRestore = true
        } else if (viewModel.pixelColoringLiveData.value != null) {
            binding.colorSurfaceView.onResume()
        }
        // Restarted on every resume because onPause cancels it.
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        // Pauses drawing, saves progress, then stops the floating-bonus timer.
        binding.colorSurfaceView.onPause()
        viewModel.save()
        timer.cancel()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> close()
            // One button toggles zoom: a scaled view goes to minimum, any other to maximum.
            R.id.toolbar_right_icon -> if (binding.colorSurfaceView.isScaled) {
                binding.colorSurfaceView.scaleToMin()
            } else binding.colorSurfaceView.scaleToMax()
            R.id.top_bar_check -> openShareFragment()
        }
    }

    override fun onScale(scale: Float) {
        // The icon follows the state after scaling: ic_action_scale when not scaled,
        // ic_action_scale2 when scaled.
        if (!binding.colorSurfaceView.isScaled) scaleButton!!.setImageResource(R.drawable.ic_action_scale) else scaleButton!!.setImageResource(
            R.drawable.ic_action_scale2
        )
    }

    override fun openShareFragment() {
        // Posted to the UI thread so navigation runs there whatever thread calls this.
        runOnUiThread {
            if (isShare) return@runOnUiThread
            isShare = true
            viewModel.save()
            val destId = findNavController().currentDestination?.id
            // Acts only while this fragment is current; navigateUp pops it before the share screen
            // opens with the image id and title.
            if (destId != R.id.colorFragment) return@runOnUiThread
            findNavController().navigateUp()
            findNavController().navigate(ColorFragmentDirections.actionGlobalShareFragment(viewModel.id!!, viewModel.title.value!!))
        }
    }

    private fun openGiftDialog(giftPercent: Int) {
        // Reward size depends on the gift percent and the image's total pixel count.
        val rewards = RewardGenerator.generateForProgressGift(
            giftPercent,
            viewModel.field2Model.totalPixels
        )
        val title = String.format(resources.getString(R.string.you_have_colorize_x_percents), giftPercent.toString())
        OpenGiftDialog(requireActivity(), rewards, title, View.OnClickListener { v ->
            when (v.id) {
                // The doubled path marks the gift opened and adds rewards times 2 inside the
                // callback given to showRewardedAd; just_get does the same at once with the
                // default multiplier.
                R.id.get_x2 -> App.rewardedAdController.showRewardedAd(
                    requireActivity(),
                    MultiplyReward(2,),
                    {
                        App.giftRepository.setGiftOpened(getGiftsId(giftPercent))
                        updateGifts()
                        App.bonusRepository.addRewards(rewards, 2)
                    }
                )
                R.id.just_get -> {
                    App.giftRepository.setGiftOpened(getGiftsId(giftPercent))
                    updateGifts()
                    App.bonusRepository.addRewards(rewards)
                }
            }
        }).show()
    }

    override fun openBonusForAdDialog(type: Bonus.Type) {
        // Drops a call within 500 ms of the last one, e.g. a tap and a run-out event for the same
        // bonus together.
        if (System.currentTimeMillis() - lastOpenBonusForAdDialogTime <= 500) return
        lastOpenBonusForAdDialogTime = System.currentTimeMillis()
        val reward = RewardGenerator.generateForBonusForAd(type)
        BonusForAdDialog(requireActivity(), reward, View.OnClickListener { v ->
            when (v.id) {
                R.id.pour_video -> App.rewardedAdController.showRewardedAd(requireActivity(),
                    GetBonusReward(reward.count, reward.type))
                // This button leads to the premium screen instead of an ad.
                R.id.pour_sub -> openPremiumFragment()
            }
        }).show()
    }

    override fun openPremiumFragment() {
        val destId = findNavController().currentDestination?.id
        // As with sharing, navigation happens only while this fragment is the current destination.
        if (destId != R.id.colorFragment) return
        findNavController().navigate(LockDialogDirections.actionGlobalPremiumFragment())
    }

    override fun onSelectColor(item: ColorItem) {
        binding.bonusPanel.deselect()
        // Completed colors cannot be picked, though the bonus panel has already been deselected.
        if (item.fieldColor.isCompleted) return
        val colors = viewModel.colors.value
        if (colors != null) {
            // Exactly the entries matching the picked color value become active; postValue
            // republishes the list so observers redraw.
            colors.forEach { it.isActive = it.fieldColor.color == item.fieldColor.color }
            viewModel.colors.postValue(colors)
        }
        binding.colorSurfaceView.activeColor = item.fieldColor.color
    }

    /**
     * Replaced on each start because a cancelled java.util.Timer cannot schedule new tasks.
     */
    private var timer = Timer()
    private val floatingBonusShowPeriod = 30000L
    private fun startTimer() {
        timer.cancel()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // Runs on the timer thread, so it checks that the fragment has an activity and
                // posts the show to the UI thread.
                if (activity != null) runOnUiThread {
                    _binding?.floatingBonusView?.show()
                }
            }
        }
        // First show after 30 s, then every 30 s until onPause cancels the timer.
        timer.schedule(task, floatingBonusShowPeriod, floatingBonusShowPeriod)
    }


    override fun openInstructionDialog() {
        // The empty callback means closing the dialog needs no action here.
        InstructionDialog(requireActivity()) {}.show()
    }
}
