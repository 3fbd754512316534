/*
 * Supplies the RewardViewModel key string to Dagger as a Factory. get and provide both return
 * KeyModule's string after a not-null check. create always returns one shared instance, which the
 * nested holder class creates only when the holder is first used.
 */
package com.jalvitra.pixelart.ui.home.dailyreward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RewardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
