package com.jalvitra.pixelart.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model with the Hilt view model factory under its fully qualified class name.
 */
public final class SettingsFragmentViewModel_HiltModules {
  /**
   * Only a holder for the two modules; never instantiated.
   */
  private SettingsFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string that KeyModule provides, or the view model is not found.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds() letter for letter; renaming or moving the view model
      // means changing both.
      return "com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel";
    }
  }
}
