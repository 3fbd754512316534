/*
 * Dagger factory for PixelColoringFactory3, built from a Context that this factory names the
 * application context. get() resolves that Context from its provider on every call and passes it
 * to newInstance, which calls the constructor.
 */
package com.jalvitra.pixelart.data.coloring.three.factories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PixelColoringFactory3_Factory implements Factory<PixelColoringFactory3> {
  private final Provider<Context> applicationContextProvider;

  public PixelColoringFactory3_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * A new PixelColoringFactory3 is built on each call.
   */
  @Override
  public PixelColoringFactory3 get() {
    return newInstance(applicationContextProvider.get());
  }

  public static PixelColoringFactory3_Factory create(
      Provider<Context> applicationContextProvider) {
    return new PixelColoringFactory3_Factory(applicationContextProvider);
  }

  /**
   * Static path for callers that already hold a Context and do not need a provider.
   */
  public static PixelColoringFactory3 newInstance(Context applicationContext) {
    return new PixelColoringFactory3(applicationContext);
  }
}
