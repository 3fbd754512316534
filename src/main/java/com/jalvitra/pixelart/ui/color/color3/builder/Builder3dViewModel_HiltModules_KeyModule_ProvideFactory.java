/*
 * Supplies Builder3dViewModel's key string as a Dagger factory. Both get() and the static
 * provide() return KeyModule.provide() after a non-null check, and create() always hands out a
 * single shared instance.
 */
package com.jalvitra.pixelart.ui.color.color3.builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Builder3dViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Builder3dViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Builder3dViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating that instance until create() first uses it, and JVM class
  // initialization keeps this thread-safe.
  private static final class InstanceHolder {
    private static final Builder3dViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Builder3dViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
