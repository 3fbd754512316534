/*
 * Builds FavoriteFragmentViewModel for Dagger from a context provider and a preview repository
 * provider.
 */
package com.jalvitra.pixelart.ui.favorite;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.PreviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FavoriteFragmentViewModel on every get(), asking both providers for fresh values.
 */
public final class FavoriteFragmentViewModel_Factory implements Factory<FavoriteFragmentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PreviewRepository> previewRepositoryProvider;

  public FavoriteFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<PreviewRepository> previewRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.previewRepositoryProvider = previewRepositoryProvider;
  }

  @Override
  public FavoriteFragmentViewModel get() {
    // The providers are read on each call, so whether the repository is shared or new depends on
    // its binding's scope.
    return newInstance(contextProvider.get(), previewRepositoryProvider.get());
  }

  public static FavoriteFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PreviewRepository> previewRepositoryProvider) {
    return new FavoriteFragmentViewModel_Factory(contextProvider, previewRepositoryProvider);
  }

  /**
   * Static constructor call used by get(); it can also be called directly with values already
   * resolved, skipping the providers.
   */
  public static FavoriteFragmentViewModel newInstance(Context context,
      PreviewRepository previewRepository) {
    return new FavoriteFragmentViewModel(context, previewRepository);
  }
}
