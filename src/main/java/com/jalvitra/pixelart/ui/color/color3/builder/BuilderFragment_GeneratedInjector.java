/*
 * Declares the hook through which Hilt injects dependencies into a BuilderFragment instance.
 */
package com.jalvitra.pixelart.ui.color.color3.builder;

public interface BuilderFragment_GeneratedInjector {
  void injectBuilderFragment(BuilderFragment builderFragment);
}
