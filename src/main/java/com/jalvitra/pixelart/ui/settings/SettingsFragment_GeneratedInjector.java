package com.jalvitra.pixelart.ui.settings;

/**
 * The fragment component implements this to fill the injected fields of the fragment.
 */
public interface SettingsFragment_GeneratedInjector {
  /**
   * Called from Hilt_SettingsFragment.inject(), only on the first attach of each instance.
   */
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
