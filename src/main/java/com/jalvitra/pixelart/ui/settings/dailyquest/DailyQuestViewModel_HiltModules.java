/*
 * Puts DailyQuestViewModel into Hilt's view model map through two Dagger modules tied by one key
 * string. KeyModule adds the class name to the key set, and BindsModule binds the view model as a
 * ViewModel under that same name.
 */
package com.jalvitra.pixelart.ui.settings.dailyquest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyQuestViewModel_HiltModules {
  private DailyQuestViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DailyQuestViewModel vm);
  }
}
