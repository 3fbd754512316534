/*
 * Fills the three repository fields of an existing HomeFragment from Dagger providers: a preview
 * repository, a field metadata repository and a pixel coloring repository over PixelColoring2. The
 * constructor, or create, stores one provider per field. injectMembers then asks each provider for
 * a value, in the order preview, metadata, coloring, and hands it to the matching static setter.
 * The setters assign the fragment's fields directly, so those fields stay unset until
 * injectMembers or a setter is called.
 */
package com.jalvitra.pixelart.ui.home;

import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepositoryImpl;
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository;
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2;
import com.jalvitra.pixelart.data.coloring.two.PreviewRepository2Impl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PreviewRepository2Impl> previewRepositoryProvider;

  private final Provider<FieldMetadataRepositoryImpl> picMetadataRepositoryProvider;

  private final Provider<PixelColoringRepository<PixelColoring2>> pixelColoringRepositoryProvider;

  public HomeFragment_MembersInjector(
      Provider<PreviewRepository2Impl> previewRepositoryProvider,
      Provider<FieldMetadataRepositoryImpl> picMetadataRepositoryProvider,
      Provider<PixelColoringRepository<PixelColoring2>> pixelColoringRepositoryProvider) {
    // Only providers are stored here, so no repository is obtained until injectMembers runs.
    this.previewRepositoryProvider = previewRepositoryProvider;
    this.picMetadataRepositoryProvider = picMetadataRepositoryProvider;
    this.pixelColoringRepositoryProvider = pixelColoringRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<PreviewRepository2Impl> previewRepositoryProvider,
      Provider<FieldMetadataRepositoryImpl> picMetadataRepositoryProvider,
      Provider<PixelColoringRepository<PixelColoring2>> pixelColoringRepositoryProvider) {
    return new HomeFragment_MembersInjector(previewRepositoryProvider, picMetadataRepositoryProvider, pixelColoringRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Every injectMembers call asks each provider again; whether that yields a new or a shared
    // repository depends on how the provider was bound.
    injectPreviewRepository(instance, previewRepositoryProvider.get());
    injectPicMetadataRepository(instance, picMetadataRepositoryProvider.get());
    injectPixelColoringRepository(instance, pixelColoringRepositoryProvider.get());
  }

  public static void injectPreviewRepository(HomeFragment instance,
      PreviewRepository2Impl previewRepository) {
    instance.previewRepository = previewRepository;
  }

  public static void injectPicMetadataRepository(HomeFragment instance,
      FieldMetadataRepositoryImpl picMetadataRepository) {
    instance.picMetadataRepository = picMetadataRepository;
  }

  public static void injectPixelColoringRepository(HomeFragment instance,
      PixelColoringRepository<PixelColoring2> pixelColoringRepository) {
    instance.pixelColoringRepository = pixelColoringRepository;
  }
}
