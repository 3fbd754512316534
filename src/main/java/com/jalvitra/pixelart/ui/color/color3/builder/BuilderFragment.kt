/*
 * Hosts a libGDX GdxBuilderScreen inside a data-bound layout and keeps it in step with
 * Builder3dViewModel. onCreateView loads the coloring through the view model and hands it to the
 * surface. Color taps travel from viewModel.selectColor to onSelectColor, which marks the active
 * item and sets surface.activeColor. When the surface edits the field, onFieldUpdated calls
 * updateProgress. onPause saves the coloring and its preview.
 */
package com.jalvitra.pixelart.ui.color.color3.builder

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
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.data.Const
import com.jalvitra.pixelart.databinding.FragmentBuilder3dBinding
import com.jalvitra.pixelart.ui.color.color.gesture.OnScaleListener
import com.jalvitra.pixelart.ui.color.core.ColorItem
import com.jalvitra.pixelart.ui.color.core.OnSelectColorListener
import com.jalvitra.pixelart.ui.color.core.UpdateFieldListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuilderFragment : Hilt_BuilderFragment<Builder3dNavigator, Builder3dViewModel>(),
    Builder3dNavigator, View.OnClickListener, OnScaleListener, OnSelectColorListener {
    /**
     * Valid only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentBuilder3dBinding? = null
    val binding get() = _binding!!

    private var onRestore = false

    /**
     * Created in onCreateView, before any other method touches it.
     */
    private lateinit var surface: GdxBuilderScreen

    private var onCreateViewTime = 0L

    private var scaleButton: ImageView? = null

    private var isShare = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // initializeForView starts the libGDX app for the surface and returns its render view,
        // which then goes into surfaceLayout.
        val config = AndroidApplicationConfiguration()
        surface = GdxBuilderScreen()
        val view = initializeForView(surface, config)
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_builder3d, container, false
        )
        binding.surfaceLayout.addView(view)

        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(
            this
        )[Builder3dViewModel::class.java]
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        // Uses the view's lifecycle so bound LiveData stops driving views once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must be set before colors are tapped; otherwise selectColor has no one to forward to.
        viewModel.selectColorListener = this

        // init sets pixelColoringLiveData synchronously, so the !! on the next line finds a value.
        viewModel.init("3d_4", "asdasd")
        val pixelArt = viewModel.pixelColoringLiveData.value!!
        surface.pixelColoring = pixelArt
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        onCreateViewTime = System.currentTimeMillis()

        binding.back.setOnClickListener(this)

        binding.toolbarRightIcon.setOnClickListener(this)
        scaleButton = binding.toolbarRightIcon
        scaleButton?.visibility = View.VISIBLE

        isShare = false
        initColorSurfaceView()

        // Posts an empty bundle under Const.COLORING, which reaches any listener registered for
        // that key.
        setFragmentResult(
            Const.COLORING, bundleOf()
        )

        // id is non-null here because init ran in onCreateView.
        SendAnalyticsEvent.call(
            "open_color_fragment", mutableMapOf(
                "image_id" to viewModel.id!!
            )
        )
    }

    private fun initColorSurfaceView() {
        // The surface calls this after the field changes, so pixel totals and color states are
        // reposted.
        surface.updateFieldListener = object : UpdateFieldListener {
            override fun onFieldUpdated() {
                Log.d("TAG", "onFieldUpdated: ")
                viewModel.updateProgress()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (onRestore) {
            viewModel.pixelColoringLiveData.value
        } else {
            onRestore = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving on each pause keeps progress when the user leaves or the app goes to the
        // background.
        viewModel.save()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only the back button is handled; clicks on toolbarRightIcon match no branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                close()
            }
        }
    }

    /**
     * Completed colors are ignored. Otherwise every item whose color equals the tapped one becomes
     * active and the rest inactive. For example, with palette A, B, C, tapping B gives false,
     * true, false. The list is then reposted and the surface draws with that color.
     */
    override fun onSelectColor(item: ColorItem) {
        if (item.fieldColor.isCompleted) return
        val colors = viewModel.colors.value
        if (colors != null) {
            colors.forEach {
                it.isActive = it.fieldColor.color == item.fieldColor.color
            }
            viewModel.colors.postValue(colors)
        }
        surface.activeColor = item.fieldColor.color
    }

    override fun onScale(scale: Float) {
    }
}
