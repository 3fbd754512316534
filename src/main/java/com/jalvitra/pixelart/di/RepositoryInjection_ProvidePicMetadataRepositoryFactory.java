/*
 * Supplies the FieldMetadataRepository to a Dagger object graph. Each get() fetches a Context from
 * its provider and passes it to the module's providePicMetadataRepository method. The static
 * helper does the same work without a factory instance, and create() is a static alternative to
 * the constructor.
 */
package com.jalvitra.pixelart.di;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryInjection_ProvidePicMetadataRepositoryFactory implements Factory<FieldMetadataRepository> {
  private final RepositoryInjection module;

  private final Provider<Context> applicationContextProvider;

  public RepositoryInjection_ProvidePicMetadataRepositoryFactory(RepositoryInjection module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FieldMetadataRepository get() {
    // The method name differs from the type it returns, so searching for the type name alone will
    // not find this call.
    return providePicMetadataRepository(module, applicationContextProvider.get());
  }

  public static RepositoryInjection_ProvidePicMetadataRepositoryFactory create(
      RepositoryInjection module, Provider<Context> applicationContextProvider) {
    return new RepositoryInjection_ProvidePicMetadataRepositoryFactory(module, applicationContextProvider);
  }

  public static FieldMetadataRepository providePicMetadataRepository(
      RepositoryInjection instance, Context applicationContext) {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePicMetadataRepository(applicationContext));
  }
}
