/*
 * Builds AchievementsViewModel objects for dependency injection. get() takes a Context from the
 * stored provider and hands it to newInstance, so each call builds a new view model instead of
 * reusing a cached one.
 */
package com.jalvitra.pixelart.ui.settings.achievements;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementsViewModel_Factory implements Factory<AchievementsViewModel> {
  private final Provider<Context> contextProvider;

  public AchievementsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementsViewModel get() {
    // The Context is fetched again on each call, so the provider decides whether the same Context
    // is reused.
    return newInstance(contextProvider.get());
  }

  public static AchievementsViewModel_Factory create(Provider<Context> contextProvider) {
    return new AchievementsViewModel_Factory(contextProvider);
  }

  public static AchievementsViewModel newInstance(Context context) {
    return new AchievementsViewModel(context);
  }
}
