/*
 * Builds CategoryViewModel instances for Dagger. get pulls a Context from the stored provider on
 * each call and passes it to newInstance, which calls the constructor. create and newInstance are
 * static, so callers can build a factory or a view model without holding one.
 */
package com.jalvitra.pixelart.ui.home.category;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<Context> contextProvider;

  public CategoryViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<Context> contextProvider) {
    return new CategoryViewModel_Factory(contextProvider);
  }

  public static CategoryViewModel newInstance(Context context) {
    return new CategoryViewModel(context);
  }
}
