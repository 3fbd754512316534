/*
 * Creates DailyQuestViewModel objects for dependency injection. get() asks the stored provider for
 * a Context on every call and passes it to newInstance, so each call returns a new view model.
 */
package com.jalvitra.pixelart.ui.settings.dailyquest;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DailyQuestViewModel_Factory implements Factory<DailyQuestViewModel> {
  private final Provider<Context> contextProvider;

  public DailyQuestViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyQuestViewModel get() {
    // Which Context arrives depends on the provider, because it is requested again on each get().
    return newInstance(contextProvider.get());
  }

  public static DailyQuestViewModel_Factory create(Provider<Context> contextProvider) {
    return new DailyQuestViewModel_Factory(contextProvider);
  }

  public static DailyQuestViewModel newInstance(Context context) {
    return new DailyQuestViewModel(context);
  }
}
