/*
 * Supplies the AchievementsViewModel key string as a Dagger Factory. get() and provide() both call
 * KeyModule.provide(), and the result fails a null check if it is missing. create() returns one
 * shared instance.
 */
package com.jalvitra.pixelart.ui.settings.achievements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AchievementsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AchievementsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is built only when create() first loads this holder class, so the JVM's class
     * initialization makes its creation lazy and thread-safe.
     */
    private static final AchievementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AchievementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
