/*
 * Dagger factory for MockSchemeDataSourceImpl. get() pulls a Context from the stored provider and
 * passes it to newInstance, which calls the constructor directly. Nothing is cached, so each get()
 * yields a new data source.
 */
package com.jalvitra.pixelart.data.coloring.three;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockSchemeDataSourceImpl_Factory implements Factory<MockSchemeDataSourceImpl> {
  private final Provider<Context> contextProvider;

  public MockSchemeDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The provider is consulted on each call, never once at construction.
   */
  @Override
  public MockSchemeDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MockSchemeDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new MockSchemeDataSourceImpl_Factory(contextProvider);
  }

  public static MockSchemeDataSourceImpl newInstance(Context context) {
    return new MockSchemeDataSourceImpl(context);
  }
}
