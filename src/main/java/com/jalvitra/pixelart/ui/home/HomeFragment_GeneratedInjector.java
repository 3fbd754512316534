package com.jalvitra.pixelart.ui.home;

/**
 * The fragment component implements this to fill the injected fields of the fragment.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Called once per fragment, from the first onAttach, through Hilt_HomeFragment.inject().
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
