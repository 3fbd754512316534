/*
 * Shows a dialog for a locked item with three choices: watch a rewarded ad to unlock it, open the
 * premium screen, or cancel. The layout binding is inflated in onCreateView, and every button gets
 * its click handler there.
 */
package com.jalvitra.pixelart.ui.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.ads.UnlockImage
import com.jalvitra.pixelart.databinding.DialogLockBinding

class LockDialog : DialogFragment() {
    private var _binding: DialogLockBinding? = null
    /**
     * Throws if read while _binding is still null, that is, before onCreateView has run.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLockBinding.inflate(inflater, container, false);
        binding.ad.setOnClickListener {
            // The item id is read from the navigation arguments at click time, and
            // requireArguments throws if no arguments were passed.
            val itemId = LockDialogArgs.fromBundle(requireArguments()).itemId
            App.rewardedAdController.showRewardedAd(requireActivity(), UnlockImage(itemId))
            // Navigation goes up right after the ad is requested, without waiting for the ad to
            // finish.
            findNavController().navigateUp()
        }
        binding.premium.setOnClickListener {
            // Uses a global action, so it works from wherever this dialog was opened.
            findNavController().navigate(LockDialogDirections.actionGlobalPremiumFragment())
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        return binding.root;
    }

    override fun onStart() {
        super.onStart()
    }
}
