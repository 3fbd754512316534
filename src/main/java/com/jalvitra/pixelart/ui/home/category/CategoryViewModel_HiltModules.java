/*
 * Registers CategoryViewModel with Hilt's view model lookup in two parts that use the same key
 * string. BindsModule puts the view model into a map keyed by its class name, and KeyModule adds
 * that same name to a key set. If the two strings diverge, the map entry and the key set no longer
 * match.
 */
package com.jalvitra.pixelart.ui.home.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalvitra.pixelart.ui.home.category.CategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvitra.pixelart.ui.home.category.CategoryViewModel";
    }
  }
}
