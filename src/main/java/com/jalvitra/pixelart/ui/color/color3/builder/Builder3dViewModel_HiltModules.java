/*
 * Registers Builder3dViewModel with Hilt's view-model lookup under its fully qualified class name.
 * One module binds the instance into a string-keyed map, and the other contributes the same name
 * to the key set.
 */
package com.jalvitra.pixelart.ui.color.color3.builder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Builder3dViewModel_HiltModules {
  private Builder3dViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must stay identical to the one returned by KeyModule.provide, or lookup by
     * that name will not find the binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalvitra.pixelart.ui.color.color3.builder.Builder3dViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(Builder3dViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvitra.pixelart.ui.color.color3.builder.Builder3dViewModel";
    }
  }
}
