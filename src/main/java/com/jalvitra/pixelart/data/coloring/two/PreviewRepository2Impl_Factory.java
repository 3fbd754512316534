/*
 * Dagger factory for PreviewRepository2Impl, which needs three dependencies: a Context, a
 * FieldMetadataRepository and a PixelColoringRepository specialised to PixelColoring3. The three
 * providers are stored at construction. Each get() resolves all three and passes them to
 * newInstance, which calls the constructor with the same argument order. The static create and
 * newInstance methods let wiring code build either the factory or the repository without an
 * instance of this class.
 */
package com.jalvitra.pixelart.data.coloring.two;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository;
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository;
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewRepository2Impl_Factory implements Factory<PreviewRepository2Impl> {
  private final Provider<Context> contextProvider;

  private final Provider<FieldMetadataRepository> fieldMetadataRepositoryProvider;

  /**
   * Because the type argument is fixed to PixelColoring3, only a provider for that exact
   * parameterised type fits here.
   */
  private final Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepositoryProvider;

  public PreviewRepository2Impl_Factory(Provider<Context> contextProvider,
      Provider<FieldMetadataRepository> fieldMetadataRepositoryProvider,
      Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.fieldMetadataRepositoryProvider = fieldMetadataRepositoryProvider;
    this.pixelColoringRepositoryProvider = pixelColoringRepositoryProvider;
  }

  /**
   * All three providers are called on every get(), in the order context, field metadata, then
   * coloring repository. A failure in an earlier provider stops the later ones from being called.
   */
  @Override
  public PreviewRepository2Impl get() {
    return newInstance(contextProvider.get(), fieldMetadataRepositoryProvider.get(), pixelColoringRepositoryProvider.get());
  }

  public static PreviewRepository2Impl_Factory create(Provider<Context> contextProvider,
      Provider<FieldMetadataRepository> fieldMetadataRepositoryProvider,
      Provider<PixelColoringRepository<PixelColoring3>> pixelColoringRepositoryProvider) {
    return new PreviewRepository2Impl_Factory(contextProvider, fieldMetadataRepositoryProvider, pixelColoringRepositoryProvider);
  }

  /**
   * Arguments must follow the constructor's order exactly, because the first two types differ but
   * the call is positional.
   */
  public static PreviewRepository2Impl newInstance(Context context,
      FieldMetadataRepository fieldMetadataRepository,
      PixelColoringRepository<PixelColoring3> pixelColoringRepository) {
    return new PreviewRepository2Impl(context, fieldMetadataRepository, pixelColoringRepository);
  }
}
