/*
 * Registers InstructionViewModel with Hilt's view-model lookup in two halves that must agree.
 * BindsModule puts the view model into a map under its class-name string, and KeyModule adds that
 * same string to the key set.
 */
package com.jalvitra.pixelart.ui.instruction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstructionViewModel_HiltModules {
  private InstructionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule.provide returns must stay identical, or the map entry
     * and its key would no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalvitra.pixelart.ui.instruction.InstructionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InstructionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvitra.pixelart.ui.instruction.InstructionViewModel";
    }
  }
}
