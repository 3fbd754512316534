/*
 * Builds ShareViewModel instances for Dagger from three providers: an Android Context, a preview
 * repository and a field-metadata repository. The constructor only stores the providers. Each
 * get() asks all three again and returns a new view model.
 */
package com.jalvitra.pixelart.ui.color.share;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository;
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PreviewRepository> previewRepositoryProvider;

  private final Provider<FieldMetadataRepository> metadataRepositoryProvider;

  public ShareViewModel_Factory(Provider<Context> contextProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<FieldMetadataRepository> metadataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.previewRepositoryProvider = previewRepositoryProvider;
    this.metadataRepositoryProvider = metadataRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    // Provider values are passed in ShareViewModel's constructor parameter order, so a mismatch in
    // order breaks construction.
    return newInstance(contextProvider.get(), previewRepositoryProvider.get(), metadataRepositoryProvider.get());
  }

  /**
   * Static entry point that behaves like the constructor and caches nothing.
   */
  public static ShareViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<FieldMetadataRepository> metadataRepositoryProvider) {
    return new ShareViewModel_Factory(contextProvider, previewRepositoryProvider, metadataRepositoryProvider);
  }

  /**
   * Creates the view model directly from the given objects without any providers.
   */
  public static ShareViewModel newInstance(Context context,
      PreviewRepository previewRepository, FieldMetadataRepository metadataRepository) {
    return new ShareViewModel(context, previewRepository, metadataRepository);
  }
}
