package com.jalvitra.pixelart.ui.color.share;

/**
 * The fragment component implements this to fill the injected fields of the fragment.
 */
public interface ShareFragment_GeneratedInjector {
  /**
   * Invoked from the fragment base's inject(), which its injected flag limits to once per fragment
   * instance.
   */
  void injectShareFragment(ShareFragment shareFragment);
}
