/*
 * Shows the pictures of one category in a staggered grid and routes taps on them to coloring or
 * unlocking. onCreateView builds the binding, attaches a fragment-scoped CategoryViewModel with
 * this fragment as its navigator, looks up the category from the navigation argument id and builds
 * the adapter with a tap callback and a like callback. Taps go through openColorFragment, which
 * chooses among a rewarded-ad unlock, a separate activity for PixelArt3 and in-app navigation to
 * the coloring screen. A fragment result under Const.COLORING makes the ViewModel reload its
 * items.
 */
package com.jalvitra.pixelart.ui.home.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.ads.UnlockImage
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.data.Const
import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepositoryImpl
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.three.models.PixelArt3
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2
import com.jalvitra.pixelart.data.coloring.two.PreviewRepository2Impl
import com.jalvitra.pixelart.databinding.FragmentCategoryBinding
import com.jalvitra.pixelart.ui.color.color3.LibGdxActivity
import com.jalvitra.pixelart.ui.home.ModelStaggeredAdapter
import com.jalvitra.pixelart.utils.isTablet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment<CategoryNavigator, CategoryViewModel>(), CategoryNavigator {
    /**
     * Nullable and assigned only after construction; the like callback passed into the adapter
     * reaches it through this field when a card is tapped later.
     */
    var adapter: ModelStaggeredAdapter? = null
    @Inject
    lateinit var picMetadataRepository: FieldMetadataRepositoryImpl
    @Inject
    lateinit var previewRepository: PreviewRepository2Impl
    @Inject
    lateinit var pixelColoringRepository: PixelColoringRepository<PixelColoring2>
    lateinit var binding: FragmentCategoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryBinding.inflate(inflater)
        viewModel = ViewModelProvider(this)[CategoryViewModel::class.java]
        // Lets the ViewModel's onClick call back into openColorFragment on this fragment.
        viewModel.navigator = this
        binding.viewModel = viewModel
        // The view's lifecycle, not the fragment's, so bound LiveData stops updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.close.setOnClickListener {
            close()
        }

        // May yield null; the title then falls back to the generic category string and the adapter
        // receives null items.
        val category = App.categoryRepository.getCategory(CategoryFragmentArgs.fromBundle(requireArguments()).id)
        SendAnalyticsEvent.call("open_category_fragment")
        binding.title.text = category?.name ?: getString(R.string.category)

        adapter = ModelStaggeredAdapter(
            requireContext(), previewRepository, picMetadataRepository, pixelColoringRepository, category?.items,
            {
                openColorFragment(it.first)
            }, {
                // Reads the current liked state by id and stores its negation, so a liked picture
                // becomes unliked and the reverse; updateModel then redraws that card.
                App.likedRepository.setLiked(it.first, !App.likedRepository.isLiked(it.first.id))
                adapter?.updateModel(it.first)
            }
        )
        (binding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount = if (requireContext().isTablet()) 4 else 2
        binding.recyclerView.adapter = adapter

        // Both the request key and the result bundle are ignored; any result under this key
        // triggers a reload.
        setFragmentResultListener(Const.COLORING) { _, _ ->
            viewModel.update()
        }

        return binding.root
    }

    override fun openColorFragment(pixelArt: PixelArt) {
        // As on home, a fully colored picture does not open again.
        if (pixelColoringRepository.getProgress(pixelArt.id) >= 100f) {
            return
        }
        // Checked before the type dispatch, so a locked PixelArt3 also goes through the ad; after
        // the ad, only this picture's card is refreshed.
        if (App.repository.isLocked(pixelArt)) {
            App.rewardedAdController.showRewardedAd(
                requireActivity(),
                UnlockImage(pixelArt.id)
            ) {
                adapter?.updateModel(pixelArt)
            }
        } else if (pixelArt is PixelArt3) {
            // Opens its own activity, so the navigation-destination guard below does not apply
            // here.
            startActivity(LibGdxActivity.getLaunchIntentInColoringMode(requireContext(), pixelArt.id))
        } else {
            // Navigates only while this fragment is still the current destination, so a second
            // quick tap after navigation has started does nothing.
            if (findNavController().currentDestination?.id == R.id.categoryFragment) {
                findNavController().navigate(
                    CategoryFragmentDirections.actionGlobalColorFragment(
                        pixelArt.id,
                        "Image"
                    )
                )
            }
        }
    }

    override fun openLockDialog(itemId: String) {
        // Same guard as in openColorFragment, so repeated taps do not open the dialog twice.
        if (findNavController().currentDestination?.id == R.id.categoryFragment) {
            findNavController().navigate(CategoryFragmentDirections.actionGlobalLockDialog(itemId))
        }
    }
}
