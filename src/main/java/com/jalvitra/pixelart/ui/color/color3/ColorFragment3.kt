/*
 * Hosts a coloring screen in which a libGDX surface draws the picture inside the layout, while the
 * view model, loaded from the fragment's id argument, supplies pixel data, palette and progress.
 * Palette taps set the surface's active color, and surface updates ask the view model to recompute
 * progress. That progress drives a gift bar whose thresholds open reward dialogs. Bonus run-out
 * events open an ad offer dialog, and the instruction dialog, sharing and the premium screen are
 * reached through the navigator methods. Coloring state is saved to the view model on pause and
 * before sharing.
 */
package com.jalvitra.pixelart.ui.color.color3

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.ads.GetBonusReward
import com.jalvitra.pixelart.ads.MultiplyReward
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.data.Const
import com.jalvitra.pixelart.databinding.FragmentColor3Binding
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.models.BonusReward
import com.jalvitra.pixelart.ui.color.color.BonusSelectListener
import com.jalvitra.pixelart.ui.color.color.gesture.OnScaleListener
import com.jalvitra.pixelart.ui.color.core.ColorItem
import com.jalvitra.pixelart.ui.color.core.OnSelectColorListener
import com.jalvitra.pixelart.ui.color.core.UpdateFieldListener
import com.jalvitra.pixelart.ui.color.instruction.InstructionDialog
import com.jalvitra.pixelart.ui.color.opengift.OpenGiftDialog
import com.jalvitra.pixelart.ui.color.pouring.BonusForAdDialog
import com.jalvitra.pixelart.ui.color.share.ShareFragment
import com.jalvitra.pixelart.ui.lock.LockDialogDirections
import com.jalvitra.pixelart.utils.RewardGenerator
import com.jalvitra.pixelart.utils.readBoolean
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer

@AndroidEntryPoint
class ColorFragment3 : Hilt_ColorFragment3<ColorNavigator3, ColorViewModel3>(), ColorNavigator3, View.OnClickListener,
    OnScaleListener, OnSelectColorListener {

    private val floatingBonusShowPeriod = 30_000L

    private var timer: Timer = Timer()

    /**
     * Guards openShareFragment so the share screen is pushed only once; it is reset each time the
     * view is created.
     */
    private var isShare = false
    private var onRestore = false

    private lateinit var surface: GdxColoringScreen

    lateinit var binding: FragmentColor3Binding
    private var scaleButton: ImageView? = null

    /**
     * Time of view creation; the run-out observer drops events arriving within 2000 ms of it.
     */
    private var onCreateViewTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The surface must exist before initializeForView, so that the returned view can be added
        // to surfaceLayout once the binding is inflated.
        val config = AndroidApplicationConfiguration()
        surface = GdxColoringScreen()
        val gdxView = initializeForView(surface, config)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color3, container, false)

        binding.surfaceLayout.addView(gdxView)

        // The view model is wired to this fragment as navigator and color-selection listener
        // before it is initialised with the id argument.
        viewModel = ViewModelProvider(this).get(ColorViewModel3::class.java)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.selectColorListener = this

        val id = ColorFragment3Args.fromBundle(requireArguments()).id
        viewModel.init(id, "asdasd")
        // The non-null assertion requires init to have filled pixelColoringLiveData before
        // returning; otherwise this throws and no view is created.
        surface.pixelColoring = viewModel.pixelColoringLiveData.value!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onCreateViewTime = System.currentTimeMillis()

        binding.back.setOnClickListener(this)
        binding.toolbarRightIcon.setOnClickListener(this)

        scaleButton = binding.toolbarRightIcon
        scaleButton?.visibility = View.VISIBLE

        isShare = false

        initColorSurfaceView()

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The slider value is the number of layers the surface draws, and its range is
                // tied to the field width below.
                surface.visibleLayerCount = seekBar.progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // Each picture value resets the slider to full width so that all layers show; for example,
        // a 32-wide field gives a max and progress of 32.
        viewModel.pixelColoringLiveData.observe(viewLifecycleOwner) { pixelColoring ->
            binding.seekbar.max = pixelColoring.field.width
            binding.seekbar.progress = pixelColoring.field.width
        }

        binding.bonusPanel.setVisibility(View.GONE)
        binding.bonusPanel.bonusSelectListener = object : BonusSelectListener {
            override fun onBonusSelected(type: Bonus.Type) {
            }
        }
        // Run-out events open the ad offer dialog, which also ignores repeats within 500 ms of the
        // last one.
        App.bonusRepository.getBonusRunOutLiveData().observe(viewLifecycleOwner) { type ->
            Log.d("TAG", "onViewCreated: bonusRunOut $type")
            // Ignore run-out events fired right after the screen opened
            if (System.currentTimeMillis() - onCreateViewTime > 2000) openBonusForAdDialog(type)
        }
        binding.bonusPanel.lifecycleOwner = viewLifecycleOwner
        binding.bonusPanel.helpClickListener = View.OnClickListener { openInstructionDialog() }

        // Sets the gift markers before progress starts arriving, hiding thresholds already opened
        // for this picture.
        updateGifts()
        viewModel.totalColoredPixels.observe(
            viewLifecycleOwner
        ) {
            // Percent of colored pixels: for example, 150 of 600 gives 25f. Both values are
            // asserted non-null, and a zero total yields NaN or infinity in float division.
            val percent: Float =
                viewModel.totalColoredPixels.value!!.toFloat() / viewModel.totalPixels.value!! * 100f

            viewModel.id
            binding.giftProgress.max = 100f

            binding.giftProgress.progress = percent
        }

        // Tapping a gift marker passes its threshold percent, such as 40, to the gift dialog.
        binding.giftProgress.giftClickListener = { giftPercent ->
            openGiftDialog(giftPercent)
        }

        // The pair is read with first as the bonus type and second as the count when the reward is
        // built.
        binding.floatingBonusView.onClickListener = { pair ->
            App.rewardedAdController.showRewardedAd(requireActivity(), GetBonusReward(pair.second, pair.first))
        }

        // Publishes an empty result under the COLORING key to whichever fragment listens for it.
        setFragmentResult(Const.COLORING, bundleOf())
        // The instruction dialog opens on its own only while the INSTRUCTION flag reads false.
        if (!readBoolean(requireContext(), Const.INSTRUCTION)) {
            openInstructionDialog()
        }
        // The analytics event carries the picture id, and the assertion requires init to have set
        // it.
        val id: String = viewModel.id!!

        val paramsOpen: MutableMap<String, Any?> = mutableMapOf()
        paramsOpen["image_id"] = id
        SendAnalyticsEvent.call("open_color_fragment", paramsOpen)
    }

    /**
     * Thresholds sit at 40, 70 and 100 percent; for example, if the 40 gift is opened, the bar
     * receives [null, 70, 100].
     */
    private fun updateGifts() {
        var gifts: MutableList<Int?> = mutableListOf(40, 70, 100)
        // Opened gifts become null so the rest keep their positions
        gifts = gifts.map { gift ->
            gift?.takeIf { !App.giftRepository.isGiftOpened(getGiftsId(it)) }
        }.toMutableList()
        binding.giftProgress.gifts = gifts
    }


    /**
     * Gift keys combine the picture id with the percent, so each picture tracks its thresholds
     * separately.
     */
    private fun getGiftsId(percent: Int): String {
        return "${viewModel.id}_$percent"
    }


    private fun initColorSurfaceView() {
        // Every field change reported by the surface asks the view model to recompute progress.
        surface.updateFieldListener = object : UpdateFieldListener {
            override fun onFieldUpdated() {
                Log.d("TAG", "onFieldUpdated: ")
                viewModel.updateProgress()
            }
        }
    }


    private fun startTimer() {
    }


    override fun onResume() {
        super.onResume()
        if (!onRestore) {
            onRestore = true
        } else {
            viewModel.pixelColoringLiveData.value
        }
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        // Saving on each pause keeps the coloring when the app goes to the background or the
        // screen is left.
        viewModel.save()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                close()
            }
            R.id.top_bar_check -> {
                openShareFragment()
            }
        }
    }

    override fun openShareFragment() {
        // Runs the transaction on the UI thread; the isShare flag stops a second replace from
        // being issued.
        runOnUiThread {
            if (!isShare) {
                isShare = true
                // Saving first persists the coloring before this fragment is replaced.
                viewModel.save()
                val shareFragment = ShareFragment()
                // The title is asserted non-null; id and name become ShareFragment's arguments.
                val bundle = bundleOf(
                    "id" to viewModel.id!!,
                    "name" to viewModel.title.value!!
                )
                shareFragment.arguments = bundle
                parentFragmentManager.beginTransaction()
                    .replace(R.id.content_framelayout, shareFragment)
                    .commit()
            }
        }
    }

    override fun onScale(scale: Float) {
    }


    private fun openGiftDialog(giftPercent: Int) {
        // The rewards depend on the threshold and on the picture's total pixel count.
        val rewards = RewardGenerator.generateForProgressGift(giftPercent, viewModel.field3Model.totalPixels)
        // The threshold fills the localized message placeholder; for example, 70 becomes "70".
        val text = String.format(resources.getString(R.string.you_have_colorize_x_percents), giftPercent.toString())
        OpenGiftDialog(requireActivity(), rewards, text, View.OnClickListener { view ->
            if (view.id == R.id.get_x2) {
                // With the doubled option, the gift is marked opened and paid only in the reward
                // listener, so a failed or skipped ad leaves it unopened.
                App.rewardedAdController.showRewardedAd(
                    requireActivity(),
                    MultiplyReward(2),
                    onUserEarnedRewardListener = {
                        App.giftRepository.setGiftOpened(getGiftsId(giftPercent))
                        updateGifts()
                        App.bonusRepository.addRewards(rewards, 2)
                    }
                )
            } else if (view.id == R.id.just_get) {
                // The plain option marks the gift opened at once, removes it from the bar and pays
                // the rewards at the normal rate.
                App.giftRepository.setGiftOpened(getGiftsId(giftPercent))
                updateGifts()
                App.bonusRepository.addRewards(rewards)
            }
        }).show()
    }

    /**
     * Time the ad offer dialog was last opened; calls within 500 ms of it are ignored, so a burst
     * of run-out events shows a single dialog.
     */
    private var lastOpenBonusForAdDialogTime = 0L

    override fun openBonusForAdDialog(type: Bonus.Type) {
        if (System.currentTimeMillis() - lastOpenBonusForAdDialogTime > 500) {
            lastOpenBonusForAdDialogTime = System.currentTimeMillis()
            val reward: BonusReward = RewardGenerator.generateForBonusForAd(type)
            BonusForAdDialog(
                requireActivity(), reward, View.OnClickListener { view ->
                    if (view.id == R.id.pour_video) {
                        App.rewardedAdController.showRewardedAd(
                            requireActivity(),
                            GetBonusReward(reward.count, reward.type)
                        )
                    } else if (view.id == R.id.pour_sub) {
                        openPremiumFragment()
                    }
                }).show()
        }
    }

    override fun openPremiumFragment() {
        // Navigation runs only when the current destination id equals R.id.colorFragment and is
        // skipped when there is no destination.
        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.colorFragment)
            findNavController().navigate(LockDialogDirections.actionGlobalPremiumFragment())
    }

    override fun onSelectColor(item: ColorItem) {
        // Any palette tap clears the bonus selection; a completed color then stops here and leaves
        // the active color unchanged.
        binding.bonusPanel.deselect()
        if (item.fieldColor.isCompleted) return
        val colors = viewModel.colors.value
        colors?.let {
            // Items matching the tapped color value are flagged active and all others are cleared,
            // then the list is reposted so observers refresh.
            for (colorItem in it) colorItem.isActive = colorItem.fieldColor.color == item.fieldColor.color
            viewModel.colors.postValue(it)
        }
        surface.activeColor = item.fieldColor.color
    }

    override fun openInstructionDialog() {
        InstructionDialog(requireActivity()) {}.show()
    }


}
