package com.jalvitra.pixelart.ui.main;

/**
 * The fragment component implements this to fill the injected fields of the fragment.
 */
public interface MainFragment_GeneratedInjector {
  /**
   * Called from Hilt_MainFragment.inject(), only on the first attach of each instance.
   */
  void injectMainFragment(MainFragment mainFragment);
}
