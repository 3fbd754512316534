package com.jalvitra.pixelart.ui.color.color;

/**
 * The fragment component implements this to fill the injected fields of the fragment.
 */
public interface ColorFragment_GeneratedInjector {
  /**
   * Hilt_ColorFragment.inject calls this once per fragment instance, on first attach.
   */
  void injectColorFragment(ColorFragment colorFragment);
}
