/*
 * Declares the hook through which Hilt injects dependencies into a LibGdxActivity instance.
 */
package com.jalvitra.pixelart.ui.color.color3;

public interface LibGdxActivity_GeneratedInjector {
  void injectLibGdxActivity(LibGdxActivity libGdxActivity);
}
