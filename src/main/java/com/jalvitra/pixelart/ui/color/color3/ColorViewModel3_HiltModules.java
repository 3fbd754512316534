/*
 * Registers ColorViewModel3 with Hilt's view-model lookup under its fully qualified class name.
 * One module binds the instance into a string-keyed map, and the other adds the same name to the
 * key set.
 */
package com.jalvitra.pixelart.ui.color.color3;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ColorViewModel3_HiltModules {
  private ColorViewModel3_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide exactly, or lookup by that name
     * will miss the binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalvitra.pixelart.ui.color.color3.ColorViewModel3")
    @HiltViewModelMap
    public abstract ViewModel binds(ColorViewModel3 vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvitra.pixelart.ui.color.color3.ColorViewModel3";
    }
  }
}
