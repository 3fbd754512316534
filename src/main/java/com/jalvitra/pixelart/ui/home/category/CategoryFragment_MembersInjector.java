/*
 * Fills the three repository fields of an existing CategoryFragment from Dagger providers: a
 * preview repository, a field metadata repository and a pixel coloring repository over
 * PixelColoring2. The constructor, or create, keeps one provider per field. injectMembers then
 * requests a value from each provider, in the order preview, metadata, coloring, and passes it to
 * the matching static setter. Each setter writes straight into the fragment's field, so nothing is
 * assigned until injectMembers or a setter is called.
 */
package com.jalvitra.pixelart.ui.home.category;

import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepositoryImpl;
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository;
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2;
import com.jalvitra.pixelart.data.coloring.two.PreviewRepository2Impl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<PreviewRepository2Impl> previewRepositoryProvider;

  private final Provider<FieldMetadataRepositoryImpl> picMetadataRepositoryProvider;

  private final Provider<PixelColoringRepository<PixelColoring2>> pixelColoringRepositoryProvider;

  public CategoryFragment_MembersInjector(
      Provider<PreviewRepository2Impl> previewRepositoryProvider,
      Provider<FieldMetadataRepositoryImpl> picMetadataRepositoryProvider,
      Provider<PixelColoringRepository<PixelColoring2>> pixelColoringRepositoryProvider) {
    // Providers rather than values are kept, so creating this injector fetches no repository yet.
    this.previewRepositoryProvider = previewRepositoryProvider;
    this.picMetadataRepositoryProvider = picMetadataRepositoryProvider;
    this.pixelColoringRepositoryProvider = pixelColoringRepositoryProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<PreviewRepository2Impl> previewRepositoryProvider,
      Provider<FieldMetadataRepositoryImpl> picMetadataRepositoryProvider,
      Provider<PixelColoringRepository<PixelColoring2>> pixelColoringRepositoryProvider) {
    return new CategoryFragment_MembersInjector(previewRepositoryProvider, picMetadataRepositoryProvider, pixelColoringRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Each injectMembers call queries every provider again; whether the fragment gets a new or a
    // shared repository depends on the provider's binding.
    injectPreviewRepository(instance, previewRepositoryProvider.get());
    injectPicMetadataRepository(instance, picMetadataRepositoryProvider.get());
    injectPixelColoringRepository(instance, pixelColoringRepositoryProvider.get());
  }

  public static void injectPreviewRepository(CategoryFragment instance,
      PreviewRepository2Impl previewRepository) {
    instance.previewRepository = previewRepository;
  }

  public static void injectPicMetadataRepository(CategoryFragment instance,
      FieldMetadataRepositoryImpl picMetadataRepository) {
    instance.picMetadataRepository = picMetadataRepository;
  }

  public static void injectPixelColoringRepository(CategoryFragment instance,
      PixelColoringRepository<PixelColoring2> pixelColoringRepository) {
    instance.pixelColoringRepository = pixelColoringRepository;
  }
}
