/*
 * Shows a builder menu whose start button opens LibGdxActivity in builder mode, using the intent
 * from getLaunchIntentInBuilderMode.
 */
package com.jalvitra.pixelart.ui.color.color3.builder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.databinding.FragmentBuilderMenuBinding
import com.jalvitra.pixelart.ui.color.color3.LibGdxActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuilderMenuFragment : Hilt_BuilderMenuFragment() {
    private var _binding: FragmentBuilderMenuBinding? = null
    /**
     * Assigned from _binding right after inflation; reading it before onCreateView throws.
     */
    lateinit var binding: FragmentBuilderMenuBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_builder_menu, container, false
        )
        binding = _binding!!

        // Each tap starts a new activity launch. requireContext is safe while the fragment's view
        // can receive clicks.
        binding.start.setOnClickListener {
            startActivity(LibGdxActivity.getLaunchIntentInBuilderMode(requireContext()))
        }

        return binding.root
    }

}
