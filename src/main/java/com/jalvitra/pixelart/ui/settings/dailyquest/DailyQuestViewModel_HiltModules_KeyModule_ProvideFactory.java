/*
 * Exposes the DailyQuestViewModel key string as a Dagger Factory. get() and provide() both call
 * KeyModule.provide() and check that the value is not null, and create() always returns the single
 * shared instance.
 */
package com.jalvitra.pixelart.ui.settings.dailyquest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DailyQuestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyQuestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyQuestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The instance is created only when create() first touches this holder class, and class
     * initialization makes that safe across threads.
     */
    private static final DailyQuestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyQuestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
