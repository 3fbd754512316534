/*
 * Builds Builder3dViewModel instances for Dagger from four providers: an Android Context, a
 * PixelColoring3 repository, a preview repository and a bonus repository. The constructor only
 * stores the providers. Each get() asks every provider again and returns a new view model, with
 * the same dependencies as ColorViewModel3's factory.
 */
package com.jalvitra.pixelart.ui.color.color3.builder;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository;
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository;
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3;
import com.jalvitra.pixelart.repository.BonusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Builder3dViewModel_Factory implements Factory<Builder3dViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepositoryProvider;

  private final Provider<PreviewRepository> previewRepositoryProvider;

  private final Provider<BonusRepository> bonusRepositoryProvider;

  public Builder3dViewModel_Factory(Provider<Context> contextProvider,
      Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepositoryProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.pixelColoringRepositoryProvider = pixelColoringRepositoryProvider;
    this.previewRepositoryProvider = previewRepositoryProvider;
    this.bonusRepositoryProvider = bonusRepositoryProvider;
  }

  @Override
  public Builder3dViewModel get() {
    // Provider values follow the parameter order of Builder3dViewModel's constructor, so changing
    // either order breaks construction.
    return newInstance(contextProvider.get(), pixelColoringRepositoryProvider.get(), previewRepositoryProvider.get(), bonusRepositoryProvider.get());
  }

  /**
   * Static entry point that behaves like the constructor and keeps no cache, so each call yields a
   * distinct factory.
   */
  public static Builder3dViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepositoryProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider) {
    return new Builder3dViewModel_Factory(contextProvider, pixelColoringRepositoryProvider, previewRepositoryProvider, bonusRepositoryProvider);
  }

  /**
   * Skips the providers and creates the view model directly from objects the caller supplies,
   * which is useful outside Dagger.
   */
  public static Builder3dViewModel newInstance(Context context,
      PixelColoringRepository<PixelColoring3> pixelColoringRepository,
      PreviewRepository previewRepository, BonusRepository bonusRepository) {
    return new Builder3dViewModel(context, pixelColoringRepository, previewRepository, bonusRepository);
  }
}
