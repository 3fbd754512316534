/*
 * Shows the home screen: a pager of pictures from the first category, a category list, and
 * animated buttons that open or unlock the picture on the current page. The pager's page-change
 * callback and the previous/next buttons both store the index in the view model and call
 * updateCurrentPage, which picks which controls show and fills in progress and the page counter.
 * Opening a picture goes through tryOpenPixelArt. Finished pictures are ignored, locked ones go to
 * a rewarded ad, and the rest open a coloring screen. The opened picture is remembered so onStart
 * can refresh its page on return, and onDestroyView stops the pulsing animations created by
 * initPowerButton and initAdButton.
 */
package com.jalvitra.pixelart.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.ads.UnlockImage
import com.jalvitra.pixelart.analytics.Analytics
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.auth.AnonymousAuth
import com.jalvitra.pixelart.data.Const
import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepositoryImpl
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.three.models.PixelArt3
import com.jalvitra.pixelart.data.coloring.two.PixelArt2
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2
import com.jalvitra.pixelart.data.coloring.two.PreviewRepository2Impl
import com.jalvitra.pixelart.databinding.FragmentHomeBinding
import com.jalvitra.pixelart.repository.SessionRepository
import com.jalvitra.pixelart.ui.color.color3.LibGdxActivity
import com.jalvitra.pixelart.ui.main.MainFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

/**
 * Acts as its own HomeNavigator, so the view model can ask it to open the lock dialog or settings.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeNavigator, HomeViewModel>(), HomeNavigator {
    /**
     * Set just before a coloring screen opens; onStart uses it to redraw that picture's page with
     * its new progress.
     */
    var openedPixelArt: PixelArt? = null
    private var adapter: ViewPagerAdapter? = null

    @Inject
    lateinit var picMetadataRepository: FieldMetadataRepositoryImpl

    /**
     * Decides which pictures are locked, both for the visible controls and for the unlock path.
     */
    val repository = App.repository

    @Inject
    lateinit var pixelColoringRepository: PixelColoringRepository<PixelColoring2>

    @Inject
    lateinit var previewRepository: PreviewRepository2Impl


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts anonymous sign-in with the host activity each time the fragment is created,
        // before any view exists.
        AnonymousAuth.signIn(requireActivity())
    }

    lateinit var binding: FragmentHomeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        viewModel.setNavigator(this)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner


        SendAnalyticsEvent.call(Analytics.Constants.OPEN_HOME_FRAGMENT)

        val items: MutableList<Any> = arrayListOf()
        val liked = App.likedRepository.getAll()
        items.add(LikedItem(liked))

        val allCategory = App.categoryRepository.getAllCategory()
        items.add(CategoryItem(allCategory))

        val categories = App.categoryRepository.getCategories()
        items.add(CategoriesItem(categories))
        // A tapped category opens its grid on the main graph, only while it shows mainFragment.
        binding.recyclerView.adapter = CategoriesAdapter(categories) {
            // Navigation goes through the grandparent's controller. Checking the destination first
            // means a second tap after navigating away does nothing, because the graph is no
            // longer on mainFragment.
            if (parentFragment?.parentFragment?.findNavController()?.currentDestination?.id == R.id.mainFragment)
                parentFragment?.parentFragment?.findNavController()?.navigate(
                    MainFragmentDirections.actionGlobalCategoryFragment(it.first.id)
                )
        }

        App.categoryRepository.getCategories().forEach {
            items.add(CategoryItem(it))
        }

        // The pager shows the pictures of the first category
        this.items = App.categoryRepository.getCategories()[0].items as List<PixelArt3>

        adapter = ViewPagerAdapter(this.items, requireContext(),
            previewRepository,
            picMetadataRepository,
            pixelColoringRepository, {
            }, {
                // Flips the liked flag, then refreshes that model in the adapter so the page
                // redraws with the new state.
                App.likedRepository.setLiked(it.first, !App.likedRepository.isLiked(it.first.id))
                adapter?.updateModel(it.first)
            }, {
            }, viewModel)
        binding.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one built.
        binding.viewPager.offscreenPageLimit = 3

        App.likedRepository.likedLiveData.observe(viewLifecycleOwner) {
        }

        val sessionRepository = App.sessionRepository
        // Opens the reward screen once per day, on any view creation where today's daily reward
        // has not yet been taken and the main screen is showing.
        val isDayGot = sessionRepository.isDayGot(SessionRepository.Action.dailyReward)
        if (!isDayGot && parentFragment?.parentFragment?.findNavController()?.currentDestination?.id == R.id.mainFragment)
            parentFragment?.parentFragment?.findNavController()?.navigate(MainFragmentDirections.actionGlobalRewardFragment())

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateCurrentPage(position)
            }
        })
        // Restores the last selected page from the view model, which outlives the view.
        binding.viewPager.currentItem = viewModel.selectedTabIndex

        // Fills the controls for the restored page directly instead of relying on a page-change
        // callback.
        updateCurrentPage(viewModel.selectedTabIndex)
        binding.layoutPowerButton.setOnClickListener {
            // Both buttons act on the current page; tryOpenPixelArt decides whether to unlock or
            // open it.
            tryOpenPixelArt(this.items[viewModel.selectedTabIndex])
        }
        binding.layoutAddButton.setOnClickListener {
            tryOpenPixelArt(this.items[viewModel.selectedTabIndex])
        }

        binding.settings.setOnClickListener {
            openSettingsFragment()
        }

        // Refreshes the view model when a coloring screen posts a result under Const.COLORING.
        setFragmentResultListener(Const.COLORING) { _, _ ->
            viewModel.update()
        }
        initPowerButton()
        initAdButton()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The copy lets the nullable property be smart-cast after the null check.
        val openedPixelArt = openedPixelArt
        if (openedPixelArt != null) {
            adapter?.updateModel(openedPixelArt)
            updateCurrentPage(viewModel.selectedTabIndex)
        }
    }


    /**
     * Base scale for the pulse targets. It is reset at the start of each init so both buttons
     * compute the same targets.
     */
    var to = 1.2f

    // The button pulses of the current view, cancelled when the view is destroyed.
    private val scaleAnimators = mutableListOf<ValueAnimator>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed before cancel because cancel also reports an end, and the reverse
        // listener would otherwise start the animator again.
        scaleAnimators.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        scaleAnimators.clear()
    }

    private fun initPowerButton() {
        to = 1.2f
        // Animates every ImageView child except the last. The target for child i is to − 0.3 +
        // i/10, so child 0 pulses to 0.9 and child 2 to 1.1.
        for (i in 0 until binding.layoutPowerButton.childCount - 1) {
            val targetScale = to - (0.3f - (i / 10f))
            val view = binding.layoutPowerButton.getChildAt(i)
            if (view is ImageView) {
                val scaleAnimator = ValueAnimator.ofFloat(1f,
                    targetScale).apply {
                    // Each child gets its own random duration between 2000 and 3000 ms, so the
                    // layers drift out of step.
                    duration = (2000 + (1000 * Random().nextFloat())).toLong()
                    addUpdateListener {
                        view.scaleX = it.animatedValue as Float
                        view.scaleY = it.animatedValue as Float
                    }
                }
                val reverseListener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The end value tells which way the run just went. If it ended at 1, the
                        // next run goes out to the target; otherwise it comes back to 1.
                        // Restarting here keeps the pulse going back and forth until the view is
                        // destroyed.
                        if (scaleAnimator.animatedValue as Float == 1f)
                            scaleAnimator.setFloatValues(
                                1f,
                                targetScale
                            )
                        else
                            scaleAnimator.setFloatValues(
                                targetScale, 1f
                            )
                        scaleAnimator.start()
                    }
                }
                scaleAnimator.addListener(reverseListener)
                scaleAnimator.start()
                scaleAnimators.add(scaleAnimator)
            }
        }
    }

    /**
     * Works the same way as initPowerButton, with the same back-and-forth restart, for the ad
     * button.
     */
    private fun initAdButton() {
        to = 1.2f
        // Leaves the last two children still. The durations here are shorter, between 1000 and
        // 2000 ms.
        for (i in 0 until binding.layoutAddButton.childCount - 2) {
            val targetScale = to - (0.3f - (i / 10f))
            val view = binding.layoutAddButton.getChildAt(i)
            if (view is ImageView) {
                val scaleAnimator = ValueAnimator.ofFloat(1f,
                    targetScale).apply {
                    duration = (1000 + (1000 * Random().nextFloat())).toLong()
                    addUpdateListener {
                        view.scaleX = it.animatedValue as Float
                        view.scaleY = it.animatedValue as Float
                    }
                }
                val reverseListener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (scaleAnimator.animatedValue as Float == 1f)
                            scaleAnimator.setFloatValues(
                                1f,
                                targetScale
                            )
                        else
                            scaleAnimator.setFloatValues(
                                targetScale, 1f
                            )
                        scaleAnimator.start()
                    }
                }
                scaleAnimator.addListener(reverseListener)
                scaleAnimator.start()
                scaleAnimators.add(scaleAnimator)
            }
        }
    }

    /**
     * Must run after items is set and the binding is inflated. The position is expected to be a
     * valid index into items.
     */
    private fun updateCurrentPage(position: Int) {
        viewModel.selectedTabIndex = position
        val picItem = items[position]
        // A locked picture shows the ad button and ad title; an unlocked one shows the progress
        // title and power button.
        val containsAd = repository.isLocked(picItem)
        binding.layoutAddButton.isVisible = containsAd
        binding.layoutAdTitle.isVisible = containsAd
        binding.layoutProgressTitle.isVisible = !containsAd

        binding.layoutPowerButton.isVisible = !containsAd
        val progress = pixelColoringRepository.getProgress(picItem.id)

        // The progress is truncated, so 42.7 shows as 42 on the bar and as the progress string
        // followed by " 42%".
        binding.progress.progress = progress.toInt()
        binding.progressText.text = getString(R.string.progress) + " " + progress.toInt() + "%"

        // The counter is one-based: position 0 of 12 pictures reads "1/12".
        binding.counter.text = (position + 1).toString() + "/" + items.size


        // These listeners are set again on every page update. They read the index from the view
        // model, so the repeat does not change behaviour.
        binding.prevViewPager.setOnClickListener {
            // The index is clamped, so a tap on prev at page 0 stays at 0 and the pager does not
            // move.
            viewModel.selectedTabIndex--
            viewModel.selectedTabIndex =
                viewModel.selectedTabIndex.coerceIn(0, items.size - 1)
            // Changing currentItem fires onPageSelected, which runs updateCurrentPage for the new
            // page.
            binding.viewPager.currentItem = viewModel.selectedTabIndex
            updateViewPagerButtons()
        }

        binding.nextViewPager.setOnClickListener {
            viewModel.selectedTabIndex++
            viewModel.selectedTabIndex =
                viewModel.selectedTabIndex.coerceIn(0, items.size - 1)
            binding.viewPager.currentItem = viewModel.selectedTabIndex
            updateViewPagerButtons()
        }

        updateViewPagerButtons()
    }

    private fun updateViewPagerButtons() {
        // At either end of the list, the arrow that cannot move further is dimmed to 0.3 alpha.
        binding.prevViewPager.alpha = if (viewModel.selectedTabIndex == 0) 0.3f else 1f
        binding.nextViewPager.alpha =
            if (items.size - 1 == viewModel.selectedTabIndex) 0.3f else 1f
    }

    private fun tryOpenPixelArt(pixelArt: PixelArt) {
        // A picture at 100% or more progress is not opened from here.
        if (pixelColoringRepository.getProgress(pixelArt.id) >= 100f) {
            return
        }
        if (App.repository.isLocked(pixelArt)) {
            // After the rewarded-ad callback runs, the page model and controls are refreshed so
            // the unlocked state shows.
            App.rewardedAdController.showRewardedAd(
                requireActivity(),
                UnlockImage(pixelArt.id)
            ) {
                adapter?.updateModel(pixelArt)
                updateCurrentPage(viewModel.selectedTabIndex)
            }
        } else {
            // Remembered before leaving so onStart can update this page when the user comes back.
            openedPixelArt = pixelArt
            // A PixelArt2 opens the color fragment through navigation, and a PixelArt3 opens
            // LibGdxActivity. Any other type does nothing.
            if (pixelArt is PixelArt2)
                openColorFragment(pixelArt)
            else if (pixelArt is PixelArt3)
                open3DColorFragment(pixelArt)
        }
    }

    private fun openColorFragment(model: PixelArt2) {
        // The destination check here and in the methods below stops navigation when the main graph
        // has already left mainFragment.
        if (parentFragment?.parentFragment?.findNavController()?.currentDestination?.id == R.id.mainFragment)
            parentFragment?.parentFragment?.findNavController()?.navigate(
                MainFragmentDirections.actionGlobalColorFragment(
                    model.id, "Image"
                )
            )
    }
    private fun open3DColorFragment(model: PixelArt3) {
        startActivity(LibGdxActivity.getLaunchIntentInColoringMode(requireContext(), model.id))
    }

    /**
     * The pictures shown by the pager, assigned in onCreateView. updateCurrentPage and the button
     * handlers index into it with the view model's selected index.
     */
    lateinit var items: List<PixelArt3>
    /**
     * Navigator callback that shows the lock dialog for the given picture id.
     */
    override fun openLockDialog(itemId: String) {
        if (parentFragment?.parentFragment?.findNavController()?.currentDestination?.id == R.id.mainFragment)
            parentFragment?.parentFragment?.findNavController()?.navigate(
                MainFragmentDirections.actionGlobalLockDialog(
                    itemId
                )
            )
    }

    /**
     * Also called by the settings button in onCreateView.
     */
    override fun openSettingsFragment() {
        if (parentFragment?.parentFragment?.findNavController()?.currentDestination?.id == R.id.mainFragment)
            parentFragment?.parentFragment?.findNavController()?.navigate(
                MainFragmentDirections.actionGlobalSettingsFragment()
            )
    }
}
