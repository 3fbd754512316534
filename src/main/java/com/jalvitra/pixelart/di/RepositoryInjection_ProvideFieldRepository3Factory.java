/*
 * Supplies the repository for PixelColoring3 items to a Dagger object graph. Each get() asks the
 * injected provider for a Context and passes it, with the stored module, to the module's
 * provideFieldRepository3 method. The static provideFieldRepository3 helper does the same work
 * without a factory object, and create() is a static alternative to the constructor.
 */
package com.jalvitra.pixelart.di;

import android.content.Context;

import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository;
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryInjection_ProvideFieldRepository3Factory implements Factory<PixelColoringRepository<PixelColoring3>> {
  private final RepositoryInjection module;

  private final Provider<Context> applicationContextProvider;

  public RepositoryInjection_ProvideFieldRepository3Factory(RepositoryInjection module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PixelColoringRepository<PixelColoring3> get() {
    // The Context is looked up again on every call and nothing is cached here, so whether callers
    // share one repository depends on the module method and any scoping around this factory.
    return provideFieldRepository3(module, applicationContextProvider.get());
  }

  public static RepositoryInjection_ProvideFieldRepository3Factory create(
      RepositoryInjection module, Provider<Context> applicationContextProvider) {
    return new RepositoryInjection_ProvideFieldRepository3Factory(module, applicationContextProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws if the module method returns null, so a null
   * repository never enters the graph.
   */
  public static PixelColoringRepository<PixelColoring3> provideFieldRepository3(
      RepositoryInjection instance, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideFieldRepository3(applicationContext));
  }
}
