/*
 * Builds the PreviewRepository for a Dagger object graph from three dependencies: a Context, the
 * FieldMetadataRepository, and the PixelColoring3 coloring repository. Each get() resolves all
 * three providers and passes the values, with the stored module, to the module's
 * providePreviewRepository method. The dependency types match those produced by the metadata and
 * PixelColoring3 factories in this document. The static helper lets the module method be called
 * with ready values, and create() is a static alternative to the constructor.
 */
package com.jalvitra.pixelart.di;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository;
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository;
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository;
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryInjection_ProvidePreviewRepositoryFactory implements Factory<PreviewRepository> {
  private final RepositoryInjection module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<FieldMetadataRepository> fieldMetadataRepositoryProvider;

  /**
   * Typed for PixelColoring3, not PixelColoring2, so this repository is built from the same
   * coloring model as the factory that calls provideFieldRepository3.
   */
  private final Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepository3Provider;

  /**
   * The providers are stored, not resolved, so building this factory triggers no work.
   * Dependencies are fetched only when get() runs.
   */
  public RepositoryInjection_ProvidePreviewRepositoryFactory(RepositoryInjection module,
      Provider<Context> applicationContextProvider,
      Provider<FieldMetadataRepository> fieldMetadataRepositoryProvider,
      Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepository3Provider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.fieldMetadataRepositoryProvider = fieldMetadataRepositoryProvider;
    this.pixelColoringRepository3Provider = pixelColoringRepository3Provider;
  }

  @Override
  public PreviewRepository get() {
    // Providers are resolved left to right (Context, metadata, then coloring repository), and each
    // call resolves them again, so no instance is cached in this factory.
    return providePreviewRepository(module, applicationContextProvider.get(), fieldMetadataRepositoryProvider.get(), pixelColoringRepository3Provider.get());
  }

  public static RepositoryInjection_ProvidePreviewRepositoryFactory create(
      RepositoryInjection module, Provider<Context> applicationContextProvider,
      Provider<FieldMetadataRepository> fieldMetadataRepositoryProvider,
      Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepository3Provider) {
    return new RepositoryInjection_ProvidePreviewRepositoryFactory(module, applicationContextProvider, fieldMetadataRepositoryProvider, pixelColoringRepository3Provider);
  }

  public static PreviewRepository providePreviewRepository(RepositoryInjection instance,
      Context applicationContext, FieldMetadataRepository fieldMetadataRepository,
      PixelColoringRepository<PixelColoring3> pixelColoringRepository3) {
    // The three values are passed in the same order as the module method's parameters. A null
    // result makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.providePreviewRepository(applicationContext, fieldMetadataRepository, pixelColoringRepository3));
  }
}
