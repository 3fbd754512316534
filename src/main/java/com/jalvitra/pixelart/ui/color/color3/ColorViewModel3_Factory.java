/*
 * Builds ColorViewModel3 instances for Dagger from four providers: an Android Context, a
 * PixelColoring3 repository, a preview repository and a bonus repository. The constructor only
 * stores the providers. Each get() then asks every provider again and returns a new view model.
 */
package com.jalvitra.pixelart.ui.color.color3;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository;
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository;
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3;
import com.jalvitra.pixelart.repository.BonusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorViewModel3_Factory implements Factory<ColorViewModel3> {
  private final Provider<Context> contextProvider;

  private final Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepositoryProvider;

  private final Provider<PreviewRepository> previewRepositoryProvider;

  private final Provider<BonusRepository> bonusRepositoryProvider;

  public ColorViewModel3_Factory(Provider<Context> contextProvider,
      Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepositoryProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.pixelColoringRepositoryProvider = pixelColoringRepositoryProvider;
    this.previewRepositoryProvider = previewRepositoryProvider;
    this.bonusRepositoryProvider = bonusRepositoryProvider;
  }

  @Override
  public ColorViewModel3 get() {
    // Provider values are passed in the same order as ColorViewModel3's constructor parameters, so
    // reordering either side breaks construction.
    return newInstance(contextProvider.get(), pixelColoringRepositoryProvider.get(), previewRepositoryProvider.get(), bonusRepositoryProvider.get());
  }

  /**
   * Static entry point that behaves like the constructor and does no caching, so two calls give
   * two separate factories.
   */
  public static ColorViewModel3_Factory create(Provider<Context> contextProvider,
      Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepositoryProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider) {
    return new ColorViewModel3_Factory(contextProvider, pixelColoringRepositoryProvider, previewRepositoryProvider, bonusRepositoryProvider);
  }

  /**
   * Skips the providers and builds the view model directly from objects the caller already has,
   * which lets code outside Dagger create one by hand.
   */
  public static ColorViewModel3 newInstance(Context context,
      PixelColoringRepository<PixelColoring3> pixelColoringRepository,
      PreviewRepository previewRepository, BonusRepository bonusRepository) {
    return new ColorViewModel3(context, pixelColoringRepository, previewRepository, bonusRepository);
  }
}
