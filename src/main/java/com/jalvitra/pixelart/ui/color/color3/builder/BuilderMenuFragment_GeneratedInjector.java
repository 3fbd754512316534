/*
 * Declares the hook through which Hilt injects dependencies into a BuilderMenuFragment instance.
 */
package com.jalvitra.pixelart.ui.color.color3.builder;

public interface BuilderMenuFragment_GeneratedInjector {
  void injectBuilderMenuFragment(BuilderMenuFragment builderMenuFragment);
}
