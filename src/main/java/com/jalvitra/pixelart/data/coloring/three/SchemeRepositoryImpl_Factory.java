/*
 * Dagger factory for SchemeRepositoryImpl, whose only dependency is a SchemeDataSource. get()
 * resolves the data source from its provider and passes it to newInstance, which calls the
 * constructor. Each get() creates a new repository.
 */
package com.jalvitra.pixelart.data.coloring.three;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchemeRepositoryImpl_Factory implements Factory<SchemeRepositoryImpl> {
  private final Provider<SchemeDataSource> dataSourceProvider;

  public SchemeRepositoryImpl_Factory(Provider<SchemeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Whether the data source is shared across calls is decided by the provider, not by this
   * factory.
   */
  @Override
  public SchemeRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SchemeRepositoryImpl_Factory create(
      Provider<SchemeDataSource> dataSourceProvider) {
    return new SchemeRepositoryImpl_Factory(dataSourceProvider);
  }

  public static SchemeRepositoryImpl newInstance(SchemeDataSource dataSource) {
    return new SchemeRepositoryImpl(dataSource);
  }
}
