/*
 * Supplies the color view model's key string to Dagger. get and the static provide both call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws
 * NullPointerException on null, so the key set never receives null. create hands out the instance
 * held in InstanceHolder.
 */
package com.jalvitra.pixelart.ui.color.color;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key, so create() always returns the one shared instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ColorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The instance is built when InstanceHolder is first touched, and the JVM runs that class
     * initialization once even with concurrent callers.
     */
    private static final ColorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
