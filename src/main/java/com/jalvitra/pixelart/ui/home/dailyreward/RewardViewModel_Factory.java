/*
 * Builds RewardViewModel instances for Dagger. get takes a Context from the stored provider on
 * every call and passes it to newInstance, which calls the constructor. The static create and
 * newInstance let callers build a factory or a view model without an instance.
 */
package com.jalvitra.pixelart.ui.home.dailyreward;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  private final Provider<Context> contextProvider;

  public RewardViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static RewardViewModel_Factory create(Provider<Context> contextProvider) {
    return new RewardViewModel_Factory(contextProvider);
  }

  public static RewardViewModel newInstance(Context context) {
    return new RewardViewModel(context);
  }
}
