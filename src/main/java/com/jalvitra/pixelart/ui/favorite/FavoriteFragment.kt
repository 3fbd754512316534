package com.jalvitra.pixelart.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.ads.UnlockImage
import com.jalvitra.pixelart.base.BaseNavigator
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.three.models.PixelArt3
import com.jalvitra.pixelart.data.coloring.two.PixelArt2
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2
import com.jalvitra.pixelart.ui.color.color3.LibGdxActivity
import com.jalvitra.pixelart.ui.main.MainFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Favorite tab: the liked pictures, newest first, or a note when there are none.
 */
@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment<BaseNavigator, FavoriteFragmentViewModel>(),
    BaseNavigator {
    /**
     * Kept so the rewarded-ad callback can redraw the grid; it is null until onCreateView runs.
     */
    private var adapter: LikedAdapter? = null

    @Inject
    lateinit var pixelColoringRepository: PixelColoringRepository<PixelColoring2>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_favorite, container, false)
        // Owned by this fragment, so the same view model and its liked list outlive a recreated
        // view.
        viewModel = ViewModelProvider(this).get(FavoriteFragmentViewModel::class.java)
        viewModel.setNavigator(this)

        val adapter = LikedAdapter(viewModel.previewRepository) {
            openPixelArt(it)
        }
        this.adapter = adapter
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = adapter

        val empty = view.findViewById<TextView>(R.id.empty)
        viewModel.liked.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            // The whole grid is redrawn, since a new list may differ at any position.
            adapter.notifyDataSetChanged()
            // The note shows only when the list is empty.
            empty.isVisible = it.isEmpty()
        }
        // A like or unlike on another screen is saved before it is posted, so reading the stored
        // list again shows it.
        App.likedRepository.likedLiveData.observe(viewLifecycleOwner) {
            viewModel.update()
        }
        return view
    }

    /**
     * Throws NoSuchElementException if the catalogue holds no picture with the liked id.
     */
    private fun openPixelArt(liked: PixelArt) {
        // The liked list keeps plain PixelArt, so the catalogue's picture of that id is opened.
        val pixelArt = App.categoryRepository.getAllCategory().items.first { it.id == liked.id }
        // As on home, a fully colored picture does not open again.
        if (pixelColoringRepository.getProgress(pixelArt.id) >= 100f) {
            return
        }
        // A locked picture is unlocked through a rewarded ad first, as in the category grid.
        if (App.repository.isLocked(pixelArt)) {
            App.rewardedAdController.showRewardedAd(
                requireActivity(),
                UnlockImage(pixelArt.id)
            ) {
                // Read through the field when the ad flow calls back; nothing is redrawn if the
                // field is null.
                adapter?.notifyDataSetChanged()
            }
        } else if (pixelArt is PixelArt2) {
            // Like the home tab, this navigates on the main graph, and only while it shows
            // mainFragment.
            if (parentFragment?.parentFragment?.findNavController()?.currentDestination?.id == R.id.mainFragment)
                parentFragment?.parentFragment?.findNavController()?.navigate(
                    MainFragmentDirections.actionGlobalColorFragment(pixelArt.id, "Image")
                )
        } else if (pixelArt is PixelArt3) {
            // A PixelArt3 opens in its own activity rather than on the nav graph; any other type
            // opens nothing.
            startActivity(LibGdxActivity.getLaunchIntentInColoringMode(requireContext(), pixelArt.id))
        }
    }
}
