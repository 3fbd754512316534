/*
 * Supplies the repository for PixelColoring2 items to a Dagger object graph. Each get() fetches a
 * Context from its provider and forwards it, with the stored module, to the module's
 * provideFieldRepository method. The static helper of the same name does this work without a
 * factory instance, and create() is a static alternative to the constructor.
 */
package com.jalvitra.pixelart.di;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository;
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryInjection_ProvideFieldRepositoryFactory implements Factory<PixelColoringRepository<PixelColoring2>> {
  private final RepositoryInjection module;

  private final Provider<Context> applicationContextProvider;

  public RepositoryInjection_ProvideFieldRepositoryFactory(RepositoryInjection module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PixelColoringRepository<PixelColoring2> get() {
    // No result is cached here, so each call runs the module method again with a freshly fetched
    // Context.
    return provideFieldRepository(module, applicationContextProvider.get());
  }

  public static RepositoryInjection_ProvideFieldRepositoryFactory create(
      RepositoryInjection module, Provider<Context> applicationContextProvider) {
    return new RepositoryInjection_ProvideFieldRepositoryFactory(module, applicationContextProvider);
  }

  public static PixelColoringRepository<PixelColoring2> provideFieldRepository(
      RepositoryInjection instance, Context applicationContext) {
    // A null return from the module is rejected with an exception instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFieldRepository(applicationContext));
  }
}
