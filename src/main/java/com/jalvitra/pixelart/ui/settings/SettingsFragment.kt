/*
 * Settings screen that inflates its layout with data binding, links a ViewModel to it, and wires
 * its rows to premium navigation, sharing, store rating, legal pages and support mail.
 * onCreateView must run before onViewCreated, because the click setup reads the binding and
 * viewModel set there. Several actions log an analytics event before they start an outside
 * activity, and only the support mail ignores a missing handler.
 */
package com.jalvitra.pixelart.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.base.BaseFragment
import com.jalvitra.pixelart.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsFragmentNavigator,
        SettingsFragmentViewModel>(), SettingsFragmentNavigator {

    /**
     * Set in onCreateView, so any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_settings, container, false
        )
        // The ViewModel is scoped to this fragment. Setting navigator lets it call back into the
        // fragment, and lifecycleOwner ties the layout's LiveData bindings to the view's
        // lifecycle.
        setViewModel(ViewModelProvider(this).get(SettingsFragmentViewModel::class.java))
        viewModel.navigator = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SendAnalyticsEvent.call("open_setting_fragment")
        // Premium users get the alternate first-item text and lose the premium-open element. The
        // click handler checks isPremium again at tap time, so a tap does nothing once premium is
        // active.
        if (App.isPremium) {
            binding.itemText1.text = getString(R.string.setting_item_1_1)
        }
        binding.premiumOpen.visibility = if (App.isPremium) View.GONE else View.VISIBLE
        binding.premium.setOnClickListener {
            if (App.isPremium.not())
                openPremium()
        }
        binding.share.setOnClickListener {
            shareApp()
        }
        binding.review.setOnClickListener {
            openAppStore()
        }
        binding.eula.setOnClickListener {
            openLink("https://legal.example/terms/")
        }
        binding.privacyPolicy.setOnClickListener {
            openLink("https://legal.example/terms/")
        }
        binding.support.setOnClickListener {
            openSupport()
        }
        binding.versionApp.text = "1.0.0 (1)"
    }

    private fun openPremium() {
        findNavController().navigate(R.id.action_global_premiumFragment)
    }

    /**
     * The store URL is built from the running package name, so it matches whatever application id
     * this build is installed under.
     */
    private fun openAppStore() {
        SendAnalyticsEvent.call("open_app_store")
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + requireContext().packageName
                )
            )
        )
    }

    private fun openSupport() {
        SendAnalyticsEvent.call("open_support")
        // Ignore failure when no mail app can handle the intent
        runCatching {
            // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle mail, and
            // recipient and subject travel as extras.
            startActivity(Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("help@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Support")
            })
        }
    }

    private fun shareApp() {
        SendAnalyticsEvent.call("share_app")
        // A plain-text ACTION_SEND with the store link lets the user pick any share target that
        // accepts text/plain.
        startActivity(Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + requireContext().packageName
            )
            type = "text/plain"
        })
    }

    /**
     * Parses the string as a URI and opens it with ACTION_VIEW, so the system picks the handler.
     */
    private fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

}
