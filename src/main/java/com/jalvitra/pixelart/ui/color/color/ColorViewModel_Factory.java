/*
 * Builds ColorViewModel instances for a Dagger graph from four dependencies: a Context, the
 * PixelColoring2 coloring repository, the PreviewRepository and the BonusRepository. The view
 * model gets the PixelColoring2 repository directly, while the PreviewRepository factory in this
 * document is built from the PixelColoring3 repository. Each get() resolves every provider and
 * passes the values to newInstance, which calls the constructor. The constructor only stores the
 * providers, so nothing is resolved until get() runs.
 */
package com.jalvitra.pixelart.ui.color.color;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository;
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository;
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2;
import com.jalvitra.pixelart.repository.BonusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorViewModel_Factory implements Factory<ColorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PixelColoringRepository<PixelColoring2>> pixelColoringRepositoryProvider;

  private final Provider<PreviewRepository> previewRepositoryProvider;

  private final Provider<BonusRepository> bonusRepositoryProvider;

  public ColorViewModel_Factory(Provider<Context> contextProvider,
      Provider<PixelColoringRepository<PixelColoring2>> pixelColoringRepositoryProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.pixelColoringRepositoryProvider = pixelColoringRepositoryProvider;
    this.previewRepositoryProvider = previewRepositoryProvider;
    this.bonusRepositoryProvider = bonusRepositoryProvider;
  }

  @Override
  public ColorViewModel get() {
    // Providers are resolved in constructor-parameter order, and each call yields a new
    // ColorViewModel with freshly fetched dependencies.
    return newInstance(contextProvider.get(), pixelColoringRepositoryProvider.get(), previewRepositoryProvider.get(), bonusRepositoryProvider.get());
  }

  public static ColorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PixelColoringRepository<PixelColoring2>> pixelColoringRepositoryProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider) {
    return new ColorViewModel_Factory(contextProvider, pixelColoringRepositoryProvider, previewRepositoryProvider, bonusRepositoryProvider);
  }

  /**
   * Constructs the view model directly from ready dependencies, without any providers. Argument
   * order must match the ColorViewModel constructor exactly.
   */
  public static ColorViewModel newInstance(Context context,
      PixelColoringRepository<PixelColoring2> pixelColoringRepository,
      PreviewRepository previewRepository, BonusRepository bonusRepository) {
    return new ColorViewModel(context, pixelColoringRepository, previewRepository, bonusRepository);
  }
}
