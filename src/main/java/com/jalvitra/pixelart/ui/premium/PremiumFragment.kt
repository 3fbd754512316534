/*
 * Shows the premium screen and connects its three buttons to the app-wide billing wrapper and to
 * navigation. Restore reloads past purchases, buy starts a purchase of the first product and then
 * watches App.purchaseUpdate, and back leaves the screen. Creating the view also logs an analytics
 * event.
 */
package com.jalvitra.pixelart.ui.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.databinding.FragmentPremiumBinding

class PremiumFragment :  Fragment() {

    private var _binding: FragmentPremiumBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPremiumBinding.inflate(inflater, container, false)
        _binding?.restore?.setOnClickListener{
            App.billingClientWrapper.loadPurchasedProducts()
        }
        SendAnalyticsEvent.call("open_premium_fragment")

        _binding?.buy?.setOnClickListener{
            // productList must hold at least one product here, or indexing 0 throws; the purchase
            // flow is launched against the hosting activity.
            App.billingClientWrapper.buy(App.billingClientWrapper.productList[0],requireActivity())

            // Observation is tied to the view lifecycle, so it stops when the view is destroyed;
            // only a true value closes the screen and shows the toast, and false is ignored.
            App.purchaseUpdate.observe(viewLifecycleOwner) {
                if (it){
                    findNavController().navigateUp()
                    Toast.makeText(requireContext(),getString(R.string.toast_purchase_completed), Toast.LENGTH_SHORT).show()
                }
            }
        }

        _binding?.back?.setOnClickListener{
            findNavController().navigateUp()
        }

        return _binding?.root
    }
}
