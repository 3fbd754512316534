/*
 * Dagger factory for the main screen view model. create() wraps a Context provider, and get()
 * passes the provider's Context to newInstance, which calls the constructor directly.
 */
package com.jalvitra.pixelart.ui.main;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MainFragmentViewModel on every get(), asking the provider for the Context each time.
 */
public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<Context> contextProvider;

  public MainFragmentViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static MainFragmentViewModel_Factory create(Provider<Context> contextProvider) {
    return new MainFragmentViewModel_Factory(contextProvider);
  }

  /**
   * Static, so code that already holds a Context can build the view model without a provider.
   */
  public static MainFragmentViewModel newInstance(Context context) {
    return new MainFragmentViewModel(context);
  }
}
