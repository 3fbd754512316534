/*
 * Declares the hook through which Hilt injects dependencies into a ColorFragment3 instance.
 */
package com.jalvitra.pixelart.ui.color.color3;

public interface ColorFragment3_GeneratedInjector {
  void injectColorFragment3(ColorFragment3 colorFragment3);
}
