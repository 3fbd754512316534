/*
 * Registers RewardViewModel with Hilt's view model lookup in two parts that share one key string.
 * BindsModule puts the view model into a map keyed by its class name, and KeyModule adds that same
 * name to a key set. If the two strings diverge, the map entry and the key set no longer match.
 */
package com.jalvitra.pixelart.ui.home.dailyreward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RewardViewModel_HiltModules {
  private RewardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalvitra.pixelart.ui.home.dailyreward.RewardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RewardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvitra.pixelart.ui.home.dailyreward.RewardViewModel";
    }
  }
}
